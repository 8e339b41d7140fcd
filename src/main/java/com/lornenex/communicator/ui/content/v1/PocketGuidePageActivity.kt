/*
 * Shows one pocket guide page in a WebView. The file path and toolbar title come from intent
 * extras, and the title falls back to an empty string. A non-empty path is turned into a file URL
 * and loaded through ContentHelper. A missing or empty path shows the empty view, and nothing is
 * loaded.
 */
package com.lornenex.communicator.ui.content.v1

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ContentHelper
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.core.view.setVisible

class PocketGuidePageActivity : BaseAuthenticatedActivity() {

    companion object {
        /**
         * Callers must put the page's path and title under these extra keys.
         */
        const val ARG_PATH = "path"
        const val ARG_TITLE = "title"

        const val FILE_PROTOCOL = "file://"
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        setContentView(R.layout.activity_pocket_guide_page)

        val path = intent.getStringExtra(ARG_PATH)
        val title = intent.getStringExtra(ARG_TITLE)

        ConnectionFragment.Builder().build(this)
        ToolbarBuilder().title(title ?: "").build(this)

        val webView = findViewById<WebView>(R.id.webView)
        val emptyView = findViewById<View>(R.id.emptyView)


        // Returning early leaves the WebView without any content.
        if (path.isNullOrEmpty()) {
            emptyView.setVisible(true)
            return
        }
        val url = "${FILE_PROTOCOL}${path}"

        ContentHelper.loadUrl(webView, url)
    }
}
