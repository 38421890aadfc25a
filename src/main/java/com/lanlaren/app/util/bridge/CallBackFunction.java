package com.lanlaren.app.util.bridge;

/**
 * Answer to one bridge message; the data goes back to the page's callback.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
