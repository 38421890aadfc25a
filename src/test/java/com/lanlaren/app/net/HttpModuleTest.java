/*
 * Builds the real HttpModule chain (OkHttp builder, client, Retrofit, BankApi, Gson) into a
 * RetrofitHelper that calls a MockWebServer bound to 127.0.0.1. Before each test, fresh server and
 * client RSA pairs are generated. The client pair is saved through Putils and the server's public
 * key is put in Constants, so the test can decrypt what the app sends and encrypt what it reads.
 * The tests cover request encryption and signing, a single token refresh on 401 followed by logout
 * on a repeated 401, refetching the server key after a 410, and which body codes the package's own
 * GsonConverterFactory accepts.
 */
package com.lanlaren.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.gson.Gson;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.BaseResult;
import com.lanlaren.app.model.RegisterBean;
import com.lanlaren.app.secret.AesUtil;
import com.lanlaren.app.secret.Base64Utils;
import com.lanlaren.app.secret.Putils;
import com.lanlaren.app.secret.RsaUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.annotation.Annotation;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.HttpException;
import retrofit2.Retrofit;

/**
 * The rules HttpModule puts on every call, against a server on 127.0.0.1 that the app reaches through its own
 * server setting (Constants.baseUrl, applied by LineInterceptor).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpModuleTest {

    private final Gson gson = new Gson();
    private MockWebServer server;
    private Application app;
    private RetrofitHelper helper;
    private KeyPair serverKeys;
    private KeyPair clientKeys;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        HttpModule module = new HttpModule();
        OkHttpClient.Builder builder = module.provideOkHttpClientBuilder();
        // provideClient receives the Application as well as the builder.
        Retrofit retrofit = module.provideRetrofit(module.provideRetrofitBuilder(), module.provideClient(builder, app), app);
        // This is set after Retrofit is built, so the test relies on the address being read from
        // Constants when each call is made.
        Constants.baseUrl = "http://127.0.0.1:" + server.getPort();
        helper = new RetrofitHelper(module.provideBankApi(retrofit), module.provideGson());

        serverKeys = rsaKeys();
        clientKeys = rsaKeys();
        Putils.saveKeyPair(app, base64(clientKeys.getPublic().getEncoded()), base64(clientKeys.getPrivate().getEncoded()));
        // Putils.keys is static and outlives each test, so it is reset to null after the new pair
        // is saved.
        Putils.keys = null;
        // The key is stored as Base64 of the public key's standard encoding, the same form
        // decryptRsa and encryptRsa take below.
        Constants.INSTANCE.setSERVER_PUBLIC_KEY(base64(serverKeys.getPublic().getEncoded()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void requestIsEncryptedAndSignedAndAnswerIsDecrypted() throws Exception {
        // A queued answer is served to the next request, which is the closeAd call.
        server.enqueue(encryptedAnswer("{\"code\":0,\"msg\":\"closed\"}"));

        BaseResult result = helper.closeAd("ad-7").blockingFirst();

        assertEquals(0, result.getCode());
        assertEquals("closed", result.getMsg());
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/app/ad/close", request.getPath());
        String time = request.getHeader("bano-time");
        // Unwraps the request: the cipher-text header RSA-decrypted with the server's private key
        // gives the AES key, and the body is AES-decrypted with that key and padKey16(bano-time)
        // as the IV.
        String aesKey = RsaUtils.decryptRsa(request.getHeader("cipher-text"), base64(serverKeys.getPrivate().getEncoded()));
        String plain = AesUtil.decrypt(request.getBody().readUtf8(), aesKey, AesUtil.padKey16(time));
        assertEquals("{\"ad_id\":\"ad-7\"}", plain);
        // The sign input is "bano", the time, the plain JSON, the local-info header and the AES
        // key, in that order; it is Base64-encoded and then hashed to MD5 hex.
        String signed = "bano" + time + plain + request.getHeader("local-info") + aesKey;
        assertEquals(Putils.md5Hex(Base64Utils.encodeBase64(signed.getBytes(StandardCharsets.UTF_8))), request.getHeader("bano-sign"));
    }

    @Test
    public void unauthorizedRefreshesTheTokenOnceAndResends() throws Exception {
        UserCenter userCenter = logIn();
        AtomicInteger refreshes = new AtomicInteger();
        // The dispatcher replaces the queue: a refresh returns new tokens, a call bearing "Bearer
        // new" succeeds, and anything else, including the first call with "Bearer old", gets 401.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/api/auth/token/refresh")) {
                    refreshes.incrementAndGet();
                    return new MockResponse().setBody(tokens("new", "r2"));
                }
                if ("Bearer new".equals(request.getHeader("Authorization"))) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"read\"}");
                }
                return new MockResponse().setResponseCode(401);
            }
        });

        BaseResult result = helper.readAllNotices().blockingFirst();

        assertEquals("read", result.getMsg());
        // Exactly one refresh for the one 401, after which the resent call succeeds.
        assertEquals(1, refreshes.get());
        // The stored header is token_type plus access_token from the refresh answer: "Bearer" and
        // "new" give "Bearer new".
        assertEquals("Bearer new", userCenter.getAuthorization());
    }

    @Test
    public void repeatedUnauthorizedLogsOut() throws Exception {
        UserCenter userCenter = logIn();
        AtomicInteger refreshes = new AtomicInteger();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/api/auth/token/refresh")) {
                    refreshes.incrementAndGet();
                    return new MockResponse().setBody(tokens("new", "r2"));
                }
                // Every call except the refresh is refused, so the resent call fails too.
                return new MockResponse().setResponseCode(401);
            }
        });

        try {
            helper.readAllNotices().blockingFirst();
            fail("a refused call must fail");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }

        assertEquals(1, refreshes.get());
        // Logout is not checked right away: isLoggedIn is polled every 100 ms for up to 6 seconds
        // before the final assert.
        long end = System.currentTimeMillis() + 6000;
        while (userCenter.isLoggedIn() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertFalse(userCenter.isLoggedIn());
    }

    @Test
    public void expiredServerKeyIsFetchedAgain() throws Exception {
        // With no server key the first call goes out without a cipher-text header, and the
        // dispatcher answers it with 410.
        Constants.INSTANCE.setSERVER_PUBLIC_KEY("");
        int appState = Constants.INSTANCE.getAppState();
        String serverPublicKey = base64(serverKeys.getPublic().getEncoded());
        AtomicInteger keyRequests = new AtomicInteger();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/api/auth/public-key")) {
                    keyRequests.incrementAndGet();
                    // The key answer carries server_pub, the current time in milliseconds and
                    // expire_time 600.
                    String data = "{\"server_pub\":\"" + serverPublicKey + "\",\"time\":" + System.currentTimeMillis() + ",\"expire_time\":600}";
                    // The secret-key header value is what the last assert expects as the refresh
                    // token.
                    return new MockResponse().setHeader("secret-key", "sk-1").setBody("{\"code\":0,\"msg\":\"\",\"data\":" + data + "}");
                }
                String cipherText = request.getHeader("cipher-text");
                if (cipherText == null || cipherText.isEmpty()) {
                    return new MockResponse().setResponseCode(410);
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"after key\"}");
            }
        });

        BaseResult result = helper.closeTips("done").blockingFirst();

        assertEquals("after key", result.getMsg());
        assertEquals(1, keyRequests.get());
        assertEquals(serverPublicKey, Constants.INSTANCE.getSERVER_PUBLIC_KEY());
        // A single key fetch raises appState by exactly one.
        assertEquals(appState + 1, Constants.INSTANCE.getAppState());
        assertEquals("sk-1", Constants.INSTANCE.getRefreshToken());
    }

    @Test
    public void onlyCodes0And1994And3990AreRead() throws Exception {
        // This Retrofit only serves as a converter argument; any valid base URL works.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build();
        // This is the GsonConverterFactory of this package, not Retrofit's, since no import brings
        // in another.
        GsonConverterFactory factory = new GsonConverterFactory();
        for (int code : new int[]{0, 1994, 3990}) {
            Object read = factory.responseBodyConverter(BaseResult.class, new Annotation[0], retrofit)
                    .convert(ResponseBody.create(null, "{\"code\":" + code + ",\"msg\":\"m\"}"));
            assertEquals(code, ((BaseResult) read).getCode());
        }
        // A body code other than 0, 1994 or 3990 must throw CommonRuntimeException carrying both
        // the parsed result and the raw JSON.
        try {
            factory.responseBodyConverter(BaseResult.class, new Annotation[0], retrofit)
                    .convert(ResponseBody.create(null, "{\"code\":401,\"msg\":\"no\"}"));
            fail("code 401 in the body must be refused");
        } catch (CommonRuntimeException e) {
            assertNotNull(e.getBaseResult());
            assertEquals(401, e.getBaseResult().getCode());
            assertTrue(e.getJsonStr().contains("\"no\""));
        }
    }

    private UserCenter logIn() {
        UserCenter userCenter = UserCenterFactory.getInstance(app);
        // Stores the tokens "old" and "r1" from the same answer shape the refresh returns, so the
        // first call carries "Bearer old".
        userCenter.saveTokens(gson.fromJson(tokens("old", "r1"), RegisterBean.class));
        assertTrue(userCenter.isLoggedIn());
        return userCenter;
    }

    private static String tokens(String access, String refresh) {
        return "{\"code\":0,\"msg\":\"\",\"data\":{\"access_token\":\"" + access + "\",\"token_type\":\"Bearer\",\"refresh_token\":\""
                + refresh + "\"}}";
    }

    // an answer encrypted the way the server does it: RSA-wrapped AES key for the client, IV from bano-time
    private MockResponse encryptedAnswer(String json) throws Exception {
        // A random 16-character AES key, with padKey16 of the bano-time header as the IV, mirrors
        // how the request side is encrypted.
        String key = AesUtil.randomString(16);
        String time = String.valueOf(System.currentTimeMillis());
        return new MockResponse()
                .setHeader("cipher-text", RsaUtils.encryptRsa(key, base64(clientKeys.getPublic().getEncoded())))
                .setHeader("bano-time", time)
                .setBody(AesUtil.encrypt(json, key, AesUtil.padKey16(time)));
    }

    private static KeyPair rsaKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // Generates 2048-bit pairs, new for every test.
        generator.initialize(2048);
        return generator.genKeyPair();
    }

    private static String base64(byte[] bytes) {
        return Base64Utils.encodeBase64(bytes);
    }
}
