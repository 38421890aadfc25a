/*
 * Builds and caches two OkHttp clients: a plain one with 5-second timeouts, and a main one whose
 * interceptor signs, encrypts and tunnels requests and decrypts responses, with a DNS resolver
 * that prefers an address from DNSParseUtils. For each call the interceptor makes a random
 * 16-character nonce, signs it with Constants.sdkToken when a token exists, stamps common headers,
 * and then does one of three things with the request: it leaves it alone (multipart or
 * no_encrypt), encrypts the body in place (encrypt_direct), or wraps the whole request into a POST
 * to /v1/sdk/call-api. On a 401 it either re-signs with the current token or, under a lock, runs
 * an RSA key exchange and a user bind before retrying; both paths read and update shared static
 * state in Constants and KeyCache. A 200 response is unwrapped from its EncryptData envelope, and
 * it is also decrypted when the server sends a build-cipher-text header.
 */
package com.almenix.gp.sdk;

import core.ApiException;
import core.BusinessException;
import core.CryptoUtils;
import core.KeyCache;
import core.KeyCodec;
import core.ResponseVerifyException;
import core.SignatureUtils;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.almenix.gp.model.BaseResult;
import com.almenix.gp.model.EncryptData;
import com.almenix.gp.model.ExchangeKey;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the two lazily built clients as static singletons; both getters lock on the same class
 * monitor, so building one briefly blocks building the other.
 */
public class OkHttpClientProvider {
    /**
     * Plain client with short timeouts and no interceptor or custom DNS, so requests made with it
     * are neither signed nor encrypted.
     */
    public static OkHttpClient dnsClient;
    /**
     * Main client: set once by getInstance and then shared by every caller, including the
     * key-exchange and user-bind calls made from inside its own interceptor.
     */
    public static OkHttpClient client;

    /**
     * Double-checked lazy creation: the unlocked null check skips the monitor once the client
     * exists, and the second check inside the lock stops two racing threads from each building a
     * client.
     */
    public static OkHttpClient getDnsInstance() {
        if (dnsClient == null) {
            synchronized (OkHttpClientProvider.class) {
                if (dnsClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Connect, read and write timeouts are each 5 seconds, a quarter of the 20
                    // seconds used by the main client.
                    builder.connectTimeout(5L, TimeUnit.SECONDS);
                    builder.readTimeout(5L, TimeUnit.SECONDS);
                    builder.writeTimeout(5L, TimeUnit.SECONDS);
                    dnsClient = builder.build();
                }
            }
        }
        return dnsClient;
    }

