/*
 * Loads tasklist templates for an incident event and a set of facilities, lets the user choose
 * among them, and activates the chosen ones in one bulk request. onCreate must run first because
 * it reads the event and facilities from the launching intent. fetchTasklistTemplates then marks
 * every template selected and publishes them, sorted by title, through templatesLive. The selected
 * and activated maps, keyed by template id, decide what activateSelected sends, and
 * processResponses writes each outcome back into activated. Edited templates coming back from
 * another screen replace their entry through onActivityResult.
 */
package com.lornenex.communicator.ui.task.activation

import android.app.Activity
import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.lornenex.communicator.R
import com.lornenex.communicator.data.TasklistsDataSource
import com.lornenex.communicator.domain.map.FacilitySelectionModel
import com.lornenex.communicator.domain.task.createRequest
import com.lornenex.communicator.domain.task.metadataTemplateId
import com.lornenex.communicator.domain.task.isReadyToActivate
import com.lornenex.communicator.domain.task.isSuccess
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.CreateTaskListBulkRequestV21
import com.lornenex.tamarack.model.CreateTaskListRequestV21
import com.lornenex.tamarack.model.Facility
import com.lornenex.tamarack.model.IncidentEvent
import com.lornenex.tamarack.model.SingleTaskListResponseV21
import com.lornenex.tamarack.model.TasklistV21

