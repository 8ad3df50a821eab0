/*
 * Supplies the app's OkHttp setup to the base client: a base URL, and two interceptors that log
 * each call and attach the login token header to every outgoing request.
 */
package com.dy.easy.library_http.net

import com.dy.easy.http.net.AbHttp
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class Http : AbHttp() {


    companion object {
        /**
         * Created on first access under a lock, so concurrent callers share one instance.
         */
        val http: Http by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Http() }
    }

    override fun interceptors() = arrayListOf<Interceptor>(
        initLogInterceptor(),
        HeadIntercept()
    )

    private fun initLogInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return loggingInterceptor
    }


    override fun baseUrl(): String {
        // A JVM system property overrides the endpoint; without it the built-in default address is
        // used.
        return System.getProperty("dy.http.baseUrl", "https://api.travel.example/app/")
    }

    /**
     * 添加header
     */
    private class HeadIntercept : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            return chain.proceed(addHeaders(builder))
        }

        /**
         * The token is read when each request is sent, so a new login applies to the next request
         * without rebuilding the client.
         */
        private fun addHeaders(builder: Request.Builder): Request {
            return builder
                .addHeader("token", LoginServiceImplWrap.getLoginToken())
                .build()
        }

    }

}
