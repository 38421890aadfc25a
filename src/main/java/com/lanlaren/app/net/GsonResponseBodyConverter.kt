/*
 * Reads a response body once and checks its code through BaseResult. Only codes 0, 1994 and 3990
 * have the same text parsed again into the target type.
 */
package com.lanlaren.app.net

import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.util.Utility
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

class GsonResponseBodyConverter<T>(val type: Type, val gson: Gson) : Converter<ResponseBody, Any> {
    override fun convert(value: ResponseBody): Any? {
        var body: String? = null
        var result: BaseResult? = null
        try {
            body = value.string()
            Utility.i("zzzzzzzzz", "body=====$body")
            result = gson.fromJson<BaseResult>(body, BaseResult::class.java)
            // An empty JSON body parses to null, and the converter then returns null.
            result?:return null
            return when (result.code) {
                0 -> {
                    gson.fromJson<Any>(body, type)
                }
                1994 -> {
                    gson.fromJson<Any>(body, type)
                }
                3990 -> {
                    gson.fromJson<Any>(body, type)
                }
                else -> {
                    // Any other code throws with the parsed result and the raw text. The first
                    // catch below rethrows these as a fresh CommonRuntimeException, so it is not
                    // wrapped again.
                    throw CommonRuntimeException(result, body)
                }
            }
        } catch (e: CommonRuntimeException) {
            throw CommonRuntimeException(result, body)
        } catch (e: Exception) {
            // Read or parse failures are rewrapped as a plain RuntimeException that carries only
            // the message.
            throw RuntimeException(e.message)
        } finally {
            // Runs on every path, after the body has been read.
            value.close()
        }
    }


}
