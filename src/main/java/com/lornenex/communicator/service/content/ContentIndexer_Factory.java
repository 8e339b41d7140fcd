/*
 * Dagger factory for ContentIndexer. get() asks each of its four providers for a value, in
 * constructor order, and hands them to newInstance, which calls the constructor directly. create()
 * is the static entry point that takes the providers. newInstance lets a caller that already has
 * the four objects skip the providers entirely.
 */
package com.lornenex.communicator.service.content;

import com.lornenex.communicator.database.content.ContentDao;
import com.lornenex.communicator.service.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ContentIndexer from the content DAO, the store, the HTML processor and analytics.
 */
public final class ContentIndexer_Factory implements Factory<ContentIndexer> {
  private final Provider<ContentDao> contentDaoProvider;

  private final Provider<ContentStore> storeProvider;

  private final Provider<ContentIndexer.HtmlProcessor> htmlProcessorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public ContentIndexer_Factory(Provider<ContentDao> contentDaoProvider,
      Provider<ContentStore> storeProvider,
      Provider<ContentIndexer.HtmlProcessor> htmlProcessorProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.contentDaoProvider = contentDaoProvider;
    this.storeProvider = storeProvider;
    this.htmlProcessorProvider = htmlProcessorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ContentIndexer get() {
    // Every call builds a new ContentIndexer and calls all four providers again. Whether those
    // providers return shared instances depends on how each dependency is bound.
    return newInstance(contentDaoProvider.get(), storeProvider.get(), htmlProcessorProvider.get(), analyticsProvider.get());
  }

  public static ContentIndexer_Factory create(Provider<ContentDao> contentDaoProvider,
      Provider<ContentStore> storeProvider,
      Provider<ContentIndexer.HtmlProcessor> htmlProcessorProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new ContentIndexer_Factory(contentDaoProvider, storeProvider, htmlProcessorProvider, analyticsProvider);
  }

  public static ContentIndexer newInstance(ContentDao contentDao, ContentStore store,
      ContentIndexer.HtmlProcessor htmlProcessor, AnalyticsManager analytics) {
    return new ContentIndexer(contentDao, store, htmlProcessor, analytics);
  }
}
