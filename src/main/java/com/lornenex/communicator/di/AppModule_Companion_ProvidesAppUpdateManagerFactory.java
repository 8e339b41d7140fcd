/*
 * Assembles the AppUpdateManager from six inputs: the Application, a Session, a NetworkManager, a
 * SharedPrefManager, an RxScheduler and an AnalyticsManager. On each get(), all six are fetched
 * from their Providers in that order and passed to AppModule.Companion.providesAppUpdateManager.
 * The factory keeps only the providers and no built instance.
 */
package com.lornenex.communicator.di;

import android.app.Application;

import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.config.AppUpdateManager;
import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.connectivity.NetworkManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesAppUpdateManagerFactory implements Factory<AppUpdateManager> {
    private final Provider<Application> appProvider;

    /**
     * Supplies a Session, which is a separate type from the SessionManager that
     * AppModule_Companion_ProvidesAlertManagerFactory takes, so the two cannot be swapped.
     */
    private final Provider<Session> sessionProvider;

    private final Provider<NetworkManager> networkProvider;

    private final Provider<SharedPrefManager> prefManagerProvider;

    /**
     * Supplies the RxScheduler the update manager receives. It is passed through unchanged; this
     * factory does not decide which threads that scheduler uses.
     */
    private final Provider<RxScheduler> schedulerProvider;

    /**
     * Supplies the same AnalyticsManager type that
     * AppModule_Companion_ProvideTranslationDataSourceFactory also requires.
     */
    private final Provider<AnalyticsManager> analyticsProvider;

    public AppModule_Companion_ProvidesAppUpdateManagerFactory(Provider<Application> appProvider,
                                                               Provider<Session> sessionProvider, Provider<NetworkManager> networkProvider,
                                                               Provider<SharedPrefManager> prefManagerProvider,
                                                               Provider<RxScheduler> schedulerProvider,
                                                               Provider<AnalyticsManager> analyticsProvider) {
        this.appProvider = appProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AppUpdateManager get() {
        // All six providers run on every call, left to right from Application to analytics. If any
        // one throws, the later providers are not reached and the module method is not called.
        return providesAppUpdateManager(appProvider.get(), sessionProvider.get(), networkProvider.get(), prefManagerProvider.get(), schedulerProvider.get(), analyticsProvider.get());
    }

    public static AppModule_Companion_ProvidesAppUpdateManagerFactory create(
            Provider<Application> appProvider, Provider<Session> sessionProvider,
            Provider<NetworkManager> networkProvider, Provider<SharedPrefManager> prefManagerProvider,
            Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider) {
        // The arguments must keep the constructor's order. All six Provider types are distinct, so
        // a misplaced argument is a compile error rather than a silent miswiring.
        return new AppModule_Companion_ProvidesAppUpdateManagerFactory(appProvider, sessionProvider, networkProvider, prefManagerProvider, schedulerProvider, analyticsProvider);
    }

    public static AppUpdateManager providesAppUpdateManager(Application app, Session session,
                                                            NetworkManager network, SharedPrefManager prefManager, RxScheduler scheduler,
                                                            AnalyticsManager analytics) {
        // Callers holding all six instances can call this method directly and bypass the
        // providers. A null from the module method raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesAppUpdateManager(app, session, network, prefManager, scheduler, analytics));
    }
}
