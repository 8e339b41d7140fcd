/*
 * Supplies an IncidentsStore built from the Application by DataModule.provideIncidentsStore. Each
 * get() resolves the Application, calls the module and rejects a null result.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.data.IncidentsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideIncidentsStoreFactory implements Factory<IncidentsStore> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideIncidentsStoreFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching here, so every call produces whatever the module returns for that call, whether a
   * new store or a shared one.
   */
  @Override
  public IncidentsStore get() {
    return provideIncidentsStore(module, applicationProvider.get());
  }

  public static DataModule_ProvideIncidentsStoreFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideIncidentsStoreFactory(module, applicationProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module yields null.
   */
  public static IncidentsStore provideIncidentsStore(DataModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideIncidentsStore(app));
  }
}
