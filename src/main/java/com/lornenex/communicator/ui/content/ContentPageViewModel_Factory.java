package com.lornenex.communicator.ui.content;

import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;
import com.lornenex.walnut.ContentFileStore;
import com.lornenex.walnut.ContentNodeStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ContentPageViewModel, so two calls never return the same object.
 */
public final class ContentPageViewModel_Factory implements Factory<ContentPageViewModel> {
  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ContentNodeStore> nodeStoreProvider;

  private final Provider<ContentFileStore> fileStoreProvider;

  public ContentPageViewModel_Factory(Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ContentNodeStore> nodeStoreProvider,
      Provider<ContentFileStore> fileStoreProvider) {
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.nodeStoreProvider = nodeStoreProvider;
    this.fileStoreProvider = fileStoreProvider;
  }

  @Override
  public ContentPageViewModel get() {
    // Arguments must keep newInstance's order: scheduler, analytics, node store, file store.
    return newInstance(schedulerProvider.get(), analyticsProvider.get(), nodeStoreProvider.get(), fileStoreProvider.get());
  }

  public static ContentPageViewModel_Factory create(Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ContentNodeStore> nodeStoreProvider,
      Provider<ContentFileStore> fileStoreProvider) {
    return new ContentPageViewModel_Factory(schedulerProvider, analyticsProvider, nodeStoreProvider, fileStoreProvider);
  }

  /**
   * Builds the view model from ready values, without going through the providers.
   */
  public static ContentPageViewModel newInstance(RxScheduler scheduler,
      AnalyticsManager analyticsManager, ContentNodeStore nodeStore, ContentFileStore fileStore) {
    return new ContentPageViewModel(scheduler, analyticsManager, nodeStore, fileStore);
  }
}
