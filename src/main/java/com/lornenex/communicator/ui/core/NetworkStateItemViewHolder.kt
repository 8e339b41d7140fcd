/*
 * Renders a list row that shows network state: a spinner while running, a retry button on failure,
 * and an optional message for either case. create inflates the row. Each bindTo call sets the
 * visibility of all three views from the given state, so a recycled holder carries nothing over.
 * The listener passed at construction is the default for bindTo, and a caller can override it for
 * a single call.
 */
package com.lornenex.communicator.ui.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.data.NetworkState
import com.lornenex.communicator.data.Status
import com.lornenex.communicator.util.ViewUtil

class NetworkStateItemViewHolder(view: View, var retryListener: View.OnClickListener?) : RecyclerView.ViewHolder(view) {
    private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
    private val retryButton: Button = view.findViewById(R.id.retry_button)
    private val messageView: TextView = view.findViewById(R.id.error_msg)

    init {
        ThemeManager.get(itemView.context).applyTo(progressBar)
    }

    /**
     * A null state counts as neither running nor failed, so the spinner, the retry button and the
     * message are all hidden.
     */
    fun bindTo(state: NetworkState?, errorMessage: String? = null, loadingMessage: String? = null, retryListener: View.OnClickListener? = this.retryListener) {
        val failed = state?.status == Status.FAILED
        val running = state?.status == Status.RUNNING
        ViewUtil.setVisibility(progressBar, running)
        // Retry is shown only when there is a listener to call; for example, FAILED with a null
        // listener shows only the message.
        ViewUtil.setVisibility(retryButton, failed && retryListener != null)
        retryButton.setOnClickListener(retryListener)

        // A message is shown only when its status matches and the text is non-empty; an empty
        // string hides it. In every other case the text is cleared.
        when {
            running && !loadingMessage.isNullOrEmpty() -> {
                ViewUtil.setVisibility(messageView, true)
                messageView.text = loadingMessage
            }
            failed && !errorMessage.isNullOrEmpty() -> {
                ViewUtil.setVisibility(messageView, true)
                messageView.text = errorMessage
            }
            else -> {
                ViewUtil.setVisibility(messageView, false)
                messageView.text = null
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, inflater: LayoutInflater, retryListener: View.OnClickListener? = null): NetworkStateItemViewHolder {
            // attachToRoot is false because the RecyclerView adds the row itself.
            val itemView = inflater.inflate(R.layout.item_network_state, parent, false)
            return NetworkStateItemViewHolder(itemView, retryListener)
        }
    }
}
