/*
 * Shows and edits one chat channel: its name, participants, translation state and the hide, leave
 * and delete actions. onAttach obtains three view models. onCreateView then binds the channel
 * selected in the shared view model when its id matches the navigation argument, or pops back to
 * the channel list when nothing is selected, and then wires the widgets and subscribes to live
 * data before listening starts. Resume, connection, recipient and channel events all lead into
 * refresh, which reapplies the policy to name editing, the add-recipient menu and the participant
 * view mode. Both pickers share one activity-result launcher that stashes the recipient list first
 * and restores it if the picker does not return OK.
 */
package com.lornenex.communicator.ui.chat

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavDirections
import com.lornenex.communicator.R
import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.chat.groupChannel
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.service.chat.SendBirdConnection
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity
import com.lornenex.communicator.ui.contacts.selection.SelectGroupsActivity
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.ui.translation.TranslationViewHolder
import com.lornenex.communicator.ui.widget.DataItemView
import com.lornenex.communicator.util.DialogUtil
import com.lornenex.communicator.util.ViewMode
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.communicator.util.extension.viewMode
import com.lornenex.core.logger.AppLogger
import com.github.clans.fab.FloatingActionMenu
import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Acts as the participants fragment's listener through onSelectFromContactsClick and
 * onSelectFromGroupsClick, which open the contact and group pickers.
 */
class ChatDetailsFragment : BaseFragment(), ChatParticipantsFragment.OnChatParticipantsListener {
  @Inject lateinit var translationHelper: TranslationHelper
  @Inject lateinit var session: Session

  /**
   * Assigned in onAttach; onCreateView reads all three view models, so any access before attach
   * throws.
   */
  lateinit var viewModel: ChatDetailsViewModel
  lateinit var participantsViewModel: ChatParticipantsViewModel
  lateinit var sharedViewModel : ChatSharedViewModel

  lateinit var handler: Handler
  lateinit var attributionView: View
  lateinit var chatNameView: DataItemView
  lateinit var progressView: ProgressBar
  lateinit var fabMenu: FloatingActionMenu

  /**
   * Parsed lazily on first use; with no arguments an empty Bundle is used, so channelId falls back
   * to the placeholder in Args.
   */
  val args: Args by lazy { Args(arguments ?: Bundle()) }
  private var optionsMenu: Menu? = null

  /**
   * Resolved once from the child fragment manager; because lazy caches its first result, a null
   * here stays null for this instance.
   */
  private val participantsFragment: ChatParticipantsFragment? by lazy {
    childFragmentManager.findFragmentById(R.id.chat_participants) as? ChatParticipantsFragment
  }

  /**
   * Each read has a side effect: for channels not owned by me it also asks translationHelper to
   * check its cache. Every call to refresh, updateMenu and saveChannelName therefore repeats that
   * check.
   */
  private val channelModel: ChannelModel?
    get() = viewModel.channelModel?.also { model ->
      if (!model.isOwnedByMe) {
        translationHelper.checkCache(model)
      }
    }

  /**
   * Shared by the first translation attempt and the retry that translationHelper.onError may run.
   * It casts to ChannelModel, which holds because translate is only given channel models here.
   */
  private val onSuccess = Consumer<Translatable> {
    getTranslationViewHolder(it)?.bindTranslatable(translationHelper, true)
    refreshTranslationStatus(it as ChannelModel)
    showBusy(false)
  }

  /**
   * Registered as a field so that it exists before the fragment is created. RESULT_OK reloads
   * participants; any other code, including a cancel, restores the list stashed before launch.
   */
  private val resultSelect = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    when {
      result.resultCode == Activity.RESULT_OK -> viewModel.updateParticipants(false)
      else -> participantsViewModel.restoreStashedRecipientList()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    sharedViewModel = getViewModel(ChatSharedViewModel::class.java, true)
    participantsViewModel = getViewModel(ChatParticipantsViewModel::class.java, false)
    viewModel = getViewModel(ChatDetailsViewModel::class.java, false)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_chat_details, container, false)

