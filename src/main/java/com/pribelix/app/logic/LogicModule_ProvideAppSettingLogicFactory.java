/*
 * Supplies AppSettingLogic to Dagger: get() takes a KyudoPreference from its provider and passes
 * it to LogicModule.provideAppSettingLogic. The static create builds the factory, and the static
 * provideAppSettingLogic lets a caller run the module method with values it already holds.
 */
package com.pribelix.app.logic;

import com.pribelix.app.KyudoPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideAppSettingLogicFactory implements Factory<AppSettingLogic> {
  private final LogicModule module;

  private final Provider<KyudoPreference> preferenceProvider;

  public LogicModule_ProvideAppSettingLogicFactory(
      LogicModule module, Provider<KyudoPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AppSettingLogic get() {
    // No instance is kept here, so each call asks the provider again and calls the module method
    // again.
    return provideAppSettingLogic(module, preferenceProvider.get());
  }

  public static LogicModule_ProvideAppSettingLogicFactory create(
      LogicModule module, Provider<KyudoPreference> preferenceProvider) {
    return new LogicModule_ProvideAppSettingLogicFactory(module, preferenceProvider);
  }

  public static AppSettingLogic provideAppSettingLogic(
      LogicModule instance, KyudoPreference preference) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(instance.provideAppSettingLogic(preference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
