/*
 * Adds list-row interactions on top of TranslationHelper. Each updateViewHolder call makes a tap
 * on the attribution bar re-run translation. onLongClick first checks policy, then shows a popup
 * with the translate item; once an item is picked it shows progress and translates off the main
 * thread. Successes rebind the holder through its bindTranslatable hook, and failures go to
 * onError's retry snackbar. Every chain is added to the shared disposables so destroy can cancel
 * them.
 */
package com.lornenex.communicator.ui.translation

import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.lornenex.communicator.R
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.service.translation.TranslationProvider
import com.lornenex.core.utility.RxScheduler

import io.reactivex.Single
import io.reactivex.functions.Consumer

class ListViewTranslationHelper @JvmOverloads constructor(
        provider: TranslationProvider,
        security: PolicyManager,
        scheduler: RxScheduler = RxScheduler()
) : TranslationHelper(provider, security, scheduler) {

    /**
     * Each call installs a fresh click listener, replacing the one set by the previous update of
     * the same view.
     */
    public override fun updateViewHolder(holder: TranslationViewHolder, animate: Boolean) {
        super.updateViewHolder(holder, animate)

        // The emitted model is ignored; rebinding goes through holder.bindTranslatable, which
        // reads holder.model.
        val updateSuccess = Consumer<Translatable> { model ->
            holder.bindTranslatable(this, true)
        }

        val updateError = Consumer<Throwable> { error ->
            onError(error, holder, updateSuccess)
        }

        holder.attributionView.setOnClickListener {
            disposables.add(rxTranslateView(holder)
                    .subscribe(updateSuccess, updateError))
        }
    }

    @JvmOverloads
    fun onLongClick(
            holder: TranslationViewHolder,
            onSuccess: Consumer<Translatable>? = null,
            onError: Consumer<Throwable>? = null
    ): Boolean {
        // Returns false without showing a menu when policy forbids translation.
        if (!permittedToTranslate()) return false

        val updateSuccess = onSuccess ?: Consumer {
            holder.bindTranslatable(this, true)
        }

        val updateError = onError ?: Consumer<Throwable> { error ->
            onError(error, holder, updateSuccess)
        }

        // Picking any menu item triggers translation; the item itself is not inspected. Progress
        // is shown on the thread that delivers the click, and only then does work move to io. This
        // requires a holder with a non-null menuAnchor and progressView.
        disposables.add(rxShowPopupMenu(holder.menuAnchor!!, holder.model).doAfterSuccess {
            holder.progressView!!.visibility = View.VISIBLE
        }.observeOn(scheduler.io()).flatMap {
            rxTranslateView(holder)
        }.subscribe(updateSuccess, updateError))

        return true
    }

    /**
     * The popup is shown as soon as this is called, not on subscription; the Single succeeds only
     * on an item click, and dismissing without a click leaves it pending forever.
     */
    private fun rxShowPopupMenu(anchor: View, data: Translatable): Single<MenuItem> {
        val popupMenu = PopupMenu(
                ContextThemeWrapper(anchor.context, R.style.AppTheme_PopupOverlay),
                anchor,
                Gravity.CENTER_HORIZONTAL
        ).apply {
            addMenuItem(menu, data)

            // Clearing the listener on dismiss stops a dismissed popup from emitting later clicks.
            setOnDismissListener {
                it.setOnMenuItemClickListener(null)
            }

            show()
        }

        return Single.create<MenuItem> { emit ->
            popupMenu.setOnMenuItemClickListener {
                // The isDisposed guard skips emitting once the chain has been cleared by destroy.
                if (!emit.isDisposed) {
                    emit.onSuccess(it)
                }
                // Returning true marks the click as handled by the popup.
                true
            }
        }
    }
}
