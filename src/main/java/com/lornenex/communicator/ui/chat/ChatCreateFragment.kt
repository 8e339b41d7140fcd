/*
 * Screen for creating a new chat: the user types a chat name and picks participants through the
 * contact or group selection activities, and the done menu item then asks ChatCreateViewModel to
 * create the channel. The three view models are fetched in onAttach and are used by every later
 * callback. ChatCreateViewModel drives the busy overlay, error toasts and, once a ChannelModel
 * arrives, the move to the message screen. The recipient list is stashed before each selection
 * launch, then either resolved or restored when the result comes back. The done item is
 * re-evaluated whenever the name text or the recipients change.
 */
package com.lornenex.communicator.ui.chat

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.policies.ChatNotificationPolicy
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsActivity
import com.lornenex.communicator.ui.widget.DataItemView
import com.lornenex.communicator.util.ViewMode
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.extension.viewMode
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu

class ChatCreateFragment : BaseFragment(),
    ChatParticipantsFragment.OnChatParticipantsListener {
    private var doneMenuItem: MenuItem? = null
    lateinit var chatNameView: DataItemView
    lateinit var chatNameEditView: EditText
    lateinit var progressView: View
    lateinit var fabMenu: FloatingActionMenu
    lateinit var addGroupFab: FloatingActionButton
    lateinit var addContactFab: FloatingActionButton
    lateinit var sharedViewModel: ChatSharedViewModel
    lateinit var viewModel: ChatCreateViewModel
    lateinit var participantsViewModel: ChatParticipantsViewModel

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created. RESULT_OK resolves the newly picked participants. Any other
     * result restores the list stashed just before launch, so edits made on a cancelled selection
     * screen are discarded.
     */
    private val resultSelect =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                participantsViewModel.resolveParticipants()
            }
            else {
                participantsViewModel.restoreStashedRecipientList()
            }
        }

    /**
     * Looked up once on first use. lazy caches the result, including null when the layout holds no
     * ChatParticipantsFragment at that id.
     */
    private val participantsFragment: ChatParticipantsFragment? by lazy {
        childFragmentManager.findFragmentById(R.id.chat_participants) as? ChatParticipantsFragment
    }

    /**
     * View models are fetched here so they exist before onViewCreated, the menu callbacks and the
     * result callback use them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        sharedViewModel = getViewModel(ChatSharedViewModel::class.java, true)
        participantsViewModel = getViewModel(ChatParticipantsViewModel::class.java, false)
        viewModel = getViewModel(ChatCreateViewModel::class.java, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Without this flag onCreateOptionsMenu is never called, and the done item would not
        // appear.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_chat_create, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatNameView = view.findViewById(R.id.chat_name)
        chatNameEditView = chatNameView.findViewById(R.id.item_text)
        fabMenu = view.findViewById(R.id.menu_add_recipient)
        addGroupFab = view.findViewById(R.id.button_add_group)
        addContactFab = view.findViewById(R.id.button_add_contact)
        progressView = view.findViewById(R.id.progress_overlay)

        // Bail out if we're missing data
        activity?.intent ?: return

        chatNameEditView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Shows the required-field marker while the name is empty, then rechecks whether the
            // done item may be enabled.
            override fun afterTextChanged(s: Editable) {
                ViewUtil.setVisibility(
                    chatNameView.requiredFieldIndicatorView, TextUtils.isEmpty(
                        s.toString()
                    ), true
                )
                updateMenu()
            }
        })
        // The filter is installed before the prefill so that a name from the intent is also cut to
        // MAX_NAME_LENGTH.
        chatNameEditView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_NAME_LENGTH))
        chatNameView.setText(requireActivity().intent.getStringExtra("ALERT_NAME"))
        val text = chatNameEditView.text
        if (!TextUtils.isEmpty(text)) {
            // Moves the cursor to the end of the prefilled name. An EditText's Editable is a
            // Spannable, so the cast holds.
            Selection.setSelection(text as Spannable, text.length)
        }

        fabMenu.setClosedOnTouchOutside(true)
        // Every FAB handler toggles the menu with animation and resets viewMode to 0.
        fabMenu.setOnMenuButtonClickListener {
            fabMenu.toggle(true)
            fabMenu.viewMode = 0
        }
        addGroupFab.setOnClickListener { view: View? ->
            onSelectFromGroupsClick()
            fabMenu.toggle(true)
            fabMenu.viewMode = 0
        }
        addContactFab.setOnClickListener { view: View? ->
            onSelectFromContactsClick()
            fabMenu.toggle(true)
            fabMenu.viewMode = 0
        }

        // Receives participantsViewModel so both view models work on the same recipients before
        // the observers below attach.
        viewModel.onCreate(requireActivity().intent, participantsViewModel)
        viewModel.isBusyLive.observe(viewLifecycleOwner, { showBusy(it) })
        viewModel.toastResLive.observe(viewLifecycleOwner, { showError(it) })
        viewModel.channelModelLive.observe(viewLifecycleOwner, { showChannel(it) })

        participantsViewModel.recipientsLive.observe(viewLifecycleOwner, { updateMenu() })
        // Only a true value reopens the size dialog, with an extra explanatory preface.
        participantsViewModel.promptSizeLive.observe(viewLifecycleOwner, { showTooManyParticipants(it) })

        if(participantsViewModel.maxChatSize == 0) {
            // No chat size chosen yet, so ask for one
            showChatSizeDialog()
        }

        // Checked after setup. When permission is denied, a toast is shown and the screen closes
        // unless the activity is already finishing.
        if (!viewModel.userIsAllowed(this)) {
            Toast.makeText(requireActivity(), R.string.permission_denied_title, Toast.LENGTH_SHORT)
                .show()
            if (!isFinishing) {
                finish()
            }
        }
    }

    /**
     * Runs on every resume, including the return from a selection activity, so the shared title is
     * reset to this screen's title.
     */
    override fun onResume() {
        super.onResume()
        val title = getString(R.string.title_activity_new_chat_activity)
        sharedViewModel.updateTitle(title)
    }

    override fun onDestroyView() {
        ViewUtil.hideSoftKeyboard(activity)
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.activity_new_chat_menu, menu)
        // Cached for updateMenu. Calls made before the menu exists skip the item through the
        // null-safe access.
        doneMenuItem = menu.findItem(R.id.check_icon)
        updateMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.check_icon) {
            // With no recipients nothing is created, but the click is still reported as handled.
            participantsViewModel.recipients?.let {
                ViewUtil.hideSoftKeyboard(activity)
                viewModel.createChatChannel(
                    chatNameEditView.text.toString(),
                    it.resolvedContacts
                )
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A detached fragment counts as finishing, so finish() is then skipped.
     */
    private val isFinishing: Boolean
        get() = activity?.isFinishing ?: true

    /**
     * Depending on popInclusive, either the host activity closes or the back stack is popped to
     * the channel list.
     */
    private fun finish() {
        if (sharedViewModel.popInclusive) {
            activity?.finish()
        } else {
            sharedViewModel.popToChannels(this)
        }
    }

    override fun onSelectFromContactsClick() {
        // The stash lets resultSelect restore the current list if the selection is cancelled.
        participantsViewModel.stashRecipientList()
        val intent = SelectContactsActivity.IntentBuilder(
            participantsViewModel.recipientsKey
        )
            .chatEnabledOnly(true)
            .build(requireActivity())
        resultSelect.launch(intent)
    }

    override fun onSelectFromGroupsClick() {
        participantsViewModel.stashRecipientList()
        val intent = SelectGroupsActivity.IntentBuilder(
            participantsViewModel.recipientsKey
        )
            .chatEnabledOnly(true)
            .build(requireActivity())
        resultSelect.launch(intent)
    }

    fun showBusy(isBusy: Boolean?) {
        // A null value hides the overlay, the same as false.
        ViewUtil.setVisibility(progressView, isBusy == true)
    }


    /**
     * Forces the participants list into EDIT mode on each call. As an example, two resolved
     * contacts and the name "  Team " (trimmed to "Team") enable done, while one contact or a
     * whitespace-only name disables it. When recipients is null, the item keeps its current state.
     */
    private fun updateMenu() {
        participantsFragment?.setViewMode(ViewMode.EDIT)
        participantsViewModel.recipients?.let{
            // The trim removes every character at or below a space, control characters included,
            // before the emptiness and length tests.
            val enabled = it.resolvedContacts.size >= 2 &&
                    !TextUtils.isEmpty(chatNameEditView.text.toString().trim { it <= ' ' }) &&
                    chatNameEditView.text.toString().trim { it <= ' ' }.length <= MAX_NAME_LENGTH
            doneMenuItem?.isEnabled = enabled
        }
    }

    private fun showTooManyParticipants(promptSize: Boolean?) {
        if(promptSize == true) {
            showChatSizeDialog(getString(R.string.chat_manually_select_recipients))
        }
    }

    private fun showChatSizeDialog(preface: String? = null) {
        // The two button labels show the large and small participant caps. The same large label is
        // reused in the extra policy paragraph.
        val high = getString(R.string.upto_number, SendBirdChatProvider.LARGE_CHAT_MAX)
        val low = getString(R.string.upto_number, SendBirdChatProvider.SMALL_CHAT_MAX)
        // The message is built as the optional preface, a blank line, the standard text, and then
        // the limit paragraph when LARGE is not permitted.
        var message = preface ?: ""

        // Add spacing between intro text and content
        if(message.isNotEmpty()) {
            message += "\n\n"
        }
        message += getString(R.string.participant_message)

        if(!policy.isPermitted(ChatNotificationPolicy.LARGE, Action.ANY)) {
            // Only add the bit about the maximum size if the organization does not allow it.
            message += "\n\n" + getString(R.string.participant_message_additional, high)
        }

        val builder = AlertDialog.Builder(requireActivity(), R.style.AppTheme_AlertDialog)
        // The dialog is not cancelable, so the user must pick a size or cancel. Picking a size
        // sets maxChatSize, which the view model then holds, so the dialog is not reopened by a
        // later onViewCreated. Cancel closes the screen through finish().
        val dialog = builder.setTitle(R.string.number_participants)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(high) { _, _ ->
                participantsViewModel.maxChatSize = SendBirdChatProvider.LARGE_CHAT_MAX
            }
            .setNegativeButton(low) { _, _ ->
                participantsViewModel.maxChatSize = SendBirdChatProvider.SMALL_CHAT_MAX
            }
            .setNeutralButton(R.string.cancel) { dialog, which ->
                finish()
            }.create()
        dialog.show()
    }

    private fun showChannel(model: ChannelModel?) {
        // A null model is ignored, since the LiveData may hold null before any channel exists.
        model ?: return

        val activity = requireActivity()
        // created = true tells the message screen that this channel was just made.
        sharedViewModel.pushMessageFragment(activity, model, created = true)
    }

    private fun showError(@StringRes resourceId: Int?) {
        // A null resource id is ignored, so no empty toast is shown.
        resourceId ?: return

        Toast.makeText(requireActivity(), resourceId, Toast.LENGTH_LONG)
            .show()
    }

    companion object {
        /**
         * The limit is applied both by the input filter and by the done-item check in updateMenu.
         */
        private const val MAX_NAME_LENGTH = 100
    }
}
