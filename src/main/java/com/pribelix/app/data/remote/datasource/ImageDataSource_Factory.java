/*
 * Dagger factory that builds a new ImageDataSource around the ImageApi taken from its provider.
 * get() asks the provider on every call and keeps no instance of its own.
 */
package com.pribelix.app.data.remote.datasource;

import com.pribelix.app.data.remote.ImageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageDataSource_Factory implements Factory<ImageDataSource> {
  private final Provider<ImageApi> imageApiProvider;

  public ImageDataSource_Factory(Provider<ImageApi> imageApiProvider) {
    this.imageApiProvider = imageApiProvider;
  }

  @Override
  public ImageDataSource get() {
    return newInstance(imageApiProvider.get());
  }

  public static ImageDataSource_Factory create(Provider<ImageApi> imageApiProvider) {
    return new ImageDataSource_Factory(imageApiProvider);
  }

  /**
   * Builds the data source straight from a given ImageApi, with no provider involved.
   */
  public static ImageDataSource newInstance(ImageApi imageApi) {
    return new ImageDataSource(imageApi);
  }
}
