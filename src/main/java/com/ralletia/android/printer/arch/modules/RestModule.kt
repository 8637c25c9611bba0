package com.ralletia.android.printer.arch.modules

import c9.q0_2

import com.ralletia.android.printer.data.network.Api
import com.ralletia.android.printer.data.repositories.LocalRepository

import gg.b0_2
import gg.c_2
import gg.e_2
import gg.f0_2
import gg.g0_2
import gg.i_2
import gg.v_2

import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request

import rd.b_2
import rd.d_2

import yf.a_2

@Suppress("unused")
class RestModule {
    fun provideHttpClient(localRepository: LocalRepository): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // Every request gets a JSON content type and, when the stored token is not blank, a
            // bearer Authorization header.
            addInterceptor {
                val original: Request = it.request()
                val requestBuilder: Request.Builder = original.newBuilder()
                    .method(original.method, original.body)

                requestBuilder.addHeader("Content-Type", "application/json")

                // The token is read on each request, so a newly saved token applies to the next
                // call without rebuilding the client.
                val token = localRepository.getAccessToken()
                if (!token.isBlank()) {
                    requestBuilder.addHeader(HEADER_AUTH, "$AUTH_PREFIX$token")
                }

                val request: Request = requestBuilder.build()
                // Connect, write and read timeouts are each 40 seconds for every call through this
                // client.
                it.withConnectTimeout(40, TimeUnit.SECONDS)
                    .withWriteTimeout(40, TimeUnit.SECONDS)
                    .withReadTimeout(40, TimeUnit.SECONDS)
                    .proceed(request)
            }
            // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
            protocols(Collections.singletonList(Protocol.HTTP_1_1))
        }.build()
    }

    fun provideJsonParser(): a_2 {
        return q0_2.c {
            c = true
        }
    }

    fun provideRetrofit(client: OkHttpClient, jsonParser: a_2): g0_2 {
        val platform = b0_2.c

        // The base URL has to end with a slash so relative endpoints resolve below it.
        val baseUrl = "https://api.service.example/api/v1/".toHttpUrl()
        val pathSegments = baseUrl.pathSegments
        // "/api/v1/" splits into segments "api", "v1" and "", so the check passes; without the
        // trailing slash it throws IllegalArgumentException.
        require("" == pathSegments[pathSegments.size - 1]) { "baseUrl must end in /: $baseUrl" }

        val converterFactories = listOf(b_2("application/json".toMediaType(), d_2.a_2(jsonParser)))

        val callbackExecutor = platform.a()
        val hasJava8Types = platform.a

        // The default factory is always added; when hasJava8Types is set, another factory comes
        // before it.
        val callAdapterFactories = ArrayList<c_2.a_2>()
        val defaultCallAdapterFactory = i_2(callbackExecutor)
        callAdapterFactories.addAll(
            if (hasJava8Types) Arrays.asList<c_2.a_2>(e_2.a, defaultCallAdapterFactory)
            else Collections.singletonList<c_2.a_2>(defaultCallAdapterFactory)
        )

        // Built-in converters go first, the optional converter last.
        val allConverterFactories = ArrayList(
            listOf(gg.a_2()) + converterFactories +
                (if (hasJava8Types) Collections.singletonList(v_2.a) else Collections.emptyList())
        )

        return g0_2(
            client,
            baseUrl,
            Collections.unmodifiableList(allConverterFactories),
            Collections.unmodifiableList(callAdapterFactories),
            callbackExecutor
        )
    }

    fun provideApi(retrofit: g0_2): Api {
        // A proxy can only implement interfaces, so a class here fails early.
        require(Api::class.java.isInterface) { "API declarations must be interfaces." }

        // The service interface and all its super interfaces must not be generic.
        val interfaces = ArrayDeque<Class<*>>(1)
        interfaces.add(Api::class.java)
        // Breadth-first walk over Api and every interface it extends; the first generic one
        // aborts, and its name goes in the message.
        while (!interfaces.isEmpty()) {
            val candidate = interfaces.removeFirst()
            if (candidate.typeParameters.isNotEmpty()) {
                val message = StringBuilder("Type parameters are unsupported on ")
                message.append(candidate.name)
                if (candidate != Api::class.java) {
                    message.append(" which is an interface of ")
                    message.append(Api::class.java.name)
                }
                throw IllegalArgumentException(message.toString())
            }
            Collections.addAll(interfaces, *candidate.interfaces)
        }

        // Eagerly loads every service method when the client asks for it.
        if (retrofit.g) {
            val platform = b0_2.c
            for (method in Api::class.java.declaredMethods) {
                // Static methods are skipped, and so are default methods when platform.a is set.
                if (!(platform.a && method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                    retrofit.b(method)
                }
            }
        }

        val api = Proxy.newProxyInstance(
            Api::class.java.classLoader,
            arrayOf<Class<*>>(Api::class.java),
            f0_2(retrofit)
        ) as Api
        // Each call replaces the proxy kept in the companion.
        apiInstance = api
        return api
    }

    companion object {
        /**
         * Null until provideApi has run.
         */
        var apiInstance: Api? = null
        private const val HEADER_AUTH: String = "Authorization"
        private const val AUTH_PREFIX: String = "Bearer "
    }
}
