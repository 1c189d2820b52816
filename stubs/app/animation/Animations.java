// Stand-in for the Carbon UI library's animation styles (AnimUtils): the animator factory type and the "none" style.
package app.animation;

import android.animation.Animator;

public final class Animations {
    private Animations() {
    }

    /** The "none" style: no animator, so a visibility change applies at once. */
    public static Animator defaultAnimator() {
        return null;
    }

    public interface AnimatorFactory {
        Animator getAnimator();
    }
}
