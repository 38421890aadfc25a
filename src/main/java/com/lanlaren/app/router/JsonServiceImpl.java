/*
 * Gives ARouter a JSON serialization service at the routed path, delegating every conversion to
 * one Gson instance; init does nothing.
 */
package com.lanlaren.app.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * @description 基于 Gson 的 ARouter 序列化服务
 */
@Route(path = "/yourservicegroupname/json")
public class JsonServiceImpl implements SerializationService {
    /**
     * Default-configured Gson shared by the three conversion methods.
     */
    public Gson gson = new Gson();

    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return gson.fromJson(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Accepts a Type so that generic targets, such as parameterized lists, can be parsed.
        return gson.fromJson(input, clazz);
    }
}
