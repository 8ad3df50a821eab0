/*
 * Converts Retrofit bodies with one Gson instance. Each response body is read fully into a string
 * and checked for a non-zero top-level "code". Only then is it handed to the Gson adapter for the
 * declared type. Request bodies are the adapter's JSON sent as UTF-8 application/json. Instances
 * come only from create().
 */
package com.dy.easy.http.conver

import com.dy.easy.http.exception.ResultException
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson 转换器：响应先按 BaseResponse{code,msg,timestamp,data} 读出业务码，
 * 业务码不为 0 时抛出带服务端 code 和 msg 的 ResultException，否则按接口声明的类型解析。
 */
class CusGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        @JvmStatic
        fun create(): CusGsonConverterFactory = CusGsonConverterFactory(Gson())
    }

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val json = it.string()
                val envelope = JsonParser.parseString(json).asJsonObject
                // A missing code counts as success (0), and a non-numeric code throws from asInt.
                // A body that is not a JSON object already fails at asJsonObject. Example:
                // {"code":401,"msg":"x"} throws ResultException(401, "x"), and a JSON null msg
                // gives a null message.
                val code = envelope.get("code")?.asInt ?: 0
                if (code != 0) {
                    val msg = envelope.get("msg")?.takeUnless { m -> m.isJsonNull }?.asString
                    throw ResultException(code, msg)
                }
                // The same full string is parsed again, so the declared type is mapped onto the
                // whole envelope, not only its data field.
                adapter.fromJson(json)
            }
        }
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // The cast lets the converter accept Any; it relies on Retrofit passing values of the type
        // it asked this adapter for.
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return Converter<Any, RequestBody> { value ->
            adapter.toJson(value).toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }
}