    // Main-thread handler for the delayed unwind in onResume; onDestroyView clears its pending
    // callbacks.
    handler = Handler(Looper.getMainLooper())

    chatNameView = view.findViewById(R.id.chat_name)
    progressView = view.findViewById(R.id.progress_bar)
    attributionView = view.findViewById(R.id.translation_attribution)
    fabMenu = view.findViewById(R.id.menu_add_recipient)

    setHasOptionsMenu(true)

    val channelId = args.channelId
    val selectedChannel = sharedViewModel.selectedChannel

    // The elvis branch runs only when selectedChannel is null, because apply returns its receiver.
    // A selected channel with a different id leaves channelModel unset without finishing.
    selectedChannel?.apply {
      when(id) {
        channelId -> viewModel.channelModel = this
      }
    } ?: run {
      if (!isFinishing)
        finish()
    }

    // Super channels allow more participants
    participantsViewModel.maxChatSize = channelModel?.groupChannel?.run { if (isSuper) SendBirdChatProvider.LARGE_CHAT_MAX else SendBirdChatProvider.SMALL_CHAT_MAX } ?: SendBirdChatProvider.SMALL_CHAT_MAX

    participantsFragment?.showReadReceiptsStatus()

    with(chatNameView.editTextView) {
      setSingleLine(true)
      setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_NAME_LENGTH)))
      imeOptions = EditorInfo.IME_ACTION_DONE
      // Accepts either the IME Done action or an Enter key-down and consumes the event. The toast
      // appears even when saveChannelName ignores the text (empty, unchanged, or not owned).
      setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_DOWN
                        && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
          // The predicate strips leading and trailing spaces and control characters, the same set
          // that String.trim() removes.
          saveChannelName((v as EditText).text.toString().trim { it <= ' ' })
          Toast.makeText(v.context, R.string.chat_name_updated, Toast.LENGTH_SHORT).show()
          ViewUtil.hideSoftKeyboard(v)
          true
        } else {
          false
        }
      }
    }

    with(fabMenu) {
      setClosedOnTouchOutside(true)
      viewMode = 1
      setIconAnimated(false)
      setOnMenuButtonClickListener {
        onSelectFromContactsClick()
      }

      // Starts hidden; refresh reveals it according to the UPDATE policy only once participants
      // have loaded.
      ViewUtil.setVisibility(fabMenu, false)
    }

    with(participantsViewModel) {
      recipientsLive.observe(viewLifecycleOwner) { onRecipientsChanged() }
      removedContactLive.observe(viewLifecycleOwner) { contact -> onRemovedContact(contact) }
    }

    with(viewModel) {
      // Hands the selected channel and the other view models over before the observers below are
      // registered. startListening runs last, after every observer exists.
      onCreate(sharedViewModel, participantsViewModel, selectedChannel)
      promptEmptyLive.observe(viewLifecycleOwner) { showEmptyChatDialog(it) }
      toastResLive.observe(viewLifecycleOwner) { showToast(it) }
      channelModelLive.observe(viewLifecycleOwner)  { onChannelChanged() }
      isBusyLive.observe(viewLifecycleOwner) { showBusy(it) }
    }

    with(sharedViewModel) {
      chatConnection.observe(viewLifecycleOwner) { onChatConnection(it) }
      channelRemovedLive.observe(viewLifecycleOwner) { onChannelRemoved(it) }
      channelNotAvailableLive.observe(viewLifecycleOwner) { onChannelNotAvailable(it)}
    }
    viewModel.startListening()

    return view
  }

    /**
     * ChatSharedViewModel.channelRemoveConfirmed is companion-level state, visible to every
     * instance. A matching id posts the unwind through the handler 100 ms later and skips refresh;
     * if the view is destroyed before then, the post is dropped.
     */
    override fun onResume() {
        super.onResume()

        // This is the case where we are returning back to this fragment after the channel
        // has been deleted in another view. This way we nicely unwind back to the channel list.
        ChatSharedViewModel.channelRemoveConfirmed?.let { channelId ->
            if (channelId == viewModel.channelId) {
                handler.postDelayed({ onChannelRemoved(channelId) }, 100L)
                return
            }
        }

        refresh()
    }

    override fun onDestroyView() {
        // Clearing the handler keeps a pending onChannelRemoved from running against a destroyed
        // view.
        handler.removeCallbacksAndMessages(null)
        ViewUtil.hideSoftKeyboard(activity as? Activity?)

        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.chat_details_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // Kept so that updateMenu can change item visibility later; until this runs, updateMenu
        // does nothing.
        optionsMenu = menu
        updateMenu(channelModel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // groupChannel is captured when the item is selected, so the leave and hide dialogs act on
        // that channel even if the model changes while they are open. checkNotNull below throws
        // IllegalStateException if no channel is bound.
        val model = channelModel
        val groupChannel = model?.groupChannel
        val busyLive = viewModel.isBusyLive

        return when (item.itemId) {
            android.R.id.home -> {
                // Home saves a pending name edit before unwinding, the same way the Done key
                // would.
                saveChannelName(chatNameView.editTextView.text.toString().trim { it <= ' ' })
                finish()
                return true
            }
            R.id.menu_translate_id -> {
                translate(checkNotNull(channelModel))
                return true
            }
            R.id.delete_channel -> {
                showDeleteDialog(false)
                return true
            }
            R.id.leave_channel -> {
                DialogUtil.create(context, R.string.chat_leave_title, R.string.chat_leave_message, DialogUtil.DialogType.OkCancel) { _, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE)
                        sharedViewModel.leaveChannel(groupChannel, busyLive)
                }.show()
                return true
            }
            R.id.hide_channel -> {
                DialogUtil.create(context, R.string.chat_hide_title, R.string.chat_hide_message, DialogUtil.DialogType.OkCancel) { _, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE)
                        sharedViewModel.hideChannel(groupChannel, busyLive)
                }.show()
                return true
            }
            else ->           return super.onOptionsItemSelected(item)
        }
    }

  /**
   * A null status is ignored. Only OPEN refreshes the screen and reloads participants from the
   * model with true; other statuses do nothing.
   */
  private fun onChatConnection(status: SendBirdConnection.Status?) {
      if (status == null) {
          return
      }
      if (status == SendBirdConnection.Status.OPEN) {
          refresh()
          viewModel.loadParticipantsFromModel(true)
      }
  }

  private val isFinishing: Boolean
    get() = activity?.isFinishing ?: true

  private fun finish() {
     // Pops to the channel list through the shared view model instead of finishing the activity.
     sharedViewModel.popToChannels(this)
  }

  private fun updateMenu(model: ChannelModel?) {
    if (optionsMenu == null) {
      return
    }

    optionsMenu?.run {
      if (model == null) {
        translationHelper.removeMenuItem(this)
        this.findItem(R.id.hide_channel)?.apply { isVisible = false }
        this.findItem(R.id.leave_channel)?.apply { isVisible = false }
        this.findItem(R.id.delete_channel)?.apply { isVisible = false }
      } else {
        this.findItem(R.id.hide_channel)?.apply { isVisible = policy.isPermitted(model, Action.HIDE) }
        this.findItem(R.id.leave_channel)?.apply { isVisible = policy.isPermitted(model, Action.LEAVE) }
        this.findItem(R.id.delete_channel)?.apply { isVisible = policy.isPermitted(model, Action.DELETE) }

        if (!model.isOwnedByMe && translationHelper.permittedToTranslate()) {
          translationHelper.addMenuItem(this, model)
        } else {
          translationHelper.removeMenuItem(this)
        }
      }
    }
  }

  private fun getTranslationViewHolder(model: Translatable?): TranslationViewHolder? {
    return if (model == null) {
      null
    } else {
      TranslationViewHolder.from(attributionView, progressView, model)
    }
  }

    /**
     * Binds with false, whereas onSuccess binds with true. The click listener is reset on each
     * call so that it captures the latest model. Setting the name text overwrites any unsaved edit
     * in the field.
     */
    private fun refreshTranslationStatus(model: ChannelModel) {
        updateMenu(model)
        getTranslationViewHolder(model)?.bindTranslatable(translationHelper, false)
        attributionView.setOnClickListener { translate(model) }

        chatNameView.setText(model.title)
        sharedViewModel.updateTitle(model.title ?: "")
    }

  /**
   * Shows busy, then adds the subscription to disposables. doAfterTerminate hides the spinner
   * after either success or error, and errors go to translationHelper.onError with the holder and
   * onSuccess.
   */
  private fun translate(model: Translatable) {
    showBusy(true)
      getTranslationViewHolder(model)?.let { holder ->
          disposables.add(translationHelper.rxTranslateView(holder).doAfterTerminate { showBusy(false) }.subscribe(onSuccess, Consumer { throwable -> translationHelper.onError(throwable, holder, onSuccess) }))
      }
  }

  /**
   * Only the owner can rename, and only a real change is sent. Example: with title "Team", the
   * name "Team" does nothing, "Team A" calls updateName, and "" returns early.
   */
  private fun saveChannelName(name: String) {
    if (name.isEmpty()) {
      return
    }
    channelModel?.apply {
      if (this.isOwnedByMe && title != name) {
        viewModel.updateName(name)
      }
    }
  }

  private fun refresh() {
    logger.d("refresh")

    // Returns early when no channel is bound. Otherwise the model is written back to
    // sharedViewModel.selectedChannel so that other screens see the latest copy.
    val model = channelModel ?: return
    refreshTranslationStatus(model)
    sharedViewModel.selectedChannel = model
    sharedViewModel.updateTitle(model.title ?: "")

    ViewUtil.toggleEnabled(policy, chatNameView, model, Action.UPDATE)
    // The FAB is toggled only after the first participant load, so it stays hidden until then.
    if (viewModel.didLoadParticipants.get()) {
        ViewUtil.toggleVisibility(policy, fabMenu, model, Action.UPDATE)
    }

    participantsFragment?.setEnabled(policy.isPermitted(model, Action.UPDATE))

    // Owners get an editable name and the EDIT participant mode; everyone else gets a read-only
    // name without suggestions and the VIEW mode.
    if (model.isOwnedByMe) {
      chatNameView.setEditable(true)
      participantsFragment?.setViewMode(ViewMode.EDIT)
    } else {
      chatNameView.setEditable(false)
      participantsFragment?.setViewMode(ViewMode.VIEW)
        chatNameView.setInputTypeNoSuggestion(true)
    }
  }

  private fun onRecipientsChanged() {
    logger.d("onRecipientsChanged")
    refresh()
  }

  private fun onChannelChanged() {
    logger.d("onChannelChanged")
    refresh()
  }

  private fun onRemovedContact(contact: ContactRecipient?) {
    contact?.let {
        // The live value is reset to null before reloading, so a redelivered value, for example
        // after the view is recreated, is not handled twice.
        participantsViewModel.removedContactLive.value = null
        viewModel.updateParticipants(false)
    }
  }

  /**
   * A null value is ignored, so the progress bar keeps its current visibility.
   */
  fun showBusy(isBusy: Boolean?) {
    isBusy?.apply {
      ViewUtil.setVisibility(progressView, this)
    }
  }

    override fun onSelectFromContactsClick() {
        requireActivity().run {
            // Stashed before launch so that resultSelect can restore the list if the picker is
            // cancelled; the picker receives recipientsKey to find the shared list.
            participantsViewModel.stashRecipientList()
            val intent = SelectContactsActivity.IntentBuilder(participantsViewModel.recipientsKey)
                .chatEnabledOnly(true)
                .build(this)
            resultSelect.launch(intent)
        }
    }

    override fun onSelectFromGroupsClick() {
        requireActivity().run {
            participantsViewModel.stashRecipientList()
            val intent = SelectGroupsActivity.IntentBuilder(participantsViewModel.recipientsKey)
                .chatEnabledOnly(true)
                .build(this)
            resultSelect.launch(intent)
        }
    }

  private fun showToast(res: Int?) {
    context?.run {
      // Null and 0 are ignored, because 0 is never a valid resource id.
      if (res != null && res != 0) {
        Toast.makeText(this, res, Toast.LENGTH_LONG).show()
      }
    }
  }

  private fun showEmptyChatDialog(show: Boolean?) {
    val ctx = context ?: return

    when (show) {
      false, null -> return
      true -> {
        // Reset to false before showing, so a redelivered true cannot stack a second prompt. The
        // button labelled cancel reloads participants; the one labelled delete opens the delete
        // confirmation and asks it to reload if cancelled.
        viewModel.promptEmptyLive.value = false
        AlertDialog.Builder(ctx, R.style.AppTheme_AlertDialog)
          .setMessage(R.string.chat_deletion_message)
          .setPositiveButton(R.string.cancel) { _, _ -> viewModel.loadParticipantsFromModel() }
          .setNegativeButton(R.string.delete) { _, _ -> showDeleteDialog(true) }
          .create()
          .show()
      }
    }
  }

  /**
   * reloadOnCancel is true only when this comes from the empty-chat prompt, so cancelling there
   * reloads participants; from the menu, cancel does nothing.
   */
  private fun showDeleteDialog(reloadOnCancel: Boolean) {
    val groupChannel = channelModel?.groupChannel
    DialogUtil.create(context, R.string.chat_delete_title, R.string.chat_delete_message, DialogUtil.DialogType.OkCancel) { _, which ->
      when (which) {
        DialogInterface.BUTTON_POSITIVE -> sharedViewModel.deleteChannel(groupChannel, viewModel.isBusyLive)
        DialogInterface.BUTTON_NEGATIVE -> if (reloadOnCancel) viewModel.loadParticipantsFromModel()
      }
    }.show()
  }

  /**
   * Any non-null id unwinds this screen; it is not compared with the id of the channel shown here.
   */
  private fun onChannelRemoved(channelId: String?) {
    if (channelId == null) {
      return
    }

    finish()
  }

    /**
     * Set on the first dialog and never cleared in this class, so each fragment instance shows the
     * dialog at most once.
     */
    private val showingUnavailableDialog = AtomicBoolean(false)

    private fun onChannelNotAvailable(channelId: String?) {
        if (channelId == null) {
            return
        }
        val ctx = context ?: return
        // Events that arrive while the fragment is not resumed are dropped and not queued.
        if (!isResumed) {
            return
        }

        // Don't show more than one dialog
        if (showingUnavailableDialog.compareAndSet(false, true)) {
            logger.d("onChannelNotAvailable channel=$channelId this=${AppLogger.getHashCode(this)}")
            // Dismissing with OK notifies the shared view model, which reports the removal back
            // through channelRemovedLive.
            DialogUtil.createAndShowOKDialog(ctx, getString(R.string.chat_no_longer_available)) { _, _ ->
                sharedViewModel.notifyChannelRemoved(channelId)
            }
        }
    }

    class Directions(private val navActionId: Int, private val args: Args) : NavDirections {
        /**
         * The convenience constructor always uses the messages-to-details action.
         */
        constructor(channelId: String) : this(R.id.chatMessagesToDetailsFragment, Args(channelId))
        override val actionId get() = navActionId
        override val arguments: Bundle get() = args.bundle
    }

    /**
     * Wraps the navigation Bundle; the same key is used to write it in the constructor and to read
     * it back below.
     */
    class Args(val bundle: Bundle) {
        constructor(channelId: String) : this(
            Bundle().apply { putString(CHANNEL_ID, channelId) }
        )
        companion object {
            const val CHANNEL_ID = "channelId"
        }
        /**
         * Read once when the object is built; a missing key gives this placeholder id.
         */
        val channelId: String = bundle.getString(CHANNEL_ID) ?: "unknown_channel_id"
    }

    companion object {
        /**
         * Character limit enforced by the LengthFilter on the name field.
         */
        private const val MAX_NAME_LENGTH = 100
    }
}
