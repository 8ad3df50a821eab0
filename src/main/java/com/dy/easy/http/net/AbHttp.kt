/*
 * Turns a subclass-supplied base URL and interceptors into Retrofit service proxies, using the
 * custom Gson converter and an OkHttp client with 60-second connect and read timeouts.
 */
package com.dy.easy.http.net

import com.dy.easy.http.conver.CusGsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * 网络请求基类
 */
abstract class AbHttp {
    /**
     * 配置baseUrl
     */
    abstract fun baseUrl(): String


    /**
     * 配置拦截器
     */
    open fun interceptors(): Iterable<Interceptor> {
        // By default there are no interceptors; subclasses override this to add them.
        return arrayListOf()
    }


    /**
     * 连接超时
     */
    private val CONNECT_TIME = 60L

    /**
     * 读取超时
     */
    private val READ_TIME = 60L

    /**
     * 配置retrofit
     */
    private fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(CusGsonConverterFactory.create())
            .client(initClient())
            .baseUrl(baseUrl())
            .build()
    }


    private fun initClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Interceptors are added in the order the iterable yields them, which is the order they
        // run in.
        interceptors().forEach {
            builder.addInterceptor(it)
        }
        //设置连接超时
        builder.connectTimeout(CONNECT_TIME, TimeUnit.SECONDS)
        //设置读取超时
        builder.readTimeout(READ_TIME, TimeUnit.SECONDS)
        //构建Client
        return builder.build()
    }

    /**
     * 获取接口service
     */
    open fun <S> createService(service: Class<S>): S {
        // Each call builds a new Retrofit and a new OkHttpClient, so nothing is cached between
        // services.
        return getRetrofit().create(service)
    }

}
