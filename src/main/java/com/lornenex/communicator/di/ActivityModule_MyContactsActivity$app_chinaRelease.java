/*
 * Wires MyContactsActivity into dagger.android. An activity-scoped subcomponent is declared, and
 * its Factory sits under the activity's class in the map the dispatching injector searches.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.contacts.MyContactsActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_MyContactsActivity$app_chinaRelease.MyContactsActivitySubcomponent.class
)
public abstract class ActivityModule_MyContactsActivity$app_chinaRelease {
  private ActivityModule_MyContactsActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MyContactsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyContactsActivitySubcomponent.Factory builder);

  /**
   * Bindings scoped ActivityScope inside this subcomponent are created once per activity instance
   * and reused only there.
   */
  @Subcomponent
  @ActivityScope
  public interface MyContactsActivitySubcomponent extends AndroidInjector<MyContactsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyContactsActivity> {}
  }
}
