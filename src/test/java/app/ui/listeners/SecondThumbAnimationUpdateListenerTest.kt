/*
 * Checks that SecondThumbAnimationUpdateListener with true places only the second thumb.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SecondThumbAnimationUpdateListenerTest {
    /** The second value's animation moves the second thumb and leaves the first where it was. */
    @Test
    fun secondValueMovesTheSecondThumb() {
        val slider = SliderView(RuntimeEnvironment.getApplication(), null)
        // A 200 by 40 layout gives the slider a size to place thumbs in.
        slider.layout(0, 0, 200, 40)
        // From 50 to 50, every fraction yields 50, so the update at fraction 0 carries 50.
        ValueAnimator.ofFloat(50f, 50f).apply {
            addUpdateListener(SecondThumbAnimationUpdateListener(slider, true))
            setCurrentFraction(0f)
        }
        // A 24-by-24 square centred at (100, 20), the middle of the 200 by 40 slider.
        assertEquals(Rect(88, 8, 112, 32), slider.thumb2.bounds)
        // An empty Rect means the first thumb never got bounds.
        assertEquals(Rect(), slider.thumb.bounds)
    }
}
