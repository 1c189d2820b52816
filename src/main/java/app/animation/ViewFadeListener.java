package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.RecyclerView;

import com.tools.sound.booster.equalizer2.R;

/**
 * Mode decides what the target is cast to. Mode 0 expects a ViewAnimator and animates its view;
 * every other mode expects a carbon.widget.RecyclerView and hands it to RecyclerView.updateTint.
 */
public final class ViewFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0:
                ViewAnimator animator = (ViewAnimator) this.target;
                View view = animator.view;
                view.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                // The offset shrinks to zero as v reaches 1. At v = 0 the view sits min(height/2,
                // 50 × carbon_1dip) below its resting place. For example, a height of 120 caps the
                // offset at 60px.
                view.setTranslationY((1.0f - ((Float) animation.getAnimatedValue()).floatValue()) * Math.min((float) (view.getHeight() / 2), view.getResources().getDimension(R.dimen.carbon_1dip) * 50.0f));
                return;
            default:
                carbon.widget.RecyclerView recyclerView = (carbon.widget.RecyclerView) this.target;
                RecyclerView.updateTint(recyclerView);
                return;
        }
    }

    public ViewFadeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
