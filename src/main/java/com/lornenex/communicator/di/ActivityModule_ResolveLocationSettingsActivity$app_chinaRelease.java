/*
 * Hooks ResolveLocationSettingsActivity into Dagger injection. The subcomponent declared below is
 * activity-scoped, and its factory is entered in the injector map under the activity class. When
 * the activity requests injection, the dispatching injector builds a fresh subcomponent from that
 * factory and fills the activity's fields.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.map.ResolveLocationSettingsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_ResolveLocationSettingsActivity$app_chinaRelease.ResolveLocationSettingsActivitySubcomponent.class
)
public abstract class ActivityModule_ResolveLocationSettingsActivity$app_chinaRelease {
  /**
   * The private constructor blocks instantiation, because this class serves only as an annotated
   * holder for Dagger.
   */
  private ActivityModule_ResolveLocationSettingsActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ResolveLocationSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResolveLocationSettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ResolveLocationSettingsActivitySubcomponent
      extends AndroidInjector<ResolveLocationSettingsActivity> {
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<ResolveLocationSettingsActivity> {}
  }
}
