package com.lanlaren.app.ui.setting;

import android.view.animation.Animation;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class TipPopupWindow extends BasePopupWindow {


    protected TipPopupWindow() {
        super(null, 0, 0, 0);
    }



    @Override
    public Animation A() {
        return AnimationHelper.a().d(
                new TranslationConfig().k(Direction.BOTTOM).n(Direction.IDLE)
        ).g();
    }

    @Override
    public void f0() {
        super.f0();
    }

    @Override
    public Animation w() {
        return AnimationHelper.a().d(
                new TranslationConfig().k(Direction.IDLE).n(Direction.BOTTOM)
        ).g();
    }



}
