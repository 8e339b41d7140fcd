/*
 * Registers SessionStatusActivity for Dagger Android injection; the map key and the subcomponent
 * both use SessionStatusActivity, so the injector is found by that activity's class.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.login.SessionStatusActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
  ActivityModule_SessionManagementActivity$app_chinaRelease.SessionStatusActivitySubcomponent.class
})
public abstract class ActivityModule_SessionManagementActivity$app_chinaRelease {
  private ActivityModule_SessionManagementActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SessionStatusActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SessionStatusActivitySubcomponent.Factory builder);

  // The subcomponent's inject method fills SessionStatusActivity's injected fields, and
  // ActivityScope bindings within it are created once per subcomponent, which means once per
  // injected activity.
  @ActivityScope
  @Subcomponent
  public interface SessionStatusActivitySubcomponent
      extends AndroidInjector<SessionStatusActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SessionStatusActivity> {}
  }
}
