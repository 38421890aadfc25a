// Stand-in for Google's play-services-tapandpay (given only to card issuers, so not served):
// the entry point GooglePaySDK calls.
package com.google.android.gms.tapandpay;

import android.content.Context;

public class TapAndPay {
    public static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient();
    }
}
