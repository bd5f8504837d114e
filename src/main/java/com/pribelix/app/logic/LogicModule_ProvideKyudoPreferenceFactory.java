/*
 * Builds the KyudoPreference from the Application. get() asks the Application provider for the
 * Application and passes it to LogicModule.provideKyudoPreference. Several other factories in this
 * package take a Provider of the same KyudoPreference type.
 */
package com.pribelix.app.logic;

import android.app.Application;

import com.pribelix.app.KyudoPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideKyudoPreferenceFactory implements Factory<KyudoPreference> {
  private final LogicModule module;

  private final Provider<Application> applicationProvider;

  public LogicModule_ProvideKyudoPreferenceFactory(
      LogicModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KyudoPreference get() {
    // The factory keeps no result, so each get() calls the provider and the module method again.
    return provideKyudoPreference(module, applicationProvider.get());
  }

  public static LogicModule_ProvideKyudoPreferenceFactory create(
      LogicModule module, Provider<Application> applicationProvider) {
    return new LogicModule_ProvideKyudoPreferenceFactory(module, applicationProvider);
  }

  public static KyudoPreference provideKyudoPreference(
      LogicModule instance, Application application) {
    // A null from the module is rejected with a NullPointerException that carries this message,
    // rather than being returned.
    return Preconditions.checkNotNull(instance.provideKyudoPreference(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
