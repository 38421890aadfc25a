package com.lanlaren.app.dc;

import android.content.Context;

/**
 * One UserCenter for the whole process, bound to the application context.
 */
public class UserCenterFactory {

    private static volatile UserCenter userCenter;

    public static UserCenter getInstance(Context context) {
        if (userCenter == null) {
            synchronized (UserCenterFactory.class) {
                if (userCenter == null) {
                    userCenter = new UserCenter(context.getApplicationContext());
                }
            }
        }
        return userCenter;
    }
}
