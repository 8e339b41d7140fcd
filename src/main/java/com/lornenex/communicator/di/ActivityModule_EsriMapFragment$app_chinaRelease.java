/*
 * Registers EsriMapFragment with dagger-android through a fragment-scoped subcomponent whose
 * factory is mapped under EsriMapFragment.class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.map.EsriMapFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_EsriMapFragment$app_chinaRelease.EsriMapFragmentSubcomponent.class
)
public abstract class ActivityModule_EsriMapFragment$app_chinaRelease {
  private ActivityModule_EsriMapFragment$app_chinaRelease() {}

  /**
   * This entry is keyed separately from the EsriMapActivity one, so an EsriMapFragment and an
   * EsriMapActivity are each injected by their own subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(EsriMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EsriMapFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope objects here are created once per subcomponent instance.
   */
  @Subcomponent
  @FragmentScope
  public interface EsriMapFragmentSubcomponent extends AndroidInjector<EsriMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EsriMapFragment> {}
  }
}
