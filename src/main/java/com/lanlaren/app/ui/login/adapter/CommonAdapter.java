/*
 * Generic RecyclerView adapter that inflates every row from one layout id, wraps it in the
 * package's ViewHolder and hands each item to the subclass's convert. On each bind it records the
 * position, attaches click and long-click handlers that forward to an optional
 * OnItemClickListener, and then calls convert. The data list is held by reference, and setDatas
 * refills it in place and asks for a full refresh.
 */
package com.lanlaren.app.ui.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public Context context;
    /**
     * May be null, in which case getItemCount reports 0.
     */
    public List<T> datas;
    public LayoutInflater inflater;
    public int layoutId;
    public OnItemClickListener onItemClickListener;
    /**
     * The first parent passed to onCreateViewHolder, later handed to listeners as their ViewGroup;
     * it stays null until a holder has been created.
     */
    public ViewGroup parent;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.datas = datas;
    }

    public static OnItemClickListener getOnItemClickListener(CommonAdapter adapter) {
        return adapter.onItemClickListener;
    }

    public abstract void convert(ViewHolder viewHolder, T t);

    public int getHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    public boolean isClickEnabled(int viewType) {
        return true;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.setPosition(position);
        bindClickListeners(position, viewHolder);
        convert(viewHolder, this.datas.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing a null view always inflates a new layout; the -1 position is overwritten when
        // the holder is bound.
        ViewHolder viewHolder = ViewHolder.get(this.context, null, viewGroup, this.layoutId, -1);
        if (this.parent == null) {
            this.parent = viewGroup;
        }
        return viewHolder;
    }

    /**
     * When clicks are enabled, the listeners are replaced on each bind, so a recycled holder's
     * earlier handlers are overwritten.
     */
    public void bindClickListeners(final int position, final ViewHolder viewHolder) {
        if (!isClickEnabled(getItemViewType(position))) {
            return;
        }
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonAdapter.this.onItemClickListener != null) {
                    // Uses the position captured at bind time, while the long-click path below
                    // reads the holder's current adapter position.
                    CommonAdapter.this.onItemClickListener.onItemClick(CommonAdapter.this.parent, view, CommonAdapter.this.datas.get(position), position);
                }
            }
        });
        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (CommonAdapter.this.onItemClickListener != null) {
                    int holderPosition = CommonAdapter.this.getHolderPosition(viewHolder);
                    return CommonAdapter.this.onItemClickListener.onItemLongClick(CommonAdapter.this.parent, view, CommonAdapter.this.datas.get(holderPosition), holderPosition);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        if (this.datas != null) {
            return this.datas.size();
        }
        return 0;
    }

    public CommonAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public void setDatas(List<T> list) {
        List<T> current = this.datas;
        if (current != null) {
            if (list != null) {
                // The incoming list is copied first because it may be this.datas itself; clearing
                // before copying would then empty both.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(list);
                this.datas.clear();
                this.datas.addAll(arrayList);
            } else {
                current.clear();
            }
        } else {
            this.datas = list;
        }
        notifyDataSetChanged();
    }
}
