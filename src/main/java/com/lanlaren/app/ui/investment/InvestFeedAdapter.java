/*
 * Builds the rows of an investment feed list from InvestmentBean2 items, choosing a layout by each
 * item's feed_type: "images" rows show one tappable picture, "vote" rows add a vote button, and
 * any other item becomes an empty View. getItemViewType and getViewTypeCount tell the list how to
 * recycle rows, getView sends each row to its builder, and each builder reuses the ViewHolder kept
 * in the row's tag. Pictures load with Glide from element 0 of the item's data list, and the view
 * height follows the bitmap's aspect ratio. Vote taps go to OnItemClickListener; picture taps go
 * to RouterUtils.
 */
package com.lanlaren.app.ui.investment;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanlaren.app.R;
import com.lanlaren.app.base.BaseListAdapter;
import com.lanlaren.app.model.invest.InvestmentBean2;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.util.BankUtil;
import com.lanlaren.app.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class InvestFeedAdapter extends BaseListAdapter<InvestmentBean2> {

    /**
     * View type ids returned by getItemViewType; all three must stay below the 3 reported by
     * getViewTypeCount, because the list uses them as indexes into its recycling pools.
     */
    public int voteViewType = 1;
    public int imageViewType = 2;
    public int defaultViewType = 0;

    /**
     * Receives the id of a vote item when its vote area is tapped; while it is null, vote taps do
     * nothing.
     */
    public OnItemClickListener onItemClickListener;

    public InvestFeedAdapter(Context context, OnItemClickListener l) {
        super(context);
        this.onItemClickListener = l;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(String id);
    }

    /**
     * Builds an "images" row. An existing holder is reused from the tag; a view without a tag,
     * such as the plain View made for default rows, is replaced by a newly inflated layout.
     */
    private View getAdView(final int pos, View convertView) {
        AdViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            holder = new AdViewHolder();
            convertView = inflater.inflate(R.layout.invest_ad_item, null);
            holder.adImage = convertView.findViewById(R.id.ad);
            holder.adLayout = convertView.findViewById(R.id.ad_layout);
            holder.lastSplit = convertView.findViewById(R.id.last_split);
            convertView.setTag(holder);
        } else {
            holder = (AdViewHolder) convertView.getTag();
        }
        final InvestmentBean2 item = getItem(pos);
        // With no data the picture is hidden and no image load is started.
        if (CollectionUtils.isNullOrEmpty(item.getData())) {
            holder.adImage.setVisibility(View.GONE);
        } else {
            holder.adImage.setVisibility(View.VISIBLE);
            final AdViewHolder finalHolder = holder;
            Glide.with(context)
                    .asBitmap()
                    .load(item.getData().get(0).getUrl())
                    .fitCenter()
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            finalHolder.adLayout.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(new ImageViewTarget<Bitmap>(holder.adImage) {
                        // Receives the decoded bitmap and sizes the view before showing it; a null
                        // bitmap is ignored and leaves the view as it was.
                        @Override
                        public void setResource(@Nullable @org.jetbrains.annotations.Nullable Bitmap resource) {
                            if (resource != null) {
                                // Resize the view's height to keep the bitmap's aspect ratio at the current width
                                final int height = (int) (((float) resource.getHeight() / (float) resource.getWidth()) * finalHolder.adImage.getWidth());
                                // The cast requires the ImageView's parent to be a FrameLayout,
                                // since its layout params are read as FrameLayout.LayoutParams.
                                final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) finalHolder.adImage.getLayoutParams();
                                // Example: a 600x300 bitmap in a 1080-pixel-wide view gives
                                // 300/600*1080 = 540. The params change only when the height
                                // differs. A view not yet laid out has width 0, which yields a
                                // height of 0.
                                if (layoutParams.height != height) {
                                    // The new height is applied through post, so the layout change
                                    // runs on a later turn of the UI thread's queue instead of
                                    // inside this callback.
                                    finalHolder.adImage.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            layoutParams.height = height;
                                            finalHolder.adImage.setLayoutParams(layoutParams);
                                        }
                                    });

                                }

                                finalHolder.adImage.setImageBitmap(resource);
                            }

                        }
                    });
        }

        // The divider is shown only on the last row of the list. It is hidden on every other row
        // so that a recycled row does not keep it.
        if (getItems() != null) {
            if (pos == getItems().size() - 1) {
                holder.lastSplit.setVisibility(View.VISIBLE);
            } else {
                holder.lastSplit.setVisibility(View.GONE);
            }
        }
        // A tap opens the href of the first data element through RouterUtils; taps that
        // BankUtil.isDoubleClick flags are skipped.
        holder.adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BankUtil.isDoubleClick()) {
                    RouterUtils.Companion.routeUrl(item.getData().get(0).getHref(), context);

                }

            }
        });
        return convertView;
    }

    /**
     * Builds a "vote" row the same way as getAdView, adding a button whose label, background and
     * icon follow the first data element's voted flag.
     */
    public final View getVoteView(final int pos, View convertView) {
        VoteViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            holder = new VoteViewHolder();
            convertView = inflater.inflate(R.layout.invest_vote_item, null);
            holder.adImage = convertView.findViewById(R.id.ad);
            holder.voteLayout = convertView.findViewById(R.id.vote_layout);
            holder.voteBgLayout = convertView.findViewById(R.id.vote_bg_layout);
            holder.closeButton = convertView.findViewById(R.id.ad_close);
            holder.voteButton = convertView.findViewById(R.id.vote_btn);
            convertView.setTag(holder);
        } else {
            holder = (VoteViewHolder) convertView.getTag();
        }
        final InvestmentBean2 item = getItem(pos);
        if (CollectionUtils.isNullOrEmpty(item.getData())) {
            holder.adImage.setVisibility(View.GONE);
        } else {
            holder.voteButton.setText(item.getData().get(0).getButton());
            // Items already voted on get the grey style and an empty listener. The empty listener
            // replaces any handler left on a recycled row, so a tap cannot vote again.
            if(item.getData().get(0).getVoted()){
                holder.voteLayout.setBackgroundResource(R.drawable.rectangle_r5_b9b9bc);
                holder.closeButton.setImageResource(R.drawable.vote_had);
                holder.voteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }else {

                holder.voteLayout.setBackgroundResource(R.drawable.rectangle_r5_0069ff);
                holder.closeButton.setImageResource(R.drawable.vote_un);

                // Items not yet voted on report the element's id to onItemClickListener, once per
                // tap that isDoubleClick does not flag.
                holder.voteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BankUtil.isDoubleClick()) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(item.getData().get(0).getId());
                            }
                        }
                    }
                });
            }
            holder.adImage.setVisibility(View.VISIBLE);
            final VoteViewHolder finalHolder = holder;
            Glide.with(context)
                    .asBitmap()
                    .load(item.getData().get(0).getImages())
                    .fitCenter()
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Both vote layers become visible only once the picture has loaded.
                            finalHolder.voteLayout.setVisibility(View.VISIBLE);
                            finalHolder.voteBgLayout.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(new ImageViewTarget<Bitmap>(holder.adImage) {
                        @Override
                        public void setResource(@Nullable @org.jetbrains.annotations.Nullable Bitmap resource) {
                            if (resource != null) {
                                // Resize the view's height to keep the bitmap's aspect ratio at the current width
                                final int height = (int) (((float) resource.getHeight() / (float) resource.getWidth()) * finalHolder.adImage.getWidth());
                                final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) finalHolder.adImage.getLayoutParams();
                                if (layoutParams.height != height) {
                                    finalHolder.adImage.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            layoutParams.height = height;
                                            finalHolder.adImage.setLayoutParams(layoutParams);
                                        }
                                    });

                                }

                                finalHolder.adImage.setImageBitmap(resource);
                            }

                        }
                    });
        }

        holder.adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!BankUtil.isDoubleClick()) {
                    RouterUtils.Companion.routeUrl(item.getData().get(0).getHref(), context);

                }

            }
        });
        return convertView;
    }

    /**
     * Maps feed_type to a view type: "images" and "vote" get their own types. A null item, an
     * empty feed_type or any other value falls to defaultViewType.
     */
    @Override
    public int getItemViewType(int position) {
        InvestmentBean2 data2 = getItem(position);
        if (data2 == null || TextUtils.isEmpty(data2.getFeed_type())) {
            return defaultViewType;
        }
        if (data2.getFeed_type().equals("images")) {
            return imageViewType;
        }
        if (data2.getFeed_type().equals("vote")) {
            return voteViewType;
        }
        return defaultViewType;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Sends each row to the builder for its type. Default rows get a new blank View every time,
     * and convertView is not reused for them.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;
        if (getItemViewType(position) == voteViewType) {
            v = getVoteView(position, convertView);
        } else if (getItemViewType(position) == imageViewType) {
            v = getAdView(position, convertView);
        }
        if (v != null)
            return v;
        return new View(context);
    }


    /**
     * Holders cache a row's child views in its tag, so findViewById runs only when a layout is
     * inflated.
     */
    public static class AdViewHolder {
        public ImageView adImage;
        public View adLayout;
        public View lastSplit;
    }

    public static class VoteViewHolder {
        public ImageView adImage;
        public View voteLayout;
        public View voteBgLayout;
        public ImageView closeButton;
        public TextView voteButton;
    }

}
