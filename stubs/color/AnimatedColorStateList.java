// Stand-in for the Carbon UI library's AnimatedColorStateList: a copy of a colour list, marked as animated.
package color;

import android.content.res.ColorStateList;

public class AnimatedColorStateList extends ColorStateList {
    public AnimatedColorStateList(int[][] states, int[] colors) {
        super(states, colors);
    }

    /** Copies list; from, the list it animates from, may be null. */
    public static AnimatedColorStateList wrap(ColorStateList list, ColorStateList from) {
        return new AnimatedColorStateList(list.getStates(), list.getColors());
    }
}
