/*
 * Symmetric AES/CBC/PKCS5Padding helpers that turn UTF-8 text into Base64 ciphertext with every
 * "+" swapped for "_", and back again. encrypt and encryptForUrl run the same steps and differ
 * only on failure: the first prints the trace and returns null, and the second reports to Sentry
 * and returns an empty string. decrypt reverses the swap before decoding, so it accepts output
 * from either encrypt method made with the same key and IV. padKey16 fits a key to 16 characters,
 * and randomString draws random alphanumeric text.
 */
package com.lanlaren.app.secret;

import android.text.TextUtils;

import com.lanlaren.app.util.SentryUtils;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

     /**
     * @description 对称解密，失败时返回 null
     * @param [base64EncryptCT] 密文（"_" 代替 "+" 的 base64）
     */
    public static String decrypt(String base64EncryptCT, String key,String ivString) {
        try {
            // Undoes the "_" substitution made by the encrypt methods. Any other character,
            // including "/", goes to the standard Base64 decoder, which throws on invalid input,
            // and the method then returns null.
            base64EncryptCT = base64EncryptCT.replaceAll("_", "+");
            byte[] encryptedTextBytes = Base64.getDecoder().decode(base64EncryptCT);
            // The key's bytes must have a valid AES length, such as the 16 that padKey16 gives for
            // ASCII text; otherwise init throws and the method returns null.
            byte[] keyBytes = key.getBytes();
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            // CBC needs a 16-byte IV; any other length makes init throw.
            byte[] ivBytes = ivString.getBytes();
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            byte[] encodedBytes = cipher.doFinal(encryptedTextBytes);
            return new String(encodedBytes, Charset.forName("utf-8"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @description 对称加密，结果为 "+" 替换成 "_" 的 base64，失败时返回 null
     * @param [text] 需要加密的明文
     */
    public static String encrypt(String text, String key, String ivString)  {
        try {
            byte[] textbytes = text.getBytes(Charset.forName("utf-8"));
            byte[] keyBytes = key.getBytes();
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            byte[] ivBytes = ivString.getBytes();
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] encodedBytes = cipher.doFinal(textbytes);
            String tmp = Base64.getEncoder().encodeToString(encodedBytes);
            // The "+" is escaped because it is a regex quantifier; decrypt reverses this swap.
            String result = tmp.replaceAll("\\+", "_");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @description 对称加密。可用于拼接在URL链接中，失败时上报并返回空串
     * @param [text] 需要加密的明文
     */
    public static String encryptForUrl(String text, String key, String ivString) {
        try {
            byte[] textbytes = text.getBytes(Charset.forName("utf-8"));
            byte[] keyBytes = key.getBytes();
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            byte[] ivBytes = ivString.getBytes();
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] encodedBytes = cipher.doFinal(textbytes);
            String tmp = Base64.getEncoder().encodeToString(encodedBytes);
            String result = tmp.replaceAll("\\+", "_");
            return result;
        } catch (Exception e) {
            // Reports to Sentry with a fixed message before printing. Unlike encrypt, a failure
            // here yields an empty string rather than null.
            SentryUtils.Companion.uploadSentry("UrlHandler aesEncryptForUrl exception", e);
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @description 不够16补齐16位，超过16位截取到16位
     */
    public static String padKey16(String key) {
        // Null or empty input gives an empty string, not a 16-character key.
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        // Short keys are right-padded with '0', so "abc" becomes "abc" followed by thirteen zeros;
        // keys of 16 or more characters keep their first 16.
        if (key.length() < 16) {
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < 16; ++i) {
                if (i >= key.length()) {
                    result.append("0");
                } else {
                    result.append(key.charAt(i));
                }
            }
            return result.toString();
        } else {
            return key.substring(0, 16);
        }
    }

    /**
     * SecureRandom picks each character independently from 62 letters and digits; a length of zero
     * or less yields an empty string.
     */
    public static String randomString(int length) {
        String random = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom rd = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            sb.append(random.charAt(rd.nextInt(random.length())));
        }
        return sb.toString();
    }
}
