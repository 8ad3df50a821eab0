/*
 * Helpers that turn strings, maps and files into Retrofit request values. Each extension has a
 * top-level twin renamed with @JvmName, so Java callers get a separate static name for each
 * helper.
 */
package com.dy.easy.http.params

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * JSON 请求体（@Body 接口）
 */
fun String.createJsonPart(): RequestBody =
    toRequestBody("application/json; charset=UTF-8".toMediaType())

/**
 * Without the rename, this function and the extension above would compile to the same static
 * method signature.
 */
@JvmName("createJsonPartOf")
fun createJsonPart(json: String): RequestBody = json.createJsonPart()

/**
 * @QueryMap 参数
 */
fun Map<String, String>.createQueryParams(): Map<String, String> = HashMap(this)

/**
 * Returns a HashMap copy, so changes to the caller's map after this call don't reach the request.
 */
@JvmName("createQueryParamsOf")
fun createQueryParams(map: Map<String, String>): Map<String, String> = map.createQueryParams()

/**
 * 上传文件的表单请求体：文件放在 file 字段，fileName 不为空时再带一个 fileName=params 的字段
 */
fun File.createRequestBody(fileName: String = "", params: String = ""): RequestBody {
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("file", name, asRequestBody("image/*".toMediaType()))
    if (fileName.isNotEmpty()) builder.addFormDataPart(fileName, params)
    return builder.build()
}

@JvmName("createRequestBodyOf")
fun createRequestBody(file: File, fileName: String = "", params: String = ""): RequestBody =
    file.createRequestBody(fileName, params)
