/*
 * Shows a URL taken from fragment arguments, or else from the activity's intent extras, in a
 * WebView, with a progress bar while a page loads. The client switches between the two views when
 * a page starts, navigates or finishes. The fragment registers itself with WebViewModel as the
 * NavigationCallback so back presses step through page history.
 */
package com.lornenex.communicator.ui.core

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.util.ContentHelper
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.view.setVisible

class WebViewFragment : BaseFragment(), NavigationCallback {

    //region Fields

    private lateinit var progressBar: ProgressBar
    private lateinit var webView: WebView

    //endregion Fields

    //region Properties

    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showLoading(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Loading ends only when the view reports progress 100; a null view or lower progress
            // keeps the progress bar showing.
            showLoading(!(view != null && view.getProgress() == 100))
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            showLoading(true)
            // Returning false lets the WebView load the URL itself after the progress bar is
            // shown.
            return false
        }
    }

    //endregion Properties

    //region Life Cycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reading the intent as a fallback lets the title from launchInternal's extras work
        // without fragment arguments.
        getArgument(KEY_TITLE)?.let { setTitle(it) }

        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Find views
        progressBar = view.findViewById(R.id.progress_bar)
        webView = view.findViewById(R.id.web_vew)

        // Configure web view
        with(webView.getSettings()) {
            setLoadWithOverviewMode(true)
            setUseWideViewPort(true)
            setSupportZoom(true)
        }
        webView.setWebViewClient(webViewClient)

        // Get view model and assign navigation callback
        with(getViewModel(WebViewModel::class.java)) {
            // This lets WebViewModel.handleBackPressed reach handleBackPressed below; the view
            // model clears it in onCleared.
            navigationCallback = this@WebViewFragment
        }

        getArgument(KEY_URL)?.let {
            ContentHelper.loadUrl(webView, it)
            showLoading(true)
        }
    }

    //endregion Life Cycle

    //region Methods

    /**
     * @return the coordinator view group of the fragment layout, if any
     */
    override val coordinator: ViewGroup? get() {
        return view?.findViewById(R.id.fragment_coordinator)
    }

    override fun handleBackPressed(): Boolean {
        // A back press that comes before onViewCreated has set up the WebView is left unhandled.
        if (!::webView.isInitialized)
            return false

        var handled = false
        if (webView.canGoBack()) {
            webView.goBack()
            handled = true
        }
        return handled
    }

    fun showLoading(loading: Boolean) {
        // The web view is hidden while loading and the progress bar shown, and the other way round
        // when done.
        ViewUtil.setVisibility(webView, !loading, true)
        progressBar.setVisible(loading)
    }

    private fun getArgument(key: String) = arguments?.getString(key)
        ?: activity?.intent?.getStringExtra(key)

    //endregion Methods

    companion object {

        //region Constants

        const val KEY_TITLE = "title"
        const val KEY_URL = "url"

        //endregion Constants
    }
}
