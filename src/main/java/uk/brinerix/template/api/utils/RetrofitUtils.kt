package uk.brinerix.template.api.utils

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit clients of the CRM and CMS repositories. Every client shares one OkHttp
 * client (connection pool and threads), parses bodies with Gson and returns RxJava 2 types that
 * do nothing until subscribed.
 */
object RetrofitUtils {

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
    }

    /**
     * A null baseUrl is passed by the calls that take an absolute @Url (next-page links); Retrofit
     * still needs a base, so the current API base URL stands in and the absolute URL wins.
     */
    fun getRetrofit(baseUrl: String?): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl ?: ApiUtils.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }
}
