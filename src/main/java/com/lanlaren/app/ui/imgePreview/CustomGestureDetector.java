/*
 * Turns raw touch events into drag, fling, pinch-scale and rotate callbacks on one
 * OnGestureListener. onTouchEvent passes each event first to the rotate detector, then to the
 * platform ScaleGestureDetector, then to processTouch. processTouch follows one active pointer,
 * measures movement against the system touch slop and gathers velocity samples for flings. The
 * active pointer id and index, the last position, the dragging flag and the VelocityTracker are
 * kept between events, so events must arrive in stream order starting with ACTION_DOWN.
 */
package com.lanlaren.app.ui.imgePreview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class CustomGestureDetector {
    public OnGestureListener listener;

    /**
     * -1 means no active pointer. activePointerIndex is recomputed from this id at the end of
     * every processTouch.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;
    public final ScaleGestureDetector scaleDetector;
    public final RotateGestureDetector rotateDetector;

    public float lastX;
    public float lastY;
    /**
     * Both thresholds come from ViewConfiguration, in pixels scaled for screen density.
     */
    public final float touchSlop;
    public final float minimumFlingVelocity;
    /**
     * Obtained on ACTION_DOWN and recycled and nulled on ACTION_UP or ACTION_CANCEL.
     */
    public VelocityTracker velocityTracker;
    public boolean isDragging;

    public CustomGestureDetector(Context context, OnGestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);

        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();

        this.listener = listener;

        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();

                // A NaN or infinite factor is dropped. Returning false lets ScaleGestureDetector
                // keep accumulating instead of resetting its base span.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                // For example, fingers spreading by 10 percent give a factor of 1.1, which is
                // forwarded with the focus point.
                if (scaleFactor >= 0) {
                    CustomGestureDetector.this.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };

        scaleDetector = new ScaleGestureDetector(context, mScaleListener);

        RotateGestureDetector.OnRotateGestureListener mRotateListener = new RotateGestureDetector.OnRotateGestureListener() {
            @Override
            public void onRotate(int centerX, int centerY, int rotate) {
                // The rotation goes first and the centre second, matching the listener's (degrees,
                // focusX, focusY) order.
                CustomGestureDetector.this.listener.onRotate(rotate, centerX, centerY);
            }

            @Override
            public void onRotateEnd(int centerX, int centerY) {
                CustomGestureDetector.this.listener.onRotateEnd(centerX, centerY);
            }
        };

        rotateDetector = new RotateGestureDetector(context, mRotateListener);
    }

    public boolean isDragging() {
        return isDragging;
    }

    public boolean isRotating() {
        return rotateDetector.isRotating();
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * If activePointerIndex is not valid for this event, the indexed call throws and the first
     * pointer's X is used instead.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    /**
     * An IllegalArgumentException from any stage is swallowed and the event still counts as
     * consumed. processTouch's state update is then skipped for that event.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            rotateDetector.onTouchEvent(ev);

            scaleDetector.onTouchEvent(ev);

            return processTouch(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }

    }

    public final boolean processTouch(MotionEvent ev) {
        final int action = ev.getAction();

        // Masking removes the pointer-index bits, so ACTION_POINTER_UP matches whichever finger
        // lifted.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);

                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }

                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastX, dy = y - lastY;

                if (!isDragging) {
                    // Dragging starts once the straight-line distance from the last point reaches
                    // touchSlop. For example, with a slop of 8, a dx of 6 and a dy of 8 give a
                    // distance of 10, so dragging begins. Until then lastX and lastY stay at the
                    // down point, so small moves add up.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    listener.onDrag(dx, dy);

                    // The last point advances only while dragging, so each onDrag receives the
                    // change since the previous drag event.
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(ev);
                        lastY = getActiveY(ev);

                        velocityTracker.addMovement(ev);
                        // Units of 1000 give velocities in pixels per second.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                 .getYVelocity();

                        // Example: vX = -1200 and vY = 300 with a minimum of 150 gives a max of
                        // 1200, so onFling is called with 1200 and -300, both negated.
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumFlingVelocity) {
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                // Recycled whether or not a fling fired, so the next ACTION_DOWN obtains a fresh
                // tracker.
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = Util.getPointerIndex(action);
                final int pointerId = ev.getPointerId(pointerIndex);
                // When the active finger lifts, the other of the first two pointers takes over:
                // index 0 hands off to 1, and any other index hands off to 0. Resetting lastX and
                // lastY means the next move makes no jump.
                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
        }

        // Pointer indices shift as fingers come and go, so the index is looked up again from the
        // id. With no active id, pointer id 0 is used; a result of -1 is handled by the getActiveX
        // and getActiveY fallbacks.
        activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return true;
    }
}
