/*
 * One list, indexTags, drives both drawing and touch handling. setSourceData and setUseDataIndex
 * rebuild it, either through the helper's collectTags or from DEFAULT_INDEX, and then redraw. The
 * padded height is split into equal slots, one per tag. onDraw centres each tag in its slot, and
 * onTouchEvent maps a touch's y position back to a slot. The hint view, layout manager and header
 * count are read only when a touch lands, so they can be set in any order before that.
 */
package com.lanlaren.app.ui.login.indexlib.indexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlaren.app.ui.login.indexlib.indexBar.bean.BaseIndexPinyinBean;
import com.lanlaren.app.ui.login.indexlib.indexBar.helper.IIndexBarDataHelper;
import com.lanlaren.app.ui.payment.utils.ContactIndexBarDataHelpterImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The letter bar beside an indexed list. It shows A-Z and "#", or with setUseDataIndex(true) only
 * the tags the source data has. Touching a letter shows it in the hint view and scrolls the list to
 * the first entry with that tag (after the list's header rows).
 */
public class IndexBar extends View {
    private static final List<String> DEFAULT_INDEX = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    /**
     * getDataHelper exposes this helper so callers can prepare their list with it. The tags its
     * sortList writes are the ones scrollToTag compares.
     */
    private final IIndexBarDataHelper dataHelper = new ContactIndexBarDataHelpterImpl();
    /**
     * Starts with the default letters so the bar can draw before any data is set.
     */
    private final List<String> indexTags = new ArrayList<>(DEFAULT_INDEX);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only the reference is kept. Its order must match the list's rows after the header rows,
     * because scrollToTag turns an index here into a list position.
     */
    private List<? extends BaseIndexPinyinBean> sourceData;
    private boolean useDataIndex;
    private TextView hintTextView;
    private LinearLayoutManager layoutManager;
    private int headerViewCount;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public IIndexBarDataHelper getDataHelper() {
        return dataHelper;
    }

    public IndexBar setSourceData(List<? extends BaseIndexPinyinBean> sourceData) {
        this.sourceData = sourceData;
        updateTags();
        return this;
    }

    public IndexBar setHintTextView(TextView hintTextView) {
        this.hintTextView = hintTextView;
        return this;
    }

    public IndexBar setUseDataIndex(boolean useDataIndex) {
        this.useDataIndex = useDataIndex;
        updateTags();
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    private void updateTags() {
        indexTags.clear();
        // Data tags are used only when the flag is on and data is present. Otherwise the 27
        // default tags are used, so calling setUseDataIndex before setSourceData still works once
        // the data arrives.
        if (useDataIndex && sourceData != null) {
            dataHelper.collectTags(sourceData, indexTags);
        } else {
            indexTags.addAll(DEFAULT_INDEX);
        }
        invalidate();
    }

    private float slotHeight() {
        // The max with 1 avoids a division by zero when there are no tags. For example, a height
        // of 540 px with 20 px padding at top and bottom and 27 tags gives 500 / 27, about 18.5 px
        // per slot.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) Math.max(indexTags.size(), 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = slotHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean moves the baseline
        // down until the glyphs are centred in the slot. With ascent -11 and descent 3, the
        // baseline sits at slot / 2 + 4.
        float baseline = slot / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < indexTags.size(); i++) {
            canvas.drawText(indexTags.get(i), getWidth() / 2f, getPaddingTop() + slot * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With no tags the touch is still consumed, but nothing is shown.
                if (indexTags.isEmpty()) {
                    return true;
                }
                // With top padding 20 and an 18.5 px slot, a touch at y = 100 gives 80 / 18.5 =
                // 4.3, which becomes index 4, "E" among the defaults. The clamp maps touches on
                // the padding or beyond the view to the first or last tag.
                int index = (int) ((event.getY() - getPaddingTop()) / slotHeight());
                index = Math.max(0, Math.min(index, indexTags.size() - 1));
                String tag = indexTags.get(index);
                if (hintTextView != null) {
                    hintTextView.setVisibility(View.VISIBLE);
                    hintTextView.setText(tag);
                }
                scrollToTag(tag);
                // Consuming DOWN keeps the MOVE and UP events of the same gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hintTextView != null) {
                    hintTextView.setVisibility(View.GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollToTag(String tag) {
        if (layoutManager == null || sourceData == null) {
            return;
        }
        for (int i = 0; i < sourceData.size(); i++) {
            if (tag.equals(sourceData.get(i).getBaseIndexTag())) {
                // Scrolls the first entry with the tag to the top, shifted past the header rows. A
                // tag that no entry has leaves the list where it is.
                layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                return;
            }
        }
    }
}
