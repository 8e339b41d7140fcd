/*
 * Supplies a ContentStore by resolving a ContentDao, Gson, ApiClient and cache directory File and
 * passing them to ContentModule.providesContentStoreStore. Construction through the constructor or
 * create only records the module and the providers. Each get() resolves them in the order listed
 * and delegates to the static method, which turns a null from the module into a
 * NullPointerException.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.database.content.ContentDao;
import com.lornenex.communicator.service.content.ContentStore;
import com.lornenex.core.api.ApiClient;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ContentModule_ProvidesContentStoreStoreFactory implements Factory<ContentStore> {
  private final ContentModule module;

  private final Provider<ContentDao> contentDaoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * Supplies the File handed to the module as the cache path; it is read only inside get(), never
   * at construction.
   */
  private final Provider<File> cachePathProvider;

  public ContentModule_ProvidesContentStoreStoreFactory(ContentModule module,
      Provider<ContentDao> contentDaoProvider, Provider<Gson> gsonProvider,
      Provider<ApiClient> apiClientProvider, Provider<File> cachePathProvider) {
    this.module = module;
    this.contentDaoProvider = contentDaoProvider;
    this.gsonProvider = gsonProvider;
    this.apiClientProvider = apiClientProvider;
    this.cachePathProvider = cachePathProvider;
  }

  /**
   * No instance is kept between calls. Every get() fetches the DAO, Gson, client and path again
   * and asks the module for a new result, so any sharing has to come from the providers or the
   * module.
   */
  @Override
  public ContentStore get() {
    return providesContentStoreStore(module, contentDaoProvider.get(), gsonProvider.get(), apiClientProvider.get(), cachePathProvider.get());
  }

  public static ContentModule_ProvidesContentStoreStoreFactory create(ContentModule module,
      Provider<ContentDao> contentDaoProvider, Provider<Gson> gsonProvider,
      Provider<ApiClient> apiClientProvider, Provider<File> cachePathProvider) {
    return new ContentModule_ProvidesContentStoreStoreFactory(module, contentDaoProvider, gsonProvider, apiClientProvider, cachePathProvider);
  }

  /**
   * Arguments keep the module method's order (dao, gson, client, cachePath);
   * checkNotNullFromProvides throws if that method returns null.
   */
  public static ContentStore providesContentStoreStore(ContentModule instance,
      ContentDao dao, Gson gson, ApiClient client, File cachePath) {
    return Preconditions.checkNotNullFromProvides(instance.providesContentStoreStore(dao, gson, client, cachePath));
  }
}
