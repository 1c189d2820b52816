/*
 * Opens LanguageActivity, picks the second language and taps Done. It then checks that the choice
 * is stored in preferences, applied as the app locale and followed by OnBoardingActivity. The Done
 * icon must stay hidden until a language is picked.
 */
package com.ralrito.template.ui.component.language

import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.ralrito.template.ui.component.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    @Test
    fun doneStoresThePickedLanguageAndOpensOnboarding() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        // Measuring and laying out the list creates the view holders that
        // findViewHolderForAdapterPosition returns.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(View.GONE, activity.binding.ivDone.visibility)

        // Position 1 maps to the tag hi in both checks below.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(View.VISIBLE, activity.binding.ivDone.visibility)
        activity.binding.ivDone.performClick()

        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(activity).getString("KEY_LANGUAGE", null))
        // AppCompatDelegate's application locales must carry the same tag as the one stored.
        assertEquals("hi", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
