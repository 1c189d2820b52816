package language

import androidx.annotation.DrawableRes

/** One row of the language list: its name, ISO code, flag, and whether it is the picked one. */
data class LanguageModel(
    val languageName: String,
    val isoLanguage: String,
    var isSelected: Boolean,
    @DrawableRes val image: Int
)
