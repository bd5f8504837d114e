package com.pribelix.app.logic;

import com.pribelix.app.KyudoPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartLogic_MembersInjector implements MembersInjector<ChartLogic> {
  private final Provider<KyudoPreference> preferenceProvider;

  public ChartLogic_MembersInjector(Provider<KyudoPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<ChartLogic> create(Provider<KyudoPreference> preferenceProvider) {
    return new ChartLogic_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(ChartLogic instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(ChartLogic instance, KyudoPreference preference) {
    instance.preference = preference;
  }
}
