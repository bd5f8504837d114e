/*
 * Gives a MultiChartFragment its ScoreLogic. injectMembers takes a value from the provider on each
 * call and writes it to the fragment's scoreLogic field, and injectScoreLogic makes the same
 * assignment from a value supplied by the caller.
 */
package com.pribelix.app.ui.fragment;

import com.pribelix.app.logic.ScoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiChartFragment_MembersInjector
    implements MembersInjector<MultiChartFragment> {
  private final Provider<ScoreLogic> scoreLogicProvider;

  public MultiChartFragment_MembersInjector(Provider<ScoreLogic> scoreLogicProvider) {
    this.scoreLogicProvider = scoreLogicProvider;
  }

  public static MembersInjector<MultiChartFragment> create(
      Provider<ScoreLogic> scoreLogicProvider) {
    return new MultiChartFragment_MembersInjector(scoreLogicProvider);
  }

  @Override
  public void injectMembers(MultiChartFragment instance) {
    injectScoreLogic(instance, scoreLogicProvider.get());
  }

  public static void injectScoreLogic(
      MultiChartFragment instance, ScoreLogic scoreLogic) {
    instance.scoreLogic = scoreLogic;
  }
}
