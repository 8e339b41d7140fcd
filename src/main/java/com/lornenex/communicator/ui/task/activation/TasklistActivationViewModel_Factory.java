/*
 * Builds TasklistActivationViewModel objects from five providers. get() resolves every provider at
 * call time and passes the values to newInstance. newInstance calls the view model's constructor,
 * so each get() returns a new view model. create is a static form of the constructor.
 */
package com.lornenex.communicator.ui.task.activation;

import android.app.Application;

import com.lornenex.communicator.data.TasklistsDataSource;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasklistActivationViewModel_Factory implements Factory<TasklistActivationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<TasklistsDataSource> dataSourceProvider;

  private final Provider<PolicyManager> policyProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building this factory
   * is cheap and does not touch the dependencies.
   */
  public TasklistActivationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<TasklistsDataSource> dataSourceProvider, Provider<PolicyManager> policyProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.policyProvider = policyProvider;
  }

  /**
   * The arguments must stay in the order of newInstance's parameters: application, scheduler,
   * analytics, tasklist data source, policy.
   */
  @Override
  public TasklistActivationViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), policyProvider.get());
  }

  public static TasklistActivationViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<TasklistsDataSource> dataSourceProvider, Provider<PolicyManager> policyProvider) {
    return new TasklistActivationViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, policyProvider);
  }

  /**
   * Callers that already hold the five dependencies can build a view model here directly, without
   * any provider.
   */
  public static TasklistActivationViewModel newInstance(Application application,
      RxScheduler scheduler, AnalyticsManager analyticsManager,
      TasklistsDataSource dataSource, PolicyManager policyManager) {
    return new TasklistActivationViewModel(application, scheduler, analyticsManager, dataSource, policyManager);
  }
}
