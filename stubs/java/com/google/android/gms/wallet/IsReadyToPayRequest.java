// Stand-in for play-services-wallet's IsReadyToPayRequest (not served here).
package com.google.android.gms.wallet;

public class IsReadyToPayRequest {
    final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
