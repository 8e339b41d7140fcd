/*
 * Makes SendFeedbackActivity injectable by Dagger Android. Its subcomponent is a child of the
 * component that installs this module, so it can use that parent's bindings, and its factory is
 * bound into the class-keyed injector map.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.feedback.SendFeedbackActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityModule_SendFeedbackActivity$app_chinaRelease.SendFeedbackActivitySubcomponent.class
)
public abstract class ActivityModule_SendFeedbackActivity$app_chinaRelease {
  private ActivityModule_SendFeedbackActivity$app_chinaRelease() {}

  /**
   * Dagger would reject a second entry for the same class key in this map.
   */
  @Binds
  @IntoMap
  @ClassKey(SendFeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SendFeedbackActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SendFeedbackActivitySubcomponent extends AndroidInjector<SendFeedbackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SendFeedbackActivity> {}
  }
}
