package com.lornenex.communicator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lornenex.communicator.R
import com.lornenex.communicator.util.ContentHelper
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.extension.loadHtml

/**
 * Data item view that allows rendering of a "rich message".
 */
open class MessageDataItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DataItemView(context, attrs, defStyle) {

    val richContentContainer: ViewGroup = findViewById(R.id.item_rich_content_container)

    // since WebView isn't recycled by the default adapter implementation, allow null to
    // signal existence of WebView (which can be destroyed via destroyWebView())
    @Suppress("MemberVisibilityCanBePrivate")
    var richContentView: WebView? = findViewById(R.id.item_rich_content_view)

    init {
        richContentView?.apply {
            isVerticalScrollBarEnabled = false
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // The WebView's content height is only known after the page renders, so the
                    // container is re-measured then.
                    richContentContainer.requestLayout()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.widget_message_data_item

    /**
     * Configures this view for static rendering of a single message.
     *
     * @param richMessage The rich message to be displayed.
     */
    fun setRichContent(richMessage: String) {
        // An empty message only hides the container; the WebView keeps whatever it last loaded.
        ViewUtil.setVisibility(richContentContainer, richMessage.isNotEmpty())
        if (richMessage.isNotEmpty()) {
            val formattedMessage = ContentHelper.prepareRichMessageAsHtml(
                richMessage,
                context,
                true
            )
            // Does nothing once destroyWebView has run.
            richContentView?.loadHtml(formattedMessage)
        }
    }

    /**
     * Releases underlying webView.
     *
     * WebView expects explicit call to its destroy() function when done with it.
     */
    fun destroyWebView() {
        // Nulling the field after destroy() stops later loads on a destroyed WebView and makes
        // repeat calls no-ops.
        richContentView?.let { webView ->
            webView.destroy()
            richContentView = null
        }
    }
}
