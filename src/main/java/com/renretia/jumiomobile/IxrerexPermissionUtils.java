/*
 * Returns the permissions the SDK still lacks, or null when all are granted, so callers test for
 * null rather than an empty array.
 */
package com.renretia.jumiomobile;

import android.content.Context;

import com.ixrerex.sdk.IxrerexSDK;

public class IxrerexPermissionUtils {

    public static String[] getMissingPermissions(final Context context) {
        if (!IxrerexSDK.hasAllRequiredPermissions(context)) {

            return IxrerexSDK.getMissingPermissions(context);

        }
        return null;
    }

}
