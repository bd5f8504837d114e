/*
 * Sets the logic field of an AppInfoActivity from a Dagger Provider: create wraps the provider,
 * and injectMembers gets one instance and hands it to the static injectLogic setter.
 */
package com.pribelix.app.ui.activity;

import com.pribelix.app.logic.AppSettingLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppInfoActivity_MembersInjector implements MembersInjector<AppInfoActivity> {
  private final Provider<AppSettingLogic> logicProvider;

  public AppInfoActivity_MembersInjector(Provider<AppSettingLogic> logicProvider) {
    this.logicProvider = logicProvider;
  }

  public static MembersInjector<AppInfoActivity> create(Provider<AppSettingLogic> logicProvider) {
    return new AppInfoActivity_MembersInjector(logicProvider);
  }

  @Override
  public void injectMembers(AppInfoActivity instance) {
    // Calls get on every injection, so whether activities share one instance depends on how the
    // provider is scoped.
    injectLogic(instance, logicProvider.get());
  }

  public static void injectLogic(AppInfoActivity instance, AppSettingLogic logic) {
    instance.logic = logic;
  }
}
