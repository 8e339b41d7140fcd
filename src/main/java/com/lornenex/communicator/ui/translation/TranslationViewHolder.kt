/*
 * Defines what TranslationHelper needs from a row: an attribution view, an optional progress view,
 * the model, an optional menu anchor and a binding hook. `from` adapts plain views into such a
 * holder. It applies the theme to the progress view once, and its binding hook simply calls back
 * into the helper's updateViewHolder. Holders built this way never have a menu anchor.
 */
package com.lornenex.communicator.ui.translation

import android.view.View

import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.translation.Translatable

interface TranslationViewHolder {
    val attributionView: View
    val progressView: View?
    val model: Translatable
    val menuAnchor: View?

    fun bindTranslatable(helper: TranslationHelper, animate: Boolean)

    companion object {
        // TModel only constrains the argument to Translatable; the holder exposes it as a plain
        // Translatable.
        fun <TModel> from(
                attributionView: View,
                progressView: View?,
                model: TModel
        ): TranslationViewHolder where TModel : Translatable {
            // The theme is applied to the progress view once, when the holder is created, not on
            // each bind.
            progressView?.let { ThemeManager[it.context].applyToAll(it) }

            return object : TranslationViewHolder {
                override val attributionView: View = attributionView
                override val progressView: View? = progressView
                override val model: Translatable = model
                /**
                 * This getter always returns null, so holders from from() cannot be passed to code
                 * that asserts a non-null anchor.
                 */
                override val menuAnchor: View? get() = null

                override fun bindTranslatable(helper: TranslationHelper, animate: Boolean) {
                    helper.updateViewHolder(this, animate)
                }
            }
        }
    }
}
