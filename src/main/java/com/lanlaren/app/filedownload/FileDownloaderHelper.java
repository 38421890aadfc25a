/*
 * Sets FileDownloader to open connections through OkHttp. It hands OkHttp3Connection.Creator an
 * unbuilt builder, which the Creator builds into one shared client on first use.
 */
package com.lanlaren.app.filedownload;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class FileDownloaderHelper {
    /**
     * Sets up FileDownloader with an OkHttp based connection.
     *
     * @param application application
     */
    public static void initFileDownloader(Application application) {
        // long read/write timeouts for large downloads
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS);
        // This runs before the builder reaches the Creator, so its changes end up in the single
        // client the Creator later builds.
        SSLTrustManager.configure(okHttpClientBuilder);
        // Settings made on the returned maker apply only after commit().
        FileDownloader.setupOnApplicationOnCreate(application)
                .connectionCreator(new OkHttp3Connection.Creator(okHttpClientBuilder))
                .commit();
    }
}
