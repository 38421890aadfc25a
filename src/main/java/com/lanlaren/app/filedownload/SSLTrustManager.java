/*
 * Installs on an OkHttp builder a TLS SSLContext built around the platform's default
 * X509TrustManager, so server certificates are checked against the system CA store. configure has
 * to run before the builder's build() call to affect that client. On an algorithm, keystore or
 * key-management error it only prints the stack trace, and the builder keeps its default socket
 * factory.
 */
package com.lanlaren.app.filedownload;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.KeyStoreException;
import java.security.KeyManagementException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Gives a download client TLS that checks server certificates against the system's trusted
 * certificate authorities.
 */
public class SSLTrustManager {

    public static void configure(OkHttpClient.Builder builder) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the platform's default trusted
            // certificates.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, new TrustManager[]{trustManager}, null);
                    builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManager);
                    // Only the first X509 manager is used; if the factory returns none, the
                    // builder is left unchanged.
                    return;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
            e.printStackTrace();
        }
    }
}
