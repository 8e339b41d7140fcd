package com.lornenex.communicator.di;

import com.lornenex.communicator.security.PolicyManager;
import com.lornenex.communicator.ui.base.BaseFragment_MembersInjector;
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsFragment;
import com.lornenex.communicator.ui.contacts.selection.SearchEditFragment;
import com.lornenex.communicator.ui.contacts.selection.SelectContactsFragment;
import com.lornenex.communicator.ui.content.v1.PocketGuideFileFragment;
import com.lornenex.communicator.ui.core.QuickActionsFragment;
import com.lornenex.communicator.ui.core.QuickActionsFragment_MembersInjector;
import com.lornenex.communicator.ui.incident.events.IncidentSummaryFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentTypesFragment;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Fragment;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Fragment_MembersInjector;
import com.lornenex.communicator.ui.map.NotSupportedMapFragment;
import com.lornenex.communicator.ui.poll.PollOptionDetailFragment;
import com.lornenex.communicator.ui.poll.PollOptionDetailFragment_MembersInjector;
import com.lornenex.communicator.ui.poll.PollResponsesFragment;
import com.lornenex.communicator.ui.poll.PollResponsesFragment_MembersInjector;
import com.lornenex.communicator.ui.poll.PollResultResponsesFragment;
import com.lornenex.core.fragment.CoreFragment_MembersInjector;
import com.lornenex.core.injection.CoreModule_ProvidesSchedulerFactory;

/**
 * Holds one subcomponent per fragment type. Each one keeps only a reference to the shared
 * AppComponentImpl and asks it for every dependency at injection time, so all fragments draw on
 * the same app-level bindings.
 */
public final class DaggerAppComponent {
  /**
   * SelectContactsFragment gets the common CoreFragment and BaseFragment set and nothing of its
   * own.
   */
  private static final class SelectContactsFragmentSubcomponentImpl implements ActivityModule_SelectContactsFragment$app_chinaRelease.SelectContactsFragmentSubcomponent {
    private final SelectContactsFragmentSubcomponentImpl selectContactsFragmentSubcomponentImpl = this;
    /**
     * This is the only state kept. Every value set on a fragment is fetched through it when inject
     * runs, not when the subcomponent is built.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment passed in here is not stored. Injection acts only on the instance later handed
     * to inject, so that is the fragment that gets its fields set.
     */
    private SelectContactsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectContactsFragment selectContactsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Delegates to the private helper. The helper's return value is dropped because the fields are
     * set in place.
     */
    @Override
    public void inject(SelectContactsFragment fragment) {
      injectSelectContactsFragment(fragment);
    }

    /**
     * Fields are set in a fixed order: CoreFragment members first, then BaseFragment members, then
     * any the fragment declares itself. New fragment-specific calls belong after the base ones so
     * every subcomponent keeps that order.
     */
    private SelectContactsFragment injectSelectContactsFragment(SelectContactsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      // The scheduler comes from a static factory call, not from appComponentImpl. Each injection
      // calls providesScheduler afresh, and whether that returns a shared instance is up to that
      // method.
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      // The provider's result is cast here. A binding of another type would therefore fail with a
      // ClassCastException when a fragment is injected, not when the subcomponent is built.
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      return instance;
    }
  }

  /**
   * SearchEditFragment gets the common set only, in the same order as SelectContactsFragment.
   */
  private static final class SearchEditFragmentSubcomponentImpl implements ActivityModule_SearchEditFragment$app_chinaRelease.SearchEditFragmentSubcomponent {
    private final SearchEditFragmentSubcomponentImpl searchEditFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SearchEditFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchEditFragment searchEditFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SearchEditFragment fragment) {
      injectSearchEditFragment(fragment);
    }

