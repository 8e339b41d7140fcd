/*
 * Builds TasklistDetailViewModel objects from six providers. One factory is kept, and each get
 * call fetches a value from every provider and passes them to newInstance, which calls the
 * view-model constructor. The argument order is application, scheduler, analytics, data source,
 * translation cache, translation helper. This differs from the task-detail factory, which takes a
 * TranslationProvider where this one takes a TranslationCache. Each get returns a new view model.
 */
package com.lornenex.communicator.ui.task.tasklistdetail;

import android.app.Application;

import com.lornenex.communicator.data.TasklistsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.translation.TranslationCache;
import com.lornenex.communicator.ui.translation.TranslationHelper;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers only; the factory itself stores no view model between get calls.
 */
public final class TasklistDetailViewModel_Factory implements Factory<TasklistDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<TasklistsDataSource> dataSourceProvider;

  private final Provider<TranslationCache> translationCacheProvider;

  private final Provider<TranslationHelper> translationHelperProvider;

  /**
   * Records the providers without querying them, so construction cannot fail on a missing
   * dependency.
   */
  public TasklistDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<TasklistsDataSource> dataSourceProvider,
      Provider<TranslationCache> translationCacheProvider,
      Provider<TranslationHelper> translationHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.translationCacheProvider = translationCacheProvider;
    this.translationHelperProvider = translationHelperProvider;
  }

  /**
   * Pulls one value from each provider, in parameter order, on every call, and returns a new view
   * model built from them.
   */
  @Override
  public TasklistDetailViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), translationCacheProvider.get(), translationHelperProvider.get());
  }

  /**
   * Static shortcut for the constructor; the provider arguments must follow the constructor's
   * order.
   */
  public static TasklistDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<TasklistsDataSource> dataSourceProvider,
      Provider<TranslationCache> translationCacheProvider,
      Provider<TranslationHelper> translationHelperProvider) {
    return new TasklistDetailViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, translationCacheProvider, translationHelperProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, for a caller that has them without
   * providers.
   */
  public static TasklistDetailViewModel newInstance(Application application,
      RxScheduler scheduler, AnalyticsManager analyticsManager, TasklistsDataSource dataSource,
      TranslationCache translationCache, TranslationHelper translationHelper) {
    return new TasklistDetailViewModel(application, scheduler, analyticsManager, dataSource, translationCache, translationHelper);
  }
}
