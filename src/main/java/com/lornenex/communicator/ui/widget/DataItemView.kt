/*
 * Renders one labelled form row that bundles a title, an editable text field, a read-only text
 * view, a type icon, a click icon, a required-field marker and a divider, all inflated from a
 * layout that subclasses can swap. Construction inflates the views first and then applies XML
 * attributes in a fixed order. A single TextWatcher tracks whether the field holds non-blank text
 * in currentState. It shows or hides the title and the required marker on each EMPTY/DATA
 * transition and reports that transition to an optional StateChangedListener.
 */
package com.lornenex.communicator.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.communicator.util.ViewUtil

/**
 * Exposes several child views publicly so callers can style or read them directly; all lateinit
 * views are assigned in setupView during init.
 */
@Suppress("MemberVisibilityCanBePrivate")
open class DataItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
    private lateinit var rootLayout: ViewGroup
    lateinit var editTextView: EditText
    private lateinit var titleView: TextView
    lateinit var textView: TextView
    lateinit var iconImageView: ImageView
    lateinit var clickImageView: ImageView
    private var titleTextClickable: Boolean = false
    private var typeIconClickable: Boolean = false
    private var titleTextVisible: Boolean = true
    /**
     * Starts as EMPTY; only the text watcher changes it, so listeners hear transitions, not every
     * keystroke.
     */
    private var currentState: State
    private var stateChangedListener: StateChangedListener? = null
    lateinit var requiredFieldIndicatorView: View
    lateinit var dividerView: View
    /**
     * Holds the one installed watcher so a repeated setMandatoryField call can remove it before
     * adding a new one.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * setupView must run before applyAttributes, because every setter reads the lateinit views it
     * assigns.
     */
    init {
        this.currentState = State.EMPTY
        setupView(context)
        applyAttributes(context, attrs)

    }

    private fun setupView(context: Context) {
        // getLayoutId is open but runs from the superclass init, before a subclass's own
        // properties exist, so an override must return a constant.
        inflate(context, this.getLayoutId(), this)
        rootLayout = findViewById(R.id.root_layout)
        editTextView = findViewById(R.id.item_text)
        titleView = findViewById(R.id.item_title)
        textView = findViewById(R.id.item_text_view)
        iconImageView = findViewById(R.id.item_type_icon)
        clickImageView = findViewById(R.id.item_click_icon)
        requiredFieldIndicatorView = findViewById(R.id.item_required_indicator)
        dividerView = findViewById(R.id.divider)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DataItemView, 0, 0)
        // The ordinal indexes ViewMode.values() below, so it must be 0..2 and match the enum's
        // declaration order; the default HINT leaves the field untouched.
        val viewModeOrdinal = typedArray.getInt(R.styleable.DataItemView_dataViewMode, ViewMode.HINT.ordinal)

        setHint(typedArray.getString(R.styleable.DataItemView_android_hint))
        setTitleText(typedArray.getString(R.styleable.DataItemView_dataTitle))
        setIcon(typedArray.getResourceId(R.styleable.DataItemView_android_icon, 0))
        setIconTint(typedArray.getColor(R.styleable.DataItemView_dataIconTint, 0))
        setIconTintForClickIcon(typedArray.getColor(R.styleable.DataItemView_dataClickIconTint, 0))
        // With no attribute the id is 0, which leaves no drawable, so setOnClickIcon hides the
        // click icon.
        setOnClickIcon(typedArray.getResourceId(R.styleable.DataItemView_dataClickIcon, 0))
        setTitleTextClickable(typedArray.getBoolean(R.styleable.DataItemView_dataTitleClickable, false))
        setTypeIconClickable(typedArray.getBoolean(R.styleable.DataItemView_dataIconClickable, false))
        val editable = typedArray.getBoolean(R.styleable.DataItemView_android_editable, false)
        // Only a false value acts; true leaves the layout's own focus and enabled state.
        if (!editable) setEditable(false)
        // Always installs the text watcher, and does so before setText below, so the initial XML
        // text already drives the title, marker and state.
        setMandatoryField(typedArray.getBoolean(R.styleable.DataItemView_dataMandatory, false))
        setDividerVisible(typedArray.getBoolean(R.styleable.DataItemView_dataDividerVisible, false))
        setTitleTextVisible(typedArray.getBoolean(R.styleable.DataItemView_dataTitleVisible, true))

        // Runs after setEditable so EDIT or READONLY overrides the editable attribute.
        setViewMode(ViewMode.values()[viewModeOrdinal])
        setText(typedArray.getString(R.styleable.DataItemView_android_text))
        typedArray.recycle()
    }

    protected open fun getLayoutId(): Int {
        return R.layout.widget_data_item
    }

    fun setViewOnClickListener(listener: OnClickListener?) {
        rootLayout.setOnClickListener(listener)
    }

    /**
     * Does not register on this view itself; the two flags are read now, so setTitleTextClickable
     * and setTypeIconClickable must be called first.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickImageView.setOnClickListener(listener)
        if (titleTextClickable) {
            editTextView.setOnClickListener(listener)
        }
        if (typeIconClickable) {
            iconImageView.setOnClickListener(listener)
        }
    }

    fun setTitleTextVisible(visible: Boolean) {
        titleTextVisible = visible
    }

    private fun setDividerVisible(visible: Boolean) {
        dividerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitleText(text: String?) {
        titleView.text = text
    }

    fun setEditable(editable: Boolean) {
        editTextView.isFocusable = editable
        editTextView.isEnabled = editable
    }

    /**
     * Mirrors the text into textView only when a click listener sits on this view or the root
     * layout, e.g. after setViewOnClickListener.
     */
    fun setText(text: String?) {
        when {
            this.hasOnClickListeners() || rootLayout.hasOnClickListeners() -> {
                editTextView.setText(text)
                textView.text = text
            }
            else -> editTextView.setText(text)
        }
    }

    fun textIsEmpty(): Boolean {
        // Whitespace counts as non-empty here, unlike the watcher, which treats "  " as EMPTY.
        return editTextView.text.isNullOrEmpty()
    }

    fun setTextStyle(style: Int) {
        editTextView.setTypeface(null, style)
    }

    fun setTextColor(color: Int) {
        editTextView.setTextColor(color)
    }

    fun setValueText(text: String?) {
        textView.text = text
    }

    fun setHint(hint: String?) {
        editTextView.hint = hint
    }

    fun setIcon(resourceId: Int) {
        iconImageView.setImageResource(resourceId)
    }

    fun setIconTint(color: Int) {
        // 0 means no tint, so the attribute default keeps the icon's own colours.
        if (color != 0)
            iconImageView.setColorFilter(color)
    }

    fun setIconTintForClickIcon(color: Int) {
        clickImageView.setColorFilter(color)
    }

    fun setOnClickIcon(resourceId: Int) {
        clickImageView.setImageResource(resourceId)
        ViewUtil.setVisibility(clickImageView, clickImageView.drawable != null)
    }

    fun setTitleTextClickable(clickable: Boolean) {
        titleTextClickable = clickable
    }

    fun setTypeIconClickable(clickable: Boolean) {
        typeIconClickable = clickable
    }

    fun tintIconToPrimaryColor() {
        if (iconImageView.drawable == null) return
        // Clears the old filter first so it cannot stack on top of the tinted drawable that
        // replaces the icon.
        iconImageView.clearColorFilter()
        iconImageView.setImageDrawable(ImageUtil.tintDrawable(iconImageView.drawable, ThemeManager[context].colorPrimary))
    }

    /**
     * Copies text and hint once; later edits to editTextView are not carried over to textView.
     */
    fun hideEditText() {
        ViewUtil.setVisibility(editTextView, false)
        ViewUtil.setVisibility(textView, true)

        textView.text = editTextView.text
        textView.hint = editTextView.hint
    }

    private fun setViewMode(viewMode: ViewMode) {
        when (viewMode) {
            ViewMode.EDIT -> {
                this.setEditable(true)
                this.setInputTypeNoSuggestion(false)
            }
            ViewMode.READONLY -> {
                this.setEditable(false)
                this.setInputTypeNoSuggestion(true)
            }
            else -> {
                // no op
            }
        }
    }

    fun setInputTypeNoSuggestion(noSuggestion: Boolean) {
        val inputType = editTextView.inputType
        // For TYPE_CLASS_TEXT (0x1), setting the flag gives 0x80001, and clearing masks out only
        // bit 0x80000, keeping every other input-type bit.
        editTextView.inputType = if (noSuggestion) inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS else inputType and InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS.inv()
    }

    fun setMandatoryField(isMandatory: Boolean) {
        // INVISIBLE rather than GONE keeps the marker's space, so the row does not shift when it
        // toggles.
        requiredFieldIndicatorView.visibility = if (isMandatory) View.VISIBLE else View.INVISIBLE
        addTextWatcher(isMandatory)
    }

    private fun addTextWatcher(isMandatory: Boolean) {
        // Without this removal each call would add another watcher, and each would fire the
        // listener.
        textWatcher?.let { editTextView.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // isMandatory is captured when the watcher is made; typing "a" into an empty field
            // flips to DATA once, and a second character returns early with no callback.
            override fun afterTextChanged(editable: Editable) {
                val newState = getState(editable)
                if (newState == currentState) return
                currentState = newState
                if (currentState == State.EMPTY) {
                    titleView.visibility = View.GONE
                    if (isMandatory) {
                        requiredFieldIndicatorView.visibility = View.VISIBLE
                    }
                } else if (currentState == State.DATA) {
                    // GONE on EMPTY but shown on DATA only when titleTextVisible, so hidden titles
                    // stay hidden.
                    if (titleTextVisible) {
                        titleView.visibility = View.VISIBLE
                    }
                    if (isMandatory) {
                        requiredFieldIndicatorView.visibility = View.INVISIBLE
                    }
                }
                stateChangedListener?.onStateChanged(currentState)
            }

            // Text counts as data once anything other than whitespace/control characters is left
            private fun getState(s: Editable): State {
                var result = State.EMPTY
                // E.g. " \t" trims to "" and stays EMPTY, while " a " trims to "a" and becomes
                // DATA.
                if (s.toString().trim { it <= ' ' }.isNotEmpty()) {
                    result = State.DATA
                }
                return result
            }
        }
        textWatcher = watcher
        editTextView.addTextChangedListener(watcher)
    }

    /**
     * Not called on registration; the listener only hears later transitions.
     */
    fun setStateChangedListener(stateChangedListener: StateChangedListener?) {
        this.stateChangedListener = stateChangedListener
    }

    /**
     * Order must match the XML enum values, since applyAttributes maps the attribute by ordinal.
     */
    enum class ViewMode {
        HINT,
        EDIT,
        READONLY
    }

    interface StateChangedListener {
        fun onStateChanged(state: State)
    }

    enum class State {
        EMPTY,
        DATA
    }
}
