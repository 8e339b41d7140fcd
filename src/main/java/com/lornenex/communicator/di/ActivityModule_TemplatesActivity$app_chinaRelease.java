package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.templates.AlertTemplatesActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module that binds implementations for the given injector class type.
 *
 */
@dagger.Module(subcomponents = ActivityModule_TemplatesActivity$app_chinaRelease.AlertTemplatesActivitySubcomponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ActivityModule_TemplatesActivity$app_chinaRelease {
  // This module is never instantiated. The map key is AlertTemplatesActivity, not a class named
  // TemplatesActivity. The injector looks the factory up by the exact class being injected.
  private ActivityModule_TemplatesActivity$app_chinaRelease() {
  }

  /**
   * Binds the {@link AndroidInjector.Factory} implementation used to create injectors of the given
   * injector class type.
   */
  @Binds
  @IntoMap
  @ClassKey(AlertTemplatesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlertTemplatesActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for the given injector type.
   */
  @Subcomponent
  @ActivityScope
  public interface AlertTemplatesActivitySubcomponent extends AndroidInjector<AlertTemplatesActivity> {

    /** Factory for {@link AlertTemplatesActivitySubcomponent}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertTemplatesActivity> {}
  }
}
