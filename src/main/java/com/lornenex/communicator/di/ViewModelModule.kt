/*
 * Registers the listed ViewModel classes with Dagger as entries in one multibound map, each keyed
 * by its own class through the ViewModelKey annotation from the core injection module. Dagger's
 * annotation processor reads these abstract methods and generates a provider for each entry.
 * Nothing here runs at run time, and no instance exists until something asks the map for that key.
 * Code holding the map can create any listed ViewModel with its constructor dependencies filled
 * in. Adding a screen needs a ViewModel the graph can build and one more method here with a new,
 * distinct key.
 */
package com.lornenex.communicator.di

import androidx.lifecycle.ViewModel
import com.lornenex.communicator.ui.alert.AlertDetailsViewModel
import com.lornenex.communicator.ui.alert.AlertDraftsViewModel
import com.lornenex.communicator.ui.alert.CreateAlertViewModel
import com.lornenex.communicator.ui.alert.received.AlertsReceivedViewModel
import com.lornenex.communicator.ui.alert.recipients.AlertDetailsRecipientsViewModel
import com.lornenex.communicator.ui.alert.recipients.AlertSentRecipientsViewModel
import com.lornenex.communicator.ui.alert.sent.AlertsSentViewModel
import com.lornenex.communicator.ui.alert.templates.AlertTemplatesViewModel
import com.lornenex.communicator.ui.chat.ChatChannelsViewModel
import com.lornenex.communicator.ui.chat.ChatCreateViewModel
import com.lornenex.communicator.ui.chat.ChatDetailsViewModel
import com.lornenex.communicator.ui.chat.ChatMessagesViewModel
import com.lornenex.communicator.ui.chat.ChatParticipantsViewModel
import com.lornenex.communicator.ui.chat.ChatSharedViewModel
import com.lornenex.communicator.ui.contacts.ContactDetailsViewModel
import com.lornenex.communicator.ui.contacts.FacilityDetailsViewModel
import com.lornenex.communicator.ui.contacts.selection.SearchDetailsViewModel
import com.lornenex.communicator.ui.contacts.selection.SearchEditViewModel
import com.lornenex.communicator.ui.contacts.selection.SelectContactsViewModel
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsViewModel
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesViewModel
import com.lornenex.communicator.ui.content.ContentFolderViewModel
import com.lornenex.communicator.ui.content.ContentPageViewModel
import com.lornenex.communicator.ui.content.ContentSharedViewModel
import com.lornenex.communicator.ui.content.v1.PocketGuideViewModel
import com.lornenex.communicator.ui.content.v2.CmsMenuViewModel
import com.lornenex.communicator.ui.core.WebViewModel
import com.lornenex.communicator.ui.disclaimer.DisclaimerViewModel
import com.lornenex.communicator.ui.drawer.DrawerMenuViewModel
import com.lornenex.communicator.ui.incident.events.ActiveBannerFragment
import com.lornenex.communicator.ui.incident.events.IncidentEventsViewModel
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsActivitiesFragment
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasklistsFragment
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsTasksFragment
import com.lornenex.communicator.ui.incident.events.details.IncidentDetailsViewModel
import com.lornenex.communicator.ui.incident.selection.IncidentFilterViewModel
import com.lornenex.communicator.ui.incident.selection.IncidentSelectionViewModel
import com.lornenex.communicator.ui.incident.v1.IncidentsV1ViewModel
import com.lornenex.communicator.ui.login.EnterEmailViewModel
import com.lornenex.communicator.ui.login.LoginViewModel
import com.lornenex.communicator.ui.login.SessionViewModel
import com.lornenex.communicator.ui.map.EsriMapViewModel
import com.lornenex.communicator.ui.map.FacilitiesActivity
import com.lornenex.communicator.ui.map.MapSearchViewModel
import com.lornenex.communicator.ui.map.MapViewModel
import com.lornenex.communicator.ui.poll.PollOptionDetailViewModel
import com.lornenex.communicator.ui.poll.PollResponsesViewModel
import com.lornenex.communicator.ui.poll.PollResultResponsesViewModel
import com.lornenex.communicator.ui.task.activation.TasklistActivationViewModel
import com.lornenex.communicator.ui.task.activation.TasklistFormViewModel
import com.lornenex.communicator.ui.task.activation.TasklistSelectUsersViewModel
import com.lornenex.communicator.ui.task.activation.TasklistTemplatesViewModel
import com.lornenex.communicator.ui.task.taskdetail.TaskDetailViewModel
import com.lornenex.communicator.ui.task.tasklistdetail.TasklistDetailViewModel
import com.lornenex.communicator.ui.task.tasklists.TasklistsViewModel
import com.lornenex.core.injection.CoreModule.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @ViewModelKey(AlertDetailsRecipientsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindAlertDetailsRecipientsViewModel(viewModel: AlertDetailsRecipientsViewModel): ViewModel

    @ViewModelKey(AlertDetailsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindAlertDetailsViewModel(viewModel: AlertDetailsViewModel): ViewModel

    @ViewModelKey(AlertDraftsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindAlertDraftsViewModel(viewModel: AlertDraftsViewModel): ViewModel

    @ViewModelKey(AlertSentRecipientsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindAlertSentRecipientsViewModel(viewModel: AlertSentRecipientsViewModel): ViewModel

    @ViewModelKey(AlertTemplatesViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindAlertTemplatesViewModel(viewModel: AlertTemplatesViewModel): ViewModel

    @ViewModelKey(AlertsReceivedViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindAlertsReceivedViewModel(viewModel: AlertsReceivedViewModel): ViewModel

    @ViewModelKey(ChatChannelsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindChatChannelsViewModel(viewModel: ChatChannelsViewModel): ViewModel

    @ViewModelKey(ChatCreateViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindChatCreateViewModel(viewModel: ChatCreateViewModel): ViewModel

    @ViewModelKey(ChatDetailsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindChatDetailsViewModel(viewModel: ChatDetailsViewModel): ViewModel

    @ViewModelKey(ChatMessagesViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindChatMessagesViewModel(viewModel: ChatMessagesViewModel): ViewModel

    @ViewModelKey(ChatParticipantsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindChatParticipantsViewModel(viewModel: ChatParticipantsViewModel): ViewModel

    /**
     * The entry is keyed by ChatSharedViewModel, as the annotation says. Dagger ignores method
     * names when filling the map, so the name of this method has no effect at run time.
     */
    @ViewModelKey(ChatSharedViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindChatViewModel(viewModel: ChatSharedViewModel): ViewModel

    /**
     * CmsMenuViewModel from content.v2 and PocketGuideViewModel from content.v1 are both
     * registered, so either can be created from the same map; this module does not choose between
     * them.
     */
    @ViewModelKey(CmsMenuViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindCmsMenuViewModel(viewModel: CmsMenuViewModel): ViewModel

    /**
     * Keyed by AlertsSentViewModel; callers request it by that class, whatever the method name
     * reads.
     */
    @ViewModelKey(AlertsSentViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindCommunicationSentViewModel(viewModel: AlertsSentViewModel): ViewModel

    @ViewModelKey(ContactDetailsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindContactDetailsViewModel(viewModel: ContactDetailsViewModel): ViewModel

    @ViewModelKey(ContentFolderViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindContentFolderViewModel(viewModel: ContentFolderViewModel): ViewModel

    @ViewModelKey(ContentPageViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindContentPageViewModel(viewModel: ContentPageViewModel): ViewModel

    @ViewModelKey(ContentSharedViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindContentSharedViewModel(viewModel: ContentSharedViewModel): ViewModel

    @ViewModelKey(CreateAlertViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindCreateAlertViewModel(viewModel: CreateAlertViewModel): ViewModel

    @ViewModelKey(DisclaimerViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindDisclaimerViewModel(viewModel: DisclaimerViewModel): ViewModel

    @ViewModelKey(DrawerMenuViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindDrawerMenuViewModel(viewModel: DrawerMenuViewModel): ViewModel

    @ViewModelKey(EnterEmailViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindEnterEmailViewModel(viewModel: EnterEmailViewModel): ViewModel

    @ViewModelKey(EsriMapViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindEsriMapViewModel(viewModel: EsriMapViewModel): ViewModel

    /**
     * The key is the ViewModel class nested inside FacilitiesActivity, not the activity itself, so
     * code must ask for FacilitiesActivity.ViewModel to reach this entry.
     */
    @ViewModelKey(FacilitiesActivity.ViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindFacilitiesViewModel(viewModel: FacilitiesActivity.ViewModel): ViewModel

    @ViewModelKey(FacilityDetailsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindFacilityDetailsViewModel(viewModel: FacilityDetailsViewModel): ViewModel

    /**
     * Here and in the three incident detail bindings below, each ViewModel class nested in a
     * fragment is its own key. The four share no entry even though every one of them is named
     * ViewModel.
     */
    @ViewModelKey(ActiveBannerFragment.ViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindIncidentBannerViewModel(viewModel: ActiveBannerFragment.ViewModel): ViewModel

    @ViewModelKey(IncidentDetailsActivitiesFragment.ViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindIncidentDetailsActivitiesViewModel(viewModel: IncidentDetailsActivitiesFragment.ViewModel): ViewModel

    @ViewModelKey(IncidentDetailsTasklistsFragment.ViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindIncidentDetailsTasklistsFragmentViewModel(viewModel: IncidentDetailsTasklistsFragment.ViewModel): ViewModel

    @ViewModelKey(IncidentDetailsTasksFragment.ViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindIncidentDetailsTasksFragmentViewModel(viewModel: IncidentDetailsTasksFragment.ViewModel): ViewModel

    /**
     * IncidentDetailsViewModel is a top-level class, separate from the nested fragment ViewModels
     * just above. It has its own entry and provider.
     */
    @ViewModelKey(IncidentDetailsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindIncidentDetailsViewModel(viewModel: IncidentDetailsViewModel): ViewModel

    @ViewModelKey(IncidentEventsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindIncidentEventsViewModel(viewModel: IncidentEventsViewModel): ViewModel

    @ViewModelKey(IncidentFilterViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindIncidentFilterViewModel(viewModel: IncidentFilterViewModel): ViewModel

    @ViewModelKey(IncidentSelectionViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindIncidentSelectionViewModel(viewModel: IncidentSelectionViewModel): ViewModel

    @ViewModelKey(IncidentsV1ViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindIncidentsV1ViewModel(viewModel: IncidentsV1ViewModel): ViewModel

    @ViewModelKey(LoginViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @ViewModelKey(MapSearchViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindMapSearchViewModel(viewModel: MapSearchViewModel): ViewModel

    @ViewModelKey(MapViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindMapViewModel(viewModel: MapViewModel): ViewModel

    @ViewModelKey(PocketGuideViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindPocketGuideViewModel(viewModel: PocketGuideViewModel): ViewModel

    @ViewModelKey(PollOptionDetailViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindPollOptionDetailViewModel(viewModel: PollOptionDetailViewModel): ViewModel

    @ViewModelKey(PollResponsesViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindPollResponsesViewModel(viewModel: PollResponsesViewModel): ViewModel

    @ViewModelKey(PollResultResponsesViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindPollResultResponsesViewModel(viewModel: PollResultResponsesViewModel): ViewModel

    @ViewModelKey(SearchDetailsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindSearchDetailsViewModel(viewModel: SearchDetailsViewModel): ViewModel

    @ViewModelKey(SearchEditViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindSearchEditViewModel(viewModel: SearchEditViewModel): ViewModel

    /**
     * SelectContacts, SelectGroups and SelectSearches each get their own key and provider. Dagger
     * still checks every entry at compile time, so one unsatisfiable constructor dependency in any
     * class here fails the whole build.
     */
    @ViewModelKey(SelectContactsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindSelectContactsViewModel(viewModel: SelectContactsViewModel): ViewModel

    @ViewModelKey(SelectGroupsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindSelectGroupsViewModel(viewModel: SelectGroupsViewModel): ViewModel

    @ViewModelKey(SelectSearchesViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindSelectSearchesViewModel(viewModel: SelectSearchesViewModel): ViewModel

    /**
     * Keyed by SessionViewModel. None of the bindings here carries a scope annotation, so each
     * provider call yields a new instance unless the class itself is scoped.
     */
    @ViewModelKey(SessionViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindSessionManagementViewModel(viewModel: SessionViewModel): ViewModel

    @ViewModelKey(TaskDetailViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindTaskDetailViewModel(viewModel: TaskDetailViewModel): ViewModel

    /**
     * The key is TasklistsViewModel, with a lower-case l, which differs from the method name; only
     * the class literal decides the lookup.
     */
    @ViewModelKey(TasklistsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindTaskListsViewModel(viewModel: TasklistsViewModel): ViewModel

    /**
     * The task activation ViewModels from here to the templates binding are four separate keys
     * with four providers. This module gives them no shared instance or state.
     */
    @ViewModelKey(TasklistActivationViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindTasklistActivationViewModel(viewModel: TasklistActivationViewModel): ViewModel

    @ViewModelKey(TasklistDetailViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindTasklistDetailViewModel(viewModel: TasklistDetailViewModel): ViewModel

    @ViewModelKey(TasklistFormViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindTasklistFormViewModel(viewModel: TasklistFormViewModel): ViewModel

    @ViewModelKey(TasklistSelectUsersViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindTasklistSelectUsersViewModel(viewModel: TasklistSelectUsersViewModel): ViewModel

    @ViewModelKey(TasklistTemplatesViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindTasklistTemplatesViewModel(viewModel: TasklistTemplatesViewModel): ViewModel

    /**
     * The methods sit in rough alphabetical order by name. Dagger ignores that order, so a new
     * binding can be added anywhere in the class.
     */
    @ViewModelKey(WebViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindWebViewModel(viewModel: WebViewModel): ViewModel
}
