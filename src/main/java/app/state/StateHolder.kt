/*
 * Extends v0_2 with getStore, which returns an l_2.
 */
package app.state

import lh.l_2
import vg.v0_2

interface StateHolder : v0_2 {
    fun getStore(): l_2
}
