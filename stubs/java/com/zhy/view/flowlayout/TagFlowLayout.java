// Stand-in for hongyangAndroid's TagFlowLayout (com.zhy:flowlayout-lib, not served): a FlowLayout of
// the adapter's tags; a tap toggles a tag's selection (its view gets the checked state) and tells the
// select and click listeners; with max_select 1 a tap on another tag moves the pick to it.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;
    private int maxSelect = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxSelect = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "max_select", -1);
    }

    /**
     * Unlike the library's TagFlowLayout, this constructor reads no max_select, so views built
     * through it keep -1 and have no selection limit.
     */
    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void changeAdapter() {
        removeAllViews();
        for (int position = 0; position < adapter.getCount(); position++) {
            View tag = ((TagAdapter) adapter).getView(this, position, adapter.getItem(position));
            TagView tagView = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            tagView.setLayoutParams(tag.getLayoutParams() != null ? generateLayoutParams(tag.getLayoutParams())
                    : generateDefaultLayoutParams());
            tagView.addView(tag, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(tagView);
            if (adapter.checkedPositions.contains(position)) {
                tagView.setChecked(true);
                adapter.onSelected(position, tag);
            }
            int tagPosition = position;
            tagView.setOnClickListener(view -> {
                toggle(tagView, tagPosition);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, tagPosition, this);
                }
            });
        }
    }

    private void toggle(TagView tagView, int position) {
        View tag = tagView.getChildAt(0);
        if (tagView.isChecked()) {
            tagView.setChecked(false);
            adapter.checkedPositions.remove(position);
            adapter.unSelected(position, tag);
        } else {
            // Only a max_select of 1 is acted on here: with a larger limit this stub keeps adding
            // picks past it, while the library's TagFlowLayout ignores a tap on an unselected tag
            // once that many are selected.
            if (maxSelect == 1) {
                for (int other : adapter.checkedPositions) {
                    TagView otherView = (TagView) getChildAt(other);
                    otherView.setChecked(false);
                    adapter.unSelected(other, otherView.getChildAt(0));
                }
                adapter.checkedPositions.clear();
            }
            tagView.setChecked(true);
            adapter.checkedPositions.add(position);
            adapter.onSelected(position, tag);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(adapter.checkedPositions));
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    /** A tag's frame, carrying the checked state to the tag view. */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }
    }
}
