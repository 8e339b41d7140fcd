/*
 * Adapts DataModule's CmsDataSource method to Dagger's Factory. get() takes the Application from
 * its provider and passes it to the static providesCmsDataSource, which calls the module and
 * refuses a null result. Nothing is cached here, so each get() repeats the call.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.data.CmsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CmsDataSource, which depends only on the Application.
 */
public final class DataModule_ProvidesCmsDataSourceFactory implements Factory<CmsDataSource> {
  private final DataModule module;

  private final Provider<Application> contextProvider;

  public DataModule_ProvidesCmsDataSourceFactory(DataModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CmsDataSource get() {
    return providesCmsDataSource(module, contextProvider.get());
  }

  public static DataModule_ProvidesCmsDataSourceFactory create(DataModule module,
      Provider<Application> contextProvider) {
    return new DataModule_ProvidesCmsDataSourceFactory(module, contextProvider);
  }

  /**
   * The Application arrives under the name context and goes to the module unchanged; a null return
   * throws a NullPointerException.
   */
  public static CmsDataSource providesCmsDataSource(DataModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.providesCmsDataSource(context));
  }
}
