/*
 * Turns the Application into a BundleResources object through
 * AppModule.Companion.providesResources, fetching the Application only when get() runs. get()
 * delegates to the static providesResources, so both entry points share the same null check.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.util.BundleResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesResourcesFactory implements Factory<BundleResources> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_ProvidesResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BundleResources get() {
    return providesResources(applicationProvider.get());
  }

  public static AppModule_Companion_ProvidesResourcesFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_ProvidesResourcesFactory(applicationProvider);
  }

  public static BundleResources providesResources(Application application) {
    // Throws NullPointerException if providesResources yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesResources(application));
  }
}
