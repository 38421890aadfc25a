package com.lanlaren.app.util.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Puts the bridge script into every page once it has loaded.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridgeScript();
    }
}
