/*
 * Shows a chat's participants in a swipeable list and lets the user remove one, or offer to delete
 * the channel when a participant can't be removed. onAttach must run first: it takes the
 * participants view model from the parent, the chat view model from the activity and a connection
 * view model, all of which the view setup reads. onCreateView builds the adapter and its
 * callbacks, then observes busy, error, toast, recipient and connection LiveData. Whenever the
 * fragment resumes or the connection changes while online, contacts are loaded and the paged list
 * goes to the adapter; recipient changes also refresh the count and the read-receipts label.
 */
package com.lornenex.communicator.ui.chat

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.domain.chat.groupChannel
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.RecipientList
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.contacts.ContactDetailsActivity
import com.lornenex.communicator.ui.core.SelectableContact
import com.lornenex.communicator.util.DialogUtil
import com.lornenex.communicator.util.ViewMode
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.recyclerview.HideOnScroll
import com.lornenex.core.connectivity.ConnectionFragment
import com.lornenex.core.livedata.Event
import javax.inject.Inject

class ChatParticipantsFragment : BaseFragment() {
  private lateinit var listView: RecyclerView
  private lateinit var textCountView: TextView
  private lateinit var readReceiptsView: TextView
  private lateinit var progressView: View
  private lateinit var adapter: ChatParticipantsAdapter
  private lateinit var viewModel: ChatParticipantsViewModel
  private lateinit var sharedViewModel: ChatSharedViewModel
  private lateinit var networkViewModel: ConnectionFragment.ConnectionViewModel

  @Inject
  lateinit var session: Session

  /**
   * The host, either the activity or the parent fragment, must implement this, or onAttach throws.
   */
  interface OnChatParticipantsListener {
    fun onSelectFromContactsClick()
    fun onSelectFromGroupsClick()
  }

  var listener: OnChatParticipantsListener? = null

  /**
   * Only valid after onCreateView has created the adapter; before that, the lateinit access
   * throws.
   */
  fun setViewMode(viewMode: ViewMode) {
    adapter.viewMode = viewMode
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The participants view model comes from the parent's scope, so its state is shared with it;
    // the chat view model is the activity's, like the other chat screens'. The connection view
    // model is scoped to this fragment.
    viewModel = getParentViewModel(ChatParticipantsViewModel::class.java)
    sharedViewModel = getViewModel(ChatSharedViewModel::class.java, true)
    networkViewModel =
      getViewModel(ConnectionFragment.ConnectionViewModel::class.java)
    // The activity is checked before the parent fragment, so an activity that implements the
    // interface wins even when the parent does too.
    val parent = parentFragment
    listener = if (context is OnChatParticipantsListener) {
      context
    } else if (parent is OnChatParticipantsListener) {
      parent
    } else {
      throw ClassCastException(
        context.toString() + " must implement " + OnChatParticipantsListener::class.java.simpleName
      )
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.fragment_chat_participants, container, false)
    val context = requireActivity()
    progressView = view.findViewById(R.id.progress_overlay)
    textCountView = view.findViewById(R.id.text_count)
    readReceiptsView = view.findViewById(R.id.read_receipts_status)
    adapter = ChatParticipantsAdapter(context)
    adapter.clickListener = object : ChatParticipantsAdapter.ItemClickListener {
      // The disclosure shows only for a ContactRecipient tag with an id; a null item or any other
      // tag gives false.
      override fun showDisclosure(itemView: SelectableContact?): Boolean {
        val contact = itemView?.tag as? ContactRecipient
        return contact?.hasId() ?: false
      }

      override fun onDisclosureClick(itemView: SelectableContact?) {
        val contact = itemView?.tag as? ContactRecipient ?: return
        startActivity(ContactDetailsActivity.intentWithContact(context, contact))
      }

      override fun onRemove(itemView: SelectableContact?) {
        if (itemView == null) {
          return
        }
        adapter.closeAllItems()
        // An enabled row marks a removable participant.
        if (itemView.isEnabled) {
          viewModel.removeContact(itemView)
        } else {
          // a participant that can't be removed: offer to delete the whole channel
          showDeleteDialog()
        }
      }

      override fun onClick(itemView: SelectableContact?) {
      }

      override fun onDelete(itemView: SelectableContact?) {
      }

      override fun onRequired(itemView: SelectableContact?) {
      }
    }
    // This already reads the view model, which is why onAttach has to have set it.
    showReadReceiptsStatus()

    listView = view.findViewById(R.id.recipients_list)
    listView.layoutManager = LinearLayoutManager(context)
    listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    listView.adapter = adapter
    // The add button lives in the parent's layout, so hide-on-scroll is wired only when the parent
    // view exists and contains it.
    val addToListView: View? = parentFragment?.view?.findViewById(R.id.menu_add_recipient)
    if (addToListView != null) {
      HideOnScroll.addListener(listView, addToListView)
    }
    // onBusy, onError and showToast each return early on null values.
    viewModel.isBusyLive.observe(viewLifecycleOwner, Observer { isBusy: Boolean? ->
      onBusy(isBusy)
    })
    viewModel.errorLive.observe(viewLifecycleOwner, Observer { errorEvent: Event<Throwable> ->
      onError(errorEvent.ifNotHandled)
    })
    viewModel.toastLive.observe(viewLifecycleOwner, Observer({ toastEvent: Event<String?> ->
      showToast(toastEvent.ifNotHandled)
    })
    )
    viewModel.recipientsLive.observe(viewLifecycleOwner,
      Observer<RecipientList> { onRecipientsChanged() })
    networkViewModel.connectionLive.observe(viewLifecycleOwner,
      Observer { onConnectionChanged() }
    )
    return view
  }

