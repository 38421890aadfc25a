package com.lanlaren.app.ui.imgePreview;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Follows a two-finger twist. While two pointers are down, each move reports the angle (degrees)
 * the line between them turned since the last move, about the midpoint between them; lifting a
 * finger ends the rotation.
 */
class RotateGestureDetector {

    interface OnRotateGestureListener {
        void onRotate(int centerX, int centerY, int rotate);

        void onRotateEnd(int centerX, int centerY);
    }

    private final OnRotateGestureListener listener;
    private boolean rotating;
    private double lastAngle;
    private int centerX, centerY;

    RotateGestureDetector(Context context, OnRotateGestureListener listener) {
        this.listener = listener;
    }

    boolean isRotating() {
        return rotating;
    }

    void onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (ev.getPointerCount() == 2) {
                    lastAngle = angle(ev);
                    rotating = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (rotating && ev.getPointerCount() >= 2) {
                    double angle = angle(ev);
                    centerX = (int) ((ev.getX(0) + ev.getX(1)) / 2);
                    centerY = (int) ((ev.getY(0) + ev.getY(1)) / 2);
                    double turn = angle - lastAngle;
                    // atan2 jumps from 180 to -180; the turn is taken the short way round.
                    if (turn > 180) {
                        turn -= 360;
                    } else if (turn < -180) {
                        turn += 360;
                    }
                    int delta = (int) Math.round(turn);
                    if (delta != 0) {
                        lastAngle += delta;
                        listener.onRotate(centerX, centerY, delta);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (rotating) {
                    rotating = false;
                    listener.onRotateEnd(centerX, centerY);
                }
                break;
        }
    }

    private static double angle(MotionEvent ev) {
        return Math.toDegrees(Math.atan2(ev.getY(1) - ev.getY(0), ev.getX(1) - ev.getX(0)));
    }
}
