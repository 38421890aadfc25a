/*
 * Shows banner pages of BgItem entries, each as a full-size ImageView. Glide loads the entry's
 * URL, crops it to fill, and rounds the corners with GlideRoundTransform(10). An entry with an
 * empty URL clears its view instead. The constructor gives BannerAdapter null data, and the public
 * context field must be set before binding, because Glide.with(context) uses it.
 */
package com.lanlaren.app.ui.request;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlaren.app.base.glide.GlideRoundTransform;
import com.lanlaren.app.model.BgItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.youth.banner.adapter.BannerAdapter;

public class BannerImageAdapter extends BannerAdapter<BgItem, BannerImageAdapter.BannerViewHolder> {

    /**
     * Must be non-null before onBindView runs, because it is passed to Glide.with for both loading
     * and clearing.
     */
    public Context context;

    @Override
    public void onBindView(BannerViewHolder holder, BgItem data, int position, int size) {

        // Entries with an empty URL skip loading and clear the view, so a recycled view drops its previous image.
        if (!TextUtils.isEmpty(data.getUrl())) {
            Glide.with(context)
                    .load(data.getUrl())
                    .centerCrop()
                    .transform(new Transformation[]{new CenterCrop(),new GlideRoundTransform(10)})
                    .into(holder.imageView);
        } else {
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        ImageView imageView = new ImageView(parent.getContext());

        // MATCH_PARENT on both axes makes each image fill its banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new BannerViewHolder(imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    /**
     * Passes null as the initial data to BannerAdapter.
     */
    protected BannerImageAdapter() {
        super(null);
    }
}
