package com.lanlaren.app.util.bridge;

/**
 * Native side of one handler name that the page can call.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
