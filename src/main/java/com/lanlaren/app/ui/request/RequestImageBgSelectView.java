/*
 * Shows background choices as 45dp square tiles, each holding a large and a small rounded copy of
 * the same image. A tile counts as selected when its large copy is visible and every other tile
 * shows its small copy. setData rebuilds the tiles from the list. Taps and setDefalutClick both
 * apply that selection and report it through the ItemClick listener, so setData and setItemClick
 * must run before setDefalutClick for a callback to fire.
 */
package com.lanlaren.app.ui.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lanlaren.app.R;
import com.lanlaren.app.base.glide.GlideRoundTransform;
import com.lanlaren.app.model.BgItem;
import com.lanlaren.app.util.BankUtil;
import com.lanlaren.app.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;

public class RequestImageBgSelectView extends LinearLayout {

    public ItemClick itemClick;

    public interface ItemClick {
        void onItemClick(BgItem item, int position);
    }


    /**
     * Holds the list last passed to setData; setDefalutClick checks positions against it and reads
     * the chosen item from it.
     */
    public ArrayList<BgItem> bgItems;

    public RequestImageBgSelectView(Context context) {
        super(context);
    }

    public RequestImageBgSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RequestImageBgSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setData(ArrayList<BgItem> bgItems) {
        this.bgItems=bgItems;
        // Clears the old tiles so that child positions match list indexes, which the click handler
        // and setDefalutClick both rely on.
        removeAllViews();
        if (!CollectionUtils.isNullOrEmpty(bgItems)) {
            for (int i = 0; i < bgItems.size(); i++) {
                // Inflated without a parent, so the 45dp layout params given to addView set the
                // tile's size.
                FrameLayout item = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.request_image_bg_item,null);
                ImageView bigImg = item.findViewById(R.id.big_image);
                ImageView smallImg = item.findViewById(R.id.small_image);
                final BgItem bgItem = bgItems.get(i);
                // A null or empty URL leaves both images unloaded, but the tile is still added and
                // can still be tapped.
                if (!TextUtils.isEmpty(bgItem.getUrl())) {
                    // The same URL is loaded twice, with corner radius 16 for the large view and
                    // 12 for the small one.
                    Glide.with(getContext()).load(bgItem.getUrl()).centerCrop().transform(new CenterCrop(), new GlideRoundTransform(16)).into(bigImg);
                    Glide.with(getContext()).load(bgItem.getUrl()).centerCrop().transform(new CenterCrop(), new GlideRoundTransform(12)).into(smallImg);
                }
                // Copied into a final local so the listener reports this tile's own position.
                final int index=i;
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // show the large image only on the clicked item
                        final int childCount = getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            FrameLayout child = (FrameLayout) getChildAt(i);
                            ImageView bigView = child.findViewById(R.id.big_image);
                            ImageView smallView = child.findViewById(R.id.small_image);
                            bigView.setVisibility(INVISIBLE);
                            smallView.setVisibility(VISIBLE);
                        }
                        bigImg.setVisibility(VISIBLE);
                        smallImg.setVisibility(INVISIBLE);
                        if(itemClick!=null){
                            itemClick.onItemClick(bgItem,index);
                        }
                    }
                });
                addView(item,new LinearLayout.LayoutParams(BankUtil.dpToPx(getContext(),45.0F),BankUtil.dpToPx(getContext(),45.0F)));
            }
        }
    }


    public void setDefalutClick(int position) {
        // Positions past the end return early: with three items, position 3 does nothing. A
        // negative position passes this check but matches no child, so every tile shows its small
        // image and no callback fires.
        if(CollectionUtils.isNullOrEmpty(bgItems)||bgItems.size()<=position){
            return;
        }
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            FrameLayout child = (FrameLayout) getChildAt(i);
            ImageView bigView = child.findViewById(R.id.big_image);
            ImageView smallView = child.findViewById(R.id.small_image);
            if(position==i){
                bigView.setVisibility(VISIBLE);
                smallView.setVisibility(INVISIBLE);
                if(itemClick!=null){
                    itemClick.onItemClick(bgItems.get(position),position);
                }
            }else{
                bigView.setVisibility(INVISIBLE);
                smallView.setVisibility(VISIBLE);
            }

        }
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
