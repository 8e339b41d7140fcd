/*
 * Shows one content node as HTML in a WebView, with pull-to-refresh, a translation attribution
 * view and a breadcrumb trail carried through nested navigation. onAttach gets the two view
 * models. onViewCreated then wires the WebView and refresh layout, observes three live streams,
 * requests the node named by the arguments and records a crumb for this page. A node update either
 * shows the empty view or loads generated HTML and refreshes the title, crumb and translation
 * status, while a null node loads an error page. Link clicks open another page of this kind
 * carrying the trail, fetch file info to open in an image viewer or external app, or launch an
 * external URI.
 */
package com.lornenex.communicator.ui.content

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.domain.content.pageTitle
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.core.CustomSwipeRefreshLayout
import com.lornenex.communicator.ui.core.ImageViewerActivity
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.ui.translation.TranslationViewHolder
import com.lornenex.communicator.util.ContentHelper
import com.lornenex.communicator.util.ContentLinkHelper
import com.lornenex.communicator.util.FileHelper
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.connectivity.NetworkManager
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.lornenex.walnut.model.ContentFileInfo
import com.lornenex.walnut.model.ContentNode
import com.google.gson.JsonSyntaxException
import java.io.File
import javax.inject.Inject

/**
 * Relies on onAttach running before the view exists, because setupContentView reads
 * viewModel.webViewClient and onViewCreated observes both models.
 */
class ContentPageFragment : BaseFragment() {

    @Inject lateinit var networkManager: NetworkManager
    @Inject lateinit var translationHelper: TranslationHelper

    lateinit var viewModel: ContentPageViewModel
    lateinit var sharedViewModel: ContentSharedViewModel
    private lateinit var helper: ContentSharedHelper

    private lateinit var emptyView: View
    private var webView: WebView? = null
    /**
     * Trail of pages leading here; it is seeded once from the arguments in updateCrumbs, its last
     * entry stands for this page, and it is passed on when a node link is followed.
     */
    private val breadcrumbs = ArrayList<Breadcrumb>()
    /**
     * Rebuilt from arguments on every read; with no arguments it parses an empty Bundle, so both
     * ids are null and the trail is empty.
     */
    private val args: Args get() = Args(arguments ?: Bundle())

