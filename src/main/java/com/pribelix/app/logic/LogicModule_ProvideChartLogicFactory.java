/*
 * Supplies ChartLogic. get() pulls a KyudoPreference from its provider and passes it to
 * LogicModule.provideChartLogic. The static create and the static provide method cover building
 * the factory and calling the module directly.
 */
package com.pribelix.app.logic;

import com.pribelix.app.KyudoPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvideChartLogicFactory implements Factory<ChartLogic> {
  private final LogicModule module;

  private final Provider<KyudoPreference> preferenceProvider;

  public LogicModule_ProvideChartLogicFactory(
      LogicModule module, Provider<KyudoPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ChartLogic get() {
    // The provider is queried on every call, and the module method runs each time, because no
    // instance is stored here.
    return provideChartLogic(module, preferenceProvider.get());
  }

  public static LogicModule_ProvideChartLogicFactory create(
      LogicModule module, Provider<KyudoPreference> preferenceProvider) {
    return new LogicModule_ProvideChartLogicFactory(module, preferenceProvider);
  }

  public static ChartLogic provideChartLogic(LogicModule instance, KyudoPreference preference) {
    // checkNotNull turns a null module result into a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(instance.provideChartLogic(preference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
