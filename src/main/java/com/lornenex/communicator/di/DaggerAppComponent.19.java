package com.lornenex.communicator.di;

import com.lornenex.communicator.ui.contacts.selection.SearchDetailsFragment;
import com.lornenex.communicator.ui.contacts.selection.SearchEditFragment;
import com.lornenex.communicator.ui.contacts.selection.SelectContactsFragment;
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsFragment;
import com.lornenex.communicator.ui.content.v1.PocketGuideFileFragment;
import com.lornenex.communicator.ui.core.QuickActionsFragment;
import com.lornenex.communicator.ui.incident.events.ActiveBannerFragment;
import com.lornenex.communicator.ui.incident.events.IncidentEventsListFragment;
import com.lornenex.communicator.ui.incident.events.IncidentSummaryFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivitiesFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsAlertsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsChatsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsEventFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsPollsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasklistsFragment;
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasksFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentCategoriesFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentEventsFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentReportNewFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionFragment;
import com.lornenex.communicator.ui.incident.selection.IncidentTypesFragment;
import com.lornenex.communicator.ui.incident.v1.IncidentsV1Fragment;
import com.lornenex.communicator.ui.map.NotSupportedMapFragment;
import com.lornenex.communicator.ui.poll.PollOptionDetailFragment;
import com.lornenex.communicator.ui.poll.PollResponsesFragment;
import com.lornenex.communicator.ui.poll.PollResultResponsesFragment;
import dagger.internal.Preconditions;

/*
 * Nested factories that create fragment subcomponents: each one checks its fragment argument and
 * hands it to the matching subcomponent implementation together with the shared app component.
 */
public final class DaggerAppComponent {

