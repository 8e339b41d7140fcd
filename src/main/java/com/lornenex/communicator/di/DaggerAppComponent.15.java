package com.lornenex.communicator.di;
import com.lornenex.communicator.ui.alert.SeverityAssessmentActivity;
import com.lornenex.communicator.ui.alert.recipients.AlertSelectRecipientsActivity;
import com.lornenex.communicator.ui.alert.recipients.AlertSelectRecipientsActivity_MembersInjector;
import com.lornenex.communicator.ui.base.BaseActivity_MembersInjector;
import com.lornenex.communicator.ui.contacts.selection.SearchEditActivity;
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity;
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsActivity;
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesActivity;
import com.lornenex.communicator.ui.feedback.SendFeedbackActivity;
import com.lornenex.communicator.ui.feedback.SendFeedbackActivity_MembersInjector;
import com.lornenex.communicator.ui.login.SessionStatusActivity;
import com.lornenex.communicator.ui.settings.SettingsActivity;
import com.lornenex.communicator.ui.splash.SplashActivity;
import com.lornenex.communicator.ui.task.activation.TaskFormActivity;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailActivity;
import com.lornenex.core.activity.CoreActivity_MembersInjector;
import com.lornenex.core.injection.CoreModule_ProvidesSchedulerFactory;

