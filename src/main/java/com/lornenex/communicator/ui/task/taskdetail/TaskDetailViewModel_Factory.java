/*
 * Creates TaskDetailViewModel objects from six providers. The framework keeps one factory, and
 * each get call asks all six providers for a value and hands them to newInstance. newInstance
 * calls the view-model constructor with arguments in a fixed order: application, scheduler,
 * analytics, data source, translation provider, translation helper. Nothing is kept between calls,
 * so each get returns a new view model.
 */
package com.lornenex.communicator.ui.task.taskdetail;

import android.app.Application;

import com.lornenex.communicator.data.TasklistsDataSource;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.translation.TranslationProvider;
import com.lornenex.communicator.ui.translation.TranslationHelper;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no view model itself; any reuse of instances depends on whatever caller holds the result
 * of get.
 */
public final class TaskDetailViewModel_Factory implements Factory<TaskDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<TasklistsDataSource> dataSourceProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<TranslationHelper> translationHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public TaskDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<TasklistsDataSource> dataSourceProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<TranslationHelper> translationHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.translationProvider = translationProvider;
    this.translationHelperProvider = translationHelperProvider;
  }

  /**
   * Each call queries all six providers in parameter order and builds a fresh TaskDetailViewModel
   * from their results.
   */
  @Override
  public TaskDetailViewModel get() {
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), translationProvider.get(), translationHelperProvider.get());
  }

  /**
   * Static entry that wraps the constructor; the providers must be passed in the same order the
   * constructor expects.
   */
  public static TaskDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<TasklistsDataSource> dataSourceProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<TranslationHelper> translationHelperProvider) {
    return new TaskDetailViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, translationProvider, translationHelperProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the view model directly, with no
   * providers involved.
   */
  public static TaskDetailViewModel newInstance(Application application, RxScheduler scheduler,
      AnalyticsManager analyticsManager, TasklistsDataSource dataSource,
      TranslationProvider translationProvider, TranslationHelper translationHelper) {
    return new TaskDetailViewModel(application, scheduler, analyticsManager, dataSource, translationProvider, translationHelper);
  }
}
