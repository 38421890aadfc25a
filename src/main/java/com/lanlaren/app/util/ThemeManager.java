/*
 * Resolves a theme attribute through the context's theme, following references, to either a color
 * value or the resource id behind it.
 */
package com.lanlaren.app.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * 获取Theme 属性
 */
public class ThemeManager {

    public static int getThemeColor(Context context, int styledId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(styledId, typedValue, true);
        // A resourceId of 0 means the attribute resolved to a literal value, so the raw data is
        // returned instead of loading a color resource.
        if (typedValue.resourceId == 0) {
            return typedValue.data;
        }
        return context.getResources().getColor(typedValue.resourceId);
    }
    /**
     * 获取主题属性对应的资源id
     */
    public  static int getThemeResourceId(Context context,int styledId){
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(styledId, typedValue, true);
        // Returns 0 when the attribute holds a literal value or does not resolve.
        return typedValue.resourceId;
    }
}
