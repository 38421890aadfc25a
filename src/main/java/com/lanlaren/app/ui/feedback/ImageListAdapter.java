/*
 * Keeps the picture list and its "add" tile in step and draws each entry. The constructor and each
 * delete call addTileIfMissing, which appends one entry of type "add" when none exists and there
 * is room. getView draws that entry as the add tile; tapping it hands the chooser the number of
 * pictures still allowed. Every other entry is drawn as a rounded picture with a delete button,
 * and tapping the picture opens the preview at that position.
 */
package com.lanlaren.app.ui.feedback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.PIcassoFactory;
import com.lanlaren.app.base.glide.GlideRoundTransform;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.ui.Photo;
import com.lanlaren.app.ui.login.adapter.ViewHolder;
import com.lanlaren.app.util.BankUtil;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;

/**
 * Picture grid of the feedback form: the picked pictures and a trailing "add" tile, maxCount
 * entries at most (the tile included). The caller's list is changed in place.
 */
public class ImageListAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList<Photo> photos;
    public final int maxCount;
    public final FeedBackActivity.PickVisualMediaChoose chooser;
    public final RequestManager requestManager;

    public ImageListAdapter(Activity activity, ArrayList<Photo> photos, int maxCount, FeedBackActivity.PickVisualMediaChoose chooser) {
        this.activity = activity;
        this.photos = photos;
        this.maxCount = maxCount;
        this.chooser = chooser;
        requestManager = PIcassoFactory.getRequestManager(MyApplication.Companion.instance());
        // Without this, a list passed in empty would show nothing to tap, since the tile is this
        // grid's way to add pictures.
        addTileIfMissing();
    }

    /**
     * Appends the tile unless an entry already has type "add" or the list holds maxCount entries.
     * With maxCount 6, five pictures get the tile as the sixth entry, and six pictures get none.
     */
    private void addTileIfMissing() {
        for (Photo photo : photos) {
            if ("add".equals(photo.getType())) {
                return;
            }
        }
        if (photos.size() < maxCount) {
            photos.add(new Photo("add", null, "", 0L, 0, 0, 0, 0L, 0L, null));
        }
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row may have shown the other kind of entry, so each branch below sets all
        // three visibilities.
        ViewHolder holder = ViewHolder.get(activity, convertView, parent, R.layout.feedback_grid_item, position);
        Photo item = photos.get(position);
        ImageView imageView = holder.getView(R.id.id_item_image);
        View deleteView = holder.getView(R.id.id_item_delete);
        View picView = holder.getView(R.id.place_pic);
        View addView = holder.getView(R.id.place_add);
        if ("add".equals(item.getType())) {
            addView.setVisibility(View.VISIBLE);
            picView.setVisibility(View.GONE);
            deleteView.setVisibility(View.GONE);
            // The tile takes one of the maxCount places: as many pictures fit as places are left,
            // the tile's own included (1 to 5, which the picker takes).
            addView.setOnClickListener(v -> chooser.onSourceChosen(maxCount - getCount()));
            return holder.getConvertView();
        }
        addView.setVisibility(View.GONE);
        picView.setVisibility(View.VISIBLE);
        deleteView.setVisibility(View.VISIBLE);
        deleteView.setOnClickListener(v -> {
            // position is fixed when the row is drawn, so if the list shrank before the tap, an
            // index past the end is ignored instead of removed.
            if (position < photos.size()) {
                photos.remove(position);
                // Deleting from a full grid frees a place: with maxCount 6 and six pictures, one
                // delete leaves five and the tile returns.
                addTileIfMissing();
                notifyDataSetChanged();
            }
        });
        imageView.setOnClickListener(v -> {
            if (!BankUtil.isDoubleClick()) {
                // The preview list holds only picture uris in list order, with the tile skipped,
                // and it starts at this row's position.
                ArrayList<String> list = new ArrayList<>();
                for (Photo photo : photos) {
                    if (!"add".equals(photo.getType())) {
                        list.add(photo.getImageUri().toString());
                    }
                }
                RouterUtils.Companion.openImagePreview(list, position);
            }
        });
        // Crops to fill the cell, then rounds the corners; the same placeholder shows while
        // loading and after a failed load.
        requestManager.load(item.getImageUri()).transform(new CenterCrop(), new GlideRoundTransform(10))
                .placeholder(R.drawable.pop_img_placeholder).error(R.drawable.pop_img_placeholder).into(imageView);
        return holder.getConvertView();
    }
}
