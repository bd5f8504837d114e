/*
 * Fills ChangeLogLogic's preference field after construction: injectMembers takes a
 * KyudoPreference from the provider and assigns it to the package-visible field, replacing
 * whatever the constructor stored.
 */
package com.pribelix.app.logic;

import com.pribelix.app.KyudoPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLogLogic_MembersInjector implements MembersInjector<ChangeLogLogic> {
  private final Provider<KyudoPreference> preferenceProvider;

  public ChangeLogLogic_MembersInjector(Provider<KyudoPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<ChangeLogLogic> create(
      Provider<KyudoPreference> preferenceProvider) {
    return new ChangeLogLogic_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(ChangeLogLogic instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(
      ChangeLogLogic instance, KyudoPreference preference) {
    // A direct field write, which works because the field is non-private and in the same package.
    instance.preference = preference;
  }
}
