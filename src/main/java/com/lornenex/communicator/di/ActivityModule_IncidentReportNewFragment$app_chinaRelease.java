/*
 * Lets IncidentReportNewFragment receive its dependencies. Its subcomponent Factory is published
 * under the fragment's class in dagger.android's map of injector factories, and each call creates
 * a fragment-scoped subcomponent for one instance.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.selection.IncidentReportNewFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentReportNewFragment$app_chinaRelease.IncidentReportNewFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentReportNewFragment$app_chinaRelease {
  private ActivityModule_IncidentReportNewFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(IncidentReportNewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentReportNewFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IncidentReportNewFragmentSubcomponent extends AndroidInjector<IncidentReportNewFragment> {
    /**
     * create receives the fragment and binds it in the subcomponent, so bindings there may depend
     * on the fragment itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentReportNewFragment> {}
  }
}
