/*
 * Fills the two injected fields of a NotificationFragment. injectMembers draws one value from each
 * provider on every call, the view-model factory first and the section second, and writes each one
 * with a static helper. The static helpers also let callers that already hold a value set the
 * field without a provider.
 */
package com.pribelix.app.ui.notification;

import com.pribelix.app.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {

  /**
   * get() is called once per injection, so whether fragments share a factory depends on how the
   * binding is scoped.
   */
  private final javax.inject.Provider<ViewModelFactory<NotificationViewModel>> viewModelFactoryProvider;
  private final javax.inject.Provider<NotificationSection> notificationSectionProvider;

  public NotificationFragment_MembersInjector(Provider<ViewModelFactory<NotificationViewModel>> viewModelFactoryProvider,
                                              Provider<NotificationSection> notificationSectionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.notificationSectionProvider = notificationSectionProvider;
  }

  public static MembersInjector<NotificationFragment> create(Provider<ViewModelFactory<NotificationViewModel>> viewModelFactoryProvider,
                                                             Provider<NotificationSection> notificationSectionProvider) {
    return new NotificationFragment_MembersInjector(viewModelFactoryProvider, notificationSectionProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNotificationSection(instance, notificationSectionProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment field must be visible within this package; a null
   * value is stored as given.
   */
  public static void injectViewModelFactory(NotificationFragment instance, ViewModelFactory<NotificationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNotificationSection(NotificationFragment instance, NotificationSection notificationSection1) {
    instance.notificationSection = notificationSection1;
  }
}
