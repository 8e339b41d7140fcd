package com.lornenex.communicator.service.content

/**
 * The counts are vars so the worker can stamp its bucket totals onto each status before
 * publishing.
 */
data class SyncStatus(
        val state: State,             // The state of the sync.
        val message: String? = null,  // message describing the sync progress or error.
        val jobId: String? = null,    // the job id
        val progress: Int? = null,               // the sync progress.
        val error: Throwable? = null, // the last error
        var succeeded: Int? = null,   // the number of buckets succeeded
        var failed: Int? = null       // the number of buckets failed
) {

    enum class State {
        WORKING, STOPPED
    }

    /**
     * Derived only from state: WORKING is true, and STOPPED is false.
     */
    val inProgress: Boolean
        get() = state == State.WORKING
}
