/*
 * Declares one callback that receives the WebView when a page finishes.
 */
package web

import android.webkit.WebView

interface PageFinishedListener {
    fun onPageFinished(view: WebView)
}
