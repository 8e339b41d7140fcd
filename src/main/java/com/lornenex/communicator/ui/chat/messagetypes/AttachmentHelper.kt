/*
 * Drives a chat attachment from permission check, through an external picker or capture activity,
 * to sending a Sendbird file message. requestSend first checks permissions, then asks the subclass
 * on the main thread for message params. If there are none yet, it launches the subclass's intent.
 * When that activity returns, the Intent is stored in resultData and requestSend runs again, now
 * composing params and handing them to the Listener. resultData is the state shared by these steps
 * and is cleared after each compose attempt, while the companion builds FileMessageParams for
 * files, media info and URLs.
 */
package com.lornenex.communicator.ui.chat.messagetypes

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseActivity
import com.lornenex.communicator.util.MediaInfo
import com.lornenex.communicator.util.MediaUtil
import com.lornenex.communicator.util.StringUtil
import com.lornenex.core.logger.AppLogger
import com.sendbird.android.BaseMessageParams
import com.sendbird.android.FileMessage
import com.sendbird.android.FileMessageParams
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * id also seeds both request codes: CAMERA_IMAGE_ID 2001 gives permissionsCode 4002 and actionCode
 * 6003 unless they are passed explicitly.
 */
abstract class AttachmentHelper(
    val id: Int, fragment: Fragment, var listener: Listener?,
    val requiredPermissions : List<String> = emptyList(),
    val permissionsCode : Int = 2 * id,
    val actionCode : Int = 3 * id
) {

    companion object {
        const val CAMERA_IMAGE_ID = 2001
        const val CAMERA_VIDEO_ID = 2002
        const val GALLERY_ID = 2003
        const val LOCATION_ID = 2004

        private val logger = AppLogger.get(this)
        const val THUMB_SIZE : Int = 320

        /**
         * Name and size come from the file itself and the MIME type falls back to a lookup by
         * path; the params ask for a single 320x320 thumbnail.
         */
        fun createParamsForFile(file: File, mime: String? = null): FileMessageParams {
            val fileMessageParams = FileMessageParams(file)
            fileMessageParams.fileName = file.name
            fileMessageParams.fileSize = file.length().toInt()
            fileMessageParams.mimeType = mime ?: MediaUtil.getMimeType(file.absolutePath)
            fileMessageParams.thumbnailSizes = listOf(FileMessage.ThumbnailSize(THUMB_SIZE, THUMB_SIZE))
            return fileMessageParams
        }

        /**
         * Non-null fields of info win; otherwise the name, length and MIME type of the file at
         * path are used.
         */
        fun createParamsForMediaInfo(info: MediaInfo, path: String): FileMessageParams {
            val file = File(path)
            val fileMessageParams = FileMessageParams(file)
            fileMessageParams.fileName = info.name ?: file.name
            fileMessageParams.fileSize = info.size?.toInt() ?: file.length().toInt()
            fileMessageParams.mimeType = info.mime ?: MediaUtil.getMimeType(path)
            fileMessageParams.thumbnailSizes = listOf(FileMessage.ThumbnailSize(THUMB_SIZE, THUMB_SIZE))
            return fileMessageParams
        }

        fun createParamsForUrl(url: String, mime: String): FileMessageParams {
            val fileMessageParams = FileMessageParams(url)
            fileMessageParams.mimeType = mime
            fileMessageParams.thumbnailSizes = listOf(FileMessage.ThumbnailSize(THUMB_SIZE, THUMB_SIZE))
            return fileMessageParams
        }

    }


    interface Listener {
        fun sendMessage(params: BaseMessageParams, failedRequestId: String?)
    }

    /**
     * Held weakly so the helper does not keep the fragment alive; once it is collected or clear()
     * runs, fragment and activity read null and the entry points return early.
     */
    private val fragmentRef: WeakReference<Fragment?> = WeakReference(fragment)

    val fragment : Fragment?
        get() = fragmentRef.get()
    val activity: BaseActivity?
        get() = this.fragment?.activity as? BaseActivity
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set by onActionResult on success and cleared inside the block posted by requestSend;
     * subclasses read it in composeMessage to tell a fresh result from nothing picked yet.
     */
    var resultData: Intent? = null

    abstract fun createIntent(): Intent?

    abstract fun composeMessage() : BaseMessageParams?

    val resultPermissions: ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult( ActivityResultContracts.RequestMultiplePermissions()) {
            // Only the permission names are forwarded, with an empty grant array;
            // onPermissionsResult decides by re-checking hasPermissions instead.
            onPermissionsResult(permissionsCode, it.keys.toTypedArray(), intArrayOf()) }

    /**
     * Both launchers are registered while the helper is constructed, so it must be created during
     * fragment initialization, onAttach or onCreate, as AndroidX requires.
     */
    val resultAction: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult( ActivityResultContracts.StartActivityForResult()) {
            onActionResult(actionCode, it.resultCode, it.data) }

    /**
     * Returns true whenever the request was taken up, including when it only asked for
     * permissions, and false only without a listener or activity.
     */
    open fun requestSend(): Boolean {

        if (this.listener == null) {
            return false
        }

        if (activity == null) {
            return false
        }

        if (!hasPermissions()) {
            requestPermissions()
            return true
        }

        handler.post {
            val params = composeMessage()
            // nothing to send yet, so start the attachment action first
            if (params == null) {
                launchAction()
            } else {
                this.listener?.sendMessage(params, null)
            }
            // Cleared after every attempt, so a later requestSend without a new result launches
            // the action again instead of resending.
            resultData = null
        }

        return true
    }

    /**
     * The default arguments are evaluated at call time, so createIntent runs before the post; a
     * null intent, as CameraHelper returns when it cannot create a file, ends the call silently.
     */
    open fun launchAction(intent: Intent? = createIntent(), requestCode: Int? = actionCode) {
        val activity = activity ?: return
        if (requestCode == null || intent == null) {
            return
        }

        handler.post {
            if (intent.resolveActivity(activity.packageManager) == null) {
                Toast.makeText(activity, R.string.no_apps_available, Toast.LENGTH_LONG).show()
            } else {
                resultAction.launch(intent)
            }
        }
    }

    open fun onActionResult(requestCode: Int, resultCode: Int, data: Intent?) : Boolean {
        if (!canRespondToActionResult(requestCode))
            return false

        if (resultCode != Activity.RESULT_OK) {
            return true
        }

        // An empty Intent is stored when no data came back, so resultData still becomes non-null
        // and the subclass can rely on its own saved state.
        resultData = (data ?: Intent())
        requestSend()
        return true
    }

    open fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val activity = this.activity ?: return
        if (!canRespondToPermissionsResult(requestCode)) {
            return
        }

        if (!hasPermissions()) {
            Toast.makeText(activity, R.string.permission_denied_title, Toast.LENGTH_SHORT).show()
            return
        }

        requestSend()
    }

    open fun canRespondToPermissionsResult(requestCode: Int) : Boolean {
        return requestCode == this.permissionsCode
    }

    open fun canRespondToActionResult(requestCode: Int) : Boolean {
        return requestCode == this.actionCode
    }

    fun hasPermissions(vararg permissions : String = requiredPermissions.toTypedArray()) : Boolean {
        val activity = this.activity ?: return false
        for (permission in permissions) {
            if (TextUtils.isEmpty(permission)) {
                continue
            }
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun requestPermissions(requestCode: Int? = permissionsCode, permissions : List<String> = requiredPermissions) {
        activity ?: return
        if (requestCode == null) {
            return
        }

        resultPermissions.launch(permissions.toTypedArray())
    }

    @Throws(IOException::class)
    fun composeFileParams(file: File) : FileMessageParams? {
        val activity = this.activity ?: return null
        if (!file.exists() || file.length() == 0L) {
            throw FileNotFoundException("media file does not exist")
        }
        logger.d("attachment file: name=${file.name} size=${file.length()/1024f/1024f}MB")
        // 26214400 is 25 x 1024 x 1024; a 30 MB file (31457280 bytes) fails here, shows a toast
        // and returns null, which makes requestSend launch the action again.
        if (file.length() > 26214400L) { // 25MB
            logger.e("composeFileParams error - max file size exceeded - file=${file.absolutePath} size=${file.length()}")
            val message: String = StringUtil.getString(R.string.attach_file_too_big, "25")
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            return null
        }
        return createParamsForFile(file)
    }

    /**
     * Afterwards the helper can neither send nor launch, since listener and activity both read
     * null.
     */
    open fun clear() {
        listener = null
        fragmentRef.clear()
    }

}
