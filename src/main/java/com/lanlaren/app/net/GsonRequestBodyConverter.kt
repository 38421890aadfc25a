/*
 * Wraps a request value as a UTF-8 JSON request body whose content is simply value.toString(),
 * with no Gson serialization.
 */
package com.lanlaren.app.net

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Converter

class GsonRequestBodyConverter<T> : Converter<T, RequestBody> {

    private val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()

    override fun convert(value: T): RequestBody? {
        return RequestBody.create(mediaType, value.toString())
    }

}
