/*
 * Shows an agreement page in a bridge WebView. The page loads only when the resolved URL starts
 * with "http", contains no "../" and matches a prefix allowlist built from fixed hosts plus
 * configured domains and whitelist entries. A WebView client records the current page, replaces
 * failed loads with a local error page built from errorUrlPrefix, and intercepts close, refresh,
 * dial, mail and app-route links. A shared Handler runs two delayed actions: it shows a tip three
 * seconds after the first page finishes if the user has not scrolled, and it jumps to the bottom
 * after two fast downward scrolls. The agree button appears when a page finishes, and only the
 * scroll listener's page-end callback enables it.
 */
package com.lanlaren.app.ui.web;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.BaseActivity;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.model.account.ConfigLine;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.util.SoftHideKeyBoardUtil;
import com.lanlaren.app.util.Utility;
import com.lanlaren.app.util.bridge.BridgeWebView;
import com.lanlaren.app.util.bridge.BridgeWebViewClient;
import com.lanlaren.app.util.bridge.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

/**
 * Describe  协议页面
 */
@Route(path = "/app/web_agreement")
public class AgreeMentActivity extends BaseActivity {
    //加载页面的url
    @Autowired(name = "url")
    @JvmField
    public String url = "";
    /**
     * Resolved page address, taken from the url field, the "url" extra or the data URI's url query
     * parameter; reloadPage loads it again to leave an error page.
     */
    public String targetUrl = null;
    /**
     * 错误页面的前缀
     */
    public String errorUrlPrefix = null;
    /**
     * Set true by every scroll change; once true, message 100 no longer shows the agree tip.
     */
    public boolean scrolled = false;
    /**
     * Stays false until the first onPageFinished, so the tip timer is posted once per activity and
     * not on every later page or redirect finish.
     */
    public boolean pageLoaded = false;
    /**
     * Time in milliseconds of the last large downward scroll; zero means there has been none, so
     * the first such scroll cannot trigger the auto-scroll.
     */
    public long lastScrollTime = 0;
    public TextView titleView;
    public TextView agreeButton;
    public View titleLayout;
    public BridgeWebView webView;
    /**
     * Prefixes checked by isAllowedUrl; the list stays null until buildAllowedUrls runs, and while
     * it is null every URL is accepted.
     */
    public ArrayList<String> allowedUrls;
    /**
     * Written on page start by the WebView client and read by the JavaScript bridge, whose methods
     * run on a different thread, hence volatile.
     */
    private volatile String currentPageUrl;
    public View agreeTipLayout;
    public View agreeTipArrow;

    /**
     * Handles message 100 (show the agree tip) and 101 (scroll to the bottom); both are sent
     * delayed and removed in onDestroy.
     */
    public Handler handler;

