/*
 * Makes IncidentEventsFragment injectable. Its fragment-scoped subcomponent's Factory is bound
 * into the dagger.android injector map under the fragment's class, so each injection builds a
 * subcomponent for that one instance.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.selection.IncidentEventsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentEventsFragment$app_chinaRelease.IncidentEventsFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentEventsFragment$app_chinaRelease {
  private ActivityModule_IncidentEventsFragment$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(IncidentEventsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentEventsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IncidentEventsFragmentSubcomponent extends AndroidInjector<IncidentEventsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentEventsFragment> {}
  }
}
