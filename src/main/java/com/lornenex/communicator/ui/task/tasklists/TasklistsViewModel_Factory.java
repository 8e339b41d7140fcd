/*
 * Supplies TasklistsViewModel instances from five Dagger providers. get resolves every provider
 * and passes the values to newInstance, which calls the view model's constructor. Each get
 * therefore builds a new view model, while the providers decide whether its arguments are shared.
 */
package com.lornenex.communicator.ui.task.tasklists;

import android.app.Application;

import com.lornenex.communicator.data.TasklistsDataSource;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasklistsViewModel_Factory implements Factory<TasklistsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<TasklistsDataSource> dataSourceProvider;

  private final Provider<PolicyManager> policyProvider;

  public TasklistsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<TasklistsDataSource> dataSourceProvider, Provider<PolicyManager> policyProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.policyProvider = policyProvider;
  }

  @Override
  public TasklistsViewModel get() {
    // The five values are fetched in constructor order on every call, and no view model is cached
    // here.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), policyProvider.get());
  }

  /**
   * Static entry point matching the constructor, used to build the factory from its providers.
   */
  public static TasklistsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<TasklistsDataSource> dataSourceProvider, Provider<PolicyManager> policyProvider) {
    return new TasklistsViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, policyProvider);
  }

  /**
   * Lets code that already holds plain values build the view model without providers; the argument
   * order must follow the TasklistsViewModel constructor.
   */
  public static TasklistsViewModel newInstance(Application application, RxScheduler scheduler,
      AnalyticsManager analytics, TasklistsDataSource dataSource, PolicyManager policy) {
    return new TasklistsViewModel(application, scheduler, analytics, dataSource, policy);
  }
}
