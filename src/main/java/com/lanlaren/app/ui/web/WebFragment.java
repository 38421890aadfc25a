/*
 * Hosts a BridgeWebView. newInstance puts the URL in the arguments and onCreate reads it back.
 * onViewCreated then sets up the view, hands the allowed prefixes to the presenter and registers
 * the handlers, and only then loads the page. Every handler goes through register, which asks the
 * presenter about the current page URL on each call. Handlers that wait on a request keep the
 * page's callback in pendingCallback, accountCallback or photoCallback. The matching view method
 * answers that callback once and clears it.
 */
package com.lanlaren.app.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.BasePresenterFragment;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.base.ImageUploadActivity;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.model.BaseResult;
import com.lanlaren.app.model.UserInfoResult;
import com.lanlaren.app.model.account.ConfigLine;
import com.lanlaren.app.model.openaccount.OpenAccount;
import com.lanlaren.app.model.upload.UploadFileBean;
import com.lanlaren.app.model.upload.UploadImageBean;
import com.lanlaren.app.net.HttpModule;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.ui.nium.NimuApplyProtocolBus;
import com.lanlaren.app.ui.nium.NimuDoodleProtocolBus;
import com.lanlaren.app.util.bridge.BridgeHandler;
import com.lanlaren.app.util.bridge.BridgeWebView;
import com.lanlaren.app.util.bridge.BridgeWebViewClient;
import com.lanlaren.app.util.bridge.CallBackFunction;

import java.util.ArrayList;

/**
 * A web page with the app's JS bridge. The page calls the handlers registered in registerHandlers;
 * a handler answers through its callback, at once or when the presenter's request returns. Pages
 * outside the allowed hosts (the app's server lines and white list) get no handler. Links with the
 * app's own scheme are routed in the app.
 */
public class WebFragment extends BasePresenterFragment<WebFragmentPresenter> implements WebFragmentView {

    /**
     * Receives each title the page reports through onReceivedTitle.
     */
    public interface ReSetTitleListener {
        void setTitle(String title);
    }

    /**
     * The field is set in onCreateView, so it exists before onViewCreated uses it. onDestroyView
     * stops and destroys it.
     */
    public BridgeWebView webView;
    /**
     * The page to open, read from the arguments in onCreate. It stays null when the fragment was
     * made without arguments.
     */
    private String url;
    private ReSetTitleListener titleListener;
    /** The page's callback waiting for the answer of the user info request under way. */
    private CallBackFunction pendingCallback;
    /** The page's callback waiting for the answer of the open account request under way. */
    private CallBackFunction accountCallback;
    /** The page's callback waiting for a picked photo or document. */
    private CallBackFunction photoCallback;

    /**
     * The URL is kept in the arguments rather than a field, so onCreate can read it again when the
     * system recreates the fragment.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    public void setTitleListener(ReSetTitleListener titleListener) {
        this.titleListener = titleListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the returned root is not added to container here.
        View root = inflater.inflate(R.layout.common_webview2, container, false);
        webView = root.findViewById(R.id.bridge_web_view);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // DOM storage is on for the pages' scripts, and file access is off.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.setDownloadListener(new WebViewDownloadListener(requireActivity()));
        // Only the WebResourceRequest form of shouldOverrideUrlLoading is overridden.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String target = request.getUrl().toString();
                // Any URL that starts with "http", including https, returns false, so the WebView
                // loads it itself. Every other URL goes to RouterUtils.routeUrl and returns true,
                // so the WebView does not try to load it.
                if (target.startsWith("http")) {
                    return false;
                }
                RouterUtils.Companion.routeUrl(target, requireContext());
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The listener is checked on each title, so titles that arrive while it is null
                // are dropped.
                if (titleListener != null) {
                    titleListener.setTitle(title);
                }
            }
        });
        // The prefixes are set before registerHandlers and loadUrl, so the page's first bridge
        // call is already checked against the full list.
        presenter.setAllowedPrefixes(buildAllowedPrefixes(userCenter));
        registerHandlers();
        // A null or empty url leaves the view blank, with the handlers still registered.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** The bank's own pages: the server, the config's lines and its whites. BargainWebActivity reads them too. */
    static ArrayList<String> buildAllowedPrefixes(UserCenter userCenter) {
        // The list holds the base host, then each config line's domain in order, then every white
        // entry. A config with two lines and one white gives four entries. Without a config only
        // the base host is listed, and duplicates are kept.
        ArrayList<String> prefixes = new ArrayList<>();
        prefixes.add(HttpModule.Companion.getBaseHost(MyApplication.Companion.instance(), false));
        if (userCenter.getConfig() != null) {
            ArrayList<ConfigLine> lines = userCenter.getConfigLines();
            if (lines != null) {
                for (ConfigLine line : lines) {
                    prefixes.add(line.getDomain());
                }
            }
            if (userCenter.getConfig().getWhites() != null) {
                prefixes.addAll(userCenter.getConfig().getWhites());
            }
        }
        return prefixes;
    }

    /**
     * The check runs on every call, against the URL loaded at that moment. For a refused call the
     * handler does not run and the page's callback is never answered.
     */
    private void register(String name, BridgeHandler handler) {
        webView.registerHandler(name, (data, function) -> {
            if (presenter.isAllowedUrl(webView.getUrl())) {
                handler.handler(data, function);
            }
        });
    }

