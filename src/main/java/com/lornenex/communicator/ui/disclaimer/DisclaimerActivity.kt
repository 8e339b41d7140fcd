/*
 * Shows the disclaimer screen under a toolbar and carries its two launch flags in Intent extras.
 * Args writes cancelable and declineOnly into an intent, and deserializeFrom reads them back, with
 * false for any missing extra. The activity uses cancelable to decide whether the Up arrow shows,
 * and a fragment can read declineOnly from the same intent. The companion holds a request code and
 * the two result codes set before finishing.
 */
package com.lornenex.communicator.ui.disclaimer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder

class DisclaimerActivity : BaseActivity() {

    /**
     * Lazy, so the extras are read on first use in onCreate, once the activity has its intent.
     */
    private val args by lazy { Args.deserializeFrom(intent) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_disclaimer)

        setSupportActionBar(
            ToolbarBuilder(R.id.main_toolbar)
                .title(R.string.franchise_disclaimer)
                .build(this)
        )

        // Up navigation appears only when cancelable is true. An intent without the extra reads as
        // false, so there is no Up arrow.
        supportActionBar?.setDisplayHomeAsUpEnabled(args.cancelable)
    }
    data class Args(
        val cancelable: Boolean,
        val declineOnly: Boolean
    ) : ActivityArgs {
        override fun intent(activity: Context): Intent =
            Intent(activity, DisclaimerActivity::class.java).apply {
                putExtra(CANCELABLE_KEY, cancelable)
                putExtra(DECLINE_ONLY_KEY, declineOnly)
            }
        companion object {
            /**
             * Both keys are shared by intent() and deserializeFrom, so renaming one changes both
             * the writing and the reading side.
             */
            private const val CANCELABLE_KEY = "CANCELABLE_KEY"
            private const val DECLINE_ONLY_KEY = "DECLINE_ONLY_KEY"

            @JvmStatic
            fun deserializeFrom(intent: Intent): Args =
                Args(
                    cancelable = intent.getBooleanExtra(CANCELABLE_KEY, false),
                    declineOnly = intent.getBooleanExtra(DECLINE_ONLY_KEY, false)
                )
        }
    }

    companion object {
        const val DISCLAIMER_REQUEST_CODE = 10

        const val DISCLAIMER_RESULT_ACCEPTED = 101
        const val DISCLAIMER_RESULT_DECLINED = 102

        /**
         * Builds the intent from the fragment's host activity. requireActivity throws if the
         * fragment is not attached.
         */
        @JvmStatic
        fun disclaimerIntent(fragment: Fragment, cancelable: Boolean, declineOnly: Boolean): Intent =
            Args(cancelable, declineOnly).intent(fragment.requireActivity())
    }

}
