/*
 * Stand-in for the Google Pay SDK provider's server (the api.* hosts com.almenix.gp.sdk calls): an
 * in-memory HTTP server on 127.0.0.1 that speaks the SDK's protocol as OkHttpClientProvider and
 * GooglePaySDK write and read it, for the calls the app makes: exchange-keys, user-bind and
 * call-api with v1/card/retrieve-token, retrieve-token-lst and android-token. Every answer is
 * {code, msg, data} with data the inner result as text, AES-encrypted once the client has a key.
 * It asks the issuing bank about a card through the card directory it is given (card id -> CardInfo,
 * null for an unknown card) and keeps the wallet tokens it issued. Start in-process with
 * new GpSdkServer(cardDirectory).start(port) (0 = any free port), and point the SDK at it with the
 * system property gpsdk.api.url=http://127.0.0.1:<port>.
 */
package gpsdkserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

public class GpSdkServer {

    /** A card as the issuing bank shares it with the provider. */
    public static final class CardInfo {
        public String cardId;
        /** The customer the card belongs to: the uid the SDK binds with. */
        public String customerHashId;
        public String holderName;
        public String panLast4;
        public String phone;
        public String addressLine1;
        public String addressLine2;
        public String city;
        public String state;
        public String postcode;
        public String country;
    }

    static final class Session {
        String clientKey;
        boolean mgf1Sha256;
        String uid;
        String customerId;
    }

    static final class Token {
        String id;
        String externalReference;
        String cardId;
        String suffix;
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ALNUM = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private final KeyPair serverKeys = rsaKeyPair();
    /** Stands for the token service's key the card payload is encrypted to. */
    private final KeyPair tokenServiceKeys = rsaKeyPair();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Function<String, CardInfo> cardDirectory;
    private final List<Token> tokens = new ArrayList<>();
    private HttpServer http;

