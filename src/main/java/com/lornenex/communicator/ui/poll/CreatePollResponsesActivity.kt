/*
 * Edits the list of poll answers and returns it to the caller as the activity result. The incoming
 * list is read from the intent, given to an adapter that supports drag-to-reorder, and its
 * listener switches the add button and the confirm menu item on or off. Confirming drops blank
 * entries and checks the minimum count before sending the list back. The confirm item exists only
 * after the menu is built, so validity is pushed to the adapter again at that point.
 */
package com.lornenex.communicator.ui.poll

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.recyclerview.ItemTouchHelperAdapter
import com.lornenex.communicator.util.recyclerview.SimpleItemTouchHelperCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton

class CreatePollResponsesActivity : BaseAuthenticatedActivity() {

    private lateinit var adapter: CreatePollResponsesAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var listView: RecyclerView
    private lateinit var addResponseButton: FloatingActionButton
    private var addResponseMenuItem: MenuItem? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poll_responses)
        ToolbarBuilder().title(R.string.create_poll_responses_title).build(this)
        val pollResponses = intent.getStringArrayListExtra("KEY_RESPONSE_LIST") ?: arrayListOf()
        initViews(pollResponses)

    }

    /**
     * The list passed in is changed in place and is the same list the adapter holds.
     */
    private fun initViews(pollResponses: ArrayList<String>) {
        // Removing the first response which we use as hint text.
        if (pollResponses.firstOrNull() == getString(R.string.enter_response_option)) {
            // Only the first element is removed, and only when it equals the hint string.
            pollResponses.remove(getString(R.string.enter_response_option))
        }

        //Setting up the adapter listener to handle the poll responses list.
        adapter = CreatePollResponsesAdapter(this, pollResponses).also {
            it.listener = (object : CreatePollResponsesAdapter.Listener {
                // Reaching the maximum shows a warning dialog and hides the add button. Any other
                // count shows the button again.
                override fun onAddRemove(isMaxResponsesReached: Boolean) {
                    if (isMaxResponsesReached) {
                        showResponsesDialog(R.string.max_poll_responses)
                        addResponseButton.hide()
                    } else {
                        addResponseButton.show()
                    }
                }

                override fun onValidation(isValid: Boolean) {
                    // Before the menu exists this item is null, so validity reports are ignored
                    // until onCreateOptionsMenu runs.
                    addResponseMenuItem?.let { menuItem ->
                        menuItem.isVisible = true
                        menuItem.isEnabled = isValid
                    }
                }
            })
            it.notifyIsValid()
        }
        // Setting up the recycle view.
        listView = findViewById<RecyclerView>(R.id.create_poll_responses_list).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            // Setup the poll responses list for re-ordering.
            val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter as ItemTouchHelperAdapter)
            itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(it)
        }

        // A list that is empty after removing the hint gets one blank entry, so there is always a
        // row to type into.
        if (pollResponses.isEmpty()) {
            adapter.addPollResponse()
        }

        addResponseButton = findViewById<FloatingActionButton>(R.id.add_Response_button).also {
            it.setOnClickListener {
                adapter.addPollResponse()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.add_response_options_menu, menu)
        addResponseMenuItem = menu.findItem(R.id.add_response_menu)
        // Sends validity again so that the new menu item gets its visible and enabled state.
        adapter.notifyIsValid()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add_response_menu) {
            // The result is always passed to super, even after saving.
            savePollResponses()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun savePollResponses() {
        val pollResponse = adapter.pollResponses
        // Blank or whitespace-only answers are dropped before counting. For example, ["Yes", " ",
        // "No"] gives 2 items and is accepted, while ["Yes", ""] gives 1 and shows the minimum
        // dialog.
        val items = pollResponse.filterNot { it.isBlank() }
        if (items.size < MINIMUM_RESPONSES_REQUIRED) {
            showResponsesDialog(R.string.min_poll_responses)
        } else {
            val intent = Intent(this@CreatePollResponsesActivity, CreatePollActivity::class.java).apply {
                // Only the non-blank answers are returned, in their current order.
                putStringArrayListExtra("KEY_RESPONSE_LIST", ArrayList(items))
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun showResponsesDialog(messageId: Int) {
        val builder = AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
        builder.setTitle(messageId)
        builder.setMessage(R.string.poll_responses_err_msg)
        builder.setCancelable(true)
        builder.setPositiveButton(
            R.string.poll_dialog_keep_changes
        ) { dialog, which -> ViewUtil.hideSoftKeyboard(this) }

        // Discarding finishes the activity without calling setResult, so the caller gets the
        // default cancelled result.
        builder.setNegativeButton(R.string.poll_dialog_discard_changes) { dialog, which -> finish() }
        val alertDialog = builder.create()
        alertDialog.show()

    }

    /**
     * Both limits count answers. In this class only the minimum is checked, and it is checked
     * against non-blank entries when saving.
     */
    companion object {
        const val MAXIMUM_RESPONSES_ALLOWED = 5
        const val MINIMUM_RESPONSES_REQUIRED = 2
    }
}
