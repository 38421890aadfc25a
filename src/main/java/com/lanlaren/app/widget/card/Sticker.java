/*
 * Turns touch events into drags, pinch scaling and rotation of the BaseSticker matrix, and reports
 * the end of a gesture to a listener. touchMode 1 is a one-finger drag; mode 2 starts when a
 * second finger lands, and since no case handles ACTION_POINTER_UP it lasts until ACTION_UP. The
 * owner must pass every event of a gesture to handleTouch in order.
 */
package com.lanlaren.app.widget.card;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class Sticker extends BaseSticker{
    /**
     * Last pointer position in drag mode; each move is applied as a delta from it.
     */
    public PointF downPoint = new PointF();
    public interface MotionEventActionUp{
        void onActionUp(Sticker sticker);
    };
    public MotionEventActionUp onActionUpListener;
    public void setOnActionUpListener(MotionEventActionUp listener){
        this.onActionUpListener = listener;
    }
    public PointF initialDiff = new PointF();

    /**
     * Signed angle in degrees from prev to newPoint, both vectors between the two fingers; going
     * from (1,0) to (0,1) gives 90.
     */
    public float calculateRotation(PointF prev, PointF newPoint) {
        float prevAngle = (float) Math.atan2(prev.y, prev.x);
        float newAngle = (float) Math.atan2(newPoint.y, newPoint.x);
        return (float) Math.toDegrees(newAngle - prevAngle);
    }

    public float lastDistance;
    public PointF currentDiff = new PointF();
    public PointF firstPoint = new PointF();
    public PointF secondPoint = new PointF();

    public float calculateDistance(PointF p1, PointF p2) {
        float dx = p1.x - p2.x;
        float dy = p1.y - p2.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public void handleTouch(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //单指操作（移动）

                downPoint.set(event.getX(), event.getY());
                touchMode = 1; // Drag mode
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                //双指操作（缩放，旋转）
                if(event.getPointerCount()!=2){
                    break;
                }
                touchMode = 2;
                firstPoint.set(event.getX(0), event.getY(0));
                secondPoint.set(event.getX(1), event.getY(1));
                initialDiff.set(firstPoint.x - secondPoint.x, firstPoint.y - secondPoint.y);
                lastDistance = calculateDistance(firstPoint, secondPoint);
                break;
            case MotionEvent.ACTION_MOVE:
                //移动
                if(touchMode==1){
                    // Incremental: translate by the step since the last event, then advance
                    // downPoint.
                    translate(event.getX() - downPoint.x, event.getY() - downPoint.y);
                    downPoint.set(event.getX(), event.getY());
                }
                if (touchMode == 2 && event.getPointerCount() == 2) {
                    firstPoint.set(event.getX(0), event.getY(0));
                    secondPoint.set(event.getX(1), event.getY(1));
                    float currentDistance = calculateDistance(firstPoint, secondPoint);
                    // Ratio to the previous event, so going from 100 px to 120 px scales by 1.2;
                    // lastDistance advances even when scale rejects the change.
                    float scale = currentDistance / lastDistance;
                    scale(scale, scale);
                    lastDistance = currentDistance;
                    currentDiff.set(firstPoint.x - secondPoint.x, firstPoint.y - secondPoint.y);
                    float angle = calculateRotation(initialDiff, currentDiff);
                    rotate(angle);
                    // Rotation is also applied per event, so the steps add up to the total turn.
                    initialDiff.set(currentDiff.x, currentDiff.y);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Reset comes before the listener so the next gesture starts in mode 0.
                reset();
                if(onActionUpListener!=null){
                    onActionUpListener.onActionUp(this);
                }
                break;
        }
    }
    /**
     * firstPoint and secondPoint are left alone because the next two-finger down overwrites them.
     */
    public void reset(){
        downPoint.set(0,0);
        initialDiff.set(0,0);
        currentDiff.set(0,0);
        lastDistance = 0;
        touchMode = 0;
    }

    public Sticker(Context context,int id,int x,int y) {
        super(context,id,x,y);
    }

}
