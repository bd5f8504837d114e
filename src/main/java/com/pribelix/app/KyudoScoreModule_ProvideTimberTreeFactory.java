/*
 * Dagger factory for the Timber.Tree supplied by KyudoScoreModule. get calls the static
 * provideTimberTree, which asks the module for a tree and fails through Preconditions.checkNotNull
 * if the module returns null. The factory holds only the module reference.
 */
package com.pribelix.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KyudoScoreModule_ProvideTimberTreeFactory implements Factory<Timber.Tree> {
  private final KyudoScoreModule module;

  public KyudoScoreModule_ProvideTimberTreeFactory(KyudoScoreModule module) {
    this.module = module;
  }

  @Override
  public Timber.Tree get() {
    return provideTimberTree(module);
  }

  public static KyudoScoreModule_ProvideTimberTreeFactory create(KyudoScoreModule module) {
    return new KyudoScoreModule_ProvideTimberTreeFactory(module);
  }

  public static Timber.Tree provideTimberTree(KyudoScoreModule instance) {
    return Preconditions.checkNotNull(instance.provideTimberTree(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
