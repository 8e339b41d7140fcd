/*
 * Provides the translation plumbing shared by translatable views. It checks the translation policy
 * and runs the provider's translation with threading from the scheduler. It also rebinds the
 * attribution bar and adds, updates or removes the translate menu item. On failure it logs the
 * error and shows a snackbar whose action retries with the same callbacks. Every chain started
 * here goes into disposables, which destroy clears.
 */
package com.lornenex.communicator.ui.translation

import android.view.Menu
import android.view.MenuItem

import com.lornenex.communicator.R
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.policies.TranslationPolicy
import com.lornenex.communicator.service.translation.TranslationProvider
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.ErrorHelper
import com.lornenex.core.utility.RxScheduler

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

open class TranslationHelper(
        protected val translationProvider: TranslationProvider,
        protected val policy: PolicyManager,
        protected val scheduler: RxScheduler
) {
    /**
     * Holds the translation chains; clear() disposes them but still lets later ones be added.
     */
    protected val disposables = CompositeDisposable()

    /**
     * This secondary constructor supplies a default RxScheduler for callers that don't pass one.
     */
    constructor(service: TranslationProvider, security: PolicyManager) : this(service, security, RxScheduler())

    /**
     * Disposing the pending chains stops their success or error callbacks from touching holders
     * afterwards.
     */
    fun destroy() {
        disposables.clear()
    }

    /**
     * The Single is cold; nothing is translated until a subscriber attaches, and threading comes
     * from scheduler.singleIo().
     */
    fun rxTranslateView(holder: TranslationViewHolder): Single<Translatable> {
        return translationProvider.translate(holder.model)
                .compose(scheduler.singleIo())
    }

    fun permittedToTranslate(): Boolean {
        return policy.isPermitted(TranslationPolicy.ANY, Action.TRANSLATE)
    }

    /**
     * Progress is hidden first, then the attribution bar is bound through the holder cached on the
     * attribution view's tag.
     */
    open fun updateViewHolder(holder: TranslationViewHolder, animate: Boolean) {
        ViewUtil.setVisibility(holder.progressView, false)

        val data = holder.model
        AttributionViewHolder.fromView(holder.attributionView).bindTranslatable(data, animate)
    }

    /**
     * A null model reports not translated without asking the provider.
     */
    fun checkCache(data: Translatable?): Boolean {
        return if (null == data) {
            false
        } else {
            translationProvider.checkIsTranslated(data)
        }
    }

    fun hasTranslatableValue(key: String, original: String?): Boolean {
        return translationProvider.hasTranslatableValue(key, original)
    }

    fun getTranslatableValue(key: String, original: String?): String {
        return translationProvider.getTranslatableValue(key, original)
    }

    /**
     * A null throwable is allowed and only skips logging. The snackbar's retry re-subscribes with
     * the same success callback and routes new failures back here, so each failure offers another
     * retry.
     */
    fun onError(
            throwable: Throwable?,
            holder: TranslationViewHolder,
            onSuccess: Consumer<in Translatable>
    ) {
        if (null != throwable) {
            logger.e("Translation failed!", throwable)
        }

        ViewUtil.setVisibility(holder.progressView, false)

        ErrorHelper.buildErrorSnackbar(
                holder.attributionView,
                R.string.unable_to_translate,
                null
        ) {
            disposables.add(rxTranslateView(holder)
                    .subscribe(
                            onSuccess,
                            Consumer { onError(it, holder, onSuccess) }
                    ))
        }.show()
    }

    /**
     * A null menu or null data changes nothing; an existing item is then left with its current
     * title and visibility.
     */
    fun addMenuItem(menu: Menu?, data: Translatable?) {
        if (null == menu) {
            return
        }

        var favoriteItem = menu.findItem(TRANSLATION_MENU_ITEM_ID)

        if (null != data) {
            // A translated model gets "show original" with its own icon; an untranslated one gets
            // "translate".
            val title = if (data.isTranslated) {
                R.string.show_original
            } else {
                R.string.translate
            }

            if (null == favoriteItem) {
                // The title given here is overwritten just below by the state-dependent one.
                favoriteItem = menu.add(0, R.id.menu_translate_id, 0, R.string.translate)
            }

            favoriteItem.setTitle(title)
            favoriteItem.setIcon(if (data.isTranslated) {
                R.drawable.translate_show_original
            } else {
                R.drawable.translate
            })

            favoriteItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
            favoriteItem.isVisible = true
        }
    }

    fun removeMenuItem(menu: Menu?) {
        if (null == menu) {
            return
        }

        // The lookup makes removal a no-op when the item was never added.
        if (menu.findItem(TRANSLATION_MENU_ITEM_ID) != null) {
            menu.removeItem(TRANSLATION_MENU_ITEM_ID)
        }
    }

    companion object {
        @JvmField
        val TRANSLATION_MENU_ITEM_ID = R.id.menu_translate_id

        private val logger = AppLogger[TranslationHelper::class.java]
    }
}
