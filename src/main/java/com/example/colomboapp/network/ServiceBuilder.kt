package com.example.colomboapp.network

import com.example.colomboapp.BuildConfig
import com.example.colomboapp.utils.AuthInterceptor
import com.example.colomboapp.views.MainActivity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @property interceptor HttpLoggingInterceptor instance to see from logCat what he Api is receiving and returns, in debug builds only.
 * @property okHttpClient Instance for Okhttp
 * @property retrofit Instance of retrofit for consuming Api.
 *
 */
object ServiceBuilder {


    private lateinit  var interceptor: HttpLoggingInterceptor
    private lateinit var okHttpClient: OkHttpClient
     var gson: Gson


    /**
     * Kotlin runs init blocks and property initializers in declaration order. This block must stay
     * above retrofit, or okHttpClient is read before it is assigned.
     */
    init {
        interceptor = HttpLoggingInterceptor()
        interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // Application interceptors run in the order added. The logger is second, so in debug builds
        // it sees the request after AuthInterceptor has changed it, with full bodies.
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10,TimeUnit.SECONDS)
            .readTimeout(10,TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor(MainActivity.instance))
            .addInterceptor(interceptor)
            .writeTimeout(20,TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()

        // The converter below builds its own default Gson, so this lenient instance is only used
        // by callers that read ServiceBuilder.gson.
        gson = GsonBuilder()
            .setLenient()
            .create()
    }


    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("colombo.baseUrl", Constants.COLOMBO_BASE_URL_SANDBOX))
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient).build()

    fun<T> buildService(service:Class<T>): T{
        return retrofit.create(service)
    }


}
