/*
 * Injects an AdviceLogic into a CheckListFragment. injectMembers takes a value from the provider
 * on each call and writes it to the fragment's adviceLogic field, and injectAdviceLogic sets that
 * field directly from a given value.
 */
package com.pribelix.app.ui.fragment;

import com.pribelix.app.logic.AdviceLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckListFragment_MembersInjector implements MembersInjector<CheckListFragment> {
  private final Provider<AdviceLogic> adviceLogicProvider;

  public CheckListFragment_MembersInjector(Provider<AdviceLogic> adviceLogicProvider) {
    this.adviceLogicProvider = adviceLogicProvider;
  }

  public static MembersInjector<CheckListFragment> create(
      Provider<AdviceLogic> adviceLogicProvider) {
    return new CheckListFragment_MembersInjector(adviceLogicProvider);
  }

  @Override
  public void injectMembers(CheckListFragment instance) {
    injectAdviceLogic(instance, adviceLogicProvider.get());
  }

  public static void injectAdviceLogic(
      CheckListFragment instance, AdviceLogic adviceLogic) {
    instance.adviceLogic = adviceLogic;
  }
}
