/*
 * Assigns the two @Inject fields of an existing ReviewLogic. injectMembers takes the Application
 * and then the KyudoPreference from their providers and writes each through a static helper. The
 * static helpers can also be called alone to set a single field.
 */
package com.pribelix.app.logic;

import android.app.Application;

import com.pribelix.app.KyudoPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewLogic_MembersInjector implements MembersInjector<ReviewLogic> {
  private final Provider<Application> contextProvider;

  private final Provider<KyudoPreference> kyudoPreferenceProvider;

  public ReviewLogic_MembersInjector(
      Provider<Application> contextProvider,
      Provider<KyudoPreference> kyudoPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.kyudoPreferenceProvider = kyudoPreferenceProvider;
  }

  public static MembersInjector<ReviewLogic> create(
      Provider<Application> contextProvider,
      Provider<KyudoPreference> kyudoPreferenceProvider) {
    return new ReviewLogic_MembersInjector(contextProvider, kyudoPreferenceProvider);
  }

  @Override
  public void injectMembers(ReviewLogic instance) {
    // The context is injected before the preference. Both assignments replace whatever the
    // ReviewLogic constructor stored.
    injectContext(instance, contextProvider.get());
    injectKyudoPreference(instance, kyudoPreferenceProvider.get());
  }

  public static void injectContext(ReviewLogic instance, Application context) {
    // The fields are package-private, so a direct assignment works only from this same package.
    instance.context = context;
  }

  public static void injectKyudoPreference(ReviewLogic instance,
      KyudoPreference kyudoPreference) {
    instance.kyudoPreference = kyudoPreference;
  }
}
