package com.lanlaren.app.base;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Glide 请求管理器工厂。
 */
public class PIcassoFactory {
    public static RequestManager glideManager;

    /**
     * 获取单例的 RequestManager，必要时创建图片缓存目录。
     */
    public synchronized static RequestManager getRequestManager(Context context) {
        // Created once, from the first caller's application context; later contexts are ignored. The images
        // cache folder prefers external cache and falls back to internal cache when external
        // storage is unavailable.
        if (glideManager == null) {
            File cacheDir = context.getExternalCacheDir() == null ? context.getCacheDir() : context.getExternalCacheDir();
            File cacheFile = new File(cacheDir, "images");
            if (!cacheFile.exists()) {
                cacheFile.mkdirs();
            }
            glideManager = Glide.with(context.getApplicationContext());
        }
        return glideManager;
    }
}
