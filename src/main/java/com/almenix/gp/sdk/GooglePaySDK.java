/*
 * Connects a host app to Google Pay push provisioning through one shared instance. initialize
 * checks the device and the parameters, picks the API host and creates the Tap and Pay client. It
 * then sends a cached RSA public key for key exchange and binds the user; only a zero code from
 * the bind sets initialized, and until then the other public operations return without calling
 * their listeners. addToWallet ends either in tokenize for a server-matched token in state 3 or in
 * requestAndroidToken, which builds an opaque payment card for pushTokenize. The wallet screens
 * answer through onActivityResult, which the host activity must forward and which reads the
 * listeners and cardId stored by the latest calls.
 */
package com.almenix.gp.sdk;

import common.BusinessException;
import common.KeyCache;
import common.KeyCodec;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.almenix.gp.model.BaseResult;
import com.almenix.gp.model.CardDetails;
import com.almenix.gp.model.CardProfile;
import com.almenix.gp.model.CardTokenResult;
import com.almenix.gp.model.CardWalletToken;
import com.almenix.gp.model.ExchangeKey;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Google pay sdk core class that provides interfaces for initialisation,
 * adding pass to Google Wallet, and fetching card and card details
 * information. It is accessed through getInstance().
 */
public class GooglePaySDK {

    /**
     * Paths whose existence makes initialize treat the device as rooted. The loop stops at the
     * first path that exists, and a single match is enough to fail initialization with code 431
     * before any host, client or key state is touched.
     */
    public static final String[] rootBinaryPaths = {
            "/su",
            "/su/bin/su",
            "/sbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/data/local/su",
            "/system/xbin/su",
            "/system/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/system/bin/cufsdosck", "/system/xbin/cufsdosck",
            "/system/bin/cufsmgr", "/system/xbin/cufsmgr",
            "/system/bin/cufaevdd", "/system/xbin/cufaevdd",
            "/system/bin/conbb", "/system/xbin/conbb",
    };
    /**
     * Created in initialize before any request is sent. initialized only turns true inside a
     * callback of that same initialize call, so every method that passes its initialized check
     * finds this client set.
     */
    public TapAndPayClient tapAndPayClient;
    /**
     * Held statically and created by getInstance on first use. requestAndroidToken and the three
     * post helpers are static too, and they take this object as a parameter instead of reading the
     * field.
     */
    public static GooglePaySDK instance;
    /**
     * Overwritten by each addToWallet and requestAndroidToken call. Only the most recent caller's
     * listener therefore receives the 6001 result in onActivityResult, along with the failures
     * that requestAndroidToken's callback reads from this field.
     */
    public PushProvisioningResultListener pushProvisioningListener;
    /**
     * Stored by checkWallet so that the later create-wallet result, which arrives through
     * onActivityResult with request code 6002 rather than through the task callback, reaches the
     * same listener.
     */
    public CheckWalletListener checkWalletListener;
    /**
     * Set by requestAndroidToken and by the tokenize path in addToWallet, and returned with
     * onPushProvisioningSuccess.
     */
    public String cardId;
    // SDK init status
    public boolean initialized = false;
    /**
     * Only fromJson is called on this instance in this class, so serializeNulls changes no result
     * here. Responses are parsed straight into the model classes, whose code and msg fields drive
     * every branch below.
     */
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Bound to the main looper at construction. OkHttp callbacks run on background threads, so the
     * card methods post their results and failures through this handler to reach listeners on the
     * main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Every later call returns the same object. All SDK state lives on it, including the
     * listeners, cardId and the initialized flag, so initialize and the later operations only see
     * each other's state when both go through this instance.
     */
    public static GooglePaySDK getInstance() {
        if (instance == null) {
            instance = new GooglePaySDK();
        }
        return instance;
    }

