/*
 * Registers DisclaimerActivity with dagger-android. A subcomponent injects it, and that
 * subcomponent's factory is added under DisclaimerActivity.class to the map an Android injector
 * uses.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.disclaimer.DisclaimerActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_DisclaimerActivity$app_chinaRelease.DisclaimerActivitySubcomponent.class
)
public abstract class ActivityModule_DisclaimerActivity$app_chinaRelease {
  /**
   * The private constructor means this class only holds Dagger declarations and cannot be
   * instantiated from outside.
   */
  private ActivityModule_DisclaimerActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DisclaimerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DisclaimerActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface DisclaimerActivitySubcomponent extends AndroidInjector<DisclaimerActivity> {
    /**
     * Declaring only the inherited create method is enough for Dagger to implement this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DisclaimerActivity> {}
  }
}
