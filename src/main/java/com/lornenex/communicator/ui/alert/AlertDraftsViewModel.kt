/*
 * Keeps one unsent alert draft in shared preferences per alert type, working on top of a
 * CreateAlertViewModel that must be attached with onCreate before saves can write anything. A save
 * reads the current template and merged recipients from that view model, serialises them with Gson
 * into JSON and stores them under the alert type, but only while shouldSave is true.
 * saveDraftDelayed and saveOnExit both build their work through saveDraftRx, which first disposes
 * the previous pending save so only the latest one runs. Loading parses the stored JSON off the
 * main thread, hands a valid template to the create view model and deletes an invalid one.
 */
package com.lornenex.communicator.ui.alert

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.ui.core.SingleLiveEvent
import com.lornenex.communicator.util.extension.RxOptional
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.AlertDefaults
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.Template
import com.google.gson.JsonParseException

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.json.JSONObject

class AlertDraftsViewModel @Inject constructor(
        private val scheduler: RxScheduler,
        private val prefManager: SharedPrefManager
) : ViewModel() {

    /**
     * Source of the template and recipients; null until onCreate and again after onCleared, and
     * while null every save returns without writing.
     */
    private var createViewModel: CreateAlertViewModel? = null
    /**
     * Gate for every save: saveDraftDelayed and saveOnExit return early while false, and
     * loadSavedDraft sets it back to false after restoring a draft.
     */
    var shouldSave: Boolean = false
    get() = field
    set(value) {
        if (value) {
            logger.d("shouldSave=true")
        }
        field = value
    }

    /*
     * Whether user changes have happened when shouldSave has been `true`.  Reset to a value of
     * `false` whenever:
     * - AlertDraftsViewModel is instantiated
     * - A saved draft is cleared
     * - The user exits by saving a draft.
     */
    var hasUserChanges = false
        private set

    private val disposables = CompositeDisposable()
    /**
     * Handle of the most recent save; saveDraftRx removes it from the composite, which disposes
     * it, before building the next one, so a save still waiting out its delay is cancelled by a
     * newer call.
     */
    private var saveDraftRx: Disposable? = null

    val draftLoadedLive = MutableLiveData<Template>()
    val showResumeEvent = SingleLiveEvent<Void?>()
    val backPressedEvent = SingleLiveEvent<Void?>()
    /**
     * Read through to the create view model on each access, so a save sees its state at run time
     * rather than a snapshot.
     */
    val template: Template? get() = createViewModel?.alertTemplate
    val alertSettings: AlertDefaults? get() = template?.alertSettings

    override fun onCleared() {
        super.onCleared()
        createViewModel = null
        disposables.clear()
    }

    fun onCreate(createViewModel: CreateAlertViewModel): AlertDraftsViewModel {
        this.createViewModel = createViewModel
        return this
    }

    /**
     * Debounces saves: with the default 500 ms, calls at 0 ms and 300 ms leave only the second
     * subscription alive, which writes at about 800 ms. A delay of 0 or less subscribes at once.
     */
    fun saveDraftDelayed(delay: Long = SAVE_DELAY) {
        if (template?.alertSettings == null) return
        if (!shouldSave) return
        synchronized(lock) {
            val rx = saveDraftRx().subscribeOn(scheduler.cpu())
            saveDraftRx = if (delay > 0) rx.delaySubscription(delay, TimeUnit.MILLISECONDS).subscribe() else rx.subscribe()
            disposables.add(saveDraftRx!!)
        }
    }

    fun saveOnExit() {
        if (!shouldSave) return
        // Lock on global object to avoid conflicting with async saves from a different ViewModel
        // instance.
        synchronized(lock) {
            // Runs immediately on the IO scheduler, and backPressedEvent fires after it succeeds,
            // fails or skips an incomplete template, so the screen closes only once the save has
            // finished.
            saveDraftRx = saveDraftRx()
                    .compose(scheduler.singleIo())
                    .doAfterTerminate {
                        hasUserChanges = false
                        backPressedEvent.call()
                    }
                    .subscribe()
            disposables.add(saveDraftRx!!)
        }
    }

    private fun saveDraftRx(): Single<Unit> {
        saveDraftRx?.let { disposables.remove(it) }
        return Single.fromCallable {
            // Don't save if the alert is incomplete (has no alertSettings or alertType).
            val template = this.template ?: return@fromCallable
            val alertSettings = template.alertSettings ?: return@fromCallable
            val alertType = template.alertSettings?.alertType ?: return@fromCallable
            val mergedRecipients = createViewModel?.getMergedRecipients()
                    ?: return@fromCallable

            logger.i("Saving alert draft...")
            // The whole template is serialised, then its alertSettings entry is replaced by a
            // version carrying the merged recipients, so the stored draft holds recipients as the
            // create screen currently combines them.
            val jsonTemplate = JSONObject(gson.toJson(template))
            jsonTemplate.put("alertSettings",
                    CreateAlertViewModel.alertSettingsWithMergedRecipients(alertSettings as AlertSettings, mergedRecipients))
            // Keyed by alertType.toString(), the same string form the load, check and clear
            // methods receive.
            prefManager.saveAlertDraft(jsonTemplate.toString(), alertType.toString())
            // Marks that a draft holding the user's changes now exists; clearSavedDraft and
            // saveOnExit reset it.
            hasUserChanges = true
        }
    }

    fun checkForSavedDraft(alertType: String) {
        if (haveSavedDraft(alertType)) showResumeEvent.call()
    }

    fun haveSavedDraft(alertType: String): Boolean {
        return prefManager.hasSavedDraft(alertType)
    }

    /**
     * Parsing runs on the IO scheduler; a draft that fails to parse or lacks recipients becomes an
     * empty RxOptional, and the subscriber then deletes it so the resume prompt is not offered
     * again.
     */
    fun loadSavedDraft(alertType: String) {
        if (!haveSavedDraft(alertType)) return
        disposables.add(Single.fromCallable {
            val draft = prefManager.getSavedDraft(alertType)
            var template: Template? = null
            try {
                val parsed = gson.fromJson(draft, Template::class.java)
                if (isValidDraft(parsed)) template = parsed
            } catch (e: JsonParseException) {
                logger.w("Unable to load draft from preferences", e)
            }
            RxOptional(template)
        }
                .compose(scheduler.singleIo())
                .subscribe({
                    // Don't set shouldSave to true, as no changes from the template author have
                    // happened yet.
                    shouldSave = false
                    val loadedTemplate = it.value as Template?
                    draftLoadedLive.value = loadedTemplate
                    // draftLoadedLive is set to null for a bad draft, so observers can tell that
                    // nothing was restored.
                    if (loadedTemplate != null) {
                        createViewModel?.applyTemplate(loadedTemplate, fromDraft = true)
                    } else {
                        clearSavedDraft(alertType)
                    }
                }) { e ->
                    logger.e("Failed to load saved draft", e)
                })
    }

    fun clearSavedDraft(alertType: String) {
        prefManager.clearSavedDraft(alertType)
        hasUserChanges = false
    }

    companion object {
        private const val SAVE_DELAY = 500L
        private val gson = GsonHelper.buildGson(true)
        private val logger = AppLogger.get(AlertDraftsViewModel::class.java)
        // Global lock used when saving to prevent saves from conflicting with async calls from
        // any other ViewModel instances.
        private val lock = Any()

        /**
         * A draft counts as usable only when it parsed to a template whose alertSettings has
         * non-null recipients; a null template fails too.
         */
        private  fun isValidDraft(parsed: Template?): Boolean {
            return parsed?.alertSettings?.recipients != null
        }
    }
}
