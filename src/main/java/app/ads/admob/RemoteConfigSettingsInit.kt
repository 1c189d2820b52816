/*
 * Supplies the Remote Config settings block as a plain function object. It allows a new fetch at
 * most once per 3600 seconds, which is one hour.
 */
package app.ads.admob

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInit : Function1<FirebaseRemoteConfigSettings.Builder, Unit> {

    override fun invoke(
        configSettingsBuilder: FirebaseRemoteConfigSettings.Builder
    ) {
        configSettingsBuilder.setMinimumFetchIntervalInSeconds(3600)
    }
}
