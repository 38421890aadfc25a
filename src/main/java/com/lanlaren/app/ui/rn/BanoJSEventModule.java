/*
 * React Native module, registered as BANOJSEventModule, that pushes data from Java to JavaScript.
 * nativeCallRn emits its argument under the event name BanoClientEvent through the device event
 * emitter of the context kept at construction, so JS listeners subscribed to that name receive it.
 */
package com.lanlaren.app.ui.rn;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

//rn 的event 发送
public class BanoJSEventModule extends ReactContextBaseJavaModule {

    public static final String TAG = "TAG";
    public static final String REACT_NATIVE_CLASSNAME= "BANOJSEventModule";
    public static final String EVENT_NAME = "BanoClientEvent";

    public BanoJSEventModule(ReactApplicationContext context){
        super(context);
        mContext = context;
    }
    @Override
    @NonNull
    public String getName() {
        return REACT_NATIVE_CLASSNAME;
    }
    private ReactApplicationContext mContext;

    public void nativeCallRn(Object args){
        mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(EVENT_NAME, args);
    }
}
