/*
 * Fills the injectable fields of a ContentPageFragment from nine Dagger providers. The constructor
 * and the static create both just store the providers. injectMembers takes one value from each and
 * hands it to a static setter. The first two fields go through CoreFragment_MembersInjector and
 * the next five through BaseFragment_MembersInjector. The network manager and translation helper
 * are then set by this class's own setters, in that order. Apart from the extra TranslationHelper,
 * the flow matches the folder fragment's injector.
 */
package com.lornenex.communicator.ui.content;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.communicator.ui.translation.TranslationHelper;
import com.lornenex.core.connectivity.NetworkManager;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Providers are final and kept for the injector's lifetime, so one injector can serve many
 * fragments, and each injectMembers call asks every provider anew.
 */
public final class ContentPageFragment_MembersInjector implements MembersInjector<ContentPageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * The one dependency here that the folder fragment injector does not take.
   */
  private final Provider<TranslationHelper> translationHelperProvider;

  public ContentPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TranslationHelper> translationHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.translationHelperProvider = translationHelperProvider;
  }

  public static MembersInjector<ContentPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TranslationHelper> translationHelperProvider) {
    // Arguments are passed by position. All nine provider types differ, so a mismatched order
    // fails to compile rather than wiring a value into the wrong slot.
    return new ContentPageFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, networkManagerProvider, translationHelperProvider);
  }

  @Override
  public void injectMembers(ContentPageFragment instance) {
    // Base-class fields are set before this fragment's own two. A get() that throws stops every
    // step after it, so the fields set later stay unset.
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Each setter writes only its own field, so setting the network manager before the translation
    // helper creates no dependency between them.
    injectNetworkManager(instance, networkManagerProvider.get());
    injectTranslationHelper(instance, translationHelperProvider.get());
  }

  /**
   * Writes the field directly, so networkManager in ContentPageFragment must be visible to this
   * package. A null instance throws NullPointerException, and a null value is stored as is.
   */
  public static void injectNetworkManager(ContentPageFragment instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  /**
   * Same rules as injectNetworkManager, applied to the translationHelper field.
   */
  public static void injectTranslationHelper(ContentPageFragment instance,
      TranslationHelper translationHelper) {
    instance.translationHelper = translationHelper;
  }
}
