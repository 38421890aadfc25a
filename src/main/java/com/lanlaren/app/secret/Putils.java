/*
 * Keeps the client's RSA key pair and server-issued crypto settings in an MMKV store, and caches
 * the key pair in memory. generateKeyPair creates a 2048-bit pair, Base64-encodes both halves,
 * fills the cache and persists them. loadKeys and the getCached methods read the pair back, and
 * the getCached methods go to storage only while the cache is empty. Every read and write goes
 * through getPrefs, which first migrates any leftover SharedPreferences file of the same name into
 * MMKV.
 */
package com.lanlaren.app.secret;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 *@description 生成客户端密钥对、部分信息保存到sp、读取密钥对等
 */
public class Putils {

    /**
     * In-memory copy of the pair under "publicKey" and "privateKey". It is volatile so that a map
     * built by one thread is seen whole by others. loadKeys and generateKeyPair replace it rather
     * than mutate it.
     */
    public static volatile Map<String,String> keys = null;

    public static Map<String,String> loadKeys(Context context) throws Exception {
        Map<String,String> loaded = new HashMap<>(2);
        loaded.put("publicKey",getPublicKey(context));
        loaded.put("privateKey",getPrivateKey(context));
        // The map is stored even when either value is absent, so later getCached calls return null
        // without rereading storage.
        keys = loaded;
        return loaded;
    }

    public static String getPrivateKey(Context context) {
        return getPrefs(context).getString("CLIENT_R", null);
    }

    public static String getPublicKey(Context context) {
        return getPrefs(context).getString("CLIENT_P", null);
    }

    public static SharedPreferences getPrefs(Context t) {
        // Every call repeats the migration. After the first clear the old file is empty, so later
        // imports add nothing. Failures are swallowed, and the MMKV store is still returned.
        MMKV prefs = MMKV.mmkvWithID("crypt_bano");
        try {
            // 将旧的 SharedPreferences 数据迁移到 MMKV 后清空
            SharedPreferences oldSP = t.getSharedPreferences("crypt_bano", Context.MODE_PRIVATE);
            prefs.importFromSharedPreferences(oldSP);
            oldSP.edit().clear().commit();
        }catch (Exception e){
        }
        return prefs;
    }

    public static String getCachedPrivateKey(Context context) throws Exception {
        if(keys == null){
            loadKeys(context);
        }
        return keys.get("privateKey");
    }
    public static String getCachedPublicKey(Context context) throws Exception {
        if(keys == null){
            loadKeys(context);
        }
        return keys.get("publicKey");
    }

    /*
     * 生成密钥对，分别进行base64编码输出并保存
     *
     * */
    public static Map<String, String> generateKeyPair(Context context) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.genKeyPair();

        Map<String,String> generated = new HashMap<>(2);
        // getEncoded gives X.509 bytes for the public key and PKCS#8 bytes for the private key,
        // the formats that RsaUtils.encryptBytes and decryptBytes parse.
        String publicKetStr = Base64Utils.encodeBase64(pair.getPublic().getEncoded());
        String privateKetStr = Base64Utils.encodeBase64(pair.getPrivate().getEncoded());
        generated.put("publicKey",publicKetStr);
        generated.put("privateKey",privateKetStr);
        // The cache is set before the pair is persisted, so getCached calls see the new pair at
        // once.
        keys = generated;
        saveKeyPair(context,publicKetStr,privateKetStr);
        return generated;
    }

    public static String md5Hex(String input) {
        String md5 = "";
        try {
            MessageDigest lDigest = MessageDigest.getInstance("MD5");
            lDigest.update(input.getBytes("UTF-8"));
            byte[] lHash = lDigest.digest();
            StringBuilder lString = new StringBuilder();
            for (byte aLHash : lHash) {
                // toHexString sign-extends negative bytes: -128 gives "ffffff80", so only the last
                // two digits are kept. A single digit such as "5" is padded to "05".
                String h = Integer.toHexString(aLHash);
                if (h.length() == 1) {
                    lString.append('0').append(h.charAt(h.length() - 1));
                } else {
                    lString.append(h.substring(h.length() - 2));
                }
            }
            md5 = lString.toString();
        } catch (Exception e) {
            // Checked exceptions from the digest lookup or the encoding are rethrown unchecked, so
            // callers need no throws clause.
            throw new RuntimeException(e);
        }
        return md5;
    }

    public static void saveKeyPair(Context context, String publicKey, String privateKey) {
        savePublicKey(context, publicKey);
        savePrivateKey(context, privateKey);
    }

    /**
    *@description 保存服务端公钥、公钥过期时间及系统时间差
     */
    public static void saveServerInfo(Context context, String publicKey, long timeout, long intervals){
        // Each value goes through its own getPrefs call and apply, under an independent key.
        putServerPublicKey(context, publicKey);
        putServerPublicKeyTimeout(context, timeout);
        putSystemTimeInterval(context, intervals);
    }

    /**
    *@description 保存请求加解密密钥
     */
    public static void saveSecretKey(Context context, String secretKey){
        putSecretKey(context,secretKey);
    }
    public static void savePrivateKey(Context context, String privateKey) {
        getPrefs(context).edit().putString("CLIENT_R", privateKey).apply();
    }

    public static void savePublicKey(Context context, String publicKey) {
        getPrefs(context).edit().putString("CLIENT_P", publicKey).apply();
    }


    public static void putSecretKey(Context context, String secretKey) {
        getPrefs(context).edit().putString("SECRET_KEY", secretKey).apply();
    }
    public static void putServerPublicKey(Context context, String serverPublicKey) {
        getPrefs(context).edit().putString("SERVER_PUBLIC_KEY", serverPublicKey).apply();
    }
    public static void putServerPublicKeyTimeout(Context context, long timeout) {
        getPrefs(context).edit().putLong("SERVER_PUBLIC_KEY_TIME_OUT", timeout).apply();
    }

    public static void putSystemTimeInterval(Context context, long intervals) {
        getPrefs(context).edit().putLong("SYSTEM_TIME_INTERVAL", intervals).apply();
    }
}
