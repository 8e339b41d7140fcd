/*
 * Supplies a ListViewTranslationHelper by fetching a TranslationProvider and a PolicyManager from
 * their providers and passing them to AppModule.Companion.provideListViewTranslationHelper. get
 * funnels into the static provideListViewTranslationHelper, which both create-built factories and
 * direct callers use. Each get resolves both providers again and keeps no result of its own.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.translation.TranslationProvider;
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_Companion_ProvideListViewTranslationHelperFactory implements Factory<ListViewTranslationHelper> {
  // Holds a provider of TranslationProvider, which get passes as the module method's first
  // argument.
  private final Provider<TranslationProvider> translationServiceProvider;

  private final Provider<PolicyManager> policyProvider;

  public AppModule_Companion_ProvideListViewTranslationHelperFactory(
      Provider<TranslationProvider> translationServiceProvider,
      Provider<PolicyManager> policyProvider) {
    this.translationServiceProvider = translationServiceProvider;
    this.policyProvider = policyProvider;
  }

  @Override
  public ListViewTranslationHelper get() {
    // The translation provider goes first and the policy second, matching the parameter order of
    // provideListViewTranslationHelper.
    return provideListViewTranslationHelper(translationServiceProvider.get(), policyProvider.get());
  }

  public static AppModule_Companion_ProvideListViewTranslationHelperFactory create(
      Provider<TranslationProvider> translationServiceProvider,
      Provider<PolicyManager> policyProvider) {
    return new AppModule_Companion_ProvideListViewTranslationHelperFactory(translationServiceProvider, policyProvider);
  }

  public static ListViewTranslationHelper provideListViewTranslationHelper(
      TranslationProvider translationService, PolicyManager policy) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideListViewTranslationHelper(translationService, policy));
  }
}