    /**
     * Null when there are no arguments; otherwise it reads the raw bundle entries under the same
     * keys Args writes, with "unknown" for each missing id.
     */
    override val breadcrumbAttributes: HashMap<String, Any>? get() {
        return arguments?.let {
            hashMapOf(
                "bucket_id" to (it["bucketId"] ?: "unknown"),
                "node_id" to (it["nodeId"] ?: "unknown")
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The shared model is requested with true and the page model with false.
        sharedViewModel = getViewModel(ContentSharedViewModel::class.java, true)
        viewModel = getViewModel(ContentPageViewModel::class.java, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_content_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // configure components
        setupContentView(view)
        // Must be set here because onResume calls helper.updateViewState, which needs this
        // lateinit initialised.
        helper = ContentSharedHelper(this).onCreate(view)

        // bind to viewModel
        viewModel.contentNodeLive.observe(viewLifecycleOwner) { onContentNodeChanged(it) }
        // Both handlers return early when ifNotHandled yields null.
        viewModel.contentFileLive.observe(viewLifecycleOwner) { onContentFileChanged(it.ifNotHandled) }
        viewModel.linkClickedLive.observe(viewLifecycleOwner) { onLinkClick(it.ifNotHandled) }

        // fetch content
        viewModel.fetchContentNode(args.contentBucketId, args.contentNodeId)

        // Called with no node so a crumb built from the argument title exists before the fetch
        // completes.
        updateCrumbs()
    }

    override fun onResume() {
        super.onResume()
        helper.updateViewState()
    }

    override fun onDestroyView() {
        // Destroyed before super and the reference cleared, so canScrollUp and later node updates
        // see no WebView.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    // <editor-fold desc="Private Methods">
    private fun setupContentView(rootView: View) {
        // configure WebView
        emptyView = rootView.findViewById(R.id.emptyView)
        webView = rootView.findViewById(R.id.contentView)
        // Together with useWideViewPort this makes the page open zoomed out to fit the content
        // width.
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.useWideViewPort = true
        webView?.webViewClient = viewModel.webViewClient

        // configure pull-to-refresh callbacks
        val layout: CustomSwipeRefreshLayout = rootView.findViewById(R.id.refreshContainer)
        layout.setOnRefreshListener {
            // The spinner is cleared at once; when offline nothing else happens, otherwise the
            // shared sync runs with this page's fetchContent as its callback.
            layout.isRefreshing = false
            if (networkManager.isConnected) {
                val callback = viewModel::fetchContent
                sharedViewModel.syncAndFetch(true, callback)
            }
        }
        layout.childCallback = (object : CustomSwipeRefreshLayout.ChildCallback {
            // Lets the refresh gesture start only when the WebView is gone, hidden or at its top;
            // e.g. a visible view at scrollY 120 returns true, so a downward drag scrolls the page
            // instead.
            override fun canScrollUp(): Boolean {
                val currentWebView = webView ?: return false
                return currentWebView.visibility == View.VISIBLE && currentWebView.scrollY > 0
            }
        })
    }

    private fun onContentNodeChanged(contentNode: ContentNode?) {
        // Returns early when detached, since preparing the HTML needs a Context.
        val context = this.context ?: return

        if (contentNode == null) {
            handleContentError()
            return
        }

        // A node with null or empty elements shows the empty view and leaves the title, crumbs and
        // translation status as they were.
        val elements = contentNode.elements
        if (elements.isNullOrEmpty()) {
            ViewUtil.setVisibility(webView, false)
            ViewUtil.setVisibility(emptyView, true)
        } else {
            setTitle(contentNode.pageTitle())
            updateCrumbs(contentNode)
            refreshTranslationStatus(contentNode)

            ViewUtil.setVisibility(webView, true)
            ViewUtil.setVisibility(emptyView, false)
            // The prepared HTML is loaded as UTF-8 text with no base URL and no history URL.
            webView?.loadDataWithBaseURL(
                null, ContentHelper.prepareContentNodeHtml(contentNode, context),
                "text/html; charset=utf-8",
                "UTF-8",
                null
            )
        }
    }

    /**
     * Leaves visibility unchanged, so the message shows only where the WebView is already visible.
     */
    private fun handleContentError() {
        val message = getString(R.string.content_error)
        webView?.loadDataWithBaseURL(
            null,
            ContentHelper.prepareContentEmptyHtml(message),
            "text/html; charset=utf-8",
            "UTF-8",
            null
        )
    }

    private fun onContentFileChanged(fileInfo: ContentFileInfo?) {
        val context = this.context ?: return
        val uri = fileInfo?.uri ?: return
        // Only the path part of the stored URI is kept; FileProvider wraps that file in a content
        // URI another app can open.
        val uriPath = Uri.parse(uri).path

        val externalUri = FileProvider.getUriForFile(context, "com.LorneNex.LorneNex.china.fileprovider", File(uriPath!!))

        // determine whether the resource is an image
        if (fileInfo.mimeType?.startsWith("image") == true) {
            ImageViewerActivity.Args(externalUri).launch(context)
        } else {
            launchExternalUri(externalUri, fileInfo)
        }
    }

    private fun onLinkClick(link: String?) {
        link ?: return
        logger.d("onLinkClick: $link")
        // Node ids are checked before file ids, and any other link is treated as an external URI.
        when {
            ContentLinkHelper.isNodeId(link) -> {
                val nodeId = ContentLinkHelper.parseNodeId(link) ?: return
                val bucketId = ContentLinkHelper.parseBucketId(link)
                // The new page gets this trail, no title and autoNavigate false; bucketId may be
                // null while nodeId must parse.
                findNavController().navigate(PageDirections(R.id.contentPageToPageFragment, Args(bucketId, nodeId, null, false, breadcrumbs)))
            }
            ContentLinkHelper.isFileId(link) -> {
                val fileId = ContentLinkHelper.parseFileId(link) ?: return
                // The result arrives later through contentFileLive and is handled by
                // onContentFileChanged.
                viewModel.fetchFileInfo(fileId)
            }
            else -> {
                val externalUri = Uri.parse(link)
                launchExternalUri(externalUri)
            }
        }
    }

    private fun launchExternalUri(externalUri: Uri, fileInfo: ContentFileInfo? = null) {
        // For plain links fileInfo is null, so no MIME type is passed.
        FileHelper.launchExternalUri(context, externalUri, fileInfo?.mimeType)
    }
    // </editor-fold>

    private fun updateCrumbs(node: ContentNode? = null) {
        // Without a node id no crumb is recorded; the trail is seeded only while empty, so the
        // repeated calls from onViewCreated and each node update do not duplicate it.
        val contentNodeId = args.contentNodeId ?: return
        if (breadcrumbs.isEmpty()) {
            breadcrumbs.addAll(args.breadcrumbs)
        }
        var lastCrumb = breadcrumbs.lastOrNull()
        // E.g. arriving at C with trail [A, B] builds crumb C; on a later call the trail already
        // ends with C, so that same crumb is reused.
        if (lastCrumb?.nodeId != contentNodeId) {
            lastCrumb = Breadcrumb(args.contentBucketId, contentNodeId, args.pageTitle)
        }
        // Data-class equality, so a new crumb is appended only when it differs from the current
        // last entry.
        if (lastCrumb != breadcrumbs.lastOrNull()) {
            breadcrumbs.add(lastCrumb)
        }
        // Once the loaded node matches, its bucket and title overwrite the crumb in place, and the
        // list holds that same object, so the updated crumb is what gets passed on.
        if (node?.id == contentNodeId) {
            lastCrumb.bucketId = node.contentBucketId
            lastCrumb.title = node.pageTitle()
        }
    }

    /**
     * requireView throws without a view; this is reached only from a view-lifecycle observer.
     */
    private fun getAttributionView(): View = requireView().findViewById(R.id.translation_attribution)

    private fun getTranslationViewHolder(model: Translatable): TranslationViewHolder =
        TranslationViewHolder.from(getAttributionView(), null, model)

    private fun refreshTranslationStatus(node: ContentNode?, animate: Boolean = false) {
        val context = this.context ?: return
        if (node == null) return

        // configure the translation view holder
        val model = Translatable.from(node, context)
        getTranslationViewHolder(model)
            .bindTranslatable(translationHelper, animate)
    }

    /**
     * Typed page arguments backed by a Bundle; the field constructor builds the Bundle and then
     * reads it back, so fields always match the bundle and breadcrumbs are fresh copies parsed
     * from JSON.
     */
    class Args {
        val contentBucketId: String?
        val contentNodeId: String?
        val pageTitle: String?
        val autoNavigate: Boolean
        val breadcrumbs: ArrayList<Breadcrumb>
        val bundle: Bundle

        constructor(
            contentBucketId: String?,
            contentNodeId: String?,
            pageTitle: String? = "",
            autoNavigate: Boolean = false,
            breadcrumbs: ArrayList<Breadcrumb> = ArrayList()
        ) : this(Bundle().apply {
            putString(KEY_CONTENT_BUCKET_ID, contentBucketId)
            putString(KEY_CONTENT_NODE_ID, contentNodeId)
            putString(KEY_CONTENT_TITLE, pageTitle)
            putBoolean(KEY_AUTO_NAVIGATE, autoNavigate)
            // Each crumb is stored as its JSON string.
            putStringArrayList(KEY_BREADCRUMBS, Breadcrumb.toStrings(breadcrumbs))
        })

        constructor(bundle: Bundle) {
            this.bundle = bundle
            this.contentBucketId = bundle.getString(KEY_CONTENT_BUCKET_ID)
            this.contentNodeId = bundle.getString(KEY_CONTENT_NODE_ID)
            this.pageTitle = bundle.getString(KEY_CONTENT_TITLE)
            // A missing flag reads as false; a missing crumb list becomes empty.
            this.autoNavigate = bundle.getBoolean(KEY_AUTO_NAVIGATE, false)
            this.breadcrumbs = Breadcrumb.toCrumbs(bundle.getStringArrayList(KEY_BREADCRUMBS)) ?: ArrayList()
        }

        companion object {
            const val KEY_CONTENT_BUCKET_ID = "bucketId"
            const val KEY_CONTENT_NODE_ID = "nodeId"
            const val KEY_CONTENT_TITLE = "title"
            const val KEY_AUTO_NAVIGATE = "autoNavigate"
            const val KEY_BREADCRUMBS = "breadcrumbs"
        }
    }

    /**
     * The Args bundle itself becomes the navigation arguments, which the destination reads back
     * through Args(arguments).
     */
    class PageDirections(val navActionId: Int, val args: Args) : NavDirections {
        override val arguments: Bundle get() = args.bundle
        override val actionId: Int get() = navActionId
    }

    /**
     * Fields are var because updateCrumbs edits the last crumb in place.
     */
    data class Breadcrumb(
        var bucketId: String?,
        var nodeId: String,
        var title: String?
    ) {
        companion object {
            private val logger = AppLogger.get(Breadcrumb::class.java)

            /**
             * Malformed JSON logs a warning and yields null; only JsonSyntaxException is caught.
             */
            fun fromJson(json: String): Breadcrumb? {
                return try {
                    GsonHelper.parseJson(json, Breadcrumb::class.java)
                } catch (ex: JsonSyntaxException) {
                    logger.w("fromJson() failed", ex)
                    null
                }
            }

            /**
             * Null in gives null out; otherwise one JSON string per crumb, in the same order.
             */
            fun toStrings(crumbList: ArrayList<Breadcrumb>?): ArrayList<String>? {
                crumbList ?: return null
                val list = ArrayList<String>()
                for (crumb in crumbList) {
                    list.add(crumb.toJson())
                }
                return list
            }

            /**
             * Entries that fail to parse are skipped, so three strings with one malformed give a
             * two-crumb list.
             */
            fun toCrumbs(stringList: ArrayList<String>?): ArrayList<Breadcrumb>? {
                stringList ?: return null
                val list = ArrayList<Breadcrumb>()
                for (json in stringList) {
                    list.add(fromJson(json) ?: continue)
                }
                return list
            }
        }
    }
}
