/*
 * Builds HTML strings for WebView display from rich messages, content nodes and empty-state
 * messages, turns plain text into linked HTML, and loads file URLs from the app's files directory
 * through an asset loader. Rich messages and content nodes start from raw resource templates. Node
 * pages append one block per element and then close body and html themselves, so that template
 * must leave the body open. The loader WebViewClient is built on first use and kept in this
 * object, so every WebView that loads an internal file shares it.
 */
package com.lornenex.communicator.util

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.util.Linkify
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat
import androidx.webkit.WebViewAssetLoader
import com.lornenex.communicator.R
import com.lornenex.core.logger.AppLogger
import com.lornenex.walnut.model.ContentElement
import com.lornenex.walnut.model.ContentNode
import java.util.UUID

object ContentHelper {

    private val logger = AppLogger[ContentHelper::class.java]

    @JvmStatic
    fun prepareRichMessageAsHtml(richContent: String, context: Context, fixRarfMessage: Boolean = false): String {
        val content = if (fixRarfMessage) fixRarfMessage(richContent) else richContent

        val template = StringUtil.rawToString(R.raw.template_rich_message, context)
        val color = ColorHelper.colorToHex(ContextCompat.getColor(context, R.color.forward_message_background))

        // The template's format specifiers receive the content first and the hex background color
        // second, so the template must consume them in that order.
        return String.format(template, content, color)
    }

    fun fixRarfMessage(richContent: String): String {
        var html = richContent
        // With limit 2 only the first blockquote opener splits the text, and any attributes on it
        // are dropped when the tag is rebuilt below.
        val splitContent = html.split(BLOCKQUOTE_OPEN.toRegex(), limit = 2)

        if (splitContent.size == 2) {
            val beforeBlockquote = splitContent[0]
            // If there is no closing tag, substringBeforeLast returns the whole remainder, the
            // after part becomes empty, and a closing tag is still appended.
            val insideAfterBlockquote = splitContent[1].substringBeforeLast(BLOCKQUOTE_CLOSE)
            val afterInsideAfterBlockquote = splitContent[1].substringAfterLast(BLOCKQUOTE_CLOSE, "")

            // Example: "<ul><li>one</li></ul>b\nc" becomes "one<br>b<br>c" before it is parsed and
            // linkified.
            val convertedInsideAfterBlockquote = convertListItems(insideAfterBlockquote)
                .replace("\n", "<br>")
            val linkified = SpannableString(fromHtml(convertedInsideAfterBlockquote))

            Linkify.addLinks(linkified, Linkify.ALL)

            val linkifiedInsideAfterBlockquote = toHtml(linkified)
            // Only the quoted part is round-tripped through Spanned; text before and after the
            // quote is kept byte for byte.
            html = beforeBlockquote + "<blockquote>" + linkifiedInsideAfterBlockquote + BLOCKQUOTE_CLOSE + afterInsideAfterBlockquote
        }

        return html
    }

    /**
     * Closing li tags become line breaks first, and then every remaining ol, ul and li tag is
     * removed, so items show as plain lines.
     */
    private fun convertListItems(options: String): String {
        return options.replace("</li>", "<br>")
            .replace("<[/]?ol[^>]*>".toRegex(), "")
            .replace("<[/]?ul[^>]*>".toRegex(), "")
            .replace("<[/]?li[^>]*>".toRegex(), "")
    }

    @JvmStatic
    fun prepareContentNodeHtml(contentNode: ContentNode, context: Context): String {
        val html = StringBuilder(StringUtil.rawToString(R.raw.template_content_node, context))

        contentNode.elements.forEach { element ->
            val childNodeLink = ContentLinkHelper.generateChildNodeLink(element, contentNode.contentBucketId) ?: element.contentLink

            // A child node link takes priority over the element's own contentLink, and the whole
            // element block is wrapped in a single anchor.
            if (!childNodeLink.isNullOrEmpty()) {
                html.append("<a href=\"${TextUtils.htmlEncode(childNodeLink)}\" class=\"kxarrow\">")
            }

            var content = element.content.orEmpty()

            // Content is linkified only when the element has no outer link, so no anchors end up
            // nested inside the wrapping anchor; other content types are inserted unchanged.
            if (element.contentType == ContentElement.ContentTypeEnum.TEXT && childNodeLink.isNullOrEmpty()) {
                // Note: this links also phone and email
                content = linkifyPlainText(SpannableString(content))
            }
            else if (element.contentType == ContentElement.ContentTypeEnum.HTML && childNodeLink.isNullOrEmpty()) {
                content = linkifyHtml(content)
            }
            else if (element.contentType == ContentElement.ContentTypeEnum.HTMLSNIP && childNodeLink.isNullOrEmpty()) {
                content = linkifyHtml(content)
            }

            html.append("<div class=\"kxelement\">")

            if (!element.title.isNullOrEmpty()) {
                html.append("<div class=\"kxfield kxtitle\">${TextUtils.htmlEncode(element.title)}</div>")
            }

            // The title is HTML-encoded, but the content is inserted as markup.
            html.append("<div class=\"kxfield kxcontent\">$content</div>")
            html.append("</div>")

            if (!childNodeLink.isNullOrEmpty()) {
                html.append("</a>")
            }

            html.append("\n")
        }

        // This closes the body and html left open by the raw template.
        return html.append("\n        </body>    \n</html>").toString()
    }

