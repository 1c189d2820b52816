// Stand-in for the maker's ad library interstitial holder (not published); it never holds an ad.
package models

class InterstitialInstance {
    fun isReady(): Boolean = false
}
