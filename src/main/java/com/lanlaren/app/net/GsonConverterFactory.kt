package com.lanlaren.app.net

import com.google.gson.GsonBuilder
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Joins the app's converters: bodies go out as their text, answers are read as a BaseResult and then as the
 * call's type. ResponseBody answers and RequestBody bodies never get here (Retrofit's own converters take them).
 */
class GsonConverterFactory : Converter.Factory() {

    private val gson = GsonBuilder().serializeNulls().create()

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        return GsonResponseBodyConverter<Any>(type, gson)
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>,
                                      retrofit: Retrofit): Converter<*, RequestBody> {
        return GsonRequestBodyConverter<Any>()
    }
}
