/*
 * Pull-to-refresh header that replaces the library's default status texts with the app's localized
 * strings. It formats the last-update time with a pattern the app provides, in the current app
 * language.
 */
package com.lanlaren.app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.lanlaren.app.R;
import com.lanlaren.app.ui.language.ChangeLanguageHelper;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * @description 下拉刷新
 */
public class RefreshClassicsHeader extends ClassicsHeader {
    public RefreshClassicsHeader(Context context) {
        super(context);
    }

    public RefreshClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTexts();
    }


    /**
     * Rebuilds the formatter on every call so that a language change takes effect. The pattern
     * comes from a resource, the locale is China or English depending on the language helper, and
     * the device's default time zone is set before the parent formats the date.
     */
    @Override
    public ClassicsHeader setLastUpdateTime(Date date) {
        if(ChangeLanguageHelper.INSTANCE.isChinese()){
             mLastUpdateFormat = new SimpleDateFormat(getContext().getString(R.string.pull_refresh_title), Locale.CHINA);
        }else {
             mLastUpdateFormat = new SimpleDateFormat(getContext().getString(R.string.pull_refresh_title), Locale.ENGLISH);
        }

        mLastUpdateFormat.setTimeZone(TimeZone.getDefault());
        return super.setLastUpdateTime(date);
    }

    // 使用应用自己的本地化文案替换头部默认文字
    public final void initTexts() {
        mTextPulling = getContext().getString(R.string.pull_1);
        mTextRefreshing = getContext().getString(R.string.pull_4);
        mTextRelease = getContext().getString(R.string.pull_3);
        mTextFinish = getContext().getString(R.string.pull_7);
    }
}
