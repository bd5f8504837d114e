/*
 * Dagger factory for KyudoPreference. It keeps a Context provider, and on each get it asks that
 * provider for a Context and passes it to newInstance, which constructs a new KyudoPreference;
 * create only wraps the constructor.
 */
package com.pribelix.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KyudoPreference_Factory implements Factory<KyudoPreference> {
  private final Provider<Context> contextProvider;

  public KyudoPreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KyudoPreference get() {
    return newInstance(contextProvider.get());
  }

  public static KyudoPreference_Factory create(Provider<Context> contextProvider) {
    return new KyudoPreference_Factory(contextProvider);
  }

  public static KyudoPreference newInstance(Context context) {
    return new KyudoPreference(context);
  }
}
