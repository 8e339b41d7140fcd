/*
 * Produces a ContentNodeStore for Dagger by calling ContentModule.provideContentNodeStore. Each
 * get fetches a ContentApi, a Gson and a cache File from their providers and passes them with the
 * module to the static provideContentNodeStore, which rejects a null result. create builds the
 * factory from the module and the three providers.
 */
package com.lornenex.communicator.di;

import com.lornenex.walnut.ContentNodeStore;
import com.lornenex.walnut.api.ContentApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ContentModule_ProvideContentNodeStoreFactory implements Factory<ContentNodeStore> {
  private final ContentModule module;

  private final Provider<ContentApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<File> cachePathProvider;

  public ContentModule_ProvideContentNodeStoreFactory(ContentModule module,
      Provider<ContentApi> apiProvider, Provider<Gson> gsonProvider,
      Provider<File> cachePathProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.cachePathProvider = cachePathProvider;
  }

  @Override
  public ContentNodeStore get() {
    // All three providers are queried on every get, so the module method receives whatever those
    // bindings currently yield.
    return provideContentNodeStore(module, apiProvider.get(), gsonProvider.get(), cachePathProvider.get());
  }

  public static ContentModule_ProvideContentNodeStoreFactory create(ContentModule module,
      Provider<ContentApi> apiProvider, Provider<Gson> gsonProvider,
      Provider<File> cachePathProvider) {
    return new ContentModule_ProvideContentNodeStoreFactory(module, apiProvider, gsonProvider, cachePathProvider);
  }

  public static ContentNodeStore provideContentNodeStore(ContentModule instance,
      ContentApi api, Gson gson, File cachePath) {
    // Throws NullPointerException when the module returns null, because the store binding is
    // declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentNodeStore(api, gson, cachePath));
  }
}
