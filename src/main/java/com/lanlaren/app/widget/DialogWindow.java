package com.lanlaren.app.widget;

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

/**
 * Popup with a title, a text and two buttons. Each button runs its listener, if one is set, and
 * then calls f().
 */
public class DialogWindow extends BasePopupWindow {

    public DialogWindowClickListener positiveListener;
    /**
     * No setter exists for this listener, so callers assign the field directly.
     */
    public DialogWindowClickListener negativeListener;

    public void setPositiveListener(DialogWindowClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }


    public DialogWindow(Context context,String title,String content) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_window,null);

        // The listener runs before f(), so it sees the popup before f() is called.
        view.findViewById(R.id.common_dialog_negitive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (negativeListener !=null)
                    negativeListener.onClick();
                f();
            }
        });

        view.findViewById(R.id.common_dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positiveListener != null)
                    positiveListener.onClick();
                f();
            }
        });
        ((TextView)view.findViewById(R.id.title)).setText(title);
        ((TextView)view.findViewById(R.id.content)).setText(content);
        U(view);
    }

    @Override
    public Animation A() {
        // Uses the same directions as w(), in reverse order: BOTTOM first, then IDLE.
        return AnimationHelper.a().d(new TranslationConfig()
                .k(Direction.BOTTOM)
                .n(Direction.IDLE))
                .g();
    }

    @Override
    public Animation w() {
        return AnimationHelper.a().d(new TranslationConfig()
                .k(Direction.IDLE)
                .n(Direction.BOTTOM))
                .g();
    }

    @Override
    public void f0() {
        super.f0();
    }
}
