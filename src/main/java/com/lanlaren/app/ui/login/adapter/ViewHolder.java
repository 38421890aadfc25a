/*
 * Row holder that inflates a layout when asked for a fresh view and caches child views by id, so
 * repeated lookups skip findViewById. The four-argument constructor tags the row view with its
 * holder, which lets get reuse that holder when handed an existing view.
 */
package com.lanlaren.app.ui.login.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public View convertView;
    public int layoutId;
    public int position;
    public SparseArray<View> views;

    /**
     * Wraps an already built view and, unlike the constructor below, leaves its tag unset.
     */
    public ViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        this.convertView = view;
        this.views = new SparseArray<>();
    }

    public ViewHolder(Context context, View view, ViewGroup viewGroup, int position) {
        super(view);
        this.context = context;
        this.convertView = view;
        this.position = position;
        this.views = new SparseArray<>();
        this.convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View view, ViewGroup viewGroup, int layoutId, int position) {
        if (view == null) {
            ViewHolder viewHolder = new ViewHolder(context, LayoutInflater.from(context).inflate(layoutId, viewGroup, false), viewGroup, position);
            viewHolder.layoutId = layoutId;
            return viewHolder;
        }
        // Relies on the view having been tagged by the four-argument constructor.
        ViewHolder taggedHolder = (ViewHolder) view.getTag();
        taggedHolder.position = position;
        return taggedHolder;
    }

    public View getConvertView() {
        return this.convertView;
    }

    public <T extends View> T getView(int viewId) {
        // Lookups hit the cache after the first call; a missing id caches null and is searched
        // again the next time.
        View view = this.views.get(viewId);
        if (view == null) {
            view = this.convertView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * The view with id viewId must be a TextView.
     */
    public ViewHolder setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
