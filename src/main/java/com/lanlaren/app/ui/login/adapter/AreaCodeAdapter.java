/*
 * Binds each AreaCodeBean into a row built from the layout passed to the constructor, filling the
 * city name and area code text views during CommonAdapter's bind step.
 */
package com.lanlaren.app.ui.login.adapter;

import android.content.Context;
import android.view.View;

import com.lanlaren.app.R;

import java.util.List;

public class AreaCodeAdapter extends CommonAdapter<AreaCodeBean> {

    public boolean hideAreaCode;

    public AreaCodeAdapter(Context context, int layoutId, List<AreaCodeBean> datas,boolean hideAreaCode) {
        super(context, layoutId, datas);
        this.hideAreaCode = hideAreaCode;
    }

    @Override
    public void convert(ViewHolder holder, AreaCodeBean areaCodeBean) {
        holder.setText(R.id.tvCity, areaCodeBean.getTarget());
        holder.setText(R.id.area_code, areaCodeBean.areaCode);
        // This only hides the code view; nothing here makes it visible again.
        if (hideAreaCode) {
            holder.getView(R.id.area_code).setVisibility(View.GONE);
        }
    }
}