    public AgreeMentActivity() {
        // The no-argument Handler binds to the looper of the thread running the constructor, which
        // is the main thread when the system creates the activity.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 100) {
                    // Checks finishing and destroyed state because this runs three seconds after
                    // the message was posted.
                    if (!scrolled && !isFinishing() && !isDestroyed()) {
                        getAgreeTipLayout(AgreeMentActivity.this).setVisibility(View.VISIBLE);
                        showAgreeTip(AgreeMentActivity.this);
                    }
                } else if (msg.what == 101) {
                    // getContentHeight is in CSS pixels, so multiplying by getScale gives an
                    // offset in view pixels at or past the bottom; e.g. 2000 times a scale of 2.0
                    // scrolls to 4000.
                    getWebView(AgreeMentActivity.this).scrollTo(0, (int) (getWebView(AgreeMentActivity.this).getContentHeight() * getWebView(AgreeMentActivity.this).getScale()));
                }
            }
        };
    }

    /**
     * Empty URLs and a null allowlist both pass; otherwise the URL must match at least one entry
     * by matchesAllowedUrl.
     */
    public boolean isAllowedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        if (allowedUrls != null) {
            for (String allowedUrl : allowedUrls) {
                if (matchesAllowedUrl(url, allowedUrl)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    private static boolean matchesAllowedUrl(String url, String allowedUrl) {
        if (TextUtils.isEmpty(allowedUrl) || !url.startsWith(allowedUrl)) {
            return false;
        }
        // An exact match, or an entry that already ends in '/', needs no boundary check.
        if (url.length() == allowedUrl.length() || allowedUrl.endsWith("/")) {
            return true;
        }
        char next = url.charAt(allowedUrl.length());
        return next == '/' || next == '?' || next == '#' || (next == ':' && Uri.parse(url).getUserInfo() == null);
    }

    /**
     * Appends the three fixed hosts, then each config line's domain and each whitelist entry when
     * a config exists; the list is reused, so entries accumulate if this is called again.
     */
    public final ArrayList<String> buildAllowedUrls() {
        if (allowedUrls == null) {
            allowedUrls = new ArrayList<>();
        }
        allowedUrls.add("https://www.portal.example");
        allowedUrls.add("https://testwww.portal.example");
        allowedUrls.add("https://devwww.portal.example");

        if (userCenter.getConfig() != null) {
            ArrayList<ConfigLine> t = userCenter.getConfigLines();
            if (t != null) {
                for (ConfigLine configLine : t) {
                    allowedUrls.add(configLine.getDomain());
                }
            }
            for (String white : userCenter.getConfig().getWhites()) {
                allowedUrls.add(white);
            }
        }
        return allowedUrls;
    }

    /**
     * When the error page is showing, this loads targetUrl again and hides the error title bar; it
     * simply reloads any other page.
     */
    public void reloadPage() {
        if (webView != null) {
            Utility.log("sssssssssssss", " webView url " + webView.getUrl().toString());
            if (!TextUtils.isEmpty(webView.getUrl()) && webView.getUrl().startsWith("file:///android_asset/error.html?button=")) {
                webView.loadUrl(targetUrl);
                if (!isFinishing() && !isDestroyed()) {
                    showErrorView(false);
                }
            } else {
                webView.reload();
            }
        }
    }

    /**
     * Set by showErrorView; while true, the back button closes the activity instead of walking
     * history.
     */
    public Boolean errorShown = false;

    /**
     * Error mode shows the title layout with an empty, invisible title; normal mode hides the
     * whole layout.
     */
    public void showErrorView(Boolean show) {
        errorShown = show;
        if (show) {
            titleLayout.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.INVISIBLE);
            titleView.setText("");
        } else {
            titleLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Bridge client that updates the page-state flags, swaps in error pages and intercepts special
     * links for this activity.
     */
    public class MyBargainWebViewClient extends BridgeWebViewClient {
        public MyBargainWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            showEmptyView();
            getAgreeButton(AgreeMentActivity.this).setVisibility(View.VISIBLE);
            // The tip timer is posted only on the first finish; pageLoaded is set afterwards, so
            // later finishes skip it.
            if (!isPageLoaded(AgreeMentActivity.this)) {
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(100, 3 * 1000);
                }
            }
            setPageLoaded(AgreeMentActivity.this, true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded so OpenBrowserInterface can check the URL of the page that calls it.
            currentPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Stops the failed load before replacing it with the local error page. Codes -1, -2
            // and -8 (WebViewClient.ERROR_UNKNOWN, ERROR_HOST_LOOKUP, ERROR_TIMEOUT) show the
            // connection message; any other code shows the system description.
            view.stopLoading();
            showEmptyView();
            // -2、-8、-1 按网络连接失败处理
            if (errorCode == -2 || errorCode == -8 || errorCode == -1) {
                view.loadUrl(getErrorUrlPrefix(AgreeMentActivity.this) + getString(R.string.error_connect));
            } else {
                view.loadUrl(getErrorUrlPrefix(AgreeMentActivity.this) + description);
            }
            if (!isFinishing() && !isDestroyed()) {
                showErrorView(true);
            }
            Utility.log("sssssssssssss", " onReceivedError " + description + "errorCode " + errorCode + " failingUrl " + failingUrl);
        }


        @RequiresApi
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Unlike the legacy callback, this one replaces the page only for main-frame failures
            // on an allowed host with a connection-type code; subresource failures and other codes
            // are only logged.
            super.onReceivedError(view, request, error);
            showEmptyView();
            int errorCode = error.getErrorCode();
            String checkUrl = request.getUrl().getScheme() + "://" + request.getUrl().getHost();

            if (request.isForMainFrame() && isAllowedUrl(checkUrl) && (errorCode == -2 || errorCode == -8 || errorCode == -1)) {  //显示无网络联接
                view.loadUrl(getErrorUrlPrefix(AgreeMentActivity.this) + getString(R.string.error_connect));
                if (!isFinishing() && !isDestroyed()) {
                    showErrorView(true);
                }
            }
            Utility.log("sssssssssssss", " onReceivedError " + error.getDescription() + error.getErrorCode());
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            super.onReceivedHttpError(view, request, response);
            showEmptyView();
            Utility.log("sssssssssssss", " onReceivedHttpError " + response.getStatusCode());
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // Passes the handler to the dialog, where the user's choice calls proceed or cancel.
            showEmptyView();
            WebviewUtils.showSslErrorDialog(AgreeMentActivity.this, handler, error);
            Utility.log("sssssssssssss", " onReceivedSslError " + error.toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                //关闭当前窗口
                if ("/closeCurrentWindow".equals(Uri.parse(url).getPath())) {
                    finish();
                    return true;
                }
                //刷新目标页面
                if ("/refreshTargetUrl".equals(Uri.parse(url).getPath())) {
                    reloadPage();
                    return true;
                }
                if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AgreeMentActivity.this.startActivity(intent);
                    return true;
                }
                if (!TextUtils.isEmpty(url) && url.startsWith("mailto:")) {
                    final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    PackageManager packageManager = getPackageManager();
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // Starts the mail app only if some activity resolves the intent, but consumes
                    // the link either way, so the WebView never tries to load mailto.
                    boolean isIntentSafe = activities.size() > 0;
                    if (isIntentSafe) {
                        AgreeMentActivity.this.startActivity(intent);
                    }
                    return true;
                }
                if (!TextUtils.isEmpty(url) && url.startsWith("bano://")) {
                    RouterUtils.Companion.routeUrl(url, MyApplication.Companion.instance());
                    return true;
                }
                // Any other URL goes to the bridge client and then loads normally in the WebView.
                super.shouldOverrideUrlLoading(view, url);
                return false;
            } catch (Exception e) {
                return true;
            }
        }
    }

    /**
     * Static accessors that the inner and anonymous classes use to read and write this activity's
     * state.
     */
    public static boolean isPageLoaded(AgreeMentActivity agreeMentActivity) {
        return agreeMentActivity.pageLoaded;
    }

    public static boolean isScrolled(AgreeMentActivity agreeMentActivity) {
        return agreeMentActivity.scrolled;
    }

    public static long getLastScrollTime(AgreeMentActivity agreeMentActivity) {
        return agreeMentActivity.lastScrollTime;
    }

    public static TextView getTitleView(AgreeMentActivity agreeMentActivity) {
        return agreeMentActivity.titleView;
    }

    public static BridgeWebView getWebView(AgreeMentActivity agreeMentActivity) {
        return agreeMentActivity.webView;
    }

    public static void setPageLoaded(AgreeMentActivity agreeMentActivity, boolean pageLoaded) {
        agreeMentActivity.pageLoaded = pageLoaded;
    }

    public static void setScrolled(AgreeMentActivity agreeMentActivity, boolean scrolled) {
        agreeMentActivity.scrolled = scrolled;
    }

    public static void setLastScrollTime(AgreeMentActivity agreeMentActivity, long lastScrollTime) {
        agreeMentActivity.lastScrollTime = lastScrollTime;
    }

    public static void showAgreeTip(AgreeMentActivity agreeMentActivity) {
        agreeMentActivity.showAgreeTipAnimation();
    }

    public static TextView getAgreeButton(AgreeMentActivity agreeMentActivity) {
        return agreeMentActivity.agreeButton;
    }

    public static View getAgreeTipLayout(AgreeMentActivity agreeMentActivity) {
        return agreeMentActivity.agreeTipLayout;
    }

    public static String getErrorUrlPrefix(AgreeMentActivity agreeMentActivity) {
        return agreeMentActivity.errorUrlPrefix;
    }


    /**
     * Must run after webView is found in onCreate. It removes three named JavaScript interfaces,
     * turns on JavaScript and DOM storage, sets the user agent to the user id from Constants, and
     * installs the client, the chrome client, the download listener and the open_browser bridge.
     */
    public final void initWebView() {
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.getSettings().setAllowFileAccess(true);//设置可以访问文件
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setGeolocationEnabled(false);//是否使用地理位置支持.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(Constants.INSTANCE.getUserId());
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setHorizontalScrollBarEnabled(false);
        webView.addJavascriptInterface(new OpenBrowserInterface(), "open_browser");
        WebView.setWebContentsDebuggingEnabled(true);
        webView.setDownloadListener(new WebViewDownloadListener(this));
        // Consuming long clicks suppresses the WebView's default long-press handling.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebViewClient(new MyBargainWebViewClient(webView));
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Page titles fill titleView; an empty title leaves the previous text in place.
                if (!TextUtils.isEmpty(title) && getTitleView(AgreeMentActivity.this) != null) {
                    getTitleView(AgreeMentActivity.this).setText(title);
                }
            }

        });
    }


    /**
     * Bridge exposed to page scripts under the name open_browser.
     */
    public class OpenBrowserInterface {
        // 供 JS 调用，用外部应用打开 url
        @JavascriptInterface
        public void OnOpenBrowser(final String url) {
            // Reads the volatile field once, so the null check and the allowlist check see the
            // same value. The request is honoured only when the calling page's URL is allowed; the
            // target URL itself is not checked and goes to whichever app handles ACTION_VIEW.
            String pageUrl = currentPageUrl;
            if (!TextUtils.isEmpty(url) && pageUrl != null && isAllowedUrl(pageUrl)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
            }
        }
    }


    /**
     * Fades the arrow from opaque to clear and back over 2000 ms after a 1000 ms delay, plays it
     * twice (repeat count 1), then hides the tip layout about 5000 ms after start.
     */
    public final void showAgreeTipAnimation() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(agreeTipArrow, "alpha", 1, 0, 1);
        alpha.setDuration(2000);
        alpha.setStartDelay(1000);
        alpha.setRepeatCount(1);
        alpha.setRepeatMode(ObjectAnimator.RESTART);
        alpha.start();
        alpha.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                getAgreeTipLayout(AgreeMentActivity.this).setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agree_ment;
    }

    /**
     * Handles only the left title button, which skips local error pages when walking back through
     * history.
     */
    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_left) {
            // While the error view is showing, back closes the activity instead of returning to
            // the page that failed.
            if (errorShown) {
                finish();
                return;
            }
            if (webView.canGoBack()) {
                WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                if (webBackForwardList.getCurrentIndex() > 0) {
                    // 跳过历史记录中的错误页面
                    int backForwardListIndex = webBackForwardList.getCurrentIndex() - 1;
                    // Counts the steps back to the nearest non-error entry. E.g. at current index
                    // 3, with an error page at 2 and a normal page at 1: index 2 gives -1, index 1
                    // gives -2 and breaks, so the WebView goes to entry 1.
                    int backStepCount = 0;
                    while (backForwardListIndex >= 0) {
                        String itemFromIndex = webBackForwardList.getItemAtIndex(backForwardListIndex).getUrl();
                        if (!itemFromIndex.startsWith("file:///android_asset/error.html?button=")) {
                            backStepCount--;
                            break;
                        }
                        backStepCount--;
                        // If entry 0 is also an error page, one extra step is counted; e.g. at
                        // index 2 with errors at 1 and 0 the count reaches -3, which exceeds the
                        // index, so the activity finishes.
                        if (backForwardListIndex == 0) {
                            backStepCount--;
                        }
                        backForwardListIndex--;
                    }
                    // A count larger than the current index means no usable page remains behind.
                    if (Math.abs(backStepCount) > webBackForwardList.getCurrentIndex()) {
                        finish();
                        return;
                    }
                    webView.goBackOrForward(backStepCount);
                } else {
                    webView.goBack();
                }
            } else {
                finish();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftHideKeyBoardUtil.assistActivity(this);
        // The router-injected url takes priority; after it come the "url" extra, then the url
        // query parameter of the intent's data URI.
        if (TextUtils.isEmpty(url)) {
            targetUrl = getIntent().getStringExtra("url");
            if (TextUtils.isEmpty(targetUrl)) {
                if (getIntent() != null && getIntent().getData() != null) {
                    targetUrl = getIntent().getData().getQueryParameter("url");
                }
            }

        } else {
            targetUrl = url;
        }
        //地址为空
        if (TextUtils.isEmpty(targetUrl)) {
            finish();
            return;
        }
        // The allowlist must be built before the check below, because isAllowedUrl accepts
        // everything while the list is null. Besides matching the allowlist, the URL must start
        // with "http" and contain no "../".
        buildAllowedUrls();
        //地址来源为非可信站点
        if (!TextUtils.isEmpty(targetUrl) && (!targetUrl.startsWith("http") || targetUrl.contains("../") || !isAllowedUrl(targetUrl))) {
            finish();
            return;
        }
        //错误页面前缀
        errorUrlPrefix = "file:///android_asset/error.html?button=" + getString(R.string.error_connect2_btn) + "&error=";
        // Views are looked up only after validation, so an activity that finishes early never
        // touches them.
        webView = (BridgeWebView) this.findViewById(R.id.webView_agree);
        titleView = findViewById(R.id.title_agreement);
        titleLayout = findViewById(R.id.title_layout);
        agreeButton = findViewById(R.id.agree_button);
        agreeTipLayout = findViewById(R.id.agree_tip_layout);
        agreeTipArrow = findViewById(R.id.agree_tip_arrow);
        showLoading();

        webView.setDefaultHandler(new DefaultHandler());
        initWebView();
        // The scroll callbacks enable or disable the agree button and schedule the auto-scroll.
        webView.setOnScrollChangeListener(new BridgeWebView.OnScrollChangeListener() {
            @Override
            public void onPageTop(int x, int y, int oldx, int oldy) {
                getAgreeButton(AgreeMentActivity.this).setEnabled(false);
            }

            @Override
            public void onPageEnd(int x, int y, int oldx, int oldy) {
                getAgreeButton(AgreeMentActivity.this).setEnabled(true);
            }

            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Every scroll change disables the button and marks the page as scrolled;
                // onPageEnd enables it again.
                getAgreeButton(AgreeMentActivity.this).setEnabled(false);
                setScrolled(AgreeMentActivity.this, true);
                int dy = y - oldy;
                // 两秒内连续快速下滑时，延时滚动到底部
                if (dy > getWebView(AgreeMentActivity.this).getHeight() / 3) {
                    long now = System.currentTimeMillis();
                    if (getLastScrollTime(AgreeMentActivity.this) != 0 && now - getLastScrollTime(AgreeMentActivity.this) <= 2 * 1000) {
                        if (handler != null) {
                            handler.removeMessages(101);
                            handler.sendEmptyMessageDelayed(101, 1000);
                        }
                    }
                    setLastScrollTime(AgreeMentActivity.this, System.currentTimeMillis());
                }
                // Scrolling up, or not moving, cancels a pending auto-scroll.
                if (dy <= 0) {
                    if (handler != null) {
                        handler.removeMessages(101);
                    }
                }
            }
        });
        // The target is loaded first; without a network the error page is loaded straight after it
        // and the error view is shown.
        webView.loadUrl(targetUrl);
        if (!Utility.isNetworkAvailable(this)) {
            webView.loadUrl(errorUrlPrefix + getString(R.string.error_connect));
            showEmptyView();
            if (!isFinishing() && !isDestroyed()) {
                showErrorView(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pending tip and scroll messages are dropped so they cannot reach views after destroy.
        if (handler != null) {
            handler.removeMessages(100);
            handler.removeMessages(101);
            handler.removeCallbacksAndMessages(null);
        }


        if (webView != null) {
            // The WebView is detached from its parent, stopped, has JavaScript turned off and its
            // history cleared before destroy; any throwable from destroy is swallowed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable throwable) {
            }
        }
        super.onDestroy();
    }


}
