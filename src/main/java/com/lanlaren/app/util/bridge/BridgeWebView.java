/*
 * Each side sends a message by turning it into JSON: the page posts through the object added by
 * addJavascriptInterface, and native code runs a script call that hands the JSON to the page. A
 * message with a callback gets a callbackId, and the sending side keeps the callback in a map
 * until a reply carrying that id as responseId returns; the callback is then removed.
 * BridgeWebViewClient injects the bridge script after each page load, so native calls made before
 * that reach no page-side code. Both maps are plain HashMaps used only on the main thread, because
 * messages from the page are posted there.
 */
package com.lanlaren.app.util.bridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a two-way message bridge. The page gets window.WebViewJavascriptBridge with
 * callHandler(name, data, callback), registerHandler(name, handler), send(data, callback) and
 * init(handler); native code uses registerHandler, callHandler and send here. Messages are JSON
 * objects with handlerName, data and callbackId, answered by responseId and responseData.
 */
public class BridgeWebView extends WebView {

    /**
     * Must match the name the bridge script calls send on.
     */
    static final String JS_INTERFACE = "BanoJsBridge";

    /**
     * The leading check returns when the bridge already exists, so a second injection after
     * another page-finished event keeps the same handlers and pending callbacks. The closing
     * WebViewJavascriptBridgeReady event lets page scripts wait for the bridge before calling it.
     */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=1,messageHandler;"
            + "function post(m){" + JS_INTERFACE + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){messageHandler=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){var m={data:d};if(n){m.handlerName=n;}"
            + "if(cb){var id='cb_'+(uid++)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}post(m);},"
            + "send:function(d,cb){this.callHandler(null,d,cb);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){delete callbacks[m.responseId];cb(m.responseData);}return;}"
            + "var respond=function(r){if(m.callbackId){post({responseId:m.callbackId,responseData:r});}};"
            + "var h=m.handlerName?handlers[m.handlerName]:messageHandler;if(h){h(m.data,respond);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    public interface OnScrollChangeListener {
        void onPageEnd(int x, int y, int oldx, int oldy);

        void onPageTop(int x, int y, int oldx, int oldy);

        void onScrollChanged(int x, int y, int oldx, int oldy);
    }

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * Callbacks for native calls that are waiting for the page's answer, keyed by callbackId.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private OnScrollChangeListener onScrollChangeListener;
    /**
     * Together with the current time, this counter makes callback ids unique, for example
     * JAVA_CB_1_ followed by the time in milliseconds.
     */
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Script must be enabled for the bridge to run at all. Setting another WebViewClient later
        // replaces this one and stops the bridge script from being injected.
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored, and a second handler under the same name replaces the first.
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    /** Calls the page's handler of that name; its answer arrives in responseCallback. */
    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        sendToPage(handlerName, data, responseCallback);
    }

    /** Sends data to the page's default handler (the one given to init). */
    public void send(String data, CallBackFunction responseCallback) {
        sendToPage(null, data, responseCallback);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    void injectBridgeScript() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    private void sendToPage(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject message = new JSONObject();
        try {
            if (handlerName != null) {
                message.put("handlerName", handlerName);
            }
            // Android's JSONObject drops the key when data is null, so the page then sees data as
            // undefined.
            message.put("data", data);
            if (responseCallback != null) {
                // The callback is stored before the message goes out, so the page's answer finds
                // it.
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        dispatchToPage(message);
    }

    private void dispatchToPage(JSONObject message) {
        // JSONObject.quote turns the JSON text into a quoted script string, so {"data":"hi"}
        // becomes "{\"data\":\"hi\"}", which the page then parses with JSON.parse.
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ");", null);
    }

    /** Handles one message from the page, on the main thread. */
    void handleMessageFromPage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        String responseId = message.optString("responseId", null);
        // A responseId marks the page's answer to an earlier native call. Its callback is removed
        // from the map so it runs at most once, and an unknown id is ignored.
        if (responseId != null) {
            CallBackFunction callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.onCallBack(message.optString("responseData", null));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        // Reply function handed to the handler; it does nothing when the page sent no callbackId.
        CallBackFunction respond = data -> {
            if (callbackId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", data);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            dispatchToPage(response);
        };
        String handlerName = message.optString("handlerName", null);
        // An unregistered name also falls back to the default handler. If that handler was set to
        // null, the message is dropped.
        BridgeHandler handler = handlerName == null ? defaultHandler : messageHandlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(message.optString("data", null), respond);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener == null) {
            return;
        }
        // getContentHeight is in page units, so it is scaled to view pixels before the comparison.
        float contentHeight = getContentHeight() * getScale();
        // Top is checked first, so a page at scroll 0 reports top even when it fits on screen. For
        // example, with content 3000 px, view 1000 px and t 2000, 3000 - (1000 + 2000) = 0, which
        // is below 1, so onPageEnd fires.
        if (t == 0) {
            onScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else if (contentHeight - (getHeight() + t) < 1) {
            onScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else {
            onScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    private class JsInterface {
        @JavascriptInterface
        public void send(String json) {
            post(() -> handleMessageFromPage(json));
        }
    }
}
