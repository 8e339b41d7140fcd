/*
 * Shows a SearchEditFragment for one search, titled with the search name from the launching intent
 * or a default title. The intent extras go to SearchEditViewModel.onCreate, and the id it reads is
 * passed on to the fragment.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment

class SearchEditActivity : BaseAuthenticatedActivity() {

    private lateinit var viewModel: SearchEditViewModel
    private lateinit var fragment: SearchEditFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_edit)
        // IntentBuilder always writes the name extra, but a null name reads back as null here and
        // falls back to the default title.
        val title = intent.getStringExtra(ARGS_SEARCH_NAME) ?: getString(R.string.activity_title_search_details)
        ToolbarBuilder().title(title).build(this)
        ConnectionFragment.Builder().build(this)

        viewModel = getViewModel()
        // An intent without extras becomes an empty Bundle, which leaves searchId null.
        viewModel.onCreate(intent.extras ?: Bundle())

        fragment = SearchEditFragment.newInstance(viewModel.searchId)
        addFragment(R.id.primary_content_layout, fragment)
    }

    class IntentBuilder {
        private var id: String? = null
        private var name: String? = null

        fun id(id: String?): IntentBuilder {
            this.id = id
            return this
        }

        fun name(name: String?): IntentBuilder {
            this.name = name
            return this
        }

        /**
         * Both extras are written under the companion keys even when null, and the activity and
         * its view model read them back with those keys.
         */
        fun build(context: Context): Intent {
            val intent = Intent(context, SearchEditActivity::class.java)
            intent.putExtra(ARGS_SEARCH_ID, id)
            intent.putExtra(ARGS_SEARCH_NAME, name)
            return intent
        }
    }

    companion object {
        const val ARGS_SEARCH_ID = "SEARCH_ID"
        const val ARGS_SEARCH_NAME = "SEARCH_NAME"
    }
}
