/*
 * Supplies a JobsApi to Dagger by passing an ApiClient to ContentModule.providesJobsApi. Each get
 * obtains the client from its provider and calls the static providesJobsApi, which rejects a null
 * JobsApi. create builds the factory from the module and the client provider.
 */
package com.lornenex.communicator.di;

import com.lornenex.core.api.ApiClient;
import com.lornenex.walnut.api.JobsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvidesJobsApiFactory implements Factory<JobsApi> {
  private final ContentModule module;

  private final Provider<ApiClient> apiClientProvider;

  public ContentModule_ProvidesJobsApiFactory(ContentModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public JobsApi get() {
    return providesJobsApi(module, apiClientProvider.get());
  }

  public static ContentModule_ProvidesJobsApiFactory create(ContentModule module,
      Provider<ApiClient> apiClientProvider) {
    return new ContentModule_ProvidesJobsApiFactory(module, apiClientProvider);
  }

  public static JobsApi providesJobsApi(ContentModule instance, ApiClient apiClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesJobsApi(apiClient));
  }
}