    /**
     * init
     */
    public void initialize(Application application, String clientId, String partnerId, String customerId, String channelCode, Boolean debugMode, SdkInitResultListener listener) {
        // The flag is set whenever the device looks rooted. The early return below calls the
        // listener only when one exists.
        boolean rootedReported = false;
        // Any exception during the file checks or the build tag read is swallowed. rootedReported
        // then stays false and initialization goes on.
        try {
            boolean isRooted = false;
            // new File(path).exists() only asks whether the path is present; nothing at these
            // paths is opened or executed.
            for (String binary: rootBinaryPaths) {
                if (new File(binary).exists()) {
                    isRooted = true;
                    break;
                }
            }
            // A Build.TAGS value containing "test-keys" counts as rooted even when no listed
            // binary exists. A null tag string leaves the decision to the binary check alone.
            String buildTags = android.os.Build.TAGS;
            if ((buildTags != null && buildTags.contains("test-keys")) || isRooted) {
                rootedReported = true;
            }
        } catch (Exception ignore) {
            // A failed root check does not block initialization
        }
        // The method returns here before the host fields, the client or the key cache are touched.
        // A rooted device therefore leaves the settings from any earlier initialize call in place.
        if (rootedReported) {
            initialized = false;
            BaseResult baseResult = new BaseResult();
            baseResult.code = 431;
            baseResult.msg = "Device rooted";
            if (listener != null) {
                listener.onInitResult(false, baseResult);
            }
            return;
        }

        // customerId is not part of this check, so an empty customer id is passed on. When the
        // listener is null, the method returns without notice and without changing initialized.
        if (TextUtils.isEmpty(clientId) || TextUtils.isEmpty(partnerId) || TextUtils.isEmpty(channelCode)) {
            if (listener != null) {
                initialized = false;
                BaseResult baseResult = new BaseResult();
                baseResult.code = 431;
                baseResult.msg = "Illegal parameters";
                listener.onInitResult(false, baseResult);
            }
            return;
        }

        // Select the sandbox or production API host
        if (debugMode) {
            // API_HOST_URL is joined with path strings for the two init requests, while the card
            // methods build their URLs from API_HOST with an https scheme. Both fields must
            // therefore name the same server.
            com.almenix.gp.sdk.Constants.API_HOST_URL = "https://api.sandbox.walletsdk.example";
            com.almenix.gp.sdk.Constants.API_HOST = "api.sandbox.walletsdk.example";
        } else {
            com.almenix.gp.sdk.Constants.API_HOST_URL = "https://api.walletsdk.example";
            com.almenix.gp.sdk.Constants.API_HOST = "api.walletsdk.example";
        }
        // Setting "gpsdk.api.url" (a system property) points the SDK at another server, e.g. a
        // stand-in on 127.0.0.1. Requests built on API_HOST are sent through API_HOST_URL's call-api.
        String apiUrl = System.getProperty("gpsdk.api.url");
        // Only the host of the property URL reaches API_HOST, and the card methods always use
        // https with its default port. A scheme or port given in the property therefore affects
        // only key exchange and user bind. Example: a URL with port 8080 keeps that port for the
        // init requests, while card requests go to port 443 on the same host.
        if (!TextUtils.isEmpty(apiUrl)) {
            com.almenix.gp.sdk.Constants.API_HOST_URL = apiUrl;
            com.almenix.gp.sdk.Constants.API_HOST = HttpUrl.get(apiUrl).host();
        }
        // CONFIGURE THE TAP AND PAY API GOOGLE PLAY SERVICES
        tapAndPayClient = TapAndPay.getClient(application);
        // Called before the requests are built. The bind body, the card request bodies and
        // buildDeviceInfo read their identity and app fields from Constants.
        Constants.getCurrentUserAgent(application, clientId, partnerId, customerId, channelCode);
        // Each request in this class gets its client from OkHttpClientProvider.getInstance(). No
        // code in this class reads the no_encrypt and encrypt_direct headers set on the two init
        // requests.
        OkHttpClient client = OkHttpClientProvider.getInstance();
        // Everything from key generation to enqueue sits in this try. A failure such as an
        // unavailable RSA algorithm or a JSON error is reported as "SDK init exception" with code
        // 431.
        try {
            JSONObject postJson = new JSONObject();
            // Generate the client RSA key pair once and reuse it
            if (KeyCache.keys == null) {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
                keyPairGenerator.initialize(2048);
                KeyPair keyPair = keyPairGenerator.genKeyPair();
                KeyCache.keys = new HashMap<>(2);
                String publicKey = KeyCodec.encode(keyPair.getPublic().getEncoded());
                String privateKey = KeyCodec.encode(keyPair.getPrivate().getEncoded());
                KeyCache.keys.put("publicKey", publicKey);
                KeyCache.keys.put("privateKey", privateKey);
            }
            // Only the encoded public key leaves the device in this request; the private half
            // stays in KeyCache.
            postJson.put("client_key", (String) KeyCache.keys.get("publicKey"));
            RequestBody body = RequestBody.create(postJson.toString(), MediaType.get("application/json; charset=UTF-8"));
            // The key exchange is the one request here marked no_encrypt. It is sent before any
            // server key has been stored in Constants.sdkToken by this call.
            Request request = new Request.Builder()
                    .url(Constants.API_HOST_URL + "/v1/sdk/exchange-keys")
                    .header("no_encrypt", "true")
                    .post(body)
                    .build();
            // Execute the request and notify the listener of the result.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network errors end the flow with code 431. initialized is reset only when a
                    // listener exists, so without a listener any previous value stays.
                    if (listener != null) {
                        initialized = false;
                        BaseResult baseResult = new BaseResult();
                        baseResult.code = 431;
                        baseResult.msg = "Get publicKey interface exception: " + e.toString();
                        listener.onInitResult(false, baseResult);
                        e.printStackTrace();
                    }
                }
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try {
                        // A non-2xx status reports its HTTP code without reading the body.
                        if (!response.isSuccessful()) {
                            int code = response.code();
                            response.close();
                            if (listener != null) {
                                initialized = false;
                                BaseResult baseResult = new BaseResult();
                                baseResult.code = 431;
                                baseResult.msg = "Get publicKey interface failed, http code : " + code;
                                listener.onInitResult(false, baseResult);
                            }
                        } else {
                            // A missing body makes body() return null. The resulting
                            // NullPointerException lands in this callback's outer catch and is
                            // reported as "Get publicKey interface exception".
                            String responseStr = response.body().string();
                            response.close();
                            if (!TextUtils.isEmpty(responseStr)) {
                                ExchangeKey exchangeKey = null;
                                BaseResult baseResult = null;
                                try {
                                    // ExchangeKey is a BaseResult, so the one parsed object
                                    // supplies both the server code and message checked below and
                                    // the data holding the keys.
                                    exchangeKey = gson.fromJson(responseStr, ExchangeKey.class);
                                    baseResult = exchangeKey;
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                    if (listener != null) {
                                        initialized = false;
                                        BaseResult baseResult1 = new BaseResult();
                                        baseResult1.code = 431;
                                        baseResult1.msg = "Get publicKey interface Exception, msg:" + e.toString();
                                        listener.onInitResult(false, baseResult1);
                                    }
                                }
                                // The flow continues only when the server code is 0 and data is
                                // present. Otherwise the else branch reports the server's own code
                                // with a prefixed message.
                                if (baseResult != null && baseResult.code == 0 && exchangeKey.data != null) {
                                    ExchangeKey.ExchangeData exchangeData = exchangeKey.data;
                                    // server_key is stored as Constants.sdkToken and token as
                                    // Constants.deviceId. Both are stored before the bind request
                                    // is created, so anything that reads them while that request
                                    // is sent sees this exchange's values.
                                    Constants.sdkToken = exchangeData.server_key;
                                    Constants.deviceId = exchangeData.token;
                                    try {
                                        // 用户校验
                                        JSONObject postJson1 = new JSONObject();
                                        // The bind body carries the client id as uid, the partner
                                        // id as secret, the customer id, and the same device
                                        // description that the card requests send.
                                        postJson1.put("uid", Constants.clientId);
                                        postJson1.put("secret", Constants.partnerId);
                                        postJson1.put("customer_id", Constants.userId);
                                        postJson1.put("device_info", buildDeviceInfo());
                                        RequestBody body1 = RequestBody.create(postJson1.toString(), MediaType.get("application/json; charset=UTF-8"));
                                        // encrypt_direct marks this request differently from the
                                        // no_encrypt key exchange; nothing in this class acts on
                                        // either header.
                                        Request request1 = new Request.Builder()
                                                .url(Constants.API_HOST_URL + "/v1/sdk/user-bind")
                                                .header("encrypt_direct", "true")
                                                .post(body1)
                                                .build();
                                        // Sent from inside the first callback, so the bind can
                                        // only start after the key exchange has succeeded and the
                                        // server values are stored.
                                        client.newCall(request1).enqueue(new Callback() {
                                            @Override
                                            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                                                // BusinessException is an IOException type, so a
                                                // business error reaches onFailure and keeps its own
                                                // code and msg. Other I/O errors become 431 with the
                                                // exception text.
                                                if (listener != null) {
                                                    initialized = false;
                                                    BaseResult baseResult = new BaseResult();
                                                    if (e instanceof BusinessException) {
                                                        BusinessException businessException = (BusinessException) e;
                                                        baseResult.code = businessException.code;
                                                        baseResult.msg = businessException.msg;
                                                    } else {
                                                        baseResult.code = 431;
                                                        baseResult.msg = "Verify user interface exception: " + e.toString();
                                                    }
                                                    listener.onInitResult(false, baseResult);
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                                                // The body is read before the status check so that a
                                                // failed response's body text can be put into the
                                                // message below.
                                                String responseStr1 = "";
                                                if (response.body() != null) {
                                                    responseStr1 = response.body().string();
                                                }
                                                // For a non-2xx status, the report carries both the
                                                // status code and the body text read above.
                                                if (!response.isSuccessful()) {
                                                    int code = response.code();
                                                    response.close();
                                                    if (listener != null) {
                                                        initialized = false;
                                                        BaseResult baseResult = new BaseResult();
                                                        baseResult.code = 431;
                                                        baseResult.msg = "Verify user interface failed, response code :" + code + " body " + responseStr1;
                                                        listener.onInitResult(false, baseResult);
                                                    }
                                                } else {
                                                    response.close();
                                                    if (!TextUtils.isEmpty(responseStr1)) {
                                                        try {
                                                            BaseResult baseResult = gson.fromJson(responseStr1, BaseResult.class);
                                                            // A zero code is the only path that sets initialized
                                                            // to true, and it does so only when a listener is
                                                            // present. Initializing without a listener therefore
                                                            // never enables the other operations.
                                                            if (baseResult.code == 0) {
                                                                if (listener != null) {
                                                                    initialized = true;
                                                                    listener.onInitResult(true, baseResult);
                                                                }
                                                            } else {
                                                                // Any other server code fails initialization, and
                                                                // the parsed server result is passed through with
                                                                // its own code and message.
                                                                if (listener != null) {
                                                                    initialized = false;
                                                                    listener.onInitResult(false, baseResult);
                                                                }
                                                            }
                                                        } catch (JsonSyntaxException e) {
                                                            // Malformed JSON in a 2xx body is reported with code
                                                            // 431 and the parser message.
                                                            e.printStackTrace();
                                                            if (listener != null) {
                                                                initialized = false;
                                                                BaseResult baseResult = new BaseResult();
                                                                baseResult.code = 431;
                                                                baseResult.msg = "Verify user interface failed, JsonSyntaxException :" + e.toString();
                                                                listener.onInitResult(false, baseResult);
                                                            }
                                                        }
                                                    } else {
                                                        // A 2xx status with an empty body still fails
                                                        // initialization, naming the status code.
                                                        if (listener != null) {
                                                            initialized = false;
                                                            BaseResult baseResult = new BaseResult();
                                                            baseResult.code = 431;
                                                            baseResult.msg = "Verify user interface exception, response code :" + response.code() + " body " + responseStr1;
                                                            listener.onInitResult(false, baseResult);
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        // Catches errors while building the bind body or request,
                                        // such as a JSONException from put.
                                        e.printStackTrace();
                                        if (listener != null) {
                                            initialized = false;
                                            BaseResult baseResult1 = new BaseResult();
                                            baseResult1.code = 431;
                                            baseResult1.msg = "Verify user exception: " + e.toString();
                                            listener.onInitResult(false, baseResult1);
                                        }
                                    }
                                } else {
                                    // The server refused the key exchange or sent no data; its
                                    // code is kept and its message gets a prefix. Example: code
                                    // 1003 with msg "bad" reaches the listener as code 1003 and
                                    // "Get publicKey interface failed, msg:bad".
                                    if (baseResult != null) {
                                        if (listener != null) {
                                            initialized = false;
                                            baseResult.msg = "Get publicKey interface failed, msg:" + baseResult.msg;
                                            listener.onInitResult(false, baseResult);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Catches errors from reading the body and anything else thrown in this
                        // callback that no inner catch handled, reporting code 431.
                        e.printStackTrace();
                        if (listener != null) {
                            initialized = false;
                            BaseResult baseResult = new BaseResult();
                            baseResult.code = 431;
                            baseResult.msg = "Get publicKey interface exception: " + e.toString();
                            listener.onInitResult(false, baseResult);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Synchronous errors before the request is queued end up here, and the listener is
            // called on the caller's thread.
            e.printStackTrace();
            if (listener != null) {
                initialized = false;
                BaseResult baseResult = new BaseResult();
                baseResult.code = 431;
                baseResult.msg = "SDK init exception: " + e.toString();
                listener.onInitResult(false, baseResult);
            }
        }
    }

    /**
     * check if card is already added to user google pay wallet
     *
     * @param cardId
     * @param listener
     */
    public void checkIfCardIsAddedToWallet(String cardId, final SingleCardResultListener listener) {
        // SDK is not initialize, should initialize first.
        if (!initialized) {
            // Without a completed initialize, the call returns without invoking the listener, so
            // the caller gets no result at all.
            LogUtils.log("not initialize");
            return;
        }

        // Tap and Pay task listeners added without an executor run on the main thread. The HTTP
        // callback below runs on a background thread, which is why its results go through
        // mainHandler or postSingleCardResult.
        tapAndPayClient
                .listTokens()
                .addOnCompleteListener(new OnCompleteListener<java.util.List<TokenInfo>>() {
                    @Override
                    public void onComplete(@NonNull Task<List<TokenInfo>> task) {
                        // A successful task indicates the list of tokens has been returned
                        if (task.isSuccessful()) {
                            // With no wallet tokens on the device, the answer is false and the
                            // server is not asked.
                            if (task.getResult() == null || task.getResult().size() == 0) {
                                Boolean status = Boolean.FALSE;
                                if (mainHandler != null) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (listener != null) {
                                                listener.onCardAddedStatusSuccess(status);
                                            }
                                        }
                                    });
                                }
                                return;
                            }
                            // List of issuer token ID and associated display information e.g, last digits and card art reference)
                            java.util.List<TokenInfo> tokenList = task.getResult();
                            // The server's GOOGLE token records are matched against the wallet's tokens
                            HttpUrl url = new HttpUrl.Builder()
                                    .scheme("https")
                                    .host(com.almenix.gp.sdk.Constants.API_HOST)
                                    .addPathSegments("v1/card/retrieve-token")
                                    .addQueryParameter("card_id", cardId)
                                    .build();
                            // A GET with card_id as a query parameter, sent over https to
                            // API_HOST. Its reply is parsed as CardWalletToken.
                            Request request = new Request.Builder().url(url).get().build();
                            OkHttpClient client = OkHttpClientProvider.getInstance();
                            client.newCall(request).enqueue(new Callback() {
                                @Override
                                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                                    // A network failure or a business error is delivered through
                                    // onCardAddedStatusFailure on the main thread.
                                    BaseResult baseResult = new BaseResult();
                                    if (e instanceof BusinessException) {
                                        BusinessException businessException = (BusinessException) e;
                                        baseResult.code = businessException.code;
                                        baseResult.msg = businessException.msg;
                                    } else {
                                        baseResult.code = 431;
                                        baseResult.msg = "Acme retrieve token interface exception: " + e.toString();
                                    }
                                    postSingleCardResult(GooglePaySDK.this, baseResult, listener);
                                    e.printStackTrace();
                                }

                                @Override
                                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                                    try {
                                        // A non-2xx status becomes a 431 failure that names the
                                        // HTTP code; the body is not read.
                                        if (!response.isSuccessful()) {
                                            response.close();
                                            if (listener != null) {
                                                BaseResult baseResult = new BaseResult();
                                                baseResult.code = 431;
                                                baseResult.msg = "Acme retrieve token interface failed http code " + response.code();
                                                postSingleCardResult(GooglePaySDK.this, baseResult, listener);
                                            }
                                            return;
                                        }
                                        // Gson returns null for an empty body, so that case
                                        // reaches the "return empty" branch at the end.
                                        String responseStr = response.body().string();
                                        response.close();
                                        CardWalletToken cardWalletToken = gson.fromJson(responseStr, CardWalletToken.class);
                                        if (cardWalletToken != null) {
                                            // Only code 0 leads to the token match. Any other code
                                            // is passed to onCardAddedStatusFailure as the
                                            // server's own result.
                                            if (cardWalletToken.code == 0) {
                                                if (cardWalletToken.data != null) {
                                                    // The provider field selects the Tap and Pay
                                                    // provider value compared below. An empty field
                                                    // keeps 3, "Mastercard" gives 3, and any other text
                                                    // gives -1, which is reported as unsupported.
                                                    // Example: token_service_provider "Other" gives -1
                                                    // and a 431 failure, while null or "" keeps 3.
                                                    int tokenServiceProviderInteger = 3;
                                                    if (!TextUtils.isEmpty(cardWalletToken.token_service_provider)) {
                                                        switch (cardWalletToken.token_service_provider) {
                                                            case "Mastercard":
                                                                tokenServiceProviderInteger = 3;
                                                                break;
                                                            default:
                                                                tokenServiceProviderInteger = -1;
                                                                break;
                                                        }
                                                    }
                                                    if (tokenServiceProviderInteger == -1) {
                                                        LogUtils.log("Unsupported Card Service Provider");
                                                        if (listener != null) {
                                                            BaseResult baseResult = new BaseResult();
                                                            baseResult.code = 431;
                                                            baseResult.msg = "Acme retrieve token interface, Unsupported card service provider.";
                                                            postSingleCardResult(GooglePaySDK.this, baseResult, listener);
                                                        }
                                                        return;
                                                    }
                                                    // A server answer with no records means there are no
                                                    // tokens on record for the card, so the status is
                                                    // false rather than a failure.
                                                    if (cardWalletToken.data.records == null || cardWalletToken.data.records.size() < 1) {
                                                        if (listener != null) {
                                                            Boolean status = Boolean.FALSE;
                                                            if (mainHandler != null) {
                                                                mainHandler.post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        if (listener != null) {
                                                                            listener.onCardAddedStatusSuccess(status);
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        }
                                                        return;
                                                    }
                                                    // Stays empty unless a server record and a wallet
                                                    // token match. Its emptiness decides between true
                                                    // and false below.
                                                    String reference_token = "";
                                                    for (CardWalletToken.CardWalletTokenData.CardWalletTokenBean bean : cardWalletToken.data.records
                                                    ) {
                                                        // Only records whose requestor is exactly "GOOGLE"
                                                        // and that carry an external_reference are compared
                                                        // with the wallet tokens; other records are skipped.
                                                        if (!TextUtils.isEmpty(bean.token_requestor_name) && bean.token_requestor_name.equals("GOOGLE")) {
                                                            if (!TextUtils.isEmpty(bean.external_reference)) {
                                                                for (TokenInfo tokenInfo : tokenList) {
                                                                    String issuerTokenId = tokenInfo.getIssuerTokenId();
                                                                    int tokenState = tokenInfo.getTokenState();
                                                                    int tokenServiceProvider = tokenInfo.getTokenServiceProvider();
                                                                    int network = tokenInfo.getNetwork();

                                                                    // Token states that count as added to the wallet
                                                                    if ((tokenState == 5
                                                                            || tokenState == 2
                                                                            || tokenState == 4
                                                                            || tokenState == 6
                                                                            || tokenState == 1
                                                                    ) && (tokenServiceProvider == tokenServiceProviderInteger)) {
                                                                        // A token counts only when its state is one of the
                                                                        // five listed, its provider equals the value chosen
                                                                        // above, its network is 3, and its issuer token id
                                                                        // equals the record's external_reference. State 3 is
                                                                        // left out here; addToWallet treats tokens in that
                                                                        // state separately.
                                                                        if (network == 3 && bean.external_reference.equals(issuerTokenId)) {
                                                                            reference_token = bean.external_reference;
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Once a match is found, the outer loop stops too,
                                                            // so the first matching record decides.
                                                            if (!TextUtils.isEmpty(reference_token)) {
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    // True is posted when a record matched, false
                                                    // otherwise. Both go through
                                                    // onCardAddedStatusSuccess, so false is a normal
                                                    // answer and not a failure.
                                                    if (!TextUtils.isEmpty(reference_token)) {
                                                        if (listener != null) {
                                                            Boolean status = Boolean.TRUE;
                                                            if (mainHandler != null) {
                                                                mainHandler.post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        if (listener != null) {
                                                                            listener.onCardAddedStatusSuccess(status);
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    } else {
                                                        if (listener != null) {
                                                            Boolean status = Boolean.FALSE;
                                                            if (mainHandler != null) {
                                                                mainHandler.post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        if (listener != null) {
                                                                            listener.onCardAddedStatusSuccess(status);
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Code 0 with no data is also reported as not added,
                                                    // through the success callback.
                                                    if (listener != null) {
                                                        Boolean status = Boolean.FALSE;
                                                        if (mainHandler != null) {
                                                            mainHandler.post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (listener != null) {
                                                                        listener.onCardAddedStatusSuccess(status);
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    }
                                                }
                                            } else {
                                                // The parsed CardWalletToken, with the server's code
                                                // and message, is the failure value here.
                                                if (listener != null) {
                                                    postSingleCardResult(GooglePaySDK.this, cardWalletToken, listener);
                                                }
                                            }
                                        } else {
                                            // A null parse result, as from an empty body, becomes
                                            // a 431 failure.
                                            if (listener != null) {
                                                BaseResult baseResult = new BaseResult();
                                                baseResult.code = 431;
                                                baseResult.msg = "Acme retrieve token interface return empty";
                                                postSingleCardResult(GooglePaySDK.this, baseResult, listener);
                                            }
                                        }
                                    } catch (Exception e) {
                                        // An IOException from reading the body, like other
                                        // exceptions such as a Gson parse error, becomes a 431
                                        // failure.
                                        if (listener != null) {
                                            BaseResult baseResult = new BaseResult();
                                            baseResult.code = 431;
                                            baseResult.msg = "Acme retrieve token interface Exception " + e.toString();
                                            postSingleCardResult(GooglePaySDK.this, baseResult, listener);
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        } else {
                            // A failed listTokens task fails the check without a server call.
                            if (listener != null) {
                                BaseResult baseResult = new BaseResult();
                                baseResult.code = 431;
                                baseResult.msg = "Google sdk listTokens failed.";
                                postSingleCardResult(GooglePaySDK.this, baseResult, listener);
                            }
                        }
                    }
                });
    }

    /**
     * Asks Tap and Pay for the active wallet id. Success calls the listener at once, on the main
     * thread. A missing wallet starts wallet creation, whose outcome reaches the listener only
     * through onActivityResult with request code 6002.
     */
    public void checkWallet(Activity activity, final CheckWalletListener listener) {
        // SDK is not initialize, should initialize first.
        if (!initialized) {
            LogUtils.log("not initialize");
            return;
        }

        // Stored before the task starts, so onActivityResult can find it when wallet creation
        // finishes.
        this.checkWalletListener = listener;
        // CHECK THE USER WALLET FOR TAP AND PAY READINESS
        //  This routine calls the Tap and Pay getActiveWalletId() API.
        tapAndPayClient
                .getActiveWalletId()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // Any successful task counts as ready; the wallet id itself is only
                        // logged.
                        if (task.isSuccessful()) {
                            if (listener != null) {
                                listener.onCheckWalletListenerSuccess();
                            }
                            LogUtils.log("checkWallet Success" + task.getResult());
                        } else {
                            // The failure is cast to ApiException to read its status code, so this
                            // branch expects the task's exception to be an ApiException.
                            ApiException apiException = (ApiException) task.getException();
                            // 15002: no active wallet
                            if (apiException.getStatusCode() == 15002) {
                                // Wallet creation is launched from the given activity with request
                                // code 6002. No listener method is called here, so the outcome
                                // depends on the host forwarding its onActivityResult.
                                LogUtils.log("checkWallet TAP_AND_PAY_NO_ACTIVE_WALLET");
                                // CREATE A WALLET IF NO WALLET EXISTS
                                tapAndPayClient.createWallet(
                                        activity,
                                        6002);

                            } else {
                                // Other error codes go to the listener with the task's own Status.
                                if (listener != null) {
                                    listener.onCheckWalletListenerFailure(apiException.getStatus());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Adds the card identified by cardId to the user's Google wallet. The
     * result is reported to the listener.
     *
     * @param cardId ID of the card.
     * @param listener Callback for receiving the result.
     */
    public void addToWallet(String cardId, final Activity activity, PushProvisioningResultListener listener) {
        // SDK is not initialize, should initialize first.
        if (!initialized) {
            // Without a completed initialize, nothing is stored and no listener is called.
            LogUtils.log("not initialize");
            return;
        }

        // Stored before the lookup, so the tokenize and pushTokenize results, which arrive in
        // onActivityResult, find this listener.
        this.pushProvisioningListener = listener;
        tapAndPayClient
                .listTokens()
                .addOnCompleteListener(new OnCompleteListener<java.util.List<TokenInfo>>() {
                    @Override
                    public void onComplete(@NonNull Task<List<TokenInfo>> task) {
                        // A successful task indicates the list of tokens has been returned
                        if (task.isSuccessful()) {
                            // With no tokens on the device, the flow goes straight to the push
                            // provisioning request.
                            if (task.getResult() == null || task.getResult().size() == 0) {
                                requestAndroidToken(GooglePaySDK.this, cardId, activity, listener);
                                return;
                            }
                            // A token that needs identity verification (state 3) goes through the yellow path
                            java.util.List<TokenInfo> tokenList = task.getResult();
                            // Stays true unless some wallet token is in state 3; one such token,
                            // for any card, sends the flow to the server lookup. Example: states
                            // [1, 3] set it to false at the second token, while states [1, 5]
                            // leave it true and push provisioning starts.
                            boolean needAddToWallet = true;
                            for (TokenInfo tokenInfo : tokenList) {
                                int tokenState = tokenInfo.getTokenState();
                                if (tokenState == 3) {
                                    needAddToWallet = false;
                                    break;
                                }
                            }
                            if (!needAddToWallet) {
                                // A GET on retrieve-token-lst with the card id; the reply is
                                // parsed in the same CardWalletToken shape as the single-card
                                // check.
                                HttpUrl url = new HttpUrl.Builder()
                                        .scheme("https")
                                        .host(com.almenix.gp.sdk.Constants.API_HOST)
                                        .addPathSegments("v1/card/retrieve-token-lst")
                                        .addQueryParameter("card_id", cardId)
                                        .build();
                                Request request = new Request.Builder().url(url).get().build();
                                OkHttpClient client = OkHttpClientProvider.getInstance();
                                client.newCall(request).enqueue(new Callback() {
                                    @Override
                                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                                        // A failed lookup falls back to push provisioning instead
                                        // of reporting an error.
                                        requestAndroidToken(GooglePaySDK.this, cardId, activity, listener);
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                                        try {
                                            // From here on, each case that finds no matching
                                            // state-3 token reaches the requestAndroidToken call
                                            // after this block. That includes a non-2xx status, a
                                            // nonzero code, missing data and no match.
                                            if (response.isSuccessful()) {
                                                String responseStr = response.body().string();
                                                response.close();
                                                CardWalletToken cardWalletToken = gson.fromJson(responseStr, CardWalletToken.class);
                                                if (cardWalletToken != null) {
                                                    if (cardWalletToken.code == 0) {
                                                        if (cardWalletToken.data != null) {
                                                            // The provider mapping is the same as in
                                                            // checkIfCardIsAddedToWallet, but here an
                                                            // unsupported provider falls back to push
                                                            // provisioning instead of failing.
                                                            int tokenServiceProviderInteger = 3;
                                                            if (!TextUtils.isEmpty(cardWalletToken.token_service_provider)) {
                                                                switch (cardWalletToken.token_service_provider) {
                                                                    case "Mastercard":
                                                                        tokenServiceProviderInteger = 3;
                                                                        break;
                                                                    default:
                                                                        tokenServiceProviderInteger = -1;
                                                                        break;
                                                                }
                                                            }
                                                            if (tokenServiceProviderInteger == -1) {
                                                                requestAndroidToken(GooglePaySDK.this, cardId, activity, listener);
                                                                LogUtils.log("Unsupported card service provider");
                                                                return;
                                                            }
                                                            // With no server records, the flow moves to push
                                                            // provisioning.
                                                            if (cardWalletToken.data.records == null || cardWalletToken.data.records.size() < 1) {
                                                                requestAndroidToken(GooglePaySDK.this, cardId, activity, listener);
                                                                return;
                                                            }
                                                            String reference_token = "";
                                                            // check yellow path & addToWallet
                                                            for (CardWalletToken.CardWalletTokenData.CardWalletTokenBean bean : cardWalletToken.data.records
                                                            ) {
                                                                if (!TextUtils.isEmpty(bean.token_requestor_name) && bean.token_requestor_name.equals("GOOGLE")) {
                                                                    if (!TextUtils.isEmpty(bean.external_reference)) {
                                                                        for (TokenInfo tokenInfo : tokenList) {
                                                                            String issuerTokenId = tokenInfo.getIssuerTokenId();
                                                                            int tokenState = tokenInfo.getTokenState();
                                                                            int tokenServiceProvider = tokenInfo.getTokenServiceProvider();
                                                                            int network = tokenInfo.getNetwork();

                                                                            // A wallet token matches only when it is in state 3,
                                                                            // has the chosen provider and network 3, and has an
                                                                            // issuer token id equal to the record's
                                                                            // external_reference.
                                                                            if (tokenState == 3
                                                                                    && tokenServiceProvider == tokenServiceProviderInteger) {
                                                                                if (network == 3 && bean.external_reference.equals(issuerTokenId)) {
                                                                                    reference_token = bean.external_reference;
                                                                                    // cardId is stored so that onActivityResult can
                                                                                    // return it with a tokenize success, which shares
                                                                                    // request code 6001 with pushTokenize.
                                                                                    GooglePaySDK.this.cardId = cardId;
                                                                                    // tokenize resumes the existing token by its issuer
                                                                                    // token id, with the chosen provider, an empty
                                                                                    // display name, network 3 and request code 6001. Its
                                                                                    // result arrives through onActivityResult, not
                                                                                    // through this callback.
                                                                                    tapAndPayClient.tokenize(
                                                                                            activity,
                                                                                            reference_token,
                                                                                            tokenServiceProviderInteger,
                                                                                            "",
                                                                                            3,
                                                                                            6001);
                                                                                    LogUtils.log("addToWalletStateCheck yellow path ");
                                                                                    break;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Stopping after the first record that started
                                                                    // tokenize means tokenize is called at most once per
                                                                    // addToWallet.
                                                                    if (!TextUtils.isEmpty(reference_token)) {
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                            // tokenize was started, so push provisioning is
                                                            // skipped.
                                                            if (!TextUtils.isEmpty(reference_token)) {
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // A non-2xx response is only closed; the fallback
                                                // below still runs.
                                                response.close();
                                            }
                                            requestAndroidToken(GooglePaySDK.this, cardId, activity, listener);
                                        } catch (Exception e) {
                                            // Any exception while reading or parsing, including
                                            // one from a null body, also falls back to push
                                            // provisioning.
                                            e.printStackTrace();
                                            requestAndroidToken(GooglePaySDK.this, cardId, activity, listener);
                                        }
                                    }
                                });
                            } else {
                                // With no state-3 token anywhere, the flow moves to push
                                // provisioning.
                                requestAndroidToken(GooglePaySDK.this, cardId, activity, listener);
                            }
                        } else {
                            if (listener != null) {
                                // A failed listTokens reports status code 13 with a message
                                // through onPushProvisioningFailure on the main thread, not
                                // through onTokenGetFailure.
                                Status status = new Status(13, "Google listTokens failed.");
                                if (mainHandler != null) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (listener != null) {
                                                listener.onPushProvisioningFailure(status);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Posts the identity fields, the card id and the device description to the profile endpoint.
     * The parsed CardProfile goes to onCardProfileResult on the main thread, and each failure goes
     * to onCardProfileFailed through postCardProfileResult.
     */
    public void getCardProfile(String cardId, final CardProfileResultListener listener) {
        // SDK is not initialize, should initialize first.
        if (!initialized) {
            LogUtils.log("not initialize");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", com.almenix.gp.sdk.Constants.clientId);
            jsonObject.put("customer_id", com.almenix.gp.sdk.Constants.userId);
            jsonObject.put("secret", com.almenix.gp.sdk.Constants.partnerId);
            // device_id carries channelCode, the same value that buildDeviceInfo puts in its own
            // device_id.
            jsonObject.put("device_id", com.almenix.gp.sdk.Constants.channelCode);
            jsonObject.put("card_id", cardId);
            jsonObject.put("device_info", buildDeviceInfo());
        } catch (JSONException e) {
            // A JSONException here is only printed. The request is still sent with whatever fields
            // were added before it.
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.get("application/json; charset=UTF-8"));
        // A POST to v1/card/sdk/profile over https at API_HOST; its reply is parsed as
        // CardProfile.
        HttpUrl url = new HttpUrl.Builder()
                .scheme("https")
                .host(com.almenix.gp.sdk.Constants.API_HOST)
                .addPathSegments("v1/card/sdk/profile")
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        OkHttpClient client = OkHttpClientProvider.getInstance();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // All failure handling in this callback runs only when a listener was given.
                if (listener != null) {
                    BaseResult baseResult = new BaseResult();
                    if (e instanceof BusinessException) {
                        BusinessException businessException = (BusinessException) e;
                        baseResult.code = businessException.code;
                        baseResult.msg = businessException.msg;
                    } else {
                        baseResult.code = 431;
                        baseResult.msg = "Interface exception: " + e.toString();
                    }
                    postCardProfileResult(GooglePaySDK.this, baseResult, listener);
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    if (response.isSuccessful()) {
                        String responseStr = response.body().string();
                        response.close();
                        // An empty 2xx body is a 431 failure, with no parse attempt.
                        if (!TextUtils.isEmpty(responseStr)) {
                            try {
                                CardProfile cardProfile = gson.fromJson(responseStr, CardProfile.class);
                                if (cardProfile != null) {
                                    // Only code 0 counts as success, and the whole CardProfile
                                    // object, code included, is handed to the listener.
                                    if (cardProfile.code == 0) {
                                        if (listener != null) {
                                            if (mainHandler != null) {
                                                mainHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (listener != null) {
                                                            listener.onCardProfileResult(cardProfile);
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    } else {
                                        // A nonzero code passes the parsed CardProfile as the
                                        // failure result, keeping the server's message.
                                        if (listener != null) {
                                            postCardProfileResult(GooglePaySDK.this, cardProfile, listener);
                                        }
                                    }
                                } else {
                                    // A null parse result becomes a 431 failure.
                                    if (listener != null) {
                                        BaseResult baseResult = new BaseResult();
                                        baseResult.code = 431;
                                        baseResult.msg = "Interface cardProfile null  ";
                                        postCardProfileResult(GooglePaySDK.this, baseResult, listener);
                                    }
                                }
                            } catch (Exception e) {
                                // Parse errors caught in the inner try and runtime errors caught
                                // in the outer try both become 431, with different messages.
                                e.printStackTrace();
                                if (listener != null) {
                                    BaseResult baseResult = new BaseResult();
                                    baseResult.code = 431;
                                    baseResult.msg = "Interface Exception " + e.toString();
                                    postCardProfileResult(GooglePaySDK.this, baseResult, listener);
                                }
                            }
                        } else {
                            if (listener != null) {
                                BaseResult baseResult = new BaseResult();
                                baseResult.code = 431;
                                baseResult.msg = "Interface responseStr empty ";
                                postCardProfileResult(GooglePaySDK.this, baseResult, listener);
                            }
                        }
                    } else {
                        // A non-2xx status is a 431 failure naming the HTTP code.
                        response.close();
                        if (listener != null) {
                            BaseResult baseResult = new BaseResult();
                            baseResult.code = 431;
                            baseResult.msg = "Interface failed http code : " + response.code();
                            postCardProfileResult(GooglePaySDK.this, baseResult, listener);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        BaseResult baseResult = new BaseResult();
                        baseResult.code = 431;
                        baseResult.msg = "Interface failed Exception : " + e.toString();
                        postCardProfileResult(GooglePaySDK.this, baseResult, listener);
                    }
                }
            }
        });
    }

    /**
     * Works like getCardProfile but posts to the card-detail endpoint with an extra phone_last4
     * field. It reports each failure by posting onCardDetailsFailed to mainHandler in place, not
     * through a helper.
     */
    public void getCardDetails(String cardId, String cardLastDigits, final CardDetailsResultListener listener) {
        // SDK is not initialize, should initialize first.
        if (!initialized) {
            LogUtils.log("not initialize");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", com.almenix.gp.sdk.Constants.clientId);
            jsonObject.put("customer_id", com.almenix.gp.sdk.Constants.userId);
            jsonObject.put("secret", com.almenix.gp.sdk.Constants.partnerId);
            jsonObject.put("device_id", com.almenix.gp.sdk.Constants.channelCode);
            jsonObject.put("card_id", cardId);
            // phone_last4 takes the cardLastDigits argument unchanged.
            jsonObject.put("phone_last4", cardLastDigits);
            jsonObject.put("device_info", buildDeviceInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.get("application/json; charset=UTF-8"));
        // A POST to v1/card/sdk/card-detail over https at API_HOST; its reply is parsed as
        // CardDetails.
        HttpUrl url = new HttpUrl.Builder()
                .scheme("https")
                .host(com.almenix.gp.sdk.Constants.API_HOST)
                .addPathSegments("v1/card/sdk/card-detail")
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        OkHttpClient client = OkHttpClientProvider.getInstance();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (listener != null) {
                    BaseResult baseResult = new BaseResult();
                    if (e instanceof BusinessException) {
                        BusinessException businessException = (BusinessException) e;
                        baseResult.code = businessException.code;
                        baseResult.msg = businessException.msg;
                    } else {
                        baseResult.code = 431;
                        baseResult.msg = "Interface exception: " + e.toString();
                    }
                    if (mainHandler != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onCardDetailsFailed(baseResult);
                                }
                            }
                        });
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    if (response.isSuccessful()) {
                        String responseStr = response.body().string();
                        response.close();
                        // No empty-body check comes first, and Gson returns null for an empty
                        // body, so that case reaches the null branch and its message.
                        CardDetails cardDetails = gson.fromJson(responseStr, CardDetails.class);
                        if (cardDetails != null) {
                            if (cardDetails.code == 0) {
                                if (listener != null) {
                                    if (mainHandler != null) {
                                        mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (listener != null) {
                                                    listener.onCardDetailsResult(cardDetails);
                                                }
                                            }
                                        });
                                    }
                                }
                            } else {
                                // A nonzero code passes the parsed CardDetails itself to
                                // onCardDetailsFailed, keeping the server's code and message.
                                if (listener != null) {
                                    if (mainHandler != null) {
                                        mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (listener != null) {
                                                    listener.onCardDetailsFailed(cardDetails);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        } else {
                            if (listener != null) {
                                BaseResult baseResult = new BaseResult();
                                baseResult.code = 431;
                                baseResult.msg = "Interface CardDetails null, gson exception or str exception";
                                if (mainHandler != null) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (listener != null) {
                                                listener.onCardDetailsFailed(baseResult);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    } else {
                        // A non-2xx status is a 431 failure naming the HTTP code.
                        response.close();
                        if (listener != null) {
                            BaseResult baseResult = new BaseResult();
                            baseResult.code = 431;
                            baseResult.msg = "Interface failed http code : " + response.code();
                            if (mainHandler != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.onCardDetailsFailed(baseResult);
                                        }
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        BaseResult baseResult = new BaseResult();
                        baseResult.code = 431;
                        baseResult.msg = "Interface exception : " + e.toString();
                        if (mainHandler != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onCardDetailsFailed(baseResult);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches encrypted card data from the android-token endpoint, wraps it into an opaque payment
     * card, builds a UserAddress and calls pushTokenize with request code 6001. The failures it
     * reports go to onTokenGetFailure on the main thread, and the pushTokenize outcome arrives
     * through onActivityResult.
     */
    public static void requestAndroidToken(GooglePaySDK instance, String cardId, Activity activity, PushProvisioningResultListener listener) {
        // SDK is not initialize, should initialize first.
        if (!instance.initialized) {
            // Without a completed initialize, neither field below is changed and no listener is
            // called.
            LogUtils.log("not initialize");
            return;
        }

        // Both fields are overwritten here, so a direct call also replaces what addToWallet
        // stored. onActivityResult reports this cardId with a success.
        instance.pushProvisioningListener = listener;
        instance.cardId = cardId;
        // A GET with card_id as a query parameter, sent over https to API_HOST; the reply is
        // parsed as CardTokenResult.
        HttpUrl url = new HttpUrl.Builder()
                .scheme("https")
                .host(com.almenix.gp.sdk.Constants.API_HOST)
                .addPathSegments("v1/card/android-token")
                .addQueryParameter("card_id", cardId)
                .build();
        Request request = new Request.Builder().url(url).get().build();
        OkHttpClient client = OkHttpClientProvider.getInstance();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // The listener is read from the instance field when the failure arrives, not
                // captured when the call was made, so a later call that replaced it receives this
                // failure.
                if (instance.pushProvisioningListener != null) {
                    BaseResult baseResult = new BaseResult();
                    if (e instanceof BusinessException) {
                        BusinessException businessException = (BusinessException) e;
                        baseResult.code = businessException.code;
                        baseResult.msg = businessException.msg;
                    } else {
                        baseResult.code = 431;
                        baseResult.msg = "Acme android token interface exception, MSG:" + e.toString();
                    }
                    // This is the one failure path here that goes through
                    // postPushProvisioningResult; the others post inline, with the same effect.
                    postPushProvisioningResult(instance, baseResult, instance.pushProvisioningListener);
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Declared outside the first try so that the parsing block can use it. Each path
                // in that try that does not assign it either returns or throws.
                String responseStr;
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        if (instance.pushProvisioningListener != null) {
                            BaseResult baseResult = new BaseResult();
                            baseResult.code = 431;
                            baseResult.msg = "Acme android token interface failed, http code :" + response.code();
                            // Captured into a final local so that the posted Runnable can use it;
                            // it holds the field's value at the moment the response is handled.
                            PushProvisioningResultListener finalListener = instance.pushProvisioningListener;
                            if (instance.mainHandler != null) {
                                instance.mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (finalListener != null) {
                                            finalListener.onTokenGetFailure(baseResult);
                                        }
                                    }
                                });
                            }
                        }
                        return;
                    }

                    responseStr = response.body().string();
                    response.close();
                    // An empty body is a 431 failure, and parsing is skipped.
                    if (TextUtils.isEmpty(responseStr)) {
                        if (instance.pushProvisioningListener != null) {
                            BaseResult baseResult = new BaseResult();
                            baseResult.code = 431;
                            baseResult.msg = "Acme android token interface return empty ";
                            PushProvisioningResultListener finalListener = instance.pushProvisioningListener;
                            if (instance.mainHandler != null) {
                                instance.mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (finalListener != null) {
                                            finalListener.onTokenGetFailure(baseResult);
                                        }
                                    }
                                });
                            }
                        }
                        return;
                    }
                } catch (IOException e) {
                    // I/O errors while reading the body are rethrown to OkHttp instead of reaching
                    // the listener.
                    throw e;
                } catch (Exception e) {
                    // Other errors here, such as the NullPointerException from a missing body,
                    // become 431 through onTokenGetFailure.
                    if (instance.pushProvisioningListener != null) {
                        BaseResult baseResult = new BaseResult();
                        baseResult.code = 431;
                        baseResult.msg = "Acme android token interface Exception :" + e.toString();
                        PushProvisioningResultListener finalListener = instance.pushProvisioningListener;
                        if (instance.mainHandler != null) {
                            instance.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (finalListener != null) {
                                        finalListener.onTokenGetFailure(baseResult);
                                    }
                                }
                            });
                        }
                        e.printStackTrace();
                    }
                    return;
                }

                try {
                    // A null parse result matches neither branch, so nothing is reported for it.
                    CardTokenResult cardTokenResult = instance.gson.fromJson(responseStr, CardTokenResult.class);
                    if (cardTokenResult != null) {
                        if (cardTokenResult.code == 0) {
                            byte[] opc = null;
                            CardTokenResult.CardData cardData = cardTokenResult.data;
                            if (cardData != null) {
                                // All three nested objects must exist. When any of them is
                                // missing, the call fails with "data field null" and no opaque
                                // card is built.
                                if (cardTokenResult.data.token_inf != null &&
                                        cardTokenResult.data.token_inf.funding_account_info != null &&
                                        cardTokenResult.data.token_inf.funding_account_info.encrypted_payload != null) {
                                    try {
                                        // The encryptedPayload object copies encrypted_data,
                                        // public_key_fingerprint, encrypted_key,
                                        // oaep_hashing_algorithm and iv into camelCase keys. It is
                                        // wrapped in fundingAccountInfo, and that object sits
                                        // beside tokenizationAuthenticationValue in the outer
                                        // object.
                                        JSONObject encryptedPayload = new JSONObject();
                                        encryptedPayload.put("encryptedData", cardTokenResult.data.token_inf.funding_account_info.encrypted_payload.encrypted_data);
                                        encryptedPayload.put("publicKeyFingerprint", cardTokenResult.data.token_inf.funding_account_info.encrypted_payload.public_key_fingerprint);
                                        encryptedPayload.put("encryptedKey", cardTokenResult.data.token_inf.funding_account_info.encrypted_payload.encrypted_key);
                                        encryptedPayload.put("oaepHashingAlgorithm", cardTokenResult.data.token_inf.funding_account_info.encrypted_payload.oaep_hashing_algorithm);
                                        encryptedPayload.put("iv", cardTokenResult.data.token_inf.funding_account_info.encrypted_payload.iv);
                                        JSONObject fundingAccountInfo = new JSONObject();
                                        fundingAccountInfo.put("encryptedPayload", encryptedPayload);
                                        JSONObject fundingAccountOuter = new JSONObject();
                                        fundingAccountOuter.put("fundingAccountInfo", fundingAccountInfo);
                                        fundingAccountOuter.put("tokenizationAuthenticationValue", cardTokenResult.data.token_inf.tokenization_authentication_value);

                                        // The JSON text is Base64 encoded without line breaks, and
                                        // the bytes of that Base64 string become the opaque
                                        // payment card. Example: JSON text "{}" encodes to "e30=",
                                        // so opc holds the four bytes of "e30=".
                                        String base64Str = Base64.encodeToString(fundingAccountOuter.toString().getBytes(), Base64.NO_WRAP);
                                        opc = base64Str.getBytes();
                                    } catch (JSONException e) {
                                        // Assembly errors end the call only when a listener
                                        // exists. Otherwise opc stays null and the later
                                        // opaque-card check returns.
                                        e.printStackTrace();
                                        if (instance.pushProvisioningListener != null) {
                                            BaseResult baseResult = new BaseResult();
                                            baseResult.code = 431;
                                            baseResult.msg = "Acme assemble OPC exception, msg: " + e.toString();
                                            PushProvisioningResultListener finalListener = instance.pushProvisioningListener;
                                            if (instance.mainHandler != null) {
                                                instance.mainHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (finalListener != null) {
                                                            finalListener.onTokenGetFailure(baseResult);
                                                        }
                                                    }
                                                });
                                            }
                                            return;
                                        }
                                    }
                                } else {
                                    if (instance.pushProvisioningListener != null) {
                                        BaseResult baseResult = new BaseResult();
                                        baseResult.code = 431;
                                        baseResult.msg = "Acme android token interface data field null";
                                        PushProvisioningResultListener finalListener = instance.pushProvisioningListener;
                                        if (instance.mainHandler != null) {
                                            instance.mainHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (finalListener != null) {
                                                        finalListener.onTokenGetFailure(baseResult);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                    return;
                                }
                            } else {
                                if (instance.pushProvisioningListener != null) {
                                    BaseResult baseResult = new BaseResult();
                                    baseResult.code = 431;
                                    baseResult.msg = "Acme android token interfacet data null";
                                    PushProvisioningResultListener finalListener = instance.pushProvisioningListener;
                                    if (instance.mainHandler != null) {
                                        instance.mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (finalListener != null) {
                                                    finalListener.onTokenGetFailure(baseResult);
                                                }
                                            }
                                        });
                                    }
                                }
                                return;
                            }

                            // display name field text label to be displayed in push provisioning UI flow
                            String displayName = cardTokenResult.data.display_name;
                            // int token service provider
                            int tokenServiceProvider = 3;
                            // The mapping is the same as elsewhere: empty keeps 3, "Mastercard"
                            // gives 3, and anything else gives -1 and ends the call with an
                            // unsupported-provider failure.
                            if (!TextUtils.isEmpty(cardTokenResult.data.token_service_provider)) {
                                switch (cardTokenResult.data.token_service_provider) {
                                    case "Mastercard":
                                        tokenServiceProvider = 3;
                                        break;
                                    default:
                                        tokenServiceProvider = -1;
                                        break;
                                }
                            }

                            if (tokenServiceProvider == -1) {
                                if (instance.pushProvisioningListener != null) {
                                    BaseResult baseResult = new BaseResult();
                                    baseResult.code = 431;
                                    baseResult.msg = "Unsupported card service provider";
                                    PushProvisioningResultListener finalListener = instance.pushProvisioningListener;
                                    if (instance.mainHandler != null) {
                                        instance.mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (finalListener != null) {
                                                    finalListener.onTokenGetFailure(baseResult);
                                                }
                                            }
                                        });
                                    }
                                }
                                return;
                            }
                            // ending 4 digits of the card
                            String lastDigits = cardTokenResult.data.pan_last4;

                            // UserAddress
                            UserAddress.Builder builder = null;
                            // A UserAddress is built only when address_inf exists. Without it,
                            // builder stays null and the call fails below with "OPC or address
                            // null", so the server must send an address for provisioning to start.
                            if (cardTokenResult.data.address_inf != null) {
                                builder = new UserAddress.Builder();
                                // The phone number and the card holder name come from data, not
                                // from address_inf, and each is set only when non-empty.
                                if (!TextUtils.isEmpty(cardTokenResult.data.phone)) {
                                    builder.setPhoneNumber(cardTokenResult.data.phone);
                                }
                                if (!TextUtils.isEmpty(cardTokenResult.data.card_holder_name)) {
                                    builder.setName(cardTokenResult.data.card_holder_name);
                                }

                                if (cardTokenResult.data.address_inf != null && !TextUtils.isEmpty(cardTokenResult.data.address_inf.postcode)) {
                                    builder.setPostalCode(cardTokenResult.data.address_inf.postcode);
                                }

                                if (cardTokenResult.data.address_inf != null && !TextUtils.isEmpty(cardTokenResult.data.address_inf.country)) {
                                    builder.setCountryCode(cardTokenResult.data.address_inf.country);
                                }
                                // When address_line2 is present, it becomes Address1 and
                                // address_line1 becomes Address2; otherwise address_line1 alone is
                                // Address1. Example: line1 "Flat 2" and line2 "10 High Street"
                                // give Address1 "10 High Street" and Address2 "Flat 2".
                                if (cardTokenResult.data.address_inf != null && !TextUtils.isEmpty(cardTokenResult.data.address_inf.address_line2)) {
                                    builder.setAddress1(cardTokenResult.data.address_inf.address_line2);
                                    if (cardTokenResult.data.address_inf != null && !TextUtils.isEmpty(cardTokenResult.data.address_inf.address_line1)) {
                                        builder.setAddress2(cardTokenResult.data.address_inf.address_line1);
                                    }
                                } else if (cardTokenResult.data.address_inf != null && !TextUtils.isEmpty(cardTokenResult.data.address_inf.address_line1)) {
                                    builder.setAddress1(cardTokenResult.data.address_inf.address_line1);
                                }
                                // city goes to the locality and state to the administrative area,
                                // each only when non-empty.
                                if (cardTokenResult.data.address_inf != null && !TextUtils.isEmpty(cardTokenResult.data.address_inf.city)) {
                                    builder.setLocality(cardTokenResult.data.address_inf.city);
                                }
                                if (cardTokenResult.data.address_inf != null && !TextUtils.isEmpty(cardTokenResult.data.address_inf.state)) {
                                    builder.setAdministrativeArea(cardTokenResult.data.address_inf.state);
                                }
                            }

                            // Both the opaque card and the address are required before the request
                            // is built.
                            if (opc == null || builder == null) {
                                if (instance.pushProvisioningListener != null) {
                                    BaseResult baseResult = new BaseResult();
                                    baseResult.code = 431;
                                    baseResult.msg = "OPC or address null";
                                    PushProvisioningResultListener finalListener = instance.pushProvisioningListener;
                                    if (instance.mainHandler != null) {
                                        instance.mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (finalListener != null) {
                                                    finalListener.onTokenGetFailure(baseResult);
                                                }
                                            }
                                        });
                                    }
                                }
                                return;
                            }
                            // BUILD THE PUSH TOKENIZE REQUEST OBJECT
                            //  Use the displayName, network, and tokenServiceProvider configured above.
                            PushTokenizeRequest pushRequest =
                                    new PushTokenizeRequest.Builder()
                                            .setOpaquePaymentCard(opc)
                                            .setNetwork(3)
                                            .setTokenServiceProvider(tokenServiceProvider)
                                            .setDisplayName(displayName)
                                            .setLastDigits(lastDigits)
                                            .setUserAddress(builder.build())
                                            .build();

                            // pushTokenize opens the provisioning screen from the given activity
                            // with request code 6001. No listener is called here; success or
                            // failure comes back through onActivityResult.
                            instance.tapAndPayClient.pushTokenize(
                                    activity,
                                    pushRequest,
                                    6001);
                        } else {
                            // A nonzero server code passes the parsed CardTokenResult itself to
                            // onTokenGetFailure.
                            if (instance.pushProvisioningListener != null) {
                                PushProvisioningResultListener finalListener = instance.pushProvisioningListener;
                                BaseResult baseResult = cardTokenResult;
                                if (instance.mainHandler != null) {
                                    instance.mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (finalListener != null) {
                                                finalListener.onTokenGetFailure(baseResult);
                                            }
                                        }
                                    });
                                }
                            }
                            return;
                        }
                    }
                } catch (Exception e) {
                    // Errors from parsing or from the nested data, such as a Gson syntax error or
                    // a null field, become 431.
                    if (instance.pushProvisioningListener != null) {
                        BaseResult baseResult = new BaseResult();
                        baseResult.code = 431;
                        baseResult.msg = "Acme android token interface Exception  " + e.toString();
                        PushProvisioningResultListener finalListener = instance.pushProvisioningListener;
                        if (instance.mainHandler != null) {
                            instance.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (finalListener != null) {
                                        finalListener.onTokenGetFailure(baseResult);
                                    }
                                }
                            });
                        }
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Handles the result of push provisioning and checking if Google wallet
     * exists.
     *
     * @param requestCode Key value to check against the operation.
     * @param resultCode Identifies success or failure.
     * @param data Intent that carries the result data.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 6001: push provisioning request
        if (requestCode == 6001) {
            // get result from push UI activity
            if (resultCode == Activity.RESULT_CANCELED) {
                // Cancellation reports the standard canceled status code. Listeners in this method
                // are called directly on the thread that delivered the activity result.
                if (pushProvisioningListener != null) {
                    Status status = new Status(Status.RESULT_CANCELED.getStatusCode());
                    pushProvisioningListener.onPushProvisioningFailure(status);
                }
                return;
            } else if (resultCode == Activity.RESULT_OK) {
                // success
                String identifier = data.getStringExtra("extra_issuer_token_id");
                if (pushProvisioningListener != null) {
                    pushProvisioningListener.onPushProvisioningSuccess(identifier, cardId);
                }
            } else {
                if (pushProvisioningListener != null) {
                    // Any other result code is wrapped in a Status as its status code.
                    Status status = new Status(resultCode);
                    pushProvisioningListener.onPushProvisioningFailure(status);
                }
            }
        } else if (requestCode == 6002) {
            // 6002 is the request code used by checkWallet's createWallet call. Request codes
            // other than 6001 and 6002 are ignored.
            LogUtils.log("CREATE_WALLET");
            // receive result for create wallet
            if (resultCode == Activity.RESULT_OK) {
                // Wallet created successfully
                if (checkWalletListener != null) {
                    // The success callback here is the same one that checkWallet calls when a
                    // wallet already exists.
                    checkWalletListener.onCheckWalletListenerSuccess();
                }
                LogUtils.log("CREATE_WALLET OK");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // user canceled flow
                if (checkWalletListener != null) {
                    Status status = new Status(Status.RESULT_CANCELED.getStatusCode());
                    checkWalletListener.onCheckWalletListenerFailure(status);
                    LogUtils.log("CREATE_WALLET CANCELED");
                }
            } else {
                // create wallet failure
                if (checkWalletListener != null) {
                    // Any other result code is wrapped in a Status and passed as the failure.
                    Status status = new Status(resultCode);
                    checkWalletListener.onCheckWalletListenerFailure(status);
                }
                LogUtils.log("CREATE_WALLET Failure");
            }
        }
    }

    /**
     * Builds the device description that the bind, profile and card-detail requests send as
     * device_info. It returns null on a JSONException, and org.json's put with a null value
     * removes the key, so the field is then left out of the body.
     */
    public static JSONObject buildDeviceInfo() {
        try {
            JSONObject deviceInfo = new JSONObject();
            // type "3" and av "1.0.02" are fixed strings sent with each request; the host app's
            // version goes in av_app instead.
            deviceInfo.put("type", "3");
            deviceInfo.put("ip", Constants.ipAddress);
            deviceInfo.put("sv", Build.VERSION.RELEASE);
            // The app version and the package name are added only when Constants holds non-empty
            // values.
            if (!TextUtils.isEmpty(Constants.appVersionName)) {
                deviceInfo.put("av_app", Constants.appVersionName);
            }
            if (!TextUtils.isEmpty(Constants.packageName)) {
                deviceInfo.put("id_app", Constants.packageName);
            }
            deviceInfo.put("av", "1.0.02");
            // Spaces are removed from the model name, and the same value fills dt, d_version and
            // d_model. Example: model "Model X 1" is sent as "ModelX1".
            deviceInfo.put("dt", Build.MODEL.replace(" ", ""));
            deviceInfo.put("d_version", Build.MODEL.replace(" ", ""));
            deviceInfo.put("d_model", Build.MODEL.replace(" ", ""));
            deviceInfo.put("device_type", "android");
            // device_id is channelCode, the same value that the card request bodies send.
            deviceInfo.put("device_id", Constants.channelCode);

            return deviceInfo;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Posts onCardAddedStatusFailure to the main thread. The listener null check runs inside the
     * Runnable, at delivery time.
     */
    public static void postSingleCardResult(GooglePaySDK instance, BaseResult baseResult, SingleCardResultListener listener) {
        if (instance.mainHandler != null) {
            instance.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onCardAddedStatusFailure(baseResult);
                    }
                }
            });
        }
    }

    /**
     * Posts onCardProfileFailed to the main thread, and checks the listener for null inside the
     * Runnable.
     */
    public static void postCardProfileResult(GooglePaySDK instance, BaseResult baseResult, CardProfileResultListener listener) {
        if (instance.mainHandler != null) {
            instance.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onCardProfileFailed(baseResult);
                    }
                }
            });
        }
    }

    /**
     * Posts onTokenGetFailure to the main thread with whichever listener the caller passes, which
     * is the instance field at the time of the call.
     */
    public static void postPushProvisioningResult(GooglePaySDK instance, BaseResult baseResult, PushProvisioningResultListener listener) {
        if (instance.mainHandler != null) {
            instance.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onTokenGetFailure(baseResult);
                    }
                }
            });
        }
    }
}
