/*
 * Stand-in bank server: the protocol's own encryption, written on javax.crypto. RSA/OAEP (SHA-256)
 * wraps the 16-character AES key; AES/CBC/PKCS5 with the request time, padded to 16, as IV encrypts
 * the bodies, in base64 with "+" written as "_"; bano-sign is the MD5 hex of the base64 of
 * "bano" + time + body + local-info + AES key.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ALNUM = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private final KeyPair keys;

    static final class Unwrapped {
        final String aesKey;
        /** Which MGF1 digest the app's RSA provider used, so answers are wrapped the same way. */
        final boolean mgf1Sha256;

        Unwrapped(String aesKey, boolean mgf1Sha256) {
            this.aesKey = aesKey;
            this.mgf1Sha256 = mgf1Sha256;
        }
    }

    Crypto() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.genKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    private static OAEPParameterSpec oaep(boolean mgf1Sha256) {
        return new OAEPParameterSpec("SHA-256", "MGF1",
                mgf1Sha256 ? MGF1ParameterSpec.SHA256 : MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
    }

    /** Opens "cipher-text" with the server's private key; null when it was not made with the current key. */
    Unwrapped unwrapKey(String cipherText) {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(cipherText.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        for (boolean sha256 : new boolean[]{false, true}) {
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
                cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate(), oaep(sha256));
                StringBuilder out = new StringBuilder();
                for (int begin = 0; begin < bytes.length; begin += 256) {
                    int end = Math.min(bytes.length, begin + 256);
                    out.append(new String(cipher.doFinal(bytes, begin, end - begin), StandardCharsets.UTF_8));
                }
                return new Unwrapped(out.toString(), sha256);
            } catch (Exception wrongVariant) {
                // try the other MGF1 digest
            }
        }
        return null;
    }

    /** Wraps an answer's AES key with the app's public key (base64 X.509) for its "cipher-text" header. */
    String wrapKey(String aesKey, String clientPublicKey, boolean mgf1Sha256) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(clientPublicKey.trim())));
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, oaep(mgf1Sha256));
            return Base64.getEncoder().encodeToString(cipher.doFinal(aesKey.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("app public key unusable", e);
        }
    }

    static String aesEncrypt(String text, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                    .replace('+', '_');
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null when the text is not a body encrypted with this key and IV. */
    static String aesDecrypt(String text, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(text.trim().replace('_', '+')));
            return StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(plain)).toString();
        } catch (Exception e) {
            return null;
        }
    }

    static String padKey16(String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        StringBuilder out = new StringBuilder(key.length() >= 16 ? key.substring(0, 16) : key);
        while (out.length() < 16) {
            out.append('0');
        }
        return out.toString();
    }

    static String sign(String time, String body, String localInfo, String aesKey) {
        String text = "bano" + time + body + localInfo + aesKey;
        return md5Hex(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String md5Hex(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fields the app marked for encryption (_clientParamsEncrypt) arrive as AES text inside the JSON
     * body: each string field that opens with the request's key and IV is replaced by its plain value.
     */
    static String openFields(String json, String key, String iv) {
        JsonElement parsed = JsonParser.parseString(json);
        if (!parsed.isJsonObject()) {
            return json;
        }
        JsonObject object = parsed.getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().length() >= 24
                    && v.getAsString().matches("[A-Za-z0-9/_=]+")) {
                String plain = aesDecrypt(v.getAsString(), key, iv);
                if (plain != null && plain.chars().noneMatch(c -> c < 32)) {
                    object.addProperty(e.getKey(), plain);
                }
            }
        }
        return object.toString();
    }

    static String randomKey() {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            out.append(ALNUM.charAt(RANDOM.nextInt(ALNUM.length())));
        }
        return out.toString();
    }

    static String digits(int n) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < n; i++) {
            out.append((char) ('0' + RANDOM.nextInt(10)));
        }
        return out.toString();
    }
}
