/*
 * Fills every dependency field of a ChatChannelsFragment. It holds providers for the seven fields
 * it shares with BaseFragment, plus a ListViewTranslationHelper and a SendBirdChatProvider.
 * injectMembers delegates the inherited fields to CoreFragment_MembersInjector and
 * BaseFragment_MembersInjector, in the same order BaseFragment_MembersInjector uses, and sets the
 * two fragment-specific fields last through its own static setters. If a field is added to
 * BaseFragment, its setter call has to be added here as well.
 */
package com.lornenex.communicator.ui.chat;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.config.SharedPrefManager;
import com.lornenex.communicator.config.ThemeManager;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.analytics.AnalyticsManager;
import com.lornenex.communicator.service.chat.SendBirdChatProvider;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.utility.RxScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatChannelsFragment_MembersInjector implements MembersInjector<ChatChannelsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<PolicyManager> policyProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<SharedPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ListViewTranslationHelper> translateHelperProvider;

  private final Provider<SendBirdChatProvider> chatProvider;

  /**
   * The first seven parameters mirror BaseFragment_MembersInjector's constructor. The last two
   * feed only the setters in this class.
   */
  public ChatChannelsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ListViewTranslationHelper> translateHelperProvider,
      Provider<SendBirdChatProvider> chatProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.policyProvider = policyProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.translateHelperProvider = translateHelperProvider;
    this.chatProvider = chatProvider;
  }

  /**
   * Takes the same nine providers in the same order as the constructor.
   */
  public static MembersInjector<ChatChannelsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxScheduler> schedulerProvider, Provider<PolicyManager> policyProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SharedPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ListViewTranslationHelper> translateHelperProvider,
      Provider<SendBirdChatProvider> chatProvider) {
    return new ChatChannelsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, schedulerProvider, policyProvider, themeManagerProvider, prefManagerProvider, analyticsProvider, translateHelperProvider, chatProvider);
  }

  @Override
  public void injectMembers(ChatChannelsFragment instance) {
    // Calls the core and base setters instead of BaseFragment_MembersInjector.injectMembers,
    // because that method takes its values from its own providers, not the ones held here.
    CoreFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectPolicy(instance, policyProvider.get());
    BaseFragment_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The translation helper and chat provider are set only after every inherited field, so a
    // failure in either leaves all base fields already set.
    injectTranslateHelper(instance, translateHelperProvider.get());
    injectChatProvider(instance, chatProvider.get());
  }

  /**
   * Direct field write, so translateHelper must be reachable from package ui.chat. Null is stored
   * as given.
   */
  public static void injectTranslateHelper(ChatChannelsFragment instance,
      ListViewTranslationHelper translateHelper) {
    instance.translateHelper = translateHelper;
  }

  /**
   * Sets the same SendBirdChatProvider type that ChatChannelsViewModel_Factory passes to the view
   * model. Whether both get the same object depends on how the provider is bound.
   */
  public static void injectChatProvider(ChatChannelsFragment instance,
      SendBirdChatProvider chatProvider) {
    instance.chatProvider = chatProvider;
  }
}
