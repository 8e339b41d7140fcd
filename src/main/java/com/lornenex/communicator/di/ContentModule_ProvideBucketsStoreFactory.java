/*
 * Builds a ContentBucketStore for Dagger through ContentModule.provideBucketsStore. Each get pulls
 * a ContentApi, a JobsApi, a Gson and a cache File from their providers and hands them to the
 * static provideBucketsStore, which refuses a null store. create is the static way to build this
 * factory from the module and the four providers.
 */
package com.lornenex.communicator.di;

import com.lornenex.walnut.ContentBucketStore;
import com.lornenex.walnut.api.ContentApi;
import com.lornenex.walnut.api.JobsApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ContentModule_ProvideBucketsStoreFactory implements Factory<ContentBucketStore> {
  private final ContentModule module;

  private final Provider<ContentApi> contentApiProvider;

  private final Provider<JobsApi> jobsApiProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the File passed to the module as cachePath; the file and content stores in this
   * package take a cache path the same way.
   */
  private final Provider<File> cachePathProvider;

  public ContentModule_ProvideBucketsStoreFactory(ContentModule module,
      Provider<ContentApi> contentApiProvider, Provider<JobsApi> jobsApiProvider,
      Provider<Gson> gsonProvider, Provider<File> cachePathProvider) {
    this.module = module;
    this.contentApiProvider = contentApiProvider;
    this.jobsApiProvider = jobsApiProvider;
    this.gsonProvider = gsonProvider;
    this.cachePathProvider = cachePathProvider;
  }

  @Override
  public ContentBucketStore get() {
    // The dependencies are fetched anew from their providers on each call, in the same order as
    // the module method's parameters.
    return provideBucketsStore(module, contentApiProvider.get(), jobsApiProvider.get(), gsonProvider.get(), cachePathProvider.get());
  }

  public static ContentModule_ProvideBucketsStoreFactory create(ContentModule module,
      Provider<ContentApi> contentApiProvider, Provider<JobsApi> jobsApiProvider,
      Provider<Gson> gsonProvider, Provider<File> cachePathProvider) {
    return new ContentModule_ProvideBucketsStoreFactory(module, contentApiProvider, jobsApiProvider, gsonProvider, cachePathProvider);
  }

  public static ContentBucketStore provideBucketsStore(ContentModule instance,
      ContentApi contentApi, JobsApi jobsApi, Gson gson, File cachePath) {
    // Throws NullPointerException when the module returns null, since the store binding is
    // declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideBucketsStore(contentApi, jobsApi, gson, cachePath));
  }
}
