/*
 * Horizontal scroller that turns off the platform's own overscroll glow and draws its own tintable
 * glows at the left and right edges. Touch moves in dispatchTouchEvent pull the glow at the edge
 * the drag would pass, flings that reach an edge are absorbed in onScrollChanged, and draw paints
 * both glows and keeps invalidating while they animate. Tint lists, optionally wrapped so color
 * changes animate, are resolved against the drawable state to color the glows and filter the
 * background.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import carbon.view.MarginView;

import color.AnimatedColorStateList;
import effect.ColoredEdgeEffect;
import tint.BackgroundTintable;
import tint.Tintable;

public class EdgeGlowScrollView extends HorizontalScrollView implements Tintable, BackgroundTintable {
    public ColorStateList backgroundTintList;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean animateColorChanges;
    /**
     * Mode the caller asked for; the superclass is always set to OVER_SCROLL_NEVER, so this field
     * alone decides whether the custom glows react.
     */
    public int overScrollMode;
    /**
     * Both edge effects are created and cleared together, so a null left effect is used throughout
     * as the test for both.
     */
    public ColoredEdgeEffect leftEdgeEffect;
    public ColoredEdgeEffect rightEdgeEffect;
    /**
     * True from the first horizontal move until ACTION_UP or ACTION_CANCEL; while set,
     * onScrollChanged leaves the glows to the touch handler.
     */
    public boolean edgeDragging;
    public float lastTouchX;
    /**
     * Time of the previous scroll change in milliseconds, the base for the fling velocity.
     */
    public long lastScrollTime;

    @Override
    public ColorStateList getBackgroundTint() {
        return backgroundTintList;
    }

    @Override
    public PorterDuff.Mode getBackgroundTintMode() {
        return backgroundTintMode;
    }

    public void setBackgroundTint(int tint) {
        setBackgroundTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setBackgroundTintList(ColorStateList tintList) {
        ColorStateList list = null;
        if (tintList != null) {
            // Lists that are already animated, or any list when animation is off, are stored as
            // given; others are wrapped so state changes animate.
            if (!animateColorChanges || tintList instanceof AnimatedColorStateList) {
                list = tintList;
            } else {
                list = AnimatedColorStateList.wrap(tintList, list);
            }
        }

        this.backgroundTintList = list;
        updateBackgroundTint();
    }

    @Override
    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        this.backgroundTintMode = tintMode;
        updateBackgroundTint();
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        // Reset the effects back to null if the view is in never overscroll mode.
        if (overScrollMode == OVER_SCROLL_NEVER) {
            this.leftEdgeEffect = null;
            this.rightEdgeEffect = null;
        } else if (leftEdgeEffect == null) {
            final Context context = getContext();
            this.leftEdgeEffect = new ColoredEdgeEffect(context);
            this.rightEdgeEffect = new ColoredEdgeEffect(context);
            updateEdgeEffectTint();
        }
        // The platform glow stays off in every mode; the requested mode is kept for this class's
        // own checks.
        super.setOverScrollMode(OVER_SCROLL_NEVER);
        this.overScrollMode = overScrollMode;
    }

    @Override
    public final void onScrollChanged(final int newScrollX, final int newScrollY, final int oldScrollX, final int oldScrollY) {
        super.onScrollChanged(newScrollX, newScrollY, oldScrollX, oldScrollY);

        // During a drag the glows are already being pulled by touch, and with no effects there is
        // nothing to absorb.
        if (edgeDragging || leftEdgeEffect == null) return;

        final int scrollRange = computeHorizontalScrollRange() - getWidth();
        // Only ALWAYS, or IF_CONTENT_SCROLLS with content wider than the view, lets a fling light
        // an edge.
        if (overScrollMode != OVER_SCROLL_ALWAYS
                && (overScrollMode != OVER_SCROLL_IF_CONTENT_SCROLLS || scrollRange <= 0)) return;

        final int dx = newScrollX - oldScrollX;
        final long currentTimeMillis = System.currentTimeMillis();
        // Pixels per second since the last call: for example 30 px in 16 ms gives 30 * 1000 / 16 =
        // 1875.
        final int velocity = (int) (((float) dx * 1000) / (currentTimeMillis - lastScrollTime));
        // Reaching offset 0 while moving left hits the left edge, so its glow absorbs the negated,
        // positive speed; the right edge is the mirror case at the full scroll range.
        if (computeHorizontalScrollOffset() == 0 && dx < 0) {
            leftEdgeEffect.onAbsorb(-velocity);
        } else if (computeHorizontalScrollOffset() == scrollRange && dx > 0) {
            rightEdgeEffect.onAbsorb(velocity);
        }
        lastScrollTime = currentTimeMillis;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Keeps the glow color in step with the view's current drawable state.
        updateEdgeEffectTint();
    }

    @Override
    public void setAnimateColorChangesEnabled(boolean enabled) {
        if (animateColorChanges == enabled) return;
        animateColorChanges = enabled;
        // Re-running both setters wraps or keeps the current lists under the new flag.
        setTintList(tintList);
        setBackgroundTintList(backgroundTintList);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        // No effects means overscroll is NEVER, so only the content is drawn.
        if (leftEdgeEffect == null) return;

        final int scrollX = getScrollX();
        if (!leftEdgeEffect.isFinished()) {
            final int restoreCount = canvas.save();
            final int height = getHeight() - getPaddingTop() - getPaddingBottom();

            // Rotating by 270 degrees turns the glow to stand along the left side; the translation
            // offsets it by the top padding and by any scroll position below zero.
            canvas.rotate(270);
            canvas.translate(-height + getPaddingTop(),
                    Math.min(0, scrollX));
            leftEdgeEffect.setSize(height, getWidth());
            // A true result means the glow is still animating, so another frame is requested;
            // restoreToCount then undoes the transform before the right glow is drawn.
            if (leftEdgeEffect.draw(canvas)) {
                postInvalidate();
            }
            canvas.restoreToCount(restoreCount);
        }

        if (!rightEdgeEffect.isFinished()) {
            final int restoreCount = canvas.save();
            final int width = getWidth();
            final int height = getHeight() - getPaddingTop() - getPaddingBottom();

            // The right glow is rotated 90 degrees and shifted past the greater of the scroll
            // range and the current scroll, so it lands on the right side of the visible area.
            canvas.rotate(90);
            canvas.translate(-getPaddingTop(),
                    -(Math.max(computeHorizontalScrollRange() - getWidth(), scrollX) + width));
            rightEdgeEffect.setSize(height, width);
            if (rightEdgeEffect.draw(canvas)) {
                postInvalidate();
            }
            canvas.restoreToCount(restoreCount);
        }
    }

    public final void updateBackgroundTint() {
        if (getBackground() == null) return;
        // A filter needs both a list and a mode, otherwise any earlier filter is removed; the
        // color is picked for the current drawable state, falling back to the list's default.
        if (backgroundTintList != null && backgroundTintMode != null) {
            final int color = backgroundTintList.getColorForState(getDrawableState(),
                    backgroundTintList.getDefaultColor());
            getBackground().setColorFilter(new PorterDuffColorFilter(color, backgroundTintMode));
        } else {
            getBackground().setColorFilter(null);
        }
    }

    public final void updateEdgeEffectTint() {
        // Without a tint list the glows keep whatever color they had.
        if (tintList == null) return;
        final int color = tintList.getColorForState(getDrawableState(),
                tintList.getDefaultColor());
        if (leftEdgeEffect != null) {
            leftEdgeEffect.setColor(color);
        }
        if (rightEdgeEffect != null) {
            rightEdgeEffect.setColor(color);
        }
    }

    public ColorStateList getTint() {
        return tintList;
    }

    public PorterDuff.Mode getTintMode() {
        return tintMode;
    }

    public void setTint(int tint) {
        setTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setTintList(ColorStateList tintList) {
        ColorStateList list = null;
        if (tintList != null) {
            // Same wrapping rule as the background list, so animateColorChanges affects both.
            if (!animateColorChanges || tintList instanceof AnimatedColorStateList) {
                list = tintList;
            } else {
                list = AnimatedColorStateList.wrap(tintList, list);
            }
        }

        this.tintList = list;
        updateEdgeEffectTint();
    }

    @Override
    public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        updateEdgeEffectTint();
    }

    public void setMarginBottom(int margin) {
        MarginView.setMarginBottom(this, margin);
    }

    public void setMarginEnd(int margin) {
        MarginView.setMarginEnd(this, margin);
    }

    public void setMarginLeft(int margin) {
        MarginView.setMarginLeft(this, margin);
    }

    public void setMarginRight(int margin) {
        MarginView.setMarginRight(this, margin);
    }

    public void setMarginStart(int margin) {
        MarginView.setMarginStart(this, margin);
    }

    public void setMarginTop(int margin) {
        MarginView.setMarginTop(this, margin);
    }

    public void setMargins(int margin) {
        MarginView.setMargins(this, margin);
    }

    @Override
    public final boolean dispatchTouchEvent(@NonNull final MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                return resetTouch(ev);
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left, toward larger scroll positions.
                float dx = lastTouchX - ev.getX();
                // The first move with any horizontal change starts the edge drag and stops the
                // parent from taking later events.
                if (!edgeDragging && Math.abs(dx) > 0) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    edgeDragging = true;
                }

                if (edgeDragging) {
                    final int x = getScrollX();
                    final int range = computeHorizontalScrollRange() - getWidth();

                    if (overScrollMode == OVER_SCROLL_ALWAYS
                            || overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && range > 0) {
                        // Scroll position this move would reach; for example scrollX 0, last x 100
                        // and new x 140 give dx -40 and over -40, so the left glow is pulled by
                        // -40 / width at the flipped touch height and any right glow is released.
                        final float over = x + dx;

                        if (over < 0) {
                            leftEdgeEffect.onPull(dx / getWidth(), 1 - ev.getY() / getHeight());
                            if (!rightEdgeEffect.isFinished()) {
                                rightEdgeEffect.onRelease();
                            }
                        } else if (over > range) {
                            rightEdgeEffect.onPull(dx / getWidth(), ev.getY() / getHeight());
                            if (!leftEdgeEffect.isFinished()) {
                                leftEdgeEffect.onRelease();
                            }
                        }

                        // Redraws while either glow is visible.
                        if (leftEdgeEffect != null
                                && (!leftEdgeEffect.isFinished() || !rightEdgeEffect.isFinished())) {
                            postInvalidate();
                        }
                    }
                }
                lastTouchX = ev.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
                return resetTouch(ev);
            default:
                lastTouchX = ev.getX();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean resetTouch(MotionEvent ev) {
        // Only an active drag releases the glows, which then fade over later draw calls; the event
        // still goes to the superclass so normal scrolling ends too.
        if (edgeDragging) {
            edgeDragging = false;
            if (leftEdgeEffect != null) {
                leftEdgeEffect.onRelease();
                rightEdgeEffect.onRelease();
            }
        }
        lastTouchX = ev.getX();
        return super.dispatchTouchEvent(ev);
    }

    public EdgeGlowScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
