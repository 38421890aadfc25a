/*
 * Builds a bottom sheet with up to three choices plus a cancel button, and decides in the
 * constructor which choices are made visible. type_1 and type_2 appear when their bit is set in
 * showItemTag and security_type is not already that option's number. type_3 appears only when
 * isFaceLiveness is true. Each visible choice calls the matching ItemClick method, if a listener
 * was given, and then dismisses the popup; cancel only dismisses.
 */
package com.lanlaren.app.ui.biometric;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.lanlaren.app.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class SecurityChoosePopupWindow extends BasePopupWindow {
    public View contentView;
    public SecurityChoosePopupWindow(Context context,int showItemTag,int security_type,boolean isFaceLiveness,final  ItemClick itemClick) {
        super(context);
        // Inflates with a null parent and keeps the root in contentView, which is handed to
        // setContentView once every listener is attached.
        LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.security_choose_layout,null);

        TextView type1 = contentView.findViewById(R.id.type_1);
        View line1 = contentView.findViewById(R.id.line_1);
        TextView type2 = contentView.findViewById(R.id.type_2);
        View line2 = contentView.findViewById(R.id.line_2);
        TextView type3 = contentView.findViewById(R.id.type_3);

        TextView cancle_btn = contentView.findViewById(R.id.cancle_btn);


        // showItemTag is a bit mask: bit 1 enables type_1, bit 2 enables type_2
        if((showItemTag & 1) == 1 && security_type != 1){
            // Reached for showItemTag 1 or 3 whenever security_type is not 1; for example, tag 3
            // with security_type 2 shows type_1 and line_1 but not type_2.
            type1.setVisibility(View.VISIBLE);
            type1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional; with null, the choice only closes the popup.
                    if(itemClick != null){
                        itemClick.onFirstItemClick();
                    }
                    dismiss();
                }
            });
            line1.setVisibility(View.VISIBLE);
        }
        // Same test for bit 2: tag 3 with security_type 1 shows only type_2 of the first two, and
        // no divider is made visible with it here.
        if((showItemTag & 2) == 2 && security_type != 2) {
            type2.setVisibility(View.VISIBLE);
            type2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClick != null){
                        itemClick.onSecondItemClick();
                    }
                    dismiss();
                }
            });
        }

        // Independent of showItemTag and security_type; line_2 is shown along with type_3.
        if(isFaceLiveness){
            type3.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            type3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClick != null){
                        itemClick.onThirdItemClick();
                    }
                    dismiss();
                }
            });
        }

        // Cancel never calls ItemClick, so the caller cannot tell it apart from any other way of
        // closing.
        cancle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(contentView);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(
                new TranslationConfig()
                        .from(Direction.BOTTOM)
                        .to(Direction.IDLE)
        ).toShow();
    }


    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(
                new TranslationConfig()
                        .from(Direction.IDLE)
                        .to(Direction.BOTTOM)
        ).toDismiss();
    }

    /**
     * Each method is called before dismiss() runs for the tapped choice.
     */
    public interface ItemClick{
        void onFirstItemClick();
        void onSecondItemClick();
        void onThirdItemClick();
    }
}
