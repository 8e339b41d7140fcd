// Stand-in for drozdzynski's Steppers library (me.drozdzynski.library.steppers), which no registry
// here serves. A vertical list of numbered steps: only the active step shows its fragment, a step
// marked done shows a check and the next step opens; with buttons enabled each step has Back and
// Continue (Finish on the last). When every step is done the config's OnFinishAction runs.
package me.drozdzynski.library.steppers

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class SteppersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Colours, animation, buttons, the fragment manager that holds the steps' fragments and the
     * finish callback. Set it before [build].
     */
    var config: Config = Config()

    private var items: List<SteppersItem> = emptyList()
    private val steps = mutableListOf<StepViews>()
    private val doneSteps = mutableSetOf<Int>()
    private var activeStep = 0
    private var finished = false
    private var addedFragments = listOf<Fragment>()
    private var fragmentsPending = false

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<SteppersItem>) {
        this.items = ArrayList(items)
    }

    /**
     * Lays out the steps of [setItems] and opens the first one.
     */
    fun build() {
        removeFragments()
        removeAllViews()
        steps.clear()
        doneSteps.clear()
        finished = false
        activeStep = 0
        items.forEachIndexed { index, item -> steps.add(createStep(index, item)) }
        fragmentsPending = true
        addFragmentsIfAttached()
        showActiveStep()
    }

    /**
     * Marks step number [step] (counted from 1) done. If it was the active step, the next step
     * opens.
     */
    fun stepDone(step: Int) {
        val index = step - 1
        if (index !in items.indices) return
        doneSteps.add(index)
        if (index == activeStep && index < items.lastIndex) {
            activeStep = index + 1
        }
        showActiveStep()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addFragmentsIfAttached()
    }

    private fun createStep(index: Int, item: SteppersItem): StepViews {
        val density = resources.displayMetrics.density
        val circle = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            layoutParams = LayoutParams((28 * density).toInt(), (28 * density).toInt()).apply {
                marginEnd = (12 * density).toInt()
            }
        }
        val label = TextView(context).apply {
            text = item.label
            setTypeface(typeface, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        val subLabel = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        val header = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val padding = (12 * density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(circle)
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                addView(label)
                addView(subLabel)
            })
            // A step can be opened again once it is done, and the first step not done can be
            // opened.
            setOnClickListener {
                if (index in doneSteps || index == firstStepNotDone()) {
                    activeStep = index
                    showActiveStep()
                }
            }
        }
        val content = FrameLayout(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        val buttons = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.END
        }
        val back = Button(context).apply {
            text = "Back"
            setOnClickListener { onBack(index) }
        }
        val next = Button(context).apply {
            text = if (index == items.lastIndex) "Finish" else "Continue"
            setOnClickListener { onContinue(index) }
        }
        if (index > 0) buttons.addView(back)
        buttons.addView(next)

        addView(header)
        addView(content)
        addView(buttons)
        return StepViews(circle, subLabel, content, buttons, next)
    }

    private fun onContinue(index: Int) {
        if (!items[index].positiveButtonEnable) return
        stepDone(index + 1)
    }

    private fun onBack(index: Int) {
        if (index == 0) return
        activeStep = index - 1
        showActiveStep()
    }

    private fun firstStepNotDone(): Int = items.indices.firstOrNull { it !in doneSteps } ?: items.lastIndex

    private fun showActiveStep() {
        val checkedColor = if (config.useCustomColors) config.stepCheckedColor else DEFAULT_CHECKED_COLOR
        val uncheckedColor = if (config.useCustomColors) config.stepUncheckedColor else DEFAULT_UNCHECKED_COLOR
        steps.forEachIndexed { index, step ->
            val item = items[index]
            val done = index in doneSteps
            step.circle.text = if (done) "\u2713" else (index + 1).toString()
            step.circle.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (done || index == activeStep) checkedColor else uncheckedColor)
            }
            step.subLabel.text = item.subLabel
            step.subLabel.visibility = if (item.subLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
            val active = index == activeStep
            if (active && step.content.visibility != View.VISIBLE) {
                step.content.alpha = 0f
                step.content.animate().alpha(1f).setDuration(config.animationDuration).start()
            }
            step.content.visibility = if (active) View.VISIBLE else View.GONE
            step.buttons.visibility = if (active && config.isButtonsEnabled) View.VISIBLE else View.GONE
            step.next.isEnabled = item.positiveButtonEnable
        }
        checkFinished()
    }

    /**
     * Every step is done; without buttons the last step cannot be confirmed, so reaching it with
     * all the others done is enough.
     */
    private fun checkFinished() {
        if (finished || items.isEmpty()) return
        val allDone = items.indices.all { it in doneSteps }
        val lastReached = !config.isButtonsEnabled && activeStep == items.lastIndex &&
            (0 until items.lastIndex).all { it in doneSteps }
        if (allDone || lastReached) {
            finished = true
            config.onFinishAction?.onFinish()
        }
    }

    /**
     * Fragments go into their containers once this view is in a window, where the fragment
     * manager can find the containers.
     */
    private fun addFragmentsIfAttached() {
        if (!fragmentsPending || !isAttachedToWindow) return
        val manager = config.fragmentManager ?: return
        fragmentsPending = false
        val transaction = manager.beginTransaction()
        val added = mutableListOf<Fragment>()
        items.forEachIndexed { index, item ->
            item.fragment?.let {
                transaction.add(steps[index].content.id, it)
                added.add(it)
            }
        }
        addedFragments = added
        transaction.commitAllowingStateLoss()
    }

    private fun removeFragments() {
        val manager = config.fragmentManager ?: return
        if (addedFragments.isEmpty()) return
        val transaction = manager.beginTransaction()
        addedFragments.forEach { transaction.remove(it) }
        addedFragments = emptyList()
        transaction.commitAllowingStateLoss()
    }

    private class StepViews(
        val circle: TextView,
        val subLabel: TextView,
        val content: FrameLayout,
        val buttons: View,
        val next: Button
    )

    class Config {
        var useCustomColors: Boolean = false
        var stepCheckedColor: Int = DEFAULT_CHECKED_COLOR
        var stepUncheckedColor: Int = DEFAULT_UNCHECKED_COLOR

        /**
         * How long an opening step takes to fade in, in milliseconds.
         */
        var animationDuration: Long = 300L

        /**
         * Whether each step shows Back and Continue buttons.
         */
        var isButtonsEnabled: Boolean = true

        var fragmentManager: FragmentManager? = null

        var onFinishAction: OnFinishAction? = null

        /**
         * Runs once, when every step is done.
         */
        fun interface OnFinishAction {
            fun onFinish()
        }
    }

    private companion object {
        val DEFAULT_CHECKED_COLOR = Color.parseColor("#4CAF50")
        val DEFAULT_UNCHECKED_COLOR = Color.parseColor("#9E9E9E")
    }
}
