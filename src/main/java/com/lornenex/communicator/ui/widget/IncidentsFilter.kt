/*
 * Binds a search box and a three-way toggle group inside a fragment's layout to an
 * IncidentFilterViewModel, writing the query text and the selected toggle index into its LiveData
 * values. configure must run once the fragment's view exists. It first shows the values already
 * stored in the view model, then installs the listeners. destroy drops the view references, so
 * configure has to run again after the view is recreated.
 */
package com.lornenex.communicator.ui.widget

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.SearchView
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.incident.selection.IncidentFilterViewModel
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.extension.getEditText
import com.lornenex.core.fragment.CoreFragment
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.view.setVisible
import com.google.android.material.button.MaterialButtonToggleGroup
import java.lang.ref.WeakReference

class IncidentsFilter(
    fragment: CoreFragment,
    private val viewModel: IncidentFilterViewModel
) : SearchView.OnQueryTextListener {

    /**
     * Held weakly so this filter does not keep the fragment alive.
     */
    private val hostRef = WeakReference(fragment)

    private var searchBar: SearchView? = null
    private var toggleLayout: MaterialButtonToggleGroup? = null
    private var filterLayout: ViewGroup? = null
    private var allowToggles = true

    val queryText get() = viewModel.queryTextLive.value ?: ""

    // 0 = all, 1 = emergency, 2 = operations
    val toggleId get() = viewModel.toggleIdLive.value ?: 0

    /**
     * Returns without change if the fragment has been collected or has no view yet; the search bar
     * and toggle group are optional, and each is skipped when its id is missing.
     */
    fun configure(@IdRes filterContainerId: Int, allowToggles: Boolean = true) {
        val fragment = hostRef.get() ?: return
        val filterContainer = fragment.view?.findViewById<ViewGroup>(filterContainerId) ?: return
        filterLayout = filterContainer

        this.allowToggles = allowToggles
        searchBar = filterContainer.findViewById(R.id.search_widget)
        toggleLayout = filterContainer.findViewById(R.id.toggle_layout)

        searchBar?.apply {
            // Set before the listener is attached, so restoring the stored text does not echo back
            // into the view model.
            setQuery(queryText, false)
            setOnQueryTextListener(this@IncidentsFilter)
            findViewById<View?>(R.id.search_close_btn)?.setOnClickListener {
                setQuery("", true)
                dismissKeyboard()
            }
        }

        toggleLayout?.apply {
            this.setVisible(allowToggles)
            // Example: a stored toggleId of 2 checks toggle_operations; any value other than 1 or
            // 2 falls back to toggle_all.
            check(when (toggleId) {
                1 -> R.id.toggle_emergency
                2 -> R.id.toggle_operations
                else -> R.id.toggle_all
            })
            addOnButtonCheckedListener { group, checkedId, isChecked ->
                if (!isChecked && group.checkedButtonId == View.NO_ID) {
                    group.check(checkedId)
                }
                // Only the newly checked button writes to the view model, so the uncheck event of
                // the previous button is ignored.
                if (isChecked) {
                    dismissKeyboard()
                    viewModel.toggleIdLive.value = when (checkedId) {
                        R.id.toggle_emergency -> 1
                        R.id.toggle_operations -> 2
                        else -> 0
                    }
                }
            }
        }
    }

    fun dismissKeyboard() {
        searchBar?.apply {
            clearFocus()
            getEditText()?.let { ViewUtil.hideSoftKeyboard(it) }
        }
        ViewUtil.hideSoftKeyboard(hostRef.get())
    }

    /**
     * Lets go of the views; configure must run again with the fragment's new view before the
     * views respond.
     */
    fun destroy() {
        filterLayout = null
        searchBar = null
        toggleLayout = null
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        ViewUtil.hideSoftKeyboard(hostRef.get())
        // Returning false keeps the SearchView's default submit handling; the query is already
        // stored by onQueryTextChange.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.queryTextLive.value = newText ?: ""
        return false
    }

    companion object {
        private val logger = AppLogger.get(this)
    }
}
