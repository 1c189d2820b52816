/*
 * Declares callbacks that report consent form start, failure, request, status and
 * request-permission changes, and supply a nullable hosting activity.
 */
package consent

import android.app.Activity
import com.google.android.ump.FormError

interface ConsentFormCallback {
    // Google UMP Consent form status callbacks
    fun onConsentNotRequired()
    fun onConsentRequestStarted()
    fun onFormFailed(error: FormError)
    fun onFormRequested()
    fun onStatusChanged(status: Int)
    fun onCanRequestChanged(canRequest: Boolean)

    val activity: Activity?
}
