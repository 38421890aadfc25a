/*
 * Registers the app's two React Native native modules with a React instance. createNativeModules
 * builds a new BanoNativeModule and BanoJSEventModule for the given context, stores them in public
 * fields so Java code can reach them, for example to call nativeCallRn, and returns both. Each
 * call replaces the stored modules, and no view managers are provided.
 */
package com.lanlaren.app.ui.rn;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        nativeModule =  new BanoNativeModule(reactContext);
        jsEventModule = new BanoJSEventModule(reactContext);
        List<NativeModule> modules = new ArrayList<>();

        modules.add(nativeModule);
        modules.add(jsEventModule);
        return modules;
    }

    public BanoNativeModule nativeModule;
    public BanoJSEventModule jsEventModule;

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