    fun prepareContentEmptyHtml(message: String): String {
        // The message is inserted as markup without encoding, between a template that opens the
        // body and a trailer that closes it.
        val html = """<div class="kxempty">$message</div>
"""
        return EMPTY_HTML_TEMPLATE + html + """
        </body>    
</html>
"""
    }

    fun linkifyHtml(html: String): String{
        // Consider sanitizing input HTML
        return html
    }

    fun linkifyPlainText(text: Spannable): String {
        // addLinks changes the passed Spannable in place, so the caller's object gains the link
        // spans.
        LinkifyCompat.addLinks(text, Linkify.ALL)

        val html = HtmlCompat.toHtml(text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
        // Consecutive-lines mode wraps the text in a paragraph; the HTML between the first opening
        // p tag and the last closing p tag is kept.
        val pairs = html.split(P_OPEN.toRegex(), limit = 2)

        return if (pairs.size == 2) {
            val htmlContent = pairs[1].substringBeforeLast(P_CLOSE)
            removeBadTelLinks(htmlContent)
        }
        else {
            // When no paragraph tag is produced, for example for empty text, the plain string is
            // returned without links.
            text.toString()
        }
    }

    // Unwraps tel links whose number is only 1 to 9 digits long, keeping the link text
    private fun removeBadTelLinks(html: String): String {
        // Example: "x <a href=\"tel:12345\">12345</a> y" becomes "x 12345 y"; an opener with any
        // other attributes does not match.
        val pairs = html.split(A_TEL_OPEN_BAD.toRegex(), limit = 2)

        return if (pairs.size == 2) {
            val linkPart = pairs[0]
            // Only the first closing anchor after the removed opener is dropped, and the recursion
            // repeats until no short tel opener is left.
            val contentPart = pairs[1].replaceFirst(A_CLOSE, "")

            return removeBadTelLinks(linkPart + contentPart)
        }
        else {
            html
        }
    }

    fun toHtml(text: Spanned): String {
        return HtmlCompat.toHtml(text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)
    }

    fun fromHtml(html: String): Spanned {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    fun randomString(length: Int): String {
        val stringBuilder = StringBuilder()

        while (stringBuilder.length < length) {
            stringBuilder.append(UUID.randomUUID().toString().replace("-", " "))
        }
        return stringBuilder.substring(0, length)
    }

    /**
     * This function can handle "file://<path>" Uris.
     * It checks if the file is in the app's internal files directory
     * and uses a specialized WebViewClient to access the files there.
     * As a fallback, if the file is not in the directory mentioned above,
     * a normal loadUrl is called.
     */
    fun loadUrl(webView: WebView, url: String) {
        if (ContentLinkHelper.isFileUrl(url)) {
            val context = webView.context.applicationContext
            val uri = Uri.parse(url)
            val file = uri.toFile()

            // A null result or a path starting with ".." means the file is outside filesDir.
            val relative = file.relativeToOrNull(context.filesDir)
            if (relative != null && !relative.startsWith("..")) {
                // For internal storage, restructure the url to use http format and load it using a custom WebViewClient
                val urlLoader = "$LOADER_URL_PREFIX/${relative.path}"
                logger.d("loading file url: $url -> $urlLoader")

                // This replaces whatever WebViewClient the WebView had before.
                webView.webViewClient = getLoaderClient(context)
                webView.loadUrl(urlLoader)
                return
            }
        }

        // Use simple default loadUrl()
        webView.loadUrl(url)
    }

    /**
     * This is built once and reused; later calls ignore the context they pass.
     */
    private var loaderClient: WebViewClient? = null
    private const val LOADER_URL_PREFIX = "https://appassets.androidplatform.net/files"

    private fun getLoaderClient(context: Context): WebViewClient {
        if (loaderClient == null) {
            val filesDir = context.filesDir
            val urlLoader = WebViewAssetLoader.Builder()
                .addPathHandler("/files/", WebViewAssetLoader.InternalStoragePathHandler(context, filesDir))
                .build()

            loaderClient = object : WebViewClient() {
                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    if (request?.url == null) {
                        return super.shouldInterceptRequest(view, request)
                    }

                    val webViewResourceResponse = urlLoader.shouldInterceptRequest(request.url)
                    // Requests the loader cannot serve fall back to the default handling.
                    return webViewResourceResponse ?: super.shouldInterceptRequest(view, request)
                }
            }
        }

        return loaderClient!!
    }

    private const val P_OPEN = "<p[^>]*>"
    private const val P_CLOSE = "</p>"
    private const val BLOCKQUOTE_OPEN = "<blockquote[^>]*>"
    private const val BLOCKQUOTE_CLOSE = "</blockquote>"
    /**
     * This matches a tel href made only of an optional plus and 1 to 9 digits.
     */
    private const val A_TEL_OPEN_BAD = "<a href=\"tel:\\+?[0-9]{1,9}\">"
    private const val A_CLOSE = "</a>"

    private const val EMPTY_HTML_TEMPLATE = """
<!doctype html>

<html>
    <head>
        <meta charset="utf-8" name="viewport" content="width=device-width, height=device-height initial-scale=1.0, maximum-scale=1.0, user-scalable=0" />
        <style  type="text/css">
            :root { font-size: 16px; }
            body { padding: 0px; margin: 0px; font-family: -apple-system, "Roboto", "Helvetica Neue", "Helvetica", sans-serif; }

            div.kxempty {
                display: flex;
                width: 80vw;
                height: 100vh;
                align-items: center;
                margin: auto;
                justify-content: center;
                text-align: center;
                font-weight: 500;
                color: rgba(0,0,0,0.8);
            }
        </style>
    </head>

    <body>

"""
}
