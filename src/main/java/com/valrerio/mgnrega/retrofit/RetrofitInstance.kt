package com.valrerio.mgnrega.retrofit

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {
    /**
     * With the system property mgnrega.server set (e.g. "http://127.0.0.1:8080"), the scheme and
     * host of url are replaced by it and the path is kept, so one local server answers every base
     * URL by path. Unset, url is returned as is.
     */
    fun serverUrl(url: String): String = System.getProperty("mgnrega.server")
        ?.let { url.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: url

    val BASE_URL_OLD = "https://geoportal.mp.gov.in/pnrdapi/api/"
    val BASE_URL = "https://sipri.mp.gov.in/sipri_api/api/"
    val BASE_URL1 = "https://sipri.mp.gov.in/sipri_api/api/"
    val Base_URL_khasra = "https://mpbhulekh.gov.in/RCMS/MAPIT/"
    val BASE_URL2 = "https://nregarep2.nic.in/webapi/api/"
    val Base_URL_Samagra = "https://gisuat.mp.gov.in/parakhapi/api/"
    val BASE_URL_GT = "http://203.0.113.24:5002/api/plantation/"

    // Request lines and response codes are logged without bodies; the password header is masked
    private val logging = HttpLoggingInterceptor().apply {
        // BASIC logs no headers at all, so redactHeader only takes effect if the level is raised
        // to HEADERS or BODY.
        level = HttpLoggingInterceptor.Level.BASIC
        redactHeader("Password")
    }

    /**
     * All four Retrofit instances share this client and its connection pool. Each timeout covers
     * one phase: the read timeout applies between bytes, so a slow download can run past 90
     * seconds overall.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(90, TimeUnit.SECONDS)
        .readTimeout(90, TimeUnit.SECONDS)
        .writeTimeout(90, TimeUnit.SECONDS)
        .addInterceptor(logging)
        .build()

    /**
     * Retrofit requires each base URL to end in "/", or baseUrl throws.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(serverUrl(BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()
    val khasraRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl(serverUrl(Base_URL_khasra))
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()
    /**
     * BASE_URL1 currently holds the same string as BASE_URL, so apiService2 and apiService reach
     * the same host until one constant changes.
     */
    val retrofit2: Retrofit = Retrofit.Builder()
        .baseUrl(serverUrl(BASE_URL1))
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()
    val nregaRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl(serverUrl(BASE_URL2))
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()
    /**
     * create returns a proxy. Every instance is built on first access to this object.
     */
    val apiService: ApiService = retrofit.create(ApiService::class.java)
    val khasraApiService: ApiService = khasraRetrofit.create(ApiService::class.java)
    val apiService2: ApiService = retrofit2.create(ApiService::class.java)
    val nregaApiService: ApiService = nregaRetrofit.create(ApiService::class.java)
}
