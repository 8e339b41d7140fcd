/*
 * Builds ActiveBannerFragment.ViewModel objects for Dagger. It holds eight Providers, one per
 * constructor argument. Each get() resolves all eight in argument order and passes them to
 * newInstance, which calls the ViewModel's constructor. So every get() returns a newly constructed
 * ViewModel. Whether the dependencies inside it are shared or fresh depends on each Provider's own
 * binding.
 */
package com.lornenex.communicator.ui.incident.events;

import android.app.Application;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.data.IncidentsV2DataSource;
import com.lornenex.communicator.data.TasklistsDataSource;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.connectivity.NetworkManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * dagger.internal.Factory extends Provider, so this object can be handed wherever a Provider of
 * the ViewModel is expected.
 */
public final class ActiveBannerFragment_ViewModel_Factory implements Factory<ActiveBannerFragment.ViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SharedPrefManager> prefsProvider;

  private final Provider<PolicyManager> policyManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<IncidentsV2DataSource> eventsDataProvider;

  private final Provider<TasklistsDataSource> tasksDataProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public ActiveBannerFragment_ViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SharedPrefManager> prefsProvider, Provider<PolicyManager> policyManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<IncidentsV2DataSource> eventsDataProvider,
      Provider<TasklistsDataSource> tasksDataProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.policyManagerProvider = policyManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.eventsDataProvider = eventsDataProvider;
    this.tasksDataProvider = tasksDataProvider;
  }

  @Override
  public ActiveBannerFragment.ViewModel get() {
    // Java evaluates the arguments left to right, so applicationProvider is asked first and
    // tasksDataProvider last. If any get() throws, no ViewModel is built and the exception
    // propagates to the caller.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), prefsProvider.get(), policyManagerProvider.get(), networkManagerProvider.get(), eventsDataProvider.get(), tasksDataProvider.get());
  }

  /**
   * Static construction helper with the same parameter order as the constructor.
   */
  public static ActiveBannerFragment_ViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RxScheduler> schedulerProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<SharedPrefManager> prefsProvider,
      Provider<PolicyManager> policyManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<IncidentsV2DataSource> eventsDataProvider,
      Provider<TasklistsDataSource> tasksDataProvider) {
    return new ActiveBannerFragment_ViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, prefsProvider, policyManagerProvider, networkManagerProvider, eventsDataProvider, tasksDataProvider);
  }

  /**
   * Lets code build the ViewModel from explicit dependencies without going through providers. The
   * parameter order must stay in step with the ViewModel's constructor and with the call in get().
   */
  public static ActiveBannerFragment.ViewModel newInstance(Application application,
      RxScheduler scheduler, AnalyticsManager analytics, SharedPrefManager prefs,
      PolicyManager policyManager, NetworkManager networkManager, IncidentsV2DataSource eventsData,
      TasklistsDataSource tasksData) {
    return new ActiveBannerFragment.ViewModel(application, scheduler, analytics, prefs, policyManager, networkManager, eventsData, tasksData);
  }
}
