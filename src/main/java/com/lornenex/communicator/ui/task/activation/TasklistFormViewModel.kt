/*
 * Holds the state of a tasklist form that is being created or edited, and activates the finished
 * tasklist through the tasklist data source. onCreate must run first, because it fills the
 * lateinit tasklist from the launching intent, and every other method reads or changes that
 * object. Results from picker screens come in through onActivityResult, which sends them to
 * incident, recipient or task merges that change tasklist and then signal dataUpdated.
 * fetchIncidentDetails loads a linked incident in the background and may take its priority.
 * activate sends the request built from tasklist, guarded by activateInProgress, and reports
 * either activateComplete or a retry event on retryLive.
 */
package com.lornenex.communicator.ui.task.activation

import android.app.Activity
import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.lornenex.communicator.R
import com.lornenex.communicator.data.IncidentsV1DataSource
import com.lornenex.communicator.data.IncidentsV2DataSource
import com.lornenex.communicator.data.RecipientsDataSource
import com.lornenex.communicator.data.TasklistsDataSource
import com.lornenex.communicator.domain.alert.priority
import com.lornenex.communicator.domain.incident.toIncidentEventJson
import com.lornenex.communicator.domain.task.assigneesList
import com.lornenex.communicator.domain.task.createRequest
import com.lornenex.communicator.domain.task.identifierEquals
import com.lornenex.communicator.domain.task.isReadyToActivate
import com.lornenex.communicator.domain.task.isSuccess
import com.lornenex.communicator.domain.task.TasklistRole
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.CreateTaskListRequestV21
import com.lornenex.tamarack.model.IncidentEvent
import com.lornenex.tamarack.model.IncidentSettings
import com.lornenex.tamarack.model.PriorityEnum
import com.lornenex.tamarack.model.SingleTaskListResponseV21
import com.lornenex.tamarack.model.Task
import com.lornenex.tamarack.model.TasklistGroup
import com.lornenex.tamarack.model.TasklistUser
import com.lornenex.tamarack.model.TasklistV21

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * The data sources and the policy manager are injected; application, scheduler and analytics pass
 * through to AppViewModel, which supplies disposables, isBusyLive and retryLive.
 */
