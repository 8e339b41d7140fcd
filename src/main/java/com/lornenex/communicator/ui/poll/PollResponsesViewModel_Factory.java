/*
 * Builds PollResponsesViewModel objects from a data source provider and a scheduler provider. get
 * resolves both on every call and passes them to newInstance, so each call returns a new view
 * model.
 */
package com.lornenex.communicator.ui.poll;

import com.lornenex.communicator.data.AlertsDataSource;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollResponsesViewModel_Factory implements Factory<PollResponsesViewModel> {
  private final Provider<AlertsDataSource> dataSourceProvider;

  private final Provider<RxScheduler> schedulerProvider;

  public PollResponsesViewModel_Factory(Provider<AlertsDataSource> dataSourceProvider,
      Provider<RxScheduler> schedulerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PollResponsesViewModel get() {
    return newInstance(dataSourceProvider.get(), schedulerProvider.get());
  }

  public static PollResponsesViewModel_Factory create(
      Provider<AlertsDataSource> dataSourceProvider, Provider<RxScheduler> schedulerProvider) {
    return new PollResponsesViewModel_Factory(dataSourceProvider, schedulerProvider);
  }

  /**
   * Lets callers build the view model from values they already hold; the arguments go to the
   * constructor unchanged, data source first.
   */
  public static PollResponsesViewModel newInstance(AlertsDataSource dataSource,
      RxScheduler scheduler) {
    return new PollResponsesViewModel(dataSource, scheduler);
  }
}
