/*
 * Builds error and retry dialogs and shows error messages while tracking the one error dialog
 * currently on screen. The builder methods return unshown builders whose Cancel button simply
 * closes the dialog. buildAndDisplayErrorMessage stores the dialog it shows in a shared field, and
 * the dialog's dismiss listener clears that field again. While a dialog is stored, later calls
 * show a new one only if their Activity has the same class as the stored dialog's owner.
 */
package com.lornenex.communicator.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.lornenex.communicator.R

object ErrorUtil {
    /**
     * Holds the error dialog that is showing, or null once it has been dismissed.
     */
    private var alertDialog: AlertDialog? = null

    fun buildGenericDialogRetry(context: Context, title: String?, message: String?, okOnClick: DialogInterface.OnClickListener?): AlertDialog.Builder {
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(true)
        // A null listener still closes the dialog when Cancel is tapped.
        alertDialogBuilder.setNegativeButton(context.getText(R.string.cancel), null)
        alertDialogBuilder.setPositiveButton(context.getText(R.string.retry), okOnClick)
        return alertDialogBuilder
    }

    fun buildGenericDialog(context: Context, title: String?, message: String?): AlertDialog.Builder {
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setNegativeButton(context.getText(R.string.cancel), null)
        return alertDialogBuilder
    }

    /**
     * Returns true when no dialog is tracked. Otherwise it compares class names, so with a dialog
     * owned by ActivityA, a call from ActivityB returns false and nothing is shown.
     */
    private fun isErrorMessageNeededToShow(context: Context): Boolean {
        val callbacks = alertDialog ?: return true

        val contextCallbacks = if (context is Activity) {
            context.javaClass.canonicalName
        } else {
            null
        }
        return callbacks.ownerActivity?.javaClass?.canonicalName == contextCallbacks
    }

    fun buildAndDisplayErrorMessage(context: Context, title: String?, message: String?) {
        // Contexts that aren't Activities never show a dialog, because ownerActivity needs an
        // Activity.
        if (isErrorMessageNeededToShow(context) && context is Activity) {
            val alertDialog = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(context.getText(R.string.ok), null)
                .create()

            alertDialog.ownerActivity = context
            // Clearing the field here lets the next call show a dialog.
            alertDialog.setOnDismissListener { ErrorUtil.alertDialog = null }
            alertDialog.show()
            this.alertDialog = alertDialog
        }
    }
}
