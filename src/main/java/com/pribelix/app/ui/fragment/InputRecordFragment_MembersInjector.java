/*
 * Fills the three logic fields of an InputRecordFragment for Dagger. injectMembers takes one value
 * from each provider, in the order ReviewLogic, ScoreLogic, ScoreDetailLogic, and assigns each one
 * directly to the matching field. The fields stay unset until injection runs, and they must be
 * visible to this package.
 */
package com.pribelix.app.ui.fragment;

import com.pribelix.app.logic.ReviewLogic;
import com.pribelix.app.logic.ScoreDetailLogic;
import com.pribelix.app.logic.ScoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputRecordFragment_MembersInjector
    implements MembersInjector<InputRecordFragment> {
  private final Provider<ReviewLogic> reviewLogicProvider;

  private final Provider<ScoreLogic> scoreLogicProvider;

  private final Provider<ScoreDetailLogic> scoreDetailLogicProvider;

  public InputRecordFragment_MembersInjector(
      Provider<ReviewLogic> reviewLogicProvider,
      Provider<ScoreLogic> scoreLogicProvider,
      Provider<ScoreDetailLogic> scoreDetailLogicProvider) {
    this.reviewLogicProvider = reviewLogicProvider;
    this.scoreLogicProvider = scoreLogicProvider;
    this.scoreDetailLogicProvider = scoreDetailLogicProvider;
  }

  public static MembersInjector<InputRecordFragment> create(
      Provider<ReviewLogic> reviewLogicProvider,
      Provider<ScoreLogic> scoreLogicProvider,
      Provider<ScoreDetailLogic> scoreDetailLogicProvider) {
    return new InputRecordFragment_MembersInjector(
        reviewLogicProvider, scoreLogicProvider, scoreDetailLogicProvider);
  }

  @Override
  public void injectMembers(InputRecordFragment instance) {
    // Each get happens once per injection, so the provider, not this class, decides whether two
    // fragments share an instance.
    injectReviewLogic(instance, reviewLogicProvider.get());
    injectScoreLogic(instance, scoreLogicProvider.get());
    injectScoreDetailLogic(instance, scoreDetailLogicProvider.get());
  }

  /**
   * The static setters let one field be assigned from an existing value without going through a
   * provider.
   */
  public static void injectReviewLogic(
      InputRecordFragment instance, ReviewLogic reviewLogic) {
    instance.reviewLogic = reviewLogic;
  }

  public static void injectScoreLogic(
      InputRecordFragment instance, ScoreLogic scoreLogic) {
    instance.scoreLogic = scoreLogic;
  }

  public static void injectScoreDetailLogic(
      InputRecordFragment instance, ScoreDetailLogic scoreDetailLogic) {
    instance.scoreDetailLogic = scoreDetailLogic;
  }
}
