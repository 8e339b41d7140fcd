/*
 * Builds PocketGuideViewModel objects from three providers: the application, an RxScheduler and an
 * AnalyticsManager. The providers are only stored at construction and read when get() runs. Each
 * get() call asks every provider for its value again and passes the results, in constructor order,
 * to newInstance, which calls the view model constructor directly.
 */
package com.lornenex.communicator.ui.content.v1;

import android.app.Application;

import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PocketGuideViewModel_Factory implements Factory<PocketGuideViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public PocketGuideViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PocketGuideViewModel get() {
    // Java evaluates the three get() calls left to right, so the application is resolved first,
    // and nothing is cached, so a new view model is built on every call.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get());
  }

  public static PocketGuideViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new PocketGuideViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider);
  }

  public static PocketGuideViewModel newInstance(Application application, RxScheduler scheduler,
      AnalyticsManager analytics) {
    return new PocketGuideViewModel(application, scheduler, analytics);
  }
}
