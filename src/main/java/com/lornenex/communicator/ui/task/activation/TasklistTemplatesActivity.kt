/*
 * Shows the tasklist templates that TasklistTemplatesViewModel fetches as a folder tree, lets the
 * user step into folders and opens a chosen template in TasklistFormActivity. onCreate wires the
 * adapter and observes three LiveData streams from the view model. Data-set changes redraw the
 * current folder, retry info shows an error snackbar, and the busy flag toggles the progress bar
 * and swipe-to-refresh. Folder navigation is kept in the view model through push and pop calls,
 * and back presses pop a folder before leaving the screen. An OK result from the form also closes
 * this screen.
 */
package com.lornenex.communicator.ui.task.activation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DividerItemDecoration
import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.ActivityTasklistTemplatesBinding
import com.lornenex.communicator.domain.task.TasklistFolder
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.ErrorHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.tamarack.model.TasklistV21

/**
 * A screen for browsing and opening [TasklistV21] templates.
 */
class TasklistTemplatesActivity : BaseAuthenticatedActivity(),
    TasklistTemplatesAdapter.OnItemClickListener {

    /**
     * Registered as a field because the result API requires registration before the activity is
     * started. Any result other than RESULT_OK, such as the user backing out of the form, leaves
     * this list open.
     */
    private val resultActivate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // finish this activity when the form activity returns RESULT_OK
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private lateinit var binding: ActivityTasklistTemplatesBinding
    private lateinit var viewModel: TasklistTemplatesViewModel
    private lateinit var adapter: TasklistTemplatesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTasklistTemplatesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // configure the toolbar
        ToolbarBuilder(R.id.toolbar)
            .title(R.string.folder_activity_title)
            .build(this)

        // get the view model
        viewModel = getViewModel(TasklistTemplatesViewModel::class.java)

        // create the template list adapter
        adapter = TasklistTemplatesAdapter(this, this)

        // decorate the recycler view with dividing lines and populate it
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        binding.recyclerView.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_fall_down)
        binding.recyclerView.adapter = adapter

        // configure swipe-to-refresh
        binding.refreshContainer.setOnRefreshListener {
            // The container's own spinner is cleared at once, because progress is shown by the
            // separate progress bar that isBusyLive drives.
            binding.refreshContainer.isRefreshing = false
            refresh()
        }

        // register as an observer for tasklist templates
        viewModel.dataSetChangedLive.observe(this) { changed -> dataSetChanged(changed) }
        viewModel.showRetryLive.observe(this) { retryInfo -> showRetryEvent(retryInfo) }
        // A null value counts as not busy. While busy, the list is forced visible and the empty
        // message hidden, leaving dataSetChanged to choose between them later. Swipe-to-refresh is
        // disabled so the user cannot swipe during a fetch.
        viewModel.isBusyLive.observe(this) { isBusy ->
            val busy = isBusy == true
            if (busy) ViewUtil.setVisibility(binding.recyclerView, true)
            if (busy) ViewUtil.setVisibility(binding.emptyMessage, false)
            ViewUtil.setVisibility(binding.progressBar, busy)
            binding.refreshContainer.isEnabled = !busy
            binding.refreshContainer.isRefreshing = false
        }

        // kick off loading templates
        refresh()
    }

    override fun onBackPressed() {
        // Back first walks up one folder level through the view model.
        if (!viewModel.popFolder()) {
            // if there are no more folders, exit the activity
            super.onBackPressed()
        }
    }

    override fun onFolderClick(folder: TasklistFolder) {
        // Only the folder path is passed on; the view model tracks the current folder that
        // dataSetChanged reads.
        viewModel.pushFolder(folder.path)
    }

    override fun onTemplateClick(template: TasklistV21) {
        logger.d("selected template: ${template.title}")

        // launch the form activity for this template
        val intent = Intent(this, TasklistFormActivity::class.java)
                .putExtra("tasklist", template.toJson(true))

        // Launching through resultActivate lets an OK result from the form close this screen too.
        // The template reaches the form only as the JSON string in the tasklist extra.
        resultActivate.launch(intent)
    }

    private fun refresh() {
        viewModel.fetchTasklistTemplates()
    }

    private fun setFolder(folder: TasklistFolder?) {
        // The root, or a null folder, shows the screen title; deeper levels show the folder's
        // name.
        binding.toolbar.title =
            if (viewModel.isRoot || folder == null) getString(R.string.folder_activity_title)
            else folder.name
    }

    private fun dataSetChanged(changed: Boolean?) {
        // Null or false events are ignored, so only a true value redraws.
        if (changed != true) return
        val folder = viewModel.currentFolder
        // The empty message appears only when the current folder has neither subfolders nor
        // templates.
        val isEmpty = folder.folders.isEmpty() && folder.templates.isEmpty()
        setFolder(folder)
        ViewUtil.setVisibility(binding.recyclerView, !isEmpty)
        ViewUtil.setVisibility(binding.emptyMessage, isEmpty)
        // Copies are handed over, so later changes to the folder's own lists do not alter what the
        // adapter shows until the next setItems.
        adapter.setItems(folder.folders.toMutableList(), folder.templates.toMutableList())
        // Replays the fall-down animation set in onCreate for the new items.
        binding.recyclerView.scheduleLayoutAnimation()
    }

    private fun showRetryEvent(retryInfo: RetryInfo?) {
        // Null retry info shows nothing.
        retryInfo ?: return
        val snackbar = ErrorHelper.buildErrorSnackbar(ViewUtil.getRootView(this), retryInfo)
        snackbar.show()
    }
}
