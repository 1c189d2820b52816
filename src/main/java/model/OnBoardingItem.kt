package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One onboarding page; (0, -1) marks the page that holds the full-screen native ad. */
data class OnBoardingItem(@DrawableRes val image: Int, @StringRes val title: Int)
