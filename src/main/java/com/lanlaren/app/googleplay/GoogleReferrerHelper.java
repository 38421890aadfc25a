/*
 * Reads the Play install referrer once per connection and records its utm_source value. connect
 * replaces any existing InstallReferrerClient and starts a connection whose callback, on an OK
 * response, calls handleInstallReferrer. That method reads the referrer, stores the value in
 * settings preferences and in Constants, sends a statistics request, and then ends the connection
 * through disconnect. The shared installReferrerClient field ties these together, so
 * handleInstallReferrer only works after connect has set the field and the service has reported
 * OK.
 */
package com.lanlaren.app.googleplay;

import android.content.Context;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.lanlaren.app.MyApplication;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.base.RxUtil;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.util.BankUtil;
import com.lanlaren.app.util.SharedPreferenceUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import okhttp3.ResponseBody;

public class GoogleReferrerHelper {

    public InstallReferrerClient installReferrerClient;
    public static GoogleReferrerHelper instance;

    /**
     * Creates the shared instance on the first call and returns the same one afterwards; there is
     * no lock around the null check.
     */
    public static GoogleReferrerHelper getInstance () {
        if (instance == null) {
            instance = new GoogleReferrerHelper();
        }
        return instance;
    }

    /**
     * Ends the connection and clears the field so the next connect builds a fresh client; calling
     * it again while the field is null does nothing.
     */
    public void disconnect() {
        try {
            if (installReferrerClient != null) {
                installReferrerClient.endConnection();
                installReferrerClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run only after the connection reports OK, since it reads from installReferrerClient; a
     * null client throws inside the try, which is caught and followed by a disconnect that does
     * nothing.
     */
    public void handleInstallReferrer(Context context) {
        try {
            final ReferrerDetails referrerDetails = installReferrerClient.getInstallReferrer();
            String referrer = referrerDetails.getInstallReferrer();
            if(!TextUtils.isEmpty(referrer)) {
                // Example: the referrer "utm_source=abc&utm_medium=x" splits into two params; the
                // first starts with utm_source, its pair is ["utm_source","abc"], and "abc" is
                // stored and sent.
                String[] params = referrer.split("&");
                if(params != null && params.length > 0) {
                    for(String param : params) {
                        if(param.startsWith("utm_source")) {
                            // split drops trailing empty strings, so "utm_source=" yields a single
                            // element and nothing is stored, while "utm_source=a=b" keeps only
                            // "a".
                            String[] pair = param.split("=");
                            if(pair != null && pair.length > 1) {
                                SharedPreferenceUtils.Companion.getSettingPreferences(context).edit().putString("utm_source", pair[1]).apply();
                                String utmSource = pair[1];
                                Constants.INSTANCE.setReferrer(pair[1]);
                                // The request carries the user id from UserCenterFactory and the
                                // value just set in Constants; the subscriber ignores the response
                                // and any error.
                                MyApplication.Companion.instance().getRetrofitHelper().sendStatistics(BankUtil.buildStatUrlWithData(UserCenterFactory.getInstance(context).getUid(), "utm_source",  Constants.INSTANCE.getReferrer())).compose(RxUtil.Companion.rxFlowableSchedulerHelper()).subscribeWith(
                                        new ResourceSubscriber<ResponseBody>() {
                                            @Override
                                            public void onNext(ResponseBody response) {

                                            }

                                            @Override
                                            public void onError(Throwable t) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                            // Only the first param starting with utm_source is examined, even when
                            // it had no value.
                            break;
                        }
                    }
                }
            }
            // Ends the connection after reading, on both the normal and the exception path, so
            // each connect reads the referrer at most once.
            disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            disconnect();
        }
    }

    public void connect(Context context) {
        // An earlier connection is ended before the field is overwritten.
        if (installReferrerClient != null) {
            disconnect();
        }

        installReferrerClient = InstallReferrerClient.newBuilder(context).build();
        installReferrerClient.startConnection(new InstallReferrerStateListener() {

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                String.format("onInstallReferrerSetupFinished, responseCode: %d", responseCode);
                // Only OK leads to reading the referrer and disconnecting; the other codes leave
                // the client in the field until the next connect or disconnect.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        handleInstallReferrer(context);
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app.
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established.
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }
}
