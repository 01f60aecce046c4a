/*
 * Builds the Retrofit converter factory. Requests and most replies go through Jackson with the
 * shared JacksonUtils mapper. Replies typed BaseResponse are parsed as a tree instead, so their
 * data stays raw JSON text.
 */
package com.elrivia.sun.net

import com.elrivia.sun.util.JacksonUtils
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import java.lang.reflect.Type

/**
 * Jackson for every type, except BaseResponse, whose data is kept as raw JSON text.
 */
object ConverterFactoryProvider {

    @JvmStatic
    fun create(): Converter.Factory = object : Converter.Factory() {
        private val jackson = JacksonConverterFactory.create(JacksonUtils.getInstance())

        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
            // Only an exact BaseResponse type is caught here. Any other type, even one that wraps
            // BaseResponse, goes to Jackson.
            if (type != BaseResponse::class.java) {
                return jackson.responseBodyConverter(type, annotations, retrofit)
            }
            return Converter<ResponseBody, BaseResponse> { body ->
                body.use {
                    // A missing status or message becomes an empty string via path. For data,
                    // absent or JSON null gives null, a string gives its text without quotes, and
                    // an object gives its JSON, e.g. {"a":1}.
                    val node = JacksonUtils.getInstance().readTree(it.string())
                    val data = node.get("data")
                    BaseResponse(
                            node.path("status").asText(""),
                            node.path("message").asText(""),
                            if (data == null || data.isNull) null else if (data.isTextual) data.asText() else data.toString()
                    )
                }
            }
        }

        override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit) =
                jackson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
