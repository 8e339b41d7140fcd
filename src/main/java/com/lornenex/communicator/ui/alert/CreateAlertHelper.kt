/*
 * Drives an alert or poll creation screen for its host activity. It fills the attachments list,
 * registers four activity-result launchers and subscribes to LiveData from CreateAlertViewModel
 * and AlertDraftsViewModel, turning their events into dialogs, toasts, snackbars, menu state and
 * activity launches. Gallery and camera images pass a storage-permission check and optional
 * compression, then FileDetailsBuilder, and are added to the AttachmentsAdapter. The activity is
 * held weakly, so most methods return quietly once it is gone. onCreate must run first because it
 * sets the lateinit views and launchers, and onCreateOptionsMenu must run before anything calls
 * setPreviewMenuItemEnabled.
 */
package com.lornenex.communicator.ui.alert

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.alert.FileDetailsBuilder
import com.lornenex.communicator.domain.alert.isPoll
import com.lornenex.communicator.domain.alert.replySenderContact
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.service.location.AppLocationProvider
import com.lornenex.communicator.ui.alert.recipients.AlertSelectRecipientsActivity
import com.lornenex.communicator.ui.base.BaseActivity
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.poll.CreatePollActivity
import com.lornenex.communicator.util.ErrorUtil
import com.lornenex.communicator.util.FileHelper
import com.lornenex.communicator.util.MediaUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.ErrorHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.view.ViewHelper
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.AlertTypeEnum
import com.lornenex.tamarack.model.FileDetails
import com.lornenex.tamarack.model.Template
import java.io.File
import java.lang.ref.WeakReference

/**
 * The host activity constructs this, calls onCreate, then forwards its menu, permission and result
 * callbacks here; onCreate gives the view model a back-reference through viewModel.helper.
 */
