/*
 * Holds a sticker bitmap and the Matrix that places it on screen, and applies translate, rotate
 * and bounded scale to that matrix. Each change to matrix is followed by updateMatrix, which maps
 * the corners and center and copies matrix into displayMatrix. scale first tries its change on
 * displayMatrix and copies it into matrix only when the size check passes. rotate and scale pivot
 * on the center that updateMatrix keeps.
 */
package com.lanlaren.app.widget.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lanlaren.app.R;
import com.lanlaren.app.util.BankUtil;

public abstract class BaseSticker implements ISupportOperation, Cloneable {

    public Bitmap bitmap;
    public Matrix matrix;
    public RectF bounds;
    public PointF center;

    public float height = 0;
    public float width = 0;

    /**
     * Scratch matrix for trying a scale before it is committed; equal to matrix after every
     * updateMatrix.
     */
    public Matrix displayMatrix;

    /**
     * Bitmap-space corners clockwise from top-left as x,y pairs, then the center at indices 8 and
     * 9, halved with integer division.
     */
    public float[] originalPoints;
    public float[] mappedPoints;
    /**
     * Trial mapping of originalPoints through displayMatrix, read by isWithinRadius.
     */
    public float[] currentPoints;

    public int touchMode;
    public boolean selected;
    public float maxRadiusDp = 300;
    /**
     * Pixel limits on the top edge length, converted in the constructor by BankUtil.dpToPx from
     * the dp defaults.
     */
    public float maxRadius = 300;

    public float minRadiusDp = 86;
    public float minRadius = 86;

    public Bitmap delete;
    public RectF deleteRectF;

    public BaseSticker(Context context,int id,int x,int y) {
        bitmap = BankUtil.getDrawableBitmap(context, id);
        matrix = new Matrix();
        displayMatrix = new Matrix();
        center = new PointF();
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        originalPoints = new float[]{0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight(), bitmap.getWidth() / 2, bitmap.getHeight() / 2};
        maxRadius = BankUtil.dpToPx(context, maxRadius);
        minRadius = BankUtil.dpToPx(context, minRadius);
        mappedPoints = originalPoints.clone();
        currentPoints = originalPoints.clone();
        bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        delete = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_delete);
        deleteRectF = new RectF(-30 - delete.getWidth() / 2, -30 - delete.getHeight() / 2, delete.getWidth() / 2 + 30, delete.getHeight() / 2 + 30);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics display = new DisplayMetrics();
        wm.getDefaultDisplay()
                .getMetrics(display);
        // Translate first so that updateMatrix moves center to (x, y) and the half-scale pivots
        // there; a 400-px-wide bitmap would become 200 px wide, or stay full size if 200 px falls
        // outside the radius limits.
        this.translate(x-bitmap.getWidth()/2,y-bitmap.getHeight()/2);
        scale(0.5f,0.5f);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public RectF getBounds() {
        return bounds;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // super.clone copies fields shallowly, so bitmap, bounds and delete stay shared with
            // the original; the matrices and point arrays are replaced so the copy moves on its
            // own. The method returns null if cloning fails.
            BaseSticker copy = (BaseSticker) super.clone();
            copy.matrix = new Matrix(matrix);
            copy.displayMatrix = new Matrix(displayMatrix);
            copy.center = new PointF(center.x, center.y);
            copy.originalPoints = originalPoints.clone();
            copy.mappedPoints = mappedPoints.clone();
            copy.currentPoints = currentPoints.clone();
            o = copy;
        } catch (CloneNotSupportedException e) {
            System.out.println(e.toString());
        }
        return o;
    }

    public final boolean isWithinRadius() {
        // Top edge length after the trial transform, rotation included; corners (0,0) and
        // (120,160) give 200.
        float dx = currentPoints[0] - currentPoints[2];
        float dy = currentPoints[1] - currentPoints[3];
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        return distance <= maxRadius && distance >= minRadius;
    }

    public void draw(Canvas canvas, Paint paint) {
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    public void rotate(float degrees) {
        // Rotation has no size check.
        matrix.postRotate(degrees, center.x, center.y);
        updateMatrix();
    }

    public void scale(float scaleX, float scaleY) {
        displayMatrix.postScale(scaleX, scaleY, center.x, center.y);
        displayMatrix.mapPoints(currentPoints, originalPoints);
        // apply the scale only if the resulting top edge stays within the allowed size
        if (isWithinRadius()) {
            matrix.postScale(scaleX, scaleY, center.x, center.y);
            updateMatrix();
        } else {
            // Rejected, so the trial scale is dropped and the next attempt starts from the applied
            // state.
            displayMatrix.set(matrix);
        }
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        updateMatrix();
    }

    public final void updateMatrix() {
        // Recompute the placed corners and center from matrix, then sync displayMatrix so the next
        // trial scale starts from here.
        matrix.mapPoints(mappedPoints, originalPoints);
        center.set(mappedPoints[8], mappedPoints[9]);
        float[] values = new float[9];
        matrix.getValues(values);
        displayMatrix.setValues(values);
    }
}
