/*
 * Builds an AlertDraftsViewModel from a scheduler and a preferences manager. get() asks both
 * providers and passes their values to newInstance, so every call yields a new view model.
 */
package com.lornenex.communicator.ui.alert;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces an AlertDraftsViewModel from the scheduler and the preferences manager.
 */
public final class AlertDraftsViewModel_Factory implements Factory<AlertDraftsViewModel> {
  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  public AlertDraftsViewModel_Factory(Provider<RxScheduler> schedulerProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * The scheduler is requested before the preferences manager, matching the constructor's
   * parameter order.
   */
  @Override
  public AlertDraftsViewModel get() {
    return newInstance(schedulerProvider.get(), prefManagerProvider.get());
  }

  public static AlertDraftsViewModel_Factory create(Provider<RxScheduler> schedulerProvider,
      Provider<SharedPrefManager> prefManagerProvider) {
    return new AlertDraftsViewModel_Factory(schedulerProvider, prefManagerProvider);
  }

  /**
   * Builds the view model straight from values, with no providers involved.
   */
  public static AlertDraftsViewModel newInstance(RxScheduler scheduler,
      SharedPrefManager prefManager) {
    return new AlertDraftsViewModel(scheduler, prefManager);
  }
}