  /**
   * Builds the subcomponent that injects a SelectGroupsFragment. Each factory below follows the
   * same pattern: it takes one fragment type, rejects null, and pairs the fragment with the shared
   * app component.
   */
  private static final class SelectGroupsFragmentSubcomponentFactory implements ActivityModule_SelectGroupsFragment$app_chinaRelease.SelectGroupsFragmentSubcomponent.Factory {
    /**
     * This is the one app component handed to every subcomponent this factory creates.
     * Fragment-level objects live in the subcomponent, while app-wide ones are reached through
     * this reference.
     */
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityModule_SelectGroupsFragment$app_chinaRelease.SelectGroupsFragmentSubcomponent create(SelectGroupsFragment instance) {
      // Preconditions.checkNotNull throws a NullPointerException when the fragment is null, so a
      // missing fragment fails here, before any subcomponent is built, rather than later during
      // injection. Its return value is ignored and the same reference is passed on.
      Preconditions.checkNotNull(instance);
      // Every call builds a new subcomponent and nothing is cached. Two calls for the same
      // fragment give two separate subcomponents that share only appComponentImpl.
      return new SelectGroupsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This factory has the same shape as the one above, but for SelectContactsFragment. It keeps the
   * app component it was constructed with for its whole life.
   */
  private static final class SelectContactsFragmentSubcomponentFactory implements ActivityModule_SelectContactsFragment$app_chinaRelease.SelectContactsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can create factories.
     * That keeps each factory bound to the AppComponentImpl that made it.
     */
    private SelectContactsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SelectContactsFragment$app_chinaRelease.SelectContactsFragmentSubcomponent create(SelectContactsFragment instance) {
      // A null SelectContactsFragment is rejected before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      // Only the app component reference and the fragment are passed in. No other state from this
      // factory reaches the subcomponent.
      return new SelectContactsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SearchEditFragmentSubcomponentFactory implements ActivityModule_SearchEditFragment$app_chinaRelease.SearchEditFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchEditFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SearchEditFragment$app_chinaRelease.SearchEditFragmentSubcomponent create(SearchEditFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchEditFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SearchDetailsFragmentSubcomponentFactory implements ActivityModule_SearchDetailsFragment$app_chinaRelease.SearchDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SearchDetailsFragment$app_chinaRelease.SearchDetailsFragmentSubcomponent create(SearchDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class QuickActionsFragmentSubcomponentFactory implements ActivityModule_QuickActionsFragment$app_chinaRelease.QuickActionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private QuickActionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_QuickActionsFragment$app_chinaRelease.QuickActionsFragmentSubcomponent create(QuickActionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new QuickActionsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The three poll factories (result responses, responses, option detail) are independent.
   * Creating one subcomponent does not create or reuse the others.
   */
  private static final class PollResultResponsesFragmentSubcomponentFactory implements ActivityModule_PollResultResponsesFragment$app_chinaRelease.PollResultResponsesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PollResultResponsesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PollResultResponsesFragment$app_chinaRelease.PollResultResponsesFragmentSubcomponent create(PollResultResponsesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PollResultResponsesFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PollResponsesFragmentSubcomponentFactory implements ActivityModule_PollResponsesFragment$app_chinaRelease.PollResponsesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PollResponsesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PollResponsesFragment$app_chinaRelease.PollResponsesFragmentSubcomponent create(PollResponsesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PollResponsesFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class PollOptionDetailFragmentSubcomponentFactory implements ActivityModule_PollOptionDetailFragment$app_chinaRelease.PollOptionDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PollOptionDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PollOptionDetailFragment$app_chinaRelease.PollOptionDetailFragmentSubcomponent create(PollOptionDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PollOptionDetailFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The PocketGuideFileFragment factory is like the others: one fragment type, one subcomponent
   * type, and the shared app component.
   */
  private static final class PocketGuideFileFragmentSubcomponentFactory implements ActivityModule_PocketGuideFileFragment$app_chinaRelease.PocketGuideFileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PocketGuideFileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_PocketGuideFileFragment$app_chinaRelease.PocketGuideFileFragmentSubcomponent create(PocketGuideFileFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PocketGuideFileFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * NotSupportedMapFragment gets its own subcomponent, just like any other fragment. Callers still
   * go through create and its null check.
   */
  private static final class NotSupportedMapFragmentSubcomponentFactory implements ActivityModule_NotSupportedMapFragment$app_chinaRelease.NotSupportedMapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotSupportedMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_NotSupportedMapFragment$app_chinaRelease.NotSupportedMapFragmentSubcomponent create(NotSupportedMapFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NotSupportedMapFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentTypesFragmentSubcomponentFactory implements ActivityModule_IncidentTypesFragment$app_chinaRelease.IncidentTypesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentTypesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentTypesFragment$app_chinaRelease.IncidentTypesFragmentSubcomponent create(IncidentTypesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentTypesFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This factory serves IncidentsV1Fragment. Its interface keeps the same V1 naming, so the
   * pairing of factory to fragment stays one to one.
   */
  private static final class IncidentsV1FragmentSubcomponentFactory implements ActivityModule_IncidentsV1Fragment$app_chinaRelease.IncidentsV1FragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentsV1FragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentsV1Fragment$app_chinaRelease.IncidentsV1FragmentSubcomponent create(IncidentsV1Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentsV1FragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentSummaryFragmentSubcomponentFactory implements ActivityModule_IncidentSummaryFragment$app_chinaRelease.IncidentSummaryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentSummaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentSummaryFragment$app_chinaRelease.IncidentSummaryFragmentSubcomponent create(IncidentSummaryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentSummaryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The selection-flow factories (selection, report new, events, types, categories) each create
   * their own subcomponent per fragment instance.
   */
  private static final class IncidentSelectionFragmentSubcomponentFactory implements ActivityModule_IncidentSelectionFragment$app_chinaRelease.IncidentSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentSelectionFragment$app_chinaRelease.IncidentSelectionFragmentSubcomponent create(IncidentSelectionFragment instance) {
      // A null IncidentSelectionFragment throws here, so no subcomponent is built for it.
      Preconditions.checkNotNull(instance);
      return new IncidentSelectionFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentReportNewFragmentSubcomponentFactory implements ActivityModule_IncidentReportNewFragment$app_chinaRelease.IncidentReportNewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentReportNewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentReportNewFragment$app_chinaRelease.IncidentReportNewFragmentSubcomponent create(IncidentReportNewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentReportNewFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentEventsListFragmentSubcomponentFactory implements ActivityModule_IncidentEventsListFragment$app_chinaRelease.IncidentEventsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentEventsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentEventsListFragment$app_chinaRelease.IncidentEventsListFragmentSubcomponent create(IncidentEventsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentEventsListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentEventsFragmentSubcomponentFactory implements ActivityModule_IncidentEventsFragment$app_chinaRelease.IncidentEventsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentEventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentEventsFragment$app_chinaRelease.IncidentEventsFragmentSubcomponent create(IncidentEventsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentEventsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The IncidentDetails factories from here down to IncidentDetailsFragment each target one
   * fragment type. A subcomponent from one of them cannot inject a different details fragment,
   * because create's parameter fixes the type.
   */
  private static final class IncidentDetailsTasksFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsTasksFragment$app_chinaRelease.IncidentDetailsTasksFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsTasksFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsTasksFragment$app_chinaRelease.IncidentDetailsTasksFragmentSubcomponent create(IncidentDetailsTasksFragment instance) {
      Preconditions.checkNotNull(instance);
      // The result is a fresh tasks subcomponent per call, sharing appComponentImpl with all the
      // others.
      return new IncidentDetailsTasksFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentDetailsTasklistsFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsTasklistsFragment$app_chinaRelease.IncidentDetailsTasklistsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsTasklistsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsTasklistsFragment$app_chinaRelease.IncidentDetailsTasklistsFragmentSubcomponent create(IncidentDetailsTasklistsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentDetailsTasklistsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentDetailsPollsFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsPollsFragment$app_chinaRelease.IncidentDetailsPollsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsPollsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsPollsFragment$app_chinaRelease.IncidentDetailsPollsFragmentSubcomponent create(IncidentDetailsPollsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentDetailsPollsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentDetailsEventFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsEventFragment$app_chinaRelease.IncidentDetailsEventFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsEventFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsEventFragment$app_chinaRelease.IncidentDetailsEventFragmentSubcomponent create(IncidentDetailsEventFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentDetailsEventFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentDetailsChatsFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsChatsFragment$app_chinaRelease.IncidentDetailsChatsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsChatsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsChatsFragment$app_chinaRelease.IncidentDetailsChatsFragmentSubcomponent create(IncidentDetailsChatsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentDetailsChatsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentDetailsAlertsFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsAlertsFragment$app_chinaRelease.IncidentDetailsAlertsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsAlertsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsAlertsFragment$app_chinaRelease.IncidentDetailsAlertsFragmentSubcomponent create(IncidentDetailsAlertsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentDetailsAlertsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentDetailsActivitiesFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsActivitiesFragment$app_chinaRelease.IncidentDetailsActivitiesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsActivitiesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsActivitiesFragment$app_chinaRelease.IncidentDetailsActivitiesFragmentSubcomponent create(IncidentDetailsActivitiesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentDetailsActivitiesFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This factory serves the IncidentDetailsFragment itself, separate from the per-tab details
   * factories above it. Each has its own subcomponent type.
   */
  private static final class IncidentDetailsFragmentSubcomponentFactory implements ActivityModule_IncidentDetailsFragment$app_chinaRelease.IncidentDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentDetailsFragment$app_chinaRelease.IncidentDetailsFragmentSubcomponent create(IncidentDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class IncidentCategoriesFragmentSubcomponentFactory implements ActivityModule_IncidentCategoriesFragment$app_chinaRelease.IncidentCategoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncidentCategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentCategoriesFragment$app_chinaRelease.IncidentCategoriesFragmentSubcomponent create(IncidentCategoriesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncidentCategoriesFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The implemented interface sits under the IncidentBannerFragment binding, but create accepts an
   * ActiveBannerFragment. The parameter type, not the binding's name, decides which fragment this
   * factory serves.
   */
  private static final class ActiveBannerFragmentSubcomponentFactory implements ActivityModule_IncidentBannerFragment$app_chinaRelease.ActiveBannerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActiveBannerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_IncidentBannerFragment$app_chinaRelease.ActiveBannerFragmentSubcomponent create(ActiveBannerFragment instance) {
      // A null ActiveBannerFragment fails here, as in every other factory.
      Preconditions.checkNotNull(instance);
      // The subcomponent receives the fragment exactly as passed, with no wrapping or copying in
      // this method.
      return new ActiveBannerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The GoogleMapSearchFragment factory holds the same app component reference as its siblings.
   */
  private static final class GoogleMapSearchFragmentSubcomponentFactory implements ActivityModule_GoogleMapSearchFragment$app_chinaRelease.GoogleMapSearchFragmentSubcomponent.Factory {
    /**
     * This is the app component that subcomponents from this factory would share.
     */
    private final AppComponentImpl appComponentImpl;

  }
}
