/*
 * Synchronises local content with a remote store, blocking the caller until every changed bucket
 * has been handled. syncContent creates a DownloadState, fetches a manifest (first waiting out any
 * pending translation job by polling), and keeps only the bucket ids that differ from the local
 * database. It then launches one coroutine per bucket, as children of a single parent job, with no
 * more than four active at once. Each bucket fetches its nodes, file infos and files, then hands
 * them to the indexer; failures are attached as suppressed exceptions to one error that cleanup
 * rethrows. Progress goes to the worker through updateStatus, which reads the state's completed
 * counter, total and translation status.
 */
package com.lornenex.communicator.service.content

import android.content.Context
import android.os.SystemClock
import com.lornenex.communicator.R
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.database.content.ContentDao
import com.lornenex.communicator.domain.getWrappedException
import com.lornenex.core.logger.AppLogger
import com.lornenex.walnut.model.ContentFileInfo
import com.lornenex.walnut.model.ContentNode
import com.lornenex.walnut.model.TranslationJobStatus
import io.reactivex.Single
import java.util.concurrent.TimeUnit.SECONDS
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ContentDownloader(
        val appContext: Context,
        val prefManager: SharedPrefManager,
        val store: ContentStore,
        val indexer: ContentIndexer
) {
    /**
     * Replaced on every sync by ensureScope and cleared by dispose; its Job is the root that
     * bucket coroutines hang under.
     */
    private var scope: CoroutineScope? = null
    private val dispatcher = Dispatchers.IO

    /**
     * Holds the most recent run's progress for readers outside the class; reassigned by each
     * syncContent and nulled by dispose.
     */
    var state: DownloadState? = null
        private set


    /**
     * Cancelling the old scope first stops any coroutines left from a previous sync, so only one
     * run's buckets are live; the fresh Job lets dispose cancel everything this run starts.
     */
    private fun ensureScope(): CoroutineScope {
        scope?.cancel("new job starting")
        return CoroutineScope(dispatcher + Job()).also { scope = it }
    }

    fun dispose() {
        scope?.cancel("job is disposed")
        scope = null
        state = null
    }

    /**
     * Blocks the calling thread. It can throw ContentException 400200 when the database check
     * fails, ContentException 400300 or 400400 on cancel or stop, store timeouts, or the collected
     * bucket errors; userRefresh forces a manifest with maxAge 0.
     */
    fun syncContent(worker: ContentWorker? = null, userRefresh: Boolean = false) {
        val scope = ensureScope()

        enableSimulatedDelay.set(true)

        val recordErrors = RuntimeException("Error(s) occurred while downloading content")
        // The state is published before the manifest is fetched, so getManifest's status update
        // already reports the checking message (total is still null).
        val state = DownloadState(appContext, worker, recordErrors, userRefresh).also { this@ContentDownloader.state = it }

        if (!indexer.verifyDatabase()) throw ContentException("database is not ready", 400200)

        // capture manifest and filter out buckets that are already present
        val manifest = getManifest(worker, maxAge = if (userRefresh) 0L else MANIFEST_AGE)
        // Fills diffs, total and the starting completed count; buckets outside diffs count as
        // already done.
        state.setManifest(manifest, indexer.contentDao)
        val diffs = state.diffs.orEmpty()

        // map each bucket to an async call and await all results
        runBlocking(scope.coroutineContext) {

            // launch the coroutine to download content asynchronously
            val job = launch {
                logger.d("syncing ${diffs.size} diffs...")

                // Bucket coroutines are launched as children of this job, which is how the
                // concurrency check counts them and why job.join waits for them.
                state.parent = this.coroutineContext[Job]

                updateStatus(state)

                // process buckets concurrently, limited by max concurrent
                for (id in diffs) {
                    // A cancelled or stopped worker skips the remaining ids without throwing;
                    // skipped buckets are never counted as completed.
                    if (!isWorkerRunning(worker)) continue
                    // Polls every 300 ms while four or more children are active, so with four
                    // buckets running the fifth waits until one finishes; the elvis binds before
                    // the comparison, so a null parent counts as zero.
                    while (state.parent?.children?.count { it.isActive } ?: 0 >= MAX_CONCURRENT) {
                        delay(300L)
                    }
                    // Returns as soon as the bucket coroutine is launched; the wait happens in the
                    // loop above.
                    processBucket(state, id)
                }
            }

            // Joining the parent also waits for every bucket child it owns.
            job.join()
        }
        // Runs only after all bucket coroutines have ended, so the error collector and completed
        // counter are final.
        cleanup(state)
    }

    /**
     * Recursion ends once a manifest without a translation job id comes back; each retry passes
     * maxAge 0 so the store cannot hand back the copy from before the translation.
     */
    private fun getManifest(worker: ContentWorker?, delay: Boolean = enableSimulatedDelay.get(), maxAge: Long = 0L): ContentManifest {

        //  simulate a delay
        val isDelay = shouldSimulateDelay(prefManager, delay)

        updateStatus(state)

        // A job id saved by an earlier, interrupted run is waited on before any manifest is
        // requested.
        val jobId = prefManager.getPendingContentJobId()


        if (jobId != null) {
            // start polling job status
            waitForTranslation(jobId, worker, getPollInterval(isDelay))
            return getManifest(worker, false, 0L)
        } else {
            // get the manifest
            val maxNodes = if (isDelay) 30 else null
            val start = SystemClock.elapsedRealtime()
            // Blocks for up to TIMEOUT_SECONDS; a timeout or store error propagates out of
            // syncContent.
            val manifest = store.getManifest(maxNodes, maxAge).timeout(TIMEOUT_SECONDS, SECONDS).blockingGet()
            perfLog("buckets: count=${manifest.itemCount()}; elapsed=${SystemClock.elapsedRealtime() - start}ms\n")

            // check for pending translation job
            val pendingId = manifest.translationJobId
            // no pending translation
            if (pendingId == null) {
                return manifest
            } else {
                // wait for the translation to complete, then fetch the manifest again
                waitForTranslation(pendingId, worker, getPollInterval(isDelay))
                return getManifest(worker, false, 0L)
            }
        }
    }

    /**
     * The id is saved before polling so that, if the worker is cancelled mid-wait, the next sync
     * resumes this job; it is cleared only after the job reaches 100 percent.
     */
    private fun waitForTranslation(jobId: String, worker: ContentWorker?, pollIntervalSeconds: Long) {
        prefManager.setPendingContentJobId(jobId)

        // first, fetch status
        var status = store
                .getTranslationStatus(jobId)
                .timeout(TIMEOUT_SECONDS, SECONDS)
                .onErrorReturn {
                    logger.w("failed to get job status for job=$jobId", it)
                    // A failed first status lookup counts as not started, so polling continues
                    // after the poll interval. The saved id is cleared, so a job that the server
                    // no longer knows does not hold up later syncs.
                    prefManager.setPendingContentJobId(null)
                    TranslationJobStatus().id(jobId).percentComplete(0.0)
                }
                .blockingGet()

        // continue polling if job is not complete
        while (status.percentComplete < 100.0) {
            // While translation is set, calcPercentComplete reports the job's percentage and
            // buildMessage shows the translation message.
            state?.translation = status
            logger.d("translation job status: id=${status.id}; percentComplete=${status.percentComplete};")

            // Throwing here leaves the saved job id in place for the next sync.
            checkWorkerIsRunning(worker) // cancel if worker is cancelled / stopped
            updateStatus(state)

            // Later polls have neither a timeout nor an error fallback, so a failed status call
            // propagates out of getManifest.
            status = Single.timer(pollIntervalSeconds, SECONDS)
                    .flatMap { store.getTranslationStatus(jobId) }
                    .blockingGet()
        }

        // Clearing it switches progress back to bucket counts.
        state?.translation = null

        prefManager.setPendingContentJobId(null)
    }


    private fun preloadRootNodes() {
        val start = SystemClock.elapsedRealtime()
        val roots = store.fetchRootNodes().timeout(TIMEOUT_SECONDS, SECONDS).blockingGet()
        perfLog("preload: count=${roots.size}; elapsed=${SystemClock.elapsedRealtime() - start}ms")
    }

    /**
     * asynchronously processes the bucket and updates progress.  the worker is called when complete
     */
    private fun processBucket(state: DownloadState, id: String) {
        // Without a parent job there is no running sync to attach to, so the bucket is skipped.
        val parent = state.parent ?: return
        // Passing the parent Job as context makes this coroutine its child, so it counts toward
        // MAX_CONCURRENT and is joined by syncContent.
        CoroutineScope(dispatcher + parent).launch {
            perfLog("begin: $id; progress=${state.calcPercentComplete() ?: "??"}%")
            val start = SystemClock.elapsedRealtime()

            try {
                // fetch nodes for the bucket
                val nodes = fetchNodes(state, id)

                // fetch files for the bucket
                val files = fetchFiles(state, id)

                // download the files sequentially
                // A failed file is recorded; the page still fetches it when opened.
                files.forEach { runCatching { fetchFile(it) }.onFailure { state.errors.addSuppressed(it.getWrappedException()) } }

                // store the bucket's nodes
                indexNodes(state, id, nodes)

                perfLog(" - total: $id; elapsed=${SystemClock.elapsedRealtime() - start}ms\n")
                // Incremented from several IO threads at once, hence the AtomicInteger.
                state.completed.incrementAndGet()
                updateStatus(state)

                // update complete
                state.worker?.bucketCompleted(id, true)
            } catch (ex: Throwable) {
                // A failed bucket is still counted as completed so progress can reach 100 percent,
                // while the error is kept for cleanup to rethrow.
                val e = ex.getWrappedException()
                logger.w("sync exception: $e")
                state.errors.addSuppressed(e)
                state.worker?.bucketCompleted(id, false)
                state.completed.incrementAndGet()
                updateStatus(state)
            }

            // cancel if job is cancelled
            checkWorkerIsRunning(state.worker)
        }
    }


    /**
     * In full mode the whole bucket's node list is fetched; otherwise only the single node is
     * requested through the item's rootId, and an id missing from the manifest yields an empty
     * list.
     */
    private fun fetchNodes(state: DownloadState, id: String): List<ContentNode> {
        val start = SystemClock.elapsedRealtime()

        return if (state.downloadNodes) {
            val nodes = store.fetchNodes(id).timeout(TIMEOUT_SECONDS, SECONDS).blockingGet()
            perfLog(" - nodes: $id; count=${nodes.size}; elapsed=${SystemClock.elapsedRealtime() - start}ms")
            nodes
        } else {
            val item = state.getItem(id) ?: return emptyList()
            val node = store.getNode(item.rootId, id).timeout(TIMEOUT_SECONDS, SECONDS).blockingGet()
            perfLog(" - nodes: $id; elapsed=${SystemClock.elapsedRealtime() - start}ms")
            listOf(node)
        }
    }


    /**
     * Files are fetched only in full node and file mode and only when the manifest item lists at
     * least one file id; that count serves just as a gate, and the list itself comes from the
     * store.
     */
    private fun fetchFiles(state: DownloadState, id: String): List<ContentFileInfo> {
        if (!state.downloadNodes || !state.downloadFiles) return emptyList()

        val excluded = state.getItem(id)?.fileIds?.size ?: 0
        if (excluded == 0) return emptyList()

        val start = SystemClock.elapsedRealtime()
        val files = store.fetchFileInfos(id).timeout(TIMEOUT_SECONDS, SECONDS).blockingGet()
        perfLog(" - files: $id; count=${files.size}; elapsed=${SystemClock.elapsedRealtime() - start}ms")
        return files
    }

    /**
     * Only completion is awaited and the attachment value is dropped; the logged size uses integer
     * division, so 1500 bytes shows as 1k.
     */
    private fun fetchFile(fileInfo: ContentFileInfo) {
        val start = SystemClock.elapsedRealtime()
        store.getFileAttachment(fileInfo).timeout(TIMEOUT_SECONDS, SECONDS).ignoreElement().blockingAwait()
        perfLog(" -  file: ${fileInfo.contentBucketId}; size=${fileInfo.fileSize / 1024}k; name=${fileInfo.filename}; elapsed=${SystemClock.elapsedRealtime() - start}ms")
    }


    private fun indexNodes(state: DownloadState, id: String, nodes: List<ContentNode>) {
        val start = SystemClock.elapsedRealtime()
        // Skipped when the manifest has no item for the id, so such a bucket is counted complete
        // without being indexed.
        val item = state.getItem(id) ?: return
        indexer.processBucket(item, item.order, nodes, state.downloadNodes)

        perfLog(" - index: $id; elapsed=${SystemClock.elapsedRealtime() - start}ms")
    }


    /**
     * removeExtraneous runs before errors are rethrown, so it happens even when some buckets
     * failed; a run without a manifest does nothing here.
     */
    private fun cleanup(state: ContentDownloader.DownloadState?) {
        if (state?.manifest != null) {
            store.removeExtraneous(indexer.contentDao)

            // rethrow the collected errors, if any
            if (state.errors.suppressed.isNotEmpty()) {
                throw state.errors
            }

            // final cancel check
            checkWorkerIsRunning(state.worker)
        }
    }


    /**
     * errors is never thrown while buckets run; it only collects failures through addSuppressed
     * until cleanup decides whether to throw it.
     */
    data class DownloadState(
            val context: Context,
            val worker: ContentWorker?,
            val errors: Exception,
            val refresh: Boolean,
            val completed: AtomicInteger = AtomicInteger(),
            var parent: Job? = null,
            var downloadNodes: Boolean = true,
            var downloadFiles: Boolean = true,
            var manifest: ContentManifest? = null,
            var translation: TranslationJobStatus? = null,
            var diffs: List<String>? = null,
            var total: Int? = null
    ) {

        /**
         * Example: a manifest with 10 items and 3 diffs gives total 10 and completed 7, so
         * progress starts at 70 percent.
         */
        fun setManifest(manifest: ContentManifest, dao: ContentDao) {
            this.manifest = manifest
            val totalItems = manifest.itemCount()
            val diffs = manifest.computeDiffs(dao)
            this.downloadNodes = totalItems < NODES_THRESHOLD
            this.downloadFiles = totalItems < FILES_THRESHOLD
            this.completed.set(totalItems - diffs.size)
            this.total = totalItems
            this.diffs = diffs
        }


        fun getItem(id: String) = manifest?.getItem(id)

        /**
         * Translation progress takes precedence; otherwise null while the total is unknown, 100
         * when total is 0 or reached, else rounded, for example 7 of 10 gives 70.
         */
        fun calcPercentComplete(): Int? {
            if (translation != null) {
                return translation?.percentComplete?.roundToInt()
            } else {
                val downloaded = completed.get()
                val total = total
                return if (total == null) null else (if (total == 0 || total <= downloaded) 100 else (downloaded / total.toFloat() * 100).roundToInt())
            }
        }

        /**
         * Checking is judged by a null total, and complete needs exact equality; for example 7 of
         * 10 yields the progress string followed by " (7 of 10)".
         */
        fun buildMessage(): String {
            val downloaded = completed.get()
            val total = total ?: 0
            val checking = this.total == null
            val complete = !checking && total == downloaded
            return when {
                this.translation != null -> context.getString(R.string.content_translate_progress)
                complete -> context.getString(R.string.content_update_complete)
                checking -> context.getString(R.string.content_update_checking)
                else -> context.getString(R.string.content_update_progress) + " (" + downloaded + " of " + total + ")"
            }
        }

    }

    companion object {
        internal val logger = AppLogger.get(this)

        /**
         * Applied separately to each store call, not to the whole sync.
         */
        internal const val TIMEOUT_SECONDS: Long = 360
        /**
         * With the limits at Integer.MAX_VALUE, setManifest turns full node and file download off
         * only for an item count of Integer.MAX_VALUE itself.
         */
        private const val NODES_THRESHOLD = Integer.MAX_VALUE
        private const val FILES_THRESHOLD = Integer.MAX_VALUE
        private const val MAX_CONCURRENT = 4
        private const val STATUS_POLL_INTERVAL = 20L
        /**
         * Eight hours in milliseconds, the manifest age allowed when the user did not ask for a
         * refresh.
         */
        private const val MANIFEST_AGE = 8 * 60 * 60 * 1000L

        private const val PERF_LOG_ENABLED = true
        val enableSimulatedDelay = AtomicBoolean(false)


        private fun perfLog(message: String) {
            if (PERF_LOG_ENABLED) logger.d(message)
        }

        private fun shouldSimulateDelay(prefManager: SharedPrefManager, maybeDelay: Boolean): Boolean {
            return false
        }

        private fun getPollInterval(isDelay: Boolean): Long {
            // poll interval in seconds
            return STATUS_POLL_INTERVAL
        }


        /**
         * A cancelled worker is reported with 400300 before the stop check; a null worker never
         * throws.
         */
        private fun checkWorkerIsRunning(worker: ContentWorker? = null) {
            if (worker?.isCancelled == true) throw ContentException("download job was cancelled", 400300)
            if (worker?.isStopped() == true) throw ContentException("download job is stopped", 400400)
        }

        /**
         * A null worker counts as running, so syncs without a worker process every diff.
         */
        private fun isWorkerRunning(worker: ContentWorker?): Boolean {
            return worker == null || !(worker.isCancelled || worker.isStopped())
        }


        private fun updateStatus(state: DownloadState?) {
            if (state == null) return
            updateStatus(state.worker, state.buildMessage(), state.calcPercentComplete())
        }

        private fun updateStatus(worker: ContentWorker?, message: String, percentComplete: Int?) {
            if (worker != null) {
                // Each update is reported as WORKING with the worker's id, even when the
                // percentage is 100.
                worker.updateStatus(SyncStatus(SyncStatus.State.WORKING, message, worker.id.toString(), percentComplete),true)
            }
        }
    }
}
