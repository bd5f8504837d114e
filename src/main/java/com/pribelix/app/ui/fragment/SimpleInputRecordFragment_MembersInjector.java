/*
 * Fills the ReviewLogic, ScoreLogic and ScoreDetailLogic fields of a SimpleInputRecordFragment for
 * Dagger. injectMembers pulls one value from each provider in that order and writes it straight
 * into the fragment. The fields must therefore be accessible from this package, and they remain
 * unset until injection has run.
 */
package com.pribelix.app.ui.fragment;

import com.pribelix.app.logic.ReviewLogic;
import com.pribelix.app.logic.ScoreDetailLogic;
import com.pribelix.app.logic.ScoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleInputRecordFragment_MembersInjector
    implements MembersInjector<SimpleInputRecordFragment> {
  private final Provider<ReviewLogic> reviewLogicProvider;

  private final Provider<ScoreLogic> scoreLogicProvider;

  private final Provider<ScoreDetailLogic> scoreDetailLogicProvider;

  public SimpleInputRecordFragment_MembersInjector(
      Provider<ReviewLogic> reviewLogicProvider,
      Provider<ScoreLogic> scoreLogicProvider,
      Provider<ScoreDetailLogic> scoreDetailLogicProvider) {
    this.reviewLogicProvider = reviewLogicProvider;
    this.scoreLogicProvider = scoreLogicProvider;
    this.scoreDetailLogicProvider = scoreDetailLogicProvider;
  }

  public static MembersInjector<SimpleInputRecordFragment> create(
      Provider<ReviewLogic> reviewLogicProvider,
      Provider<ScoreLogic> scoreLogicProvider,
      Provider<ScoreDetailLogic> scoreDetailLogicProvider) {
    return new SimpleInputRecordFragment_MembersInjector(
        reviewLogicProvider, scoreLogicProvider, scoreDetailLogicProvider);
  }

  @Override
  public void injectMembers(SimpleInputRecordFragment instance) {
    // Every injection calls get on each provider again, so any sharing of instances between
    // fragments comes from how the providers are scoped.
    injectReviewLogic(instance, reviewLogicProvider.get());
    injectScoreLogic(instance, scoreLogicProvider.get());
    injectScoreDetailLogic(instance, scoreDetailLogicProvider.get());
  }

  /**
   * These static setters assign a single field from a value the caller already holds, which
   * bypasses the providers entirely.
   */
  public static void injectReviewLogic(
      SimpleInputRecordFragment instance, ReviewLogic reviewLogic) {
    instance.reviewLogic = reviewLogic;
  }

  public static void injectScoreLogic(
      SimpleInputRecordFragment instance, ScoreLogic scoreLogic) {
    instance.scoreLogic = scoreLogic;
  }

  public static void injectScoreDetailLogic(
      SimpleInputRecordFragment instance, ScoreDetailLogic scoreDetailLogic) {
    instance.scoreDetailLogic = scoreDetailLogic;
  }
}
