// Stand-in for play-services-tapandpay's TapAndPayClient (not served). It acts as this device's
// wallet: no wallet is set up and no token is held until createWallet or a card is pushed; then it
// keeps the wallet and its tokens for the life of the process. Where the real client opens Google's
// wallet screens, the stand-in accepts at once and answers the calling activity's
// onActivityResult with the request code it was given, as those screens would.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TapAndPayClient {
    /** TapAndPayStatusCodes.TAP_AND_PAY_NO_ACTIVE_WALLET */
    static final int NO_ACTIVE_WALLET = 15002;
    /** TapAndPay.TOKEN_STATE_ACTIVE */
    static final int TOKEN_STATE_ACTIVE = 5;

    static String walletId;
    static final List<TokenInfo> tokens = new ArrayList<>();

    public Task<String> getActiveWalletId() {
        synchronized (tokens) {
            if (walletId == null) {
                return Tasks.forException(new ApiException(new Status(NO_ACTIVE_WALLET)));
            }
            return Tasks.forResult(walletId);
        }
    }

    public Task<List<TokenInfo>> listTokens() {
        synchronized (tokens) {
            return Tasks.forResult(new ArrayList<>(tokens));
        }
    }

    public void createWallet(Activity activity, int requestCode) {
        synchronized (tokens) {
            ensureWallet();
        }
        answer(activity, requestCode, Activity.RESULT_OK, null);
    }

    /**
     * Adds the card to the wallet as an active token. The token is known by the issuer reference
     * the issuer put in the payload as tokenizationAuthenticationValue, which is the reference the
     * issuer's server lists for the card.
     */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        String issuerTokenId;
        try {
            JSONObject payload = new JSONObject(new String(Base64.decode(request.opaquePaymentCard, Base64.DEFAULT), "UTF-8"));
            issuerTokenId = payload.getString("tokenizationAuthenticationValue");
        } catch (Exception e) {
            answer(activity, requestCode, Activity.RESULT_FIRST_USER, null);
            return;
        }
        synchronized (tokens) {
            ensureWallet();
            tokens.add(new TokenInfo(issuerTokenId, TOKEN_STATE_ACTIVE, request.tokenServiceProvider, request.network,
                    request.lastDigits, request.displayName, request.userAddress));
        }
        answer(activity, requestCode, Activity.RESULT_OK, new Intent().putExtra("extra_issuer_token_id", issuerTokenId));
    }

    /**
     * Resumes a token the wallet already holds: it becomes active.
     */
    public void tokenize(Activity activity, String issuerTokenId, int tokenServiceProvider, String displayName, int network, int requestCode) {
        synchronized (tokens) {
            for (int index = 0; index < tokens.size(); index++) {
                TokenInfo token = tokens.get(index);
                if (token.getIssuerTokenId().equals(issuerTokenId)) {
                    tokens.set(index, new TokenInfo(issuerTokenId, TOKEN_STATE_ACTIVE, tokenServiceProvider, network,
                            token.getFpanLastFour(), token.getDisplayName(), token.userAddress));
                }
            }
        }
        answer(activity, requestCode, Activity.RESULT_OK, new Intent().putExtra("extra_issuer_token_id", issuerTokenId));
    }

    private static void ensureWallet() {
        if (walletId == null) {
            walletId = UUID.randomUUID().toString();
        }
    }

    private static void answer(Activity activity, int requestCode, int resultCode, Intent data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
