/*
 * Dagger members injector for MyApplication that sets its tree field. injectMembers pulls a
 * Timber.Tree from the provider on each call and passes it to injectTree.
 */
package com.pribelix.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<Timber.Tree> treeProvider;

  public MyApplication_MembersInjector(Provider<Timber.Tree> treeProvider) {
    this.treeProvider = treeProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<Timber.Tree> treeProvider) {
    return new MyApplication_MembersInjector(treeProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    injectTree(instance, treeProvider.get());
  }

  public static void injectTree(MyApplication instance, Timber.Tree tree) {
    // The field is assigned directly, so it must stay non-private for this same-package access to
    // compile.
    instance.tree = tree;
  }
}
