/*
 * Plays one animator per drawable state: addState registers entries in order, and setState starts
 * the first entry whose spec matches, cancelling the previous animator when the provider still
 * reports it as current. The provider is held only through a weak reference, and setState also
 * treats it as a View to check visibility. runningAnimator is shared between setState and the end
 * listener, which clears it when that same animator ends.
 */
package app.animation;

import android.animation.Animator;
import android.util.StateSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class StateAnimatorController {
    /**
     * Null until the constructor gets a non-null provider; setState reads it without a check, so a
     * provider must be given and must also be a View.
     */
    public WeakReference viewRef;
    /**
     * Order matters because the first match wins: with entries [pressed] then an empty spec, state
     * {enabled, pressed} picks the first and {enabled} the second, since an empty spec matches
     * anything.
     */
    public final ArrayList states = new ArrayList();
    /**
     * setState does nothing while the match equals this, so calling it again with a state that
     * matches the same entry does not restart its animator.
     */
    public StateEntry currentState = null;
    public Animator runningAnimator = null;
    public android.animation.Animator.AnimatorListener listener = new android.animation.Animator.AnimatorListener() {
        @Override
        public final void onAnimationCancel(Animator animation) {
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            // The identity check keeps an older animator that ends late from clearing the
            // reference to a newer one.
            if (StateAnimatorController.this.runningAnimator == animation) {
                StateAnimatorController.this.runningAnimator = null;
            }
        }

        @Override
        public final void onAnimationRepeat(Animator animation) {
        }

        @Override
        public final void onAnimationStart(Animator animation) {
        }
    };

    public StateAnimatorController(AnimatorProvider animatorProvider) {
        AnimatorProvider target = getTarget();
        if (target != animatorProvider) {
            if (target != null) {
                target = getTarget();
                int stateSize = states.size();
                for (int i = 0; i < stateSize; i++) {
                    Animator animator = ((StateEntry) states.get(i)).animator;
                    if (target.getAnimator() == animator) {
                        animator.cancel();
                    }
                }
                this.viewRef = null;
                this.currentState = null;
                this.runningAnimator = null;
            }
            if (animatorProvider != null) {
                this.viewRef = new WeakReference(animatorProvider);
            }
        }
    }

    public final void addState(int[] stateSet, Animator animator, Animator.AnimatorListener animatorListener) {
        StateEntry stateEntry = new StateEntry(stateSet, animator, animatorListener);
        // The shared end listener goes on each added animator so runningAnimator is cleared when
        // it finishes.
        animator.addListener(listener);
        states.add(stateEntry);
    }

    // Switches to the first entry matching the given drawable state, cancelling the running one
    public final void setState(int[] stateSet) {
        StateEntry stateEntry = null;
        int size = states.size();
        for (int i = 0; i < size; i++) {
            StateEntry candidate = (StateEntry) states.get(i);
            if (StateSet.stateSetMatches(candidate.stateSpec, stateSet)) {
                stateEntry = candidate;
                break;
            }
        }
        if (stateEntry != this.currentState) {
            if (this.currentState != null && this.runningAnimator != null) {
                AnimatorProvider target = getTarget();
                if (target != null) {
                    Animator animator = target.getAnimator();
                    if (animator == this.runningAnimator) {
                        animator.cancel();
                    }
                }
                // Cleared even when no cancel happened, so the new state does not treat the old
                // animator as running.
                this.runningAnimator = null;
            }
            this.currentState = stateEntry;
            View view = (View) this.viewRef.get();
            // A hidden view still records the new state but plays nothing. The
            // entry's listener is called here directly and never added to the animator, so it
            // hears only the start.
            if (stateEntry != null && view != null && view.getVisibility() == View.VISIBLE) {
                // The entry's listener is used without a null check, so addState needs a non-null
                // one.
                stateEntry.listener.onAnimationStart(stateEntry.animator);
                this.runningAnimator = stateEntry.animator;
                stateEntry.animator.start();
            }
        }
    }

    public final AnimatorProvider getTarget() {
        WeakReference weakReference = this.viewRef;
        return weakReference == null ? null : (AnimatorProvider) weakReference.get();
    }

    public static final class StateEntry {
        public final Animator animator;
        public Animator.AnimatorListener listener;
        public final int[] stateSpec;

        public StateEntry(int[] stateSpec, Animator animator, Animator.AnimatorListener animatorListener) {
            this.stateSpec = stateSpec;
            this.animator = animator;
            this.listener = animatorListener;
        }
    }
}
