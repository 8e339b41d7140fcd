/*
 * Yields the cache directory File by calling provideCachePath on a ContentModule instance with the
 * Application resolved at get() time. Every call invokes the module method again; no File is kept
 * here.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ContentModule_ProvideCachePathFactory implements Factory<File> {
  private final ContentModule module;

  private final Provider<Application> applicationProvider;

  public ContentModule_ProvideCachePathFactory(ContentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideCachePath(module, applicationProvider.get());
  }

  public static ContentModule_ProvideCachePathFactory create(ContentModule module,
      Provider<Application> applicationProvider) {
    return new ContentModule_ProvideCachePathFactory(module, applicationProvider);
  }

  public static File provideCachePath(ContentModule instance, Application application) {
    // A null File from the module throws NullPointerException instead of reaching callers that
    // would build paths on it.
    return Preconditions.checkNotNullFromProvides(instance.provideCachePath(application));
  }
}
