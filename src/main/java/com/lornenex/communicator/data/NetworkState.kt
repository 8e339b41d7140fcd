/*
 * Describes the outcome of a network load as a status plus an optional error; the private
 * constructor restricts callers to the shared LOADING and LOADED values or one of the failed
 * factories.
 */
package com.lornenex.communicator.data

data class NetworkState private constructor(
        val status: Status,
        val error: Throwable? = null
) {

    val failed: Boolean
        get() = status == Status.FAILED

    companion object {
        val LOADING = NetworkState(Status.RUNNING)
        val LOADED = NetworkState(Status.SUCCESS)
        fun failed(message: String): NetworkState {
            // A plain message is wrapped in a RuntimeException, so a failed state always carries a
            // Throwable.
            return NetworkState(Status.FAILED, RuntimeException(message))
        }

        fun failed(error: Throwable): NetworkState {
            return NetworkState(Status.FAILED, error)
        }
    }
}
