package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.core.WebViewFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module that binds implementations for the given injector class type.
 *
 */
@dagger.Module(subcomponents = ActivityModule_WebViewFragment$app_chinaRelease.WebViewFragmentSubcomponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ActivityModule_WebViewFragment$app_chinaRelease {
  // This module is never instantiated. WebViewFragment keys the injector map entry. A new
  // subcomponent is created on each injection, so FragmentScope objects last only as long as that
  // one fragment's subcomponent.
  private ActivityModule_WebViewFragment$app_chinaRelease() {
  }

  /**
   * Binds the {@link AndroidInjector.Factory} implementation used to create injectors of the given
   * injector class type.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for the given injector type.
   */
  @Subcomponent
  @FragmentScope
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {

    /** Factory for {@link WebViewFragmentSubcomponent}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
