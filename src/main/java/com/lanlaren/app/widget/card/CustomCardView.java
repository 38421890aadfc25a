/*
 * Draws freehand strokes and movable stickers in one view and keeps a single history list,
 * drawViews, that orders both for undo. Finished strokes are baked into an offscreen bitmap, while
 * stickers are redrawn on top each frame from their own matrices. onTouchEvent sends touches to
 * stroke drawing when drawType is 1, and otherwise to hit testing and the touched Sticker's
 * handleTouch, which calls onActionUp when the gesture ends. onSizeChanged has to run before
 * drawing or undo, because it creates the bitmap and canvas they use.
 */
package com.lanlaren.app.widget.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.lanlaren.app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomCardView extends View implements Sticker.MotionEventActionUp {
    /**
     * Clears the selected flag only on stickers in the history; stickers listed only in
     * StickerManager are left alone.
     */
    public void unselectAll() {
        if (!CollectionUtils.isNullOrEmpty(drawViews)) {
            for (int i = 0; i < drawViews.size(); i++) {
                Sticker sticker = drawViews.get(i).sticker;
                if (sticker != null) {
                    sticker.setSelected(false);
                }
            }
        }
    }

    /**
     * The new sticker goes on top as a type 1 entry, becomes the only selected one, and reports
     * its gesture ends to this view.
     */
    public void addSticker(Sticker sticker) {
        unselectAll();
        sticker.setSelected(true);
        sticker.setOnActionUpListener(this);
        drawViews.add(new DrawView(1, null, sticker, false));
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setStickerListeners(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        setStickerListeners(null);
        super.onDetachedFromWindow();
    }

    private void setStickerListeners(Sticker.MotionEventActionUp listener) {
        if (!CollectionUtils.isNullOrEmpty(drawViews)) {
            for (DrawView item : drawViews) {
                if (item.sticker != null) {
                    item.sticker.setOnActionUpListener(listener);
                }
            }
        }
    }

    //#region Sticker
    public List<DrawView> drawViews;
    /**
     * History entry last hit by findStickerAt; onActionUp rewrites it.
     */
    public DrawView selectedView;
    /**
     * Copy of the touched sticker taken at the last down, used as the state before the gesture.
     */
    public Sticker stickerCopy;
    public Sticker activeSticker;

    /**
     * A stroke path together with the paint it is replayed with.
     */
    public static class DrawPath {
        public Paint paint;
        public Path path;
    }

    /**
     * One history entry: type 0 is a stroke held in drawPath, type 1 a sticker. Entries for the
     * same sticker share timestamp, and erased hides an entry from drawing and hit tests.
     */
    public static class DrawView {
        public DrawView(int type, DrawPath drawPath, Sticker sticker, boolean erased) {
            this.type = type;
            this.drawPath = drawPath;
            this.sticker = sticker;
            this.erased = erased;
            timestamp = System.currentTimeMillis();
        }

        public long timestamp;
        public int type;
        public DrawPath drawPath;
        public Sticker sticker;
        public boolean erased;
    }

    /**
     * Runs at the end of every sticker gesture, a plain tap included. Example: entry A (timestamp
     * T, sticker S) is dragged, so A is erased and given the snapshot S0, and a new entry B
     * (timestamp T, sticker S) is appended. undo then removes B and clears erased on the newest
     * entry with timestamp T, which is A, so S0 shows again. selectedView is the entry that
     * findStickerAt chose on the same down.
     */
    @Override
    public void onActionUp(Sticker sticker) {
        //是否是缩放或者移动
        if (stickerCopy == null || activeSticker == null || sticker == null) {
            return;
        }
        // the new entry shares the timestamp of the old one so undo can bring the old state back
        DrawView drawView = new DrawView(1, null, sticker, false);
        drawView.timestamp = selectedView.timestamp;
        drawView.sticker = sticker;
        drawViews.add(drawView);
        // the old entry is hidden and keeps the state from before the gesture
        selectedView.erased = true;
        selectedView.sticker = stickerCopy;
        unselectAll();
        sticker.setSelected(true);
        invalidate();
    }

    /**
     * Scans from the newest entry back, matching the draw order in which later stickers lie on
     * top, and skips erased entries. As a side effect it sets selectedView, or clears it to null
     * on a miss.
     */
    public Sticker findStickerAt(float x, float y) {
        Matrix inverse;
        float[] point = new float[2];
        float[] inverseMappedPoint = new float[2];
        point[0] = x;
        point[1] = y;
        if (!CollectionUtils.isNullOrEmpty(drawViews)) {
            for (int i = drawViews.size() - 1; i >= 0; i--) {
                if (drawViews.get(i).erased) {
                    continue;
                }
                Sticker sticker = drawViews.get(i).sticker;
                if (sticker != null) {
                    inverse = new Matrix();
                    sticker.getMatrix()
                            .invert(inverse);
                    // Mapping the touch back into bitmap coordinates lets a plain bounds test
                    // cover rotated and scaled stickers.
                    inverse.mapPoints(inverseMappedPoint, point);
                    if (sticker.getBounds()
                            .contains(inverseMappedPoint[0], inverseMappedPoint[1])) {
                        selectedView = drawViews.get(i);
                        return sticker;
                    }
                }
            }
        }
        selectedView = null;
        return null; // No sticker found at the touch point
    }

    //#endregion

    //#region doodle
    public Path currentPath;
    /**
     * Stroke in progress, created on touch down.
     */
    public DrawPath currentDrawPath;
    public List<DrawPath> drawPaths;
    /**
     * Draws into bitmap, the layer where finished strokes are baked; created in onSizeChanged.
     */
    public Canvas canvas;
    public Paint paint;
    public float lastX, lastY;
    public Bitmap bitmap;
    public PaintFlagsDrawFilter drawFilter;
    public Paint bitmapPaint;
    /**
     * Size recorded in onSizeChanged and reused by undo to rebuild bitmap.
     */
    public int viewWidth;
    public int viewHeight;

    /**
     * Starting a stroke deselects every sticker in the history.
     */
    public final void startStroke(float x, float y) {
        unselectAll();
        currentPath.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    /**
     * A point closer than 4 px on both axes is ignored. Otherwise a quadratic segment uses the
     * previous point as control and the midpoint as end: going from (10,10) to (20,12) gives
     * control (10,10) and end (15,11).
     */
    public final void smoothPathTo(float x, float y) {
        float errorX = Math.abs(x - lastX);
        float errorY = Math.abs(lastY - y);
        if (errorX >= 4 || errorY >= 4) {
            currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    /**
     * Ends the path at the last accepted point, bakes it into bitmap and records it as a type 0
     * entry; nulling currentPath stops the live preview in onDraw.
     */
    public final void finishStroke() {
        currentPath.lineTo(lastX, lastY);
        canvas.drawPath(currentPath, paint);
        drawPaths.add(currentDrawPath);
        drawViews.add(new DrawView(0, currentDrawPath, null, false));
        currentPath = null;
    }

    /**
     * Rebuilds the stroke layer from scratch: it removes the newest entry, reveals that entry's
     * earlier version if it was a sticker entry, then replays the remaining strokes with their own
     * paints. On an empty history only the blank bitmap is installed and no redraw is requested.
     */
    public void undo() {
        bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        if (!CollectionUtils.isNullOrEmpty(drawViews)) {
            DrawView undoDraw = null;
            // Kept before removal so its timestamp can be matched below.
            if (drawViews.get(drawViews.size() - 1).sticker != null) {
                undoDraw = drawViews.get(drawViews.size() - 1);
            }
            DrawView removed = drawViews.remove(drawViews.size() - 1);
            if (removed.type == 0) {
                drawPaths.remove(removed.drawPath);
            }
            if (undoDraw != null) {
                // Searched newest first, because the entry to reveal is the one that was directly
                // replaced.
                for (int i = drawViews.size() - 1; i >= 0; i--) {
                    if (undoDraw.timestamp == drawViews.get(i).timestamp) {
                        drawViews.get(i).erased = false;
                        break;
                    }
                }
            }
            // Replayed in history order, so later strokes paint over earlier ones.
            for (DrawView item : drawViews) {
                if (item.type == 0) {
                    canvas.drawPath(item.drawPath.path, item.drawPath.paint);
                }
            }
            invalidate();
        }
    }

    /**
     * Empties both histories and recycles the bitmaps of the stickers in StickerManager; CLEAR
     * mode wipes the stroke layer to transparent whatever panelColor holds.
     */
    public void clearAll() {
        drawPaths.clear();
        StickerManager.getInstance()
                .releaseBitmaps();
        drawViews.clear();
        canvas.drawColor(panelColor, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    public final void initPaint() {
        drawFilter = new PaintFlagsDrawFilter(0, 2);
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        // Live pen; each stroke takes its own copy of it on touch down.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(penSize);
        paint.setColor(penColor);
        // Each view has its own history, so another card view does not touch this one's.
        drawPaths = new ArrayList<>();
        drawViews = new ArrayList<>();
    }

    /**
     * Returns only the stroke layer without stickers, and null when no stroke has been recorded.
     */
    public Bitmap getBitmap() {
        if (drawPaths == null || drawPaths.size() == 0) {
            return null;
        }
        return bitmap;
    }

    //#endregion

    //#region props
    public int drawType = 0;

    /**
     * 1 routes touches to stroke drawing in onTouchEvent; any other value routes them to sticker
     * gestures.
     */
    public int getDrawType() {
        return drawType;
    }

    public void setDrawType(int type) {
        drawType = type;
    }

    public int penSize = 5;

    /**
     * Each DrawPath keeps a copy of the Paint from when its stroke began, so the change applies
     * only to later strokes, also when undo replays the history.
     */
    public void setPenSize(int size) {
        penSize = size;
        if (paint != null) {
            paint.setStrokeWidth(size);
        }
    }

    public int penColor = Color.WHITE;

    public void setPenColor(int color) {
        penColor = color;
        if (paint != null) {
            paint.setColor(color);
        }
    }

    /**
     * Painted under the stroke layer on every onDraw and into a new layer in onSizeChanged;
     * setPanelColor only stores it.
     */
    public int panelColor = Color.TRANSPARENT;
    //#endregion

    //#region overrides

    public CustomCardView(Context context) {
        super(context);
        // initPaint has to run before any touch so that paint and both histories exist.
        initPaint();
    }

    public CustomCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CustomCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public void setPanelColor(@ColorInt int panelColor) {
        this.panelColor = panelColor;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Creates the stroke layer at the new size, fills it with panelColor and replays every
        // stroke into it.
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(panelColor);
        if (!CollectionUtils.isNullOrEmpty(drawViews)) {
            for (DrawView item : drawViews) {
                if (item.type == 0) {
                    canvas.drawPath(item.drawPath.path, item.drawPath.paint);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Layer order: background, baked strokes, live stroke, then stickers in history order.
        canvas.setDrawFilter(drawFilter);
        canvas.drawColor(panelColor);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        if (currentPath != null) {
            canvas.drawPath(currentPath, paint);
        }
        if (!CollectionUtils.isNullOrEmpty(drawViews)) {
            for (DrawView item : drawViews) {
                if (item.type != 0) {
                    if (!item.erased) {
                        item.sticker.draw(canvas, paint);
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In drawing mode the action is compared unmasked.
        if (drawType == 1) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    currentPath = new Path();
                    DrawPath item = new DrawPath();
                    currentDrawPath = item;
                    item.path = currentPath;
                    item.paint = new Paint(paint);
                    startStroke(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    smoothPathTo(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    finishStroke();
                    invalidate();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled stroke is dropped without a history entry.
                    currentPath = null;
                    invalidate();
                    break;
            }
        } else {
            // Masked so that a second finger's down also matches.
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                // Every down, a second finger's included, hit-tests at the first pointer and takes
                // a new snapshot.
                activeSticker = findStickerAt(event.getX(), event.getY());
                if (activeSticker != null) {
                    stickerCopy = (Sticker) activeSticker.clone();
                    // The snapshot keeps its own copy of the matrix from before the gesture.
                    stickerCopy.matrix = new Matrix();
                    float[] m = new float[9];
                    activeSticker.matrix.getValues(m);
                    stickerCopy.matrix.setValues(m);
                    activeSticker.setSelected(true);
                } else {
                    stickerCopy = null;
                }
            }
            if (activeSticker != null) {
                // The touched sticker gets every event of the gesture, including the up that leads
                // to onActionUp.
                activeSticker.handleTouch(event);
            } else {
                // A touch on empty space deselects the stickers listed in StickerManager.
                StickerManager.getInstance()
                        .deselectAll();
            }
            invalidate();
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
    //#endregion

}
