/*
 * Static helpers for the app's screens: language-dependent month labels, account and currency
 * lookups over a UserCenter, BigDecimal arithmetic and decimal-pattern strings, bitmap encoding
 * and saving, time-zone conversion, and URL building for downloads, statements and analytics
 * beacons. Some methods chain: getMonthRange delegates to getMonthList, which labels each month
 * with formatShortMonth and formatMonthSubtitle; getAccountId falls back to getDefaultAccount;
 * convertNewYorkTime delegates to convertZone; loadCurrencyIcon uses getDrawableResId;
 * getDrawableBitmap renders vectors through vectorToBitmap. Shared static state is lastClickTime,
 * read and written by isDoubleClick, and the public stat URL templates that the two build methods
 * fill with String.format.
 */
package com.lanlaren.app.util;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.base.PIcassoFactory;
import com.lanlaren.app.base.glide.GlideRoundTransform;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.model.account.AccountBean;
import com.lanlaren.app.model.account.AccountTotalBean;
import com.lanlaren.app.model.home.UniversalPopData;
import com.lanlaren.app.model.transfer.TransferCurrency;
import com.lanlaren.app.net.HttpModule;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.ui.home.TransTimePickerBean;
import com.lanlaren.app.ui.language.ChangeLanguageHelper;
import com.bumptech.glide.Glide;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.Response;

public class BankUtil {
    /**
     * Time in milliseconds of the most recent isDoubleClick call; one static value shared by every
     * caller, so taps on different views count against each other.
     */
    public static long lastClickTime;

    /**
     * Production beacon template; String.format fills the placeholders in the order pos,
     * login_uid, device_id, channel, appversion, d_model, d_version, utm_source, vpn, so
     * buildStatUrl must pass its arguments in exactly that order.
     */
    public static String statUrl = "https://stat.analytics.example/page.gif?pos=%s&login_uid=%s&device_id=%s&channel=%s&appversion=%s&d_model=%s&d_version=%s&apptype=bano&utm_source=%s&vpn=%s";
    /**
     * Same as statUrl with an extra data placeholder between d_version and utm_source; filled by
     * buildStatUrlWithData.
     */
    public static String statDataUrl = "https://stat.analytics.example/page.gif?pos=%s&login_uid=%s&device_id=%s&channel=%s&appversion=%s&d_model=%s&d_version=%s&apptype=bano&data=%s&utm_source=%s&vpn=%s";
    /**
     * Test counterpart of statUrl, chosen when the build code is not 0; its placeholder order must
     * stay identical to statUrl because both receive one argument list.
     */
    public static String testStatUrl = "https://teststat.analytics.example/page.gif?pos=%s&login_uid=%s&device_id=%s&channel=%s&appversion=%s&d_model=%s&d_version=%s&apptype=bano&utm_source=%s&vpn=%s";
    /**
     * Test counterpart of statDataUrl with the same placeholder order, including data before
     * utm_source.
     */
    public static String testStatDataUrl = "https://teststat.analytics.example/page.gif?pos=%s&login_uid=%s&device_id=%s&channel=%s&appversion=%s&d_model=%s&d_version=%s&apptype=bano&data=%s&utm_source=%s&vpn=%s";

    /**
     * 格式化月份显示
     * @param context 上下文
     * @param month 原月份
     * @param thisYear 原年
     * @return 格式化月份
     */
    public static String formatShortMonthWithContext(Context context, String month, String thisYear) {
        // Both strings are split on '-', so thisYear may be a bare year or a full year-month; only
        // its part before the first '-' is compared with the month's year part, unlike
        // formatShortMonth, which compares thisYear whole.
        if (TextUtils.isEmpty(month)) {
            return "";
        }
        if (TextUtils.isEmpty(thisYear)) {
            return "";
        }
        try{
            // A month value without '-' makes index 1 throw ArrayIndexOutOfBoundsException, which
            // the catch below turns into an empty string.
            String nowYearLang = thisYear.split("-")[0];//当前年；
            String curYear = month.split("-")[0];//传进的年
            month = month.split("-")[1];//月
            // Chinese output uses the month number without a leading zero, so a month part of 03
            // becomes 3 followed by R.string.month_str; a different year is prefixed with the year
            // and R.string.year_str.
            if(ChangeLanguageHelper.INSTANCE.isChinese()){
                if (nowYearLang.equals(curYear)) {
                    return Integer.valueOf(month) + context.getString(R.string.month_str);
                } else {//非当前年的文字 不在进行对比，直接返回
                    return curYear + context.getString(R.string.year_str) + Integer.valueOf(month) + context.getString(R.string.month_str);
                }
            }else{
                if (nowYearLang.equals(curYear)) {
                    // English abbreviation alone for the reference year; a month number outside 1
                    // to 12 matches no case and falls through to the final empty-string return.
                    switch (Integer.valueOf(month)) {
                        case 1:
                            return "Jan";
                        case 2:
                            return "Feb";
                        case 3:
                            return "Mar";
                        case 4:
                            return "Apr";
                        case 5:
                            return "May";
                        case 6:
                            return "Jun";
                        case 7:
                            return "Jul";
                        case 8:
                            return "Aug";
                        case 9:
                            return "Sep";
                        case 10:
                            return "Oct";
                        case 11:
                            return "Nov";
                        case 12:
                            return "Dec";
                    }
                } else {//非当前年的文字 不在进行对比，直接返回
                    // For another year the year part is appended after a space, so month part 03
                    // gives "Mar " followed by that year.
                    switch (Integer.valueOf(month)) {
                        case 1:
                            return "Jan " + curYear;
                        case 2:
                            return "Feb " + curYear;
                        case 3:
                            return "Mar " + curYear;
                        case 4:
                            return "Apr " + curYear;
                        case 5:
                            return "May " + curYear;
                        case 6:
                            return "Jun " + curYear;
                        case 7:
                            return "Jul " + curYear;
                        case 8:
                            return "Aug " + curYear;
                        case 9:
                            return "Sep " + curYear;
                        case 10:
                            return "Oct " + curYear;
                        case 11:
                            return "Nov " + curYear;
                        case 12:
                            return "Dec " + curYear;
                    }
                }
            }

        }catch (Exception e){
            return "";
        }

        return "";
    }