    private SearchEditFragment injectSearchEditFragment(SearchEditFragment instance) {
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
   * SearchDetailsFragment gets the common set only.
   */
  private static final class SearchDetailsFragmentSubcomponentImpl implements ActivityModule_SearchDetailsFragment$app_chinaRelease.SearchDetailsFragmentSubcomponent {
    private final SearchDetailsFragmentSubcomponentImpl searchDetailsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SearchDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchDetailsFragment searchDetailsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SearchDetailsFragment fragment) {
      injectSearchDetailsFragment(fragment);
    }

    private SearchDetailsFragment injectSearchDetailsFragment(SearchDetailsFragment instance) {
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
   * QuickActionsFragment gets the common set plus a policy manager and the incidents data source.
   */
  private static final class QuickActionsFragmentSubcomponentImpl implements ActivityModule_QuickActionsFragment$app_chinaRelease.QuickActionsFragmentSubcomponent {
    private final QuickActionsFragmentSubcomponentImpl quickActionsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private QuickActionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        QuickActionsFragment quickActionsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(QuickActionsFragment fragment) {
      injectQuickActionsFragment(fragment);
    }

    private QuickActionsFragment injectQuickActionsFragment(QuickActionsFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // This draws from the same provider as the BaseFragment policy field above, but through a
      // separate get(). Whether both fields hold one PolicyManager depends on how that provider is
      // scoped.
      QuickActionsFragment_MembersInjector.injectPolicyManager(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      // Added after the base fields, keeping the fragment's own members last.
      QuickActionsFragment_MembersInjector.injectIncidentsData(instance, appComponentImpl.incidentsV2DataSource());
      return instance;
    }
  }

  /**
   * PollResultResponsesFragment gets the common set only. Unlike the other two poll fragments, it
   * receives no alert manager.
   */
  private static final class PollResultResponsesFragmentSubcomponentImpl implements ActivityModule_PollResultResponsesFragment$app_chinaRelease.PollResultResponsesFragmentSubcomponent {
    private final PollResultResponsesFragmentSubcomponentImpl pollResultResponsesFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PollResultResponsesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PollResultResponsesFragment pollResultResponsesFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PollResultResponsesFragment fragment) {
      injectPollResultResponsesFragment(fragment);
    }

    private PollResultResponsesFragment injectPollResultResponsesFragment(PollResultResponsesFragment instance) {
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
   * PollResponsesFragment gets the common set plus the alert manager.
   */
  private static final class PollResponsesFragmentSubcomponentImpl implements ActivityModule_PollResponsesFragment$app_chinaRelease.PollResponsesFragmentSubcomponent {
    private final PollResponsesFragmentSubcomponentImpl pollResponsesFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PollResponsesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PollResponsesFragment pollResponsesFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PollResponsesFragment fragment) {
      injectPollResponsesFragment(fragment);
    }

    private PollResponsesFragment injectPollResponsesFragment(PollResponsesFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      PollResponsesFragment_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
      return instance;
    }
  }

  /**
   * PollOptionDetailFragment gets the common set plus the alert manager, the same as
   * PollResponsesFragment.
   */
  private static final class PollOptionDetailFragmentSubcomponentImpl implements ActivityModule_PollOptionDetailFragment$app_chinaRelease.PollOptionDetailFragmentSubcomponent {
    private final PollOptionDetailFragmentSubcomponentImpl pollOptionDetailFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PollOptionDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PollOptionDetailFragment pollOptionDetailFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PollOptionDetailFragment fragment) {
      injectPollOptionDetailFragment(fragment);
    }

    private PollOptionDetailFragment injectPollOptionDetailFragment(PollOptionDetailFragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      PollOptionDetailFragment_MembersInjector.injectAlertManager(instance, appComponentImpl.alertManager());
      return instance;
    }
  }

  /**
   * PocketGuideFileFragment's inject sets no fields at all, not even the CoreFragment and
   * BaseFragment ones every other fragment here receives. Nothing in that fragment can expect them
   * to be filled from this subcomponent.
   */
  private static final class PocketGuideFileFragmentSubcomponentImpl implements ActivityModule_PocketGuideFileFragment$app_chinaRelease.PocketGuideFileFragmentSubcomponent {
    private final PocketGuideFileFragmentSubcomponentImpl pocketGuideFileFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PocketGuideFileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PocketGuideFileFragment pocketGuideFileFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PocketGuideFileFragment fragment) {
      // Nothing to inject for this fragment
    }
  }

  /**
   * NotSupportedMapFragment gets the common set only.
   */
  private static final class NotSupportedMapFragmentSubcomponentImpl implements ActivityModule_NotSupportedMapFragment$app_chinaRelease.NotSupportedMapFragmentSubcomponent {
    private final NotSupportedMapFragmentSubcomponentImpl notSupportedMapFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private NotSupportedMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotSupportedMapFragment notSupportedMapFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NotSupportedMapFragment fragment) {
      injectNotSupportedMapFragment(fragment);
    }

    private NotSupportedMapFragment injectNotSupportedMapFragment(NotSupportedMapFragment instance) {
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
   * IncidentTypesFragment gets the common set only.
   */
  private static final class IncidentTypesFragmentSubcomponentImpl implements ActivityModule_IncidentTypesFragment$app_chinaRelease.IncidentTypesFragmentSubcomponent {
    private final IncidentTypesFragmentSubcomponentImpl incidentTypesFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private IncidentTypesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentTypesFragment incidentTypesFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentTypesFragment fragment) {
      injectIncidentTypesFragment(fragment);
    }

    private IncidentTypesFragment injectIncidentTypesFragment(IncidentTypesFragment instance) {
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
   * IncidentsV1Fragment gets the common set plus the list view translation helper.
   */
  private static final class IncidentsV1FragmentSubcomponentImpl implements ActivityModule_IncidentsV1Fragment$app_chinaRelease.IncidentsV1FragmentSubcomponent {
    private final IncidentsV1FragmentSubcomponentImpl incidentsV1FragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private IncidentsV1FragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentsV1Fragment incidentsV1FragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentsV1Fragment fragment) {
      injectIncidentsV1Fragment(fragment);
    }

    private IncidentsV1Fragment injectIncidentsV1Fragment(IncidentsV1Fragment instance) {
      CoreFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CoreFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectScheduler(instance, CoreModule_ProvidesSchedulerFactory.providesScheduler());
      BaseFragment_MembersInjector.injectPolicy(instance, (PolicyManager) appComponentImpl.providePolicyManagerProvider.get());
      BaseFragment_MembersInjector.injectThemeManager(instance, appComponentImpl.themeManager());
      BaseFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.sharedPrefManager());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsManager());
      // Set last, after all base fields, like every other fragment-specific member here.
      IncidentsV1Fragment_MembersInjector.injectTranslateHelper(instance, appComponentImpl.listViewTranslationHelper());
      return instance;
    }
  }

  /**
   * IncidentSummaryFragment gets the common set only.
   */
  private static final class IncidentSummaryFragmentSubcomponentImpl implements ActivityModule_IncidentSummaryFragment$app_chinaRelease.IncidentSummaryFragmentSubcomponent {
    private final IncidentSummaryFragmentSubcomponentImpl incidentSummaryFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private IncidentSummaryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentSummaryFragment incidentSummaryFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentSummaryFragment fragment) {
      injectIncidentSummaryFragment(fragment);
    }

    private IncidentSummaryFragment injectIncidentSummaryFragment(IncidentSummaryFragment instance) {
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
   * IncidentSelectionFragment gets the common set only.
   */
  private static final class IncidentSelectionFragmentSubcomponentImpl implements ActivityModule_IncidentSelectionFragment$app_chinaRelease.IncidentSelectionFragmentSubcomponent {
    private final IncidentSelectionFragmentSubcomponentImpl incidentSelectionFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private IncidentSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IncidentSelectionFragment incidentSelectionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncidentSelectionFragment fragment) {
      injectIncidentSelectionFragment(fragment);
    }

    private IncidentSelectionFragment injectIncidentSelectionFragment(IncidentSelectionFragment instance) {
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
}
