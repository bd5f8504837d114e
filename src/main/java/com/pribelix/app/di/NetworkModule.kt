/*
 * Builds the HTTP stack through Dagger. A singleton OkHttpClient with fixed timeouts feeds a
 * Retrofit.Builder that adds RxJava call adaptation and Gson conversion using the singleton Gson.
 * provideRetrofit then finishes that builder with the base URL. The builder itself is unscoped, so
 * each injection of it yields a new one.
 */
package com.pribelix.app.di

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    @Provides @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().apply {
        // Connecting and writing give up after 10 seconds, while reading gives up after 30, which
        // leaves more time for slow response bodies.
        connectTimeout(10, TimeUnit.SECONDS)
        writeTimeout(10, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
    }.build()

    @Provides
    fun provideRetrofitBuilder(okHttpClient: OkHttpClient, gson: Gson): Retrofit.Builder =
        Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))

    /**
     * Retrofit requires the base URL to end with "/" so relative paths resolve under it. The
     * system property kyudo.api.url, when set, points the app at another server.
     */
    @Provides @Singleton
    fun provideRetrofit(builder: Retrofit.Builder): Retrofit = builder.run {
        baseUrl(System.getProperty(KEY_API_URL, "https://raw.githubusercontent.com/example-user/AppNotification/master/"))
        build()
    }

    const val KEY_API_URL = "kyudo.api.url"

    @Provides @Singleton
    fun provideGson(): Gson = Gson()
}
