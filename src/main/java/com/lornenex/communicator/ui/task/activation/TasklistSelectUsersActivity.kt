/*
 * Lets the user assemble a recipient list for one tasklist role from searches, groups and
 * contacts, then hands the list's key back to the caller. onCreate reads the role from the
 * intent's Args for the toolbar title, creates the view model, wires the floating add menu and the
 * paged list, and then observes the view model's LiveData. Each selection or detail screen is
 * opened with the view model's recipientListKey. onResume schedules a delayed refresh on the
 * main-thread handler, and onDestroy clears that handler. Tapping the check icon puts
 * recipientListKey in the result under EXTRA_RECIPIENT_LIST and finishes.
 */
package com.lornenex.communicator.ui.task.activation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast

import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration

import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.ActivityTasklistSelectUsersBinding
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.GroupRecipient
import com.lornenex.communicator.domain.recipient.SearchRecipient
import com.lornenex.communicator.domain.task.TasklistRole
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity
import com.lornenex.communicator.ui.contacts.selection.CombinedRecipientsAdapter
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsActivity
import com.lornenex.communicator.ui.contacts.selection.SelectSearchesActivity
import com.lornenex.communicator.ui.core.FooterViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.core.SelectableItem
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewMode
import com.lornenex.communicator.util.extension.viewMode
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.TasklistV21
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu

class TasklistSelectUsersActivity : BaseAuthenticatedActivity() {

  private lateinit var binding: ActivityTasklistSelectUsersBinding
  private lateinit var adapter: CombinedRecipientsAdapter
  private lateinit var viewModel: TasklistSelectUsersViewModel
  /**
   * Main-looper handler used for the delayed refresh in onResume and for posting removals from the
   * adapter. It is emptied in onDestroy.
   */
  private lateinit var handler: Handler
  /**
   * Lazy, so the intent is parsed on first use, which is the toolbar title in onCreate.
   */
  private val args by lazy { Args.deserializeFrom(intent) }

  override val coordinator: ViewGroup get() = findViewById(R.id.coordinator_layout)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityTasklistSelectUsersBinding.inflate(layoutInflater).apply {
      setContentView(root)
    }
    handler = Handler(Looper.getMainLooper())

    ConnectionFragment.Builder().build(this)
    ToolbarBuilder()
      .title(args.role.selectionTitleId())
      .build(this)

    // The view model is assigned before setupAddMenu and setupListView because both read its
    // fields (allowAddSearch, viewMode).
    viewModel = getViewModel(TasklistSelectUsersViewModel::class.java).onCreate(intent, savedInstanceState)

    setupAddMenu()
    setupListView()

