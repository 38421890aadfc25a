/*
 * Hosts a React Native screen whose JS bundle is read from a file on the device. The static
 * componentName and bundleDirectory must be set before the activity is created, because
 * createReactActivityDelegate reads them to build a DispatchDelegate. That delegate builds its own
 * ReactNativeHost once, pointing at index.js inside bundleDirectory under the RN root directory,
 * registers MyReactPackage next to the main package, and clears the host when the delegate is
 * destroyed.
 */
package com.lanlaren.app.ui.rn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.lanlaren.app.util.RNUtils;
import com.lanlaren.app.util.Utility;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

public class MyReactActivity2 extends ReactActivity {

    /**
     * Static, so shared by all instances; a new value only affects delegates built afterwards.
     */
    public static String componentName = "";
    public static String bundleDirectory = "";

  @Override
  public ReactActivityDelegate createReactActivityDelegate() {
      Utility.i("rn_test", "MyReactActivity createReactActivityDelegate  " );
    // The main module name is fixed to index, so this activity always loads index.js from
    // bundleDirectory.
    return new DispatchDelegate(this, bundleDirectory,"index" ,componentName);
  }

  @Override
  public String getMainComponentName() {
      Utility.i("rn_test", "MyReactActivity getMainComponentName  " + componentName);
    return componentName;
  }

    public final int overlayRequestCode = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If a request code is [overlayRequestCode], then we check to see
        // whether the SYSTEM_ALERT_WINDOW permission is granted for the
        // application.
        if (requestCode == overlayRequestCode) {
            Settings.canDrawOverlays(this);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Overrides getReactNativeHost to build a host of its own for this activity's bundle directory
     * and module.
     */
    public class DispatchDelegate extends ReactActivityDelegate {
        public Activity activity;
        public String componentName;
        public String mainModuleName;
        public String bundleDir;
        private ReactNativeHost reactNativeHost;

        public DispatchDelegate(Activity activity, @Nullable String bundleDir, @Nullable String mainModuleName, @Nullable String componentName) {
            super(activity, componentName);
            this.activity = activity;
            this.componentName = componentName;
            this.mainModuleName = mainModuleName;
            this.bundleDir = bundleDir;
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // The host is cleared only if getReactNativeHost ever built it.
            if (reactNativeHost != null) {
                reactNativeHost.clear();
            }
        }

        @Override
        public ReactNativeHost getReactNativeHost() {
            // The host is created on first use and cached, so later calls return the same
            // instance.
            if (reactNativeHost != null) {
                return reactNativeHost;
            }
            reactNativeHost = new ReactNativeHost(this.activity.getApplication()) {
                @Nullable
                @Override
                public String getJSBundleFile() {
                    // Example: with bundleDir abc and mainModuleName index the path is the RN root
                    // directory, then abc, then index.js, joined by the platform separator.
                    String file = RNUtils.Companion.getRnRootDirs().getAbsolutePath() +  File.separator + bundleDir + File.separator + mainModuleName + ".js";
                    Utility.i("rn_test", "MyReactActivity getJSBundleFile file  " + file);
                    return file;
                }

                @Override
                public boolean getUseDeveloperSupport() {
                    // Developer support is off, so the bundle comes from getJSBundleFile.
                    return false;
                }

                @Override
                public List<ReactPackage> getPackages() {
                    // MyReactPackage adds BanoNativeModule and BanoJSEventModule to this host.
                    return Arrays.<ReactPackage>asList(
                            new MainReactPackage(),
                            new MyReactPackage()
                    );
                }

                @Override
                public String getJSMainModuleName() {
                    return mainModuleName;
                }
            };
            return reactNativeHost;
        }
    }
}
