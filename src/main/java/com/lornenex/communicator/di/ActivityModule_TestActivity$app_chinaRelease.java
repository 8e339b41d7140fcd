package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.test.TestActivity;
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
@dagger.Module(subcomponents = ActivityModule_TestActivity$app_chinaRelease.TestActivitySubcomponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ActivityModule_TestActivity$app_chinaRelease {
  // This module is never instantiated. Dagger reads only the annotations. TestActivity keys this
  // factory in the injector map. Binding that class again in the same component fails with a
  // duplicate map key.
  private ActivityModule_TestActivity$app_chinaRelease() {
  }

  /**
   * Binds the {@link AndroidInjector.Factory} implementation used to create injectors of the given
   * injector class type.
   */
  @Binds
  @IntoMap
  @ClassKey(TestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for the given injector type.
   */
  @Subcomponent
  @ActivityScope
  public interface TestActivitySubcomponent extends AndroidInjector<TestActivity> {

    /** Factory for {@link TestActivitySubcomponent}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestActivity> {}
  }
}
