/*
 * Sets the Android injector and view-model factory fields of GoogleMapSearchFragment.
 * injectMembers resolves one provider for each field and assigns the value through the matching
 * static setter. The setters write the fields directly, so they must be reachable from this
 * package.
 */
package com.lornenex.communicator.ui.map;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoogleMapSearchFragment_MembersInjector implements MembersInjector<GoogleMapSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps both providers unresolved until injectMembers is called.
   */
  public GoogleMapSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GoogleMapSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GoogleMapSearchFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call fetches fresh values from both providers, so repeated injection overwrites the
   * earlier ones.
   */
  @Override
  public void injectMembers(GoogleMapSearchFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(GoogleMapSearchFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Static so a caller can set only the view-model factory without resolving the Android injector.
   */
  public static void injectViewModelFactory(GoogleMapSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