    // ifNotHandled lets each event act once. A null menu id falls through onAddRecipientEvent's
    // when without starting anything.
    viewModel.addItemLive.observe(this) { onAddRecipientEvent(it.ifNotHandled) }
    // Refreshes only when the event value is exactly true. Null or false is ignored.
    viewModel.refreshLive.observe(this) { if (it.ifNotHandled == true) viewModel.refresh() }
    viewModel.listItemsLive.observe(this) { onListItems(it) }
    // A null busy value counts as not busy and hides the progress bar.
    viewModel.isBusyLive.observe(this) { binding.progressBar.setVisible(it == true) }
    viewModel.retryLive.observe(this) { retry(it) }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    viewModel.onSaveState(outState)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    super.onCreateOptionsMenu(menu)
    menuInflater.inflate(R.menu.activity_selected_recipients_menu, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == R.id.check_icon) {
      // Only the key is returned, not the recipients themselves. The caller has to resolve the
      // list from that key.
      setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RECIPIENT_LIST, viewModel.recipientListKey))
      finish()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  override fun onResume() {
    super.onResume()
    // The bar is shown at once, while the refresh starts 500 ms later. After that, isBusyLive
    // controls its visibility.
    binding.progressBar.setVisible(true)
    // Refresh after a short delay
    handler.postDelayed({ viewModel.refresh() }, 500)
  }

  override fun onDestroy() {
    // Drops every pending callback, including a queued refresh or a posted removal, so none of
    // them runs after the activity is gone.
    handler.removeCallbacksAndMessages(null)
    super.onDestroy()
  }

  private fun setupAddMenu() {
    val addMenu: FloatingActionMenu = findViewById(R.id.menu_add_recipient)
    addMenu.setClosedOnTouchOutside(true)
    addMenu.setOnMenuButtonClickListener {
      // The viewModel extension serves as an open/closed flag for the menu: 0 means closed, 1
      // means open. The click toggles based on this flag, not on the menu's own state.
      if (addMenu.viewMode == 0) {
        addMenu.open(true)
        addMenu.viewMode = 1
      } else {
        addMenu.close(true)
        addMenu.viewMode = 0
      }
    }

    // Hidden when the view model disallows searches. Each of the three buttons passes its own view
    // id to onAddRecipientEvent, toggles the menu, and resets the flag to 0 so the next
    // menu-button tap opens it again.
    val addSearchButton = addMenu.findViewById<FloatingActionButton>(R.id.button_add_search)
    addSearchButton.setVisible(viewModel.allowAddSearch)
    addSearchButton.setOnClickListener {
      onAddRecipientEvent(it.id)
      addMenu.toggle(true)
      addMenu.viewMode = 0
    }
    addMenu
      .findViewById<FloatingActionButton>(R.id.button_add_group)
      .setOnClickListener {
        onAddRecipientEvent(it.id)
        addMenu.toggle(true)
        addMenu.viewMode = 0
      }
    addMenu
      .findViewById<FloatingActionButton>(R.id.button_add_contact)
      .setOnClickListener {
        onAddRecipientEvent(it.id)
        addMenu.toggle(true)
        addMenu.viewMode = 0
      }
  }

  private fun setupListView() {
    // The adapter takes its view mode from the view model, and the second constructor argument is
    // passed as null.
    adapter = CombinedRecipientsAdapter(this, null, viewModel.viewMode)
    // Item callbacks are attached only in EDIT or VIEW mode. In any other mode no item listener is
    // set.
    if (adapter.viewMode == ViewMode.EDIT || adapter.viewMode == ViewMode.VIEW) {
      adapter.itemClickListener = (object : CombinedRecipientsAdapter.ItemClickListener {
        override fun showDisclosure(item: SelectableItem?): Boolean = true
        override fun onDisclosureClick(item: SelectableItem?) {
          // Returns if either the item or its tag is null. The tag's type picks the screen, and
          // any other tag type does nothing.
          val recipient = item?.tag ?: return
          when (recipient) {
            is SearchRecipient -> startSearches(item)
            is GroupRecipient -> startGroups(item)
            is ContactRecipient ->
              startActivity(ContactDetailsActivity.intentWithContact(this@TasklistSelectUsersActivity, recipient))
          }
        }
        override fun onClick(item: SelectableItem?) {
        }
        override fun onDelete(item: SelectableItem?) {
          // The removal is posted to the handler rather than run directly inside the adapter
          // callback.
          handler.post { viewModel.remove(item) }
        }
        override fun onRequired(item: SelectableItem?) {
          Toast.makeText(this@TasklistSelectUsersActivity, R.string.required, Toast.LENGTH_SHORT).show()
        }
        override fun onRemove(item: SelectableItem?) {
        }
      })
    }
    // The footer listener is attached only in EDIT mode. The footer model's id, which may be null,
    // is passed to addItem.
    if (adapter.viewMode == ViewMode.EDIT) {
      adapter.footerClickListener = (object : FooterViewHolder.Listener {
        override fun onClick(holder: FooterViewHolder) { viewModel.addItem(holder.model?.id) }
      })
    }
    // When the last loaded item is reached, the view model is asked for the next page.
    adapter.boundaryCallback = (object : PagedList.BoundaryCallback<PagedListItem<SelectableItem>>() {
      override fun onItemAtEndLoaded(itemAtEnd: PagedListItem<SelectableItem>) {
        super.onItemAtEndLoaded(itemAtEnd)
        viewModel.fetchMore()
      }
    })

    binding.listView.apply {
      addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
      adapter = this@TasklistSelectUsersActivity.adapter
    }
  }

  private fun onListItems(items: List<PagedListItem<SelectableItem>>) {
    adapter.submitList(items)
  }

  private fun startSearches(item: SelectableItem) {
    // LOCKED unless the item is unselected and not yet in recipientList. For example, an
    // unselected search already in the list opens LOCKED, while an unselected search not in the
    // list opens SELECTABLE.
    val searchRecipient = item.tag as? SearchRecipient ?: return
    val mode =
      if (!item.isSelected) {
        if (!viewModel.recipientList.contains(searchRecipient)) {
          SelectableItem.ListMode.SELECTABLE
        } else {
          SelectableItem.ListMode.LOCKED
        }
      } else {
        SelectableItem.ListMode.LOCKED
      }

    startActivity(SelectSearchesActivity.IntentBuilder.detailsIntent(this, item, mode))
  }

  private fun startGroups(item: SelectableItem) {
    val groupRecipient = item.tag as? GroupRecipient ?: return
    // Starts as SELECTABLE, and the checks below switch it to LOCKED under the same rules as
    // startSearches. Unlike the search details intent, this builder also carries recipientListKey.
    val builder = SelectGroupsActivity.IntentBuilder(viewModel.recipientListKey)
      .id(item.intId)
      .name(item.name)
      .lockingItemName(item.name)
      .listMode(SelectableItem.ListMode.SELECTABLE)

    if (!item.isSelected) {
      if (viewModel.recipientList.contains(groupRecipient)) {
        builder.listMode(SelectableItem.ListMode.LOCKED)
      }
    } else {
      builder.listMode(SelectableItem.ListMode.LOCKED)
    }

    startActivity(builder.build(this))
  }

  private fun onAddRecipientEvent(menuId: Int?) {
    // Maps the three add-button ids to their selection screens. Any other id does nothing.
    when (menuId) {
      R.id.button_add_search -> startSelectSearchActivity()
      R.id.button_add_group -> startSelectGroupActivity()
      R.id.button_add_contact -> startSelectContactActivity()
    }
  }

  private fun startSelectSearchActivity() {
    // Each selection screen receives the same recipientListKey that this screen returns on
    // confirm.
    val intent = SelectSearchesActivity.IntentBuilder(viewModel.recipientListKey)
      .build(this)
    startActivity(intent)
  }

  private fun startSelectGroupActivity() {
    val intent = SelectGroupsActivity.IntentBuilder(viewModel.recipientListKey)
      .build(this)
    startActivity(intent)
  }

  private fun startSelectContactActivity() {
    val intent = SelectContactsActivity.IntentBuilder(viewModel.recipientListKey)
      .build(this)
    startActivity(intent)
  }

  /**
   * Launch arguments: the tasklist travels as a JSON extra and the role as its string form.
   */
  class Args(
    val tasklist: TasklistV21,
    val role: TasklistRole) : ActivityArgs {

    companion object {
      const val KEY_TASKLIST = "tasklist"
      const val KEY_ROLE = "role"

      @JvmStatic
      fun deserializeFrom(intent: Intent) = Args(
        GsonHelper.tryParseExtra(KEY_TASKLIST, intent, TasklistV21::class.java) ?: TasklistV21(),
        TasklistRole.fromString(intent.getStringExtra(KEY_ROLE)))
    }

    /**
     * Uses the same keys that deserializeFrom reads, so Args written here can be read back on
     * launch.
     */
    override fun intent(activity: Context) =
      Intent(activity, TasklistSelectUsersActivity::class.java)
        .putExtra(KEY_TASKLIST, GsonHelper.toJson(tasklist))
        .putExtra(KEY_ROLE, role.toString())
  }

  companion object {
    /**
     * Result extra key holding the recipientListKey returned from onOptionsItemSelected.
     */
    const val EXTRA_RECIPIENT_LIST = "recipient_list"
  }
}
