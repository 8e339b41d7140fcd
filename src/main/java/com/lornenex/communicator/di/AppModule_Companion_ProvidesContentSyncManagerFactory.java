/*
 * Builds a ContentManager from four inputs: the Application, a ContentStore, a SharedPrefManager
 * and a ContentDatabase. The method names refer to a content sync manager, but the type produced
 * is ContentManager. On each get(), the four providers are resolved in the order listed and passed
 * to AppModule.Companion.providesContentSyncManager.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.database.content.ContentDatabase;
import com.lornenex.communicator.service.content.ContentManager;
import com.lornenex.communicator.service.content.ContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesContentSyncManagerFactory implements Factory<ContentManager> {
    /**
     * Unlike the other factories here, this field is named applicationProvider rather than
     * appProvider, but it plays the same role.
     */
    private final Provider<Application> applicationProvider;

    /**
     * Supplies the ContentStore that the content manager works with, alongside the database below.
     */
    private final Provider<ContentStore> contentStoreProvider;

    private final Provider<SharedPrefManager> prefManagerProvider;

    /**
     * Supplies the ContentDatabase. It is stored as a Provider and is not resolved until get()
     * runs.
     */
    private final Provider<ContentDatabase> contentDbProvider;

    public AppModule_Companion_ProvidesContentSyncManagerFactory(
            Provider<Application> applicationProvider, Provider<ContentStore> contentStoreProvider,
            Provider<SharedPrefManager> prefManagerProvider,
            Provider<ContentDatabase> contentDbProvider) {
        this.applicationProvider = applicationProvider;
        this.contentStoreProvider = contentStoreProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.contentDbProvider = contentDbProvider;
    }

    @Override
    public ContentManager get() {
        // Resolution order is Application, ContentStore, SharedPrefManager, ContentDatabase. An
        // exception from an earlier provider prevents the later ones from being called.
        return providesContentSyncManager(applicationProvider.get(), contentStoreProvider.get(), prefManagerProvider.get(), contentDbProvider.get());
    }

    public static AppModule_Companion_ProvidesContentSyncManagerFactory create(
            Provider<Application> applicationProvider, Provider<ContentStore> contentStoreProvider,
            Provider<SharedPrefManager> prefManagerProvider,
            Provider<ContentDatabase> contentDbProvider) {
        // The order must mirror the constructor's. The four Provider types differ, so misordering
        // fails to compile.
        return new AppModule_Companion_ProvidesContentSyncManagerFactory(applicationProvider, contentStoreProvider, prefManagerProvider, contentDbProvider);
    }

    public static ContentManager providesContentSyncManager(Application application,
                                                            ContentStore contentStore, SharedPrefManager prefManager,
                                                            ContentDatabase contentDb) {
        // Throws NullPointerException if the module method returns null. Otherwise the
        // ContentManager is returned unchanged.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesContentSyncManager(application, contentStore, prefManager, contentDb));
    }
}
