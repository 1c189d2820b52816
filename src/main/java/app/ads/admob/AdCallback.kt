package app.ads.admob

/**
 * Reached through AdCache.adCallback when any native slot loads or fails.
 */
interface AdCallback {
    fun onAdReady() {}
    fun onAdFailed() {}

    /** The step after an ad, as the splash screen's resume task runs it. */
    fun onNextAction() {}
}
