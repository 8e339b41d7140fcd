/*
 * Dagger factory for the recipients-detail view model. create() only stores the five providers.
 * Each get() pulls one value from each provider and passes them to newInstance(), which calls the
 * view model constructor, so every get() yields a new view model. newInstance() is public and
 * static, for callers that already hold the dependencies.
 */
package com.lornenex.communicator.ui.alert.recipients;

import android.app.Application;

import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.data.RecipientsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces an AlertDetailsRecipientsViewModel from five providers.
 */
public final class AlertDetailsRecipientsViewModel_Factory implements Factory<AlertDetailsRecipientsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<RecipientsDataSource> dataSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  public AlertDetailsRecipientsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<RecipientsDataSource> dataSourceProvider, Provider<AppConfig> appConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AlertDetailsRecipientsViewModel get() {
    // Arguments follow the constructor: the data source comes before the app config here, while
    // the received-alerts factory takes them the other way round.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), appConfigProvider.get());
  }

  public static AlertDetailsRecipientsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<RecipientsDataSource> dataSourceProvider, Provider<AppConfig> appConfigProvider) {
    return new AlertDetailsRecipientsViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, appConfigProvider);
  }

  public static AlertDetailsRecipientsViewModel newInstance(Application application,
      RxScheduler scheduler, AnalyticsManager analytics, RecipientsDataSource dataSource,
      AppConfig appConfig) {
    // This is the only constructor call, so a change to the view model's parameters must be
    // matched here and in get().
    return new AlertDetailsRecipientsViewModel(application, scheduler, analytics, dataSource, appConfig);
  }
}
