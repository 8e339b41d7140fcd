/*
 * Shows one level of a CMS menu tree as a list, and opens deeper levels or pages when the user
 * taps an item. It reads a menu path from the intent, gets that menu from CmsMenuViewModel and
 * renders it through CmsMenuAdapter. A tap goes back to the view model, which answers on menuEvent
 * or urlEvent with the child's full path. A menu event starts another instance of this activity
 * for that path, and a URL event starts CmsPageActivity.
 */
package com.lornenex.communicator.ui.content.v2

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.widget.Toolbar
import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.CmsMenuActivityBinding
import com.lornenex.communicator.domain.content.CmsMenuModel
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.utility.ErrorHelper
import com.lornenex.core.view.setVisible

class CmsMenuActivity : BaseAuthenticatedActivity(), OnMenuItemClickListener {

    companion object {
        /**
         * Extra key that carries the menu path, also used as the key when passing a path to
         * CmsPageActivity.
         */
        const val INTENT_MENU_PATH = "path"
    }

    private lateinit var binding: CmsMenuActivityBinding
    private lateinit var toolbar: Toolbar
    private lateinit var listAdapter: CmsMenuAdapter
    private lateinit var viewModel: CmsMenuViewModel
    private lateinit var path: String

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CmsMenuActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        setupRecyclerView()
        // The title starts empty so that onGetMenu can fill it from the loaded menu's text.
        toolbar = ToolbarBuilder(R.id.toolbar)
                .title("")
                .build(this)
        // Without an explicit path the root menu is shown
        path = intent.getStringExtra(INTENT_MENU_PATH) ?: "0"

        viewModel = getViewModel(CmsMenuViewModel::class.java).also { model ->
            model.getMenu(path).observe(this@CmsMenuActivity, Observer { onGetMenu(it) })
            model.errorMessage.observe(this, Observer { onError(it) })
            // A null busy value counts as not busy.
            model.isBusy.observe(this, Observer { binding.progressBar.setVisible(it == true) })
            model.urlEvent.observe(this, Observer { onUrlEvent(it) })
            model.menuEvent.observe(this, Observer { onMenuEvent(it) })
        }
    }

    /**
     * Null message ids are ignored. The snackbar's retry calls getMenu again, which fetches again
     * because a failed load leaves the menu value unset.
     */
    private fun onError(it: Int?) {
        it?.let {
            ErrorHelper.buildErrorSnackbar(binding.menuRecyclerView, it, null) { viewModel.getMenu(path) }
                .show()
        }
    }

    override fun onMenuItemClick(item: CmsMenuModel, position: Int) {
        viewModel.navigate(item, position)
    }

    private fun onMenuEvent(path: String) {
        startActivity(Intent(this, CmsMenuActivity::class.java).apply {
            putExtra(CmsMenuActivity.INTENT_MENU_PATH, path)
        })
    }

    private fun onUrlEvent(path: String) {
        startActivity(Intent(this, CmsPageActivity::class.java).apply {
            putExtra(CmsMenuActivity.INTENT_MENU_PATH, path)
        })
    }

    /**
     * A null menu is replaced with an empty CmsMenuModel so that the adapter still reads a real
     * children list. The title is set only while it is still empty, so the first menu text stays.
     * The empty view shows only for a loaded menu with no children, and a null menu keeps it
     * hidden.
     */
    private fun onGetMenu(menu: CmsMenuModel?) {
        listAdapter.menu = menu ?: CmsMenuModel()
        listAdapter.notifyDataSetChanged()
        if (toolbar.title.isNullOrEmpty()) {
            toolbar.title = menu?.text ?: ""
        }
        binding.emptyView.setVisible(menu?.children?.isEmpty() ?: false)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(binding.menuRecyclerView.context, layoutManager.orientation)

        listAdapter = CmsMenuAdapter(CmsMenuModel(), this)
        binding.menuRecyclerView.adapter = listAdapter
        binding.menuRecyclerView.setHasFixedSize(false)
        binding.menuRecyclerView.layoutManager = layoutManager
        binding.menuRecyclerView.addItemDecoration(dividerItemDecoration)
    }
}
