/*
 * Loads a content node from the content store, follows any chain of referenced nodes to the one
 * that holds the content, and publishes it through LiveData. It also resolves file attachments to
 * local file URIs and supplies a WebViewClient. That client turns link clicks into events and
 * serves file-id requests straight from the attachment files. Each load sets the busy flag while
 * it runs. Each failure emits a retry event that repeats the same call.
 */
package com.lornenex.communicator.ui.content

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lornenex.communicator.R
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.content.ContentStore
import com.lornenex.communicator.util.ContentLinkHelper
import com.lornenex.core.livedata.Event
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import com.lornenex.walnut.model.ContentFileInfo
import com.lornenex.walnut.model.ContentNode
import io.reactivex.disposables.CompositeDisposable
import java.io.FileNotFoundException
import javax.inject.Inject

/**
 * A ViewModel for displaying HTML content in the content/web view.
 */
class ContentPageViewModel @Inject constructor(
        private val scheduler: RxScheduler,
        private val analytics: AnalyticsManager,
        private val store: ContentStore) : ViewModel() {

    /**
     * True from subscription until termination of any fetch; fetchFileInfo refuses to start while
     * it is true, including during a node fetch.
     */
    val isBusyLive = MutableLiveData<Boolean>()
    val showRetryLive = MutableLiveData<Event<RetryInfo>>()
    val contentNodeLive = MutableLiveData<ContentNode>()
    val contentFileLive = MutableLiveData<Event<ContentFileInfo>>()
    val linkClickedLive = MutableLiveData<Event<String?>>()

    private val disposables = CompositeDisposable()

    /**
     * Last requested ids, which fetchContent replays; once a node resolves, the bucket id becomes
     * that node's contentBucketId.
     */
    var currentBucketId: String? = null
    var currentNodeId: String? = null

    fun fetchContent() {
        fetchContentNode(currentBucketId, currentNodeId)
    }

    fun fetchContentNode(bucketId: String?, nodeId: String?) {
        // A null node id returns without changing the stored ids or any LiveData.
        if (nodeId == null) return
        currentBucketId = bucketId
        currentNodeId = nodeId

        logger.d("fetching node bucketId=$bucketId; nodeId=$nodeId")
        disposables.add(store.getNode(nodeId, bucketId)
                .compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.value = true }
                .doAfterTerminate { isBusyLive.value = false }
                .subscribe({
                    // check if we need to fetch the nested node
                    if (it.referencedNodeId != null) {
                        // Each hop stores the referenced id with a null bucket, so currentNodeId
                        // ends on the node that is actually published.
                        fetchContentNode(null, it.referencedNodeId)
                    } else {
                        currentBucketId = it.contentBucketId

                        contentNodeLive.value = it
                    }
                }, {
                    // Clears the published node so observers stop showing content from an earlier
                    // fetch.
                    contentNodeLive.value = null

                    analytics.recordError(logger.tag, "Failed to fetch content node id=$nodeId", it)
                    // The retry lambda captures this call's arguments, not the stored ids, so
                    // retrying a failed hop repeats that hop.
                    showRetryLive.value = Event(RetryInfo(R.string.content_error, {
                        fetchContentNode(bucketId, nodeId)
                    }))
                }))
    }

    fun fetchFileInfo(fileId: String) {
        if (isBusyLive.value == true) return

        disposables.add(store.getFileInfo(fileId)
                .flatMap { info ->
                    store.getFileAttachment(info)
                            .map { file ->
                                if (!file.exists() || file.length() == 0L)
                                    // A missing or zero-length file becomes an error, routed to
                                    // the retry handler like any other failure.
                                    throw FileNotFoundException("file not found: ${file.absolutePath}")
                                // update the info with the local file uri
                                info.uri = Uri.fromFile(file).toString()

                                info
                            }
                }
                .compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.value = true }
                .doAfterTerminate { isBusyLive.value = false }
                .subscribe({
                    contentFileLive.value = Event(it)
                }, {
                    analytics.recordError(logger.tag, "Failed to fetch content file id=$fileId", it)
                    showRetryLive.value = Event(RetryInfo(R.string.content_error, {
                        fetchFileInfo(fileId)
                    }))
                }))
    }

    val webViewClient = object : WebViewClient() {

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Every URL is forwarded as a link event, and returning true keeps the WebView from
            // navigating on its own.
            onLinkClick(url)
            return true
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            val url = request?.url?.toString()
            if (url != null) {
                if (ContentLinkHelper.isFileId(url)) {
                    // A file-id URL whose id cannot be parsed returns null, which lets the WebView
                    // load it normally.
                    val fileId = ContentLinkHelper.parseFileId(url) ?: return null
                    logger.d("Intercepted file id request for file=$fileId")
                    try {
                        // Both lookups block the calling thread until the store answers, since
                        // this method must return a response synchronously.
                        val fileInfo = store.getFileInfo(fileId).blockingGet()
                        val file = store.getFileAttachment(fileInfo).blockingGet()
                        val fileInput = file.inputStream()

                        return WebResourceResponse(fileInfo.mimeType, "UTF-8", fileInput)
                    } catch (ex: Exception) {
                        // Any lookup or open failure is logged, and the request falls through to
                        // default WebView handling.
                        logger.w("failed to handle request: $url", ex)
                    }
                }
            }
            return super.shouldInterceptRequest(view, request)
        }
    }

    fun onLinkClick(link: String?) {
        // postValue is used because the WebView client can call this off the main thread.
        linkClickedLive.postValue(Event(link))
    }

    override fun onCleared() {
        // Disposes pending fetches so their callbacks never write LiveData after the ViewModel is
        // cleared.
        disposables.clear()
    }

    companion object {
        private val logger = AppLogger.get(this)
    }
}
