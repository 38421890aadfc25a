/*
 * Lays out two children side by side and lets the user drag the second child (backView) left to
 * reveal the first child (frontView), which waits just past backView's right edge and moves by the
 * same amount. A ViewDragHelper captures backView and clamps it between -frontWidth and 0. On
 * release it slides backView to the Open or Close position, and computeScroll advances that slide
 * each frame. status decides where onLayout places the children, and open and close update status
 * and notify an optional OnSwipeStatusListener. onFinishInflate must run before any layout or
 * drag, because it picks both children by index.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeLayout extends FrameLayout {
    private View frontView, backView;
    private int backWidth, backHeight;
    /**
     * Measured child sizes cached by onSizeChanged. They stay 0 until the first size change, so
     * layoutChildren and the drag range both depend on it having run.
     */
    private int frontWidth, frontHeight;

    public enum Status {
        Open, Close;

        Status() {
        }
    }

    private Status status = Status.Close;

    private ViewDragHelper dragHelper;

    private OnSwipeStatusListener swipeStatusListener;

    private boolean smooth = true;

    /**
     * Raw, unclamped left of backView from the latest drag move. onViewReleased compares it
     * against a third of frontWidth.
     */
    private int dragOffset;

    /**
     * Held only for callers; nothing in this class reads it.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSmooth(boolean smooth) {
        this.smooth = smooth;
    }

    private Status previousStatus = Status.Close;
    /**
     * When false, touch handling falls back to FrameLayout and no drag starts.
     */
    private boolean needSwipe = true;

    public SwipeLayout(Context context) {
        this(context, null);
    }


    private ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only backView moves under the finger; frontView follows through
            // onViewPositionChanged.
            return child == backView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero horizontal range lets ViewDragHelper start a drag past touch slop even
            // over clickable children.
            return frontWidth;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (child == backView) {
                // The unclamped value is kept, so a fast drag beyond -frontWidth still counts as
                // far enough on release.
                dragOffset = left;
                if (left > 0) {
                    return 0;
                }
                // The result stays in [-frontWidth, 0]. With frontWidth 200, left 30 gives 0 and
                // left -250 gives -200.
                return Math.max(left, -frontWidth);
            }
            return 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // frontView is never captured itself, so shifting it by the same dx keeps it attached
            // to backView's right edge.
            if (backView == changedView) {
                // 将结果赋值给frontView
                frontView.offsetLeftAndRight(dx);
            }

        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            if (releasedChild == backView) {
                // A release more than a third of frontWidth to the left toggles the state. For
                // example, frontWidth 180 gives a threshold of 60, so a release at -90 opens a
                // closed row and closes an open one, while a release at -40 closes.
                if (dragOffset < 0 && Math.abs(dragOffset) > (frontWidth / 3)) {
                    if (status == Status.Open) {
                        dragOffset = 0;
                        close(smooth);
                    } else {
                        dragOffset = backView.getLeft();
                        open(smooth);
                    }
                } else {
                    dragOffset = 0;
                    close(smooth);
                }
            }
        }
    };

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        previousStatus = status;
        dragHelper = ViewDragHelper.create(this, dragCallback);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling moves backView one step of the slide started by smoothSlideViewTo and
        // returns true while it is still moving, so another frame is requested.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public final void close(boolean smooth) {
        previousStatus = status;
        status = Status.Close;
        if (smooth) {
            // smoothSlideViewTo returns false when backView is already at the target, so onClose
            // and the redraw only happen when a slide actually starts.
            if (dragHelper.smoothSlideViewTo(backView, 0, 0)) {
                if (swipeStatusListener != null) {
                    swipeStatusListener.onClose();
                }
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            // Without animation the children are placed at their final positions at once.
            layoutChildren(status);
        }
        // onStatusChanged fires only on a real Open-to-Close change, whereas onClose above can
        // fire on any slide that starts.
        if (swipeStatusListener != null && previousStatus == Status.Open) {
            swipeStatusListener.onStatusChanged(status);
        }
    }

    public final void open(boolean smooth) {
        previousStatus = status;
        status = Status.Open;
        if (smooth) {
            // The open position shifts backView left by exactly frontWidth, matching the Open
            // branch of layoutChildren.
            if (dragHelper.smoothSlideViewTo(backView, -frontWidth, 0)) {
                if (swipeStatusListener != null) {
                    swipeStatusListener.onOpen();
                }
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            layoutChildren(status);
        }
        if (swipeStatusListener != null && previousStatus == Status.Close) {
            swipeStatusListener.onStatusChanged(status);
        }
    }

    public void setStatus(Status status, boolean smooth) {
        // Because status is assigned before open or close runs, their previousStatus equals the
        // target, so onStatusChanged is not sent from this path.
        this.status = status;
        if (status == Status.Open) {
            open(smooth);
        } else {
            close(smooth);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Child order is fixed: index 0 is frontView and index 1 is backView.
        frontView = getChildAt(0);
        backView = getChildAt(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!needSwipe){
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The bounds passed in are ignored; positions come only from status and the cached child
        // sizes.
        if (status == Status.Close) {
            layoutChildren(Status.Close);
        } else {
            layoutChildren(Status.Open);
        }
    }

    public final void layoutChildren(Status status) {
        if (status == Status.Close) {
            // Closed: backView sits at the left edge and frontView starts right after it at
            // backWidth.
            frontView.layout(backWidth, 0, backWidth + frontWidth, backHeight);
            backView.layout(0, 0, backWidth, backHeight);
        } else {
            // Open: both are shifted left by frontWidth, so frontView's right edge lands on
            // backWidth.
            frontView.layout(backWidth - frontWidth, 0, backWidth, backHeight);
            backView.layout(-this.frontWidth, 0, backWidth - this.frontWidth, backHeight);
        }

    }

    @Override
    public void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
        super.onSizeChanged(xNew, yNew, xOld, yOld);
        // Measuring precedes the size change, so the children's measured sizes are available here.
        backWidth = backView.getMeasuredWidth();
        backHeight = backView.getMeasuredHeight();

        frontWidth = frontView.getMeasuredWidth();
        frontHeight = frontView.getMeasuredHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!needSwipe){
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the drag helper sees the
        // move and up events.
        return true;
    }

    public interface OnSwipeStatusListener {

        void onOpen();

        void onStatusChanged(Status status);

        void onClose();
    }

    public void setOnSwipeStatusListener(OnSwipeStatusListener listener) {
        this.swipeStatusListener = listener;
    }

    public void setNeedSwipe(boolean b) {
        needSwipe = b;
    }
}
