/*
 * Supplies the WorkManager by passing the Application resolved in get() to
 * AppModule.Companion.providesWorkManager. The Application is fetched on every call and not at
 * construction, so building this factory never calls applicationProvider.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_ProvidesWorkManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    return providesWorkManager(applicationProvider.get());
  }

  public static AppModule_Companion_ProvidesWorkManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_ProvidesWorkManagerFactory(applicationProvider);
  }

  public static WorkManager providesWorkManager(Application application) {
    // Null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesWorkManager(application));
  }
}
