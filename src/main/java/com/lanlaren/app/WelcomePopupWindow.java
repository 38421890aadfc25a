package com.lanlaren.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class WelcomePopupWindow extends BasePopupWindow {
    /**
     * version goes into the title view and versionDesc into the content view.
     */
    public WelcomePopupWindow(Context context, String version, String versionDesc) {
        super(context);

        // 做一些初始化操作
        LayoutInflater inflater =
            (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.welcome_pop_window, null);

        // The close and done buttons do the same thing: both call dismiss().
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView content = view.findViewById(R.id.title);
        content.setText(version);
        // The same TextView variable is reused for the content view once the title is set.
        content =  view.findViewById(R.id.content);
        content.setText(versionDesc);

        setContentView(view);

    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE)).toShow();
    }


    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss();
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

}
