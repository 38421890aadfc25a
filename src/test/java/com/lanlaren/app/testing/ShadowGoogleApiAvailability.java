package com.lanlaren.app.testing;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Google Play services installed on the device: Robolectric's device has no Play services package
 * (and none signed by Google), so the real check answers SERVICE_MISSING. Registered per test with
 * {@code @Config(shadows = ..., instrumentedPackages = "com.google.android.gms.common")}.
 */
@Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
public class ShadowGoogleApiAvailability {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
