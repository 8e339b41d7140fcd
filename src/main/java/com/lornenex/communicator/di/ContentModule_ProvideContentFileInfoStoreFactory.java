/*
 * Produces a ContentFileStore for Dagger by calling ContentModule.provideContentFileInfoStore.
 * Each get fetches a FilesApi, a Gson and a cache File from their providers and passes them with
 * the module to the static provideContentFileInfoStore. That method rejects a null store. create
 * builds the factory from the module and the three providers.
 */
package com.lornenex.communicator.di;

import com.lornenex.walnut.ContentFileStore;
import com.lornenex.walnut.api.FilesApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ContentModule_ProvideContentFileInfoStoreFactory implements Factory<ContentFileStore> {
  private final ContentModule module;

  private final Provider<FilesApi> filesApiProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the File the module receives as cachePath; the bucket and node stores in this package
   * take a cache path the same way.
   */
  private final Provider<File> cachePathProvider;

  public ContentModule_ProvideContentFileInfoStoreFactory(ContentModule module,
      Provider<FilesApi> filesApiProvider, Provider<Gson> gsonProvider,
      Provider<File> cachePathProvider) {
    this.module = module;
    this.filesApiProvider = filesApiProvider;
    this.gsonProvider = gsonProvider;
    this.cachePathProvider = cachePathProvider;
  }

  @Override
  public ContentFileStore get() {
    return provideContentFileInfoStore(module, filesApiProvider.get(), gsonProvider.get(), cachePathProvider.get());
  }

  public static ContentModule_ProvideContentFileInfoStoreFactory create(ContentModule module,
      Provider<FilesApi> filesApiProvider, Provider<Gson> gsonProvider,
      Provider<File> cachePathProvider) {
    return new ContentModule_ProvideContentFileInfoStoreFactory(module, filesApiProvider, gsonProvider, cachePathProvider);
  }

  public static ContentFileStore provideContentFileInfoStore(ContentModule instance,
      FilesApi filesApi, Gson gson, File cachePath) {
    // checkNotNullFromProvides throws NullPointerException if the module method yields null,
    // because the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContentFileInfoStore(filesApi, gson, cachePath));
  }
}
