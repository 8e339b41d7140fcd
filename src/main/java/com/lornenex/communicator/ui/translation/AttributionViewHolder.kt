/*
 * Shows or collapses a bar that displays a translatable item's attribution text and image.
 * `fromView` keeps one holder per view in the view's tag, and `init` paints the bar white and
 * colours any dividers with the theme's primary colour. `bindTranslatable` fills or clears the
 * text and image, then drives the bar's height and visibility, optionally with a transition.
 * `getAttributionDrawable` finds the image from a resource id, falling back to a file path, and
 * rescales bitmaps to match the text size.
 */
package com.lornenex.communicator.ui.translation

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.ui.core.ViewHolder
import com.lornenex.communicator.util.ViewUtil

import kotlin.math.roundToInt

/**
 * The constructor is private, so holders are only made through fromView, which stores each one in
 * the view's tag for reuse.
 */
class AttributionViewHolder private constructor(rootView: View) : ViewHolder(rootView) {
    private val attributionBarView = rootView

    val attributionTextView: TextView = rootView.findViewById(R.id.translation_attribution_text)
    /**
     * The dividers are typed nullable and touched only through safe calls, so layouts without them
     * still bind.
     */
    val attributionDividerTop: View? = rootView.findViewById(R.id.translation_attribution_divider_top)
    val attributionDividerBottom: View? = rootView.findViewById(R.id.translation_attribution_divider_bottom)

    init {
        rootView.setBackgroundColor(Color.WHITE)

        attributionTextView.text = ""
        attributionDividerTop?.setBackgroundColor(ThemeManager[rootView.context].colorPrimary)
        attributionDividerBottom?.setBackgroundColor(ThemeManager[rootView.context].colorPrimary)
    }

    fun bindTranslatable(model: Translatable, animate: Boolean) {
        if (model.isTranslated) {
            attributionTextView.text = model.getAttributionText()
            // Plain setCompoundDrawables keeps whatever bounds the drawable already has; the
            // scaled bitmap gets explicit bounds in getAttributionDrawable.
            attributionTextView.setCompoundDrawables(null, null, getAttributionDrawable(model), null)
        } else {
            attributionTextView.text = ""
            attributionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        // A target height of 0 collapses the bar for untranslated models; WRAP_CONTENT lets it
        // size to the text.
        val height = if (model.isTranslated) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        // The transition is set up on the topmost view of the hierarchy, so the height and
        // visibility change below animates across the whole hierarchy.
        if (animate) ViewUtil.setupTransition(attributionBarView.rootView as ViewGroup, model.isTranslated)
        ViewUtil.setTargetHeight(attributionBarView, height)
        ViewUtil.setVisibility(attributionBarView, model.isTranslated)
    }

    private fun getAttributionDrawable(model: Translatable): Drawable? {
        val context = attributionTextView.context.applicationContext

        // The resource id is tried first, then the file path; exceptions from either become null,
        // and if both fail the method returns null through the next statement.
        val defaultDrawable = try {
            ContextCompat.getDrawable(context, model.getAttributionImageResId())
        } catch (ex: Exception) {
            null
        } ?: try {
            Drawable.createFromPath(model.getAttributionImageFile()?.absolutePath.orEmpty())
        } catch (ex: Exception) {
            null
        }

        // Drawables that are not bitmaps, such as vectors, are returned unscaled.
        val drawable = defaultDrawable as? BitmapDrawable ?: return defaultDrawable

        // Scale the bitmap to match the text size, keeping its aspect ratio
        val drawableHeight = 1.36f * attributionTextView.textSize
        // For example, a textSize of 30 px gives a height of 40.8; a 100×50 image then gets a
        // width of 40.8 / 50 × 100 = 81.6, so the result is 82×41 after rounding.
        val drawableWidth = drawableHeight / drawable.intrinsicHeight * drawable.intrinsicWidth
        val scaledDrawable = BitmapDrawable(
                context.resources,
                Bitmap.createScaledBitmap(drawable.bitmap, drawableWidth.roundToInt(), drawableHeight.roundToInt(), false)
        )
        // The bounds must match the scaled size, because the drawable is attached with
        // setCompoundDrawables, which does not compute intrinsic bounds.
        scaledDrawable.bounds = Rect(0, 0, drawableWidth.roundToInt(), drawableHeight.roundToInt())
        return scaledDrawable
    }

    companion object {
        /**
         * When needNewHolder says the view's tag can't be reused, a new holder is built and stored
         * as the tag; otherwise the tagged holder is cast and returned.
         */
        fun fromView(view: View): AttributionViewHolder {
            return if (needNewHolder(view, AttributionViewHolder::class.java)) {
                AttributionViewHolder(view).also {
                    view.tag = it
                }
            } else {
                view.tag as AttributionViewHolder
            }
        }
    }
}
