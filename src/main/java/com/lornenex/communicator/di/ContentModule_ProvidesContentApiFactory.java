/*
 * Supplies a ContentApi to Dagger by passing the ApiClient from its provider to
 * ContentModule.providesContentApi. Each get takes an ApiClient from the provider and routes it
 * through the static providesContentApi, which rejects a null ContentApi. create builds the
 * factory from the module and the provider.
 */
package com.lornenex.communicator.di;

import com.lornenex.core.api.ApiClient;
import com.lornenex.walnut.api.ContentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvidesContentApiFactory implements Factory<ContentApi> {
  private final ContentModule module;

  private final Provider<ApiClient> apiClientProvider;

  public ContentModule_ProvidesContentApiFactory(ContentModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ContentApi get() {
    return providesContentApi(module, apiClientProvider.get());
  }

  public static ContentModule_ProvidesContentApiFactory create(ContentModule module,
      Provider<ApiClient> apiClientProvider) {
    return new ContentModule_ProvidesContentApiFactory(module, apiClientProvider);
  }

  public static ContentApi providesContentApi(ContentModule instance, ApiClient apiClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesContentApi(apiClient));
  }
}
