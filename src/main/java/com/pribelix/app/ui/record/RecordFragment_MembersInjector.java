/*
 * Sets the view-model factory and the RecordSection on a RecordFragment. Each injectMembers call
 * asks both providers for a value, the factory first, and assigns the values through static
 * helpers that can also be used on their own.
 */
package com.pribelix.app.ui.record;

import com.pribelix.app.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordFragment_MembersInjector implements MembersInjector<RecordFragment> {

  private final javax.inject.Provider<ViewModelFactory<RecordViewModel>> viewModelFactoryProvider;
  private final javax.inject.Provider<RecordSection> recordSectionProvider;

  public RecordFragment_MembersInjector(Provider<ViewModelFactory<RecordViewModel>> viewModelFactoryProvider,
                                        Provider<RecordSection> recordSectionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.recordSectionProvider = recordSectionProvider;
  }

  public static MembersInjector<RecordFragment> create(Provider<ViewModelFactory<RecordViewModel>> viewModelFactoryProvider,
                                                       Provider<RecordSection> recordSectionProvider) {
    return new RecordFragment_MembersInjector(viewModelFactoryProvider, recordSectionProvider);
  }

  @Override
  public void injectMembers(RecordFragment instance) {
    // Both fields are set before this returns, so the fragment can use them once injection has
    // finished.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRecordSection(instance, recordSectionProvider.get());
  }

  public static void injectViewModelFactory(RecordFragment instance, ViewModelFactory<RecordViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain assignment with no check, so a null from the provider ends up in the field.
   */
  public static void injectRecordSection(RecordFragment instance, RecordSection recordSection) {
    instance.recordSection = recordSection;
  }
}
