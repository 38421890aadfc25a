/*
 * Extends the SmartRefreshLayout classic pull-to-refresh header to report state changes to a
 * HeaderListener and to choose the last-updated time pattern by how old the last update is.
 * getDateCategory sorts a date into four buckets. onStateChanged (on pull-down) and onFinish turn
 * that bucket into a string resource used as a SimpleDateFormat pattern, with a Chinese or US
 * locale depending on ChangeLanguageHelper. setLastUpdateTime reapplies the device time zone
 * before the base class formats the time. onStateChanged calls the listener directly, so
 * setHeaderListener should run before the header changes state.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.lanlaren.app.R;
import com.lanlaren.app.ui.language.ChangeLanguageHelper;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TransferClassicsHeader extends ClassicsHeader {

    public TransferClassicsHeader(Context context) {
        super(context);
    }

    public TransferClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private HeaderListener headerListener;

    /**
     * Formats in the device locale and time zone; getDateCategory slices this fixed layout by
     * character position.
     */
    public static String formatTime(Date date) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(date);
    }

    public static int getDateCategory(Date date){
        String dt = formatTime(date);
        // In this pattern, characters 0-3 are the year and 8-9 the day of month.
        String year = dt.substring(0,4);
        int day = Integer.parseInt(dt.substring(8,10));
        long now = System.currentTimeMillis();
        long more = now - date.getTime();
        // 日
        long day1 = more / (1000 * 60 * 60 * 24);
        // day1 is whole elapsed days and day4 whole elapsed hours. hour1 is the hours left after
        // the whole days, which equals day4 when day1 is 0.
        long day4 = more / (1000 * 60 * 60);
        long hour1 = day4 - day1 * 24;

        String dt2 = formatTime(new Date(now));
        String currentYear = dt2.substring(0,4);
        int currentDay = Integer.parseInt(dt2.substring(8,10));

        // 如果是今年。 是否超过1天
        if(currentYear.equals(year)){
            // 是否超过1天
            if(day1>0){
                // Same year and at least 24 hours old gives category 2.
                return 2;
            }
            // 是今天
            if(hour1 > 0) {
                // An update under a day old but at least an hour old, on a different day of month,
                // gives 1. For example, 23:00 to 01:30 is 2 hours on different days, so 1. But
                // 23:30 to 00:10 is only 40 minutes, so hour1 is 0 and the result is 0.
                if(day != currentDay){
                    // 可能是昨天
                    return 1;
                }
            }
            // Future dates also end here, since their negative elapsed time makes both counts
            // non-positive.
            return 0;
        }else{
            // Any different calendar year, older or newer, gives 3 whatever the elapsed time.
            return 3;
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None, ReleaseToRefresh and ReleaseToTwoLevel map to onIdle; Refreshing and
        // RefreshReleased map to onRefreshing.
        switch (newState) {
            case None:
                headerListener.onIdle();
                break;
            case PullDownToRefresh:
                // The pattern is rebuilt only when an earlier update time exists, so the header
                // shows the age-appropriate form while pulling.
                if(mLastTime!=null){
                    int dataCategory = getDateCategory(mLastTime);
                    if(dataCategory==0){
                        // 时分
                        mTextUpdate = getContext().getString(R.string.pull_9);
                    }else if(dataCategory==1){
                        // 昨日
                        mTextUpdate = getContext().getString(R.string.pull_10);
                    }else if(dataCategory==2){
                        // 日
                        mTextUpdate = getContext().getString(R.string.pull_2);
                    }else{
                        // 年
                        mTextUpdate = getContext().getString(R.string.pull_11);
                    }
                    // Each resource string serves directly as a SimpleDateFormat pattern, so every
                    // translation must stay a valid pattern. The locale follows the app language,
                    // not the device.
                    if(ChangeLanguageHelper.INSTANCE.isChinese()){
                        mLastUpdateFormat = new SimpleDateFormat(mTextUpdate, Locale.CHINA);
                    }else{
                        mLastUpdateFormat = new SimpleDateFormat(mTextUpdate, Locale.US);
                    }
                    mLastUpdateFormat.setTimeZone(TimeZone.getDefault());
                    // Reapplying the time makes the base header format it with the new pattern.
                    setLastUpdateTime(mLastTime);
                }
                headerListener.onPullDown();
                break;
            case Refreshing:
                headerListener.onRefreshing();
                break;
            case ReleaseToRefresh:
                headerListener.onIdle();
                break;
            case ReleaseToTwoLevel:
                headerListener.onIdle();
                break;
            case RefreshReleased:
                headerListener.onRefreshing();
                break;
            default:
                break;
        }
        // The base class runs after the listener, so its own display update still happens for
        // every state.
        super.onStateChanged(layout, oldState, newState);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        Date date = new Date();
        // The elapsed time to the current moment is about zero, so the category is 0 unless the
        // year changes between the two clock reads.
        int dataCategory = getDateCategory(date);
        if(dataCategory==0){
            // 时分
            mTextUpdate = getContext().getString(R.string.pull_9);
        }else if(dataCategory==1){
            // 昨日
            mTextUpdate = getContext().getString(R.string.pull_10);
        }else if(dataCategory==2){
            // 日
            mTextUpdate = getContext().getString(R.string.pull_2);
        }else{
            // 年
            mTextUpdate = getContext().getString(R.string.pull_11);
        }
        if(ChangeLanguageHelper.INSTANCE.isChinese()){
            mLastUpdateFormat = new SimpleDateFormat(mTextUpdate, Locale.CHINA);
        }else{
            mLastUpdateFormat = new SimpleDateFormat(mTextUpdate, Locale.US);
        }
        // No zone is set here; the setLastUpdateTime override applies it whenever a time is
        // formatted through it.
        return super.onFinish(layout, success);
    }

    /**
     * These setters replace the base header's stored texts for the finished, pulling, refreshing
     * and release states.
     */
    public void setTextFinish(String text){
        mTextFinish = text;
    }
    public void setTextPulling(String text){
        mTextPulling = text;
    }
    public void setTextRefreshing(String text){
        mTextRefreshing = text;
    }
    public void setTextRelease(String text){
        mTextRelease = text;
    }

    @Override
    public ClassicsHeader setLastUpdateTime(Date lastTime) {
        // The format object may have been replaced since construction, so the zone is set again
        // before each use.
        mLastUpdateFormat.setTimeZone(TimeZone.getDefault());
        return super.setLastUpdateTime(lastTime);
    }

    public interface HeaderListener{
        void onPullDown();
        void onIdle();
        void onRefreshing();
    }

    public void setHeaderListener(HeaderListener headerListener){
        this.headerListener = headerListener;
    }

}
