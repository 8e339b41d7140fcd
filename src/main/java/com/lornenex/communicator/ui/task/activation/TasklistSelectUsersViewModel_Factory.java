/*
 * Builds TasklistSelectUsersViewModel objects. get() resolves the application, scheduler,
 * analytics, recipients data source and app configuration providers at call time. It then forwards
 * them to newInstance, which constructs a new view model on every call.
 */
package com.lornenex.communicator.ui.task.activation;

import android.app.Application;

import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.data.RecipientsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasklistSelectUsersViewModel_Factory implements Factory<TasklistSelectUsersViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<RecipientsDataSource> dataSourceProvider;

  /**
   * Unlike the other view model factories here, this one supplies an AppConfig and no policy or
   * tasklist data source.
   */
  private final Provider<AppConfig> appConfigProvider;

  /**
   * The constructor only keeps the providers. Nothing is resolved until get() is called.
   */
  public TasklistSelectUsersViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<RecipientsDataSource> dataSourceProvider, Provider<AppConfig> appConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * The arguments must follow newInstance's order, with the app configuration last.
   */
  @Override
  public TasklistSelectUsersViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), appConfigProvider.get());
  }

  public static TasklistSelectUsersViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<RecipientsDataSource> dataSourceProvider, Provider<AppConfig> appConfigProvider) {
    return new TasklistSelectUsersViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, appConfigProvider);
  }

  /**
   * Callers that already hold the five dependencies can construct the view model here without
   * going through any provider.
   */
  public static TasklistSelectUsersViewModel newInstance(Application application,
      RxScheduler scheduler, AnalyticsManager analyticsManager,
      RecipientsDataSource dataSource, AppConfig appConfig) {
    return new TasklistSelectUsersViewModel(application, scheduler, analyticsManager, dataSource, appConfig);
  }
}
