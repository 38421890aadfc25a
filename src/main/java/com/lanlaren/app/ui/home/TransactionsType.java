package com.lanlaren.app.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lanlaren.app.R;

/**
 * Icon of a transaction row. The app's own icon of a type is the drawable "bill_" + icon_name; its
 * "_1" form (for example bill_card_1) is used for direct 1. A server icon url is loaded over it,
 * with the app's icon (or the default avatar) as placeholder and error image.
 */
public class TransactionsType {

    public static void loadIcon(Context context, String iconName, ImageView imageView, String icon, int direct) {
        if (context == null || imageView == null) {
            return;
        }
        int localIcon = 0;
        if (!TextUtils.isEmpty(iconName)) {
            String name = "bill_" + iconName;
            if (direct == 1) {
                localIcon = context.getResources().getIdentifier(name + "_1", "drawable", context.getPackageName());
            }
            if (localIcon == 0) {
                localIcon = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            }
        }
        if (localIcon == 0) {
            localIcon = R.drawable.ic_default_avatar;
        }
        if (!TextUtils.isEmpty(icon)) {
            Glide.with(context).load(icon).transform(new CircleCrop())
                    .placeholder(localIcon).error(localIcon).into(imageView);
        } else {
            imageView.setImageResource(localIcon);
        }
    }
}
