/*
 * Supplies Gson by calling provideGson on the NetworkModule object. get() and the static
 * provideGson() take the same path, and each call asks the module again rather than caching the
 * result.
 */
package com.pribelix.app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no dependency, so one shared instance serves every caller.
 */
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();

  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkModule_ProvideGsonFactory create() {
    return INSTANCE;
  }

  public static Gson provideGson() {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
