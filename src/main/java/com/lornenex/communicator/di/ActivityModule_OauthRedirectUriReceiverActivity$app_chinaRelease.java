/*
 * Sets up Dagger injection for OAuthRedirectUriReceiverActivity. The module declares an
 * activity-scoped subcomponent and puts that subcomponent's factory into a class-keyed map of
 * injector factories. When the activity asks to be injected, the dispatching injector finds the
 * factory under the activity's class, creates a subcomponent for that instance and fills its
 * fields.
 */
package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.login.OAuthRedirectUriReceiverActivity;
import com.lornenex.core.injection.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityModule_OauthRedirectUriReceiverActivity$app_chinaRelease
            .OAuthRedirectUriReceiverActivitySubcomponent.class
)
public abstract class ActivityModule_OauthRedirectUriReceiverActivity$app_chinaRelease {
  /**
   * The private constructor keeps this holder from being instantiated, since Dagger only reads its
   * annotations and abstract methods.
   */
  private ActivityModule_OauthRedirectUriReceiverActivity$app_chinaRelease() {}

  @Binds
  @IntoMap
  @ClassKey(OAuthRedirectUriReceiverActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OAuthRedirectUriReceiverActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface OAuthRedirectUriReceiverActivitySubcomponent
      extends AndroidInjector<OAuthRedirectUriReceiverActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OAuthRedirectUriReceiverActivity> {}
  }
}
