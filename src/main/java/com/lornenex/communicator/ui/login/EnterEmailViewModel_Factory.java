/*
 * Builds an EnterEmailViewModel from an Application and an RxScheduler. get pulls both from their
 * providers on every call, so each get constructs a new view model from whatever the providers
 * return at that moment. newInstance does the construction alone, for callers that already hold
 * both values.
 */
package com.lornenex.communicator.ui.login;

import android.app.Application;

import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterEmailViewModel_Factory implements Factory<EnterEmailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public EnterEmailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EnterEmailViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get());
  }

  public static EnterEmailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider) {
    return new EnterEmailViewModel_Factory(applicationProvider, schedulerProvider);
  }

  public static EnterEmailViewModel newInstance(Application application,
      RxScheduler scheduler) {
    return new EnterEmailViewModel(application, scheduler);
  }
}
