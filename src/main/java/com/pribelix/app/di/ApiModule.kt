/*
 * Dagger module that turns the shared Retrofit instance into the notification and image API
 * interfaces, each created once per singleton component.
 */
package com.pribelix.app.di

import com.pribelix.app.data.remote.ImageApi
import com.pribelix.app.data.remote.NotificationApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object ApiModule {

    @Provides @Singleton
    fun provideNotification(retrofit: Retrofit): NotificationApi = retrofit.create(NotificationApi::class.java)

    @Provides @Singleton
    fun provideImage(retrofit: Retrofit): ImageApi = retrofit.create(ImageApi::class.java)
}
