/*
 * Builds ContentFolderViewModel objects for Dagger from a content DAO, an Rx scheduler and an
 * analytics manager. Each get() takes one value from every provider and passes them to
 * newInstance, which calls the constructor, so every get() yields a new view model.
 */
package com.lornenex.communicator.ui.content;

import com.lornenex.communicator.database.content.ContentDao;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentFolderViewModel_Factory implements Factory<ContentFolderViewModel> {
  private final Provider<ContentDao> contentDaoProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public ContentFolderViewModel_Factory(Provider<ContentDao> contentDaoProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.contentDaoProvider = contentDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Arguments follow newInstance's parameter order: DAO, scheduler, analytics.
   */
  @Override
  public ContentFolderViewModel get() {
    return newInstance(contentDaoProvider.get(), schedulerProvider.get(), analyticsProvider.get());
  }

  public static ContentFolderViewModel_Factory create(Provider<ContentDao> contentDaoProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new ContentFolderViewModel_Factory(contentDaoProvider, schedulerProvider, analyticsProvider);
  }

  /**
   * Needs no providers, so a caller that already holds the three dependencies can construct the
   * view model directly with them.
   */
  public static ContentFolderViewModel newInstance(ContentDao contentDao, RxScheduler scheduler,
      AnalyticsManager analyticsManager) {
    return new ContentFolderViewModel(contentDao, scheduler, analyticsManager);
  }
}
