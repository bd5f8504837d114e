/*
 * Fills a MemoListFragment's scoreDetailLogic and memoListLogic fields for Dagger. injectMembers
 * reads each provider once per call, in that order, and assigns the results straight to the
 * fragment. Those fields must therefore be package-visible, and they are empty until injection
 * runs.
 */
package com.pribelix.app.ui.fragment;

import com.pribelix.app.logic.MemoListLogic;
import com.pribelix.app.logic.ScoreDetailLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemoListFragment_MembersInjector implements MembersInjector<MemoListFragment> {
  private final Provider<ScoreDetailLogic> scoreDetailLogicProvider;

  private final Provider<MemoListLogic> memoListLogicProvider;

  public MemoListFragment_MembersInjector(
      Provider<ScoreDetailLogic> scoreDetailLogicProvider,
      Provider<MemoListLogic> memoListLogicProvider) {
    this.scoreDetailLogicProvider = scoreDetailLogicProvider;
    this.memoListLogicProvider = memoListLogicProvider;
  }

  public static MembersInjector<MemoListFragment> create(
      Provider<ScoreDetailLogic> scoreDetailLogicProvider,
      Provider<MemoListLogic> memoListLogicProvider) {
    return new MemoListFragment_MembersInjector(scoreDetailLogicProvider, memoListLogicProvider);
  }

  @Override
  public void injectMembers(MemoListFragment instance) {
    injectScoreDetailLogic(instance, scoreDetailLogicProvider.get());
    injectMemoListLogic(instance, memoListLogicProvider.get());
  }

  /**
   * Sets just one field from a value the caller supplies, with no provider involved.
   * injectMemoListLogic below does the same for the other field.
   */
  public static void injectScoreDetailLogic(
      MemoListFragment instance, ScoreDetailLogic scoreDetailLogic) {
    instance.scoreDetailLogic = scoreDetailLogic;
  }

  public static void injectMemoListLogic(
      MemoListFragment instance, MemoListLogic memoListLogic) {
    instance.memoListLogic = memoListLogic;
  }
}
