package com.lornenex.communicator.di;
import com.lornenex.communicator.auth.Session;
import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.ui.alert.AlertDetailsAttachmentsFragment;
import com.lornenex.communicator.ui.alert.AlertDetailsLocationFragment;
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesActivity;
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesActivity_MembersInjector;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.communicator.ui.core.WebViewActivity;
import com.lornenex.communicator.ui.task.activation.TaskFormActivity;
import com.lornenex.communicator.ui.task.activation.TasklistActivationActivity;
import com.lornenex.communicator.ui.task.activation.TasklistActivationActivity_MembersInjector;
import com.lornenex.communicator.ui.task.activation.TasklistFormActivity;
import com.lornenex.communicator.ui.task.activation.TasklistFormActivity_MembersInjector;
import com.lornenex.communicator.ui.task.activation.TasklistSelectUsersActivity;
import com.lornenex.communicator.ui.task.activation.TasklistTemplatesActivity;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailActivity;
import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity;
import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity_MembersInjector;
import com.lornenex.communicator.ui.test.TestActivity;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.injection.CoreModule_ProvidesSchedulerFactory;

/**
 * Holds one subcomponent implementation per screen. Each keeps only a reference to the app-level
 * component and resolves every dependency through it, so all screens share the app-wide bindings.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for AlertDetailsLocationFragment. It has no bindings of its own. Everything it
   * injects comes from appComponentImpl.
   */
  private static final class AlertDetailsLocationFragmentSubcomponentImpl implements ActivityModule_AlertDetailsLocationFragment$app_chinaRelease.AlertDetailsLocationFragmentSubcomponent {
    /**
     * The only state a subcomponent keeps. Every binding below is looked up on this parent, so it
     * must be set before inject runs.
     */
    private final AppComponentImpl appComponentImpl;

    private final AlertDetailsLocationFragmentSubcomponentImpl alertDetailsLocationFragmentSubcomponentImpl = this;

    /**
     * Only the parent component is stored. Fields are filled on the instance handed to inject, not
     * on the seed.
     */
    private AlertDetailsLocationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertDetailsLocationFragment seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Entry point for the dagger.android injector. It fills the fragment's fields in place and
     * returns nothing.
     */
    @Override
    public void inject(AlertDetailsLocationFragment arg0) {
      injectAlertDetailsLocationFragment(arg0);
    }


    /**
     * Order follows the class hierarchy. CoreFragment fields come first, then BaseFragment fields.
     * A field declared on a subclass should be injected after these calls.
     */
    private AlertDetailsLocationFragment injectAlertDetailsLocationFragment(
        AlertDetailsLocationFragment instance) {
      // The dispatching injector lets this fragment inject its own children through the same app
      // component.
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      // The scheduler comes from a static provider method called on each injection, not from a
      // field held by the component. It is therefore not shared through appComponentImpl.
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      // Read through the parent's provider field rather than a factory method, so the scoping that
      // provider applies is kept for every screen.
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for AlertDetailsAttachmentsFragment. It injects the same set of BaseFragment
   * fields as the location fragment. Fragments receive no Session, unlike the activities below.
   */
  private static final class AlertDetailsAttachmentsFragmentSubcomponentImpl implements ActivityModule_AlertDetailsAttachmentsFragment$app_chinaRelease.AlertDetailsAttachmentsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AlertDetailsAttachmentsFragmentSubcomponentImpl alertDetailsAttachmentsFragmentSubcomponentImpl = this;

    private AlertDetailsAttachmentsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertDetailsAttachmentsFragment seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AlertDetailsAttachmentsFragment arg0) {
      injectAlertDetailsAttachmentsFragment(arg0);
    }


    /**
     * CoreFragment fields first, then BaseFragment fields. The policy manager and theme manager
     * come from the same parent component that the activities use.
     */
    private AlertDetailsAttachmentsFragment injectAlertDetailsAttachmentsFragment(
        AlertDetailsAttachmentsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for WebViewActivity. It needs only the fields common to every BaseActivity.
   */
  private static final class WebViewActivitySubcomponentImpl implements ActivityModule_WebViewActivity$app_chinaRelease.WebViewActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl = this;

    private WebViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        WebViewActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WebViewActivity arg0) {
      injectWebViewActivity(arg0);
    }


    /**
     * CoreActivity fields first, then BaseActivity fields, ending with the session. The activity
     * subcomponents below repeat this sequence and add any screen-specific field after it.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      // The result of a static provider call, not cached in appComponentImpl.
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      // Session is taken from the parent's provider on each injection. Activities therefore see
      // whatever instance that provider hands out, and fragments get none.
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for TestActivity. It injects only the common BaseActivity fields.
   */
  private static final class TestActivitySubcomponentImpl implements ActivityModule_TestActivity$app_chinaRelease.TestActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TestActivitySubcomponentImpl testActivitySubcomponentImpl = this;

    private TestActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TestActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TestActivity arg0) {
      injectTestActivity(arg0);
    }


    private TestActivity injectTestActivity(TestActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for AlertTemplatesActivity. It is the only screen here that also receives an
   * alert manager.
   */
  private static final class AlertTemplatesActivitySubcomponentImpl implements ActivityModule_TemplatesActivity$app_chinaRelease.AlertTemplatesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AlertTemplatesActivitySubcomponentImpl alertTemplatesActivitySubcomponentImpl = this;

    private AlertTemplatesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlertTemplatesActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AlertTemplatesActivity arg0) {
      injectAlertTemplatesActivity(arg0);
    }


    private AlertTemplatesActivity injectAlertTemplatesActivity(AlertTemplatesActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
      // This runs after all base-class fields, because AlertTemplatesActivity's own members come
      // after its supertypes' members.
      AlertTemplatesActivity_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
      return instance;
    }
  }

  /**
   * Subcomponent for TasklistSelectUsersActivity. It injects only the common BaseActivity fields.
   */
  private static final class TasklistSelectUsersActivitySubcomponentImpl implements ActivityModule_TasklistSelectUsersActivity$app_chinaRelease.TasklistSelectUsersActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TasklistSelectUsersActivitySubcomponentImpl tasklistSelectUsersActivitySubcomponentImpl = this;

    private TasklistSelectUsersActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TasklistSelectUsersActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TasklistSelectUsersActivity arg0) {
      injectTasklistSelectUsersActivity(arg0);
    }


    private TasklistSelectUsersActivity injectTasklistSelectUsersActivity(
        TasklistSelectUsersActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for TasklistFormActivity. It also needs bundle resources.
   */
  private static final class TasklistFormActivitySubcomponentImpl implements ActivityModule_TasklistFormActivity$app_chinaRelease.TasklistFormActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TasklistFormActivitySubcomponentImpl tasklistFormActivitySubcomponentImpl = this;

    private TasklistFormActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TasklistFormActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TasklistFormActivity arg0) {
      injectTasklistFormActivity(arg0);
    }


    private TasklistFormActivity injectTasklistFormActivity(TasklistFormActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
      // Set last, after the session and the other BaseActivity fields. The subclass injector for
      // this activity is the only one that knows this field.
      TasklistFormActivity_MembersInjector.injectBundleResources(instance, appComponentImpl.bundleResources());
      return instance;
    }
  }

  /**
   * Subcomponent for TasklistTemplatesActivity. It injects only the common BaseActivity fields.
   */
  private static final class TasklistTemplatesActivitySubcomponentImpl implements ActivityModule_TasklistTemplatesActivity$app_chinaRelease.TasklistTemplatesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TasklistTemplatesActivitySubcomponentImpl tasklistTemplatesActivitySubcomponentImpl = this;

    private TasklistTemplatesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TasklistTemplatesActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TasklistTemplatesActivity arg0) {
      injectTasklistTemplatesActivity(arg0);
    }


    private TasklistTemplatesActivity injectTasklistTemplatesActivity(
        TasklistTemplatesActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for TasklistActivationActivity. Like the form activity, it also takes bundle
   * resources.
   */
  private static final class TasklistActivationActivitySubcomponentImpl implements ActivityModule_TasklistActivationActivity$app_chinaRelease.TasklistActivationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TasklistActivationActivitySubcomponentImpl tasklistActivationActivitySubcomponentImpl = this;

    private TasklistActivationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TasklistActivationActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TasklistActivationActivity arg0) {
      injectTasklistActivationActivity(arg0);
    }


    private TasklistActivationActivity injectTasklistActivationActivity(
        TasklistActivationActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
      // The subclass field comes after the base-class sequence. The value is obtained from the
      // parent component on each injection, as with the other parent lookups.
      TasklistActivationActivity_MembersInjector.injectBundleResources(instance, appComponentImpl.bundleResources());
      return instance;
    }
  }

  /**
   * Subcomponent for TasklistsActivity. It is the only screen here that receives the drawer menu
   * manager.
   */
  private static final class TasklistsActivitySubcomponentImpl implements ActivityModule_TasklistActivity$app_chinaRelease.TasklistsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TasklistsActivitySubcomponentImpl tasklistsActivitySubcomponentImpl = this;

    private TasklistsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TasklistsActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TasklistsActivity arg0) {
      injectTasklistsActivity(arg0);
    }


    private TasklistsActivity injectTasklistsActivity(TasklistsActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
      // Injected after all BaseActivity fields, following the same supertype-first order.
      TasklistsActivity_MembersInjector.injectDrawerManager(instance, appComponentImpl.drawerMenuManager());
      return instance;
    }
  }

  /**
   * Subcomponent for TasklistDetailActivity. It injects only the common BaseActivity fields.
   */
  private static final class TasklistDetailActivitySubcomponentImpl implements ActivityModule_TaskListDetailActivity$app_chinaRelease.TasklistDetailActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TasklistDetailActivitySubcomponentImpl tasklistDetailActivitySubcomponentImpl = this;

    private TasklistDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TasklistDetailActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TasklistDetailActivity arg0) {
      injectTasklistDetailActivity(arg0);
    }


    private TasklistDetailActivity injectTasklistDetailActivity(TasklistDetailActivity instance) {
      CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseActivity_MembersInjector.injectSession(instance, (Session) appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for TaskFormActivity. Like the others, it keeps only the parent component
   * reference.
   */
  private static final class TaskFormActivitySubcomponentImpl implements ActivityModule_TaskFormActivity$app_chinaRelease.TaskFormActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TaskFormActivitySubcomponentImpl taskFormActivitySubcomponentImpl = this;

    private TaskFormActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TaskFormActivity seedInstance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(TaskFormActivity arg0) {
      injectTaskFormActivity(arg0);
    }

  }

}
