/*
 * Binds each repository interface to its data source class, so code asking for
 * NotificationRepository or ImageRepository receives the matching data source that Dagger builds.
 */
package com.pribelix.app.di

import com.pribelix.app.data.remote.datasource.ImageDataSource
import com.pribelix.app.data.remote.datasource.NotificationDataSource
import com.pribelix.app.data.remote.repository.ImageRepository
import com.pribelix.app.data.remote.repository.NotificationRepository

import dagger.Binds
import dagger.Module

@Module
interface RepositoryModule {

    @Binds
    fun bindNotification(dataSource: NotificationDataSource): NotificationRepository

    @Binds
    fun bindImageRe(dataSource: ImageDataSource): ImageRepository

}
