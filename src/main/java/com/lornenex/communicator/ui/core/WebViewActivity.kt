/*
 * Hosts a web page screen. onCreate sets the layout, attaches a toolbar and a connection fragment,
 * then gets the WebViewModel so back presses can go to the page history first. The launchers pass
 * title and URL as intent extras under the fragment's keys, and the fragment reads these when it
 * has no arguments.
 */
package com.lornenex.communicator.ui.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment

class WebViewActivity : BaseActivity() {

    //region Fields

    private lateinit var viewModel: WebViewModel

    //endregion Fields

    //region Life Cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web_view)

        // Create and attach the toolbar
        ToolbarBuilder().build(this)

        // Create and attach the connection fragment
        ConnectionFragment.Builder().build(this)

        viewModel = getViewModel(WebViewModel::class.java)
    }

    override fun onBackPressed() {
        // The view model forwards to the registered callback; the activity closes only when
        // nothing was handled.
        if (viewModel.handleBackPressed())
            return

        super.onBackPressed()
    }

    //endregion Life Cycle

    companion object {

        fun launchInternal(context: Context, title: String?, url: String?) {
            context.startActivity(Intent(context, WebViewActivity::class.java)
                .putExtra(WebViewFragment.KEY_TITLE, title)
                .putExtra(WebViewFragment.KEY_URL, url))
        }

        fun launchExternal(context: Context, title: String?, url: String) {
            val externalIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // When no installed app can handle ACTION_VIEW for the URL, it opens in this screen
            // instead.
            if (externalIntent.resolveActivity(context.packageManager) == null)
                launchInternal(context, title, url)
            else
                context.startActivity(externalIntent)
        }
    }
}
