package com.lanlaren.app.testing;

import com.facebook.hermes.reactexecutor.RuntimeConfig;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for React Native's Hermes JS engine (libhermes.so, libhermes_executor.so), native libraries
 * the JVM cannot load under Robolectric. Loading them does nothing, and creating the engine throws, so
 * React Native's context creation (on its create_react_context thread) gives up as it does whenever the
 * JS context can't be made. A React screen opens and runs the app's own code; no JS runs. SoLoader itself
 * is real: a test gives the app a native library folder (empty). Registered in robolectric.properties
 * (shadows=..., instrumentedPackages=...).
 */
@Implements(className = "com.facebook.hermes.reactexecutor.HermesExecutor", isInAndroidSdk = false)
public class ShadowHermesExecutor {

    @Implementation
    public static void loadLibrary() {
    }

    @Implementation
    protected void __constructor__(RuntimeConfig config, boolean enableDebugger, String debuggerName) {
        throw new UnsupportedOperationException("no Hermes engine on the JVM: the JS bundle is not run");
    }
}
