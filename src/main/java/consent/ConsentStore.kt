package consent

import com.google.android.ump.ConsentInformation

/** Holds the consent information that the splash requests, so a refusal can reset it. */
object ConsentStore {
    var consentInformation: ConsentInformation? = null
}