    public GpSdkServer(Function<String, CardInfo> cardDirectory) {
        this.cardDirectory = cardDirectory;
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals("/v1/sdk/exchange-keys")) {
                exchangeKeys(exchange, body);
                return;
            }
            if (!path.equals("/v1/sdk/user-bind") && !path.equals("/v1/sdk/call-api")) {
                send(exchange, 404, "{\"code\":404,\"msg\":\"no such path\"}", null);
                return;
            }
            Session session = sessions.get(header(exchange, "build-sdk-token"));
            String time = header(exchange, "build-time");
            String cipherText = header(exchange, "build-cipher-text");
            String nonce = session == null ? null : unwrapKey(cipherText, session);
            String plain = nonce == null ? null : aesDecrypt(body, nonce, iv(time));
            if (plain == null) {
                send(exchange, 401, "{\"code\":401,\"msg\":\"token or key not valid\"}", null);
                return;
            }
            JsonObject request = JsonParser.parseString(plain).getAsJsonObject();
            if (path.equals("/v1/sdk/user-bind")) {
                session.uid = string(request, "uid");
                session.customerId = string(request, "customer_id");
                answer(exchange, session, result(0, "success"));
            } else {
                answer(exchange, session, callApi(session, request, cipherText));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"code\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}", null);
        }
    }

    private void exchangeKeys(HttpExchange exchange, String body) throws IOException {
        Session session = new Session();
        session.clientKey = string(JsonParser.parseString(body).getAsJsonObject(), "client_key");
        String token = randomText(32);
        sessions.put(token, session);
        JsonObject data = new JsonObject();
        data.addProperty("server_key", Base64.getEncoder().encodeToString(serverKeys.getPublic().getEncoded()));
        data.addProperty("token", token);
        data.addProperty("expire_at", String.valueOf(System.currentTimeMillis() / 1000 + 24 * 3600));
        JsonObject inner = result(0, "success");
        inner.add("data", data);
        JsonObject outer = result(0, "success");
        outer.addProperty("data", inner.toString());
        send(exchange, 200, outer.toString(), null);
    }

    private JsonObject callApi(Session session, JsonObject request, String cipherText) {
        JsonObject apiInfo = request.getAsJsonObject("api_info");
        String urlPath = string(apiInfo, "url_path");
        String query = apiInfo.has("request_params") ? string(apiInfo, "request_params") : "";
        String signed = session.uid + urlPath + string(apiInfo, "method") + query + string(apiInfo, "request_body") + cipherText;
        if (session.uid == null || !sha256Hex(signed).equals(string(request, "sign"))) {
            return result(430, "user not bound or sign not valid");
        }
        CardInfo card = cardDirectory.apply(queryParameter(query, "card_id"));
        if (card == null || !card.customerHashId.equals(session.uid)) {
            return result(404, "card not found");
        }
        switch (urlPath) {
            case "/v1/card/retrieve-token":
            case "/v1/card/retrieve-token-lst":
                return walletTokens(card);
            case "/v1/card/android-token":
                return androidToken(card);
            default:
                return result(404, "no such api");
        }
    }

    private JsonObject walletTokens(CardInfo card) {
        JsonArray records = new JsonArray();
        synchronized (tokens) {
            for (Token token : tokens) {
                if (token.cardId.equals(card.cardId)) {
                    JsonObject record = new JsonObject();
                    record.addProperty("id", token.id);
                    record.addProperty("external_reference", token.externalReference);
                    record.addProperty("card_id", token.cardId);
                    record.addProperty("token_suffix", token.suffix);
                    record.addProperty("token_requestor_name", "GOOGLE");
                    records.add(record);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        JsonObject inner = result(0, "success");
        inner.addProperty("token_service_provider", "Mastercard");
        inner.add("data", data);
        return inner;
    }

    /** Issues a wallet token for the card and the payload the SDK pushes to the wallet. */
    private JsonObject androidToken(CardInfo card) {
        Token token = new Token();
        token.id = randomText(12);
        token.externalReference = "DWSPMC" + randomText(26);
        token.cardId = card.cardId;
        token.suffix = card.panLast4;
        synchronized (tokens) {
            tokens.add(token);
        }
        String aesKey = randomText(16);
        String ivText = randomText(16);
        JsonObject cardData = new JsonObject();
        cardData.addProperty("cardId", card.cardId);
        cardData.addProperty("panLast4", card.panLast4);
        cardData.addProperty("cardholderName", card.holderName);
        JsonObject payload = new JsonObject();
        payload.addProperty("encrypted_data", aesEncrypt(cardData.toString(), aesKey, ivText));
        payload.addProperty("encrypted_key", wrapKey(aesKey, tokenServiceKeys.getPublic(), true));
        payload.addProperty("public_key_fingerprint", sha256Hex(Base64.getEncoder().encodeToString(tokenServiceKeys.getPublic().getEncoded())));
        payload.addProperty("oaep_hashing_algorithm", "SHA256");
        payload.addProperty("iv", ivText);
        JsonObject funding = new JsonObject();
        funding.add("encrypted_payload", payload);
        JsonObject tokenInf = new JsonObject();
        tokenInf.add("funding_account_info", funding);
        tokenInf.addProperty("tokenization_authentication_value", token.externalReference);
        JsonObject address = new JsonObject();
        address.addProperty("address_line1", card.addressLine1);
        address.addProperty("address_line2", card.addressLine2);
        address.addProperty("city", card.city);
        address.addProperty("state", card.state);
        address.addProperty("postcode", card.postcode);
        address.addProperty("country", card.country);
        JsonObject data = new JsonObject();
        data.addProperty("pan_last4", card.panLast4);
        data.addProperty("token_service_provider", "Mastercard");
        data.addProperty("display_name", card.holderName);
        data.addProperty("phone", card.phone);
        data.addProperty("card_holder_name", card.holderName);
        data.add("address_inf", address);
        data.add("token_inf", tokenInf);
        JsonObject inner = result(0, "success");
        inner.add("data", data);
        return inner;
    }

    /** Sends the inner result encrypted with a fresh key wrapped for the client. */
    private void answer(HttpExchange exchange, Session session, JsonObject inner) throws IOException {
        String key = randomText(16);
        String time = String.valueOf(System.currentTimeMillis());
        JsonObject outer = result(0, "success");
        outer.addProperty("data", aesEncrypt(inner.toString(), key, iv(time)));
        PublicKey clientKey;
        try {
            clientKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(session.clientKey)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        send(exchange, 200, outer.toString(), new String[]{"build-cipher-text", wrapKey(key, clientKey, session.mgf1Sha256), "build-time", time});
    }

    private static void send(HttpExchange exchange, int status, String json, String[] headers) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        for (int i = 0; headers != null && i < headers.length; i += 2) {
            exchange.getResponseHeaders().set(headers[i], headers[i + 1]);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject result(int code, String msg) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        return result;
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static String queryParameter(String query, String name) {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static OAEPParameterSpec oaep(boolean mgf1Sha256) {
        return new OAEPParameterSpec("SHA-256", "MGF1", mgf1Sha256 ? MGF1ParameterSpec.SHA256 : MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT);
    }

    /** Opens build-cipher-text with the server key, noting which MGF1 digest the client's provider used. */
    private String unwrapKey(String cipherText, Session session) {
        for (boolean sha256 : new boolean[]{false, true}) {
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
                cipher.init(Cipher.DECRYPT_MODE, serverKeys.getPrivate(), oaep(sha256));
                String key = new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
                session.mgf1Sha256 = sha256;
                return key;
            } catch (Exception wrongVariant) {
                // try the other MGF1 digest
            }
        }
        return null;
    }

    private static String wrapKey(String key, PublicKey publicKey, boolean mgf1Sha256) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaep(mgf1Sha256));
            return Base64.getEncoder().encodeToString(cipher.doFinal(key.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String aesEncrypt(String text, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null when the body is not encrypted with this key and IV. */
    private static String aesDecrypt(String text, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The IV for a build-time value: its first 16 characters, right-padded with '0'. */
    private static String iv(String time) {
        StringBuilder iv = new StringBuilder(time.length() > 16 ? time.substring(0, 16) : time);
        while (iv.length() < 16) {
            iv.append('0');
        }
        return iv.toString();
    }

    private static String sha256Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomText(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(ALNUM.charAt(RANDOM.nextInt(ALNUM.length())));
        }
        return text.toString();
    }

    private static KeyPair rsaKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.genKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
