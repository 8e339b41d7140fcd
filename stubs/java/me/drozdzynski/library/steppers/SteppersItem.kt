// Stand-in for drozdzynski's Steppers library (me.drozdzynski.library.steppers), which no registry
// here serves: one step of a SteppersView.
package me.drozdzynski.library.steppers

import androidx.fragment.app.Fragment

class SteppersItem {
    /**
     * The step's title.
     */
    var label: String? = null

    /**
     * A second line under the title, for example the answer given; shown once it is set.
     */
    var subLabel: String? = null

    /**
     * Whether the step's Continue button can be pressed (when the stepper shows buttons).
     */
    var positiveButtonEnable: Boolean = true

    /**
     * The step's content, shown while the step is active.
     */
    var fragment: Fragment? = null
}
