/*
 * Dagger factory whose product is itself a factory. get() resolves six dependencies, in
 * constructor order, and passes them to newInstance, which builds a ContentWorker.Factory holding
 * them. Unlike SendBirdConnection_Factory, this class fetches the policy manager at once instead
 * of wrapping it in a Lazy, so the policy provider runs every time get() does.
 */
package com.lornenex.communicator.service.content;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the ContentWorker.Factory that WorkerModule binds for ContentWorker.
 */
public final class ContentWorker_Factory_Factory implements Factory<ContentWorker.Factory> {
  private final Provider<ContentManager> contentManagerProvider;

  private final Provider<ContentDownloader> downloaderProvider;

  private final Provider<ContentIndexer> indexerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PolicyManager> policyProvider;

  public ContentWorker_Factory_Factory(Provider<ContentManager> contentManagerProvider,
      Provider<ContentDownloader> downloaderProvider, Provider<ContentIndexer> indexerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider) {
    this.contentManagerProvider = contentManagerProvider;
    this.downloaderProvider = downloaderProvider;
    this.indexerProvider = indexerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.policyProvider = policyProvider;
  }

  @Override
  public ContentWorker.Factory get() {
    // Each call yields a new ContentWorker.Factory holding the instances the providers return at
    // that moment. A factory that is already built keeps the objects it received and does not
    // resolve them again.
    return newInstance(contentManagerProvider.get(), downloaderProvider.get(), indexerProvider.get(), prefManagerProvider.get(), analyticsProvider.get(), policyProvider.get());
  }

  public static ContentWorker_Factory_Factory create(
      Provider<ContentManager> contentManagerProvider,
      Provider<ContentDownloader> downloaderProvider, Provider<ContentIndexer> indexerProvider,
      Provider<SharedPrefManager> prefManagerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<PolicyManager> policyProvider) {
    return new ContentWorker_Factory_Factory(contentManagerProvider, downloaderProvider, indexerProvider, prefManagerProvider, analyticsProvider, policyProvider);
  }

  /**
   * The argument order must match the ContentWorker.Factory constructor. All six types differ, so
   * a swap fails to compile instead of wiring the wrong object.
   */
  public static ContentWorker.Factory newInstance(ContentManager contentManager,
      ContentDownloader downloader, ContentIndexer indexer, SharedPrefManager prefManager,
      AnalyticsManager analytics, PolicyManager policy) {
    return new ContentWorker.Factory(contentManager, downloader, indexer, prefManager, analytics, policy);
  }
}
