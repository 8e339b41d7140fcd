/*
 * Builds the ContentDatabase from the Application through ContentModule.provideContentDatabase.
 * The factory caches nothing, so whether one database instance is shared depends on how this
 * factory is wrapped in the graph, not on this class.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.database.content.ContentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideContentDatabaseFactory implements Factory<ContentDatabase> {
  private final ContentModule module;

  private final Provider<Application> applicationProvider;

  public ContentModule_ProvideContentDatabaseFactory(ContentModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentDatabase get() {
    return provideContentDatabase(module, applicationProvider.get());
  }

  public static ContentModule_ProvideContentDatabaseFactory create(ContentModule module,
      Provider<Application> applicationProvider) {
    return new ContentModule_ProvideContentDatabaseFactory(module, applicationProvider);
  }

  public static ContentDatabase provideContentDatabase(ContentModule instance,
      Application application) {
    // A null database from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContentDatabase(application));
  }
}
