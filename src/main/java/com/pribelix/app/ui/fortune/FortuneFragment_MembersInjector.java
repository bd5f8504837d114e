/*
 * Sets the two injected fields of a FortuneFragment for Dagger: the view model factory and the
 * ReviewLogic. injectMembers asks each provider for a value at call time, in that order, and
 * assigns each value straight to the fragment's field. Those fields must be reachable from this
 * package, and they stay unset until injection runs. The static inject methods each set one field
 * from a value the caller already has.
 */
package com.pribelix.app.ui.fortune;

import com.pribelix.app.di.ViewModelFactory;
import com.pribelix.app.logic.ReviewLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FortuneFragment_MembersInjector implements MembersInjector<FortuneFragment> {
  private final Provider<ViewModelFactory<FortuneViewModel>> viewModelFactoryProvider;

  private final Provider<ReviewLogic> reviewLogicProvider;

  public FortuneFragment_MembersInjector(
      Provider<ViewModelFactory<FortuneViewModel>> viewModelFactoryProvider,
      Provider<ReviewLogic> reviewLogicProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reviewLogicProvider = reviewLogicProvider;
  }

  public static MembersInjector<FortuneFragment> create(
      Provider<ViewModelFactory<FortuneViewModel>> viewModelFactoryProvider,
      Provider<ReviewLogic> reviewLogicProvider) {
    return new FortuneFragment_MembersInjector(viewModelFactoryProvider, reviewLogicProvider);
  }

  @Override
  public void injectMembers(FortuneFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReviewLogic(instance, reviewLogicProvider.get());
  }

  public static void injectViewModelFactory(
      FortuneFragment instance, ViewModelFactory<FortuneViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReviewLogic(
      FortuneFragment instance, ReviewLogic reviewLogic) {
    instance.reviewLogic = reviewLogic;
  }
}
