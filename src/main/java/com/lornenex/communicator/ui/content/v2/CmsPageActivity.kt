package com.lornenex.communicator.ui.content.v2

import android.os.Bundle
import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.CmsPageActivityBinding
import com.lornenex.communicator.domain.content.CmsMenuModel
import com.lornenex.communicator.ui.base.BaseActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ContentHelper
import com.lornenex.core.utility.ErrorHelper
import com.lornenex.core.view.setVisible

/*
    An activity for displaying a web page for a CMS menu item. The menu item is identified by
    a path passed in the intent; "0" is used when none is given.
 */
class CmsPageActivity: BaseActivity() {
    
    companion object {
        private const val INTENT_MENU_PATH = "path"
    }
    
    private lateinit var binding: CmsPageActivityBinding
    private lateinit var viewModel: CmsMenuViewModel
    private lateinit var path: String
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    
        binding = CmsPageActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
        
        ToolbarBuilder(R.id.toolbar).build(this)
        
        path = intent.getStringExtra(INTENT_MENU_PATH) ?: "0"
        
        val viewModel = getViewModel(CmsMenuViewModel::class.java)
        viewModel.getMenu(path).observe(this) { onGetMenu(it) }
        viewModel.errorMessage.observe(this) { onError(it) }
        // A null busy value hides the progress bar.
        viewModel.isBusy.observe(this) { binding.progressBar.setVisible(it == true) }
        // Assigned after the observers are registered; onError's retry lambda reads this property
        // only when the snackbar action runs.
        this.viewModel = viewModel
    }
    
    /*Handle results of the CMS menu request*/
    private fun onGetMenu(menu: CmsMenuModel?) {
        // Runs before the null check, so the empty view shows both when no menu arrives and when
        // the menu has a null or empty URL.
        binding.emptyView.setVisible(menu?.url.isNullOrEmpty())
    
        // If no menu was returned, do nothing.
        if (menu == null) return
    
        ContentHelper.loadUrl(binding.webView, menu.url)
        supportActionBar?.title = menu.text
    }
    
    private fun onError(errorCode: Int?) {
        // Null codes are ignored, so no snackbar appears for them.
        if (errorCode != null) {
            // The retry action requests the menu for the same path again.
            ErrorHelper.buildErrorSnackbar(binding.webView, errorCode, null) { viewModel.getMenu(path) }
                .show()
        }
    }
}
