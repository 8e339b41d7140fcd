/*
 * Wires IncidentDetailsChatsFragment into dagger-android injection. A fragment-scoped subcomponent
 * injects it, and its factory is mapped under the fragment's class in the injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsChatsFragment;
import com.lornenex.core.injection.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_IncidentDetailsChatsFragment$app_chinaRelease.IncidentDetailsChatsFragmentSubcomponent.class
)
public abstract class ActivityModule_IncidentDetailsChatsFragment$app_chinaRelease {
  private ActivityModule_IncidentDetailsChatsFragment$app_chinaRelease() {}

  /**
   * This entry is keyed by IncidentDetailsChatsFragment.class exactly. The injector looks up the
   * runtime class of the instance, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(IncidentDetailsChatsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncidentDetailsChatsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface IncidentDetailsChatsFragmentSubcomponent extends AndroidInjector<IncidentDetailsChatsFragment> {
    /**
     * Create receives the fragment and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncidentDetailsChatsFragment> {}
  }
}
