/*
 * Appends signed and encrypted query parameters to a URL. A seconds timestamp, offset by
 * Constants.serverTime, is padded into a 16-character AES key and iv. A JSON object holding the
 * uid is encrypted with them, and the timestamp, an MD5 signature, the ciphertext and the app
 * version are added as t, s, p and v. The two padding helpers force any string to exactly 16
 * characters.
 */
package com.lanlaren.app.util;

import com.lanlaren.app.base.Constants;
import com.lanlaren.app.secret.AesUtil;
import com.lanlaren.app.secret.Putils;

import org.json.JSONObject;

public class UrlHandler {

    /**
     * 在被处理的字符串左侧填充0，直到达到16位
     * @param str 被处理的字符串
     * @return 填充后的字符串
     */
    public static String padLeftToSixteen(String str) {
        // 计算需要填充的0的个数
        int padLen = 16 - str.length();

        // Example: "1700" gives padLen 12, "%012d" formats 0 as twelve zeros, and the result is
        // "0000000000001700". Longer input keeps only its first 16 characters.
        if (padLen > 0) {
            // 如果需要填充0的话，返回填充后的字符串
            return String.format("%0" + padLen + "d", 0) + str;
        } else if (padLen == 0) {
            // 如果不需要填充0的话，返回原字符串
            return str;
        } else {
            // 如果需要填充的0的个数小于0的话，返回原字符串的前16位
            return str.substring(0, 16);
        }
    }


    /**
     * 在被处理的字符串右侧填充0，直到达到16位
     * @param str 被处理的字符串
     * @return 填充后的字符串
     */
    public static String padRightToSixteen(String str) {
        int padLen = 16 - str.length();

        if (padLen > 0) {
            // Example: "1700" becomes "1700000000000000".
            return str + String.format("%0" + padLen + "d", 0);
        } else if (padLen == 0) {
            return str;
        } else {
            return str.substring(0, 16);
        }
    }

    public static String buildEncryptedUrl(String uid, String url) {
        // This one value feeds the key, the iv, the t parameter and the signature, so all four
        // stay consistent within one call.
        long unixTime = (System.currentTimeMillis() - Constants.serverTime) / 1000;
        // 由时间戳补齐16位得到key和iv
        String aseKey = padLeftToSixteen(String.valueOf(unixTime));

        String aseIv = padRightToSixteen(String.valueOf(unixTime));

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", uid);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String jsonStr = jsonObject.toString();

        // 把前缀bano后面接上两个字串，并取得md5
        String md5Str = "bano" + jsonStr + unixTime;

        // 结尾接上t={时间戳}&s={md5 value}&p={AES加密后的字串}&v={版本号}
        StringBuffer sb = new StringBuffer();
        try {
            sb.append(url);
            // Uses & when the URL already has a query string, and ? otherwise.
            if (url.contains("?")) {
                sb.append("&t=");
                sb.append(String.valueOf(unixTime));
            } else {
                sb.append("?t=");
                sb.append(String.valueOf(unixTime));
            }
            sb.append("&s=");
            sb.append(Putils.md5Hex(md5Str));
            sb.append("&p=");
            sb.append(AesUtil.encryptForUrl(jsonStr, aseKey, aseIv));
            sb.append("&v=");
            sb.append(Constants.INSTANCE.getVersionName());
        } catch (Exception exception) {
            exception.printStackTrace();
            // Any exception from signing or encryption is reported through SentryUtils and turns
            // the whole result into null rather than a partial URL.
            SentryUtils.Companion.uploadSentry("UrlHandler getEncyptFinalUrl exception uid :" + uid + "  url : " + url + " aesKey : " + aseKey + " ivString : " + aseIv, exception);
            return null;
        }

        return sb.toString();
    }


}
