package com.lanlaren.app.net

import android.app.Application
import com.lanlaren.app.base.Constants
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the requests made for the server's base host to the line in use, Constants.baseUrl (the server's own
 * host until a line or domain is chosen). Requests for other hosts go out unchanged.
 */
class LineInterceptor(val application: Application) : Interceptor {

    private val baseHost by lazy { HttpModule.getBaseHost(application, false).toHttpUrlOrNull() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val line = Constants.baseUrl.toHttpUrlOrNull()
        val base = baseHost
        if (line == null || base == null || request.url.host != base.host || request.url.port != base.port) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder().scheme(line.scheme).host(line.host).port(line.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
