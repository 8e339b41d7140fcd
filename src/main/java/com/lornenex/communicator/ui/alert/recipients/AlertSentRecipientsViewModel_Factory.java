/*
 * Dagger factory for the sent-alert recipients view model. create() stores the four providers
 * without resolving them. Each get() takes one value from each provider and hands them to
 * newInstance(), which always constructs a new view model. newInstance() is public and static, so
 * it can be called directly with ready dependencies.
 */
package com.lornenex.communicator.ui.alert.recipients;

import android.app.Application;

import com.lornenex.communicator.data.AlertsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces an AlertSentRecipientsViewModel from four providers.
 */
public final class AlertSentRecipientsViewModel_Factory implements Factory<AlertSentRecipientsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AlertsDataSource> dataSourceProvider;

  public AlertSentRecipientsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AlertsDataSource> dataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AlertSentRecipientsViewModel get() {
    // The providers are queried left to right, in the order of the constructor's parameters. If
    // any of them throws, no view model is created.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get());
  }

  public static AlertSentRecipientsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AlertsDataSource> dataSourceProvider) {
    return new AlertSentRecipientsViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider);
  }

  public static AlertSentRecipientsViewModel newInstance(Application application,
      RxScheduler scheduler, AnalyticsManager analytics, AlertsDataSource dataSource) {
    // The only constructor call, so get() and this method must change together.
    return new AlertSentRecipientsViewModel(application, scheduler, analytics, dataSource);
  }
}
