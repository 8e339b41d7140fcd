/*
 * Builds ContentPageViewModel objects for Dagger from a scheduler, an analytics manager and a
 * content store. The constructor and create only store the providers. Each get() takes one value
 * from every provider and passes them to newInstance, which runs the constructor, so every call
 * yields a new view model.
 */
package com.lornenex.communicator.ui.content;

import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.content.ContentStore;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentPageViewModel_Factory implements Factory<ContentPageViewModel> {
  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ContentStore> storeProvider;

  public ContentPageViewModel_Factory(Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ContentStore> storeProvider) {
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ContentPageViewModel get() {
    // Arguments must keep newInstance's order: scheduler, analytics, store.
    return newInstance(schedulerProvider.get(), analyticsProvider.get(), storeProvider.get());
  }

  public static ContentPageViewModel_Factory create(Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ContentStore> storeProvider) {
    return new ContentPageViewModel_Factory(schedulerProvider, analyticsProvider, storeProvider);
  }

  /**
   * Callable without any providers, so code already holding the three dependencies can construct
   * the view model directly.
   */
  public static ContentPageViewModel newInstance(RxScheduler scheduler,
      AnalyticsManager analyticsManager, ContentStore store) {
    return new ContentPageViewModel(scheduler, analyticsManager, store);
  }
}