  /**
   * This reloads on every resume while online; the connection observer covers going back online
   * later.
   */
  override fun onResume() {
    super.onResume()
    if (networkViewModel.isConnected) {
      loadRecipients()
    }
  }

  private fun loadRecipients() {
    // TextUtils.isEmpty is true for both null and empty, so no load happens without a key.
    if (!TextUtils.isEmpty(viewModel.recipientsKey)) {
      viewModel.loadContacts()
      // Pushes the current paged list right away instead of waiting for the recipients LiveData.
      onRecipientsChanged()
    }
  }

  private fun onBusy(isBusy: Boolean?) {
    if (isBusy == null) return
    logger.d("onBusy: $isBusy")
    // The overlay covers only an empty or one-row list: busy with dataSize 5 keeps the rows
    // visible, while busy with dataSize 1 shows it.
    val showProgress = isBusy && adapter.dataSize <= 1
    ViewUtil.setVisibility(progressView, showProgress)
  }

  private fun onRecipientsChanged() {
    // The list is submitted before the null check, so the adapter updates even when recipients is
    // null.
    adapter.submitList(viewModel.pagedContacts)
    val recipients = viewModel.recipients ?: return
    showReadReceiptsStatus()
    textCountView.setText(recipients.totalContacts.toString())
    // For example, maxContacts 10 with totalContacts 1 hides the count and totalContacts 3 shows
    // it; maxContacts 0 always hides it.
    val showCount =
      recipients.maxContacts > 0 && recipients.totalContacts > 1
    ViewUtil.setVisibility(textCountView, showCount)
  }

  private fun onConnectionChanged() {
    if (networkViewModel.isConnected) {
      loadRecipients()
    }
  }

  private fun onError(error: Throwable?) {
    // The dialog needs an attached activity.
    if (!isAdded || isDetached) return
    if (error != null) {
      DialogUtil.create(
        activity, R.string.network_error_title,
        R.string.chat_error_getallcontacts_message,
        DialogUtil.DialogType.RetryCancel
      ) { dialog: DialogInterface?, which: Int ->
        if (which == DialogInterface.BUTTON_POSITIVE) {
          viewModel.resolveParticipants()
        } else {
          viewModel.loadContacts()
        }
      }.show()
    }
  }

  private fun showToast(message: String?) {
    val context = activity ?: return
    if (message == null) return
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
  }

  fun showReadReceiptsStatus() {
    // A chat whose maxChatSize equals SMALL_CHAT_MAX still counts as small and shows read receipts
    // as enabled.
    if (viewModel.maxChatSize <= SendBirdChatProvider.SMALL_CHAT_MAX) {
      readReceiptsView.text = getString(R.string.chat_read_receipts_enabled)
    } else {
      readReceiptsView.text = getString(R.string.chat_read_receipts_disabled)
    }
  }

  private fun showDeleteDialog() {
    // No dialog appears without a selected channel or when it has no group channel.
    val selectedChannel = sharedViewModel.selectedChannel ?: return
    val currentGroupChannel = selectedChannel.groupChannel ?: return
    DialogUtil.create(
      context, R.string.chat_delete_title, R.string.chat_delete_message,
      DialogUtil.DialogType.OkCancel
    ) { dialog: DialogInterface?, which: Int ->
      if (which == DialogInterface.BUTTON_POSITIVE) {
        // Passing the participants' busy LiveData lets the deletion's progress feed onBusy here.
        sharedViewModel.deleteChannel(currentGroupChannel, viewModel.isBusyLive)
      }
    }.show()
  }

  fun setEnabled(isEnabled: Boolean) {
    // Only disabling has an effect, clearing the list's touch listener; passing true leaves the
    // list unchanged.
    if (!isEnabled) listView.setOnTouchListener(null)
  }
}
