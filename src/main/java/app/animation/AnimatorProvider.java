/*
 * Gives out a current animator, takes in and out animators, and creates animators by index.
 */
package app.animation;

import android.animation.Animator;

public interface AnimatorProvider {
    Animator getAnimator();

    void setOutAnimator(Animator animator);

    void setInAnimator(Animator animator);

    Animator createAnimator(int index);
}