class TasklistFormViewModel @Inject constructor(
    application: Application, scheduler: RxScheduler, analytics: AnalyticsManager,
    val dataSource: TasklistsDataSource,
    val recipientsData: RecipientsDataSource,
    val incidentsV1Data: IncidentsV1DataSource,
    val incidentsV2Data: IncidentsV2DataSource,
    val policy: PolicyManager
) : AppViewModel(application, scheduler, analytics)
{
    companion object {
        private val logger = AppLogger.get(this)
    }

    // ----------
    // Properties
    // ----------

    var incidentV1: IncidentSettings? = null
    /**
     * Has no backing field of its own: it reads and writes tasklist.incidentEvent, so touching it
     * before onCreate throws because tasklist is still uninitialized.
     */
    var incidentV2: IncidentEvent? get() = tasklist.incidentEvent; set(value) { tasklist.incidentEvent = value }
    /**
     * Read from the "is_update" extra in onCreate and otherwise left to callers.
     */
    var isUpdate = false
    /**
     * The single object that every merge and the activation request work on; it is assigned only
     * in onCreate.
     */
    lateinit var tasklist: TasklistV21

    /**
     * Only ever set to true, each time tasklist changes, so observers can redraw the form.
     */
    val dataUpdated = MutableLiveData<Boolean>()
    val activateComplete = MutableLiveData<Boolean>()
    /**
     * Set only by activate's compareAndSet and cleared after the request terminates, so a second
     * call during a running request is dropped.
     */
    val activateInProgress = AtomicBoolean(false)

    // -------------------
    // Lifecycle functions
    // -------------------

    fun onCreate(activity: Activity): TasklistFormViewModel
    {
        isUpdate = activity.intent.getBooleanExtra("is_update", false)
        // If the extra is missing or parsing yields null, the form starts from a blank
        // TasklistV21.
        tasklist = activity.intent.getStringExtra("tasklist")?.let { GsonHelper.tryParseJson(it, TasklistV21::class.java) }
            ?: TasklistV21()

        // Since incidentV2 reads tasklist.incidentEvent, this copies the embedded event's priority
        // when one is present and keeps the parsed priority otherwise; it must follow the tasklist
        // assignment.
        tasklist.priority = incidentV2?.priority ?: tasklist.priority

        return this
    }

    fun fetchIncidentDetails()
    {
        // With the "incident-v2" permission the V1 incident id is dropped, otherwise the V2 event
        // is dropped, so at most one of the two fetches below starts.
        if (policy.hasPermission("incident-v2")) {
            tasklist.incidentId = null
        } else {
            tasklist.incidentEvent = null
        }

        // Null or empty ids start no request.
        tasklist.incidentId?.takeIf { it.isNotEmpty() }?.let { id ->
            disposables.add(incidentsV1Data.getIncident(id).compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.value = true }
                .doAfterTerminate { isBusyLive.value = false }
                .subscribe(
                    {
                        incidentV1 = it
                        // A fetched incident without a priority leaves the current priority
                        // unchanged.
                        tasklist.priority = incidentV1?.priority ?: tasklist.priority
                        dataUpdated.value = true
                    },
                    {
                        // A failure is only logged; the form keeps its data, and doAfterTerminate
                        // still clears the busy flag.
                        logger.w("fetchIncidentDetails failed", it)
                    })
            )
        }

        tasklist.incidentEvent?.id?.takeIf { it.isNotEmpty() }?.let { id ->
            disposables.add(incidentsV2Data.fetchEventDetails(id).compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.value = true }
                .doAfterTerminate { isBusyLive.value = false }
                .subscribe(
                    { model ->
                        model.toIncidentEventJson(true)?.let { json ->
                            incidentV2 = GsonHelper.tryParseJson(json, IncidentEvent::class.java)
                            // The assignment above goes through the incidentV2 setter, so
                            // tasklist.incidentEvent is replaced by the fully fetched event; if
                            // toIncidentEventJson returns null, nothing changes and no update is
                            // signalled.
                            tasklist.priority = incidentV2?.priority ?: tasklist.priority
                            dataUpdated.value = true
                        }
                    },
                    {
                        logger.w("fetchIncidentDetails failed", it)
                    }))
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        // Cancelled or failed pickers leave the form untouched and post no update.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            101 -> processIncidentV1(data)
            102 -> processIncidentV2(data)
            // The "recipient_list" extra is a key that recipientsData resolves to the selected
            // recipients, not the list itself; only the Assignee and Watcher roles are reached
            // from here.
            TasklistFormActivity.REQUEST_ASSIGNEES -> processRecipients(data?.getStringExtra("recipient_list"), TasklistRole.Assignee)
            TasklistFormActivity.REQUEST_WATCHERS -> processRecipients(data?.getStringExtra("recipient_list"), TasklistRole.Watcher)

            TasklistFormActivity.REQUEST_TASK -> processTask(data)
        }

        // Posted even for an unmatched request code; several process methods also post, so
        // observers may see two updates for one result.
        dataUpdated.value = true
    }

    // -----------------
    // Processing update
    // -----------------

    fun clearIncident()
    {
        incidentV1 = null
        incidentV2 = null

        tasklist.incidentId = null
        tasklist.incidentEvent = null
        // With no incident linked, priority falls back to EMERGENCY.
        tasklist.priority = PriorityEnum.EMERGENCY
    }

    fun processIncidentV1(data: Intent?)
    {
        // Clearing first means picking a V1 incident removes any V2 event; if the "incident" extra
        // is missing, the form ends with no incident and EMERGENCY priority.
        clearIncident()
        data?.getStringExtra("incident")?.let {
            incidentV1 = GsonHelper.tryParseJson(it, IncidentSettings::class.java)
            tasklist.priority = incidentV1?.priority ?: tasklist.priority
            // The id is set only when the parsed incident has one.
            tasklist.incidentId = incidentV1?.id ?: tasklist.incidentId
        }

        dataUpdated.value = true
    }

    fun processIncidentV2(data: Intent?)
    {
        // As in processIncidentV1, a missing "incidentEvent" extra leaves no incident and
        // EMERGENCY priority; here the event itself, stored through the setter, is the link.
        clearIncident()
        data?.getStringExtra("incidentEvent")?.let {
            incidentV2 = GsonHelper.tryParseJson(it, IncidentEvent::class.java)
            tasklist.priority = incidentV2?.priority ?: tasklist.priority
        }

        dataUpdated.value = true
    }

    fun processRecipients(listKey: String?, role: TasklistRole)
    {
        // The groups, searches and contacts merges each resolve the same key on their own and
        // change only the flag for the given role.
        if (listKey != null) {
            processGroups(listKey, role)
            processSearches(listKey, role)
            processUsers(listKey, role)
        }
    }

    /**
     * Syncs one role flag on tasklist.groups to the selection. Example: existing A (assignee) and
     * B (assignee, watcher), Assignee selection {B, C}: A loses assignee, B keeps it, C is added
     * as assignee, then A, now without any role, is removed, leaving B (assignee, watcher) and C
     * (assignee).
     */
    fun processGroups(listKey: String?, role: TasklistRole)
    {
        listKey?.let { key ->
            recipientsData.getRecipientList(key)?.let { recipientList ->
                recipientList.selectedGroups?.let { selectedGroups ->
                    val groups = tasklist.groups?.toMutableList() ?: mutableListOf()
                    // Snapshot taken before any flag changes, so the comparison below can tell
                    // whether the assignee set changed.
                    val initialAssigneesList = tasklist.assigneesList

                    // update removed recipients
                    groups.forEach { g ->
                        when (role) {
                            // Flags are nullable Booleans; null is treated the same as false.
                            TasklistRole.Activator -> if (g.isActivator == true && !selectedGroups.any { g.identifierEquals(it) }) g.isActivator = false
                            TasklistRole.Assignee -> if (g.isAssignee == true && !selectedGroups.any { g.identifierEquals(it) }) g.isAssignee = false
                            TasklistRole.Manager -> if (g.isManager == true && !selectedGroups.any { g.identifierEquals(it) }) g.isManager = false
                            TasklistRole.Watcher -> if (g.isWatcher == true && !selectedGroups.any { g.identifierEquals(it) }) g.isWatcher = false
                        }
                    }

                    // update added recipients
                    for (r in selectedGroups) {
                        // Matching uses identifierEquals; unmatched selections are appended as new
                        // groups built from their summary.
                        val g = groups.firstOrNull { it.identifierEquals(r) }
                            ?: TasklistGroup().group(r.toGroupSummary()).also { groups.add(it) }

                        with (g) {
                            when (role) {
                                TasklistRole.Activator -> isActivator = true
                                TasklistRole.Assignee -> isAssignee = true
                                TasklistRole.Manager -> isManager = true
                                TasklistRole.Watcher -> isWatcher = true
                            }
                        }
                    }

                    // clean up recipients
                    for (i in groups.indices.reversed()) {
                        val g = groups[i]
                        // Walking from the end keeps removeAt from shifting entries that are not
                        // yet visited.
                        if (g.isActivator != true && g.isAssignee != true && g.isManager != true && g.isWatcher != true) {
                            groups.removeAt(i)
                        }
                    }

                    tasklist.apply {
                        // toMutableList copies the list but not its elements, so flags on existing
                        // groups were already changed in place before this assignment.
                        this.groups = groups

                        // reset assigneeLabel autogen
                        if (tasklist.assigneesList != initialAssigneesList) {
                            // Only a change in assigneesList clears the label; a watcher-only
                            // change keeps it.
                            tasklist.assigneeLabel = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Same remove, add and clean-up merge as processGroups, applied to tasklist.userSearches with
     * the selected searches.
     */
    fun processSearches(listKey: String?, role: TasklistRole)
    {
        listKey?.let { key ->
            recipientsData.getRecipientList(key)?.let { recipientList ->
                recipientList.selectedSearches?.let { searches ->
                    val userSearches = tasklist.userSearches?.toMutableList() ?: mutableListOf()
                    val initialAssigneesList = tasklist.assigneesList

                    // update removed recipients
                    userSearches.forEach {
                        when (role) {
                            TasklistRole.Activator -> if (it.isActivator == true && !searches.any { r -> it.identifierEquals(r) }) it.isActivator = false
                            TasklistRole.Assignee -> if (it.isAssignee == true && !searches.any { r -> it.identifierEquals(r) }) it.isAssignee = false
                            TasklistRole.Manager -> if (it.isManager == true && !searches.any { r -> it.identifierEquals(r) }) it.isManager = false
                            TasklistRole.Watcher -> if (it.isWatcher == true && !searches.any { r -> it.identifierEquals(r) }) it.isWatcher = false
                        }
                    }

                    // update added recipients
                    searches.forEach { r ->
                        val ts = userSearches.firstOrNull { it.identifierEquals(r) }
                            ?: r.asTasklistSearch().also { userSearches.add(it) }

                        when (role) {
                            TasklistRole.Activator -> ts?.isActivator = true
                            TasklistRole.Assignee -> ts?.isAssignee = true
                            TasklistRole.Manager -> ts?.isManager = true
                            TasklistRole.Watcher -> ts?.isWatcher = true
                        }
                    }

                    // clean up array
                    for (i in userSearches.indices.reversed()) {
                        val g = userSearches[i]
                        if (g.isActivator != true && g.isAssignee != true && g.isManager != true && g.isWatcher != true) {
                            userSearches.removeAt(i)
                        }
                    }

                    tasklist.apply {
                        this.userSearches = userSearches

                        // reset assigneeLabel autogen
                        if (tasklist.assigneesList != initialAssigneesList) {
                            tasklist.assigneeLabel = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Same merge again for tasklist.users, wrapping each new contact's person in a TasklistUser.
     */
    fun processUsers(listKey: String?, role: TasklistRole)
    {
        listKey?.let { key ->
            recipientsData.getRecipientList(key)?.let { recipientList ->
                recipientList.selectedContacts?.let { contacts ->
                    val users = tasklist.users?.toMutableList() ?: mutableListOf()
                    val initialAssigneesList = tasklist.assigneesList

                    // update removed recipients
                    users.forEach {
                        when (role) {
                            TasklistRole.Activator -> if (it.isActivator == true && !contacts.any { r -> it.identifierEquals(r) }) it.isActivator = false
                            TasklistRole.Assignee -> if (it.isAssignee == true && !contacts.any { r -> it.identifierEquals(r) }) it.isAssignee = false
                            TasklistRole.Manager -> if (it.isManager == true && !contacts.any { r -> it.identifierEquals(r) }) it.isManager = false
                            TasklistRole.Watcher -> if (it.isWatcher == true && !contacts.any { r -> it.identifierEquals(r) }) it.isWatcher = false
                        }
                    }

                    // update added recipients
                    contacts.forEach { r ->
                        val u = users.firstOrNull { it.identifierEquals(r) }
                            ?: TasklistUser().user(r.toPerson())
                                .also { user -> users.add(user) }

                        when (role) {
                            TasklistRole.Activator -> u.isActivator = true
                            TasklistRole.Assignee -> u.isAssignee = true
                            TasklistRole.Manager -> u.isManager = true
                            TasklistRole.Watcher -> u.isWatcher = true
                        }
                    }

                    // clean up array
                    for (i in users.indices.reversed()) {
                        val u = users[i]
                        if (u.isActivator != true && u.isAssignee != true && u.isManager != true && u.isWatcher != true) {
                            users.removeAt(i)
                        }
                    }

                    tasklist.apply {
                        this.users = users

                        // reset assigneeLabel autogen
                        if (tasklist.assigneesList != initialAssigneesList) {
                            tasklist.assigneeLabel = null
                        }
                    }
                }
            }
        }
    }

    /**
     * An "index" of -1 (also the default when the extra is missing) appends; any other index
     * replaces that task, or deletes it when no task parses. Example: [a, b, c] with index 1 and
     * task d gives [a, d, c], and with no task gives [a, c]. The index must lie within the current
     * list.
     */
    fun processTask(data: Intent?)
    {
        data?.let { d ->
            val index = d.getIntExtra("index", -1)
            val task: Task? = d.getStringExtra("task")?.let { GsonHelper.tryParseJson(it, Task::class.java) }

            val tasks: MutableList<Task> = tasklist.tasks?.toMutableList() ?: mutableListOf()
            if (index < 0) {
                task?.let { tasks.add(it) }
            } else {
                tasks.removeAt(index)
                task?.let { tasks.add(index, it) }
            }

            tasklist.tasks = tasks

            dataUpdated.value = true
        }
    }

    // ------------------------------
    // Form validation and completion
    // ------------------------------

    fun isFormComplete(): Boolean = tasklist.isReadyToActivate()

    // ---------
    // Networing
    // ---------

    fun activate()
    {
        // A null request returns before the flag or busy state is touched.
        val request = createRequest() ?: return
        if (!activateInProgress.compareAndSet(false, true)) {
            return
        }

        // isBusyLive is set on subscribe but cleared only in handleResponse's failure branch, so
        // after a success it stays set while activateComplete fires.
        disposables.add(
            dataSource.activateSingle(request)
                .compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.value = true }
                .doAfterTerminate { activateInProgress.set(false) }
                .subscribe(
                    {
                        handleResponse(it,null)
                    },
                    {
                        handleResponse(null,it)
                    }))
    }

    /**
     * Success requires a non-null response whose isSuccess is true; a response without success
     * takes the failure branch with a null error.
     */
    fun handleResponse(response: SingleTaskListResponseV21?, error: Throwable?)
    {
        if (response?.isSuccess == true) {
            activateComplete.value = true
        } else {
            isBusyLive.value = false

            analytics.recordError(logger.tag, "Error activating tasklist: ${tasklist.title}", error)
            // The retry action calls activate again, which rebuilds the request from the current
            // tasklist.
            retryLive.value = Event(RetryInfo(R.string.activation_failed, null, true) { activate() })
        }
    }

    fun createRequest(): CreateTaskListRequestV21?
    {
        // Returns null when the tasklist extension cannot build a request, which activate treats
        // as nothing to send.
        return tasklist.createRequest()
    }
}
