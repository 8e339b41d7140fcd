package com.lornenex.communicator.di;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.communicator.ui.incident.events.IncidentEventsListFragment;
import com.lornenex.communicator.ui.incident.events.IncidentEventsListFragment_MembersInjector;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivitiesFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsAlertsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsChatsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsEventFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsPollsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasklistsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasksFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasksFragment_MembersInjector;
import com.lornenex.communicator.ui.incident.selection.IncidentCategoriesFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentEventsFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentEventsFragment_MembersInjector;
import com.lornenex.communicator.ui.incident.selection.IncidentReportNewFragment;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.injection.CoreModule_ProvidesSchedulerFactory;

/**
 * Holds one subcomponent implementation per incident fragment. Each one only fills fields of a
 * fragment that already exists and never constructs the fragment. Every binding is taken from the
 * parent AppComponentImpl, so these classes keep no state of their own.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for IncidentReportNewFragment. Its only state is the parent component, so each
   * dependency is resolved from the parent at the moment inject runs, not when this object is
   * created.
   */
  private static final class IncidentReportNewFragmentSubcomponentImpl implements ActivityModule_IncidentReportNewFragment$app_chinaRelease.IncidentReportNewFragmentSubcomponent {
    private final IncidentReportNewFragmentSubcomponentImpl incidentReportNewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed here is not stored. The instance to fill arrives again through inject,
     * so injecting a different fragment than the one given at construction still works on the one
     * given to inject.
     */
    private IncidentReportNewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentReportNewFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentReportNewFragment fragment) {
      // The interface method returns void, so the same instance returned by the helper is dropped.
      injectIncidentReportNewFragment(fragment);
    }

    /**
     * Fields are written in a fixed order: CoreFragment members first, then BaseFragment members,
     * then any members declared by the concrete fragment. This follows Dagger's rule of injecting
     * supertype members before subtype members. Nothing here prevents the fragment from reading a
     * field it declares before its injector call has run.
     */
    private IncidentReportNewFragment injectIncidentReportNewFragment(
        IncidentReportNewFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      // The scheduler comes from a static module method, so no module instance is needed. The
      // method is called again for every injection, and this class does not cache its result.
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      // The policy manager is read through a Provider at each injection. Whether fragments share
      // one instance depends on how that provider is scoped, not on anything in this class.
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentEventsListFragment. It receives the same shared set of members as the
   * other incident fragments, plus a list translation helper.
   */
  private static final class IncidentEventsListFragmentSubcomponentImpl implements ActivityModule_IncidentEventsListFragment$app_chinaRelease.IncidentEventsListFragmentSubcomponent {
    private final IncidentEventsListFragmentSubcomponentImpl incidentEventsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentEventsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentEventsListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentEventsListFragment fragment) {
      injectIncidentEventsListFragment(fragment);
    }

    private IncidentEventsListFragment injectIncidentEventsListFragment(
        IncidentEventsListFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // The translation helper is a member of this fragment's own class, so it is written after
      // every inherited member.
      IncidentEventsListFragment_MembersInjector.injectTranslateHelper(instance, appComponentImpl.listViewTranslationHelper());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentEventsFragment. Like the events list fragment, it receives the shared
   * members plus a list translation helper.
   */
  private static final class IncidentEventsFragmentSubcomponentImpl implements ActivityModule_IncidentEventsFragment$app_chinaRelease.IncidentEventsFragmentSubcomponent {
    private final IncidentEventsFragmentSubcomponentImpl incidentEventsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentEventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentEventsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentEventsFragment fragment) {
      injectIncidentEventsFragment(fragment);
    }

    private IncidentEventsFragment injectIncidentEventsFragment(IncidentEventsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // This is written last for the same reason as in the events list fragment: it belongs to the
      // subclass, so it follows the CoreFragment and BaseFragment members.
      IncidentEventsFragment_MembersInjector.injectTranslateHelper(instance, appComponentImpl.listViewTranslationHelper());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsTasksFragment. It is the only fragment in this class that also
   * receives the session.
   */
  private static final class IncidentDetailsTasksFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsTasksFragment$app_chinaRelease.IncidentDetailsTasksFragmentSubcomponent {
    private final IncidentDetailsTasksFragmentSubcomponentImpl incidentDetailsTasksFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsTasksFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsTasksFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsTasksFragment fragment) {
      injectIncidentDetailsTasksFragment(fragment);
    }

    private IncidentDetailsTasksFragment injectIncidentDetailsTasksFragment(
        IncidentDetailsTasksFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // The session is taken from the provider when injection runs. A fragment that keeps it holds
      // whatever instance the provider returned at that moment.
      IncidentDetailsTasksFragment_MembersInjector.injectSession(instance, appComponentImpl.providesSessionProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsTasklistsFragment. It receives only the shared CoreFragment
   * and BaseFragment members. If this fragment declares a new injected field, a matching injector
   * call must be added here, or the field stays unset.
   */
  private static final class IncidentDetailsTasklistsFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsTasklistsFragment$app_chinaRelease.IncidentDetailsTasklistsFragmentSubcomponent {
    private final IncidentDetailsTasklistsFragmentSubcomponentImpl incidentDetailsTasklistsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsTasklistsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsTasklistsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsTasklistsFragment fragment) {
      injectIncidentDetailsTasklistsFragment(fragment);
    }

    private IncidentDetailsTasklistsFragment injectIncidentDetailsTasklistsFragment(
        IncidentDetailsTasklistsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsPollsFragment. It receives only the shared CoreFragment and
   * BaseFragment members.
   */
  private static final class IncidentDetailsPollsFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsPollsFragment$app_chinaRelease.IncidentDetailsPollsFragmentSubcomponent {
    private final IncidentDetailsPollsFragmentSubcomponentImpl incidentDetailsPollsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsPollsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsPollsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsPollsFragment fragment) {
      injectIncidentDetailsPollsFragment(fragment);
    }

    private IncidentDetailsPollsFragment injectIncidentDetailsPollsFragment(
        IncidentDetailsPollsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsEventFragment. It receives only the shared CoreFragment and
   * BaseFragment members.
   */
  private static final class IncidentDetailsEventFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsEventFragment$app_chinaRelease.IncidentDetailsEventFragmentSubcomponent {
    private final IncidentDetailsEventFragmentSubcomponentImpl incidentDetailsEventFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsEventFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsEventFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsEventFragment fragment) {
      injectIncidentDetailsEventFragment(fragment);
    }

    private IncidentDetailsEventFragment injectIncidentDetailsEventFragment(
        IncidentDetailsEventFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsChatsFragment. It receives only the shared CoreFragment and
   * BaseFragment members.
   */
  private static final class IncidentDetailsChatsFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsChatsFragment$app_chinaRelease.IncidentDetailsChatsFragmentSubcomponent {
    private final IncidentDetailsChatsFragmentSubcomponentImpl incidentDetailsChatsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsChatsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsChatsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsChatsFragment fragment) {
      injectIncidentDetailsChatsFragment(fragment);
    }

    private IncidentDetailsChatsFragment injectIncidentDetailsChatsFragment(
        IncidentDetailsChatsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsAlertsFragment. It receives only the shared CoreFragment and
   * BaseFragment members.
   */
  private static final class IncidentDetailsAlertsFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsAlertsFragment$app_chinaRelease.IncidentDetailsAlertsFragmentSubcomponent {
    private final IncidentDetailsAlertsFragmentSubcomponentImpl incidentDetailsAlertsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsAlertsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsAlertsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsAlertsFragment fragment) {
      injectIncidentDetailsAlertsFragment(fragment);
    }

    private IncidentDetailsAlertsFragment injectIncidentDetailsAlertsFragment(
        IncidentDetailsAlertsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsActivitiesFragment. It receives only the shared CoreFragment
   * and BaseFragment members.
   */
  private static final class IncidentDetailsActivitiesFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsActivitiesFragment$app_chinaRelease.IncidentDetailsActivitiesFragmentSubcomponent {
    private final IncidentDetailsActivitiesFragmentSubcomponentImpl incidentDetailsActivitiesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsActivitiesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsActivitiesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsActivitiesFragment fragment) {
      injectIncidentDetailsActivitiesFragment(fragment);
    }

    private IncidentDetailsActivitiesFragment injectIncidentDetailsActivitiesFragment(
        IncidentDetailsActivitiesFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentDetailsFragment. It receives only the shared CoreFragment and
   * BaseFragment members, even though related detail fragments such as the tasks fragment receive
   * more.
   */
  private static final class IncidentDetailsFragmentSubcomponentImpl implements ActivityModule_IncidentDetailsFragment$app_chinaRelease.IncidentDetailsFragmentSubcomponent {
    private final IncidentDetailsFragmentSubcomponentImpl incidentDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentDetailsFragment fragment) {
      injectIncidentDetailsFragment(fragment);
    }

    private IncidentDetailsFragment injectIncidentDetailsFragment(IncidentDetailsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * Subcomponent for IncidentCategoriesFragment. Like the others, it keeps only the parent
   * component and resolves every dependency from it at injection time.
   */
  private static final class IncidentCategoriesFragmentSubcomponentImpl implements ActivityModule_IncidentCategoriesFragment$app_chinaRelease.IncidentCategoriesFragmentSubcomponent {
    private final IncidentCategoriesFragmentSubcomponentImpl incidentCategoriesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncidentCategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentCategoriesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentCategoriesFragment fragment) {
      injectIncidentCategoriesFragment(fragment);
    }
  }
}