import java.util.Comparator
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class TasklistActivationViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    val dataSource: TasklistsDataSource,
    val policy: PolicyManager
) : AppViewModel(application, scheduler, analytics) {

    companion object {
        private val logger = AppLogger[this]
        /**
         * Permission key that canModifyTemplates checks against the user's policy.
         */
        private const val TASKLISTS_MODIFY_ON_ACTIVATION = "hickory.TasklistsModifyOnActivation"

        private const val MOCK_FAIL = false
        private val failme = HashSet<String>()
    }

    /**
     * Stays null when the intent has no event or its JSON fails to parse; null disables
     * auto-activation and template modification.
     */
    var incidentEvent: IncidentEvent? = null

    var facilities: List<Facility>? = null

    /**
     * Set after an edited template replaces a loaded one, and reset to false by each successful
     * fetch.
     */
    var updated = false

    /**
     * Posted true and false around the bulk activation, separately from isBusyLive, which covers
     * fetching.
     */
    val blockingBusy = MutableLiveData<Boolean>()
    val templatesLive = MutableLiveData<List<TasklistV21>>()

    val activateSingleComplete = MutableLiveData<String>() // id of the last processed template
    val activateAllComplete = MutableLiveData<Boolean>()

    /**
     * Lets only one bulk activation run at a time; set in activateSelected and cleared when the
     * request terminates.
     */
    val activateInProgress = AtomicBoolean()

    /**
     * Consumed by the first shouldAutoActivate call.
     */
    val canAutoActivate = AtomicBoolean(true)

    /**
     * Maps a template id to true after a successful activation or false after a failed one; an
     * absent id has not been tried. Ids marked true are never sent again.
     */
    val activated = HashMap<String, Boolean>()
    val selected = HashMap<String, Boolean>()



    fun isEmpty(): Boolean {
        // A null value (nothing loaded yet) gives false, so only a loaded list with no items
        // counts as empty.
        return templatesLive.value?.isEmpty() == true
    }

    fun onCreate(activity: Activity): TasklistActivationViewModel {
        // Returns this so callers can chain the fetch after it.
        incidentEvent = activity.intent.getStringExtra("incidentEvent")?.let { GsonHelper.tryParseJson(it, IncidentEvent::class.java) }
        facilities = activity.intent.getStringExtra("facilities")?.let { json ->
            GsonHelper.tryParseJson(json, FacilitySelectionModel::class.java)?.toTamarack()
        }
        return this
    }

    fun fetchTasklistTemplates() {
        val disposable = dataSource.getTemplates(incidentEvent, facilities)
            .compose(scheduler.singleIo())
            .doOnSubscribe {
                isBusyLive.value = true
            }
            .doAfterTerminate {
                isBusyLive.value = false
            }
            .subscribe({

                // Selection is filled before templatesLive is set, so observers reacting to the
                // new list already find every template selected.
                selectAllTasklists(it.items)
                processTasklists(it.items)
                updated = false

            }, {
                analytics.recordError(logger.tag, "fetchTasklistTemplates error", it)
                // The retry action re-runs the whole fetch.
                retryLive.value = Event(RetryInfo(R.string.fetch_templates_error) { fetchTasklistTemplates() })

            })

        disposables.add(disposable)
    }

    fun activateSelected() {

        // Returning before the compareAndSet means an empty selection never leaves the in-progress
        // flag set.
        val templates = selectedTasklists().filter { activated[it.id ?: "unknown"] != true }
        if (!templates.isNotEmpty()) {
            return
        }

        // A second call while a request is in flight is dropped rather than queued.
        if (!activateInProgress.compareAndSet(false, true)) {
            return // an activation is already in progress
        }

        // Templates whose createRequest yields null are left out, and processResponses walks
        // requests, so those templates get no recorded outcome.
        val requests = templates.mapNotNull { template -> template.createRequest() }
        val bulkRequest = CreateTaskListBulkRequestV21()
            .requests(requests)

        val disposable = dataSource.activateBulk(bulkRequest)
            .compose(scheduler.singleIo())
            .doOnSubscribe { blockingBusy.postValue(true) }
            .doAfterTerminate {
                blockingBusy.postValue(false)
                // Runs after both success and error, so a failed request never leaves activation
                // locked.
                activateInProgress.set(false)
            }
            .subscribe({ responses ->
                val(completed, failures) = processResponses(requests = requests, responses = responses)

                // notify
                logger.d("activation complete: success=$completed")
                activateAllComplete.postValue(completed)

                // any errors?
                if (!completed) {
                    // With failures ["a: timeout", "b: unknown error"], the text becomes the
                    // failure string followed by ": a: timeout; b: unknown error".
                    var text = getString(R.string.activation_failed)

                    if (failures.isNotEmpty()) {
                        // add failure list
                        val failureList = failures.joinToString("; ")
                        text += ": $failureList"
                    }

                    retryLive.postValue(
                        Event(RetryInfo(R.string.activation_failed, text, true) {
                            // Retrying skips ids already marked true, so only the failed or
                            // untried templates are sent again.
                            activateSelected()
                        })
                    )
                }


            }, {

                // On a transport error every request counts as failed: each id is marked false and
                // posted to activateSingleComplete, and the returned pair is discarded.
                processResponses(requests = requests, responses = null)

                analytics.recordError(logger.tag, "activateSelectedBulk error", it)
                retryLive.setValue(Event(RetryInfo(R.string.activation_failed) { activateSelected() }))
            })

        disposables.add(disposable)
    }

    fun processResponses(requests: List<CreateTaskListRequestV21>, responses: List<SingleTaskListResponseV21>?): Pair<Boolean, List<String>> {

        val failures = mutableListOf<String>()
        // A single failed request turns this false; with no requests at all it stays true.
        var completed = true // Default to true for the "all" case

        for (request in requests) {
            // Requests without a template id share the single "unknown" key in activated.
            val id = request.metadataTemplateId ?: "unknown"

            // determine result of activation
            val response = responses?.find { it.item?.let { item -> item.metadataTemplateId } == id }

            // A response is matched by template id; if no response matches, the request counts as
            // failed.
            if (response != null && response.isSuccess) {

                activated[id] = true // mark activated

            } else {

                // get error info
                val error = response?.status?.errorMessage ?:
                    response?.status?.validationFailures?.firstOrNull()?.errorMessage

                // The message prefers the status errorMessage, then the first validation failure,
                // then "unknown error".
                activated[id] = false
                analytics.recordError(logger.tag, "activateSelectedBulk error", RuntimeException(error ?: "unknown error"))
                logger.w("failed to activate template: $id: ${response?.status?.errorCode} $error")
                failures.add("$id: ${error ?: "unknown error"}")
                completed = false
            }

            // notify
            activateSingleComplete.postValue(id)
        }

        return Pair(completed, failures)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results from the started screen are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // Only request code 300 is handled; any other code falls through with no effect.
            300 -> {
                processUpdated(data)
             }
        }
    }

    fun selectAllTasklists(items: List<TasklistV21>) {
        // by default, all tasklists SHOULD be checked.
        for (item in items) {
            // Overwrites earlier choices, so every fetch selects all templates again.
            selected[item.id ?: "unknown"] = true
        }

        // MOCK: choose a random template ID that will fail
        if (MOCK_FAIL) {
            failme.add(selected.keys.random())
        }
    }

    fun toggleTasklistSelected(id: String) {
        // An id missing from the map counts as unselected, so the first toggle selects it.
        val oldValue = selected[id] ?: false
        selected[id] = !oldValue // toggle

        if (selected[id] == false) {
            // forget a failed activation once unselected
            if (activated[id] == false) {
                // Clears a recorded failure so the template returns to the untried state; a
                // recorded success is kept.
                activated.remove(id)
            }
        }
    }

    fun selectedTasklists(): List<TasklistV21> {
        return templatesLive.value?.filter { selected[it.id] == true && activated[it.id] != true } ?: emptyList()
    }

    fun processTasklists(items: MutableList<TasklistV21>) {
        // Sorts the caller's list in place before publishing it.
        items.sortWith(TemplateComparator())
        templatesLive.value = items
    }

    fun processUpdated(data: Intent?) {

        data ?: return

        // retrieve updated tasklist
        val json = data.getStringExtra("tasklist") ?: return
        // A missing extra or unparsable JSON ends the update silently.
        val updatedTasklist = GsonHelper.tryParseJson(json, TasklistV21::class.java) ?: return

        // find existing tasklist
        val items = templatesLive.value?.toMutableList() ?: mutableListOf()
        val index = items.indexOfFirst { it.id == updatedTasklist.id }

        if (index == -1) {
            // A template not in the loaded list is dropped, and updated stays unchanged.
            logger.w("existing tasklist not found: ${updatedTasklist.title}")
            return
        }

        // replace in list
        items[index] = updatedTasklist

        // process items
        processTasklists(items)
        updated = true
    }

    /** returns true once-only when an auto-activation should occur */
    fun shouldAutoActivate(): Boolean {
        // The flag is flipped from true to false on the first call, so every later call returns
        // false even if the form becomes complete.
        if (!canAutoActivate.compareAndSet(true, false)) {
            return false
        }

        return incidentEvent != null && isFormComplete()
    }

    fun isFormComplete(): Boolean {
        val templates = selectedTasklists()
        // An empty selection gives false.
        var result = templates.isNotEmpty()

        for (template in templates) {
            // Once any template is not ready, result stays false for the rest of the loop.
            if (!result || !template.isReadyToActivate()) {
                result = false
            }
        }

        return result
    }

    fun canModifyTemplates(): Boolean {
        // user's policy must allow modifying tasklist templates during activation
        return incidentEvent != null && policy.hasPermission(TASKLISTS_MODIFY_ON_ACTIVATION)
    }

    /**
     * Orders templates by title, ignoring case, with null templates or titles placed last; for
     * example "beta", null, "Alpha" sort to "Alpha", "beta", null.
     */
    private class TemplateComparator: Comparator<TasklistV21> {

        override fun compare(o1: TasklistV21?, o2: TasklistV21?): Int {

            if (o1 == null || o1.title == null) {
                return if (o2 == null || o2.title == null) 0 else 1
            }

            if (o2 == null || o2.title == null) {
                return -1
            }

            // naive compare ignoring case
            return o1.title!!.compareTo(other = o2.title!!, ignoreCase = true)
        }
    }
}
