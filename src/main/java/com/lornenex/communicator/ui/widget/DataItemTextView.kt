/*
 * A labelled data row made of a title, main text, secondary text, a leading icon, a trailing click
 * icon and a divider, all inflated from one layout. The child views are bound first in init, and
 * then any XML attributes are pushed through the public setters. Title and secondary text hand
 * their visibility to ViewUtil after each change. The click icon is shown only while it holds a
 * drawable. The main text view and the icon view are exposed directly so callers can configure
 * them further.
 */
package com.lornenex.communicator.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.communicator.util.ViewUtil

class DataItemTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    /**
     * Every view field is assigned in bindViews during init, before any setter can run.
     */
    private lateinit var titleView: TextView
    private lateinit var textView: TextView
    private lateinit var secondaryTextView: TextView
    private lateinit var iconImageView: ImageView
    private lateinit var clickIconView: ImageView
    private lateinit var dividerView: View

    init {
        inflate(getContext(), R.layout.widget_data_item_text, this)
        // Must come before applyAttributes, because each setter it calls reads these lateinit
        // fields; swapping the order would throw UninitializedPropertyAccessException.
        bindViews()

        applyAttributes(context, attrs)
    }

    fun getTextView(): TextView {
        return textView
    }

    fun getIconImageView(): ImageView {
        return iconImageView
    }

    /**
     * Private, so the divider can only be controlled through the dataDividerVisible attribute.
     */
    private fun setDividerVisible(value: Boolean) {
        dividerView.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setTitleText(text: String?) {
        titleView!!.text = text
        ViewUtil.setTextViewVisibility(titleView)
    }

    fun setText(text: String?) {
        textView!!.text = text
    }

    fun setTextStyle(@StyleRes styleId: Int) {
        // The value is passed as the typeface style with a null typeface, so the default family is
        // used in that style.
        textView!!.setTypeface(null, styleId)
    }

    fun setTextColor(@ColorInt textColor: Int) {
        textView!!.setTextColor(textColor)
    }

    fun setSecondaryText(text: String?) {
        secondaryTextView!!.text = text
        // The appearance is applied again on every call, so it replaces any size or color set
        // earlier on the secondary view.
        TextViewCompat.setTextAppearance(secondaryTextView!!, R.style.Font_Small_Light)
        ViewUtil.setTextViewVisibility(secondaryTextView)
    }

    fun setHint(hint: String?) {
        textView!!.hint = hint
    }

    fun setIcon(@DrawableRes resId: Int) {
        iconImageView!!.setImageResource(resId)
    }

    fun setIconTint(@ColorInt color: Int) {
        iconImageView!!.setColorFilter(color)
    }

    fun setIconTintForClickIcon(@ColorInt color: Int) {
        clickIconView!!.setColorFilter(color)
    }

    fun setOnClickIcon(@DrawableRes resId: Int) {
        clickIconView!!.setImageResource(resId)
        // If dataClickIcon is missing from XML, resource id 0 leaves the view with no drawable, so
        // the click icon is hidden.
        ViewUtil.setVisibility(clickIconView!!, clickIconView!!.drawable != null)
    }

    fun tintIconToPrimaryColor() {
        // Without a drawable there is nothing to tint, and the existing color filter is kept.
        if (iconImageView!!.drawable == null) {
            return
        }

        // Clears the filter so that a tint from setIconTint does not paint over the drawable that
        // has just been tinted with the primary color.
        iconImageView!!.clearColorFilter()
        iconImageView!!.setImageDrawable(
            ImageUtil.tintDrawable(
                iconImageView!!.drawable,
                ThemeManager.get(context).colorPrimary
            )
        )
    }

    private fun bindViews() {
        titleView = findViewById(R.id.item_title_text)
        textView = findViewById(R.id.item_main_text)
        secondaryTextView = findViewById(R.id.item_secondary_text)
        iconImageView = findViewById(R.id.item_type_icon)
        clickIconView = findViewById(R.id.item_click_icon)
        dividerView = findViewById(R.id.divider)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            // Views built in code with no attributes skip every setter below, so the divider and
            // icons keep the inflated layout's state.
            return
        }

        // Indices into R.styleable.DataItemView
        val ta: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.DataItemView, 0, 0)
        setHint(ta.getString(R.styleable.DataItemView_android_hint))
        setTitleText(ta.getString(R.styleable.DataItemView_dataTitle))
        setIcon(ta.getResourceId(R.styleable.DataItemView_android_icon, 0))
        setIconTint(ta.getColor(R.styleable.DataItemView_dataIconTint, 0))
        setIconTintForClickIcon(ta.getColor(R.styleable.DataItemView_dataClickIconTint, 0))
        setOnClickIcon(ta.getResourceId(R.styleable.DataItemView_dataClickIcon, 0))
        // Defaults to false, so the divider is hidden unless the attribute is set to true.
        setDividerVisible(ta.getBoolean(R.styleable.DataItemView_dataDividerVisible, false))
        setText(ta.getString(R.styleable.DataItemView_android_text))
        // The TypedArray must be recycled once all reads are finished, and it must not be used
        // afterwards.
        ta.recycle()
    }
}