    /**
     * 获取OkHttpClient对象
     */
    public static OkHttpClient getInstance(){
        // Same double-checked pattern as getDnsInstance; everything below runs once, on the first
        // call, and builds the interceptor and the DNS resolver that every later request shares.
        if (client == null) {
            synchronized (OkHttpClientProvider.class) {
                if (client == null) {
                    // The interceptor below uses this Gson only for fromJson, so the
                    // serializeNulls setting has no effect on its parsing.
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // A single interceptor instance serves all calls, so its lockObject field is
                    // one monitor shared by every request on this client.
                    Interceptor interceptor = new Interceptor() {
                        // Guards the 401 recovery block, so concurrent 401s run token refresh and
                        // key exchange one after another rather than in parallel.
                        public final Object lockObject = new Object();
                        @Override
                        @NonNull
                        public Response intercept(@NonNull Chain chain) throws IOException {
                            try {
                                Request request = chain.request();
                                // Defaults: cipherText stays empty when no sdkToken exists yet,
                                // and an empty build-cipher-text header is then sent.
                                String nonce = "";
                                String cipherText = "";
                                // With a token, the nonce is signed so the server can check it;
                                // the same nonce later keys the body encryption.
                                if (!TextUtils.isEmpty(Constants.sdkToken)) {
                                    Random random = new SecureRandom();
                                    StringBuffer sb = new StringBuffer();
                                    // Sixteen picks from the 62-character alphanumeric alphabet
                                    // give 62^16 (about 4.8e28, roughly 95 bits) possible nonces;
                                    // SecureRandom supplies the indices 0 to 61.
                                    for (int i = 0; i < 16; i++) {
                                        int number = random.nextInt(62);
                                        sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(number));
                                    }
                                    nonce = sb.toString();
                                    cipherText = SignatureUtils.sign(nonce, Constants.sdkToken);
                                }else{
                                    Random random = new SecureRandom();
                                    StringBuffer sb = new StringBuffer();
                                    for (int i = 0; i < 16; i++) {
                                        int number = random.nextInt(62);
                                        sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(number));
                                    }
                                    nonce = sb.toString();
                                }
                                String bodyStr = "";
                                // One timestamp serves both the build-time header and
                                // CryptoUtils.deriveKey, so the header and the key come from the
                                // same string; the 401 retries reuse it too.
                                Long l = System.currentTimeMillis();
                                // Common headers are applied before any body rewriting, so the
                                // call-api wrapper, which copies headers, carries them as well.
                                Request newRequest = addCommonHeaders(request,l.toString(),cipherText);
                                // Keeps the unwrapped request only when it gets wrapped into
                                // call-api; the 401 retries need it to re-wrap with a new
                                // signature. It stays null on every other path.
                                Request plainRequest = null;
                                RequestBody body =  newRequest.body();
                                if (body != null) {
                                    // Multipart bodies are sent unchanged: they are not read,
                                    // encrypted or wrapped, and bodyStr stays empty.
                                    if (body.contentType() != null && !TextUtils.isEmpty(body.contentType().toString()) && body.contentType().toString().contains("multipart")) {
                                    }else{
                                        Buffer requestBuffer = new Buffer();
                                        // Serializes the body into a buffer to get its text, which
                                        // is what gets encrypted or embedded in the signed JSON.
                                        body.writeTo(requestBuffer);
                                        Charset charset = Charset.forName("UTF-8");
                                        MediaType contentType = body.contentType();
                                        if (contentType != null) {
                                            // Uses the content type's charset when it names one,
                                            // otherwise UTF-8; the same charset later encodes the
                                            // encrypted call-api body.
                                            charset = contentType.charset(charset);
                                        }
                                        //获取请求Body
                                        bodyStr = requestBuffer.readString(charset);
                                        // Encryption happens unless the caller set any non-empty
                                        // no_encrypt header; the value itself is never read, only
                                        // its presence.
                                        if (newRequest.headers() == null || TextUtils.isEmpty(newRequest.header("no_encrypt"))) {
                                            if (newRequest.headers() != null && !TextUtils.isEmpty(newRequest.header("encrypt_direct"))) {
                                                // encrypt_direct keeps the original URL and replaces
                                                // the body with its ciphertext; post() also makes
                                                // the method POST. plainRequest stays null, so a 401
                                                // retry resends this request with new headers.
                                                RequestBody newBody = RequestBody.create(contentType,CryptoUtils.encrypt(bodyStr, nonce, CryptoUtils.deriveKey(l.toString())));
                                                newRequest = newRequest.newBuilder().post(newBody).build();
                                            }else{
                                                // Default path: the request is replaced by a POST to
                                                // /v1/sdk/call-api whose encrypted body carries the
                                                // original path, method, query and body.
                                                Request encryptedRequest = encryptRequest(newRequest, nonce, cipherText, bodyStr,l,charset,contentType);
                                                plainRequest = newRequest;
                                                newRequest = encryptedRequest;
                                            }
                                        }
                                    }
                                }else{
                                    // Without a body, only the default path applies: an empty body
                                    // string is signed and wrapped. With encrypt_direct and no
                                    // body, the request is sent unchanged.
                                    if (newRequest.headers() == null || TextUtils.isEmpty(newRequest.header("no_encrypt"))) {
                                        if (newRequest.headers() == null || TextUtils.isEmpty(newRequest.header("encrypt_direct"))) {
                                            Request encryptedRequest = encryptRequest(newRequest, nonce, cipherText, "", l,null,null);
                                            plainRequest = newRequest;
                                            newRequest = encryptedRequest;
                                        }
                                    }
                                }
                                // chain.proceed is called again below on retries; OkHttp allows an
                                // application interceptor to call proceed more than once.
                                Response response = chain.proceed(newRequest);
                                //401时用新token重试，或重新交换密钥并绑定用户后重试
                                if (response.code() == 401) {
                                    response.close(); //关闭这次的response
                                    //确保只有一个线程去做
                                    synchronized (lockObject) {
                                        // The current token at the time the lock is held; another
                                        // call's key exchange may have replaced it since this
                                        // request was built.
                                        String accessToken = Constants.deviceId;
                                        String newHeaderToken = "";
                                        // Three cases: no token header sent, in which case it is
                                        // just resent with the current deviceId; token header
                                        // differs from current, in which case it is re-signed and
                                        // retried; token header equals current or current is
                                        // empty, in which case a full key exchange and bind runs.
                                        if (newRequest.headers().get("build-sdk-token") != null && !TextUtils.isEmpty(newRequest.headers().get("build-sdk-token"))) {
                                            newHeaderToken = newRequest.headers().get("build-sdk-token");
                                            // A different deviceId means the token changed after
                                            // this request was stamped, for example by a key
                                            // exchange in an earlier locked 401, so only new
                                            // headers are needed, not a new exchange.
                                            if (!TextUtils.isEmpty(newHeaderToken) && !TextUtils.isEmpty(accessToken) && !newHeaderToken.equals(accessToken)) {
                                                // Re-signs the same nonce with the current sdkToken;
                                                // the nonce is kept so ciphertext already built with
                                                // it stays valid.
                                                cipherText = SignatureUtils.sign(nonce, Constants.sdkToken);
                                                RequestBody body2 = newRequest.body();
                                                if (body2 != null) {
                                                    // Multipart, no_encrypt and encrypt_direct requests
                                                    // were sent with their final body already, so only
                                                    // the two signature headers are swapped before
                                                    // retrying.
                                                    if (body2.contentType() != null && !TextUtils.isEmpty(body2.contentType().toString()) && body2.contentType().toString().contains("multipart")) {
                                                        Request newrequest = newRequest.newBuilder().header("build-cipher-text",cipherText).header("build-sdk-token",Constants.deviceId).build();
                                                        response = chain.proceed(newrequest);
                                                    }else if (newRequest.headers() != null && !TextUtils.isEmpty(newRequest.header("no_encrypt"))){
                                                        Request newrequest = newRequest.newBuilder().header("build-cipher-text",cipherText).header("build-sdk-token",Constants.deviceId).build();
                                                        response = chain.proceed(newrequest);
                                                    }else if (newRequest.headers() != null && !TextUtils.isEmpty(newRequest.header("encrypt_direct"))) {
                                                        Request newrequest = newRequest.newBuilder().header("build-cipher-text",cipherText).header("build-sdk-token",Constants.deviceId).build();
                                                        response = chain.proceed(newrequest);
                                                    }else{
                                                        // For call-api requests the signature digest
                                                        // includes cipherText, so the unwrapped request must
                                                        // be re-wrapped rather than just re-headered; if
                                                        // plainRequest is null, response remains the first
                                                        // 401.
                                                        if (plainRequest != null) {
                                                            Request newRequest2 = encryptRequest(plainRequest, nonce, cipherText, bodyStr,l);
                                                            response = chain.proceed(newRequest2);
                                                        }
                                                    }
                                                }else{
                                                    // Same dispatch as above for requests without a
                                                    // body, minus the multipart case.
                                                    if (newRequest.headers() != null && !TextUtils.isEmpty(newRequest.header("no_encrypt"))) {
                                                        Request newrequest = newRequest.newBuilder().header("build-cipher-text",cipherText).header("build-sdk-token",Constants.deviceId).build();
                                                        response = chain.proceed(newrequest);
                                                    }else if (newRequest.headers() != null && !TextUtils.isEmpty(newRequest.header("encrypt_direct"))) {
                                                        Request newrequest = newRequest.newBuilder().header("build-cipher-text",cipherText).header("build-sdk-token",Constants.deviceId).build();
                                                        response = chain.proceed(newrequest);
                                                    }else{
                                                        if (plainRequest != null) {
                                                            Request newRequest2 = encryptRequest(plainRequest, nonce, cipherText, bodyStr,l);
                                                            response = chain.proceed(newRequest2);
                                                        }
                                                    }
                                                }
                                            }else{
                                                // Full recovery: obtain new server keys, bind the
                                                // user again, then retry. Any failure inside is
                                                // logged and rethrown to the outer handlers.
                                                try {
                                                    JSONObject param = new JSONObject();
                                                    // The RSA pair is created once per process and
                                                    // reused by later exchanges; both halves are stored
                                                    // encoded in KeyCache.keys under publicKey and
                                                    // privateKey.
                                                    if (KeyCache.keys == null) {
                                                        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
                                                        keyPairGen.initialize(1024);
                                                        KeyPair keyPair = keyPairGen.genKeyPair();
                                                        KeyCache.keys = new HashMap<String, String>(2);
                                                        String publicKey = KeyCodec.encode(keyPair.getPublic().getEncoded());
                                                        String privateKey = KeyCodec.encode(keyPair.getPrivate().getEncoded());
                                                        KeyCache.keys.put("publicKey", publicKey);
                                                        KeyCache.keys.put("privateKey", privateKey);
                                                    }
                                                    // Only the public half is sent; the private half
                                                    // stays in KeyCache for SignatureUtils.recoverKey
                                                    // via KeyCache.getKey.
                                                    param.put("client_key", (String) KeyCache.keys.get("publicKey"));
                                                    RequestBody requestBody = RequestBody.create(param.toString(), MediaType.get("application/json; charset=UTF-8"));
                                                    Request.Builder requestBuilder = new Request.Builder();
                                                    String url = Constants.API_HOST_URL + "/v1/sdk/exchange-keys";
                                                    // The no_encrypt header makes this request pass
                                                    // through this same interceptor with common headers
                                                    // added but without encryption or wrapping.
                                                    requestBuilder.url(url).header("no_encrypt", "true").post(requestBody);
                                                    Request newreq = requestBuilder.build();
                                                    // The client field is already set by the time any
                                                    // request reaches this interceptor, so this returns
                                                    // the same client without building a new one.
                                                    OkHttpClient okClient = OkHttpClientProvider.getInstance();
                                                    Response exchangeKeyResponse = okClient.newCall(newreq).execute();
                                                    // On an HTTP failure, or when the result is missing,
                                                    // code is not 0 or data is null, nothing is retried
                                                    // and response still refers to the first 401.
                                                    if (exchangeKeyResponse.isSuccessful()) {
                                                        String encrySourceStr = exchangeKeyResponse.body().string();
                                                        exchangeKeyResponse.close();
                                                        if (!TextUtils.isEmpty(encrySourceStr)) {
                                                            ExchangeKey result = gson.fromJson(encrySourceStr, ExchangeKey.class);
                                                            if (result != null && result.code == 0) {
                                                                if (result.data != null) {
                                                                    // These static fields are read by every later
                                                                    // request's headers and signatures, so all
                                                                    // subsequent calls on the client switch to the new
                                                                    // token.
                                                                    Constants.sdkToken = result.data.server_key;
                                                                    Constants.deviceId = result.data.token;
                                                                    // A fresh signature of the same nonce under the new
                                                                    // server key, used for every retry below.
                                                                    String sign = SignatureUtils.sign(nonce, Constants.sdkToken);
                                                                    // When the request that got the 401 was itself a
                                                                    // user-bind, it is retried directly instead of
                                                                    // binding again from inside its own recovery.
                                                                    if (!newRequest.url().toString().contains("/v1/sdk/user-bind")) {
                                                                        //校验用户
                                                                        JSONObject jsonObject = new JSONObject();
                                                                        // Credentials come from the static fields in
                                                                        // Constants; device_info is the same object built
                                                                        // for the local-info header.
                                                                        jsonObject.put("uid", Constants.clientId);
                                                                        jsonObject.put("secret", Constants.partnerId);
                                                                        jsonObject.put("customer_id", Constants.userId);
                                                                        jsonObject.put("device_info", buildDeviceInfo());
                                                                        RequestBody requestBody2 = RequestBody.create(jsonObject.toString(), MediaType.get("application/json; charset=UTF-8"));
                                                                        Request.Builder requestBuilder2 = new Request.Builder();
                                                                        String url2 = Constants.API_HOST_URL + "/v1/sdk/user-bind";
                                                                        // encrypt_direct makes this interceptor encrypt the
                                                                        // bind body in place at the user-bind URL rather
                                                                        // than wrap it into call-api.
                                                                        requestBuilder2.url(url2).header("encrypt_direct", "true").post(requestBody2);
                                                                        Request newreq2 = requestBuilder2.build();
                                                                        // Runs synchronously on the current thread while
                                                                        // lockObject is still held; Java monitors are
                                                                        // reentrant, so a nested 401 on this thread can
                                                                        // re-enter the block.
                                                                        Response userBindResponse = okClient.newCall(newreq2).execute();
                                                                        if (userBindResponse.isSuccessful()) {
                                                                            String userBindSourceStr = userBindResponse.body().string();
                                                                            userBindResponse.close();
                                                                            if (!TextUtils.isEmpty(userBindSourceStr)) {
                                                                                BaseResult userBindResult = gson.fromJson(userBindSourceStr, BaseResult.class);
                                                                                // Only a bind result with code 0 triggers the retry
                                                                                // of the original request.
                                                                                if (userBindResult != null && userBindResult.code == 0) {
                                                                                    Request newrequest;
                                                                                    // Same four-way dispatch as the token-changed
                                                                                    // branch, but signed with the new sign value.
                                                                                    if (newRequest.body() != null) {
                                                                                        if (newRequest.body().contentType() != null && !TextUtils.isEmpty(newRequest.body().contentType().toString()) && newRequest.body().contentType().toString().contains("multipart")) {
                                                                                            newrequest = newRequest.newBuilder().header("build-cipher-text",sign).header("build-sdk-token",Constants.deviceId).build();
                                                                                            response = chain.proceed(newrequest);
                                                                                        }else if (newRequest.headers() != null && !TextUtils.isEmpty(newRequest.header("no_encrypt"))){
                                                                                            newrequest = newRequest.newBuilder().header("build-cipher-text",sign).header("build-sdk-token",Constants.deviceId).build();
                                                                                            response = chain.proceed(newrequest);
                                                                                        }else if (newRequest.headers() != null && !TextUtils.isEmpty(newRequest.header("encrypt_direct"))) {
                                                                                            newrequest = newRequest.newBuilder().header("build-cipher-text",sign).header("build-sdk-token",Constants.deviceId).build();
                                                                                            response = chain.proceed(newrequest);
                                                                                        }else{
                                                                                            // Re-wraps the unwrapped request so the digest and
                                                                                            // headers use the new sign and deviceId; with no
                                                                                            // plainRequest, the 401 response stands.
                                                                                            if (plainRequest != null) {
                                                                                                Request newRequest2 = encryptRequest(plainRequest, nonce, sign, bodyStr,l);
                                                                                                response = chain.proceed(newRequest2);
                                                                                            }
                                                                                        }
                                                                                    }else{
                                                                                        if (newRequest.headers() != null && !TextUtils.isEmpty(newRequest.header("no_encrypt"))) {
                                                                                            newrequest = newRequest.newBuilder().header("build-cipher-text",sign).header("build-sdk-token",Constants.deviceId).build();
                                                                                            response = chain.proceed(newrequest);
                                                                                        }else if (newRequest.headers() != null && !TextUtils.isEmpty(newRequest.header("encrypt_direct"))) {
                                                                                            newrequest = newRequest.newBuilder().header("build-cipher-text",sign).header("build-sdk-token",Constants.deviceId).build();
                                                                                            response = chain.proceed(newrequest);
                                                                                        }else{
                                                                                            if (plainRequest != null) {
                                                                                                Request newRequest2 = encryptRequest(plainRequest, nonce, sign, bodyStr,l);
                                                                                                response = chain.proceed(newRequest2);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }else{
                                                                                    // Code 430 is reported to the caller as a
                                                                                    // BusinessException; any other failure code leaves
                                                                                    // the first 401 response in place.
                                                                                    if (userBindResult != null && userBindResult.code == 430) {
                                                                                        throw new BusinessException(userBindResult.code, userBindResult.msg);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }else{
                                                                            userBindResponse.close();
                                                                        }
                                                                    }else{
                                                                        // The bind request is resent with the new signature
                                                                        // and token headers.
                                                                        response = chain.proceed(newRequest.newBuilder().header("build-cipher-text",sign).header("build-sdk-token",Constants.deviceId).build());
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }else{
                                                        exchangeKeyResponse.close();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    throw e;
                                                }
                                            }
                                        }else{
                                            // Resends with the current deviceId only;
                                            // build-cipher-text and the body are left as they
                                            // were.
                                            response = chain.proceed(newRequest.newBuilder().header("build-sdk-token",accessToken).build());
                                        }
                                    }
                                }
                                // Only status 200 is post-processed; any other status, including a
                                // 401 that was not recovered, is returned unchanged below.
                                if (response.code() == 200) {
                                    Headers headers = response.headers();
                                    // string() consumes the body, so every branch that follows
                                    // builds a new response body instead of returning the original
                                    // one.
                                    String sourceStr = response.body().string();
                                    EncryptData encryptResult = gson.fromJson(sourceStr, EncryptData.class);
                                    // A build-cipher-text header marks an encrypted response;
                                    // without it, the envelope is only unwrapped.
                                    if (headers != null && !TextUtils.isEmpty(headers.get("build-cipher-text"))) {
                                        try {
                                            // Recovers the symmetric key from the header using the
                                            // stored client key pair.
                                            String key = SignatureUtils.recoverKey(response.headers().get("build-cipher-text"), KeyCache.getKey());
                                            // An empty key or an empty data field fails
                                            // verification, since there is nothing to decrypt with
                                            // or decrypt.
                                            if (TextUtils.isEmpty(key) || encryptResult == null || TextUtils.isEmpty(encryptResult.data)) {
                                                response.code();
                                                throw new ResponseVerifyException();
                                            }else{
                                                // build-time is required because the decryption key
                                                // is derived from it, mirroring how requests derive
                                                // theirs from their own timestamp.
                                                if (TextUtils.isEmpty(headers.get("build-time"))) {
                                                    response.code();
                                                    throw new ResponseVerifyException();
                                                }else{
                                                    // Decrypts the data field with the recovered key and
                                                    // a key derived from the server's build-time, then
                                                    // serves it as a UTF-8 JSON body with the original
                                                    // headers.
                                                    String encrySourceStr = CryptoUtils.decrypt(encryptResult.data, key, CryptoUtils.deriveKey(response.headers().get("build-time")));
                                                    ResponseBody responseBody = ResponseBody.create(encrySourceStr.getBytes("UTF-8"), MediaType.parse("application/json; charset=UTF-8"));
                                                    Response newResponse = response.newBuilder()
                                                            .headers(response.headers())
                                                            .body(responseBody).build();
                                                    return newResponse;
                                                }
                                            }
                                        } catch (Exception e1) {
                                            // Any failure here, including the
                                            // ResponseVerifyException thrown just above, is
                                            // replaced with a new ResponseVerifyException.
                                            e1.printStackTrace();
                                            response.code();
                                            throw new ResponseVerifyException();
                                        }
                                    }else{
                                        // Plain envelope: the data string itself becomes the body.
                                        // For example, a source of {"data":"{\"a\":1}"} yields the
                                        // body {"a":1}.
                                        if (encryptResult != null && !TextUtils.isEmpty(encryptResult.data)) {
                                            ResponseBody responseBody = ResponseBody.create(encryptResult.data.getBytes("UTF-8"), MediaType.parse("application/json; charset=UTF-8"));
                                            Response newResponse = response.newBuilder()
                                                    .headers(response.headers())
                                                    .body(responseBody).build();
                                            return newResponse;
                                        }
                                        // Without a data field, the original text is rebuilt as
                                        // the body with the original content type, since string()
                                        // has already consumed it.
                                        return response.newBuilder().body(ResponseBody.create(sourceStr.getBytes("UTF-8"), response.body().contentType())).build();
                                    }
                                }
                                return response;
                            }catch (IOException e){
                                // IOExceptions, including timeouts and failures from proceed,
                                // reach the caller unchanged.
                                e.printStackTrace();
                                // 重新抛出异常，让请求失败
                                throw e;
                            }catch (Exception e){
                                e.printStackTrace();
                                // Every other exception reaches the caller as an ApiException
                                // carrying only the exception's toString text.
                                throw new ApiException(e.toString());
                            }
                        }

                        // Produces
                        // {"api_info":{"url_path","method","request_params","request_body"},"sign"},
                        // the plaintext that encryptRequest encrypts. For GET /v1/a?x=1 with no
                        // body, url_path is /v1/a, request_params is x=1 and request_body is
                        // empty.
                        public static String buildSignedJson(Request newRequest, String bodyStr,String sign) {
                            try {
                                JSONObject param = new JSONObject();

                                JSONObject api_info = new JSONObject();
                                api_info.put("url_path", newRequest.url().encodedPath());
                                api_info.put("method", newRequest.method().toString());
                                // request_params is omitted entirely when the URL has no query,
                                // rather than sent as an empty value.
                                if (newRequest.url().encodedQuery() != null) {
                                    api_info.put("request_params", newRequest.url().encodedQuery());
                                }
                                api_info.put("request_body", bodyStr);

                                param.put("api_info", api_info);
                                param.put("sign", sign);
                                return param.toString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // On a JSON error the result is an empty string, which encryptRequest
                            // then encrypts as is.
                            return "";
                        }

                        // Stamps the headers every call carries; header() replaces any existing
                        // value of the same name, so headers the caller set with these names are
                        // overwritten.
                        public static Request addCommonHeaders(Request request,String localTime,String cipherText){
                            String device_info = "";
                            // buildDeviceInfo runs twice here; a null result, which happens on a
                            // JSONException, gives an empty local-info header.
                            if (buildDeviceInfo() != null) {
                                device_info = buildDeviceInfo().toString();
                            }

                            // The default zone's ID, for example Europe/Berlin, taken at the
                            // moment each request is stamped.
                            String timeZone = TimeZone.getDefault().getID();
                            Request build = request.newBuilder()
                                    .header("build-time", localTime)
                                    .header("build-sdk-token", Constants.deviceId)
                                    .header("user-agent", Constants.userAgent)
                                    .header("local-info", device_info)
                                    .header("locale", Constants.countryCode)
                                    .header("sec-version", "v1")
                                    .header("trace-id", UUID.randomUUID().toString())
                                    .header("build-cipher-text", cipherText)
                                    .header("time-zone", timeZone)
                                    .build();
                            return build;
                        }

                        // Wraps a request into a POST to /v1/sdk/call-api. The signature is a
                        // digest of clientId, path, method, query, body and cipherText. For
                        // example, clientId c1, POST /v1/x, no query, body {} and empty cipherText
                        // give the digest input c1/v1/xPOST{}.
                        public static Request encryptRequest(Request newRequest, String nonce, String cipherText, String bodyStr,Long l,Charset charsetU, MediaType mediaType) {
                            // The signed JSON is encrypted with the nonce and a key derived from
                            // the same timestamp string that addCommonHeaders put into build-time.
                            String jsonData = CryptoUtils.encrypt(buildSignedJson(newRequest,bodyStr,KeyCache.digest(Constants.clientId + newRequest.url().encodedPath() + newRequest.method().toString() + (newRequest.url().encodedQuery() == null ? "" : newRequest.url().encodedQuery()) + bodyStr + cipherText)), nonce, CryptoUtils.deriveKey(l.toString()));
                            // Null charset or media type fall back to UTF-8 and application/json;
                            // the bodyless path passes both as null.
                            Charset charset = charsetU != null ? charsetU : Charset.forName("UTF-8");
                            RequestBody newBody = RequestBody.create(mediaType != null ? mediaType : MediaType.parse("application/json; charset=UTF-8"), jsonData.getBytes(charset));
                            String url = Constants.API_HOST_URL + "/v1/sdk/call-api";
                            // The new request keeps every header of the original, including the
                            // build-* headers, but the original URL and method survive only inside
                            // the encrypted payload.
                            Request callApiRequest = new Request.Builder().url(url).post(newBody).headers(newRequest.headers()).build();
                            return callApiRequest;
                        }

                        // Variant used by the 401 retries here: it first stamps the new cipherText
                        // and current deviceId onto the unwrapped request, then wraps it as above.
                        public static Request encryptRequest(Request newRequest, String nonce, String cipherText, String bodyStr,Long l) {
                            // Headers are replaced before the digest and the header copy, so both
                            // the signature and the forwarded headers use the new values.
                            newRequest = newRequest.newBuilder().header("build-cipher-text",cipherText).header("build-sdk-token",Constants.deviceId).build();
                            String data = CryptoUtils.encrypt(buildSignedJson(newRequest,bodyStr,KeyCache.digest(Constants.clientId + newRequest.url().encodedPath() + newRequest.method().toString() + (newRequest.url().encodedQuery() == null ? "" : newRequest.url().encodedQuery()) + bodyStr + cipherText)), nonce, CryptoUtils.deriveKey(l.toString()));
                            Charset charset = Charset.forName("UTF-8");
                            // Always sends the wrapped body as UTF-8 JSON, whatever the original
                            // content type was.
                            RequestBody newBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), data.getBytes(charset));
                            String url = Constants.API_HOST_URL + "/v1/sdk/call-api";
                            Request callApiRequest = new Request.Builder().url(url).post(newBody).headers(newRequest.headers()).build();
                            return callApiRequest;
                        }

                        // Device description sent in the local-info header and in the user-bind
                        // body; it returns null only if JSONObject.put throws.
                        public static JSONObject buildDeviceInfo() {
                            try {
                                JSONObject info = new JSONObject();
                                info.put("type", "3");//设备类型
                                info.put("ip", Constants.ipAddress);//当前设备公网ip
                                info.put("sv", Build.VERSION.RELEASE);//操作系统版本号
                                // App version and package name are added only when set, so their
                                // keys are absent rather than empty.
                                if (!TextUtils.isEmpty(Constants.appVersionName)) {
                                    info.put("av_app", Constants.appVersionName);//应用版本号
                                }
                                if (!TextUtils.isEmpty(Constants.packageName)) {
                                    info.put("id_app", Constants.packageName);//应用包名
                                }
                                info.put("av", "1.0.02");//设备sdk版本
                                // Spaces are stripped from the model name, for example Pixel 7
                                // becomes Pixel7; the same value fills three keys.
                                info.put("dt", Build.MODEL.replace(" ", ""));//设备型号
                                info.put("d_version", Build.MODEL.replace(" ", ""));//设备型号
                                info.put("d_model", Build.MODEL.replace(" ", ""));//设备型号
                                info.put("device_type", "android");//设备类型
                                info.put("device_id", Constants.channelCode);//设备ID: 设备唯一标识
                                return info;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    };
                    // The main client uses 20-second connect, read and write timeouts.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.connectTimeout(20L, TimeUnit.SECONDS);
                    builder.readTimeout(20L, TimeUnit.SECONDS);
                    builder.writeTimeout(20L,  TimeUnit.SECONDS);
                    // Added as an application interceptor, so it runs once per call before
                    // connection setup and can call proceed several times for retries.
                    builder.addInterceptor(interceptor);
                    // Custom resolver: it uses an address from DNSParseUtils when that yields one,
                    // and otherwise falls back to the system resolver.
                    builder.dns(new Dns() {
                        @NonNull
                        @Override
                        public List<InetAddress> lookup(@NonNull String s) throws UnknownHostException {
                            try {
                                String newIP = DNSParseUtils.getURLtoIP(s);
                                // The override is skipped when no address comes back, or when the
                                // host string already contains it, for example when the URL host
                                // is that IP itself.
                                if (!TextUtils.isEmpty(newIP) && !s.contains(newIP)) {
                                    List<InetAddress> hosts = new ArrayList<>();
                                    // getByName parses an IP literal without a lookup, or resolves
                                    // the value if it is a name.
                                    InetAddress inetAddress = InetAddress.getByName(newIP);
                                    if ((inetAddress instanceof Inet4Address || inetAddress instanceof Inet6Address)) {
                                        hosts.add(inetAddress);
                                        return hosts;
                                    } else {
                                        // Falls back to the system resolver, which throws
                                        // UnknownHostException when the host cannot be resolved.
                                        List<InetAddress> result = Dns.SYSTEM.lookup(s);
                                        Objects.toString(result);
                                        return Dns.SYSTEM.lookup(s);
                                    }
                                }else{
                                    List<InetAddress> result = Dns.SYSTEM.lookup(s);
                                    Objects.toString(result);
                                    return Dns.SYSTEM.lookup(s);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Any exception from the custom path, including a failed getByName,
                            // lands here and falls back to the system resolver; only its
                            // UnknownHostException reaches OkHttp.
                            List<InetAddress> result = Dns.SYSTEM.lookup(s);
                            Objects.toString(result);
                            return Dns.SYSTEM.lookup(s);
                        }
                    });
                    // From here on, the interceptor and resolver above apply to every call made
                    // through the returned client.
                    client = builder.build();
                }
            }
        }
        return client;
    }
}
