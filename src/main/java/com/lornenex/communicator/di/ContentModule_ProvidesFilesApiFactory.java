/*
 * Supplies a FilesApi to Dagger by handing an ApiClient to ContentModule.providesFilesApi. Each
 * get obtains the client from its provider and calls the static providesFilesApi, which refuses a
 * null FilesApi. create builds the factory from the module and the client provider.
 */
package com.lornenex.communicator.di;

import com.lornenex.core.api.ApiClient;
import com.lornenex.walnut.api.FilesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvidesFilesApiFactory implements Factory<FilesApi> {
  private final ContentModule module;

  private final Provider<ApiClient> apiClientProvider;

  public ContentModule_ProvidesFilesApiFactory(ContentModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FilesApi get() {
    return providesFilesApi(module, apiClientProvider.get());
  }

  public static ContentModule_ProvidesFilesApiFactory create(ContentModule module,
      Provider<ApiClient> apiClientProvider) {
    return new ContentModule_ProvidesFilesApiFactory(module, apiClientProvider);
  }

  public static FilesApi providesFilesApi(ContentModule instance, ApiClient apiClient) {
    // Throws NullPointerException when the module returns null, because this binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesFilesApi(apiClient));
  }
}
