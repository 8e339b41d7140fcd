/*
 * Builds TasklistTemplatesViewModel objects from three providers: tasklist data source, scheduler
 * and analytics. get() resolves them at call time and hands them to newInstance, which creates a
 * new view model on every call.
 */
package com.lornenex.communicator.ui.task.activation;

import com.lornenex.communicator.data.TasklistsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This is the only factory here without an Application provider, and it puts the data source first
 * in every signature.
 */
public final class TasklistTemplatesViewModel_Factory implements Factory<TasklistTemplatesViewModel> {
  private final Provider<TasklistsDataSource> dataSourceProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public TasklistTemplatesViewModel_Factory(Provider<TasklistsDataSource> dataSourceProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call resolves the providers again and returns a new view model.
   */
  @Override
  public TasklistTemplatesViewModel get() {
    return newInstance(dataSourceProvider.get(), schedulerProvider.get(), analyticsProvider.get());
  }

  public static TasklistTemplatesViewModel_Factory create(
      Provider<TasklistsDataSource> dataSourceProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new TasklistTemplatesViewModel_Factory(dataSourceProvider, schedulerProvider, analyticsProvider);
  }

  /**
   * The parameter order is data source, then scheduler, then analytics, the same order as the view
   * model's constructor.
   */
  public static TasklistTemplatesViewModel newInstance(TasklistsDataSource dataSource,
      RxScheduler scheduler, AnalyticsManager analyticsManager) {
    return new TasklistTemplatesViewModel(dataSource, scheduler, analyticsManager);
  }
}
