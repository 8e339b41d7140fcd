/*
 * Supplies a RecipientsDataSource to Dagger. get() pulls a ContactsDataSource and then a
 * SearchesDataSource from their providers and passes both to DataModule's
 * provideRecipientsDataSource, rejecting a null result. The static create and
 * provideRecipientsDataSource let a component either build this factory or call the provision
 * directly.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.data.ContactsDataSource;
import com.lornenex.communicator.data.RecipientsDataSource;
import com.lornenex.communicator.data.SearchesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RecipientsDataSource from the contacts and searches data sources.
 */
public final class DataModule_ProvideRecipientsDataSourceFactory implements Factory<RecipientsDataSource> {
  private final DataModule module;

  private final Provider<ContactsDataSource> contactsDataSourceProvider;

  private final Provider<SearchesDataSource> searchesDataSourceProvider;

  public DataModule_ProvideRecipientsDataSourceFactory(DataModule module,
      Provider<ContactsDataSource> contactsDataSourceProvider,
      Provider<SearchesDataSource> searchesDataSourceProvider) {
    this.module = module;
    this.contactsDataSourceProvider = contactsDataSourceProvider;
    this.searchesDataSourceProvider = searchesDataSourceProvider;
  }

  @Override
  public RecipientsDataSource get() {
    // Nothing is cached here, so each get() resolves both providers again and calls the module
    // method again.
    return provideRecipientsDataSource(module, contactsDataSourceProvider.get(), searchesDataSourceProvider.get());
  }

  public static DataModule_ProvideRecipientsDataSourceFactory create(DataModule module,
      Provider<ContactsDataSource> contactsDataSourceProvider,
      Provider<SearchesDataSource> searchesDataSourceProvider) {
    return new DataModule_ProvideRecipientsDataSourceFactory(module, contactsDataSourceProvider, searchesDataSourceProvider);
  }

  public static RecipientsDataSource provideRecipientsDataSource(DataModule instance,
      ContactsDataSource contactsDataSource, SearchesDataSource searchesDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientsDataSource(contactsDataSource, searchesDataSource));
  }
}