    /**
     * Same labels as formatShortMonthWithContext but with the Context taken from MyApplication;
     * thisYear is compared as a whole string with the month's year part, so it must be a bare year
     * for the short label to appear.
     */
    public static String formatShortMonth(String month, String thisYear) {
        if (TextUtils.isEmpty(month)) {
            return "";
        }
        try{
            Context context = MyApplication.Companion.instance();

            String curYear = month.split("-")[0];//传进的年
            month = month.split("-")[1];//月
            // Defaulting after the split means an empty thisYear is treated as the month's own
            // year, so the label never carries a year suffix in that case.
            if (TextUtils.isEmpty(thisYear)) {
                thisYear = curYear;
            }
            if(ChangeLanguageHelper.INSTANCE.isChinese()){
                if (thisYear.equals(curYear)) {
                    return Integer.valueOf(month) + context.getString(R.string.month_str);
                } else {//非当前年的文字 不在进行对比，直接返回
                    return curYear + context.getString(R.string.year_str) + Integer.valueOf(month) + context.getString(R.string.month_str);
                }
            }else{
                // A thisYear in year-month form contains '-' and so never equals the year part;
                // such input takes the year-suffixed branch.
                if (thisYear.equals(curYear)) {
                    switch (Integer.valueOf(month)) {
                        case 1:
                            return "Jan";
                        case 2:
                            return "Feb";
                        case 3:
                            return "Mar";
                        case 4:
                            return "Apr";
                        case 5:
                            return "May";
                        case 6:
                            return "Jun";
                        case 7:
                            return "Jul";
                        case 8:
                            return "Aug";
                        case 9:
                            return "Sep";
                        case 10:
                            return "Oct";
                        case 11:
                            return "Nov";
                        case 12:
                            return "Dec";
                    }
                } else {//非当前年的文字 不在进行对比，直接返回
                    switch (Integer.valueOf(month)) {
                        case 1:
                            return "Jan " + curYear;
                        case 2:
                            return "Feb " + curYear;
                        case 3:
                            return "Mar " + curYear;
                        case 4:
                            return "Apr " + curYear;
                        case 5:
                            return "May " + curYear;
                        case 6:
                            return "Jun " + curYear;
                        case 7:
                            return "Jul " + curYear;
                        case 8:
                            return "Aug " + curYear;
                        case 9:
                            return "Sep " + curYear;
                        case 10:
                            return "Oct " + curYear;
                        case 11:
                            return "Nov " + curYear;
                        case 12:
                            return "Dec " + curYear;
                    }
                }
            }

        }catch (Exception e){
            return "";
        }


        return "";
    }


    /**
     * Same year handling as formatShortMonth, but outside Chinese the label comes from the
     * month_N_sub string resources, with a space and the year appended when the year differs;
     * getMonthList uses it as the picker subtitle.
     */
    public static String formatMonthSubtitle(String month, String thisYear) {
        if (TextUtils.isEmpty(month)) {
            return "";
        }
        try{
            Context context = MyApplication.Companion.instance();

            String curYear = month.split("-")[0];//传进的年
            month = month.split("-")[1];//月
            if (TextUtils.isEmpty(thisYear)) {
                thisYear = curYear;
            }
            if(ChangeLanguageHelper.INSTANCE.isChinese()){
                if (thisYear.equals(curYear)) {
                    return Integer.valueOf(month) + context.getString(R.string.month_str);
                } else {//非当前年的文字 不在进行对比，直接返回
                    return curYear + context.getString(R.string.year_str) + Integer.valueOf(month) + context.getString(R.string.month_str);
                }
            }else{
                if (thisYear.equals(curYear)) {
                    // Each case maps month number N to R.string.month_N_sub; numbers outside 1 to
                    // 12 fall through to the empty-string return.
                    switch (Integer.valueOf(month)) {
                        case 1:
                            return context.getString(R.string.month_1_sub);
                        case 2:
                            return context.getString(R.string.month_2_sub);
                        case 3:
                            return context.getString(R.string.month_3_sub);
                        case 4:
                            return context.getString(R.string.month_4_sub);
                        case 5:
                            return context.getString(R.string.month_5_sub);
                        case 6:
                            return context.getString(R.string.month_6_sub);
                        case 7:
                            return context.getString(R.string.month_7_sub);
                        case 8:
                            return context.getString(R.string.month_8_sub);
                        case 9:
                            return context.getString(R.string.month_9_sub);
                        case 10:
                            return context.getString(R.string.month_10_sub);
                        case 11:
                            return context.getString(R.string.month_11_sub);
                        case 12:
                            return context.getString(R.string.month_12_sub);
                    }
                } else {//非当前年的文字 不在进行对比，直接返回
                    switch (Integer.valueOf(month)) {
                        case 1:
                            return context.getString(R.string.month_1_sub) + " " + curYear;
                        case 2:
                            return context.getString(R.string.month_2_sub) + " " + curYear;
                        case 3:
                            return context.getString(R.string.month_3_sub) + " " + curYear;
                        case 4:
                            return context.getString(R.string.month_4_sub) + " " + curYear;
                        case 5:
                            return context.getString(R.string.month_5_sub) + " " + curYear;
                        case 6:
                            return context.getString(R.string.month_6_sub) + " " + curYear;
                        case 7:
                            return context.getString(R.string.month_7_sub) + " " + curYear;
                        case 8:
                            return context.getString(R.string.month_8_sub) + " " + curYear;
                        case 9:
                            return context.getString(R.string.month_9_sub) + " " + curYear;
                        case 10:
                            return context.getString(R.string.month_10_sub) + " " + curYear;
                        case 11:
                            return context.getString(R.string.month_11_sub) + " " + curYear;
                        case 12:
                            return context.getString(R.string.month_12_sub) + " " + curYear;
                    }
                }
            }

        }catch (Exception e){
            return "";
        }


        return "";
    }

