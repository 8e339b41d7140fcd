package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.alert.SeverityAssessmentActivity;
import com.lornenex.communicator.ui.alert.recipients.AlertSelectRecipientsActivity;
import com.lornenex.communicator.ui.chat.MediaPlayerActivity;
import com.lornenex.communicator.ui.contacts.MyContactsActivity;
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsActivity;
import com.lornenex.communicator.ui.contacts.selection.SearchEditActivity;
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity;
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsActivity;
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesActivity;
import com.lornenex.communicator.ui.content.v1.PocketGuideActivity;
import com.lornenex.communicator.ui.content.v1.PocketGuidePageActivity;
import com.lornenex.communicator.ui.feedback.SendFeedbackActivity;
import com.lornenex.communicator.ui.incident.events.ReportEventActivity;
import com.lornenex.communicator.ui.login.LoginActivity;
import com.lornenex.communicator.ui.login.LogoutManagementActivity;
import com.lornenex.communicator.ui.login.OAuthRedirectUriReceiverActivity;
import com.lornenex.communicator.ui.login.SessionStatusActivity;
import com.lornenex.communicator.ui.map.MapActivity;
import com.lornenex.communicator.ui.map.ResolveLocationSettingsActivity;
import com.lornenex.communicator.ui.poll.PollOptionDetailActivity;
import com.lornenex.communicator.ui.settings.LocationAlertsSettingsActivity;
import com.lornenex.communicator.ui.settings.SettingsActivity;
import com.lornenex.communicator.ui.splash.SplashActivity;
import com.lornenex.communicator.ui.task.activation.TaskFormActivity;
import com.lornenex.communicator.ui.task.activation.TasklistActivationActivity;
import com.lornenex.communicator.ui.task.activation.TasklistTemplatesActivity;
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailActivity;
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailActivity;
import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity;
import dagger.internal.Preconditions;

/**
 * Factory classes that create the activity subcomponents for the task, splash,
 * settings, login, contacts, map, and related activities.
 */
