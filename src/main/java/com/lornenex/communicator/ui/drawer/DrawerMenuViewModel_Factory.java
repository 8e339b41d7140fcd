/*
 * Builds DrawerMenuViewModel objects from eight providers: the drawer menu manager, the session
 * manager, the user, CMS and bundle data sources, the app config, the scheduler and the
 * main-thread event bus. The providers are held from construction or create(). get() resolves each
 * one in declaration order and passes the values to newInstance, which calls the view model
 * constructor with them in the same order. Nothing is stored between calls, so each get() produces
 * a separate view model.
 */
package com.lornenex.communicator.ui.drawer;

import com.lornenex.communicator.auth.SessionManager;
import com.lornenex.communicator.config.AppConfig;
import com.lornenex.communicator.data.BundleDataSource;
import com.lornenex.communicator.data.CmsDataSource;
import com.lornenex.communicator.data.UserDataSource;
import com.lornenex.communicator.otto.MainThreadBus;
import com.lornenex.communicator.service.drawer.DrawerMenuManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerMenuViewModel_Factory implements Factory<DrawerMenuViewModel> {
  private final Provider<DrawerMenuManager> menuManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<CmsDataSource> cmsDataSourceProvider;

  private final Provider<BundleDataSource> bundleDataSourceProvider;

  private final Provider<AppConfig> configProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<MainThreadBus> eventBusProvider;

  /**
   * All eight parameters have distinct types, so putting them in the wrong order in a call here
   * fails to compile rather than wiring a dependency to the wrong field.
   */
  public DrawerMenuViewModel_Factory(Provider<DrawerMenuManager> menuManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CmsDataSource> cmsDataSourceProvider,
      Provider<BundleDataSource> bundleDataSourceProvider, Provider<AppConfig> configProvider,
      Provider<RxScheduler> schedulerProvider, Provider<MainThreadBus> eventBusProvider) {
    this.menuManagerProvider = menuManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.cmsDataSourceProvider = cmsDataSourceProvider;
    this.bundleDataSourceProvider = bundleDataSourceProvider;
    this.configProvider = configProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public DrawerMenuViewModel get() {
    // Each provider's get() runs on every call, in order from the menu manager through to the
    // event bus, before the view model constructor is entered.
    return newInstance(menuManagerProvider.get(), sessionManagerProvider.get(), userDataSourceProvider.get(), cmsDataSourceProvider.get(), bundleDataSourceProvider.get(), configProvider.get(), schedulerProvider.get(), eventBusProvider.get());
  }

  public static DrawerMenuViewModel_Factory create(
      Provider<DrawerMenuManager> menuManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<CmsDataSource> cmsDataSourceProvider,
      Provider<BundleDataSource> bundleDataSourceProvider, Provider<AppConfig> configProvider,
      Provider<RxScheduler> schedulerProvider, Provider<MainThreadBus> eventBusProvider) {
    return new DrawerMenuViewModel_Factory(menuManagerProvider, sessionManagerProvider, userDataSourceProvider, cmsDataSourceProvider, bundleDataSourceProvider, configProvider, schedulerProvider, eventBusProvider);
  }

  /**
   * Exposed statically, so callers that already hold the eight values can build a view model
   * without going through any provider.
   */
  public static DrawerMenuViewModel newInstance(DrawerMenuManager menuManager,
      SessionManager sessionManager, UserDataSource userDataSource, CmsDataSource cmsDataSource,
      BundleDataSource bundleDataSource, AppConfig config, RxScheduler scheduler,
      MainThreadBus eventBus) {
    // Arguments are forwarded without checks, so any null handling happens only in the
    // DrawerMenuViewModel constructor.
    return new DrawerMenuViewModel(menuManager, sessionManager, userDataSource, cmsDataSource, bundleDataSource, config, scheduler, eventBus);
  }
}
