// Stand-in for the maker's Facebook SDK starter (not published): no Facebook SDK; it keeps the client token.
package sdk

import android.content.Context

object SdkInitializer {
    var clientToken: String? = null

    fun initialize(context: Context) {}
}
