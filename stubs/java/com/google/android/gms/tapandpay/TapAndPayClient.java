// Stand-in for play-services-tapandpay's TapAndPayClient (not served). It acts as this device's
// wallet: no wallet is set up and no token is held until createWallet or a card is pushed; then it
// keeps the wallet and its tokens for the life of the process. Where the real client opens Google's
// wallet screens for a result, the stand-in opens its own (TapAndPayActivity) from the calling
// activity with the request code it was given: that screen does the work, accepting at once, and
// finishes with its result, so the app's screen is left and comes back with it as with the wallet.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class TapAndPayClient {
    /** TapAndPayStatusCodes.TAP_AND_PAY_NO_ACTIVE_WALLET */
    static final int NO_ACTIVE_WALLET = 15002;
    /** TapAndPay.TOKEN_STATE_ACTIVE */
    static final int TOKEN_STATE_ACTIVE = 5;

    static String walletId;
    static final List<TokenInfo> tokens = new ArrayList<>();
    /** What each wallet screen opened does, by the key its intent's data carries: fills the result's data, gives the result code. */
    static final Map<String, Function<Intent, Integer>> work = new ConcurrentHashMap<>();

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
        open(activity, requestCode, data -> {
            synchronized (tokens) {
                ensureWallet();
            }
            return Activity.RESULT_OK;
        });
    }

    /**
     * Adds the card to the wallet as an active token. The token is known by the issuer reference
     * the issuer put in the payload as tokenizationAuthenticationValue, which is the reference the
     * issuer's server lists for the card.
     */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        open(activity, requestCode, data -> {
            String issuerTokenId;
            try {
                JSONObject payload = new JSONObject(new String(Base64.decode(request.opaquePaymentCard, Base64.DEFAULT), "UTF-8"));
                issuerTokenId = payload.getString("tokenizationAuthenticationValue");
            } catch (Exception e) {
                return Activity.RESULT_FIRST_USER;
            }
            synchronized (tokens) {
                ensureWallet();
                tokens.add(new TokenInfo(issuerTokenId, TOKEN_STATE_ACTIVE, request.tokenServiceProvider, request.network,
                        request.lastDigits, request.displayName, request.userAddress));
            }
            data.putExtra("extra_issuer_token_id", issuerTokenId);
            return Activity.RESULT_OK;
        });
    }

    /**
     * Resumes a token the wallet already holds: it becomes active.
     */
    public void tokenize(Activity activity, String issuerTokenId, int tokenServiceProvider, String displayName, int network, int requestCode) {
        open(activity, requestCode, data -> {
            synchronized (tokens) {
                for (int index = 0; index < tokens.size(); index++) {
                    TokenInfo token = tokens.get(index);
                    if (token.getIssuerTokenId().equals(issuerTokenId)) {
                        tokens.set(index, new TokenInfo(issuerTokenId, TOKEN_STATE_ACTIVE, tokenServiceProvider, network,
                                token.getFpanLastFour(), token.getDisplayName(), token.userAddress));
                    }
                }
            }
            data.putExtra("extra_issuer_token_id", issuerTokenId);
            return Activity.RESULT_OK;
        });
    }

    private static void ensureWallet() {
        if (walletId == null) {
            walletId = UUID.randomUUID().toString();
        }
    }

    private static void open(Activity activity, int requestCode, Function<Intent, Integer> job) {
        String key = UUID.randomUUID().toString();
        work.put(key, job);
        new Handler(Looper.getMainLooper()).post(() -> activity.startActivityForResult(
                new Intent(activity, TapAndPayActivity.class).setData(Uri.fromParts("tapandpay", key, null)), requestCode));
    }
}
