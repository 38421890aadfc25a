/*
 * Converts a JSONObject into a React Native WritableMap. convertJsonToMap and the private
 * convertJsonToArray call each other for every nested object or array, so nesting of any depth is
 * copied. Each value is matched by type in a fixed order and written with the matching put or push
 * call.
 */
package com.lanlaren.app.ui.rn;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/**
 * Turns the JSON the app builds for the mini apps into React Native maps and arrays, nested
 * objects and arrays included. Whole numbers become ints (or doubles when too large).
 */
public class RnUtil {

    public static WritableMap convertJsonToMap(JSONObject jsonObject) throws JSONException {
        WritableMap map = Arguments.createMap();
        // Keys are copied in the order the iterator gives them, and an empty object yields an
        // empty map.
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.get(key);
            // A Map value is wrapped in a JSONObject, so the next branch converts it as a nested
            // map.
            if (value instanceof Map) {
                value = new JSONObject((Map<?, ?>) value);
            }
            // The branch order matters. Integer is tested before Number, or every int would be
            // written as a double. So 5 stays the int 5, while a Long or a Double such as 2.5 goes
            // to putDouble.
            if (value instanceof JSONObject) {
                map.putMap(key, convertJsonToMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                map.putArray(key, convertJsonToArray((JSONArray) value));
            } else if (value instanceof Boolean) {
                map.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                map.putInt(key, (Integer) value);
            } else if (value instanceof Number) {
                map.putDouble(key, ((Number) value).doubleValue());
            } else if (value == null || value == JSONObject.NULL) {
                // Both a Java null and JSONObject.NULL become an explicit null entry.
                map.putNull(key);
            } else {
                // Any other value, strings included, is written as its toString text.
                map.putString(key, value.toString());
            }
        }
        return map;
    }

    private static WritableArray convertJsonToArray(JSONArray jsonArray) throws JSONException {
        WritableArray array = Arguments.createArray();
        // Elements are pushed in index order, using the same type order as convertJsonToMap.
        for (int i = 0; i < jsonArray.length(); i++) {
            Object value = jsonArray.get(i);
            if (value instanceof JSONObject) {
                array.pushMap(convertJsonToMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                array.pushArray(convertJsonToArray((JSONArray) value));
            } else if (value instanceof Boolean) {
                array.pushBoolean((Boolean) value);
            } else if (value instanceof Integer) {
                array.pushInt((Integer) value);
            } else if (value instanceof Number) {
                array.pushDouble(((Number) value).doubleValue());
            } else if (value == null || value == JSONObject.NULL) {
                array.pushNull();
            } else {
                array.pushString(value.toString());
            }
        }
        return array;
    }
}
