/*
 * Presenter that serves requests coming from a web page bridge. It parses JSON request strings,
 * runs network calls through retrofitHelper, and answers either by passing a JSON string to a
 * CallBackFunction or by calling methods on the attached view. Every Rx request is registered with
 * addDisposable, scheduled through rxFlowableSchedulerHelper and consumed by a CommonSubscriber
 * bound to the view. The allowedPrefixes list, set by the caller, drives isAllowedUrl.
 * sendHttpRequest relies on isBaseHostUrl to decide whether a page-supplied auth level is kept,
 * and downloaded images are recompressed on an AsyncTask before being returned as Base64.
 */
package com.lanlaren.app.ui.web;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.CommonSubscriber;
import com.lanlaren.app.base.RxPresenter;
import com.lanlaren.app.base.RxUtil;
import com.lanlaren.app.model.BaseResult;
import com.lanlaren.app.model.UserInfoResult;
import com.lanlaren.app.model.openaccount.OpenAccount;
import com.lanlaren.app.model.upload.UploadFileBean;
import com.lanlaren.app.model.upload.UploadImageBean;
import com.lanlaren.app.net.CommonHttpRrrorException;
import com.lanlaren.app.net.CommonRuntimeException;
import com.lanlaren.app.net.Http403Excption;
import com.lanlaren.app.net.HttpModule;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.secret.Base64Utils;
import com.lanlaren.app.util.BitmapUtils;
import com.lanlaren.app.util.bridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The fields view and retrofitHelper and the method addDisposable are inherited from RxPresenter;
 * the disposables added here are kept there with the presenter's other subscriptions.
 */
public class WebFragmentPresenter extends RxPresenter<WebFragmentView> {

    /**
     * Gson configured to write null fields as explicit nulls rather than dropping them.
     */
    public Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Shared parser used by every handler below. parse(...).getAsJsonObject() throws when
     * requestData is not valid JSON or not a JSON object, and most handlers do not catch that, so
     * the exception reaches their caller.
     */
    public JsonParser jsonParser = new JsonParser();

    @Inject
    public WebFragmentPresenter(RetrofitHelper retrofitHelper) {
        // The helper handed to RxPresenter becomes the retrofitHelper that every request method in
        // this class calls.
        super(retrofitHelper);
    }

    /**
     * Stores the caller's list by reference, so later changes to that list change what
     * isAllowedUrl accepts; passing null turns prefix filtering off.
     */
    public void setAllowedPrefixes(ArrayList<String> allowedPrefixes) {
        this.allowedPrefixes = allowedPrefixes;
    }

    /**
     * Null means no restriction, while an empty list rejects every non-empty url, because the loop
     * in isAllowedUrl then finds no match.
     */
    public ArrayList<String> allowedPrefixes;

