/*
 * Builds the popup for a server-state notice: an icon, a title, the content text and a done
 * button, plus an optional close button. The SeverState passed in decides which parts are visible,
 * what the done button says and where it routes, and whether a tap outside closes the window. The
 * window slides in from the bottom and slides back down when dismissed.
 */
package com.lanlaren.app.ui.serverState;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.model.serverstate.SeverState;
import com.lanlaren.app.router.RouterUtils;
import com.bumptech.glide.Glide;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class SeverDownType1Window extends BasePopupWindow {
    public SeverDownType1Window(final Context context, final SeverState severState) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(R.layout.sever_down_1_pop_window, null);
        setContentView(inflate);
        // With no state only the bare layout is set, and no listeners or texts are applied.
        if(severState==null){
            return;
        }
        // A show_close value of 1 is the only one that makes the close button visible.
        if (severState.getShow_close() == 1) {
            inflate.findViewById(R.id.btn_close).setVisibility(View.VISIBLE);
            //有关闭按钮就可以点击空白区域弹窗消失
            setOutSideDismiss(true);
        } else {
            inflate.findViewById(R.id.btn_close).setVisibility(View.GONE);
            //没有关闭按钮就不可以点击空白区域弹窗消失
            setOutSideDismiss(false);
        }

        inflate.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The button keeps its layout text unless btn_title is non-empty.
        TextView btn_done = (TextView) inflate.findViewById(R.id.btn_done);
        if (!TextUtils.isEmpty(severState.getBtn_title())) {
            btn_done.setText(severState.getBtn_title());
        }
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route runs only for a non-empty btn_url, and the window dismisses either
                // way.
                if(!TextUtils.isEmpty(severState.getBtn_url())){
                    RouterUtils.Companion.routeUrl(severState.getBtn_url(), context);
                }

                dismiss();
            }
        });
        // An empty title hides the title view; the setText below still runs on it.
        if (TextUtils.isEmpty(severState.getTitle())) {
            ((TextView) inflate.findViewById(R.id.title)).setVisibility(View.GONE);
        } else {
            ((TextView) inflate.findViewById(R.id.title)).setVisibility(View.VISIBLE);
        }
        // The clock drawable is shown both while the icon loads and when loading fails.
        Glide.with(context).load(severState.getIcon())
                .placeholder(R.drawable.server_down_clock)
                .error(R.drawable.server_down_clock)
                .into(((ImageView) inflate.findViewById(R.id.icon)));
        ((TextView) inflate.findViewById(R.id.title)).setText(severState.getTitle());
        ((TextView) inflate.findViewById(R.id.content)).setText(severState.getContent());
    }


    /**
     * Enters from the bottom edge; the dismiss animation reverses the slide.
     */
    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.BOTTOM)
                        .to(Direction.IDLE))
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.IDLE)
                        .to(Direction.BOTTOM))
                .toDismiss();
    }
    /**
     * Only delegates to the base class and adds no behavior.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();

    }

}
