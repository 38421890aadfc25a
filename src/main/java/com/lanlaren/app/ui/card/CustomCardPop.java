/*
 * Shows a bottom-aligned popup holding a six-column grid of frame drawables. The frameResIds array
 * and the caller's click listener go unchanged to a FaceAdapter, so whatever happens on a tap is
 * decided there and by the caller. FaceSpaceItemDecoration sizes and spaces the cells. Everything
 * is built once in the constructor.
 */
package com.lanlaren.app.ui.card;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlaren.app.R;
import com.lanlaren.app.util.BankUtil;

import razerdp.basepopup.BasePopupWindow;

public class CustomCardPop extends BasePopupWindow {
    public Context context;

    /**
     * Holds 37 drawables, ic_frame_01_b through ic_frame_37_b, passed to FaceAdapter as one array.
     */
    public int[] frameResIds = new int[]{
            R.drawable.ic_frame_01_b,
            R.drawable.ic_frame_02_b,
            R.drawable.ic_frame_03_b,
            R.drawable.ic_frame_04_b,
            R.drawable.ic_frame_05_b,
            R.drawable.ic_frame_06_b,
            R.drawable.ic_frame_07_b,
            R.drawable.ic_frame_08_b,
            R.drawable.ic_frame_09_b,
            R.drawable.ic_frame_10_b,
            R.drawable.ic_frame_11_b,
            R.drawable.ic_frame_12_b,
            R.drawable.ic_frame_13_b,
            R.drawable.ic_frame_14_b,
            R.drawable.ic_frame_15_b,
            R.drawable.ic_frame_16_b,
            R.drawable.ic_frame_17_b,
            R.drawable.ic_frame_18_b,
            R.drawable.ic_frame_19_b,
            R.drawable.ic_frame_20_b,
            R.drawable.ic_frame_21_b,
            R.drawable.ic_frame_22_b,
            R.drawable.ic_frame_23_b,
            R.drawable.ic_frame_24_b,
            R.drawable.ic_frame_25_b,
            R.drawable.ic_frame_26_b,
            R.drawable.ic_frame_27_b,
            R.drawable.ic_frame_28_b,
            R.drawable.ic_frame_29_b,
            R.drawable.ic_frame_30_b,
            R.drawable.ic_frame_31_b,
            R.drawable.ic_frame_32_b,
            R.drawable.ic_frame_33_b,
            R.drawable.ic_frame_34_b,
            R.drawable.ic_frame_35_b,
            R.drawable.ic_frame_36_b,
            R.drawable.ic_frame_37_b,
    };


    public CustomCardPop(Context context, FaceAdapter.ItemClickListener itemClickListener, int parentWidth, int parentHeight) {
        super(context, parentWidth, parentHeight);
        this.context = context;
        // Places the popup at the bottom of its parent area, sized by parentWidth and parentHeight
        // from super().
        setPopupGravity(Gravity.BOTTOM);

        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_custom_card, null);

        RecyclerView faceRv = rootView.findViewById(R.id.face_list);
        // Six columns: 37 frames fill six rows and put a single cell in a seventh.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6);
        faceRv.setLayoutManager(gridLayoutManager);
        // Passes 16dp, converted to pixels, as horizontal, top and bottom spacing. The decoration
        // reads the six-column count back from this grid manager when it computes offsets.
        faceRv.addItemDecoration(new FaceSpaceItemDecoration(context, BankUtil.dpToPx(context, 16.0f), BankUtil.dpToPx(context, 16.0f), BankUtil.dpToPx(context, 16.0f)));

        FaceAdapter adapter = new FaceAdapter(frameResIds, itemClickListener);
        faceRv.setAdapter(adapter);


        setContentView(rootView);
    }


}
