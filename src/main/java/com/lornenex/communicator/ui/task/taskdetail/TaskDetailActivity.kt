/*
 * Shows the detail of a single task inside a tasklist. startIntent packs the task id, tasklist id,
 * tasklist description and an activity-allowed value into string extras. onCreate builds the
 * toolbar and a connection fragment, then reads the extras back and hosts a TaskDetailFragment
 * built from them in the content frame.
 */
package com.lornenex.communicator.ui.task.taskdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment

class TaskDetailActivity : BaseAuthenticatedActivity() {

    companion object {
        /**
         * All four extras travel as strings, including the activity-allowed flag, which is stored
         * as a string rather than a boolean.
         */
        const val EXTRA_ACTIVITY_ALLOWED = "activity_allowed"
        const val EXTRA_TASKLIST_ID = "tasklist_id"
        const val EXTRA_TASKLIST_DESC = "taskList_description"
        const val EXTRA_TASK_ID = "task_id"

        const val TRUE = "true"
        const val FALSE = "false"

        fun startIntent(context: Context?, taskListDescription: String?, taskId: String?, tasklistId: String?,  activityAllowed: String?): Intent {
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra(EXTRA_TASKLIST_DESC, taskListDescription)
            intent.putExtra(EXTRA_TASK_ID, taskId)
            intent.putExtra(EXTRA_TASKLIST_ID, tasklistId)
            intent.putExtra(EXTRA_ACTIVITY_ALLOWED, activityAllowed)
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_detail)

        ToolbarBuilder()
            .title(R.string.task_taskdetail_title)
            .build(this)

        ConnectionFragment.Builder().build(this)

        // The task and tasklist ids are required: checkNotNull throws IllegalStateException if
        // either extra is absent, while the description and activity-allowed values may be null.
        val fragment = TaskDetailFragment.newInstance(
            checkNotNull(intent.getStringExtra(EXTRA_TASK_ID)),
            checkNotNull(intent.getStringExtra(EXTRA_TASKLIST_ID)),
            intent.getStringExtra(EXTRA_TASKLIST_DESC),
            intent.getStringExtra(EXTRA_ACTIVITY_ALLOWED))

        addFragment(R.id.contentFrame, fragment)
    }

}
