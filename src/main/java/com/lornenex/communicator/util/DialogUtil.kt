/*
 * Builds AlertDialogs with the app's alert-dialog theme and either returns them or shows them at
 * once. The create method maps a DialogType to a set of buttons, and the createAndShowOKDialog
 * overloads show a single-OK-button dialog. The nested listener classes do nothing and stand in
 * wherever a caller passes no listener, so the builders never receive a null listener. The object
 * holds no shared state apart from its logger.
 */
package com.lornenex.communicator.util

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.lornenex.communicator.R
import com.lornenex.core.logger.AppLogger

/**
 * Provides convenience methods for creating, and showing generic dialogs with various settings.
 */
object DialogUtil {
    /**
     * Used only by the overload that returns early when it has no context.
     */
    private val logger = AppLogger.get(DialogUtil::class.java)

    class EmptyOnClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Intentionally blank.
        }
    }

    enum class DialogType {
        OKOnly,
        OkCancel,
        RetryCancel,
        YesNo,
    }

    /**
     * A null context throws here through the non-null assertion rather than being logged. A null
     * type adds no buttons at all. Every button gets the same listener, so callers tell buttons
     * apart through the which argument, for example DialogInterface.BUTTON_POSITIVE for OK.
     */
    fun create(context: Context?, title: Int, message: Int, type: DialogType?, listener: DialogInterface.OnClickListener?): AlertDialog {
        val clickListener = listener ?: EmptyOnClickListener()

        // The dialog is created but not shown, so the caller must call show() on the result.
        return AlertDialog.Builder(context!!, R.style.AppTheme_AlertDialog).apply {
            setTitle(title)
            setMessage(message)

            when (type) {
                DialogType.OKOnly -> {
                    setPositiveButton(R.string.ok, clickListener)
                }
                DialogType.OkCancel -> {
                    setNegativeButton(R.string.cancel, clickListener)
                    setPositiveButton(R.string.ok, clickListener)
                }
                DialogType.RetryCancel -> {
                    setNegativeButton(R.string.cancel, clickListener)
                    setPositiveButton(R.string.retry, clickListener)
                }
                DialogType.YesNo -> {
                    setNegativeButton(R.string.option_no, clickListener)
                    setPositiveButton(R.string.option_yes, clickListener)
                }
                null -> {}
            }
        }.create()
    }

    /**
     * Its click handler does nothing, so its only use is as the fallback that getInstance returns.
     */
    class OkListener : DialogInterface.OnClickListener
    {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Intentionally blank.
        }

        companion object {
            /**
             * Returns the given listener, or a no-op listener if none is given.
             */
            fun getInstance(listener: DialogInterface.OnClickListener?): DialogInterface.OnClickListener {
                return listener ?: OkListener()
            }
        }
    }

    /**
     * Creates and shows a simple "OK" dialog.
     */
    fun createAndShowOKDialog(context: Context?, message: String?, okListener: DialogInterface.OnClickListener?) {
        // This call passes a null title. Because okListener is typed as a plain OnClickListener,
        // it resolves to the overload below rather than the one that takes an OkDismissListener.
        createAndShowOKDialog(context, null, message, okListener)
    }

    /**
     * Creates and shows a simple "OK" dialog. This version takes an optional listener.
     */
    fun createAndShowOKDialog(context: Context?, title: String?, message: String?, okListener: DialogInterface.OnClickListener?) {
        // Unlike the OkDismissListener overload, this one throws on a null context instead of
        // returning.
        AlertDialog.Builder(context!!, R.style.AppTheme_AlertDialog).apply {
            setTitle(title)
            setMessage(message)
            // Back presses and outside touches can't close the dialog, so the OK button is the
            // only way out.
            setCancelable(false)
            setPositiveButton(R.string.ok, OkListener.getInstance(okListener))
        }.show()
    }

    /**
     * Simple onClick and onDismiss listener.
     */
    class OkDismissListener : DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Intentionally blank.
        }

        override fun onDismiss(dialog: DialogInterface) {
            // Intentionally blank.
        }

        companion object {
            /**
             * Returns the given click listener, or a no-op listener if none is given.
             */
            fun getInstance(listener: DialogInterface.OnClickListener?): DialogInterface.OnClickListener {
                return listener ?: OkDismissListener()
            }

            /**
             * Returns the given dismiss listener, or a no-op listener if none is given.
             */
            fun getDismissInstance(listener: DialogInterface.OnDismissListener?): DialogInterface.OnDismissListener {
                return listener ?: OkDismissListener()
            }
        }

    }

    /**
     * When an OkDismissListener is given, that one object gets both the OK click and the dismiss
     * event. Pressing OK dismisses the dialog, so both of its callbacks fire.
     */
    fun createAndShowOKDialog(
        context: Context?,
        title: String?,
        message: String?,
        okDismissListener: OkDismissListener? = null
    ) {
        // A null context is logged and ignored here, where the other overload would crash.
        if (context == null) {
            logger.w("No context for dialog!")
            return
        }

        val alertDialog = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
        alertDialog.setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, OkDismissListener.getInstance(okDismissListener))
            .setOnDismissListener(OkDismissListener.getDismissInstance(okDismissListener))
            .show()
    }

    fun createAndShowOKDialog(context: Context?, title: String?, message: String?) {
        // The named argument is needed to pick this overload. A positional null would match both
        // four-argument overloads.
        createAndShowOKDialog(context, title, message, okDismissListener = null)
    }
}