    /**
     * Saves the agreement text under the given type and shows the server result on the view. Only
     * onNext is overridden, so a failed request is handled entirely by CommonSubscriber.
     */
    public void submitRequest(String type, String text) {
        view.showLoading();
        addDisposable(retrofitHelper.saveAgreement(type, text)
                .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseResult>(view) {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        // Clears the indicator that showLoading started, before the result is
                        // shown.
                        view.hideProgress();
                        view.showResult(baseResult);
                    }
                }));
    }

    /**
     * Returns true when url starts with any entry of allowedPrefixes, using plain case-sensitive
     * startsWith. Example: with prefixes ["ab", "cd"], "cdx" matches the second entry and returns
     * true, while "xy" matches neither and returns false.
     */
    public boolean isAllowedUrl(String url) {
        // A null or empty url is treated as allowed, before the list is consulted.
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        if (allowedPrefixes != null) {
            for (String prefix : allowedPrefixes) {
                if (url.startsWith(prefix)) {
                    return true;
                }

            }
            // Reached only when a list is set and no prefix matched, which includes an empty list.
            return false;
        }
        // No list was set, so every url passes.
        return true;
    }

    /**
     * Decodes an image from the response body off the main thread, recompresses it to JPEG and
     * reports the Base64 of the result through callBackFunction. The reply is sent from
     * onPostExecute, so this method returns before any answer exists.
     */
    public final void compressImage(final ResponseBody responseBody, final CallBackFunction callBackFunction) {
        try {
            // The byte[] result type carries the JPEG bytes, or null on failure, from
            // doInBackground to onPostExecute.
            AsyncTask<Void, Void, byte[]> asyncTask = new AsyncTask<Void, Void, byte[]>() {
                @Override
                public void onPreExecute() {
                    super.onPreExecute();

                }

                @Override
                public byte[] doInBackground(Void... voids) {
                    // Any exception thrown while decoding or compressing is caught below and
                    // turned into a null result.
                    try {
                        byte[] res = null;
                        // Reads the whole body stream. BitmapFactory.decodeStream returns null
                        // when the bytes are not a decodable image.
                        Bitmap bitmap = BitmapFactory.decodeStream(responseBody.byteStream());
                        res = BitmapUtils.compressBitmapToJpeg(bitmap, 512000, 50);
                        // The 512000-byte limit (500 × 1024) is checked only after the first pass.
                        // If that output is larger, the JPEG is decoded again with
                        // decodeSampledBitmap(res, 500, 250) and re-encoded at JPEG quality 100,
                        // and this second result is returned as is.
                        if (res.length > 512000) {
                            bitmap = BitmapUtils.decodeSampledBitmap(res, 500, 250);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            res = stream.toByteArray();
                            try {
                                // Closing a ByteArrayOutputStream has no effect on the array
                                // already taken; a failure is only printed.
                                stream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return res;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Reached only after an exception was caught, which makes onPostExecute send
                    // the error reply.
                    return null;
                }

                @Override
                public void onPostExecute(byte[] bytes) {
                    // onPostExecute runs on the main thread, so the bridge callback below is
                    // invoked there.
                    super.onPostExecute(bytes);
                    try {
                        // The reply code is 0 when doInBackground produced bytes, and "-1" when it
                        // did not.
                        if (bytes == null) {
                            JSONObject error = new JSONObject();
                            error.put("code", "-1");
                            error.put("msg", "");
                            callBackFunction.onCallBack(error.toString());
                            return;
                        }
                        // The whole reply is built with String.format, so a success looks like
                        // {"code":0,"msg":"","data":{"img":"<Base64 of the JPEG>"}}.
                        String response = String.format("{\"code\":0,\"msg\":\"\",\"data\":{\"img\":\"%s\"}}", Base64Utils.encodeBase64(bytes));
                        callBackFunction.onCallBack(response);
                    } catch (Exception ex) {
                        // Errors thrown while building the JSON or while running the callback are
                        // printed, and no further reply is sent.
                        ex.printStackTrace();
                    }

                }
            };
            // Starts the task on AsyncTask's default executor.
            asyncTask.execute();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the file with the given id and hands the body to compressImage, which replies
     * through callBackFunction. A null body produces no reply, and a failed request is handled
     * only by CommonSubscriber, so the callback is not invoked in either case.
     */
    public void downloadFile(String fileId, CallBackFunction callBackFunction) {
        addDisposable(retrofitHelper.getFileById(fileId)
                .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResponseBody>(view) {
                    @Override
                    public void onNext(final ResponseBody responseBody) {
                        if (responseBody != null) {
                            compressImage(responseBody, callBackFunction);
                        }
                    }
                }));
    }

    /**
     * Expects {"fileId": "..."}. For a missing fileId member, get returns null and getAsString
     * throws. An empty requestData or an empty id starts no download and sends no reply.
     */
    public void downloadFileFromJson(String requestData, CallBackFunction callBackFunction) {
        if (!TextUtils.isEmpty(requestData)) {
            JsonObject jsonObject = jsonParser.parse(requestData).getAsJsonObject();
            String fileId = jsonObject.get("fileId").getAsString();
            if (!TextUtils.isEmpty(fileId)) {
                downloadFile(fileId, callBackFunction);
            }
        }
    }

    /**
     * Loads the account opening state and shows it on the view. The answer goes to the view rather
     * than to the bridge callback.
     */
    public void fetchOpenAccount(String requestData, CallBackFunction callBackFunction) {
        view.showLoading();
        addDisposable(retrofitHelper.getOpenAccountState()
                .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                .subscribeWith(new CommonSubscriber<OpenAccount>(view) {
                    @Override
                    public void onNext(OpenAccount openAccount) {
                        // Ends the loading shown at the start, before the state is displayed.
                        view.hideProgress();
                        view.showOpenAccount(openAccount);
                    }
                }));
    }

    /**
     * Loads the user's info and passes it to view.showUserInfo, following the same loading/hide
     * pattern as fetchOpenAccount.
     */
    public void fetchUserInfo(String requestData, CallBackFunction callBackFunction) {
        view.showLoading();
        addDisposable(retrofitHelper.getUserInfo()
                .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                .subscribeWith(new CommonSubscriber<UserInfoResult>(view) {
                    @Override
                    public void onNext(UserInfoResult userInfoResult) {
                        view.hideProgress();
                        view.showUserInfo(userInfoResult);
                    }
                }));

    }

    /**
     * Reads an optional "token" member and hands it, together with the callback, to view.sendToJs.
     * A missing member sends an empty string, while an empty requestData makes no call at all.
     */
    public void handleToken(String requestData, CallBackFunction function) {
        if (!TextUtils.isEmpty(requestData)) {
            JsonObject jsonObject = jsonParser.parse(requestData).getAsJsonObject();
            String token = "";
            if (jsonObject.has("token")) {
                token = jsonObject.get("token").getAsString();
            }
            view.sendToJs(token, function);
        }
    }

    /**
     * Requires a boolean "show" member and mirrors it into view.showSubmitState; for example,
     * {"show":false} leads to showSubmitState(false). No reply is sent through the callback.
     */
    public void handleShowState(String requestData, CallBackFunction function) {
        if (!TextUtils.isEmpty(requestData)) {
            JsonObject jsonObject = jsonParser.parse(requestData).getAsJsonObject();
            boolean show = jsonObject.get("show").getAsBoolean();
            if (show) {
                view.showSubmitState(true);
            } else {
                view.showSubmitState(false);
            }
        }
    }

    /**
     * Requires an integer "rm" member. The value 1 turns the loading state on and any other value
     * turns it off, and the value is then echoed back as a decimal string. Example: {"rm":2} calls
     * showLoadingState(false) and replies "2".
     */
    public void handleRememberMe(String requestData, CallBackFunction function) {
        if (!TextUtils.isEmpty(requestData)) {
            JsonObject jsonObject = jsonParser.parse(requestData).getAsJsonObject();
            int rememberMe = jsonObject.get("rm").getAsInt();
            if (rememberMe == 1) {
                view.showLoadingState(true);
            } else {
                view.showLoadingState(false);
            }
            // The reply is sent after the view has been updated.
            function.onCallBack(rememberMe + "");
        }
    }

    /**
     * Maps the string "src" to a view action: "1" shows progress, "2" dismisses the dialog, "3"
     * opens the third source. Any other value, including an empty one, does nothing, and no reply
     * is sent.
     */
    public void handleNavigation(String requestData, CallBackFunction function) {
        if (!TextUtils.isEmpty(requestData)) {
            JsonObject jsonObject = jsonParser.parse(requestData).getAsJsonObject();
            String src = jsonObject.get("src").getAsString();
            if (!TextUtils.isEmpty(src)) {
                if (src.equals("1")) {
                    view.showProgress();
                } else if (src.equals("2")) {
                    view.dismissDialog2();
                } else if (src.equals("3")) {
                    view.openThirdSource();
                }
            }
        }
    }


    /**
     * Performs an HTTP request described by the page and returns the raw response text, or an
     * error JSON, through callBackFunction. The request needs "url" and an object "param", and may
     * carry "method" and "auth_type". Parsing happens outside the try block, so malformed input
     * throws to the caller.
     */
    public void sendHttpRequest(String requestData, CallBackFunction callBackFunction) {
        if (!TextUtils.isEmpty(requestData)) {

            JsonObject jsonObject = jsonParser.parse(requestData).getAsJsonObject();
            String url = jsonObject.get("url").getAsString();
            // Any url not starting with "http", which also covers "https", is treated as relative
            // and prefixed with the base host. Example: "user/info" becomes the base host string
            // followed by "user/info".
            if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                url = HttpModule.Companion.getBaseHost(MyApplication.Companion.instance(), false) + url;
            }
            String method = "POST";
            // Method code: an absent member or 0 selects POST, and any other integer selects GET,
            // so {"method":1} sends a GET.
            int m = 0;
            if (jsonObject.has("method")) {
                m = jsonObject.get("method").getAsInt();
            }
            if (m == 0) {
                method = "POST";
            } else {
                method = "GET";
            }
            // "param" must be a JSON object; its serialized text is what sendBaseRequest receives.
            String param = jsonObject.get("param").getAsJsonObject().toString();
            // Final alias so that the anonymous subscribers below can capture the callback.
            final CallBackFunction callBack = callBackFunction;
            String authType = null;
            if (jsonObject.has("auth_type")) {
                // getAsString also accepts a JSON number, so both "auth_type":2 and
                // "auth_type":"2" yield the string "2".
                authType = jsonObject.get("auth_type").getAsString();
            }
            // requests to hosts other than the base host are sent with auth level 0
            if (!TextUtils.isEmpty(url) && !isBaseHostUrl(url)) {
                authType = null;
            }

            String paramNeedsSecondEncrypt = null;
            if (jsonObject.has("param_needs_second_encrypt")) {
                paramNeedsSecondEncrypt = jsonObject.get("param_needs_second_encrypt").getAsJsonObject().toString();
            }
            // Nothing is added to this object here; its text is passed as the last argument of
            // every sendBaseRequest call below.
            final JSONObject logData = new JSONObject();

            // If url is empty, none of the branches runs, so no request is made and callBack is
            // never called.
            try {
                // auth_type "1" and "2" select the matching auth level of the request, anything else uses 0
                if (!TextUtils.isEmpty(url)) {
                    if (TextUtils.isEmpty(authType) || authType.equals("0")) {
                        // Level-0 request; the branches below differ only in the auth level they
                        // pass.
                        addDisposable(retrofitHelper.sendBaseRequest(url, param, method, 0, logData.toString())
                                .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                                .subscribeWith(new CommonSubscriber<ResponseBody>(view) {
                                    @Override
                                    public void onNext(ResponseBody responseBody) {
                                        try {
                                            // ResponseBody.string() reads and consumes the whole
                                            // body, which is then forwarded unchanged to the page.
                                            callBack.onCallBack(responseBody.string());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // CommonSubscriber's own error handling runs first, and
                                        // then the page receives a JSON reply.
                                        super.onError(e);
                                        // Server-side errors forward their own code and msg,
                                        // giving {"code":<code>,"msg":<msg>}.
                                        if (e instanceof CommonHttpRrrorException) {
                                            try {
                                                JSONObject resStr = new JSONObject();
                                                resStr.put("code", ((CommonHttpRrrorException) e).getCode());
                                                resStr.put("msg", ((CommonHttpRrrorException) e).getMsg());
                                                callBack.onCallBack(resStr.toString());
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        } else {
                                            // Any other failure is reported as code "-1" with the
                                            // localized error_net_1001 message.
                                            try {
                                                JSONObject resStr = new JSONObject();
                                                resStr.put("code", "-1");
                                                resStr.put("msg", MyApplication.Companion.instance().getApplicationContext().getString(R.string.error_net_1001));
                                                callBack.onCallBack(resStr.toString());
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    }
                                }));
                    } else if (!TextUtils.isEmpty(authType) && authType.equals("2")) {
                        // Level-2 request, reached only when auth_type is "2" and survived the
                        // base-host check; replies are built in the same way as in the level-0
                        // branch.
                        addDisposable(retrofitHelper.sendBaseRequest(url, param, method, 2, logData.toString())
                                .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                                .subscribeWith(new CommonSubscriber<ResponseBody>(view) {
                                    @Override
                                    public void onNext(ResponseBody responseBody) {
                                        try {
                                            callBack.onCallBack(responseBody.string());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (e instanceof CommonHttpRrrorException) {
                                            try {
                                                JSONObject resStr = new JSONObject();
                                                resStr.put("code", ((CommonHttpRrrorException) e).getCode());
                                                resStr.put("msg", ((CommonHttpRrrorException) e).getMsg());
                                                callBack.onCallBack(resStr.toString());
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        } else {
                                            try {
                                                JSONObject resStr = new JSONObject();
                                                resStr.put("code", "-1");
                                                resStr.put("msg", MyApplication.Companion.instance().getApplicationContext().getString(R.string.error_net_1001));
                                                callBack.onCallBack(resStr.toString());
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    }
                                }));
                    } else if (!TextUtils.isEmpty(authType) && authType.equals("1")) {
                        // Level-1 request, used for auth_type "1" on base-host urls, with the same
                        // reply handling.
                        addDisposable(retrofitHelper.sendBaseRequest(url, param, method, 1, logData.toString())
                                .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                                .subscribeWith(new CommonSubscriber<ResponseBody>(view) {
                                    @Override
                                    public void onNext(ResponseBody responseBody) {
                                        try {
                                            callBack.onCallBack(responseBody.string());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (e instanceof CommonHttpRrrorException) {
                                            try {
                                                JSONObject resStr = new JSONObject();
                                                resStr.put("code", ((CommonHttpRrrorException) e).getCode());
                                                resStr.put("msg", ((CommonHttpRrrorException) e).getMsg());
                                                callBack.onCallBack(resStr.toString());
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        } else {
                                            try {
                                                JSONObject resStr = new JSONObject();
                                                resStr.put("code", "-1");
                                                resStr.put("msg", MyApplication.Companion.instance().getApplicationContext().getString(R.string.error_net_1001));
                                                callBack.onCallBack(resStr.toString());
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    }
                                }));
                    } else {
                        // Reached for values such as "3"; like the first branch, it passes level
                        // 0.
                        addDisposable(retrofitHelper.sendBaseRequest(url, param, method, 0, logData.toString())
                                .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                                .subscribeWith(new CommonSubscriber<ResponseBody>(view) {
                                    @Override
                                    public void onNext(ResponseBody responseBody) {
                                        try {
                                            callBack.onCallBack(responseBody.string());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (e instanceof CommonHttpRrrorException) {
                                            try {
                                                JSONObject resStr = new JSONObject();
                                                resStr.put("code", ((CommonHttpRrrorException) e).getCode());
                                                resStr.put("msg", ((CommonHttpRrrorException) e).getMsg());
                                                callBack.onCallBack(resStr.toString());
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        } else {
                                            try {
                                                JSONObject resStr = new JSONObject();
                                                resStr.put("code", "-1");
                                                resStr.put("msg", MyApplication.Companion.instance().getApplicationContext().getString(R.string.error_net_1001));
                                                callBack.onCallBack(resStr.toString());
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    }
                                }));
                    }
                }

            } catch (Exception ex2) {
                // This only covers exceptions raised while the subscriptions are being built;
                // network failures arrive later in the subscribers' onError methods.
                ex2.printStackTrace();
            }

        }
    }

    /**
     * True when url has the same scheme and host as the base host, both compared
     * case-insensitively, and the same port. Uri.getPort returns -1 when no port is written, so a
     * target with an explicit ":443" does not match a base written without a port. A url with no
     * host, such as a relative string, returns false.
     */
    private boolean isBaseHostUrl(String url) {
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(HttpModule.Companion.getBaseHost(MyApplication.Companion.instance(), false));
        return target.getHost() != null
                && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getScheme() != null
                && target.getScheme().equalsIgnoreCase(base.getScheme())
                && target.getPort() == base.getPort();
    }

    /**
     * Shows "content", followed by a newline and the optional "url", through view.showMessage.
     * Example: {"content":"a"} displays "a\n". "content" is required, and no reply is sent through
     * the callback.
     */
    public void shareText(String requestData, CallBackFunction callBackFunction) {
        if (!TextUtils.isEmpty(requestData)) {
            JsonObject jsonObject = jsonParser.parse(requestData).getAsJsonObject();
            String url = "";
            String content = jsonObject.get("content").getAsString();
            if (jsonObject.has("url")) {
                url = jsonObject.get("url").getAsString();
            }
            view.showMessage(content + "\n" + url);

        }
    }

    /**
     * Displays the required "content" string through view.showError; nothing is returned to the
     * page.
     */
    public void showContent(String requestData, CallBackFunction callBackFunction) {
        if (!TextUtils.isEmpty(requestData)) {
            JsonObject jsonObject = jsonParser.parse(requestData).getAsJsonObject();
            String content = jsonObject.get("content").getAsString();
            view.showError(content);

        }
    }

    /**
     * Uploads the image byte arrays and hands the raw response text to callBack. On failure, a
     * CommonRuntimeException that carries a BaseResult is turned into its code and msg, and
     * Http403Excption becomes code "-1" with the http_403_error text; other errors send no reply.
     */
    public void uploadImagesWithCallback(ArrayList<byte[]> images, final CallBackFunction callBack) {
        {
            addDisposable(retrofitHelper.uploadCdnImagesForResponse(images)
                    .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<ResponseBody>(view) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // The view may already be detached when the response arrives, so it is
                            // checked before use.
                            if (view != null) {
                                view.hideProgress();
                            }
                            try {
                                // A null callBack throws here and is caught below, so the body is
                                // simply dropped.
                                callBack.onCallBack(responseBody.string());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            try {
                                if (e instanceof CommonRuntimeException) {
                                    // A CommonRuntimeException without a BaseResult produces no
                                    // reply to the page.
                                    if (((CommonRuntimeException) e).getBaseResult() != null) {
                                        if (callBack != null) {
                                            JSONObject result = new JSONObject();
                                            result.put("code", ((CommonRuntimeException) e).getBaseResult().getCode());
                                            result.put("msg", ((CommonRuntimeException) e).getBaseResult().getMsg());
                                            callBack.onCallBack(result.toString());
                                        }
                                    }
                                } else if (e instanceof Http403Excption) {
                                    if (callBack != null) {
                                        JSONObject result = new JSONObject();
                                        result.put("code", "-1");
                                        result.put("msg", MyApplication.Companion.instance().getApplicationContext().getString(R.string.http_403_error));
                                        callBack.onCallBack(result.toString());
                                    }

                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }));
        }
    }

    /**
     * Uploads the images and reports the result on the view under pageTag instead of through a
     * callback, so the page identified by the tag can match the result.
     */
    public void uploadImageBytes(ArrayList<byte[]> images, final String pageTag) {
        {
            addDisposable(retrofitHelper.uploadCdnImages(images)
                    .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<UploadImageBean>(view) {
                        @Override
                        public void onNext(UploadImageBean uploadImageBean) {
                            view.hideProgress();
                            view.showImageUploaded(uploadImageBean, pageTag);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Errors are shown under the same pageTag: the server message when a
                            // BaseResult exists, the 403 text for Http403Excption, and an empty
                            // message otherwise.
                            if (e instanceof CommonRuntimeException) {
                                BaseResult baseResult = ((CommonRuntimeException) e).getBaseResult();
                                if (baseResult != null) {
                                    view.showPageInfo(pageTag, baseResult.getMsg());
                                } else {
                                    view.showPageInfo(pageTag, "");
                                }
                            } else if (e instanceof Http403Excption) {
                                view.showPageInfo(pageTag, MyApplication.Companion.instance().getApplicationContext().getString(R.string.http_403_error));
                            } else {
                                view.showPageInfo(pageTag, "");
                            }
                        }
                    }));
        }
    }

    /**
     * Uploads one byte array under fileName through uploadCdnFile and reports it on the view under
     * pageTag, with the same error mapping as uploadImageBytes.
     */
    public void uploadBase64Image(byte[] imgBytes, final String pageTag, String fileName) {
        {
            addDisposable(retrofitHelper.uploadCdnFile(imgBytes, fileName)
                    .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<UploadImageBean>(view) {
                        @Override
                        public void onNext(UploadImageBean uploadImageBean) {
                            view.hideProgress();
                            view.showImageUploaded(uploadImageBean, pageTag);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof CommonRuntimeException) {
                                BaseResult baseResult = ((CommonRuntimeException) e).getBaseResult();
                                if (baseResult != null) {
                                    view.showPageInfo(pageTag, baseResult.getMsg());
                                } else {
                                    view.showPageInfo(pageTag, "");

                                }
                            } else if (e instanceof Http403Excption) {
                                view.showPageInfo(pageTag, MyApplication.Companion.instance().getApplicationContext().getString(R.string.http_403_error));
                            } else {
                                view.showPageInfo(pageTag, "");
                            }


                        }
                    }));
        }
    }

    /**
     * Expects {"type": ..., "datas": [Base64 strings]}, where both members are required. Each
     * entry is decoded in order into a byte array. Type "1" sends the list to the file upload, and
     * any other type sends it to the image upload. Example: type "1" with two strings uploads two
     * files and replies through function.
     */
    public void handleUpload(String requestData, CallBackFunction function) {
        if (!TextUtils.isEmpty(requestData)) {
            JsonObject jsonObject = jsonParser.parse(requestData).getAsJsonObject();
            String type = jsonObject.get("type").getAsString();
            JsonArray stringJsonArray = jsonObject.get("datas").getAsJsonArray();
            ArrayList<byte[]> imageBytes = new ArrayList<>();
            // An empty "datas" array still starts an upload, with an empty list.
            for (int i = 0; i < stringJsonArray.size(); i++) {
                imageBytes.add(Base64Utils.decodeBase64(stringJsonArray.get(i).getAsString()));
            }

            if (!TextUtils.isEmpty(type) && type.equals("1")) {
                uploadFileListWithCallback(imageBytes, function);
            } else {
                uploadImagesWithCallback(imageBytes, function);
            }
        }
    }

    /**
     * Uploads several files and reports the UploadFileBean on the view under pageTag, using the
     * same error-to-showPageInfo mapping as the image variants.
     */
    public void uploadFileBytes(ArrayList<byte[]> files, final String pageTag) {
        {
            addDisposable(retrofitHelper.uploadFiles(files)
                    .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<UploadFileBean>(view) {
                        @Override
                        public void onNext(UploadFileBean uploadFileBean) {
                            view.hideProgress();
                            view.showFileUploaded(uploadFileBean, pageTag);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof CommonRuntimeException) {
                                BaseResult baseResult = ((CommonRuntimeException) e).getBaseResult();
                                if (baseResult != null) {
                                    view.showPageInfo(pageTag, baseResult.getMsg());
                                } else {
                                    view.showPageInfo(pageTag, "");
                                }
                            } else if (e instanceof Http403Excption) {
                                view.showPageInfo(pageTag, MyApplication.Companion.instance().getApplicationContext().getString(R.string.http_403_error));
                            } else {
                                view.showPageInfo(pageTag, "");
                            }

                        }
                    }));
        }
    }

    /**
     * File counterpart of uploadImagesWithCallback: it calls uploadFilesForResponse and replies to
     * callBack with the raw body or the same error JSON.
     */
    public void uploadFileListWithCallback(ArrayList<byte[]> images, final CallBackFunction callBack) {
        {
            addDisposable(retrofitHelper.uploadFilesForResponse(images)
                    .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<ResponseBody>(view) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            if (view != null) {
                                view.hideProgress();
                            }
                            try {
                                callBack.onCallBack(responseBody.string());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            try {
                                if (e instanceof CommonRuntimeException) {
                                    // As in the image version, a missing BaseResult or any other
                                    // exception type leaves the page without a reply.
                                    if (((CommonRuntimeException) e).getBaseResult() != null) {
                                        if (callBack != null) {
                                            JSONObject result = new JSONObject();
                                            result.put("code", ((CommonRuntimeException) e).getBaseResult().getCode());
                                            result.put("msg", ((CommonRuntimeException) e).getBaseResult().getMsg());
                                            callBack.onCallBack(result.toString());
                                        }
                                    }
                                } else if (e instanceof Http403Excption) {
                                    if (callBack != null) {
                                        JSONObject result = new JSONObject();
                                        result.put("code", "-1");
                                        result.put("msg", MyApplication.Companion.instance().getApplicationContext().getString(R.string.http_403_error));
                                        callBack.onCallBack(result.toString());
                                    }

                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }));
        }
    }

    /**
     * Uploads a single file under fileName and shows the UploadFileBean on the view for pageTag,
     * with errors shown through showPageInfo as in uploadFileBytes.
     */
    public void uploadBase64File(byte[] fileBytes, final String pageTag, String fileName) {
        {
            addDisposable(retrofitHelper.uploadFile(fileBytes, fileName)
                    .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<UploadFileBean>(view) {
                        @Override
                        public void onNext(UploadFileBean uploadFileBean) {
                            view.hideProgress();
                            view.showFileUploaded(uploadFileBean, pageTag);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e instanceof CommonRuntimeException) {
                                BaseResult baseResult = ((CommonRuntimeException) e).getBaseResult();
                                if (baseResult != null) {
                                    view.showPageInfo(pageTag, baseResult.getMsg());
                                } else {
                                    view.showPageInfo(pageTag, "");
                                }
                            } else if (e instanceof Http403Excption) {
                                view.showPageInfo(pageTag, MyApplication.Companion.instance().getApplicationContext().getString(R.string.http_403_error));
                            } else {
                                view.showPageInfo(pageTag, "");
                            }


                        }
                    }));
        }
    }
}
