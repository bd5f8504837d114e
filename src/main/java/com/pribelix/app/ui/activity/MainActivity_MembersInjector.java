/*
 * Fills five logic fields of a MainActivity from Dagger Providers kept since construction.
 * injectMembers gets one instance from each provider in order (settings, chart, score, review,
 * change log) and passes each to its own public static setter. The setters only assign, so a
 * setter can also be called alone to replace a single field.
 */
package com.pribelix.app.ui.activity;

import com.pribelix.app.logic.AppSettingLogic;
import com.pribelix.app.logic.ChangeLogLogic;
import com.pribelix.app.logic.ChartLogic;
import com.pribelix.app.logic.ReviewLogic;
import com.pribelix.app.logic.ScoreLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppSettingLogic> settingLogicProvider;

  private final Provider<ChartLogic> chartLogicProvider;

  private final Provider<ScoreLogic> scoreLogicProvider;

  private final Provider<ReviewLogic> reviewLogicProvider;

  private final Provider<ChangeLogLogic> changeLogLogicProvider;

  public MainActivity_MembersInjector(
      Provider<AppSettingLogic> settingLogicProvider,
      Provider<ChartLogic> chartLogicProvider,
      Provider<ScoreLogic> scoreLogicProvider,
      Provider<ReviewLogic> reviewLogicProvider,
      Provider<ChangeLogLogic> changeLogLogicProvider) {
    this.settingLogicProvider = settingLogicProvider;
    this.chartLogicProvider = chartLogicProvider;
    this.scoreLogicProvider = scoreLogicProvider;
    this.reviewLogicProvider = reviewLogicProvider;
    this.changeLogLogicProvider = changeLogLogicProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppSettingLogic> settingLogicProvider,
      Provider<ChartLogic> chartLogicProvider,
      Provider<ScoreLogic> scoreLogicProvider,
      Provider<ReviewLogic> reviewLogicProvider,
      Provider<ChangeLogLogic> changeLogLogicProvider) {
    return new MainActivity_MembersInjector(
        settingLogicProvider,
        chartLogicProvider,
        scoreLogicProvider,
        reviewLogicProvider,
        changeLogLogicProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get runs before its setter; if one provider throws, the fields after it stay unset and
    // the ones before keep their new values.
    injectSettingLogic(instance, settingLogicProvider.get());
    injectChartLogic(instance, chartLogicProvider.get());
    injectScoreLogic(instance, scoreLogicProvider.get());
    injectReviewLogic(instance, reviewLogicProvider.get());
    injectChangeLogLogic(instance, changeLogLogicProvider.get());
  }

  /**
   * Writes to instance.settingLogic, the name the activity uses for its AppSettingLogic field.
   */
  public static void injectSettingLogic(MainActivity instance, AppSettingLogic settingLogic) {
    instance.settingLogic = settingLogic;
  }

  public static void injectChartLogic(MainActivity instance, ChartLogic chartLogic) {
    instance.chartLogic = chartLogic;
  }

  public static void injectScoreLogic(MainActivity instance, ScoreLogic scoreLogic) {
    instance.scoreLogic = scoreLogic;
  }

  public static void injectReviewLogic(MainActivity instance, ReviewLogic reviewLogic) {
    instance.reviewLogic = reviewLogic;
  }

  public static void injectChangeLogLogic(MainActivity instance, ChangeLogLogic changeLogLogic) {
    instance.changeLogLogic = changeLogLogic;
  }
}