    /**
     * Treats null and an empty list as equal, then requires equal sizes and that list1 containsAll
     * list2; order is ignored and membership uses equals.
     */
    public static <E> boolean isSameList(List<E> list1, List<E> list2) {
        // Same reference, including both being null, counts as equal.
        if (list1 == list2) {
            return true;
        }
        if ((list1 == null && list2 != null && list2.size() == 0)||
                (list2 == null && list1 != null && list1.size() == 0)) {
            return true;
        }
        if (list1 == null && list2 != null && list2.size()>0) {
            return false;
        }
        if (list2 == null && list1 != null && list1.size()>0) {
            return false;
        }
        // Reached only with both lists non-null, since every null combination returned above.
        if (list1.size() != list2.size()) {
            return false;
        }
        // Containment is checked in one direction only, with sizes already equal; [a, b] against
        // [b, a] gives true.
        if (!list1.containsAll(list2)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true when less than 300 ms have passed since the previous call; the timestamp is
     * updated on every call, even a flagged one, so taps arriving 200 ms apart keep returning
     * true.
     */
    public static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick;
        if (currentTime - lastClickTime < 300L) {
            isDoubleClick = true;
        } else {
            isDoubleClick = false;
        }
        lastClickTime = currentTime;
        return isDoubleClick;
    }

    /**
     * get current account
     */
    public static AccountBean getDefaultAccount(UserCenter uc){
        // A null UserCenter, missing totals data, an empty account list or a blank base currency
        // each return null.
        if (uc == null) {
            return null;
        }
        ArrayList<AccountBean> accounts = uc.getAccounts();
        AccountTotalBean accs = uc.getTotalAccounts();
        if (accs == null) {
            return null;
        }
        // The base currency comes from the totals object; the result is the first account, in
        // uc.getAccounts() order, holding that currency.
        String baseCurrency = accs.getCurrency();
       if (CollectionUtils.isNullOrEmpty(accounts) || TextUtils.isEmpty(baseCurrency)) {
           return null;
       }
        for (AccountBean account : accounts) {
            if(!TextUtils.isEmpty(account.getCurrency()) && account.getCurrency().equals(baseCurrency)){
               return account;
           }
        }
        return null;
    }

    /**
     * Only the TYPE_WIFI network is queried, so the result is true just when Wi-Fi reports
     * CONNECTED; a null state gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        return getNetworkState(context, ConnectivityManager.TYPE_WIFI) ==
                NetworkInfo.State.CONNECTED;
    }
    

    public static NetworkInfo.State getNetworkState(Context context, int
            networkType) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Uses the per-type ConnectivityManager.getNetworkInfo, deprecated since API 23; returns
        // null when the system has no NetworkInfo for that type.
        NetworkInfo networkInfo = manager.getNetworkInfo(networkType);
        if (networkInfo == null) {
            return null;
        }
        return networkInfo.getState();
    }

    /**
     * True only when every character is '0' or '.': "0.00" and "." give true, "0.01" and "-0" give
     * false; null or empty input gives false.
     */
    public static boolean isZeroNumber(String amount) {
        if(TextUtils.isEmpty(amount)){
            return false;
        }
        char[] chars = amount.toCharArray();
        for (char a : chars) {
            if ('0' != a && '.' != a) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取字符串的MD5
     *
     * @param string 要进行md5的字符串
     * @return String md5后的字符串
     */
    public static String md5(String string) {
        // Returns the lowercase hex MD5 of the UTF-8 bytes, always 32 characters; a null string
        // throws NullPointerException inside the try, rethrown wrapped in RuntimeException.
        try {

            byte[] hash = MessageDigest.getInstance("MD5").digest(
                    string.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Bytes are signed, so toHexString of a negative byte has eight digits: -1 gives
                // "ffffffff" and the last two, "ff", are kept. A value such as 10 gives "a",
                // padded to "0a".
                int i = b;
                String temp = java.lang.Integer.toHexString(i);
                if (temp.length() == 1) {
                    hex.append('0').append(temp.charAt(temp.length() - 1));
                } else {
                    hex.append(temp.substring(temp.length() - 2));
                }
            }
            return hex.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shortens a numeric string for display, with 万 and 亿 units when the language is Chinese and
     * K, M and B otherwise; text that Double.parseDouble rejects is returned unchanged, and empty
     * input gives "".
     */
    public static String formatAmount(@Nullable String amount){
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        try {
            double a = Double.parseDouble(amount);
            if (ChangeLanguageHelper.INSTANCE.isChinese()) {
                // Small values keep Java's double text, so "1234" becomes "1234.0".
                if (a < 10000) {
                    return a + "";
                } else if (a < 1000000) {
                    return String.format(Locale.ENGLISH, "%.2f", a / 10000) + "万";
                } else if (a < 10000000) {
                    // The cast applies before the division, so the integer part of a is divided as
                    // an int and the fraction is dropped: 2,500,000 gives "250万".
                    return ((int) a / 10000) + "万";
                } else if (a < 100000000) {
                    String ret = ((int) a / 10000) + "";
                    if (ret.contains(".")) {
                        return ret.substring(0, ret.indexOf(".")) + "万";
                    }
                    return ret + "万";
                } else {
                    // At 100,000,000 and above two decimals of 亿 are shown: 150,000,000 gives
                    // "1.50亿".
                    return String.format(Locale.ENGLISH, "%.2f", a / 100000000) + "亿";
                }
            } else {
                if (a < 1000) {
                    return a + "";
                } else if (a < 1000000) {
                    // 1,500 gives "1.50K"; below 1,000 the raw double text is used.
                    return String.format(Locale.ENGLISH, "%.2f", a / 1000) + "K";
                } else if (a < 1000000000) {
                    // Whole millions with the fraction dropped, so 2,500,000 gives "2M"; from
                    // 1,000,000,000 two decimals of B are used, e.g. 1,500,000,000 gives "1.50B".
                    return ((int) a / 1000000) + "M";
                } else {
                    return String.format(Locale.ENGLISH, "%.2f", a / 1000000000) + "B";
                }
            }
        }catch (Exception e){
            return amount;
        }
    }

    /**
     * 将int转换为大写的十六进制字符串，只有一位时前面补0
     *
     * @param a : int
     * @return 十六进制字符串
     */
    public static String toHexUpper(int a) {
        // 10 gives "0A" and 255 gives "FF"; a negative int yields eight hex digits because
        // toHexString treats it as unsigned.
        String intToHex = Integer.toHexString(a);
        String str = intToHex.toUpperCase();
        if (str.length() == 1) {
            return "0" + str;
        } else {
            return str;
        }
    }

    /**
     * Counts the given response plus every earlier one reachable through priorResponse(): a
     * response reached after one redirect gives 2. response itself must not be null.
     */
    public static int countPriorResponses(Response response) {
        int result = 1;
        Response priorResponse = response;
        while (true) {
            priorResponse = priorResponse.priorResponse();
            if (priorResponse != null) {
                result++;
            } else {
                return result;
            }
        }
    }

    /**
     * 获取遮掩之后的金额
     */
    public static String getMaskedAmount(){
        return "******";
    }

    /**
     * Encodes the bitmap as PNG in memory, replaces any existing file bmName under filePath, and
     * copies the bytes into it through a FileOutputStream wrapped by Sentry's
     * SentryFileOutputStream factory; bmp must not be null.
     */
    public static String saveBitmap(Bitmap bmp, String bmName, String filePath) {
        //生成图片
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        Bitmap bitmap = bmp;
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outstr);
        ByteArrayInputStream input = new ByteArrayInputStream(outstr.toByteArray());
        File imageFile = new File(filePath, bmName);
        try {

            // Deleting first lets createNewFile start from an empty file; both return values are
            // ignored.
            if (imageFile.exists()) {
                imageFile.delete();
            }

            imageFile.createNewFile();
            FileOutputStream outputStream= SentryFileOutputStream.Factory.create(new FileOutputStream(imageFile),imageFile);
            if (outputStream != null) {
                try {
                    IOUtils.copyAndClampSize(input, outputStream);
                } catch (IOException e) {
                } finally {
                    IOUtils.closeQuietly(outputStream);
                }
            }

        } catch (Exception e) {
        }
        // Every exception above is swallowed, so the absolute path is returned whether or not the
        // write succeeded.
        return imageFile.getAbsolutePath();
    }

    /**
     * Prefers a bundled drawable named by the first two currency letters in lowercase, so "USD"
     * looks up drawable "us"; when none exists, or the name has fewer than two characters, loads
     * url with currency_place as placeholder and error image, and does nothing if url is empty.
     * Any exception is swallowed.
     */
    public static void loadCurrencyIcon(Context context, String currencyName, ImageView iconImageView, String url){
        try{
            if (TextUtils.isEmpty(currencyName) || currencyName.length() <= 1) {
                if (!TextUtils.isEmpty(url)){
                    Glide.with(context).load(url).placeholder(R.drawable.currency_place).error(R.drawable.currency_place).into(iconImageView);
                }
                return;
            }

            int id = getDrawableResId(context,currencyName.substring(0,2).toLowerCase());
            if (id != 0) {
                Glide.with(context).load(context.getDrawable(id)).into(iconImageView);
            }else{
                if (!TextUtils.isEmpty(url)){
                    Glide.with(context).load(url).placeholder(R.drawable.currency_place).error(R.drawable.currency_place).into(iconImageView);
                }
            }
        }catch (Exception e){}

    }
    public static int getDrawableResId(Context context, String drawableName) {
        try {
            // getIdentifier returns 0 when no drawable of that name exists in this package;
            // exceptions also map to 0, which loadCurrencyIcon treats as not found.
            return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        }catch (Exception e){
            return 0;
        }
    }

    public static void showUniversalPopup(final Context context, final UniversalPopData popData) {
        // Shows a dialog only when popData carries an image URL; context must be able to host a
        // window, such as an Activity.
        if (popData==null || TextUtils.isEmpty(popData.getImg())) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        dialog.setContentView(R.layout.universal_alert);
        // Touches outside do not close the dialog; only the close button or a tap on the linked
        // image does.
        dialog.setCanceledOnTouchOutside(false);
        ((ImageView) dialog.findViewById(R.id.user_alert_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView image = (ImageView) dialog.findViewById(R.id.user_alert_img);
        if (!TextUtils.isEmpty(popData.getImg())) {
            // Loads the image through PIcassoFactory's request manager with
            // GlideRoundTransform(10).
            PIcassoFactory.getRequestManager(context)
                    .load(popData.getImg())
                    .transform(new GlideRoundTransform(10))
                    .into(image);
        }
        if (!TextUtils.isEmpty(popData.getUrl())) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing before routing leaves no dialog over the screen that RouterUtils
                    // opens for the url.
                    dialog.dismiss();
                    RouterUtils.Companion.routeUrl(popData.getUrl(), context);
                }
            });
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        dialog.show();
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     * @param spValue 字体大小的sp值
     */
    public static int spToPx(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncation rounds positive results to nearest: 14 sp at scaledDensity
        // 2.75 is 38.5, plus 0.5 gives 39.
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * 纽约时区->本地时区
     */
    public static String convertNewYorkTime(String oldDateString, String format) {
        // Parses oldDateString with pattern format as New York time and re-renders it with the
        // same pattern in the device's default zone; below API 26, or when parsing fails, the
        // input is returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SimpleDateFormat formatHere = new SimpleDateFormat(format);
            formatHere.setTimeZone(TimeZone.getTimeZone("America/New_York"));
            Date date = null;
            try {
                date = formatHere.parse(oldDateString);
                Instant instant = date.toInstant();
                // Turning the instant back into New York wall-clock time gives convertZone the
                // local value it pairs with the New York zone id.
                LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, ZoneId.of("America/New_York"));
                ZonedDateTime from = convertZone(localDateTime, ZoneId.of("America/New_York"), ZoneId.systemDefault());
                // DateTimeFormatter.ofPattern reuses the SimpleDateFormat pattern, so format must
                // use letters meaning the same in both; only ParseException is caught, so an
                // invalid pattern or null input propagates.
                DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(format);
                return from.format(dateTimeFormatter);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return oldDateString;
    }

    /**
     * 将原时区的时间转换成想要的时区的时间
     *
     * @param inputLocalDateTime 原时区的时间
     * @param inputZoneId        原时区的zoneId
     * @param outputZoneId       用户想要的时区
     * @return 用户想要的时区的时间
     */
    @RequiresApi
    public static ZonedDateTime convertZone(LocalDateTime inputLocalDateTime, ZoneId inputZoneId, ZoneId outputZoneId) {
        // Interprets the local time in inputZoneId, or the system default zone when that is null,
        // and moves it to the same instant in outputZoneId, which must not be null.
        Objects.requireNonNull(outputZoneId);
        ZonedDateTime inputZonedId;
        if (inputZoneId == null) {
            inputZonedId = inputLocalDateTime.atZone(ZoneId.systemDefault());
        } else {
            inputZonedId = inputLocalDateTime.atZone(inputZoneId);
        }
        // The result is then shifted by the whole-hour gap between its earlier and later offsets
        // at an overlap: outside an overlap both match and nothing changes; at New York's autumn
        // 01:30 the offsets -04:00 and -05:00 differ by one hour, so one hour is added. A
        // 30-minute overlap truncates to 0 hours.
        ZonedDateTime zonedDateTime2 = inputZonedId.withZoneSameInstant(outputZoneId);
        //处理夏令时，在该时区的夏令时和非夏令时之间切换会存在同一个本地时间在不同的ZoneOffset的情况，
        //但是当本地时间转成时间戳时，时间戳是相同,正常一个本地时间对应一个UTC时间戳
        zonedDateTime2 = zonedDateTime2.plusHours(Duration.between(zonedDateTime2.withEarlierOffsetAtOverlap(), zonedDateTime2.withLaterOffsetAtOverlap()).toHours());
        return zonedDateTime2;
    }


    /**
     * Arithmetic on two Doubles through BigDecimals built from their String.valueOf text, so 0.1 +
     * 0.2 gives 0.3 rather than 0.30000000000000004; null operands or an unknown operator give
     * 0.0.
     */
    public static Double calculateDouble(Double first,String operator,Double second,int deep){
        BigDecimal result = new BigDecimal("0");

        if (first==null||second==null){
            return result.doubleValue();
        }
        if ("+".equals(operator)){
            result = new BigDecimal(String.valueOf(first)).add(new BigDecimal(String.valueOf(second)));
        }else if ("-".equals(operator)){
            result = new BigDecimal(String.valueOf(first)).subtract(new BigDecimal(String.valueOf(second)));
        }else if ("*".equals(operator)){
            result= new BigDecimal(String.valueOf(first)).multiply(new BigDecimal(String.valueOf(second)));
        }else if ("/".equals(operator)){
            // Division keeps deep decimal places and truncates toward zero, so 2 / 3 with deep 2
            // gives 0.66; the other operators ignore deep, and a zero divisor throws
            // ArithmeticException.
            result= new BigDecimal(String.valueOf(first)).divide(new BigDecimal(String.valueOf(second)),deep,RoundingMode.DOWN);
        }
        return result.doubleValue();
    }

    /**
     * String form of calculateDouble that keeps full BigDecimal precision; non-numeric operands
     * throw NumberFormatException, while null operands or an unknown operator give "0".
     */
    public static String calculateString(String first,String operator,String second,int deep){
        BigDecimal result = new BigDecimal("0");

        if (first==null||second==null){
            return result.toString();
        }
        if ("+".equals(operator)){
            result = new BigDecimal(first).add(new BigDecimal(second));
        }else if ("-".equals(operator)){
            result = new BigDecimal(first).subtract(new BigDecimal(second));
        }else if ("*".equals(operator)){
            result= new BigDecimal(first).multiply(new BigDecimal(second));
        }else if ("/".equals(operator)){
            result= new BigDecimal(first).divide(new BigDecimal(second),deep,RoundingMode.DOWN);
        }
        // BigDecimal.toString may use exponent form for small results, so 0.0000001 prints as
        // "1E-7"; products keep the summed scale, so "1.5" * "2.0" gives "3.00".
        return result.toString();
    }

    /**
     * Removes a single trailing '.', so "12." becomes "12" and "12.." becomes "12."; any other
     * input, null included, is returned as is.
     */
    public static String trimTrailingDot(String str) {
        String targetStr = str;
        if (!TextUtils.isEmpty(str) && str.endsWith(".")) {
            targetStr = str.substring(0, str.lastIndexOf("."));
        }
        return targetStr;
    }

    /**
     * Builds the smallest step for a number of decimal places: 0 gives "1", 3 gives "0.001", and a
     * negative count gives "0.".
     */
    public static String getMinUnitString(int minUnitNumber) {
        StringBuilder builder = new StringBuilder();
        if (minUnitNumber == 0) {
            builder.append("1");
        } else {
            builder.append("0.");
            for (int i = 0; i < minUnitNumber; i++) {
                if (i == minUnitNumber - 1) {
                    builder.append("1");
                } else {
                    builder.append("0");
                }
            }
        }
        return builder.toString();
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding as spToPx but with density: 10 dp at density 1.5 is 15.0, plus 0.5 gives
        // 15.
        return (int) (dpValue * scale + 0.5f);
    }

    public static byte[] drawableToBytes(Drawable drawable){
        // drawable must be a BitmapDrawable or the cast throws ClassCastException.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        Bitmap bitmap = bitmapDrawable.getBitmap();
        // First JPEG pass through BitmapUtils.compressBitmapToJpeg with 1024 * 1024 and 50; when
        // the bytes still exceed 1,048,576 they are decoded again with
        // BitmapUtils.decodeSampledBitmap(bytes, 500, 250) and re-encoded as JPEG at quality 100.
        byte[] bytes = BitmapUtils.compressBitmapToJpeg(bitmap, 1024 * 1024, 50);
        if (bytes.length > 1024 * 1024) {
            bitmap = BitmapUtils.decodeSampledBitmap(bytes, 500, 250);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            bytes = stream.toByteArray();
            try {
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }

    /**
     * Returns the first account whose currency equals currency exactly; a null UserCenter, no
     * accounts or an empty currency give null.
     */
    public static AccountBean findAccountByCurrency(String currency, UserCenter uc){
        if (uc == null) {
            return null;
        }
        ArrayList<AccountBean> accounts = uc.getAccounts();
        if (CollectionUtils.isNullOrEmpty(accounts) || TextUtils.isEmpty(currency)) {
            return null;
        }
        for (AccountBean account : accounts) {
            if(!TextUtils.isEmpty(account.getCurrency()) && account.getCurrency().equals(currency)){
                return account;
            }
        }
        return null;
    }

    /**
     * Same lookup as findAccountByCurrency, except that "CNY" gives null.
     */
    public static AccountBean findNonCnyAccount(String currency, UserCenter uc) {
        if (uc == null) {
            return null;
        }
        ArrayList<AccountBean> accounts = uc.getAccounts();
        if (CollectionUtils.isNullOrEmpty(accounts)) {
            return null;
        }
        if ("CNY".equals(currency)) {
            return null;
        }
        if (TextUtils.isEmpty(currency)) {
            return null;
        }
        for (AccountBean account : accounts) {
            if(!TextUtils.isEmpty(account.getCurrency()) && account.getCurrency().equals(currency)){
                return account;
            }
        }
        return null;
    }

    /**
     * Resolves an account id with fallbacks: an empty currency or "CNY" uses the default account;
     * otherwise the first account holding that currency, then the default account, then the first
     * account in the list. Returns "" when uc is null or has no accounts.
     */
    public static String getAccountId(String currency, UserCenter uc){
        if (uc == null) {
            return "";
        }
        ArrayList<AccountBean> accounts = uc.getAccounts();
        if (CollectionUtils.isNullOrEmpty(accounts)) {
            return "";
        }
        if (TextUtils.isEmpty(currency)) {
            // getDefaultAccount walks the account list again on each call and returns null when
            // the totals currency is missing, which sends control to the first-account fallback.
            if (BankUtil.getDefaultAccount(uc) != null) {
                return BankUtil.getDefaultAccount(uc).getAccount_id();
            }
            return accounts.get(0).getAccount_id();
        }

        if (currency.equals("CNY")) {
            if (BankUtil.getDefaultAccount(uc) != null) {
                return BankUtil.getDefaultAccount(uc).getAccount_id();
            }
            return accounts.get(0).getAccount_id();
        }

        for (AccountBean account : accounts) {
            if(!TextUtils.isEmpty(account.getCurrency()) && account.getCurrency().equals(currency)){
                return account.getAccount_id();
            }
        }

        if (BankUtil.getDefaultAccount(uc) != null) {
            return BankUtil.getDefaultAccount(uc).getAccount_id();
        }
        return accounts.get(0).getAccount_id();
    }

    /**
     * 根据资源文件获取Bitmap
     * @param context 上下文对象
     * @param drawableId drawable资源文件id
     * @return bitmap
     */
    public static Bitmap getDrawableBitmap(Context context, int drawableId) {
        // Raster drawables are decoded again from the resource with BitmapFactory rather than
        // taken from the drawable; vector drawables are rendered at their intrinsic size; any
        // other drawable type throws IllegalArgumentException.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable instanceof BitmapDrawable) {
            return BitmapFactory.decodeResource(context.getResources(), drawableId);
        } else if (drawable instanceof VectorDrawable) {
            return vectorToBitmap((VectorDrawable) drawable);
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Bitmap vectorToBitmap(VectorDrawable vd) {
        // Renders in ARGB_8888 at the drawable's intrinsic size; Bitmap.createBitmap throws
        // IllegalArgumentException if either intrinsic dimension is not positive.
        Bitmap bitmap = Bitmap.createBitmap(vd.getIntrinsicWidth(),
                vd.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vd.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vd.draw(canvas);
        return bitmap;
    }

    /**
     * 返回1后接decimalDigits个0的字符串，位数为0时返回"100000000.00"
     */
    public static String getPowerOfTen(int decimalDigits){
        // 3 gives "1000"; 0 is special-cased to "100000000.00", and a negative count gives "1".
        if (decimalDigits == 0) {
            return "100000000.00";
        }
        String regex = "1";
        for (int i = 0; i < decimalDigits; i++) {
            regex += "0";
        }
        return regex;
    }

    public static int getDaysInMonth(int year, int month) {
        // month is 1-based, unlike Calendar.MONTH; February follows the Gregorian leap rule, so
        // year 2000 gives 29 and 1900 gives 28; a month outside 1 to 12 gives 0.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31; // 31days
            case 4:
            case 6:
            case 9:
            case 11:
                return 30; // 30days
            case 2:
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                    return 29; // leap year
                } else {
                    return 28; // usual year
                }
        }

        return 0;
    }

    public static String getZeroPattern(int decimalDigits) {
        // 2 gives "0.00"; 0 or a negative count gives "0".
        StringBuilder sb = new StringBuilder();
        sb.append("0");
        if (decimalDigits > 0) {
            sb.append(".");
            for (int i = 0; i < decimalDigits; i++) {
                sb.append("0");
            }
        }
        return sb.toString();
    }

    public static String getDownloadUrl(String url, String token) {
        // Builds the base host from HttpModule.getBaseHost with false, then
        // "/api/download/request/" and url, and passes that string with token to
        // UrlHandler.buildEncryptedUrl; an empty url returns null.
        String encryptedUrl = null;
        if (!TextUtils.isEmpty(url)) {
            StringBuffer sb = new StringBuffer();
            sb.append(HttpModule.Companion.getBaseHost(MyApplication.Companion.instance(), false));
            sb.append("/api/download/request/");
            sb.append(url);
            encryptedUrl = UrlHandler.buildEncryptedUrl(token, sb.toString());
        }
        return encryptedUrl;
    }

    public static String getStatementUrl(String file, String time, String language) {
        String statementUrl = null;
        // All three parts must be non-empty or null is returned; the result has the form
        // host/api/v1/statement/{time}/{file}?lang={language}, with each value appended without
        // URL encoding.
        if (!TextUtils.isEmpty(file) && !TextUtils.isEmpty(time) && !TextUtils.isEmpty(language)) {
            StringBuffer sb = new StringBuffer();
            sb.append(HttpModule.Companion.getBaseHost(MyApplication.Companion.instance(), false));
            sb.append("/api/v1/statement/");
            sb.append(time);
            sb.append("/");
            sb.append(file);
            sb.append("?lang=");
            sb.append(language);
            statementUrl = sb.toString();
        }
        return statementUrl;
    }

    public static ArrayList<TransTimePickerBean> getMonthRange(String start, String end) throws Exception {
        // The end month's year part becomes the reference year for getMonthList, so months in that
        // year get short labels and others get year-suffixed ones; empty input or any failure
        // gives an empty list, so no exception escapes despite the throws clause.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return new ArrayList<>();
        }
        try {
            String year = end.split("-")[0];
            return getMonthList(start, end, year);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static ArrayList<TransTimePickerBean> getMonthList(String start, String end, String year) throws Exception {
        ArrayList<TransTimePickerBean> result = new ArrayList<>();
        // Lists every month from start to end inclusive, both in yyyy-MM form, newest first; a
        // start after end gives an empty list and a malformed value throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date start_date = sdf.parse(start);
        Date end_date = sdf.parse(end);
        Calendar starCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        starCal.setTime(start_date);
        starCal.set(starCal.get(Calendar.YEAR), starCal.get(Calendar.MONTH), 1);
        endCal.setTime(end_date);
        // With the cursor on day 1 and the end on day 2, before() stays true for the end month
        // itself, so it is included: November to January yields three entries.
        endCal.set(endCal.get(Calendar.YEAR), endCal.get(Calendar.MONTH), 2);
        while (starCal.before(endCal)) {
            String date = sdf.format(starCal.getTime());
            TransTimePickerBean bean = new TransTimePickerBean(date, BankUtil.formatShortMonth(date, year), BankUtil.formatMonthSubtitle(date, year));
            result.add(bean);
            starCal.add(Calendar.MONTH, 1);
        }
        // The loop builds oldest first; reversing puts the latest month at index 0.
        Collections.reverse(result);
        return result;
    }

    public static String getSecondPart(String str) {
        // Returns the text after the first '-' up to the next one, so "ab-cd" gives "cd"; input
        // without '-' or null reaches the catch and is returned unchanged.
        try {
            String second = str.split("-")[1];
            return second;
        } catch (Exception e) {
            return str;
        }
    }

    public static String getCurrencySymbol(UserCenter uc, String currency) {
        // Returns the symbol of the first transfer currency whose code equals currency, or "" when
        // none matches; uc must not be null.
        ArrayList<TransferCurrency> setting = uc.getTransferCurrencies();
        if (!CollectionUtils.isNullOrEmpty(setting)) {
            for (TransferCurrency curr : setting) {
                if (curr.getCurrency_code().equals(currency)) {
                    return curr.getSymbol();
                }
            }
        }
        return "";
    }

    public static String getValidCurrency(String currency, UserCenter uc) {
        // Without a UserCenter or accounts the result is ""; the fallback is the totals currency
        // when set, otherwise the first account's currency. "CNY" or an empty request returns that
        // fallback, and any other request is returned only when some account holds it.
        String output = "";
        String requiredByIdentity = "";
        if (uc != null) {
            ArrayList<AccountBean> accounts = uc.getAccounts();
            AccountTotalBean accs = uc.getTotalAccounts();
            if (CollectionUtils.isNullOrEmpty(accounts)) {
                return output;
            }
            output = accounts.get(0).getCurrency();
            if (accs != null && !TextUtils.isEmpty(accs.getCurrency())) {
                requiredByIdentity = accs.getCurrency();
                output = requiredByIdentity;
            }
            if ("CNY".equals(currency) || TextUtils.isEmpty(currency)) {
                return output;
            }
            for (AccountBean account : accounts) {
                if (!TextUtils.isEmpty(account.getCurrency()) && account.getCurrency().equals(currency)) {
                    return currency;
                }
            }
        }

        return output;
    }

    public static CharSequence highlightSubstring(String totalString, String subString, int normalSize) {
        // Shrinks the first occurrence of subString to normalSize - 2, with sizes in dp through
        // AbsoluteSizeSpan(size, true): "12.34" with ".34" and 16 gives "12" at 16 and ".34" at
        // 14. Without a match, or with empty input, totalString comes back as plain text.
        if (!TextUtils.isEmpty(totalString) && !TextUtils.isEmpty(subString) && totalString.contains(subString)) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int index = totalString.indexOf(subString);
            // index cannot be negative because contains() was checked; index 0 means there is no
            // prefix, so only the substring and the remainder are appended.
            if (index > 0) {
                builder.append(totalString.subSequence(0, index), new AbsoluteSizeSpan(normalSize, true), 18);
                builder.append(subString, new AbsoluteSizeSpan(normalSize - 2, true), 18);
                builder.append(totalString.substring(index + subString.length()), new AbsoluteSizeSpan(normalSize, true), 18);
            } else {
                int subSize = normalSize - 2;
                builder.append(subString, new AbsoluteSizeSpan(subSize, true), 18);
                builder.append(totalString.substring(index + subString.length()), new AbsoluteSizeSpan(normalSize, true), 18);
            }

            return builder;
        } else {
            return totalString;
        }
    }
    
    public static String buildStatUrl(String uid, String pos) {
        // The vpn parameter is "1" when Constants.INSTANCE.getForceUpdate() is true and "0"
        // otherwise.
        String vpn = Constants.INSTANCE.getForceUpdate() ? "1" : "0";
        String url = "";
        String model = Build.MODEL;
        // Spaces are stripped from Build.MODEL, so "A B" becomes "AB"; a missing model becomes "".
        if (!TextUtils.isEmpty(model)) {
            model = model.replace(" ", "");
        } else {
            model = "";
        }
        // Build code 0 selects statUrl, any other value testStatUrl; the values are inserted
        // without URL encoding, in the templates' placeholder order.
        if (Constants.INSTANCE.getBuildCode() == 0) {//线上
            url = String.format(statUrl, pos, uid, Constants.INSTANCE.getDeviceId(), Constants.INSTANCE.getAppChannel(), Constants.INSTANCE.getVersionName(), model, Build.VERSION.RELEASE, Constants.INSTANCE.getReferrer(), vpn);
        } else {//预发测试
            url = String.format(testStatUrl, pos, uid, Constants.INSTANCE.getDeviceId(), Constants.INSTANCE.getAppChannel(), Constants.INSTANCE.getVersionName(), model, Build.VERSION.RELEASE, Constants.INSTANCE.getReferrer(), vpn);
        }
        return url;
    }
    /**
     * Same as buildStatUrl but fills the data templates, with data placed between the OS release
     * and the referrer to match their placeholder order.
     */
    public static String buildStatUrlWithData(String uid, String pos, String data) {
        String vpn = Constants.INSTANCE.getForceUpdate() ? "1" : "0";
        String url = "";
        String model = Build.MODEL;
        if (!TextUtils.isEmpty(model)) {
            model = model.replace(" ", "");
        } else {
            model = "";
        }
        if (Constants.INSTANCE.getBuildCode() == 0) {//线上
            url = String.format(statDataUrl, pos, uid, Constants.INSTANCE.getDeviceId(), Constants.INSTANCE.getAppChannel(), Constants.INSTANCE.getVersionName(), model, Build.VERSION.RELEASE, data, Constants.INSTANCE.getReferrer(), vpn);
        } else {//预发测试
            url = String.format(testStatDataUrl, pos, uid, Constants.INSTANCE.getDeviceId(), Constants.INSTANCE.getAppChannel(), Constants.INSTANCE.getVersionName(), model, Build.VERSION.RELEASE, data, Constants.INSTANCE.getReferrer(), vpn);
        }
        return url;
    }
}
