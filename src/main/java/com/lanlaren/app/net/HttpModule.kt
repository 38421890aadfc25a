/*
 * Builds and provides, through Dagger, the Retrofit and OkHttp stack that the app's BankApi calls
 * go through. Each call passes a per-method timeout interceptor and then proceedEncrypted.
 * proceedEncrypted encrypts and signs the body under a fresh AES key, stamps common headers and
 * decrypts responses that carry a wrapped key. When HttpCodeUtils.isKeyExpired matches, it resends
 * with a key another thread already fetched, or fetches a new server public key itself; 401s go to
 * retryWithRefreshedToken, which refreshes the token or logs the user out. Key and token state
 * live in Constants and are guarded by secretLock and refreshLock, and failures are sent to Sentry
 * through reportNetworkError.
 */
package com.lanlaren.app.net

import android.app.Application
import android.os.Build
import android.text.TextUtils
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.Constants
import com.lanlaren.app.dc.UserCenter
import com.lanlaren.app.dc.UserCenterFactory
import com.lanlaren.app.model.PublicKey
import com.lanlaren.app.model.PublicKeyBean
import com.lanlaren.app.model.RegisterBean
import com.lanlaren.app.net.scope.DynamicTimeout
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.secret.AesUtil
import com.lanlaren.app.secret.Base64Utils
import com.lanlaren.app.secret.Putils
import com.lanlaren.app.secret.RsaUtils
import com.lanlaren.app.ui.language.ChangeLanguageHelper
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.SentryUtils
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.util.Utility
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.Module
import dagger.Provides
import io.reactivex.Flowable
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.HashMap
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Dns
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Route
import okio.Buffer
import okio.BufferedSource
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Besides its provider methods, the module instance is the `module` argument of proceedEncrypted
 * and retryWithRefreshedToken, so its parser and locks are shared by every request of the client
 * built in provideClient.
 */
@Module
class HttpModule {

    /**
     * Shared by proceedEncrypted, to read the `_clientParamsEncrypt` header, and by encryptParams;
     * both fall back to an empty JSON body when it is null.
     */
    val jsonParser: JsonParser? = JsonParser()
    /**
     * Serializes retryWithRefreshedToken so one thread refreshes the token while later 401s wait
     * and then see a changed stored token and simply resend.
     */
    val refreshLock = Any()
    /**
     * Serializes the key-expired branch of proceedEncrypted so only one thread fetches a new
     * server public key; the others find the csv counter already bumped and resend.
     */
    val secretLock = Any()

    @Provides
    @Singleton
    fun provideRetrofit(builder: Retrofit.Builder, client: OkHttpClient, application: Application): Retrofit {
        // isSave = true also stores the chosen host in Constants.baseUrl; buildApi passes false
        // and leaves it alone.
        return buildRetrofit(builder, client, getBaseHost(application, true))
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // serializeNulls makes Gson write null fields as JSON null instead of omitting them.
        return GsonBuilder().serializeNulls().create()
    }

    @Provides
    @Singleton
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder {
        // This one builder is mutated by provideClient and rebuilt later by buildApi, so clients
        // made there inherit the same interceptors, DNS, timeouts and authenticator.
        return OkHttpClient.Builder()
    }

