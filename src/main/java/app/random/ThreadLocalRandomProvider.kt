/*
 * Supplies the calling thread's ThreadLocalRandom as the platform Random, fetched again on each
 * impl call.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : random.AbstractPlatformRandom() {
    override fun impl(): Random {
        return ThreadLocalRandom.current()
    }
}