/**
 * Dagger component; each activity subcomponent injects its activity's members from the app component.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for the task form screen. It reaches every binding through its app component
     * reference.
     */
    private static final class TaskFormActivitySubcomponentImpl
            implements ActivityModule_TaskFormActivity$app_chinaRelease.TaskFormActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        /**
         * Fills the eight members shared by every activity subcomponent in this file. It returns
         * the same instance it was given.
         */
        private TaskFormActivity injectTaskFormActivity(TaskFormActivity instance) {
            // Members are set in a fixed order: CoreActivity's injector first, then
            // BaseActivity's, then any of the activity's own. A screen that gains members of its
            // own appends its call after these eight.
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            // The scheduler comes from a static factory method, not from the app component, so
            // every injection calls it again. Whether activities share one scheduler depends only
            // on that method.
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            // Policy here and session (the last shared member) are fetched with get() on each
            // injection. The activity keeps the object returned at that moment, and nothing in
            // this class updates it later.
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the task detail screen. It injects only the eight shared members.
     */
    private static final class TaskDetailActivitySubcomponentImpl
            implements ActivityModule_TaskDetailActivity$app_chinaRelease.TaskDetailActivitySubcomponent {
        private final TaskDetailActivitySubcomponentImpl taskDetailActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Takes the activity but keeps only the app component. Every member is resolved from it
         * when inject runs, not when the subcomponent is built.
         */
        private TaskDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TaskDetailActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }
        /**
         * Entry point of the subcomponent interface. It delegates to the private method below.
         */
        @Override
        public void inject(TaskDetailActivity activity) { injectTaskDetailActivity(activity);  }
        private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the splash screen. It injects only the eight shared members.
     */
    private static final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity$app_chinaRelease.SplashActivitySubcomponent {
        private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        /**
         * Keeps only the app component; the activity argument is not stored.
         */
        private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }
        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the severity assessment screen. It injects only the eight shared members.
     */
    private static final class SeverityAssessmentActivitySubcomponentImpl
            implements ActivityModule_SeverityAssessmentActivity$app_chinaRelease.SeverityAssessmentActivitySubcomponent {
        private final SeverityAssessmentActivitySubcomponentImpl severityAssessmentActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component; members are resolved from it at inject time.
         */
        private SeverityAssessmentActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SeverityAssessmentActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SeverityAssessmentActivity activity) {
            injectSeverityAssessmentActivity(activity);
        }

        private SeverityAssessmentActivity injectSeverityAssessmentActivity(SeverityAssessmentActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the settings screen. It injects only the eight shared members.
     */
    private static final class SettingsActivitySubcomponentImpl implements ActivityModule_SettingsActivity$app_chinaRelease.SettingsActivitySubcomponent {
        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component; members are resolved from it at inject time.
         */
        private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SettingsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }

        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * The module entry is named SessionManagementActivity, but the activity it serves is
     * SessionStatusActivity. Search for both names when tracing this binding.
     */
    private static final class SessionStatusActivitySubcomponentImpl implements ActivityModule_SessionManagementActivity$app_chinaRelease.SessionStatusActivitySubcomponent {
        private final SessionStatusActivitySubcomponentImpl sessionStatusActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component; the activity argument is not stored.
         */
        private SessionStatusActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SessionStatusActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SessionStatusActivity activity) {
            injectSessionStatusActivity(activity);
        }

        private SessionStatusActivity injectSessionStatusActivity(SessionStatusActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());

            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the feedback screen. It injects the shared members plus a feedback data
     * source.
     */
    private static final class SendFeedbackActivitySubcomponentImpl
            implements ActivityModule_SendFeedbackActivity$app_chinaRelease.SendFeedbackActivitySubcomponent {
        private final SendFeedbackActivitySubcomponentImpl sendFeedbackActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component; the data source is looked up from it at inject time.
         */
        private SendFeedbackActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SendFeedbackActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SendFeedbackActivity activity) {
            injectSendFeedbackActivity(activity);
        }

        /**
         * Injects the eight shared members and then the feedback data source. The activity's own
         * member comes last.
         */
        private SendFeedbackActivity injectSendFeedbackActivity(SendFeedbackActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            // Only the feedback screen also receives the feedback data source. It is set after the
            // eight shared members, so the shared block above stays the same as in every other
            // subcomponent.
            SendFeedbackActivity_MembersInjector.injectDataSource(instance, appComponentImpl.feedbackDataSource());
            return instance;
        }
    }

    /**
     * Subcomponent for the saved searches picker. It injects only the eight shared members.
     */
    private static final class SelectSearchesActivitySubcomponentImpl implements ActivityModule_SelectSearchesActivity$app_chinaRelease.SelectSearchesActivitySubcomponent {
        private final SelectSearchesActivitySubcomponentImpl selectSearchesActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        /**
         * Keeps only the app component; members are resolved from it at inject time.
         */
        private SelectSearchesActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SelectSearchesActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SelectSearchesActivity activity) {
            injectSelectSearchesActivity(activity);
        }

        private SelectSearchesActivity injectSelectSearchesActivity(SelectSearchesActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * The module entry is named SelectRecipientsActivity, but the activity it serves is
     * AlertSelectRecipientsActivity. Search for both names when tracing this binding.
     */
    private static final class AlertSelectRecipientsActivitySubcomponentImpl
            implements ActivityModule_SelectRecipientsActivity$app_chinaRelease.AlertSelectRecipientsActivitySubcomponent {
        private final AlertSelectRecipientsActivitySubcomponentImpl alertSelectRecipientsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component; the configuration provider is read from it at inject time.
         */
        private AlertSelectRecipientsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AlertSelectRecipientsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(AlertSelectRecipientsActivity activity) {
            injectAlertSelectRecipientsActivity(activity);
        }

        /**
         * Injects the eight shared members and then the app configuration. The activity's own
         * member comes last.
         */
        private AlertSelectRecipientsActivity injectAlertSelectRecipientsActivity(AlertSelectRecipientsActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            // The recipient picker is the one screen here that also receives the app
            // configuration. It is read from its provider at injection time, after the shared
            // members.
            AlertSelectRecipientsActivity_MembersInjector.injectAppConfig(instance, appComponentImpl.provideAppConfigurationProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the group picker. It injects only the eight shared members.
     */
    private static final class SelectGroupsActivitySubcomponentImpl implements ActivityModule_SelectGroupsActivity$app_chinaRelease.SelectGroupsActivitySubcomponent {
        private final SelectGroupsActivitySubcomponentImpl selectGroupsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        /**
         * Keeps only the app component; members are resolved from it at inject time.
         */
        private SelectGroupsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SelectGroupsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SelectGroupsActivity activity) {
            injectSelectGroupsActivity(activity);
        }

        private SelectGroupsActivity injectSelectGroupsActivity(SelectGroupsActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the contact picker. It injects only the eight shared members.
     */
    private static final class SelectContactsActivitySubcomponentImpl
            implements ActivityModule_SelectContactsActivity$app_chinaRelease.SelectContactsActivitySubcomponent {
        private final SelectContactsActivitySubcomponentImpl selectContactsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component; members are resolved from it at inject time.
         */
        private SelectContactsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SelectContactsActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SelectContactsActivity activity) {
            injectSelectContactsActivity(activity);
        }

        private SelectContactsActivity injectSelectContactsActivity(SelectContactsActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the search editor. It injects only the eight shared members.
     */
    private static final class SearchEditActivitySubcomponentImpl implements ActivityModule_SearchEditActivity$app_chinaRelease.SearchEditActivitySubcomponent {
        private final SearchEditActivitySubcomponentImpl searchEditActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * Keeps only the app component; members are resolved from it at inject time.
         */
        private SearchEditActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SearchEditActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SearchEditActivity activity) {
            injectSearchEditActivity(activity);
        }

        private SearchEditActivity injectSearchEditActivity(SearchEditActivity instance) {
            CoreActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            CoreActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
            BaseActivity_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
            BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
            BaseActivity_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
            BaseActivity_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            BaseActivity_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
            BaseActivity_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the search details screen. It holds a reference to itself and to the app
     * component.
     */
    private static final class SearchDetailsActivitySubcomponentImpl
            implements ActivityModule_SearchDetailsActivity$app_chinaRelease.SearchDetailsActivitySubcomponent {
        private final SearchDetailsActivitySubcomponentImpl searchDetailsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
    }
}
