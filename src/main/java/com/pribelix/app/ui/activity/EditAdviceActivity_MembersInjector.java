/*
 * Sets the AdviceLogic field of an EditAdviceActivity from a Dagger Provider kept since
 * construction; injectMembers gets one instance and passes it to the static setter.
 */
package com.pribelix.app.ui.activity;

import com.pribelix.app.logic.AdviceLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAdviceActivity_MembersInjector
    implements MembersInjector<EditAdviceActivity> {
  private final Provider<AdviceLogic> adviceLogicProvider;

  public EditAdviceActivity_MembersInjector(Provider<AdviceLogic> adviceLogicProvider) {
    this.adviceLogicProvider = adviceLogicProvider;
  }

  public static MembersInjector<EditAdviceActivity> create(
      Provider<AdviceLogic> adviceLogicProvider) {
    return new EditAdviceActivity_MembersInjector(adviceLogicProvider);
  }

  @Override
  public void injectMembers(EditAdviceActivity instance) {
    // Gets a fresh value from the provider on each injection; sharing depends on the provider's
    // scope.
    injectAdviceLogic(instance, adviceLogicProvider.get());
  }

  public static void injectAdviceLogic(EditAdviceActivity instance, AdviceLogic adviceLogic) {
    instance.adviceLogic = adviceLogic;
  }
}
