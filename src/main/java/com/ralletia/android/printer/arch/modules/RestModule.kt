/*
 * Builds the networking stack in order: an OkHttp client whose interceptor adds JSON and
 * bearer-token headers, then a JSON parser, a Retrofit instance over both, and finally the Api
 * service. The access token is read from LocalRepository on every request, so a token saved later
 * applies without rebuilding the client. provideApi also stores the service in the companion's
 * apiInstance for code that has no injected reference.
 */
package com.ralletia.android.printer.arch.modules

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import com.ralletia.android.printer.data.network.Api
import com.ralletia.android.printer.data.repositories.LocalRepository

import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlinx.serialization.json.Json

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request

import retrofit2.Retrofit

@Suppress("unused")
class RestModule {
    fun provideHttpClient(localRepository: LocalRepository): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // Runs for each call, rebuilding the request with its own method and body and then
            // adding headers.
            addInterceptor {
                val original: Request = it.request()
                val requestBuilder: Request.Builder = original.newBuilder()
                    .method(original.method, original.body)

                requestBuilder.addHeader("Content-Type", "application/json")

                val token = localRepository.getAccessToken()
                // A blank or empty token leaves the Authorization header off; otherwise the header
                // becomes "Bearer " followed by the token.
                if (!token.isBlank()) {
                    requestBuilder.addHeader(HEADER_AUTH, "$AUTH_PREFIX$token")
                }

                val request: Request = requestBuilder.build()
                // The 40-second connect, write and read timeouts apply to this chain only,
                // overriding the client's defaults.
                it.withConnectTimeout(40, TimeUnit.SECONDS)
                    .withWriteTimeout(40, TimeUnit.SECONDS)
                    .withReadTimeout(40, TimeUnit.SECONDS)
                    .proceed(request)
            }
            protocols(Collections.singletonList(Protocol.HTTP_1_1))
        }.build()
    }

    fun provideJsonParser(): Json {
        return Json {
            // Fields in responses that the models don't declare are skipped instead of failing
            // decoding.
            ignoreUnknownKeys = true
        }
    }

    fun provideRetrofit(client: OkHttpClient, jsonParser: Json): Retrofit {
        // The base URL has to end with a slash so relative endpoints resolve below it.
        // The system property printer.api.url, when set, replaces the literal (a server on this machine).
        val baseUrl = (System.getProperty(API_URL_PROPERTY) ?: "https://api.service.example/api/v1/").toHttpUrl()
        val pathSegments = baseUrl.pathSegments
        // A trailing slash gives an empty last segment: ".../api/v1/" yields [api, v1, ""], while
        // ".../api/v1" yields [api, v1] and fails here with IllegalArgumentException.
        require("" == pathSegments[pathSegments.size - 1]) { "baseUrl must end in /: $baseUrl" }

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(jsonParser.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    fun provideApi(retrofit: Retrofit): Api {
        val api = retrofit.create(Api::class.java)
        apiInstance = api
        return api
    }

    companion object {
        var apiInstance: Api? = null
        private const val HEADER_AUTH: String = "Authorization"
        private const val AUTH_PREFIX: String = "Bearer "
        private const val API_URL_PROPERTY: String = "printer.api.url"

        /**
         * The host that relative media paths are put after: the system property printer.media.url
         * when set (a server on this machine), else the literal the caller names.
         */
        fun mediaHost(default: String): String = System.getProperty("printer.media.url") ?: default
    }
}
