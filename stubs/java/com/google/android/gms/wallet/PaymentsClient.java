// Stand-in for play-services-wallet's PaymentsClient (not served here). It pays from this device's
// stand-in wallet (com.google.android.gms.tapandpay): ready to pay once a card was added there, and
// the payment sheet answers at once with that card; with no card the sheet is closed unpaid
// (CANCELED), as a user who has no card to choose would close it.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class PaymentsClient {
    /** TapAndPay.TOKEN_STATE_ACTIVE */
    private static final int TOKEN_STATE_ACTIVE = 5;
    private final Activity activity;

    PaymentsClient(Activity activity) {
        this.activity = activity;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(activeCard() != null);
    }

    /**
     * Shows no sheet: the task is already finished on return and pays with the first active token
     * found, whereas the library's task has to be resolved through the payment sheet.
     */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        TokenInfo card = activeCard();
        if (card == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        try {
            UserAddress address = card.userAddress;
            JSONObject billingAddress = new JSONObject()
                    .put("name", address.name)
                    .put("address1", address.address1)
                    .put("address2", address.address2)
                    .put("locality", address.locality)
                    .put("administrativeArea", address.administrativeArea)
                    .put("countryCode", address.countryCode)
                    .put("postalCode", address.postalCode)
                    .put("phoneNumber", address.phoneNumber);
            JSONObject token = new JSONObject()
                    .put("issuerTokenId", card.getIssuerTokenId())
                    .put("transactionInfo", request.json.optJSONObject("transactionInfo") != null
                            ? request.json.optJSONObject("transactionInfo") : request.json)
                    .put("nonce", UUID.randomUUID().toString());
            JSONObject paymentMethodData = new JSONObject()
                    .put("type", "CARD")
                    .put("description", card.getDisplayName() + " \u2022\u2022\u2022\u2022 " + card.getFpanLastFour())
                    .put("info", new JSONObject()
                            .put("cardNetwork", card.getNetwork() == 3 ? "MASTERCARD" : String.valueOf(card.getNetwork()))
                            .put("cardDetails", card.getFpanLastFour())
                            .put("billingAddress", billingAddress))
                    .put("tokenizationData", new JSONObject()
                            .put("type", "PAYMENT_GATEWAY")
                            .put("token", token.toString()));
            return Tasks.forResult(new PaymentData(new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0)
                    .put("paymentMethodData", paymentMethodData)
                    .toString()));
        } catch (JSONException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR)));
        }
    }

    private TokenInfo activeCard() {
        for (TokenInfo token : TapAndPay.getClient(activity).listTokens().getResult()) {
            if (token.getTokenState() == TOKEN_STATE_ACTIVE) {
                return token;
            }
        }
        return null;
    }
}
