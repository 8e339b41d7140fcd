/*
 * A single tab view that shows an optional label, an optional icon and an optional count badge,
 * all inflated from one layout. The setters return the same instance so calls can be chained. Each
 * text, icon or badge setter re-runs updateVisibility, so a part with no content collapses to
 * GONE. When the view is attached, the badge text takes the solid background color of the nearest
 * enclosing TabLayout.
 */
package com.lornenex.communicator.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.lornenex.communicator.R
import com.google.android.material.tabs.TabLayout

class BadgedTabItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    private val textView: TextView
    private val imageView: ImageView
    private val badgeView: TextView
    /**
     * Defaults to true, so a badge reading "0" stays hidden until this is turned off.
     */
    private var hideBadgeIfZero = true

    init {
        inflate(context, R.layout.widget_badged_tab_item, this)
        textView = findViewById(R.id.textView)
        imageView = findViewById(R.id.imageView)
        badgeView = findViewById(R.id.badgeView)
        // Collapses whichever of the three views the inflated layout leaves without content.
        updateVisibility()
    }

    // Match the badge text color to the background color of the enclosing TabLayout
    @SuppressLint("ResourceType")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Walks up the view hierarchy and stops at the first TabLayout. If there is none, the
        // badge color is left unchanged.
        var parent: ViewParent? = getParent()
        while (parent != null) {
            if (parent is TabLayout) {
                val tabBackground: Drawable? = (parent as TabLayout).getBackground()
                // Only a ColorDrawable has a single color to copy; any other background leaves the
                // current badge color in place.
                if (tabBackground is ColorDrawable) {
                    // This runs on every attach, so a color set earlier through badgeTextColor is
                    // replaced whenever a ColorDrawable background is found.
                    badgeView.setTextColor((tabBackground as ColorDrawable).getColor())
                }
                break
            }
            parent = parent.getParent()
        }
    }

    fun text(text: CharSequence?): BadgedTabItem {
        textView.text = text
        updateVisibility()
        return this
    }


    fun text(@StringRes resourceId: Int): BadgedTabItem {
        textView.setText(resourceId)
        updateVisibility()
        return this
    }

    fun icon(drawable: Drawable?): BadgedTabItem {
        imageView.setImageDrawable(drawable)
        updateVisibility()
        return this
    }

    fun icon(@DrawableRes resourceId: Int): BadgedTabItem {
        imageView.setImageResource(resourceId)
        updateVisibility()
        return this
    }

    fun badge(count: Int): BadgedTabItem {
        // The count is stored as decimal text, so badge(0) gives "0" and badge(-3) gives "-3".
        // Only the exact text "0" can be hidden by the zero rule.
        badgeView.text = count.toString()
        updateVisibility()
        return this
    }

    fun badgeTextColor(@ColorInt color: Int): BadgedTabItem {
        badgeView.setTextColor(color)
        return this
    }

    fun hideBadgeIfZero(hide: Boolean): BadgedTabItem {
        // The flag is read only inside updateVisibility, so it takes effect at the next text, icon
        // or badge call.
        hideBadgeIfZero = hide
        return this
    }

    private fun updateVisibility() {
        textView.visibility = if (TextUtils.isEmpty(textView.getText())) View.GONE else View.VISIBLE
        imageView.visibility = if (imageView.getDrawable() == null) View.GONE else View.VISIBLE
        // For example, badge(0) with the flag true gives GONE, badge(0) with the flag false gives
        // VISIBLE, and badge(5) gives VISIBLE either way.
        badgeView.visibility =
            if (!TextUtils.isEmpty(badgeView.getText()) && !(hideBadgeIfZero && "0" == badgeView.getText().toString())) View.VISIBLE else View.GONE
    }
}
