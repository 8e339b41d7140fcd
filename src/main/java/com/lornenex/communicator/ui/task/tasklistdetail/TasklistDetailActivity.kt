/*
 * Hosts the tasklist detail screen. onCreate sets the layout, builds the toolbar and a
 * ConnectionFragment, then reads the tasklist id from the launching intent and adds a
 * TasklistDetailFragment for that id into contentFrame. Callers build that intent with
 * startIntent, which stores the id under EXTRA_TASKLIST_ID.
 */
package com.lornenex.communicator.ui.task.tasklistdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment

class TasklistDetailActivity : BaseAuthenticatedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tasklist_detail)

        ToolbarBuilder()
            .title(R.string.task_tasklistdetail_title)
            .build(this)

        ConnectionFragment.Builder()
            .build(this)

        // The id must be non-null: checkNotNull throws IllegalStateException if the extra is
        // missing, including when startIntent was passed null.
        val tasklistId = checkNotNull(intent.getStringExtra(EXTRA_TASKLIST_ID))
        val fragment = TasklistDetailFragment.newInstance(tasklistId)
        addFragment(R.id.contentFrame, fragment)
    }

    companion object {
        const val EXTRA_TASKLIST_ID = "tasklist_id"

        fun startIntent(context: Context, tasklistId: String?): Intent =
            Intent(context, TasklistDetailActivity::class.java)
                .apply { putExtra(EXTRA_TASKLIST_ID, tasklistId) }
    }
}
