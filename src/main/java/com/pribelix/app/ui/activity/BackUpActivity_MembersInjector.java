/*
 * Fills the backup logic, settings logic and performance tracer fields of a BackUpActivity from
 * three Dagger Providers kept since construction. injectMembers gets one instance from each
 * provider in a fixed order and passes it to the matching public static setter. A setter can also
 * be used alone to set one field directly.
 */
package com.pribelix.app.ui.activity;

import com.pribelix.app.FirebasePerfTracer;
import com.pribelix.app.logic.AppSettingLogic;
import com.pribelix.app.logic.BackupLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackUpActivity_MembersInjector implements MembersInjector<BackUpActivity> {
  private final Provider<BackupLogic> backupLogicProvider;

  private final Provider<AppSettingLogic> appSettingLogicProvider;

  private final Provider<FirebasePerfTracer> firebasePerfProvider;

  public BackUpActivity_MembersInjector(
      Provider<BackupLogic> backupLogicProvider,
      Provider<AppSettingLogic> appSettingLogicProvider,
      Provider<FirebasePerfTracer> firebasePerfProvider) {
    this.backupLogicProvider = backupLogicProvider;
    this.appSettingLogicProvider = appSettingLogicProvider;
    this.firebasePerfProvider = firebasePerfProvider;
  }

  public static MembersInjector<BackUpActivity> create(
      Provider<BackupLogic> backupLogicProvider,
      Provider<AppSettingLogic> appSettingLogicProvider,
      Provider<FirebasePerfTracer> firebasePerfProvider) {
    return new BackUpActivity_MembersInjector(
        backupLogicProvider, appSettingLogicProvider, firebasePerfProvider);
  }

  @Override
  public void injectMembers(BackUpActivity instance) {
    // The order is backup, settings, tracer; if one get throws, the fields after it stay unset.
    injectBackupLogic(instance, backupLogicProvider.get());
    injectAppSettingLogic(instance, appSettingLogicProvider.get());
    injectFirebasePerf(instance, firebasePerfProvider.get());
  }

  public static void injectBackupLogic(BackUpActivity instance, BackupLogic backupLogic) {
    instance.backupLogic = backupLogic;
  }

  public static void injectAppSettingLogic(
      BackUpActivity instance, AppSettingLogic appSettingLogic) {
    instance.appSettingLogic = appSettingLogic;
  }

  public static void injectFirebasePerf(
      BackUpActivity instance, FirebasePerfTracer firebasePerf) {
    // Direct field writes like this one need the activity's fields to be visible within the
    // package.
    instance.firebasePerf = firebasePerf;
  }
}
