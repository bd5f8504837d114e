/*
 * Dagger factory that produces a Context from KyudoScoreModule, given an Application provider. On
 * each get it first asks the provider for the Application and then hands it to the module's
 * provideContext. Preconditions.checkNotNull rejects a null result with the shown message.
 */
package com.pribelix.app;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KyudoScoreModule_ProvideContextFactory implements Factory<Context> {
  private final KyudoScoreModule module;

  private final Provider<Application> applicationWrapperProvider;

  public KyudoScoreModule_ProvideContextFactory(KyudoScoreModule module,
      Provider<Application> applicationWrapperProvider) {
    this.module = module;
    this.applicationWrapperProvider = applicationWrapperProvider;
  }

  @Override
  public Context get() {
    // The provider is queried anew on every get, and this factory stores neither the Application
    // nor the resulting Context.
    return provideContext(module, applicationWrapperProvider.get());
  }

  public static KyudoScoreModule_ProvideContextFactory create(KyudoScoreModule module,
      Provider<Application> applicationWrapperProvider) {
    return new KyudoScoreModule_ProvideContextFactory(module, applicationWrapperProvider);
  }

  public static Context provideContext(KyudoScoreModule instance, Application applicationWrapper) {
    return Preconditions.checkNotNull(instance.provideContext(applicationWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
