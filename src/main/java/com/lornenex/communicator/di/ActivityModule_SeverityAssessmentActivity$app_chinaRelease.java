/*
 * Registers SeverityAssessmentActivity for Dagger Android member injection. The module lists an
 * activity-scoped subcomponent as a child of its installing component and binds that
 * subcomponent's factory into the class-keyed injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.SeverityAssessmentActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
  ActivityModule_SeverityAssessmentActivity$app_chinaRelease.SeverityAssessmentActivitySubcomponent.class
})
public abstract class ActivityModule_SeverityAssessmentActivity$app_chinaRelease {
  private ActivityModule_SeverityAssessmentActivity$app_chinaRelease() {}

  // Without this entry, a dispatching injector finds no factory for the activity's class and
  // injection fails.
  @Binds
  @IntoMap
  @ClassKey(SeverityAssessmentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SeverityAssessmentActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SeverityAssessmentActivitySubcomponent
      extends AndroidInjector<SeverityAssessmentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SeverityAssessmentActivity> {}
  }
}
