/*
 * Callback for row taps and long presses, receiving the list's parent view, the tapped view, its
 * item and its position.
 */
package com.lanlaren.app.ui.login.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup viewGroup, View view, T t, int position);

    boolean onItemLongClick(ViewGroup viewGroup, View view, T t, int position);
}
