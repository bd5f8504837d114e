/*
 * Dagger factory that obtains the Application from a KyudoScoreModule. Each get calls the module's
 * provideApplication and passes the result through Preconditions.checkNotNull, so a null from the
 * module fails there with the given message instead of reaching the caller.
 */
package com.pribelix.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KyudoScoreModule_ProvideApplicationFactory implements Factory<Application> {
  private final KyudoScoreModule module;

  public KyudoScoreModule_ProvideApplicationFactory(KyudoScoreModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static KyudoScoreModule_ProvideApplicationFactory create(KyudoScoreModule module) {
    return new KyudoScoreModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(KyudoScoreModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
