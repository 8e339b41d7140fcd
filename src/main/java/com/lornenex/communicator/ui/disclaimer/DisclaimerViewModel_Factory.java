/*
 * Builds DisclaimerViewModel objects from five providers: application, RxScheduler,
 * AnalyticsManager, UserDataSource and PolicyManager. The constructor and create() only keep the
 * providers. get() resolves all five on each call, in declaration order, and passes them to
 * newInstance, which calls the view model constructor with them by position.
 */
package com.lornenex.communicator.ui.disclaimer;

import android.app.Application;

import com.lornenex.communicator.data.UserDataSource;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.core.utility.RxScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisclaimerViewModel_Factory implements Factory<DisclaimerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<UserDataSource> dataSourceProvider;

  private final Provider<PolicyManager> policyProvider;

  public DisclaimerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<UserDataSource> dataSourceProvider, Provider<PolicyManager> policyProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.policyProvider = policyProvider;
  }

  @Override
  public DisclaimerViewModel get() {
    // No value is cached here, so every get() yields a new DisclaimerViewModel built from freshly
    // requested dependencies.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), analyticsProvider.get(), dataSourceProvider.get(), policyProvider.get());
  }

  public static DisclaimerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RxScheduler> schedulerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<UserDataSource> dataSourceProvider, Provider<PolicyManager> policyProvider) {
    return new DisclaimerViewModel_Factory(applicationProvider, schedulerProvider, analyticsProvider, dataSourceProvider, policyProvider);
  }

  /**
   * The PolicyManager arrives as the parameter named config and is forwarded in the fifth
   * position; the parameter order must stay in step with the DisclaimerViewModel constructor.
   */
  public static DisclaimerViewModel newInstance(Application application, RxScheduler scheduler,
      AnalyticsManager analytics, UserDataSource dataSource, PolicyManager config) {
    return new DisclaimerViewModel(application, scheduler, analytics, dataSource, config);
  }
}
