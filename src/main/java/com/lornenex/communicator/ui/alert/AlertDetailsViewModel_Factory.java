/*
 * Builds an AlertDetailsViewModel from eight dependencies, following Dagger's Factory contract.
 * The constructor or create() keeps eight providers. get() asks each of them once, in
 * constructor-argument order, and passes the results to newInstance, which calls the view model
 * constructor. No value is held between calls, so every get() constructs a new view model and asks
 * all providers again. newInstance needs no providers and can be called with values already in
 * hand.
 */
package com.lornenex.communicator.ui.alert;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.data.AlertsDataSource;
import com.lornenex.communicator.data.FeedbackDataSource;
import com.lornenex.communicator.data.SeverityAssessmentDataSource;
import com.lornenex.communicator.service.alert.AlertManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.translation.TranslationHelper;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces an AlertDetailsViewModel. Each get() asks all eight providers again.
 */
public final class AlertDetailsViewModel_Factory implements Factory<AlertDetailsViewModel> {
  private final Provider<AlertsDataSource> alertsDataSourceProvider;

  /**
   * Holds the severity assessment data source provider; its value becomes the view model's second
   * constructor argument.
   */
  private final Provider<SeverityAssessmentDataSource> questionnaireDataSourceProvider;

  private final Provider<FeedbackDataSource> feedbackDataSourceProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AlertManager> alertManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<TranslationHelper> translateHelperProvider;

  public AlertDetailsViewModel_Factory(Provider<AlertsDataSource> alertsDataSourceProvider,
      Provider<SeverityAssessmentDataSource> questionnaireDataSourceProvider,
      Provider<FeedbackDataSource> feedbackDataSourceProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AlertManager> alertManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<TranslationHelper> translateHelperProvider) {
    this.alertsDataSourceProvider = alertsDataSourceProvider;
    this.questionnaireDataSourceProvider = questionnaireDataSourceProvider;
    this.feedbackDataSourceProvider = feedbackDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.translateHelperProvider = translateHelperProvider;
  }

  /**
   * Argument order must match the view model constructor: alerts, severity assessment, feedback,
   * scheduler, alert manager, preferences, analytics, translation helper. Providers are called
   * left to right, so if one throws, the later ones are never asked and no view model is built.
   */
  @Override
  public AlertDetailsViewModel get() {
    return newInstance(alertsDataSourceProvider.get(), questionnaireDataSourceProvider.get(), feedbackDataSourceProvider.get(), schedulerProvider.get(), alertManagerProvider.get(), prefManagerProvider.get(), analyticsProvider.get(), translateHelperProvider.get());
  }

  /**
   * Static wrapper around the constructor that adds no checks, so a null provider only surfaces
   * when get() calls it.
   */
  public static AlertDetailsViewModel_Factory create(
      Provider<AlertsDataSource> alertsDataSourceProvider,
      Provider<SeverityAssessmentDataSource> questionnaireDataSourceProvider,
      Provider<FeedbackDataSource> feedbackDataSourceProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AlertManager> alertManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<TranslationHelper> translateHelperProvider) {
    return new AlertDetailsViewModel_Factory(alertsDataSourceProvider, questionnaireDataSourceProvider, feedbackDataSourceProvider, schedulerProvider, alertManagerProvider, prefManagerProvider, analyticsProvider, translateHelperProvider);
  }

  /**
   * Forwards its arguments unchanged to the view model constructor; nothing here checks them for
   * null.
   */
  public static AlertDetailsViewModel newInstance(AlertsDataSource alertsDataSource,
      SeverityAssessmentDataSource questionnaireDataSource, FeedbackDataSource feedbackDataSource,
      RxScheduler scheduler, AlertManager alertManager, SharedPrefManager prefManager,
      AnalyticsManager analytics, TranslationHelper translateHelper) {
    return new AlertDetailsViewModel(alertsDataSource, questionnaireDataSource, feedbackDataSource, scheduler, alertManager, prefManager, analytics, translateHelper);
  }
}
