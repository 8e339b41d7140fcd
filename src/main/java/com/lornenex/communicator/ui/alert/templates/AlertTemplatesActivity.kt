/*
 * Shows template folders, or a list of pinned templates, and lets the user pick a template to
 * start from. Data comes from AlertTemplatesViewModel: its LiveData drive the list, the empty
 * message, the progress bar and error snackbars, and folder navigation goes through its pushFolder
 * and popFolder. A tapped template is deep-copied off the main thread. In pinned mode the copy
 * opens a poll or alert creation screen, and this screen closes only if that screen returns
 * RESULT_OK. Otherwise the copy is stored on AlertManager and only its id is returned to the
 * caller.
 */
package com.lornenex.communicator.ui.alert.templates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.ActivityAlertTemplatesBinding
import com.lornenex.communicator.domain.alert.isPoll
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.core.AlertIntent
import com.lornenex.communicator.ui.poll.CreatePollActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.ErrorHelper
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.utility.RetryInfo
import com.lornenex.tamarack.model.Template
import com.lornenex.tamarack.model.TemplateFolder
import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class AlertTemplatesActivity : BaseAuthenticatedActivity(),
    AlertTemplatesAdapter.OnItemClickListener {

    /**
     * Read lazily from the launching intent; a missing extra counts as pinnedOnly = true.
     */
    private val args by lazy { Args.deserializeFrom(intent) }

    @Inject lateinit var alertManager: AlertManager

    private lateinit var viewModel: AlertTemplatesViewModel
    private lateinit var adapter: AlertTemplatesAdapter
    /**
     * Chooses both what refresh fetches and what a template click does; set from args in onCreate
     * before the first refresh.
     */
    private var pinnedOnly: Boolean = true

    private lateinit var binding: ActivityAlertTemplatesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAlertTemplatesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ToolbarBuilder(R.id.toolbar)
            .title(R.string.folder_activity_title)
            .build(this)

        pinnedOnly = args.pinnedOnly

        viewModel = getViewModel(AlertTemplatesViewModel::class.java)
        adapter = AlertTemplatesAdapter(this, this)

        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_fall_down)
        binding.recyclerView.adapter = adapter

        binding.refreshContainer.setOnRefreshListener {
            // The swipe spinner is cleared at once because loading is shown by progressBar through
            // isBusyLive instead.
            binding.refreshContainer.isRefreshing = false
            refresh()
        }

        viewModel.dataSetChangedLive.observe(this, Observer(this::dataSetChanged))
        viewModel.showRetryLive.observe(this, this::showRetryEvent)
        viewModel.isBusyLive.observe(this) { busy ->
            // While busy, show the list instead of the empty message
            if (busy == true) {
                ViewUtil.setVisibility(binding.recyclerView, true)
            }
            if (busy == true) {
                ViewUtil.setVisibility(binding.emptyMessage, false)
            }

            ViewUtil.setVisibility(binding.progressBar, busy == true)
            // Swipe refresh is disabled while busy, so a second fetch cannot start during one in
            // flight.
            binding.refreshContainer.isEnabled = busy != true
            binding.refreshContainer.isRefreshing = false
        }
        refresh()
    }

    override fun onBackPressed() {
        // The activity closes normally only when popFolder returns false; otherwise back moves up
        // one folder.
        if (!viewModel.popFolder()) {
            super.onBackPressed()
        }
    }

    override fun onFolderClick(folder: TemplateFolder) {
        viewModel.pushFolder(folder)
    }

    override fun onTemplateClick(template: Template) {
        // Busy is raised before the copy starts; in pinned mode it is lowered only in
        // resultTemplate, and in the other branch the activity finishes.
        viewModel.isBusyLive.value = true
        disposables.add(
            // Deep copy of the template through a JSON round trip
            Single.fromCallable { gson.fromJson(gson.toJson(template), Template::class.java) }
                .compose(scheduler.singleIo())
                .subscribe { result ->
                    if (pinnedOnly) {
                        // A template with null alertSettings counts as not a poll and opens
                        // CreateAlertActivity.
                        val isPoll = result.alertSettings?.isPoll == true
                        val intent = AlertIntent.Builder()
                            .template(result)
                            .build(this, alertManager)
                            .putExtra(EXTRA_IS_PINNED, true)
                        // setClass replaces whatever target component the builder set, so the poll
                        // or alert screen is chosen here.
                        intent.setClass(
                            this,
                            if (isPoll) CreatePollActivity::class.java else CreateAlertActivity::class.java
                        )

                        resultTemplate.launch(intent)
                    } else {
                        // The full copy is handed over through alertManager; the result intent
                        // carries only the template id.
                        alertManager.template = result
                        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_TEMPLATE_ID, result.id))
                        finish()
                    }
                }
        )
    }

    private fun refresh() {
        if (pinnedOnly) {
            viewModel.fetchPinnedTemplates()
        } else {
            viewModel.fetchTemplateFolders()
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val resultTemplate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.isBusyLive.value = false
            // Any other result code keeps this list open with busy cleared, so the user can pick
            // again.
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    private fun setFolder(folder: TemplateFolder?) {
        // The folder name is used only when browsing folders below the root with a non-null
        // folder; pinned mode always shows the default title.
        binding.toolbar.title = if (!viewModel.isRoot() && folder != null && !pinnedOnly) {
            folder.name
        } else {
            getString(R.string.folder_activity_title)
        }
    }

    private fun dataSetChanged(changed: Boolean?) {
        // Null or false emissions are ignored, so the list is redrawn only on a true signal.
        if (changed != true) return

        setFolder(viewModel.getCurrentFolder())

        ViewUtil.setVisibility(binding.recyclerView, !viewModel.isEmpty())
        ViewUtil.setVisibility(binding.emptyMessage, viewModel.isEmpty())

        // The adapter gets folders and templates together, so the list reflects the current folder
        // level.
        adapter.setItems(viewModel.folders, viewModel.templates)

        binding.recyclerView.scheduleLayoutAnimation()
    }

    private fun showRetryEvent(retryInfo: RetryInfo?) {
        if (retryInfo != null) {
            ErrorHelper.buildErrorSnackbar(ViewUtil.getRootView(this), retryInfo).show()
        }
    }

    companion object {
        const val EXTRA_IS_PINNED = "EXTRA_IS_PINNED"
        const val EXTRA_TEMPLATE_ID = "EXTRA_TEMPLATE_ID"

        /**
         * A single shared Gson performs the JSON round trip in onTemplateClick.
         */
        private val gson: Gson = GsonHelper.buildGson(true)
    }

    class Args
    @JvmOverloads constructor(val pinnedOnly: Boolean = true) : ActivityArgs {

        override fun intent(activity: Context) =
            Intent(activity, AlertTemplatesActivity::class.java)
                .putExtra(EXTRA_PINNED_ONLY, pinnedOnly)

        companion object {
            private const val EXTRA_PINNED_ONLY = "EXTRA_PINNED_ONLY"

            // Mirrors intent(): reads the same extra with the same default of true.
            @JvmStatic
            fun deserializeFrom(intent: Intent) =
                Args(intent.getBooleanExtra(EXTRA_PINNED_ONLY, true))
        }
    }
}
