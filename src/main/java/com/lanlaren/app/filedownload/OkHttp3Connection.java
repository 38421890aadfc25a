package com.lanlaren.app.filedownload;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Wraps one OkHttp request and response. Headers must be added before the request is built; later
 * addHeader calls miss an already built request until ending() clears it.
 */
public class OkHttp3Connection implements FileDownloadConnection {
    public Request.Builder requestBuilder;
    public Response response;
    public OkHttpClient client;
    public Request request;

    public OkHttp3Connection(String url, OkHttpClient client) {
        super();
        try {
            requestBuilder = new Request.Builder().url(url);
            this.client = client;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void addHeader(String name, String value) {
        requestBuilder.addHeader(name, value);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (response == null)
            throw new IllegalStateException("Please invoke #execute first!");
        // Also throws after ending(), since that clears the response.
        return response.body().byteStream();
    }

    // Response headers, or null before execute.
    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return (response == null) ? null
                : response.headers().toMultimap();
    }

    // Request headers; builds the request on first use.
    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        if (request == null)
            request = requestBuilder.build();
        return request.headers().toMultimap();
    }

    @Override
    public void execute() throws IOException {
        if (request == null)
            request = requestBuilder.build();
        // Synchronous call: blocks the calling thread until the response headers arrive.
        response = client.newCall(request).execute();
    }

    // Single response header, or null before execute.
    @Override
    public String getResponseHeaderField(String name) {
        return (response == null) ? null : response.header(name);
    }

    // Response code; only valid after execute.
    @Override
    public int getResponseCode() throws IOException {
        if (response == null)
            throw new IllegalStateException("Please invoke #execute first!");
        return response.code();
    }

    // Closes the response body, then drops the built request and the response.
    @Override
    public void ending() {
        // A later execute rebuilds the request from the kept builder, so headers added so far are
        // sent again.
        request = null;
        if (response != null)
            response.body().close();
        response = null;
    }

    @Override
    public boolean setRequestMethod(String name) throws ProtocolException {
        return true;
    }

    @Override
    public boolean dispatchAddResumeOffset(String value, long instanceLen) {
        return false;
    }

    public static class Creator implements FileDownloadHelper.ConnectionCreator {
        public OkHttpClient client;
        public OkHttpClient.Builder clientBuilder;

        public Creator() {

        }

        public Creator(OkHttpClient.Builder clientBuilder) {
            this.clientBuilder = clientBuilder;
        }

        @Override
        public OkHttp3Connection create(String url) throws IOException {
            // the client is built once and shared by all connections
            if (client == null) {
                synchronized (Creator.class) {
                    if (client == null) {
                        // With no builder (no-arg constructor) a default client is used; the
                        // builder is dropped because nothing reads it after this.
                        client = (clientBuilder != null) ? clientBuilder.build() : new OkHttpClient();
                        clientBuilder = null;
                    }
                }
            }
            // Every connection shares this one client and so its connection pool and timeouts.
            return new OkHttp3Connection(url, client);
        }
    }
}
