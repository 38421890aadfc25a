/*
 * Appends "/" to a non-empty base URL that does not already end with one, so "cdn/a" becomes
 * "cdn/a/" while "" and "cdn/a/" come back unchanged.
 */
package com.ixrerex.core.cdn;

import kotlin.text.StringsKt;

public abstract class UrlUtils {
    public static final String ensureTrailingSlash(String baseUrl) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(baseUrl);
        stringBuilder.append(baseUrl.length() > 0 ? (StringsKt.endsWith(baseUrl, "/", false) ? "" : "/") : "");
        return stringBuilder.toString();
    }
}
