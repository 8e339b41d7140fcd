/*
 * Supplies a ContentDownloader for Dagger injection by pulling an Application, SharedPrefManager,
 * ContentStore and ContentIndexer from their providers and passing them to
 * ContentModule.providesContentDownloader. The constructor, or the static create method, only
 * stores the module and the four providers, so nothing is resolved until get() runs. get() then
 * hands the resolved values to the static providesContentDownloader, which rejects a null result
 * before it can be injected.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.service.content.ContentDownloader;
import com.lornenex.communicator.service.content.ContentIndexer;
import com.lornenex.communicator.service.content.ContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvidesContentDownloaderFactory implements Factory<ContentDownloader> {
  /**
   * get() calls an instance method on this module, so a null module fails only at the first get()
   * with a NullPointerException, not at construction.
   */
  private final ContentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<ContentStore> storeProvider;

  private final Provider<ContentIndexer> indexerProvider;

  public ContentModule_ProvidesContentDownloaderFactory(ContentModule module,
      Provider<Application> applicationProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<ContentStore> storeProvider, Provider<ContentIndexer> indexerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.storeProvider = storeProvider;
    this.indexerProvider = indexerProvider;
  }

  /**
   * Resolves the four providers left to right on every call and stores nothing, so each call runs
   * the module method again. Whether the downloader or its inputs are shared depends on those
   * providers and the module, not on this class.
   */
  @Override
  public ContentDownloader get() {
    return providesContentDownloader(module, applicationProvider.get(), prefManagerProvider.get(), storeProvider.get(), indexerProvider.get());
  }

  public static ContentModule_ProvidesContentDownloaderFactory create(ContentModule module,
      Provider<Application> applicationProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<ContentStore> storeProvider, Provider<ContentIndexer> indexerProvider) {
    return new ContentModule_ProvidesContentDownloaderFactory(module, applicationProvider, prefManagerProvider, storeProvider, indexerProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can be called without a factory instance. If the
   * module method returns null, checkNotNullFromProvides throws a NullPointerException.
   */
  public static ContentDownloader providesContentDownloader(ContentModule instance,
      Application app, SharedPrefManager prefManager, ContentStore store, ContentIndexer indexer) {
    return Preconditions.checkNotNullFromProvides(instance.providesContentDownloader(app, prefManager, store, indexer));
  }
}
