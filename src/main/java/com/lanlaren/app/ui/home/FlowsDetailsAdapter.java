/*
 * Binds each LineBean to a flow_details_item row, inflating a row only when none is handed back
 * for reuse. A reused row may still carry the last line's colour, arrow or click action, so each
 * of these is set again on every call.
 */
package com.lanlaren.app.ui.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.base.BaseListAdapter;
import com.lanlaren.app.model.flows.LineBean;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.util.BankUtil;

/**
 * The name/value lines of a transaction's details. A value with a colour is drawn in it; a line
 * with a link shows the arrow and opens the link when tapped.
 */
public class FlowsDetailsAdapter extends BaseListAdapter<LineBean> {

    public FlowsDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.flow_details_item, parent, false);
        }
        final LineBean line = getItem(position);
        ((TextView) convertView.findViewById(R.id.flow_name)).setText(line.getName());
        TextView valueText = convertView.findViewById(R.id.flow_value);
        valueText.setText(line.getValue());
        // The first time a TextView is bound, its layout colours are saved in a tag under
        // flow_value, so a reused row that drew a coloured value can go back to them.
        if (valueText.getTag(R.id.flow_value) == null) {
            valueText.setTag(R.id.flow_value, valueText.getTextColors());
        }
        if (!TextUtils.isEmpty(line.getColor())) {
            // The colour string goes through Color.parseColor, which throws on text it can't read.
            valueText.setTextColor(Color.parseColor(line.getColor()));
        } else {
            valueText.setTextColor((ColorStateList) valueText.getTag(R.id.flow_value));
        }
        boolean hasLink = !TextUtils.isEmpty(line.getHref());
        convertView.findViewById(R.id.flow_arrow).setVisibility(hasLink ? View.VISIBLE : View.GONE);
        // Null removes a listener that a linked line may have left on a reused row.
        convertView.setOnClickListener(hasLink ? v -> {
            if (!BankUtil.isDoubleClick()) {
                RouterUtils.Companion.routeUrl(line.getHref(), context);
            }
        } : null);
        return convertView;
    }
}
