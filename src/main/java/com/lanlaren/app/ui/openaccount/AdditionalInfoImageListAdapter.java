/*
 * Supplies rows for a list of files picked for upload; each row shows an image thumbnail or a PDF
 * icon, plus a delete button. getView reuses or creates a holder via ViewHolder.get, then bindItem
 * loads the picture with Glide and wires the delete button. Deleting removes the entry in place
 * from the same list object passed to the constructor, refreshes the adapter, and posts an
 * EventDelete on the app event bus.
 */
package com.lanlaren.app.ui.openaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanlaren.app.R;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.model.openaccount.MultiUploadFile;
import com.lanlaren.app.ui.login.adapter.ViewHolder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AdditionalInfoImageListAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<MultiUploadFile> items;
    public LayoutInflater layoutInflater;

    public AdditionalInfoImageListAdapter(Context context, ArrayList<MultiUploadFile> items) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.items = items;
    }

    public final ViewHolder createViewHolder(int position, View convertView, ViewGroup parent,
                                             int layoutId) {
        ViewHolder holder = ViewHolder.get(context, convertView,
                parent, layoutId, position);
        return holder;
    }

    public final void bindItem(ViewHolder holder, MultiUploadFile item, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.id_item_image);
        ImageView imageDelete = (ImageView) holder.getView(R.id.id_item_delete);
        imageDelete.setVisibility(View.GONE);
        imageDelete.setVisibility(View.VISIBLE);
        imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound. The size check stops
                // removal past the end: with 3 items, a click on a row bound at position 2 after
                // one deletion sees size 2 and does nothing.
                if (items != null && items.size() > position) {
                    items.remove(position);
                    notifyDataSetChanged();
                    BusFactory.getEventBus().post(new EventDelete());
                }
            }
        });

        imageView.setOnClickListener(null);
        // Type 0 loads the file data itself as the thumbnail. Any other type shows the bundled
        // ic_pdf drawable instead.
        if (item.getType() == 0) {
            Glide.with(context).load(item.getFileData()).into(imageView);
        } else {
            Glide.with(context).load(R.drawable.ic_pdf).into(imageView);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = createViewHolder(position, convertView, parent,
                R.layout.additional_info_item);

        MultiUploadFile item = (MultiUploadFile) getItem(position);
        bindItem(holder, item, position);
        return holder.getConvertView();
    }
}
