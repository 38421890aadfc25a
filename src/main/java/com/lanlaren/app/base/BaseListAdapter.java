package com.lanlaren.app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a private copy of the items; with none given, items stays null and getCount() reports 0.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public Context context;
    public List<T> items;
    public RequestManager requestManager;
    public LayoutInflater inflater;
    public UserCenter userCenter;

    public BaseListAdapter(Context context) {
        this(context,null);
        userCenter = UserCenterFactory.getInstance(context);
    }

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        userCenter = UserCenterFactory.getInstance(context);
        requestManager = PIcassoFactory.getRequestManager(MyApplication.companion.instance());
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // setItems is called again.
        if (items != null) {
            this.items = new ArrayList<>(items);
        }
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 获取数据列表
     */
    public List<T> getItems() {
        return items;
    }

    public String getString(int id){
        return context.getResources().getString(id);
    }
    /**
     * 设置数据列表
     */
    public void setItems(List<T> items) {
        // A null list clears the data; in every case observers are notified at once.
        if (items == null) {
            this.items = null;
        } else {
            this.items = new ArrayList<>(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) throws IndexOutOfBoundsException {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable across changes to the data.
        return position;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
