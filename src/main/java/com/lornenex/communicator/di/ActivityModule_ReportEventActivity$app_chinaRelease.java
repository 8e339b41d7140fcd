/*
 * Makes ReportEventActivity injectable through a dedicated activity-scoped subcomponent. The
 * module lists that subcomponent, and the Binds method publishes its factory in the class-keyed
 * map that the dispatching injector consults.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.incident.events.ReportEventActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_ReportEventActivity$app_chinaRelease.ReportEventActivitySubcomponent.class
)
public abstract class ActivityModule_ReportEventActivity$app_chinaRelease {
  private ActivityModule_ReportEventActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ReportEventActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportEventActivitySubcomponent.Factory builder);

  /**
   * ActivityScope objects are shared only within one subcomponent, that is, within one
   * ReportEventActivity instance.
   */
  @Subcomponent
  @ActivityScope
  public interface ReportEventActivitySubcomponent
      extends AndroidInjector<ReportEventActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportEventActivity> {}
  }
}
