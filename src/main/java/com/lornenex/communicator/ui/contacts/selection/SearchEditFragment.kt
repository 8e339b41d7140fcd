/*
 * Creates the search edit fragment with the search id in its arguments, and gets its
 * SearchEditViewModel once it is attached to a context.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.content.Context
import android.os.Bundle

import com.lornenex.communicator.ui.base.BaseFragment

class SearchEditFragment : BaseFragment() {

    private lateinit var viewModel: SearchEditViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = getViewModel()
    }

    companion object {
        fun newInstance(id: String? = null): SearchEditFragment {
            val fragment = SearchEditFragment()
            val args = Bundle()
            // Uses the activity's search id key, so the arguments have the same shape as the
            // activity's extras; a null id is stored as null.
            args.putString(SearchEditActivity.ARGS_SEARCH_ID, id)
            fragment.arguments = args
            return fragment
        }
    }
}
