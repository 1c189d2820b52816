package consent

import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * After a successful consent update: where no consent is needed the callback hears onConsentNotRequired;
 * otherwise the form is loaded and shown if required, and its outcome goes to onFormFailed or to
 * onStatusChanged and onCanRequestChanged.
 */
class ConsentInfoUpdateSuccessListener(private val callback: ConsentFormCallback) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        val info = ConsentStore.consentInformation
        val activity = callback.activity
        if (info == null || activity == null || info.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            callback.onConsentNotRequired()
            return
        }
        callback.onFormRequested()
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
            if (formError != null) {
                callback.onFormFailed(formError)
            } else {
                callback.onStatusChanged(info.consentStatus)
                callback.onCanRequestChanged(info.canRequestAds())
            }
        }
    }
}
