/*
 * Fills the injectable fields of an IncidentEventsFragment that already exists, instead of
 * constructing one. The eight providers are stored at creation. injectMembers reads each provider
 * once per call and routes the values for inherited fields through CoreFragment_MembersInjector
 * and BaseFragment_MembersInjector, then sets the fragment's own translateHelper. Calling
 * injectMembers again overwrites all eight fields with new provider values.
 */
package com.lornenex.communicator.ui.incident.selection;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IncidentEventsFragment_MembersInjector implements MembersInjector<IncidentEventsFragment> {
  /**
   * Providers are declared in the order injectMembers consumes them: two handled by
   * CoreFragment_MembersInjector, five by BaseFragment_MembersInjector, then one for this
   * fragment's own field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ListViewTranslationHelper> translateHelperProvider;

  public IncidentEventsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ListViewTranslationHelper> translateHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.translateHelperProvider = translateHelperProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers; building
   * it queries no provider.
   */
  public static MembersInjector<IncidentEventsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ListViewTranslationHelper> translateHelperProvider) {
    return new IncidentEventsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, translateHelperProvider);
  }

  /**
   * Inherited members are set first, core-level then base-level, and the field declared on
   * IncidentEventsFragment is assigned last. The inherited setters are the static helpers of
   * CoreFragment_MembersInjector and BaseFragment_MembersInjector.
   */
  @Override
  public void injectMembers(IncidentEventsFragment instance) {
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Goes through the same public static setter that other callers can use, so this fragment's
    // own field is written in one place.
    injectTranslateHelper(instance, translateHelperProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because translateHelper is visible from this
   * package; making it private would break this helper. No null check is made, so a null value is
   * stored as given.
   */
  public static void injectTranslateHelper(IncidentEventsFragment instance,
      ListViewTranslationHelper translateHelper) {
    instance.translateHelper = translateHelper;
  }
}