    @Provides
    @Singleton
    fun provideRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
    }

    @Provides
    @Singleton
    fun provideClient(
        builder: OkHttpClient.Builder,
        application: Application
    ): OkHttpClient {
        // Passes the module itself, so the interceptor works on the instance that owns jsonParser
        // and the locks.
        val interceptor = Interceptor { chain -> proceedEncrypted(this, application, builder, chain) }
        // Application interceptors run in the order added: the timeout override runs first, and
        // LineInterceptor receives the request after it has been encrypted and stamped with
        // headers.
        builder.addInterceptor { chain -> applyDynamicTimeout(chain) }
        builder.addInterceptor(interceptor)
        builder.addInterceptor(LineInterceptor(application))
        builder.dns(object : Dns {
            @Throws(UnknownHostException::class)
            override fun lookup(hostname: String): List<InetAddress> {
                try {
                    var address = DNSParseUtils.resolveHost(hostname)
                    if (!TextUtils.isEmpty(address) && !hostname.contains(address)) {
                        val whiteList = ArrayList<InetAddress>()
                        val inetAddress = InetAddress.getByName(address)
                        if (inetAddress is Inet4Address || inetAddress is Inet6Address) {
                            whiteList.add(inetAddress)
                            Utility.i("zzzzzzzzzz", "builder.dns======" + address)
                            return whiteList
                        } else {
                            Utility.i("zzzzzzzzzz", "builder.dns===111===Dns.SYSTEM.lookup(hostname)===" + Dns.SYSTEM.lookup(hostname))
                            return Dns.SYSTEM.lookup(hostname)
                        }
                    } else {
                        Utility.i("zzzzzzzzzz", "builder.dns======" + Dns.SYSTEM.lookup(hostname))
                        return Dns.SYSTEM.lookup(hostname)
                    }
                } catch (e: Exception) {
                    Utility.i("zzzzzzzzzz", "e======" + e)
                    e.printStackTrace()
                    Utility.i("zzzzzzzzzz", "builder.dns===222===Dns.SYSTEM.lookup(hostname)===" + Dns.SYSTEM.lookup(hostname))
                    return Dns.SYSTEM.lookup(hostname)
                }
            }
        })
        // These 10-second defaults apply unless applyDynamicTimeout overrides them for an
        // annotated service method.
        builder.connectTimeout((10).toLong(), TimeUnit.SECONDS)
        builder.readTimeout((10).toLong(), TimeUnit.SECONDS)
        builder.writeTimeout((10).toLong(), TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        // OkHttp calls this on a 401; a non-null result is resent by OkHttp's follow-up step,
        // below the application interceptors, and null hands the 401 back to the caller.
        builder.authenticator { route, response ->
            retryWithRefreshedToken(this, application, builder, route, response)
        }

        try {
            builder.hostnameVerifier { hostname, session ->
                return@hostnameVerifier verifyHostname(hostname, session)
            }
            // platform trust store that server certificates must chain to
            val systemTrustManager: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    .apply { init(null as KeyStore?) }
                    .trustManagers.filterIsInstance<X509TrustManager>().first()
            // Certificate validity dates are checked and any exception is printed and swallowed;
            // whether the server chain is accepted is decided by the platform trust manager call
            // at the end of checkServerTrusted.
            val xtm: X509TrustManager = object : X509TrustManager {
                override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, s: String) {
                    try {
                        if (x509Certificates.size < 0) {
                            throw IllegalArgumentException("Check Client X509Certificates is empty")
                        }
                        for (certificate in x509Certificates) {
                            certificate?.checkValidity()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun checkServerTrusted(x509Certificates: Array<X509Certificate>, s: String) {
                    try {
                        if (x509Certificates.size < 0) {
                            throw IllegalArgumentException("Check Server X509Certificates is empty")
                        }
                        for (certificate in x509Certificates) {
                            certificate?.checkValidity()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Throws when the chain does not lead to a platform-trusted issuer, which
                    // aborts the TLS handshake.
                    systemTrustManager.checkServerTrusted(x509Certificates, s)
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return systemTrustManager.acceptedIssuers
                }
            }
            // OkHttp requires the trust manager passed with the socket factory to be the one the
            // SSLContext was initialised with, hence the same xtm in both places.
            val trustManagers: Array<TrustManager> = arrayOf(xtm)
            try {
                val sslContext: SSLContext = SSLContext.getInstance("TLS")
                sslContext.init(null, trustManagers, SecureRandom())
                val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory
                builder.sslSocketFactory(sslSocketFactory, xtm)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: java.lang.Exception) {
        }
        return builder.build()
    }

    /**
     * Runs entirely under refreshLock. If the failed request's Authorization differs from the
     * stored token, another thread has already refreshed, so it just resends. With no stored token
     * it gives up. Once BankUtil.countPriorResponses reaches 2 it logs the user out. Otherwise it
     * calls the refresh endpoint synchronously, saves the new tokens and resends. Because the
     * resend happens below the application interceptors, it keeps the body, bano-sign and
     * bano-time that proceedEncrypted computed for the first attempt.
     */
    fun retryWithRefreshedToken(module: HttpModule, application: Application, builder: OkHttpClient.Builder, route: Route?, response: Response): Request? {
        synchronized(module.refreshLock) {
            val userCenter = UserCenterFactory.getInstance(application)
            val request = response.request
            Utility.i("OkHttp", " authenticate --401--" + request.url)

            // Trimmed before comparison so whitespace differences are not read as a refreshed
            // token; null when the header is absent.
            val headerToken = if (request.header("Authorization") != null) request.header("Authorization")?.trim() else null
            val serviceToken = userCenter.getAuthorization().trim()
            Utility.i("OkHttp", " authenticate --401-----" + request.url)
            if (!TextUtils.isEmpty(headerToken) && !TextUtils.isEmpty(serviceToken) && headerToken != serviceToken) { //说明已经被刷新过了，直接取里面的token 重新请求好了
                // Every resend from this method replaces error_411 with "1" along with the new
                // Authorization value.
                val newRequest = response.request.newBuilder().removeHeader("Authorization").addHeader("Authorization", serviceToken).removeHeader("error_411").addHeader("error_411", "1").build()
                Utility.i("OkHttp", " authenticate --401--token has get -resend-" + newRequest)
                return newRequest
            } else {
                // Returning null makes OkHttp deliver the 401 response to the caller unchanged.
                if (TextUtils.isEmpty(serviceToken)) { //为空可能是退出了
                    Utility.i("OkHttp", " authenticate --401--token new null -" + request + "--return--")
                    return null
                } else {
                    val count = BankUtil.countPriorResponses(response)

                    if (count >= 2) { //多次刷新失败 直接退出登录
                        Utility.i("OkHttp", " authenticate --401->2-" + count)
                        if (userCenter.isLoggedIn()) {
                            module.exitToLogin(application)
                        }
                        return null
                    }
                }
                // Reported only on the path that will attempt a refresh; the early returns above
                // skip the report.
                module.reportNetworkError(request, response, null)

                // A fresh client from the shared builder, so the refresh call goes through
                // proceedEncrypted and this authenticator too; synchronized is reentrant, so a
                // nested 401 on this same thread does not block on refreshLock.
                val bankApi: BankApi = module.buildApi(builder, BankApi::class.java, application)
                val jsonObject = JSONObject()
                // A failed put is only printed; the refresh request is still sent with whatever
                // fields were added.
                try {
                    jsonObject.put("refresh_token", userCenter.getRefreshToken())
                    jsonObject.put("grant_type", "refresh_token")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val jstr: String = jsonObject.toString()
                // Synchronous call on the current OkHttp thread; an IOException here propagates
                // out of the authenticator and fails the original call.
                val response1 = bankApi.refreshToken(jstr).execute()

                Utility.i("OkHttp", " authenticate --response1--" + response1?.code().toString())

                // A rejected refresh ends the session, logging out only if the user is still
                // logged in, and returns null so the 401 reaches the caller.
                if (response1 != null && (HttpCodeUtils.isAuthError(response1))) {
                    Utility.i("OkHttp", " authenticate ----400----401--")
                    if (!userCenter.isLoggedIn()) {
                        Utility.i("OkHttp", " authenticate ----400----401--nologin")
                    } else {
                        module.exitToLogin(application)
                    }
                    return null
                }
                // When the body is missing nothing is saved, and the request below is resent with
                // the token already stored.
                val body = if (response1 != null) response1.body() as RegisterBean? else null
                if (body != null) {
                    val register = response1!!.body() as RegisterBean?
                    Utility.i("OkHttp", " authenticate First 获取新的TOKEN")
                    userCenter.saveTokens(register!!)
                }
                // Authorization is read back from userCenter after saveTokens, so it carries the
                // newly saved token.
                val newRequest = response.request.newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", userCenter.getAuthorization())
                        .removeHeader("error_411")
                        .addHeader("error_411", "1").build()
                Utility.i("OkHttp", "  重新发起请求 " + request.url)
                return newRequest
            }
        }
    }

    /**
     * Delegates to the platform default verifier, which checks the hostname against the
     * certificate in the session.
     */
    fun verifyHostname(hostname: String, session: SSLSession): Boolean {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }

    /**
     * Builds a text dump for Sentry: URL, method and request headers, plus status, response
     * headers and body when a response exists, plus the stack trace when an exception is given. It
     * also sets tags, a message and a fingerprint. Any Exception, such as the one from
     * networkResponse!! when the response has no network part, is swallowed so reporting cannot
     * fail the request.
     */
    fun reportNetworkError(request: Request, response: Response?, e: Exception?) {
        try {
            var headers: Headers = request.headers
            if (response != null) {
                // Headers are taken from the request as it went over the network, which can
                // include headers OkHttp added below this interceptor.
                headers = response.networkResponse!!.request.headers
            }
            var reportRequest = request
            if (response != null) {
                reportRequest = response.request
            }
            val headerCount = headers.size
            val buffer = StringBuffer()
            buffer.append("Url : ")
            // trimIndent removes the outer blank lines and indentation and leaves one leading
            // newline, so this appends "\n" plus the URL and the value sits on its own line under
            // "Url : ".
            buffer.append(("\n                    \n                    " + reportRequest.url + "\n                    ").trimIndent())
            buffer.append(("\n                    \n                    Method : " + reportRequest.method + "\n                    ").trimIndent())
            buffer.append("\nRequest Headers : ")
            for (i in 0 until headerCount) {
                val name = headers.name(i)
                buffer.append("\n$name:${headers[name]}")
            }
            if (response != null) {
                buffer.append(("\n                        \n                        Response Code : " + response.code + "\n                        ").trimIndent())
                buffer.append("\nResponse Headers : ")
                val headers2 = response.headers
                val responseHeaderCount = headers2.size
                for (i in 0 until responseHeaderCount) {
                    val name = headers2.name(i)
                    buffer.append("\n$name:${headers2[name]}")
                }
                buffer.append("\nResponse content : \n")
                val body = response.body
                val source: BufferedSource = body!!.source()
                // Buffers the whole body in memory and reads a clone, so the caller can still
                // consume the original response body afterwards.
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                val bodyBuffer = source.buffer.clone()
                val charset = Charset.forName("UTF-8")
                buffer.append(("\n                        \n                        " + bodyBuffer.readString(charset) + "\n                        ").trimIndent())
            }
            if (e != null) {
                val stringWriter = StringWriter()
                e.printStackTrace(PrintWriter(stringWriter))
                buffer.append("\nerror: $stringWriter")
            }
            val event = SentryEvent()
            val message = Message()
            val tags = HashMap<String, String?>()
            //radar_event_trace_id	业务事件id
            tags["radar_event_trace_id"] = "" + reportRequest.header("trace-id")
            if (e != null && e is SocketTimeoutException) { //网络超时
                message.setFormatted("(-1001) - ${reportRequest.url.scheme}://${reportRequest.url.host}${reportRequest.url.encodedPath}")
                tags["radar_event_type"] = "network_error_toast"
                tags["radar_error_code"] = "-1001"
            } else { //非网络请求错误 前端返回错误码看后端给的码
                if (response != null) {
                    message.setFormatted("(" + response.code + ") - " + reportRequest.url.scheme + "://" + reportRequest.url.host + reportRequest.url.encodedPath)
                    tags["radar_error_code"] = "" + response.code.toString()
                } else {
                    message.setFormatted("(6668) - " + reportRequest.url.scheme + "://" + reportRequest.url.host + reportRequest.url.encodedPath)
                    tags["radar_error_code"] = "6668"
                }
                tags["radar_event_type"] = "network_error"
            }
            val map = HashMap<String, Any>()
            map["Content"] = "okhttp error :  \n" + buffer + "\n"
            event.setExtras(map)
            val fingers = ArrayList<String>()
            fingers.add(reportRequest.url.toString())
            // Adding the current time to the fingerprint makes every report its own group instead
            // of merging reports for the same URL.
            fingers.add(System.currentTimeMillis().toString())

            event.setMessage(message)
            event.setFingerprints(fingers)
            event.setTags(tags)
            event.setLevel(SentryLevel.WARNING)
            event.setServerName(reportRequest.url.host)
            Sentry.captureEvent(event)
        } catch (sentryError: Exception) {
        }
    }

    //公共参数处理
    @Throws(JSONException::class)
    fun addHeaders(originalRequest: Request, application: Application, time: Long, bano_sign: String, cipherText: String?): Request {
        // header() replaces existing values, so on the resends in proceedEncrypted the time, sign,
        // cipher-text, csv and trace-id are overwritten with fresh ones. A new trace-id is
        // generated on every call. Authorization is empty when the request carries a no_token
        // header, keeps the request's own value when it has one, and otherwise uses the stored
        // token.
        val request = originalRequest.newBuilder()
                .header("user-agent", Constants.userId)
                .header("local-info", buildLocalInfo(UserCenterFactory.getInstance(application)))
                .header("bano-time", time.toString())
                .header("accept-language", Constants.osName)
                .header("locale", Constants.osLanguage)
                .header("bano-sign", bano_sign)
                .header("sec-version", "v1")
                .header("trace-id", UUID.randomUUID().toString())
                .header("secret-key", Constants.refreshToken ?: "")
                .header("Authorization", if (!TextUtils.isEmpty(originalRequest.header("no_token"))) {
                    ""
                } else {
                    // A caller-supplied Authorization wins over the stored token.
                    if (!TextUtils.isEmpty(originalRequest.header("Authorization")))
                        originalRequest.header("Authorization")!!
                    else
                        UserCenterFactory.getInstance(application).getAuthorization()
                })
                .header("cipher-text", if (cipherText == null) "" else cipherText)
                .header("csv", "" + Constants.appState)
                .header("time-zone", TimeZone.getDefault().id)
                .build()
        return request
    }

    @Throws(JSONException::class)
    fun buildSign(syncTime: Long, contentStr: String?, application: Application, aes_key: String): String {
        val buffer = StringBuffer()
        val timeString = syncTime.toString()
        buffer.append("bano")
                .append(timeString)
                .append(contentStr)
        val userCenter = UserCenterFactory.getInstance(application)
        buffer.append(buildLocalInfo(userCenter))
                .append(aes_key)
        val bytes = buffer.toString().toByteArray(Charset.forName("UTF-8"))
        return Putils.md5Hex(Base64Utils.encodeBase64(bytes))
    }

    @Throws(JSONException::class)
    fun buildLocalInfo(userCenter: UserCenter): String {
        val jsonData = JSONObject()
        jsonData.put("uid", userCenter.getUid())
        jsonData.put("type", "3")
        jsonData.put("ip", Constants.ipAddress)
        jsonData.put("sv", Build.VERSION.RELEASE)
        if (!TextUtils.isEmpty(Constants.versionName)) {
            jsonData.put("av", Constants.versionName)
        }
        jsonData.put("dt", Build.MODEL.replace(" ", ""))
        jsonData.put("d_version", Build.MODEL.replace(" ", ""))
        jsonData.put("d_model", Build.MODEL.replace(" ", ""))
        jsonData.put("device_id", Constants.deviceId)
        return jsonData.toString()
    }

    @Provides
    @Singleton
    fun provideBankApi(retrofit: Retrofit): BankApi {
        // Creates the BankApi used by the app from the singleton Retrofit, so its calls use the
        // fully configured client.
        return createService(retrofit, BankApi::class.java)
    }

    /**
     * Sends a Sentry report before the delayed logout in exitTologinOnly.
     */
    fun exitToLogin(application: Application) {
        Utility.i("OkHttp", " aexitToLogin --------")
        SentryUtils.uploadSentryForExitLogin("refresh token failed, exit login", null)
        exitTologinOnly(application)
    }

    fun exitTologinOnly(application: Application) {
        // Waits 2 seconds on RxJava's default delay scheduler, then logs out, opens login and
        // finishes other activities. Login state is checked again when the timer fires rather than
        // when the method is called.
        Flowable.just("delay").delay(2L, TimeUnit.SECONDS).subscribe { _: String? ->
            if (UserCenterFactory.getInstance(application).isLoggedIn()) {
                Utility.i("OkHttp", " exitTologinOnly --------")
                UserCenterFactory.getInstance(application).logout()
                RouterUtils.openLoginWithToast(1, application)
                if (MyApplication.instance() != null) {
                    MyApplication.instance()!!.finishActivitiesExceptLogin()
                }
            }
        }
    }

    /**
     * A new 16-character AES key is made for each call and RSA-wrapped into the cipher-text header
     * when a server public key is known. Non-multipart bodies are re-encoded as described below,
     * then signed and given common headers before being sent. On key expiry the body is re-encoded
     * with a new time and resent once. Afterwards the secret-key header is stored, 502, 403 and
     * HttpCodeUtils.isUnexpectedError responses become exceptions, and a response with a
     * cipher-text header is decrypted.
     */
    fun proceedEncrypted(module: HttpModule, application: Application, builder: OkHttpClient.Builder, chain: Interceptor.Chain): Response {
        var request = chain.request()
        try {
            val aes_key: String
            val pubKey: String?

            if (!TextUtils.isEmpty(Constants.SERVER_PUBLIC_KEY)) {
                // The random key is created in both branches; only its wrapping into pubKey
                // depends on the server key.
                aes_key = AesUtil.randomString(16)
                Utility.i("OkHttpzzz", "Constants.SERVER_PUBLIC_KEY != null , aes_key===========")
                pubKey = RsaUtils.encryptRsa(aes_key, Constants.SERVER_PUBLIC_KEY)
            } else {
                aes_key = AesUtil.randomString(16)
                Utility.i("OkHttpzzz", "Constants.SERVER_PUBLIC_KEY == null , aes_key===========")
                // Without a server public key the cipher-text header is sent empty while the body
                // is still AES-encrypted with the local key.
                pubKey = ""
                Utility.i("OkHttpzzz", " Consts.SERVER_PUBLIC_KEY null  ")
            }
            var contentStr = ""
            var bodyStr = ""
            var newRequestBody: RequestBody?
            val body = request.body
            // serverApiMsTimeDiff is local minus server time at the last key fetch. For example, a
            // fetch at local 10000 against server 9000 stores 1000, and a later local 20000 gives
            // syncTime 19000. Its decimal string, padded by padKey16, is the AES IV and must match
            // bano-time.
            val syncTime = System.currentTimeMillis() - Constants.serverApiMsTimeDiff
            var paramsHashMapRequestBody: HashMap<String, String>? = null
            if (body != null) {
                val strContentType = body.contentType()?.toString()
                // A body with no content type is treated as non-multipart and gets encrypted.
                if (TextUtils.isEmpty(strContentType) || !strContentType!!.contains("multipart")) {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    // Reads the body in its declared charset, defaulting to UTF-8.
                    var charset: Charset? = Charset.forName("UTF-8")
                    val contentType = body.contentType()
                    if (contentType != null) {
                        charset = contentType.charset(charset)
                    }
                    contentStr = buffer.readString(charset!!)

                    // Optional JSON object of fields to encrypt one by one. The header is removed
                    // before sending. asString makes each value a string, and a nested object
                    // value makes it throw, which fails the call.
                    val headerOnlySignParam = request.header("_clientParamsEncrypt")

                    if (!TextUtils.isEmpty(headerOnlySignParam) && module.jsonParser != null) {
                        request = request.newBuilder().removeHeader("_clientParamsEncrypt").build()
                        paramsHashMapRequestBody = HashMap()
                        val jsonObject = module.jsonParser!!.parse(headerOnlySignParam).getAsJsonObject()
                        for (m in jsonObject.entrySet()) {
                            paramsHashMapRequestBody.put(m.key, m.value.asString)
                        }
                    }

                    // The listed fields are encrypted individually and merged into the body, then
                    // the whole result is encrypted again. For example, body {"a":1} with
                    // {"pwd":"x"} becomes {"a":1,"pwd":"<cipher of x>"} before the outer
                    // encryption; bodyStr keeps that pre-outer JSON for the signature.
                    if (paramsHashMapRequestBody != null && paramsHashMapRequestBody.size > 0) {
                        if (module.jsonParser != null) {
                            bodyStr = module.encryptParams(contentStr, paramsHashMapRequestBody, aes_key, syncTime)
                            Utility.i("OkHttpzzz", "contentStr-paramsEncrypt=====" + bodyStr)
                            val en_contentStr = AesUtil.encrypt(bodyStr, aes_key, AesUtil.padKey16(syncTime.toString()))
                            // The original content type is kept even though the body is now
                            // ciphertext.
                            newRequestBody = RequestBody.create(contentType, en_contentStr)
                        } else {
                            bodyStr = ""
                            newRequestBody = "".toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
                        }
                    } else {
                        if (!TextUtils.isEmpty(contentStr)) {
                            // no_encrypt sends the body in plaintext, but it is still signed; the
                            // no_encrypt header itself is not removed here.
                            if (!TextUtils.isEmpty(request.header("no_encrypt"))) {
                                bodyStr = contentStr
                                newRequestBody = contentStr.toRequestBody(contentType)
                            } else {

                                Utility.i("OkHttpzzz", "contentStrFinal==no params encrypt ===" + contentStr)
                                bodyStr = contentStr
                                val en_contentStr = AesUtil.encrypt(contentStr, aes_key, AesUtil.padKey16(syncTime.toString()))
                                newRequestBody = RequestBody.create(contentType, en_contentStr)
                            }
                        } else {
                            // An empty body is replaced by an empty body typed as JSON, and the
                            // signature covers "".
                            bodyStr = ""
                            newRequestBody = "".toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
                        }
                    }

                    request = request.newBuilder().method(request.method, newRequestBody).build()
                } else {
                    // Multipart bodies are sent unchanged and bodyStr stays "", so the signature
                    // covers no content.
                    request = request.newBuilder().method(request.method, body).build()
                }
            }
            // Signing happens after the body is chosen because the sign covers bodyStr, which is
            // plaintext or the param-encrypted JSON and never the outer ciphertext.
            request = module.addHeaders(request, application, syncTime, module.buildSign(syncTime, bodyStr, application, aes_key), pubKey)

            Utility.i("OkHttpzzz", "request=====" + request)
            var response = chain.proceed(request)
            // Any non-2xx result is reported before any key-expiry or status handling below.
            if (!response.isSuccessful) {
                module.reportNetworkError(request, response, null)
            }
            Utility.i("OkHttp", " response ----" + request.url + "-----------------------" + response.code)
            Utility.i("OkHttpzzz", "response============" + response)
            //410 秘钥过期
            if (HttpCodeUtils.isKeyExpired(response)) {
                synchronized(module.secretLock) {
                    // csv holds the appState the request was sent with. If it differs from the
                    // current value, for example sent as "3" while appState is now 4, another
                    // thread already fetched a new key and this request only needs re-encoding. If
                    // it is equal, this thread fetches the key.
                    val responseSecretStat = response.request.header("csv")
                    if (!TextUtils.isEmpty(responseSecretStat) && responseSecretStat != Constants.appState.toString()) {
                        // the key was already refreshed by another request: resend with the current key
                        val resendSyncTime = System.currentTimeMillis() - Constants.serverApiMsTimeDiff
                        if (body != null) {
                            val strContentType = body.contentType()?.toString()
                            if (TextUtils.isEmpty(strContentType) || !strContentType!!.contains("multipart")) {
                                val contentType = body.contentType()
                                if (paramsHashMapRequestBody != null && paramsHashMapRequestBody!!.size > 0) {
                                    if (module.jsonParser != null) {
                                        bodyStr = module.encryptParams(contentStr, paramsHashMapRequestBody, aes_key, resendSyncTime)
                                        val en_contentStr = AesUtil.encrypt(bodyStr, aes_key, AesUtil.padKey16(resendSyncTime.toString()))
                                        newRequestBody = RequestBody.create(contentType, en_contentStr)
                                    } else {
                                        bodyStr = ""
                                        newRequestBody = "".toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(contentStr)) {
                                        if (!TextUtils.isEmpty(request.header("no_encrypt"))) {
                                            bodyStr = contentStr
                                            newRequestBody = contentStr.toRequestBody(contentType)
                                        } else {
                                            bodyStr = contentStr
                                            val en_contentStr = AesUtil.encrypt(contentStr, aes_key, AesUtil.padKey16(resendSyncTime.toString()))
                                            newRequestBody = RequestBody.create(contentType, en_contentStr)
                                        }
                                    } else {
                                        bodyStr = ""
                                        newRequestBody = "".toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
                                    }
                                }
                                request = request.newBuilder().method(request.method, newRequestBody!!).build()
                            } else {
                                request = request.newBuilder().method(request.method, body).build()
                            }
                        }
                        val sign = module.buildSign(resendSyncTime, bodyStr, application, aes_key)
                        val cipherText = RsaUtils.encryptRsa(aes_key, Constants.SERVER_PUBLIC_KEY)
                        request = module.addHeaders(request, application, resendSyncTime, sign, cipherText)
                        // Closes the failed response to release its connection before proceeding a
                        // second time on the same chain.
                        response.close()
                        response = chain.proceed(request)
                        Utility.i("OkHttpzzz", "412 version ++ =====" + request + "------------------" + response)
                    } else {
                        // The key fetch uses a fresh client from the shared builder, so it also
                        // passes through this interceptor; a failed or missing response closes
                        // both bodies and throws PublicKey410Exception with the localized 410
                        // message.
                        val publicKeyResponse = module.buildApi(builder, BankApi::class.java, application).getPublicKey2(Putils.getPublicKey(application)).execute()
                        if (publicKeyResponse == null || !publicKeyResponse.isSuccessful) {
                            response.close()
                            publicKeyResponse?.errorBody()?.close()
                            throw PublicKey410Exception(410, application.resources.getString(R.string.error_net_410))
                        }
                        // Bumping the counter that addHeaders sends as csv lets concurrent
                        // requests carrying the old value take the resend branch above instead of
                        // fetching again.
                        Constants.appState += 1
                        // Ends with Constants.refreshToken equal to the header's secret-key, then
                        // persists it.
                        if (publicKeyResponse.headers() != null && !TextUtils.isEmpty(publicKeyResponse.headers().get("secret-key"))) {
                            var secretKey = publicKeyResponse.headers().get("secret-key")
                            if (secretKey == null) {
                                secretKey = ""
                            }
                            if (TextUtils.isEmpty(Constants.refreshToken)) {
                                Constants.refreshToken = secretKey
                            } else if (!TextUtils.isEmpty(Constants.refreshToken)) {
                                if (Constants.refreshToken != secretKey) {
                                    Constants.refreshToken = secretKey
                                }
                            }
                            Putils.saveSecretKey(application, Constants.refreshToken)
                        }
                        val publicKeyBean: PublicKeyBean? = publicKeyResponse.body()
                        // When the body has no data, nothing is resent and the original
                        // key-expired response continues to the checks below.
                        val result: PublicKey? = if (publicKeyBean == null) null else publicKeyBean.data
                        if (result != null) {
                            Constants.SERVER_PUBLIC_KEY = result.server_pub
                            // Re-derives the clock offset from the server's time, so later
                            // syncTime values follow the server clock.
                            Constants.serverApiMsTimeDiff = System.currentTimeMillis() - result.time
                            // expire_time is in seconds; for example 3600 makes the key valid
                            // until now + 3,600,000 ms.
                            Constants.SERVER_PUBLIC_KEY_VALID_DURATION = System.currentTimeMillis() + result.expire_time * 1000L
                            Putils.saveServerInfo(application, Constants.SERVER_PUBLIC_KEY, Constants.SERVER_PUBLIC_KEY_VALID_DURATION, Constants.serverApiMsTimeDiff)

                            // 生成公共参数 请求服务器
                            val newSyncTime = System.currentTimeMillis() - Constants.serverApiMsTimeDiff
                            if (body != null) {
                                val strContentType = body.contentType()?.toString()
                                if (TextUtils.isEmpty(strContentType) || !strContentType!!.contains("multipart")) {
                                    val contentType = body.contentType()
                                    if (paramsHashMapRequestBody != null && paramsHashMapRequestBody!!.size > 0) {
                                        if (module.jsonParser != null) {
                                            bodyStr = module.encryptParams(contentStr, paramsHashMapRequestBody, aes_key, newSyncTime)
                                            Utility.i("OkHttpzzz", "contentStr-paramsEncrypt=====" + bodyStr)
                                            val en_contentStr = AesUtil.encrypt(bodyStr, aes_key, AesUtil.padKey16(newSyncTime.toString()))
                                            newRequestBody = RequestBody.create(contentType, en_contentStr)
                                        } else {
                                            bodyStr = ""
                                            newRequestBody = "".toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(contentStr)) {
                                            if (!TextUtils.isEmpty(request.header("no_encrypt"))) {
                                                bodyStr = contentStr
                                                newRequestBody = contentStr.toRequestBody(contentType)
                                            } else {
                                                Utility.i("OkHttpzzz", "contentStr=====" + contentStr)
                                                bodyStr = contentStr
                                                val en_contentStr = AesUtil.encrypt(contentStr, aes_key, AesUtil.padKey16(newSyncTime.toString()))
                                                newRequestBody = RequestBody.create(contentType, en_contentStr)
                                            }
                                        } else {
                                            bodyStr = ""
                                            newRequestBody = "".toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
                                        }
                                    }

                                    request = request.newBuilder().method(request.method, newRequestBody!!).build()
                                } else {
                                    request = request.newBuilder().method(request.method, body).build()
                                }
                            }
                            val sign = module.buildSign(newSyncTime, bodyStr, application, aes_key)
                            val cipherText = RsaUtils.encryptRsa(aes_key, Constants.SERVER_PUBLIC_KEY)
                            request = module.addHeaders(request, application, newSyncTime, sign, cipherText)
                            // Closes the expired response before resending with the new key, new
                            // time and new signature.
                            response.close()
                            response = chain.proceed(request)
                            Utility.i("OkHttpzzz", "412 version =====" + request + "------------------" + response)
                        }
                    }
                }
            }
            // Any response, including a resend, may rotate the secret key; the stored value ends
            // equal to the header and is persisted so the next addHeaders sends it.
            if (!TextUtils.isEmpty(response.header("secret-key"))) {
                val secretKey = response.header("secret-key").toString()
                if (TextUtils.isEmpty(Constants.refreshToken)) {
                    Constants.refreshToken = secretKey
                } else if (!TextUtils.isEmpty(Constants.refreshToken)) {
                    if (Constants.refreshToken != secretKey) {
                        Constants.refreshToken = secretKey
                    }
                }
                Putils.saveSecretKey(application, Constants.refreshToken)
            }
            // Closes before throwing so the connection is released; the message comes from the
            // app's string resources.
            if (response.code == 502) {
                response.close()
                throw BadGateWayException(502, application.resources.getString(R.string.exception_502))
            }
            if (response.code == 403) {
                response.close()
                throw Http403Excption(403, application.resources.getString(R.string.http_403_error))
            }
            /**
             * 异常的动作返回全部提示后端给的msg
             */
            if (HttpCodeUtils.isUnexpectedError(response)) {
                // Headers remain readable after close; the server's msg header is preferred, with
                // the HTTP reason phrase as fallback.
                response.close()
                if (TextUtils.isEmpty(response.header("msg"))) {
                    throw CommonHttpRrrorException(response.code, response.message)
                } else {
                    throw CommonHttpRrrorException(response.code, response.header("msg"))
                }
            }

            if (!TextUtils.isEmpty(response.header("cipher-text"))) {
                // The response's key is RSA-decrypted with the cached private key, and its IV is
                // the response's bano-time padded to 16.
                val decryptAesKey = RsaUtils.decryptRsa(response.header("cipher-text"), Putils.getCachedPrivateKey(application))
                val body = response.body
                // string() reads and closes the body, which is why a new JSON body is attached in
                // the decrypted case.
                val bodyDecrypt = body!!.string()
                if (!TextUtils.isEmpty(decryptAesKey) && !TextUtils.isEmpty(bodyDecrypt)) {
                    val bodyson = AesUtil.decrypt(bodyDecrypt, decryptAesKey, AesUtil.padKey16(response.header("bano-time")))
                    Utility.i("OkHttpzzz", "bodyDecrypt=====" + request.url + "=======" + bodyson)
                    val newBuilder = response.newBuilder()
                    val contentType = "application/json; charset=UTF-8".toMediaTypeOrNull()
                    return newBuilder.body(ResponseBody.create(contentType, bodyson!!)).build()
                }
            }
            return response
        } catch (e: IOException) {
            module.reportNetworkError(request, null, e)
            e.printStackTrace()
            throw e
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Finds the Retrofit service method from the Invocation tag. A DynamicTimeout annotation with
     * timeout > 0 sets connect, read and write to that many seconds for this call only; for
     * example, 30 gives 30 s each. Requests without the tag or annotation keep the 10-second
     * defaults.
     */
    fun applyDynamicTimeout(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method: Method? = request.tag(Invocation::class.java)?.method()
        val timeout = method?.getAnnotation(DynamicTimeout::class.java)
        if (timeout != null && timeout.timeout > 0) {
            return chain.withConnectTimeout(timeout.timeout, TimeUnit.SECONDS)
                    .withReadTimeout(timeout.timeout, TimeUnit.SECONDS)
                    .withWriteTimeout(timeout.timeout, TimeUnit.SECONDS)
                    .proceed(request)
        }
        return chain.proceed(request)
    }

    /**
     * Parses the body as a JSON object, or starts an empty one when the body is empty. Each listed
     * value is AES-encrypted with the call's key and time-based IV and written under its key,
     * replacing any field of the same name. A body that is not a JSON object makes the parse
     * throw.
     */
    fun encryptParams(contentStr: String?, paramsHashMapRequestBody: HashMap<String, String>?, aes_key: String, syncTime: Long): String {
        var encrypt: String
        var jsonObject: JsonObject
        if (jsonParser != null) {
            if (!TextUtils.isEmpty(contentStr)) {
                jsonObject = jsonParser.parse(contentStr).getAsJsonObject()
                for (m in paramsHashMapRequestBody!!.entries) {
                    encrypt = AesUtil.encrypt(m.value, aes_key, AesUtil.padKey16(syncTime.toString()))
                    jsonObject.addProperty(m.key, encrypt)
                }
            } else {
                jsonObject = JsonObject()
                for (m in paramsHashMapRequestBody!!.entries) {
                    encrypt = AesUtil.encrypt(m.value, aes_key, AesUtil.padKey16(syncTime.toString()))
                    jsonObject.addProperty(m.key, encrypt)
                }
            }
            Utility.i("OkHttpzzz", "contentStr-paramsEncrypt=====" + jsonObject)
            return jsonObject.toString()
        } else {
            return ""
        }

    }

    fun <T> createService(retrofit: Retrofit, clazz: Class<T>?): T {
        return retrofit.create(clazz)
    }

    /**
     * Builds a new Retrofit and client on every call, with the base host not saved and the Gson
     * converter. Without the RxJava adapter only Call-returning methods work, which matches the
     * synchronous execute() uses here.
     */
    fun <T> buildApi(httpClient: OkHttpClient.Builder, c: Class<T>?, application: Application): T {
        val builder = Retrofit.Builder()
                .baseUrl(HttpModule.getBaseHost(application, false))
                .addConverterFactory(GsonConverterFactory())
        return builder.client(httpClient.build()).build().create(c)
    }


    /**
     * Adds the RxJava2 adapter so BankApi methods can return reactive types; the converter is
     * registered after any already on the shared builder.
     */
    fun buildRetrofit(builder: Retrofit.Builder, client: OkHttpClient, baseUrl: String): Retrofit {
        return builder.baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

    }

    companion object {

        /**
         * Reads currentServer (default 0) into Constants.buildCode and picks a host from it and
         * Constants.osLanguage. Code 0 changes the default only for "CN" or "HK". Codes 1 and 2
         * each choose among three hosts, using the third when the language is empty or anything
         * else. Other codes use one fixed host. The comparison is case-sensitive, so "cn" takes
         * the fallback. An exception keeps the host chosen so far.
         */
        fun getBaseHost(application: Application, isSave: Boolean): String {
            var host = "https://www.service-one.example"
            try {
                ChangeLanguageHelper.init(application)
                Constants.buildCode = SharedPreferenceUtils.getSettingPreferences(application).getInt("currentServer", 0)
                if (Constants.buildCode == 0) {
                    if (!TextUtils.isEmpty(Constants.osLanguage)) {
                        if ("CN".equals(Constants.osLanguage)) {
                            host = "https://bjwww.service-two.example"
                        } else if ("HK".equals(Constants.osLanguage)) {
                            host = "https://hkwww.service-one.example"
                        }
                    }
                } else if (Constants.buildCode == 1) {
                    if (!TextUtils.isEmpty(Constants.osLanguage)) {
                        if ("CN".equals(Constants.osLanguage)) {
                            host = "https://sandboxbjwww.service-three.example"
                        } else if ("HK".equals(Constants.osLanguage)) {
                            host = "https://sandboxhkwww.service-one.example"
                        } else {
                            host = "https://sandboxwww.service-one.example"
                        }
                    } else {
                        host = "https://sandboxwww.service-one.example"
                    }
                } else if (Constants.buildCode == 2) {
                    if (!TextUtils.isEmpty(Constants.osLanguage)) {
                        if ("CN".equals(Constants.osLanguage)) {
                            host = "https://testbjwww.service-three.example"
                        } else if ("HK".equals(Constants.osLanguage)) {
                            host = "https://testhkwww.service-one.example"
                        } else {
                            host = "https://testwww.service-one.example"
                        }
                    } else {
                        host = "https://testwww.service-one.example"
                    }
                } else {
                    host = "https://devwww.service-one.example"
                }
            } catch (e: Exception) {
            }
            Utility.i("OkHttpzzz", "HOST===========" + host)
            // Only the caller that passes true records the result in Constants.baseUrl.
            if (isSave) {
                Constants.baseUrl = host
            }
            return host
        }
    }
}
