/*
 * Compound view showing a priority icon beside a progress bar whose fill animates up to the task
 * list's completion each time a percentage is set. The priority picks between an emergency and a
 * non-emergency checkmark drawable. setPercentageComplete is the call that triggers drawing, and
 * its value passes through ViewUtil.adjustTaskListProgress before it reaches the animation.
 */
package com.lornenex.communicator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.lornenex.communicator.R
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.tamarack.model.PriorityEnum
import java.util.Locale

class TasklistProgressBar : RelativeLayout {

    /* Class Fields */
    private lateinit var progressBar: ProgressBar
    private lateinit var icon: ImageView
    /**
     * Defaults to non-emergency; the icon keeps the layout's drawable until setPriority is called
     * with a non-null value.
     */
    private var priority = PriorityEnum.NONEMERGENCY
    private var percentageComplete: Double = 0.toDouble()
    private var completedCount: Int = 0
    private var totalCount: Int = 0

    /* Constructors */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
            P U B L I C     S E T T E R     M E T H O D S
    - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
    fun setPriority(priority: PriorityEnum?) {
        // A null priority is ignored, so the previous priority and icon stay in place.
        if (priority == null) return

        this.priority = priority
        icon.setImageResource(priorityIcon)
    }

    fun setCompletedCount(completedCount: Int) {
        this.completedCount = completedCount
    }

    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    fun setPercentageComplete(percentageComplete: Double) {
        this.percentageComplete = percentageComplete
        animateProgress()
    }

    /* - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
            P R I V A T E     M E T H O D S
    - - - - - - - - - - - - - - - - - - - - - - - - - - - - - */
    private fun init(context: Context) {
        inflate(context, R.layout.widget_tasklist_progress, this)

        icon = findViewById(R.id.task_progressbar_icon)
        progressBar = findViewById(R.id.task_progressbar_progress)
    }

    private fun animateProgress() {
        val adjustedPercentage = ViewUtil.adjustTaskListProgress(percentageComplete)

        // Each call starts a new animation with a start value of 0, so the bar refills from zero
        // rather than moving on from its current fill.
        val anim = ProgressBarAnimation(progressBar, 0, adjustedPercentage)
        // Animation durations are in milliseconds, so each fill takes 300 ms.
        anim.duration = DURATION
        progressBar.startAnimation(anim)
    }

    private val priorityIcon: Int
        get() = when (priority) {
            // Only EMERGENCY gets the emergency checkmark; every other priority, including the
            // default, uses the non-emergency one.
            PriorityEnum.EMERGENCY -> R.drawable.tasklist_checkmark
            else -> R.drawable.tasklist_checkmark_nonemergency
        }

    private val countString: String
        get() = String.format(Locale.ROOT, "%1\$d/%2\$d", completedCount, totalCount)

    companion object {

        const val DURATION = 300L
    }

}
