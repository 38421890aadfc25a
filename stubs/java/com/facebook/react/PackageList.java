// Stand-in for com.facebook.react.PackageList, which React Native's Gradle plugin generates from the
// autolinked native modules (this build has no such plugin). No community module is linked, so the
// list holds React Native's own MainReactPackage, as the generated class does then.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

public class PackageList {
    private final Application application;

    public PackageList(Application application) {
        this.application = application;
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.<ReactPackage>asList(new MainReactPackage()));
    }
}
