// Stand-in for daimajia's AndroidSwipeLayout (com.daimajia.swipe), which no registry here serves.
// A row whose last child (the surface) slides left to reveal the first child (the bottom view,
// kept at the right edge), by a horizontal swipe or by open()/close() in code. Listeners hear when
// it starts to open or close and when it is fully open or closed.
package com.daimajia.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum Status {
        Middle,
        Open,
        Close
    }

    /**
     * Told of the layout's movement between closed and open.
     */
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    /**
     * Asked at the start of each touch; returning true keeps that touch from swiping.
     */
    public interface SwipeDenier {
        boolean shouldDenySwipe(MotionEvent ev);
    }

    private static final long SETTLE_DURATION_MS = 200;

    private final int touchSlop;
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final List<SwipeDenier> swipeDeniers = new ArrayList<>();

    private boolean swipeEnabled = true;
    private Status status = Status.Close;
    /** Horizontal translation of the surface, from minus the drag distance (open) to 0 (closed). */
    private float offset;
    @Nullable
    private ValueAnimator animator;

    private boolean dragging;
    private boolean touchDenied;
    private float downX;
    private float downY;
    private float dragStartOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // region State

    public Status getOpenStatus() {
        return status;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public void addSwipeDenier(SwipeDenier denier) {
        swipeDeniers.add(denier);
    }

    public void removeAllSwipeDeniers() {
        swipeDeniers.clear();
    }

    public void open() {
        open(true);
    }

    /**
     * Reveals the bottom view, animated when {@code smooth} and the layout has been laid out.
     */
    public void open(boolean smooth) {
        if (status == Status.Open && animator == null) {
            return;
        }
        if (status == Status.Close) {
            dispatchStartOpen();
        }
        settle(true, smooth);
    }

    public void close() {
        close(true);
    }

    /**
     * Covers the bottom view again, animated when {@code smooth} and the layout has been laid out.
     */
    public void close(boolean smooth) {
        if (status == Status.Close && animator == null) {
            return;
        }
        if (status == Status.Open) {
            dispatchStartClose();
        }
        settle(false, smooth);
    }

    // endregion

    // region Children and layout

    @Nullable
    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Nullable
    private View getBottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    /**
     * How far the surface slides: the width of the bottom view.
     */
    private int getDragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            // The bottom view sits at the right edge, where the sliding surface uncovers it.
            int end = getWidth() - getPaddingRight();
            bottomView.layout(end - bottomView.getMeasuredWidth(), bottomView.getTop(), end,
                    bottomView.getBottom());
        }
        if (animator == null && !dragging) {
            applyOffset(status == Status.Open ? -getDragDistance() : (status == Status.Close ? 0 : offset));
        }
    }

    private void applyOffset(float value) {
        offset = Math.max(-getDragDistance(), Math.min(0f, value));
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(offset);
        }
        View bottomView = getBottomView();
        if (bottomView != null) {
            // Hidden while covered, so it takes no touches through a surface that has none.
            bottomView.setVisibility(offset != 0f || status != Status.Close ? VISIBLE : INVISIBLE);
        }
    }

    private void settle(final boolean open, boolean smooth) {
        cancelAnimation();
        final float target = open ? -getDragDistance() : 0f;
        if (!smooth || !isLaidOut() || offset == target) {
            finish(open);
            return;
        }
        status = Status.Middle;
        ValueAnimator settling = ValueAnimator.ofFloat(offset, target);
        settling.setDuration(SETTLE_DURATION_MS);
        settling.addUpdateListener(a -> applyOffset((Float) a.getAnimatedValue()));
        settling.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) {
                    animator = null;
                }
                if (!cancelled) {
                    finish(open);
                }
            }
        });
        animator = settling;
        settling.start();
    }

    private void finish(boolean open) {
        Status previous = status;
        status = open ? Status.Open : Status.Close;
        applyOffset(open ? -getDragDistance() : 0f);
        if (previous != status) {
            if (open) {
                dispatchOpen();
            } else {
                dispatchClose();
            }
        }
    }

    private void cancelAnimation() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
        }
    }

    // endregion

    // region Touch

    private boolean canSwipe(MotionEvent ev) {
        if (!swipeEnabled || getBottomView() == null) {
            return false;
        }
        for (SwipeDenier denier : new ArrayList<>(swipeDeniers)) {
            if (denier.shouldDenySwipe(ev)) {
                return false;
            }
        }
        return true;
    }

    private void onDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragging = false;
        touchDenied = !canSwipe(ev);
    }

    /**
     * A horizontal move past the touch slop starts a drag: leftwards to open, rightwards to close.
     */
    private boolean shouldStartDrag(MotionEvent ev) {
        if (touchDenied || getDragDistance() == 0) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        return dx < 0 ? status != Status.Open : status != Status.Close;
    }

    private void startDrag(MotionEvent ev) {
        dragging = true;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        cancelAnimation();
        if (status == Status.Close) {
            dispatchStartOpen();
        } else if (status == Status.Open) {
            dispatchStartClose();
        }
        status = Status.Middle;
        downX = ev.getX();
        dragStartOffset = offset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && shouldStartDrag(ev)) {
                    startDrag(ev);
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && shouldStartDrag(ev)) {
                    startDrag(ev);
                    // A drag is no click or long click.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    applyOffset(dragStartOffset + ev.getX() - downX);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Past half way it opens, otherwise it closes.
                    settle(offset < -getDragDistance() / 2f, true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev) || dragging;
    }

    // endregion

    // region Listeners

    private void dispatchStartOpen() {
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onStartOpen(this);
        }
    }

    private void dispatchOpen() {
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onOpen(this);
        }
    }

    private void dispatchStartClose() {
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onStartClose(this);
        }
    }

    private void dispatchClose() {
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onClose(this);
        }
    }

    // endregion
}