public final class DaggerAppComponent {
  /**
   * Builds the subcomponent for one TasklistTemplatesActivity. Every factory in this class has the
   * same shape. It keeps the app-level component it was given and passes that, together with the
   * activity, to a fresh subcomponent. The class must implement the Factory interface nested in
   * the matching ActivityModule_ type, because that interface fixes both the parameter type of
   * create and the subcomponent type it returns.
   */
  private static final class TasklistTemplatesActivitySubcomponentFactory implements ActivityModule_TasklistTemplatesActivity$app_chinaRelease.TasklistTemplatesActivitySubcomponent.Factory {
    /**
     * Set once in the constructor and never reassigned. Every subcomponent this factory creates
     * receives this same component.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Private, so only code inside DaggerAppComponent can build a factory. The component passed in
     * is stored as given, with no null check here.
     */
    private TasklistTemplatesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Overrides the Factory's single create method. The parameter is the concrete activity class,
     * so this factory cannot build a subcomponent for any other activity.
     */
    @Override
    public ActivityModule_TasklistTemplatesActivity$app_chinaRelease.TasklistTemplatesActivitySubcomponent create(TasklistTemplatesActivity instance) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException when given null. A missing
      // activity therefore fails here, before any subcomponent exists, rather than later when the
      // subcomponent uses the instance it was bound to. Every create method in this class makes
      // the same check before constructing anything.
      Preconditions.checkNotNull(instance);
      // Each call builds a new subcomponent bound to this one activity instance. Nothing is
      // cached, so two activity instances never share a subcomponent, while both receive the same
      // app-level component.
      return new TasklistTemplatesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class TasklistActivationActivitySubcomponentFactory implements ActivityModule_TasklistActivationActivity$app_chinaRelease.TasklistActivationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TasklistActivationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TasklistActivationActivity$app_chinaRelease.TasklistActivationActivitySubcomponent create(TasklistActivationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TasklistActivationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module type is named after TasklistActivity, while the activity and subcomponent are
   * TasklistsActivity, with an s. When tracing this binding, search by the activity class rather
   * than by the module name.
   */
  private static final class TasklistsActivitySubcomponentFactory implements ActivityModule_TasklistActivity$app_chinaRelease.TasklistsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TasklistsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TasklistActivity$app_chinaRelease.TasklistsActivitySubcomponent create(TasklistsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TasklistsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module name spells TaskListDetail with a capital L, whereas the activity, factory and
   * subcomponent use TasklistDetail. Both spellings are separate identifiers, so renaming either
   * one alone breaks this reference.
   */
  private static final class TasklistDetailActivitySubcomponentFactory implements ActivityModule_TaskListDetailActivity$app_chinaRelease.TasklistDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TasklistDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TaskListDetailActivity$app_chinaRelease.TasklistDetailActivitySubcomponent create(TasklistDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TasklistDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class TaskFormActivitySubcomponentFactory implements ActivityModule_TaskFormActivity$app_chinaRelease.TaskFormActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TaskFormActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TaskFormActivity$app_chinaRelease.TaskFormActivitySubcomponent create(TaskFormActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TaskFormActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class TaskDetailActivitySubcomponentFactory implements ActivityModule_TaskDetailActivity$app_chinaRelease.TaskDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TaskDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_TaskDetailActivity$app_chinaRelease.TaskDetailActivitySubcomponent create(TaskDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TaskDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SplashActivitySubcomponentFactory implements ActivityModule_SplashActivity$app_chinaRelease.SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SplashActivity$app_chinaRelease.SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SeverityAssessmentActivitySubcomponentFactory implements ActivityModule_SeverityAssessmentActivity$app_chinaRelease.SeverityAssessmentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SeverityAssessmentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SeverityAssessmentActivity$app_chinaRelease.SeverityAssessmentActivitySubcomponent create(SeverityAssessmentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SeverityAssessmentActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SettingsActivitySubcomponentFactory implements ActivityModule_SettingsActivity$app_chinaRelease.SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SettingsActivity$app_chinaRelease.SettingsActivitySubcomponent create(SettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * SessionStatusActivity is bound through the module named SessionManagementActivity, so the
   * module name does not match the activity it serves.
   */
  private static final class SessionStatusActivitySubcomponentFactory implements ActivityModule_SessionManagementActivity$app_chinaRelease.SessionStatusActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SessionStatusActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SessionManagementActivity$app_chinaRelease.SessionStatusActivitySubcomponent create(SessionStatusActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SessionStatusActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SendFeedbackActivitySubcomponentFactory implements ActivityModule_SendFeedbackActivity$app_chinaRelease.SendFeedbackActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SendFeedbackActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SendFeedbackActivity$app_chinaRelease.SendFeedbackActivitySubcomponent create(SendFeedbackActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SendFeedbackActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SelectSearchesActivitySubcomponentFactory implements ActivityModule_SelectSearchesActivity$app_chinaRelease.SelectSearchesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectSearchesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectSearchesActivity$app_chinaRelease.SelectSearchesActivitySubcomponent create(SelectSearchesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SelectSearchesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * AlertSelectRecipientsActivity is bound through the module named SelectRecipientsActivity. Its
   * package is ui.alert.recipients, not the ui.contacts.selection package that holds the other
   * Select activities.
   */
  private static final class AlertSelectRecipientsActivitySubcomponentFactory implements ActivityModule_SelectRecipientsActivity$app_chinaRelease.AlertSelectRecipientsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlertSelectRecipientsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectRecipientsActivity$app_chinaRelease.AlertSelectRecipientsActivitySubcomponent create(AlertSelectRecipientsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AlertSelectRecipientsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SelectGroupsActivitySubcomponentFactory implements ActivityModule_SelectGroupsActivity$app_chinaRelease.SelectGroupsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectGroupsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectGroupsActivity$app_chinaRelease.SelectGroupsActivitySubcomponent create(SelectGroupsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SelectGroupsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SelectContactsActivitySubcomponentFactory implements ActivityModule_SelectContactsActivity$app_chinaRelease.SelectContactsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectContactsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectContactsActivity$app_chinaRelease.SelectContactsActivitySubcomponent create(SelectContactsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SelectContactsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SearchEditActivitySubcomponentFactory implements ActivityModule_SearchEditActivity$app_chinaRelease.SearchEditActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchEditActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SearchEditActivity$app_chinaRelease.SearchEditActivitySubcomponent create(SearchEditActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchEditActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SearchDetailsActivitySubcomponentFactory implements ActivityModule_SearchDetailsActivity$app_chinaRelease.SearchDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SearchDetailsActivity$app_chinaRelease.SearchDetailsActivitySubcomponent create(SearchDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ResolveLocationSettingsActivitySubcomponentFactory implements ActivityModule_ResolveLocationSettingsActivity$app_chinaRelease.ResolveLocationSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ResolveLocationSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ResolveLocationSettingsActivity$app_chinaRelease.ResolveLocationSettingsActivitySubcomponent create(ResolveLocationSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ResolveLocationSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ReportEventActivitySubcomponentFactory implements ActivityModule_ReportEventActivity$app_chinaRelease.ReportEventActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReportEventActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ReportEventActivity$app_chinaRelease.ReportEventActivitySubcomponent create(ReportEventActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ReportEventActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PollOptionDetailActivitySubcomponentFactory implements ActivityModule_PollOptionDetailActivity$app_chinaRelease.PollOptionDetailActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PollOptionDetailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PollOptionDetailActivity$app_chinaRelease.PollOptionDetailActivitySubcomponent create(PollOptionDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PollOptionDetailActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * PocketGuidePageActivity and PocketGuideActivity each get their own factory and their own
   * subcomponent type.
   */
  private static final class PocketGuidePageActivitySubcomponentFactory implements ActivityModule_PocketGuidePageActivity$app_chinaRelease.PocketGuidePageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PocketGuidePageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PocketGuidePageActivity$app_chinaRelease.PocketGuidePageActivitySubcomponent create(PocketGuidePageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PocketGuidePageActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PocketGuideActivitySubcomponentFactory implements ActivityModule_PocketGuideActivity$app_chinaRelease.PocketGuideActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PocketGuideActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PocketGuideActivity$app_chinaRelease.PocketGuideActivitySubcomponent create(PocketGuideActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PocketGuideActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The module spells Oauth with a lower-case a, while the activity, factory and subcomponent use
   * OAuth. Renaming either spelling alone leaves this implements clause pointing at a type that no
   * longer exists.
   */
  private static final class OAuthRedirectUriReceiverActivitySubcomponentFactory implements ActivityModule_OauthRedirectUriReceiverActivity$app_chinaRelease.OAuthRedirectUriReceiverActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OAuthRedirectUriReceiverActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_OauthRedirectUriReceiverActivity$app_chinaRelease.OAuthRedirectUriReceiverActivitySubcomponent create(OAuthRedirectUriReceiverActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OAuthRedirectUriReceiverActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MyContactsActivitySubcomponentFactory implements ActivityModule_MyContactsActivity$app_chinaRelease.MyContactsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyContactsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MyContactsActivity$app_chinaRelease.MyContactsActivitySubcomponent create(MyContactsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MyContactsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MediaPlayerActivitySubcomponentFactory implements ActivityModule_MediaPlayerActivity$app_chinaRelease.MediaPlayerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MediaPlayerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MediaPlayerActivity$app_chinaRelease.MediaPlayerActivitySubcomponent create(MediaPlayerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MediaPlayerActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MapActivitySubcomponentFactory implements ActivityModule_MapActivity$app_chinaRelease.MapActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MapActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MapActivity$app_chinaRelease.MapActivitySubcomponent create(MapActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MapActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * LogoutManagementActivity is bound through the module named LogoutActivity, not one named after
   * the activity class.
   */
  private static final class LogoutManagementActivitySubcomponentFactory implements ActivityModule_LogoutActivity$app_chinaRelease.LogoutManagementActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LogoutManagementActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_LogoutActivity$app_chinaRelease.LogoutManagementActivitySubcomponent create(LogoutManagementActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LogoutManagementActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LoginActivitySubcomponentFactory implements ActivityModule_LoginActivity$app_chinaRelease.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_LoginActivity$app_chinaRelease.LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LocationAlertsSettingsActivitySubcomponentFactory implements ActivityModule_LocationAlertsSettingsActivity$app_chinaRelease.LocationAlertsSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationAlertsSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_LocationAlertsSettingsActivity$app_chinaRelease.LocationAlertsSettingsActivitySubcomponent create(LocationAlertsSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LocationAlertsSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }
}
