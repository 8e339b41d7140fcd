/*
 * Loads one incident event's details and turns either a summary or the full details into labelled
 * rows for a list screen, exposing both through LiveData. The caller sets the event id with
 * onCreate. fetchEventDetails then posts the loaded details to detailsLive, and processItems reads
 * detailsLive and builds rows on the IO scheduler. processSummary builds a smaller row set at once
 * from a summary, and whichever of the two builders finishes last decides the shown list. An
 * atomic flag keeps a second details request from starting while one is pending and supplies the
 * busy state, and the menu handlers check policy permissions before opening alert, poll or
 * tasklist screens.
 */
package com.lornenex.communicator.ui.incident.events.details

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.SystemClock
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.lifecycle.MutableLiveData

import com.lornenex.boxwood.model.IncidentEventDetailsViewModel
import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.communicator.R
import com.lornenex.communicator.data.IncidentsV2DataSource
import com.lornenex.communicator.domain.isHttpForbidden
import com.lornenex.communicator.domain.incident.isValid
import com.lornenex.communicator.domain.incident.toFacilitiesJson
import com.lornenex.communicator.domain.incident.toIncidentEventJson
import com.lornenex.communicator.domain.incident.toValueString
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.policies.TasklistPolicy
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.poll.CreatePollActivity
import com.lornenex.communicator.ui.task.activation.TasklistActivationActivity
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.communicator.util.LocaleUtil
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.utility.ExecutorsHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler

import io.reactivex.Single

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * ViewModel for incident event details.
 *
 * [onCreate] must be called after creation of the ViewModel.
 */
class IncidentDetailsViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val dataSource: IncidentsV2DataSource,
    private val policy: PolicyManager
) : AppViewModel(application, scheduler, analytics) {

    /**
     * Set only through onCreate; while it is null, fetchEventDetails returns without doing
     * anything.
     */
    private var eventId: String? = null
    /**
     * Set to true by the compareAndSet in fetchEventDetails and cleared in doAfterTerminate;
     * notifyBusy reads it to report the busy state.
     */
    private val detailsInProgress = AtomicBoolean(false)

    val detailsLive = MutableLiveData<IncidentEventDetailsViewModel>()
    val listItemsLive = MutableLiveData<List<PagedListItem<DetailsItem>>>()
    /**
     * When true, both row builders leave out the incident name row.
     */
    var forSummaryOnly: Boolean = false

    /**
     * Returns the ViewModel itself through apply, so calls can be chained, for example
     * onCreate(id).fetchEventDetails().
     */
    fun onCreate(eventId: String?) = apply { this.eventId = eventId }

    fun fetchEventDetails() {
        eventId ?: return
        // A call made while a request is pending returns here, because the flag stays true until
        // that request terminates.
        if (!detailsInProgress.compareAndSet(false, true)) return
        val tag = "fetchEventDetails"
        logger.d("fetchEventDetails: $eventId")
        disposables.add(
            dataSource.fetchEventDetails(eventId!!)
                .compose(scheduler.singleIo())
                .doOnSubscribe { notifyBusy("$tag-subscribe") }
                .doAfterTerminate {
                    // The flag is cleared before notifying, so the terminate notification reports
                    // not busy; the subscribe notification reports busy because the flag was set
                    // above.
                    detailsInProgress.set(false)
                    notifyBusy("$tag-terminate")
                }
                .subscribe(
                    {
                        // The flag is still set when this runs, so this reports busy; the not-busy
                        // value only comes from the terminate callback.
                        notifyBusy("$tag-success")
                        detailsLive.value = it
                    },
                    {
                        logger.w("$tag error", it)
                        when {
                            // A forbidden response raises a retry prompt only when no rows are
                            // shown yet; if rows already exist, the error is only logged.
                            it.isHttpForbidden() -> when {
                                // The retry action calls fetchEventDetails again, which can
                                // proceed because the flag was cleared on termination.
                                listItemsLive.value.isNullOrEmpty() -> retryLive.setValue(
                                    Event(RetryInfo(R.string.permission_denied, null, true) { fetchEventDetails() })
                                )
                            }
                            else -> retryLive.setValue(
                                Event(RetryInfo(R.string.failed_incident_metadata, null, true) { fetchEventDetails() })
                            )
                        }
                    }
                )
        )
    }

    /**
     * A null summary leaves listItemsLive untouched. Category and type rows are added even when
     * their names are null, whereas processItems drops empty or missing names.
     */
    fun processSummary(summary: IncidentEventSummary?) {
        summary ?: return
        val items = mutableListOf<PagedListItem<DetailsItem>>()
        if (!forSummaryOnly) {
            items += PagedListItem(DetailsItem(getString(R.string.incident_name), summary.name))
        }
        items += PagedListItem(DetailsItem(getString(R.string.incident_category), summary.incidentCategory?.name))
        items += PagedListItem(DetailsItem(getString(R.string.incident_type), summary.incidentType?.name))
        summary.reporter?.let { items += PagedListItem(DetailsItem(getString(R.string.created_by), it)) }
        summary.dateCreated?.timestamp?.let {
            items += PagedListItem(DetailsItem(getString(R.string.date_created), DateHelper.formatLongDateTime(it)))
        }
        // An empty facility list adds no row; otherwise all names share one row, joined with the
        // locale's list separator.
        summary.facilities?.map { it.name }?.takeIf { it.isNotEmpty() }?.let {
            items += PagedListItem(DetailsItem(getString(R.string.facilities), it.joinToString(LocaleUtil.listItemSeparator())))
        }
        summary.customLocation?.takeIf { it.isValid }?.let {
            items += PagedListItem(DetailsItem(getString(R.string.location), it.toValueString()))
        }
        // Replaces the whole list, including any rows set earlier by processItems.
        listItemsLive.value = items
    }

    /**
     * Does nothing until detailsLive has a value. The rows are built inside the Single, and the
     * subscriber publishes them.
     */
    fun processItems() {
        val details = detailsLive.value ?: return
        disposables.add(
            Single.create<List<PagedListItem<DetailsItem>>> {
                // Start time for the elapsed value in the debug log below.
                val start = SystemClock.elapsedRealtime()
                val items = mutableListOf<PagedListItem<DetailsItem>>()

                if (!forSummaryOnly)
                    items += PagedListItem(DetailsItem(getString(R.string.incident_name), details.name))

                details.incidentCategory?.name
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { items += PagedListItem(DetailsItem(getString(R.string.incident_category), it)) }

                details.incidentType?.name
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { items += PagedListItem(DetailsItem(getString(R.string.incident_type), it)) }

                details.incidentEventStatusSummary?.name
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { items += PagedListItem(DetailsItem(getString(R.string.status), it)) }

                // The severity row also carries the level's colour code.
                details.severityLevel?.name
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { items += PagedListItem(DetailsItem(getString(R.string.severity), it, details.severityLevel?.colorCode)) }

                details.reporter?.takeIf { it.isNotEmpty() }
                    ?.let { items += PagedListItem(DetailsItem(getString(R.string.created_by), it)) }

                // The date is formatted first, and an empty formatted string adds no row.
                details.created?.dateTimeUtc
                    ?.let { DateHelper.formatLongDateTime(it) }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { items += PagedListItem(DetailsItem(getString(R.string.date_created), it)) }

                // The emptiness check applies to the list of names, not to each name, so a
                // facility with an empty name still adds to the joined text.
                details.facilities?.map { it.name }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { items += PagedListItem(DetailsItem(getString(R.string.facilities), it.joinToString(LocaleUtil.listItemSeparator()))) }

                details.customLocation?.takeIf { it.isValid }
                    ?.let { items += PagedListItem(DetailsItem(getString(R.string.location), it.toValueString())) }

                // Each display tag becomes a row labelled with its display name, showing the joined tag values
                details.metadata?.displayTags
                    ?.let { tags ->
                        tags.entries.forEach { tag ->
                            val value = details.metadata?.tags
                                ?.get(tag.key)
                                ?.joinToString(LocaleUtil.listItemSeparator())
                            // A display tag with no matching entry in tags still gets a row, with
                            // a null value.
                            items += PagedListItem(DetailsItem(tag.value, value))
                        }
                    }

                logger.d("processItems: size=${items.size} elapsed=${SystemClock.elapsedRealtime() - start}ms")
                // Any exception thrown while building goes to the error consumer instead, which
                // only logs it and keeps the previous list.
                it.onSuccess(items)
            }
                .compose(scheduler.singleIo())
                .subscribe(
                    { items -> listItemsLive.value = items },
                    { throwable -> logger.w("processItems error", throwable) }
                )
        )
    }

    /**
     * True when any one of the three menu actions is permitted; the checks stop at the first that
     * passes.
     */
    fun isAddActivityPermitted(): Boolean {
        return isActivityPermitted(R.id.menu_send_alert) ||
            isActivityPermitted(R.id.menu_create_poll) ||
            isActivityPermitted(R.id.menu_activate_tasklists)
    }

    /**
     * Tasklists are checked against a policy and action, polls and alerts against permission
     * strings; any other id is not permitted.
     */
    fun isActivityPermitted(@IdRes menuItemId: Int): Boolean {
        return when (menuItemId) {
            R.id.menu_activate_tasklists ->
                policy.isPermitted(TasklistPolicy.TEMPLATES, Action.ANY)
            R.id.menu_create_poll ->
                policy.hasPermission("poll.create")
            R.id.menu_send_alert ->
                policy.hasPermission("quick-alert.create")
            else -> false
        }
    }

    /**
     * Returns true on every path, including a missing activity or missing details, so the menu
     * event always counts as handled.
     */
    fun onAddActivity(activity: Activity?, @IdRes menuItemId: Int): Boolean {
        activity ?: return true
        val event = detailsLive.value ?: return true
        if (!isActivityPermitted(menuItemId)) {
            // A denied action shows a toast and opens nothing.
            Toast.makeText(activity, R.string.permission_denied, Toast.LENGTH_LONG).show()
            return true
        }
        // Ids not listed here never reach this point, because isActivityPermitted returns false
        // for them and the toast above is shown instead.
        when (menuItemId) {
            R.id.menu_activate_tasklists -> {
                // All three screens receive the same two extras: the event and its facilities as
                // JSON.
                activity.startActivity(
                    Intent(activity, TasklistActivationActivity::class.java)
                        .putExtra("incidentEvent", event.toIncidentEventJson())
                        .putExtra("facilities", event.toFacilitiesJson())
                )
            }
            R.id.menu_create_poll -> {
                activity.startActivity(
                    Intent(activity, CreatePollActivity::class.java)
                        .putExtra("incidentEvent", event.toIncidentEventJson())
                        .putExtra("facilities", event.toFacilitiesJson())
                )
            }
            R.id.menu_send_alert -> {
                activity.startActivity(
                    Intent(activity, CreateAlertActivity::class.java)
                        .putExtra("incidentEvent", event.toIncidentEventJson())
                        .putExtra("facilities", event.toFacilitiesJson())
                )
            }
        }
        return true
    }

    /**
     * Reads the flag instead of taking a busy value, and uses setValue on the main thread and
     * postValue elsewhere, because LiveData allows setValue only on the main thread.
     */
    private fun notifyBusy(tag: String) {
        val isInProgress = detailsInProgress.get()
        if (ExecutorsHelper.isMainThread())
            isBusyLive.value = isInProgress
        else
            isBusyLive.postValue(isInProgress)
    }

    companion object {
        /**
         * Declared in the companion object, so one logger serves every instance.
         */
        private val logger = AppLogger.get(this)
    }
}
