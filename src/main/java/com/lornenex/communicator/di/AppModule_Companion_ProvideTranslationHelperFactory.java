/*
 * Assembles the TranslationHelper from a TranslationProvider and a PolicyManager. Both are
 * obtained from Providers on every get() and passed to
 * AppModule.Companion.provideTranslationHelper. TranslationProvider is the type produced by
 * AppModule_Companion_ProvideTranslationServiceFactory, so this factory sits at the end of the
 * translation chain: cache and data source feed the provider, and the provider feeds the helper.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.service.translation.TranslationProvider;
import com.lornenex.communicator.ui.translation.TranslationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideTranslationHelperFactory implements Factory<TranslationHelper> {
    /**
     * Although the field is named for a translation service, it supplies a TranslationProvider,
     * which matches the module method's parameter type.
     */
    private final Provider<TranslationProvider> translationServiceProvider;

    private final Provider<PolicyManager> policyProvider;

    public AppModule_Companion_ProvideTranslationHelperFactory(
            Provider<TranslationProvider> translationServiceProvider,
            Provider<PolicyManager> policyProvider) {
        this.translationServiceProvider = translationServiceProvider;
        this.policyProvider = policyProvider;
    }

    @Override
    public TranslationHelper get() {
        // The translation provider resolves before the policy manager. Nothing is cached, so every
        // call walks both dependencies again.
        return provideTranslationHelper(translationServiceProvider.get(), policyProvider.get());
    }

    public static AppModule_Companion_ProvideTranslationHelperFactory create(
            Provider<TranslationProvider> translationServiceProvider,
            Provider<PolicyManager> policyProvider) {
        return new AppModule_Companion_ProvideTranslationHelperFactory(translationServiceProvider, policyProvider);
    }

    public static TranslationHelper provideTranslationHelper(
            TranslationProvider translationService, PolicyManager policy) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideTranslationHelper(translationService, policy));
    }
}
