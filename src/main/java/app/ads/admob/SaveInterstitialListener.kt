/*
 * Keeps every behavior it inherits from BaseActionCallback unchanged.
 */
package app.ads.admob

import callbacks.BaseActionCallback

internal class SaveInterstitialListener : BaseActionCallback()