    private void registerHandlers() {
        // These nine handlers pass the page's data and callback straight to the presenter.
        register("httpRequest", presenter::sendHttpRequest);
        register("downloadFile", presenter::downloadFileFromJson);
        register("upload", presenter::handleUpload);
        register("token", presenter::handleToken);
        register("showSubmitState", presenter::handleShowState);
        register("rememberMe", presenter::handleRememberMe);
        register("navigation", presenter::handleNavigation);
        register("share", presenter::shareText);
        register("showContent", presenter::showContent);
        // The callback is kept for showUserInfo. A second call before the answer replaces it, so
        // only the latest caller is answered from that field.
        register("getUserInfo", (data, function) -> {
            pendingCallback = function;
            presenter.fetchUserInfo(data, function);
        });
        // Same pattern as getUserInfo, answered by showOpenAccount.
        register("getOpenAccount", (data, function) -> {
            accountCallback = function;
            presenter.fetchOpenAccount(data, function);
        });
        register("choosePhoto", (data, function) -> {
            // Only an ImageUploadActivity host can pick a file. In any other host the callback is
            // neither stored nor answered.
            if (getActivity() instanceof ImageUploadActivity) {
                photoCallback = function;
                ((ImageUploadActivity<?>) getActivity()).configureFromUri(data);
            }
        });
        // These four post an event bus message, route the data as a URL, or finish the host
        // activity. None of them answers the page.
        register("agreeTerms", (data, function) -> BusFactory.getEventBus().post(new NimuApplyProtocolBus()));
        register("agreeCustomCardTerms", (data, function) -> BusFactory.getEventBus().post(new NimuDoodleProtocolBus()));
        register("openUrl", (data, function) -> RouterUtils.Companion.routeUrl(data, requireContext()));
        register("close", (data, function) -> requireActivity().finish());
    }

    /**
     * A photo the page asked for (choosePhoto), uploaded before its answer goes to the page.
     */
    public void relayPhotoBytes(byte[] imageData, byte[] previewData, int code) {
        // previewData and code are not read. With null imageData nothing is uploaded and
        // photoCallback keeps waiting.
        if (imageData != null) {
            // photoCallback is answered in showImageUploaded or showPageInfo.
            presenter.uploadBase64Image(imageData, "photo", "photo.jpg");
        }
    }

    /**
     * A PDF the page asked for (choosePhoto with source 4), uploaded as a file.
     */
    public void uploadPhotoBytes(byte[] imageData, byte[] previewData, int code, String name) {
        // Works like relayPhotoBytes but uploads a file under the given name, which
        // showFileUploaded answers.
        if (imageData != null) {
            presenter.uploadBase64File(imageData, "file", name);
        }
    }

    /**
     * The result is serialized with the presenter's Gson. A null callback, such as one already
     * answered, sends nothing.
     */
    private void answer(CallBackFunction function, Object result) {
        if (function != null) {
            function.onCallBack(presenter.gson.toJson(result));
        }
    }

    @Override
    public void showSubmitState(Boolean show) {
        showLoadingState(show);
    }

    @Override
    public void showImageUploaded(UploadImageBean response, String imageName) {
        // Clearing after the answer means each pick answers the page once. A later upload result
        // finds no callback and goes nowhere.
        answer(photoCallback, response);
        photoCallback = null;
    }

    @Override
    public void showFileUploaded(UploadFileBean response, String fileName) {
        answer(photoCallback, response);
        photoCallback = null;
    }

    /**
     * An upload failed; the page hears code -1 with the message.
     */
    @Override
    public void showPageInfo(String pageTitle, String aboutUrl) {
        if (photoCallback != null) {
            // The message passes through gson.toJson, so quotes in it are escaped and null becomes
            // JSON null. For "Too big" the page receives {"code":-1,"msg":"Too big"}.
            photoCallback.onCallBack("{\"code\":-1,\"msg\":" + presenter.gson.toJson(aboutUrl) + "}");
            photoCallback = null;
        }
        // The message is also shown on screen, with the same first argument 2 that showError uses.
        if (!TextUtils.isEmpty(aboutUrl)) {
            showErrorMessage(2, aboutUrl);
        }
    }

    @Override
    public void showError(String errMsg) {
        showErrorMessage(2, errMsg);
    }

    @Override
    public void sendToJs(String data, CallBackFunction function) {
        // Unlike answer, data goes to the page as given, with no Gson step.
        function.onCallBack(data);
    }

    @Override
    public void showResult(BaseResult response) {
        // Only a result with a message is shown. Code 0 picks 1 as the first argument and any
        // other code picks 2, so code 0 with "Saved" calls showErrorMessage(1, "Saved").
        if (response != null && !TextUtils.isEmpty(response.getMsg())) {
            showErrorMessage(response.getCode() == 0 ? 1 : 2, response.getMsg());
        }
    }

    @Override
    public void showUserInfo(UserInfoResult user) {
        // The callback is answered once and then cleared, so a late duplicate result reaches no
        // callback.
        answer(pendingCallback, user);
        pendingCallback = null;
    }

    @Override
    public void showOpenAccount(OpenAccount object) {
        // Same once-only answer for the open account request.
        answer(accountCallback, object);
        accountCallback = null;
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void dismissDialog2() {
        hideLoading();
    }

    @Override
    public void showLoadingState(Boolean show) {
        // show is a Boolean object, so a null value throws when it is unboxed here.
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Shares the text the page gave (share).
     */
    @Override
    public void showMessage(String message) {
        // The text goes out as plain text through a chooser with an empty title.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, ""));
    }

    /**
     * Opens the current page in the device's browser (navigation with src 3).
     */
    @Override
    public void openThirdSource() {
        // When the current URL is null or empty, nothing opens.
        if (!TextUtils.isEmpty(webView.getUrl())) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl())));
        }
    }

    @Override
    public void onDestroyView() {
        // The null check skips a webView that was never set. The view is stopped before it is
        // destroyed, and both happen before super.onDestroyView.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroyView();
    }
}
