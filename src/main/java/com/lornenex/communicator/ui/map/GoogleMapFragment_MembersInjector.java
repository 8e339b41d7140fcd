/*
 * Sets the three injectable fields of GoogleMapFragment: the Android injector, the view-model
 * factory and analytics. injectMembers resolves one provider for each field and assigns the value
 * through the matching static setter. The setters write the fields directly, so those fields must
 * be reachable from this class's package. Each setter can also be called on its own to set a
 * single field.
 */
package com.lornenex.communicator.ui.map;

import androidx.lifecycle.ViewModelProvider;

import com.lornenex.communicator.service.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoogleMapFragment_MembersInjector implements MembersInjector<GoogleMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public GoogleMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<GoogleMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new GoogleMapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider);
  }

  /**
   * Providers are asked again on every call, so injecting the same fragment twice replaces all
   * three fields with newly resolved values.
   */
  @Override
  public void injectMembers(GoogleMapFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain field assignment with no null check; passing null clears the fragment's injector.
   */
  public static void injectAndroidInjector(GoogleMapFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(GoogleMapFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(GoogleMapFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