class CreateAlertHelper(
        activity: BaseActivity,
        private val viewModel: CreateAlertViewModel,
        private val draftsViewModel: AlertDraftsViewModel,
        private val alertManager: AlertManager
) {

    /**
     * viewModel.helper points back at this object, so a strong reference here would let a
     * longer-lived view model keep a destroyed activity in memory.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Fixed at construction as POLL for CreatePollActivity and DEFAULT for any other host; it keys
     * every draft lookup, save and clear, so polls and alerts keep separate drafts.
     */
    private val alertType = if (activity is CreatePollActivity)
        AlertTypeEnum.POLL.value
    else
        AlertTypeEnum.DEFAULT.value

    /**
     * Set only in onCreateOptionsMenu; setPreviewMenuItemEnabled reads it, so calling that earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var menu: Menu

    private lateinit var progressBar: ProgressBar
    private lateinit var listView: ListView

    private lateinit var attachmentsAdapter: AttachmentsAdapter

    /**
     * The file the camera app is told to write into, kept across the launch so the result handler
     * can find it; null until a capture has started.
     */
    private var imageCaptureFile: File? = null

    /**
     * All four launchers are registered in onCreate, which the Activity Result API requires to
     * happen before the activity reaches STARTED.
     */
    private lateinit var resultPreview: ActivityResultLauncher<Intent>
    private lateinit var resultSwitch: ActivityResultLauncher<Intent>
    private lateinit var resultGallery: ActivityResultLauncher<Intent>
    private lateinit var resultCamera: ActivityResultLauncher<Intent>

    fun onCreate(): CreateAlertHelper {
        // Assigned before the activity check, so the view model gets its helper even when the
        // activity has already gone.
        viewModel.helper = this

        // If the activity is gone, every lateinit field below stays unset.
        val activity = activityRef.get() ?: return this

        progressBar = activity.findViewById(R.id.progressBar)
        listView = activity.findViewById(R.id.attachments_list)
        attachmentsAdapter = AttachmentsAdapter(activity, ArrayList(), viewModel)
        listView.adapter = attachmentsAdapter

        // Each launcher tags its result with a private request code so that a single when in
        // onActivityResult can route all four.
        resultPreview = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            processResult(REQUEST_PREVIEW_ALERT, result)
        }
        resultSwitch = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            processResult(REQUEST_SWITCH_ACTIVITY, result)
        }
        resultGallery = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            processResult(REQUEST_GALLERY_IMAGE, result)
        }
        resultCamera = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            processResult(REQUEST_CAMERA_IMAGE, result)
        }

        // A forwarded alert already carries files in the view model, so the adapter is filled now
        // instead of waiting for a "files" field update.
        if (AlertIntent.isAlertForwarded(activity)) {
            updateFilesFromViewModel()
        }

        // Setting RESULT_OK up front means the caller receives OK even if the user leaves without
        // sending, unless a later setResult changes it.
        if (viewModel.hasPreSelectedTemplate && !viewModel.isFromPinned) {
            activity.setResult(Activity.RESULT_OK)
        }

        // attach observers
        with(activity) {
            // Every observer is bound to the activity's lifecycle, so events are delivered only
            // while the activity is active.
            viewModel.fieldUpdatedLive.observe(this) { alertFieldUpdated(it) }
            viewModel.isBusyLive.observe(this) { showBusy(it) }
            viewModel.showRetryEvent.observe(this) { showRetryEvent(it) }
            viewModel.showToastEvent.observe(this) { showToastEvent(it) }
            viewModel.invalidateMenuEvent.observe(this) { activity.invalidateOptionsMenu() }
            viewModel.showAlertPreviewLive.observe(this) { showPreviewActivity(it) }
            viewModel.switchActivityLive.observe(this) { switchActivity(it) }
            viewModel.templateSelectedLive.observe(this) { showNewTemplatePrompt(it) }
            draftsViewModel.backPressedEvent.observe(this) { activity.onBackPressed() }
            draftsViewModel.showResumeEvent.observe(this) { promptToResumeDraft() }
            draftsViewModel.draftLoadedLive.observe(this) { ViewUtil.hideSoftKeyboard(this) }
        }

        return this
    }

    /**
     * The first true branch wins: a preselected template or a report-incident start shows nothing,
     * and otherwise the continue/discard dialog appears only if a draft exists for this alertType.
     */
    fun promptToResumeDraft() {
        val activity = activityRef.get() ?: return

        when {
            viewModel.hasPreSelectedTemplate -> {
            }
            viewModel.isFromReportIncident -> {
            }
            viewModel.isFromReportIncident -> {
            }
            draftsViewModel.haveSavedDraft(alertType) -> {
                AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog)
                        .setTitle(R.string.drafts_prompt_resume_title)
                        .setPositiveButton(R.string.continue_string) { _, _ ->
                            draftsViewModel.loadSavedDraft(alertType)
                        }
                        .setNegativeButton(R.string.discard) { _, _ ->
                            draftsViewModel.clearSavedDraft(alertType)
                        }
                        .show()
            }
        }
    }

    /**
     * Save hands off to saveOnExit, Discard clears the draft and then backs out, and Cancel just
     * closes the dialog so the user stays on the screen.
     */
    fun promptToSaveDraft() {
        val activity = activityRef.get() ?: return
        AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog)
                .setTitle(R.string.drafts_prompt_save_title)
                .setPositiveButton(R.string.save) { _, _ ->
                    draftsViewModel.saveOnExit()
                }
                .setNegativeButton(R.string.discard) { _, _ ->
                    draftsViewModel.clearSavedDraft(alertType)
                    activity.onBackPressed()
                }
                .setNeutralButton(R.string.cancel, null)
                .show()
    }

    private fun processResult(requestCode: Int, result: ActivityResult): Boolean {
        return onActivityResult(requestCode, result)
    }

    /**
     * Returns true only for RESULT_OK with a known request code; a cancelled camera or gallery
     * result returns false and changes nothing.
     */
    fun onActivityResult(requestCode: Int, result: ActivityResult): Boolean {
        val activity = activityRef.get() ?: return false

        if (result.resultCode != Activity.RESULT_OK) {
            return false
        }

        val data = result.data
        when (requestCode) {
            // The camera result brings no image data back, because the picture was written to the
            // EXTRA_OUTPUT location, which imageCaptureFile still names.
            REQUEST_CAMERA_IMAGE -> onCaptureImageFromCamera()
            REQUEST_GALLERY_IMAGE -> onSelectImageFromGallery(data)
            // A successful preview passes OK up to this screen's caller and closes the screen.
            REQUEST_PREVIEW_ALERT -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            // The activity started by switchActivity has taken over, so this one closes.
            REQUEST_SWITCH_ACTIVITY -> activity.finish()
            else -> return false
        }

        return true
    }

    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.create_alert_option_menu, menu)
        this.menu = menu
        // Preview starts enabled only when the view model reports every required field filled in.
        setPreviewMenuItemEnabled(viewModel.isRequiredFieldsComplete())
        menu.findItem(R.id.add_attachments).isEnabled = true
    }

    fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A repeated tap inside the double-click window is reported as handled and does nothing.
        if (ViewHelper.isDoubleClick()) return true
        var clicked = true
        when (item.itemId) {
            R.id.add_attachments -> {
                // The attachments item only resets the double-click guard and returns false, so
                // the framework keeps handling it and the next tap on gallery or camera is not
                // treated as a repeat.
                clicked = false
                ViewHelper.resetDoubleClick()
            }
            R.id.gallery -> {
                // Marks the draft for saving before the app leaves for an external picker or
                // camera.
                draftsViewModel.shouldSave = true
                selectImageFromGallery()
            }
            R.id.photo_camera -> {
                draftsViewModel.shouldSave = true
                captureImageFromCamera()
            }
            R.id.preview_alert -> {
                viewModel.fetchAlertPreview()
                // Disabled until showPreviewActivity receives the preview, so repeated taps cannot
                // start several fetches.
                setPreviewMenuItemEnabled(false)
            }
            else -> clicked = false
        }
        return clicked
    }

    fun setPreviewMenuItemEnabled(enabled: Boolean) {
        ViewUtil.setMenuItemEnabled(menu, R.id.preview_alert, enabled)
    }

    /**
     * A null id is ignored; otherwise the template is fetched only after the user confirms,
     * because loading it replaces what was entered.
     */
    private fun showNewTemplatePrompt(templateId: Int?) {
        if (templateId == null) return
        val activity = activityRef.get() ?: return
        AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog)
                .setTitle(R.string.template_new)
                .setMessage(R.string.template_will_clear_data)
                .setPositiveButton(R.string.ok) { _, _ ->
                    viewModel.fetchTemplate(templateId)
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                }
                .show()
    }

    private fun alertFieldUpdated(fieldName: String?) {
        // Only the "files" field affects this helper, by resyncing the attachment list; other
        // field names are ignored.
        when (fieldName) {
            "files" -> updateFilesFromViewModel()
        }
    }

    private fun showBusy(busy: Boolean?) {
        if (busy == null) return
        ViewUtil.setVisibility(progressBar, busy)
    }

    private fun showRetryEvent(retryInfo: RetryInfo?) {
        val activity = activityRef.get() ?: return
        retryInfo ?: return

        ErrorHelper.buildErrorSnackbar(ViewUtil.getRootView(activity), retryInfo).show()
    }

    private fun showToastEvent(message: String?) {
        val activity = activityRef.get() ?: return
        message ?: return

        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Re-enables preview first, then launches it with the template id, or -1 when the template has
     * none, plus the current field values.
     */
    private fun showPreviewActivity(alert: AlertSettings?) {
        alert ?: return
        val activity = activityRef.get() ?: return

        setPreviewMenuItemEnabled(true)

        val intent = AlertIntent.Builder(alert)
                .templateId(viewModel.alertTemplate.id ?: -1)
                .fields(viewModel.getAlertFields())
                .build(activity, alertManager)
        resultPreview.launch(intent)
    }

    /**
     * Picks the poll or alert screen from the template's settings and hands the template over
     * through alertManager, not through intent extras; an OK result finishes this screen.
     */
    private fun switchActivity(template: Template?) {
        template ?: return
        val alert = template.alertSettings ?: return

        val activity = activityRef.get() ?: return

        val clazz = if (alert.isPoll) CreatePollActivity::class.java else CreateAlertActivity::class.java
        alertManager.template = template
        val intent = Intent(activity, clazz)
        resultSwitch.launch(intent)
    }

    private fun updateFilesFromViewModel() {
        val files: List<FileDetails> = viewModel.alertWorking.message?.files ?: ArrayList()
        // Turned off while the adapter is cleared and refilled so that copying files out of the
        // view model is not pushed back into it, then turned on again for user edits.
        attachmentsAdapter.notifyViewModel = false
        attachmentsAdapter.clear()
        attachmentsAdapter.addAll(files)
        attachmentsAdapter.notifyViewModel = true
    }

    /**
     * Only the first grant result is read. A grant re-runs the gallery or camera action or starts
     * location detection; a grant for any other code shows the permission-denied error. A denial
     * only matters for location, which cancels auto-detection; other denials are dropped silently.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        val activity = activityRef.get() ?: return

        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // success
            when (requestCode) {
                REQUEST_CAMERA_IMAGE -> captureImageFromCamera()
                REQUEST_GALLERY_IMAGE -> selectImageFromGallery()
                // location permission request
                AppLocationProvider.REQUEST_FINE_LOCATION -> viewModel.autoDetectLocation(activity)
                else -> ErrorUtil.buildAndDisplayErrorMessage(activity, getString(R.string.permission_denied_title), getString(R.string.permission_denied_detail))
            }
        } else {
            // failure
            if (requestCode == AppLocationProvider.REQUEST_FINE_LOCATION) {
                viewModel.cancelAutoDetectLocation()
            }
        }
    }

    /**
     * Without storage permission this asks for it under REQUEST_GALLERY_IMAGE, and
     * onRequestPermissionsResult calls this method again once it is granted.
     */
    private fun selectImageFromGallery() {
        val activity = activityRef.get() ?: return

        // check permissions
        if (!hasStoragePermission(activity)) {
            requestStoragePermission(activity, REQUEST_GALLERY_IMAGE)
            return
        }

        val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
                .addCategory(Intent.CATEGORY_OPENABLE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        resultGallery.launch(Intent.createChooser(intent, "Select Picture"))
    }

    private fun onSelectImageFromGallery(data: Intent?) {
        val activity = activityRef.get() ?: return
        if (data == null) return

        logger.i("onSelectImageFromGallery")

        try {
            // One pick comes back in data.data; several come back in clipData with data.data null,
            // which decides the branch.
            if (data.data != null) {
                selectSingleImageFromGallery(data)
            } else {
                selectMultipleImagesFromGallery(data)
            }
        } catch (ex: Exception) {
            // Any failure while reading or compressing the picks ends in one generic gallery error
            // dialog; files added before the failure stay in the adapter.
            ErrorUtil.buildGenericDialog(activity, getString(R.string.attachments), getString(R.string.gallery_error)).show()
        }
    }

    private fun captureImageFromCamera() {
        val activity = activityRef.get() ?: return

        // A missing permission is requested under REQUEST_CAMERA_IMAGE, and the grant brings
        // control back to this method.
        if (!hasStoragePermission(activity)) {
            requestStoragePermission(activity, REQUEST_CAMERA_IMAGE)
            return
        }

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // With no app to handle image capture, the tap does nothing and shows no message.
        if (cameraIntent.resolveActivity(activity.packageManager) == null) {
            // no camera app to handle the intent
            return
        }
        try {
            // The file is created before launch so its content URI can be passed as EXTRA_OUTPUT;
            // a failure to create it shows the directory error dialog instead.
            imageCaptureFile = MediaUtil.createImageFile(activity)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileHelper.getContentUri(activity, imageCaptureFile!!))
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            resultCamera.launch(cameraIntent)
        } catch (e: Exception) {
            ErrorUtil.buildAndDisplayErrorMessage(activity, getString(R.string.directory_error_title), getString(R.string.directory_creation_error_message))
        }
    }

    private fun onCaptureImageFromCamera() {
        val activity = activityRef.get() ?: return
        // Nothing to attach if no capture was started, for example if the file creation above
        // failed.
        if (imageCaptureFile == null) return

        logger.i("onCaptureImageFromCamera")

        val fileUri = Uri.fromFile(imageCaptureFile!!)
        val mime = MediaUtil.getMimeType(activity, fileUri)

        // force android to record image file in MediaStore
        MediaUtil.scanMediaFile(activity, imageCaptureFile!!, mime)

        // The photo goes through getFileDetails like gallery picks, so it may be compressed before
        // being attached.
        addFileToAdapter(getFileDetails(Uri.fromFile(imageCaptureFile!!), mime))
    }

    private fun selectMultipleImagesFromGallery(data: Intent) {
        val activity = activityRef.get() ?: return

        val clip = data.clipData ?: return
        // Attaches each picked item in order; a pick that yields no details is skipped by
        // addFileToAdapter.
        for (i in 0 until clip.itemCount) {
            val uri = clip.getItemAt(i).uri
            addFileToAdapter(getFileDetails(uri, MediaUtil.getMimeType(activity, uri)))
        }
    }

    private fun selectSingleImageFromGallery(data: Intent) {
        val activity = activityRef.get() ?: return

        val uri = data.data ?: return
        addFileToAdapter(getFileDetails(uri, MediaUtil.getMimeType(activity, uri)))
    }

    /**
     * Non-GIF images are compressed into a temp file whose URI replaces the original; if the
     * stream cannot be opened or compressImage returns false, the original URI is kept. GIFs and
     * non-image types pass through unchanged. Returns null if the activity is gone.
     */
    private fun getFileDetails(uri: Uri, mime: String?): FileDetails? {
        var validUri: Uri = uri
        val activity = activityRef.get() ?: return null

        if (MediaUtil.isImage(mime)) {
            if (!MediaUtil.isGifImage(mime)) { // skip compression of GIF images
                // compress the image if needed
                val tempFile = MediaUtil.createTempFile(activity, mime)

                // use closes the input stream whether or not compression succeeds; a null stream
                // counts as not compressed.
                val compressed = activity.contentResolver.openInputStream(uri)?.use { stream -> MediaUtil.compressImage(stream, tempFile) } ?: false

                if (compressed) {
                    // use the new uri
                    validUri = Uri.fromFile(tempFile)
                }
            }
        }

        return FileDetailsBuilder(validUri).build(activity)
    }

    private fun addFileToAdapter(details: FileDetails?) {
        // Null details, such as when the activity is gone, are dropped without a message.
        if (details == null) return
        attachmentsAdapter.add(details)
        logger.i("addFileToAdapter: $details")
    }

    private fun getString(resId: Int): String {
        // Returns an empty string once the activity is gone.
        val activity = activityRef.get() ?: return ""
        return activity.getString(resId)
    }

    companion object {

        private val logger = AppLogger.get(CreateAlertHelper::class.java)

        /**
         * These codes serve both for result routing and as permission request codes, which is how
         * a granted permission can repeat the camera or gallery action.
         */
        private const val REQUEST_CAMERA_IMAGE = 201
        private const val REQUEST_GALLERY_IMAGE = 202
        private const val REQUEST_PREVIEW_ALERT = 203
        private const val REQUEST_SWITCH_ACTIVITY = 204
        const val EXTRA_FACILITIES = "facilities"
        const val EXTRA_STARTED_BY = "EXTRA_STARTED_BY"
        const val EXTRA_INCIDENT = "incidentEvent"

        const val REPORT_INCIDENT = "REPORT_INCIDENT"
        const val SEND_ALERT = "SEND_ALERT"

        fun hasStoragePermission(activity: Activity?): Boolean {
            // A null activity counts as not having the permission.
            return activity != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

        fun requestStoragePermission(activity: Activity?, requestCode: Int) {
            // The result arrives through the activity and is then passed to
            // onRequestPermissionsResult with the same request code.
            if (activity == null) return
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
        }

        /**
         * Returns an empty Intent when the activity is null. The sender id is -1 when there is no
         * reply sender, and each merged recipient list that is not an ArrayList is replaced by an
         * empty one before being passed to the recipients screen.
         */
        fun selectRecipientsIntent(activity: Activity?, viewModel: CreateAlertViewModel): Intent {
            activity ?: return Intent()

            val senderContact = viewModel.alertWorking.replySenderContact()
            val senderContactId: Int = senderContact?.id ?: -1
            val groupNodeIds = viewModel.getMergedRecipients().groupIds as? ArrayList<Int> ?: ArrayList()
            val contactIds = viewModel.getMergedRecipients().contactIds as? ArrayList<Int> ?: ArrayList()
            val mandatoryGroupIds = viewModel.getMergedRecipients().mandatoryGroupIds as? ArrayList<Int> ?: ArrayList()
            val searchIds = viewModel.getMergedRecipients().searchIds as? ArrayList<String> ?: ArrayList()
            return AlertSelectRecipientsActivity.newIntent(activity, senderContactId, groupNodeIds, contactIds, mandatoryGroupIds, searchIds)
        }
    }
}
