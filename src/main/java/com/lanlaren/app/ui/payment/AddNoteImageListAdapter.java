/*
 * Backs a grid of note images kept in a caller-supplied Photo list, which the adapter edits in
 * place. Besides real photos the list may hold one entry of type "add", appended at the end, that
 * renders as an add tile while room remains. Tapping that tile asks the chooser for the remaining
 * count, and the picked Uris come back through addImages. Deleting a photo restores the add entry
 * and posts a DeleteImage event, and tapping a photo opens a preview of the real photos.
 */
package com.lanlaren.app.ui.payment;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.base.PIcassoFactory;
import com.lanlaren.app.base.glide.GlideRoundTransform;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.ui.Photo;
import com.lanlaren.app.ui.login.adapter.ViewHolder;
import com.lanlaren.app.ui.home.event.StatsBean;
import com.lanlaren.app.ui.request.event.DeleteImage;
import com.lanlaren.app.util.BankUtil;
import com.lanlaren.app.util.FilePathFromUriUtils;
import com.lanlaren.app.util.Utility;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class AddNoteImageListAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    // 原始图像数据
    public ArrayList<Photo> photos;

    public Activity activity;
    public RequestManager requestManager = null;
    /**
     * Number of real photos allowed; the add placeholder counts on top of it, so the checks
     * compare the list size against maxCount + 1.
     */
    public int maxCount=1;
    /**
     * Receives the number of images still allowed when the add tile is tapped; if null, the tap
     * does nothing after the checks.
     */
    public AddNotePicWindow.PickVisualMediaChoose chooser;
    /**
     * A value of 1 swaps the add icon and posts a stats event when the add tile is tapped.
     */
    public int mode ;
    public AddNoteImageListAdapter(Activity activity, ArrayList<Photo> photos , int maxCount, int mode , AddNotePicWindow.PickVisualMediaChoose chooser) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.photos = photos;
        this.maxCount = maxCount;
        this.chooser = chooser;
        // Appends one placeholder only when there is room and none exists yet; with maxCount 3 and
        // an empty list the result is [add].
        if(photos != null && photos.size() < maxCount){
            boolean hasAdd = false;
            for(Photo photo : photos){
                if("add".equals(photo.getType())){
                    hasAdd = true;
                }
            }
            if(!hasAdd) {
                this.photos.add(new Photo("add", null, "", 0L,0,0,0,0L,0L, null));
            }

        }
        requestManager = PIcassoFactory.getRequestManager(MyApplication.Companion.instance());
        this.mode = mode;
    }

    public void addImages(List<Uri> uriList){
        try {
            if(uriList != null && uriList.size() > 0){
                for(Uri uri: uriList){
                    String path = FilePathFromUriUtils.getPath(activity, uri);
                    Photo photo = new Photo("", uri,path,0l,0,0,0,0l,0l, null);
                    // Inserting at index 0 reverses the batch order: Uris a, b, c give [c, b, a,
                    // add], and the placeholder stays last.
                    photos.add(0,photo);
                }
                // With maxCount 3 that list has 4 entries, so its last entry, the placeholder, is
                // removed because no room remains.
                if(photos.size() == maxCount + 1){
                    photos.remove(photos.size()-1);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public final ViewHolder obtainHolder(int position, View convertView, ViewGroup parent, int layoutId) {
        return ViewHolder.get(activity, convertView, parent, layoutId, position);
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
        // ViewHolder.get reuses convertView when one is given, so bindView must reset every view
        // it touches.
        ViewHolder holder = obtainHolder(position, convertView, parent, R.layout.feedback_grid_item2);
        Photo item = (Photo) getItem(position);

        bindView(holder, item, position);
        return holder.getConvertView();
    }

    public final void bindView(ViewHolder holder, Photo item, final int position) {

        ImageView imageView = (ImageView) holder.getView(R.id.id_item_image);
        ImageView delView = (ImageView) holder.getView(R.id.id_item_delete);
        ImageView addView = (ImageView) holder.getView(R.id.add_img);
        View picView = holder.getView(R.id.place_pic);
        View addPlaceView = holder.getView(R.id.place_add);
        if(mode==1){
            addView.setImageResource(R.drawable.search_pre_add);
        }
        // Hidden first because a recycled row may still show a delete icon left from a real photo.
        delView.setVisibility(View.GONE);
        if ("add".equals(item.getType())) {
            addPlaceView.setVisibility(View.VISIBLE);
            picView.setVisibility(View.GONE);
            delView.setOnClickListener(null);
            addPlaceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count includes the placeholder, so maxCount + 1 entries means every
                    // photo slot is taken.
                    if(getCount() >= (maxCount+1)){
                        Utility.showMessage(activity,activity.getResources().getString(R.string.pic_choose_max));
                        return;
                    }
                    if(getMode(AddNoteImageListAdapter.this)==1){
                        BusFactory.getEventBus().post(new StatsBean("bano_aafz_beizhu_dianji_xiangce ",""));
                    }
                    if(getChooser(AddNoteImageListAdapter.this)!=null){
                        // Requests the free slots: with maxCount 3 and [x, add] the count is 2, so
                        // 3 + 1 - 2 = 2 more images.
                        getChooser(AddNoteImageListAdapter.this).onChoose((maxCount +1) -getCount());
                    }

                }
            });
            return;
        }
        addPlaceView.setVisibility(View.GONE);
        picView.setVisibility(View.VISIBLE);
        delView.setVisibility(View.VISIBLE);
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured at bind time; the size check stops a removal past
                // the end of the list.
                if(photos != null && photos.size() > position){
                    photos.remove(position);
                    boolean hasAdd = false;
                    for(Photo photo:photos){
                        if("add".equals(photo.getType())){
                            hasAdd= true;
                        }
                    }
                    // Re-adds the placeholder at the end if it was dropped when the grid was full,
                    // so the add tile reappears.
                    if(!hasAdd){
                        photos.add(new Photo("add", null, "", 0L,0,0,0,0L,0L, null));
                    }
                    notifyDataSetChanged();
                    BusFactory.getEventBus().post(new DeleteImage());
                }
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!BankUtil.isDoubleClick()){
                    try {
                        ArrayList<String> list = new ArrayList<>();
                        // Placeholders are skipped; because the placeholder sits last, position
                        // still points at the same photo in this list.
                        for(Photo photo9 : photos){
                            if(!"add".equals(photo9.getType())) {
                                list.add(photo9.getImageUri().toString());
                            }
                        }
                        RouterUtils.Companion.openImagePreview(list, position);
                    } catch (Exception e) {

                    }

                }
            }
        });
        // Center-crops and then rounds the corners, showing the placeholder drawable while loading
        // and when loading fails.
        requestManager.load(item.getImageUri()).centerCrop().transform(new CenterCrop(), new GlideRoundTransform(10)).placeholder(R.drawable.pop_img_placeholder).error(R.drawable.pop_img_placeholder).into(imageView);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Static readers of the adapter's fields; the add-tile listener reads mode and chooser through
     * them.
     */
    public static int getMaxCount(AddNoteImageListAdapter adapter) {
        return adapter.maxCount;
    }

    public static AddNotePicWindow.PickVisualMediaChoose getChooser(AddNoteImageListAdapter adapter) {
        return adapter.chooser;
    }

    public static int getMode(AddNoteImageListAdapter adapter) {
        return adapter.mode;
    }
}
