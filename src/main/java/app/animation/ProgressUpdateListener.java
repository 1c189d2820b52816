package app.animation;

import android.animation.ValueAnimator;

import seekbar.CircularSeekBar;

/**
 * Moves a CircularSeekBar's position along the animator's value and redraws it (mode 3, as
 * setPosChange uses it).
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularSeekBar seekBar;
    public final int mode;

    public ProgressUpdateListener(CircularSeekBar seekBar, int mode) {
        this.seekBar = seekBar;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (mode == 3) {
            seekBar.setPos((Integer) valueAnimator.getAnimatedValue());
            seekBar.invalidate();
        }
    }
}
