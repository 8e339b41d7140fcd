/*
 * Supplies the dagger.android injector for AlertDetailsSeverityFragment. It pairs a FragmentScope
 * subcomponent with a map entry keyed by the fragment class, so a lookup by that class yields a
 * factory that builds the subcomponent and injects the fragment.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.AlertDetailsSeverityFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_AlertDetailsSeverityFragment$app_chinaRelease.AlertDetailsSeverityFragmentSubcomponent.class
)
public abstract class ActivityModule_AlertDetailsSeverityFragment$app_chinaRelease {
  private ActivityModule_AlertDetailsSeverityFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AlertDetailsSeverityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertDetailsSeverityFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a new subcomponent, so scoped bindings here are not shared across
   * fragment instances.
   */
  @Subcomponent
  @FragmentScope
  public interface AlertDetailsSeverityFragmentSubcomponent extends AndroidInjector<AlertDetailsSeverityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertDetailsSeverityFragment> {}
  }
}
