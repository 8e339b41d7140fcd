/*
 * Shows one search's details inside a hosted fragment and offers a menu action that opens a
 * preview screen; an accepted preview result is passed back to this activity's caller. onCreate
 * hands the launch extras to the view model, which supplies the search id used to create the
 * fragment. The preview action is visible only when the launch extras carry a non-empty search id.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.core.connectivity.ConnectionFragment

class SearchDetailsActivity : BaseAuthenticatedActivity() {

    private lateinit var fragment: SearchDetailsFragment
    private lateinit var viewModel: SearchDetailsViewModel

    // Passes an accepted preview result back to the caller and closes this screen.
    private val resultChildSearch: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_details)
        ToolbarBuilder().title(R.string.search_details).build(this)
        ConnectionFragment.Builder().build(this)

        viewModel = getViewModel(SearchDetailsViewModel::class.java)
        // Launching without extras still gives the view model a bundle, just an empty one.
        viewModel.onCreate(intent.extras ?: Bundle())

        fragment = SearchDetailsFragment.newInstance(
            id = viewModel.searchId
        )
        addFragment(R.id.primary_content_layout, fragment)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.activity_search_details_menu, menu)
        val searchId = SelectSearchesActivity.IntentBuilder.getSearchId(intent.extras)
        // isNullOrEmpty hides the action both when the id is missing and when it is an empty
        // string; findItem returns null if the inflated menu lacks the item, and the ?. then skips
        // it.
        menu.findItem(R.id.preview_results)?.isVisible = searchId.isNullOrEmpty().not()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.preview_results -> {
                resultChildSearch.launch(
                    SelectSearchesActivity.IntentBuilder.previewIntent(
                        activity = this,
                    )
                )
                return true
            }
        }
        // Items not handled above, such as toolbar navigation, go to the base class.
        return super.onOptionsItemSelected(item)
    }
}
