package com.zendetor.job.retrofit.converter.converter_request_url

import com.google.gson.Gson
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

val gson = Gson()

/**
 * Returns null for endpoints whose response converter is a CustomConverter, so Retrofit asks the
 * factories after this one. Other endpoints get the next adapter.
 */
class UrlAwareCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Check if the response converter is an instance of CustomConverter
        val callAdapter = retrofit.nextCallAdapter(this, returnType, annotations)
        return when (val converter = retrofit.responseBodyConverter<Any>(returnType, annotations)) {
            is CustomConverter<*> -> {
                // Decline, so that another factory supplies the call adapter
                null
            }

            else -> {
                // Use the default call adapter for other endpoints
                callAdapter
            }
        }
    }
}
