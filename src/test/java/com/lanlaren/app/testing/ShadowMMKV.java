package com.lanlaren.app.testing;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for MMKV's JNI library (libmmkv.so), which cannot load on the JVM under Robolectric.
 * Only the native methods behind the app's calls are shadowed; MMKV's own Java code (initialize,
 * mmkvWithID, the SharedPreferences and Editor methods, importFromSharedPreferences) runs as is on
 * top. Each MMKV id gets an in-memory map, kept for the life of the Robolectric sandbox and emptied
 * between tests by the resetter; nothing is written to disk. MMKV.initialize() needs no shadow:
 * System.loadLibrary is a no-op in instrumented classes, and so is the unshadowed jniInitialize.
 * Registered in robolectric.properties (shadows=..., instrumentedPackages=...). Robolectric runs the
 * resetters of ShadowProviders only, not of shadows listed there: {@link Provider} (listed in
 * META-INF/services) runs this one.
 */
@Implements(className = "com.tencent.mmkv.MMKV", isInAndroidSdk = false)
public class ShadowMMKV {

    /** Native handle per MMKV id, and the values stored under each handle. */
    private static final Map<String, Long> handles = new HashMap<>();
    private static final Map<Long, Map<String, Object>> stores = new ConcurrentHashMap<>();

    @RealObject private Object realMMKV;

    /** Handles stay valid, so an MMKV instance kept from an earlier test sees its id's emptied store. */
    @Resetter
    public static void reset() {
        for (Map<String, Object> store : stores.values()) store.clear();
    }

    public static class Provider implements ShadowProvider {
        @Override
        public void reset(ClassTracker classTracker) {
            ShadowMMKV.reset();
        }

        @Override
        public String[] getProvidedPackageNames() {
            return new String[0];
        }

        @Override
        public Collection<Map.Entry<String, String>> getShadows() {
            return Collections.emptyList();
        }
    }

    @Implementation
    protected static synchronized long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath,
            long expectedCapacity) {
        Long handle = handles.get(mmapID);
        if (handle == null) {
            handle = handles.size() + 1L;
            handles.put(mmapID, handle);
            stores.put(handle, new ConcurrentHashMap<>());
        }
        return handle;
    }

    /** One process here, so every instance is opened in the mode it was created with. */
    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        return get(handle, key, Boolean.class, defaultValue);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        return get(handle, key, Integer.class, defaultValue);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        return get(handle, key, Long.class, defaultValue);
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        return get(handle, key, Float.class, defaultValue);
    }

    /** As in the native library, a null value removes the key. */
    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return get(handle, key, String.class, defaultValue);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        String[] value = get(handle, key, String[].class, null);
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return stores.get(handle).containsKey(key);
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        stores.get(handle).remove(key);
    }

    @Implementation
    protected void clearAll() {
        long handle = ReflectionHelpers.getField(realMMKV, "nativeHandle");
        stores.get(handle).clear();
    }

    private static boolean put(long handle, String key, Object value) {
        if (value == null) stores.get(handle).remove(key);
        else stores.get(handle).put(key, value);
        return true;
    }

    /** A value stored with another type reads as the default (the native library would misread its bytes). */
    private static <T> T get(long handle, String key, Class<T> type, T defaultValue) {
        Object value = stores.get(handle).get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }
}
