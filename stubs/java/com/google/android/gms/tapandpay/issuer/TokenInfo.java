// Stand-in for play-services-tapandpay's TokenInfo (not served): one card token in the stand-in
// wallet, with what was pushed for it (last digits, name, address), which the stand-in payment
// sheet (com.google.android.gms.wallet.PaymentsClient) pays with.
package com.google.android.gms.tapandpay.issuer;

public class TokenInfo {
    private final String issuerTokenId;
    private final int tokenState;
    private final int tokenServiceProvider;
    private final int network;
    private final String fpanLastFour;
    private final String displayName;
    public final UserAddress userAddress;

    public TokenInfo(String issuerTokenId, int tokenState, int tokenServiceProvider, int network,
                     String fpanLastFour, String displayName, UserAddress userAddress) {
        this.issuerTokenId = issuerTokenId;
        this.tokenState = tokenState;
        this.tokenServiceProvider = tokenServiceProvider;
        this.network = network;
        this.fpanLastFour = fpanLastFour;
        this.displayName = displayName;
        this.userAddress = userAddress;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public int getTokenState() {
        return tokenState;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public int getNetwork() {
        return network;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }

    public String getDisplayName() {
        return displayName;
    }
}
