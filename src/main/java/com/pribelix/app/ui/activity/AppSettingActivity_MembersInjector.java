/*
 * Fills three logic fields of an AppSettingActivity from Dagger Providers kept since construction.
 * injectMembers gets one instance from each provider, in the order settings, chart, review, and
 * passes it to a public static setter. Each setter can also be called alone to set one field
 * without going through the providers.
 */
package com.pribelix.app.ui.activity;

import com.pribelix.app.logic.AppSettingLogic;
import com.pribelix.app.logic.ChartLogic;
import com.pribelix.app.logic.ReviewLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingActivity_MembersInjector
    implements MembersInjector<AppSettingActivity> {
  private final Provider<AppSettingLogic> appSettingLogicProvider;

  private final Provider<ChartLogic> chartLogicProvider;

  private final Provider<ReviewLogic> reviewLogicProvider;

  public AppSettingActivity_MembersInjector(
      Provider<AppSettingLogic> appSettingLogicProvider,
      Provider<ChartLogic> chartLogicProvider,
      Provider<ReviewLogic> reviewLogicProvider) {
    this.appSettingLogicProvider = appSettingLogicProvider;
    this.chartLogicProvider = chartLogicProvider;
    this.reviewLogicProvider = reviewLogicProvider;
  }

  public static MembersInjector<AppSettingActivity> create(
      Provider<AppSettingLogic> appSettingLogicProvider,
      Provider<ChartLogic> chartLogicProvider,
      Provider<ReviewLogic> reviewLogicProvider) {
    return new AppSettingActivity_MembersInjector(
        appSettingLogicProvider, chartLogicProvider, reviewLogicProvider);
  }

  @Override
  public void injectMembers(AppSettingActivity instance) {
    // Each get runs just before its setter, so a provider that throws leaves the earlier fields
    // assigned and the later ones untouched.
    injectAppSettingLogic(instance, appSettingLogicProvider.get());
    injectChartLogic(instance, chartLogicProvider.get());
    injectReviewLogic(instance, reviewLogicProvider.get());
  }

  public static void injectAppSettingLogic(
      AppSettingActivity instance, AppSettingLogic appSettingLogic) {
    // Assigns the field directly from another class, so the field must stay non-private in
    // AppSettingActivity.
    instance.appSettingLogic = appSettingLogic;
  }

  public static void injectChartLogic(AppSettingActivity instance, ChartLogic chartLogic) {
    instance.chartLogic = chartLogic;
  }

  public static void injectReviewLogic(AppSettingActivity instance, ReviewLogic reviewLogic) {
    instance.reviewLogic = reviewLogic;
  }
}
