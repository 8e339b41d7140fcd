/*
 * Hands out the ContentDao by resolving the ContentDatabase and asking the ContentModule for its
 * DAO through provideContentDao. Getting a DAO always resolves the database first, so any cost or
 * failure in opening the database surfaces in this factory's get().
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.database.content.ContentDao;
import com.lornenex.communicator.database.content.ContentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideContentDaoFactory implements Factory<ContentDao> {
  private final ContentModule module;

  private final Provider<ContentDatabase> databaseProvider;

  public ContentModule_ProvideContentDaoFactory(ContentModule module,
      Provider<ContentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentDao get() {
    return provideContentDao(module, databaseProvider.get());
  }

  public static ContentModule_ProvideContentDaoFactory create(ContentModule module,
      Provider<ContentDatabase> databaseProvider) {
    return new ContentModule_ProvideContentDaoFactory(module, databaseProvider);
  }

  public static ContentDao provideContentDao(ContentModule instance, ContentDatabase database) {
    // A null DAO from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContentDao(database));
  }
}
