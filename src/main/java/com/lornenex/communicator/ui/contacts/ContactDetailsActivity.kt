/*
 * Shows one contact's details and turns taps on its rows into dial, SMS, email or facility-detail
 * screens. The contact arrives as JSON in the launching intent and is parsed lazily. onCreate
 * builds the adapter first, then observes the view model's busy, error, contact and chat-user
 * LiveData, and finally asks it to fetch the contact. A loaded contact is handed to the adapter,
 * and the chat-user result decides whether the new-chat button is shown.
 */
package com.lornenex.communicator.ui.contacts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.databinding.ActivityContactDetailsBinding
import com.lornenex.communicator.domain.facility.toAsset
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.securables.SecuredFloatingAction
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.chat.ChatSharedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.ErrorHelper
import com.lornenex.handweave.model.User
import com.lornenex.tamarack.model.AssetInformation
import com.lornenex.tamarack.model.ChatUser
import javax.inject.Inject

class ContactDetailsActivity : BaseAuthenticatedActivity() {

    companion object {

        private const val CONTACT_JSON = "CONTACT_JSON"

        @JvmStatic
        fun intentWithContact(activity: Activity, contact: ContactRecipient): Intent {
            val intent = Intent(activity, ContactDetailsActivity::class.java)
            intent.putExtra(CONTACT_JSON, contact.toJson())
            return intent
        }
    }

    /**
     * Parsed on first access; if the extra is missing it is null, so the title falls back to an
     * empty string and fetchContact receives null.
     */
    private val intentContact by lazy {
        val contactJson = this.intent.getStringExtra(CONTACT_JSON)
        if (contactJson != null) {
            ContactRecipient.parseJson(contactJson)
        } else {
            null
        }
    }

    @Inject
    lateinit var config: AppConfig

    private lateinit var binding: ActivityContactDetailsBinding

    private lateinit var toolbar: Toolbar

    private lateinit var viewModel: ContactDetailsViewModel

    private lateinit var adapter: ContactDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContactDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val text = intentContact?.firstNameLastName ?: ""
        // setupView must run before the observers are attached, because onContactDetails writes
        // into the lateinit adapter and an observer can fire as soon as it is attached.
        setupView(text)

        viewModel = getViewModel(ContactDetailsViewModel::class.java)
        viewModel.isBusyLive.observe(this) { onIsBusy(it) }
        viewModel.errorLive.observe(this) { onError(it) }

        // Hook up LiveData updates
        viewModel.contactLive.observe(this) { onContactDetails(it) }
        viewModel.chatUserLive.observe(this) { onChatUser(it) }

        viewModel.fetchContact(intentContact)
    }

    private fun setupView(title: String) {
        // Setup toolbar
        toolbar = ToolbarBuilder().build(this@ContactDetailsActivity)

        adapter = ContactDetailsAdapter(this, binding.linearListView, title)
        // Each listener looks up the row item for the tapped view and ignores the tap when getItem
        // returns null; phone, message and email rows pass the item's text.
        adapter.onPhoneClickListener = View.OnClickListener {
            adapter.getItem(it)?.let { item -> onPhoneClick(item.text) }
        }
        adapter.onMessageClickListener = View.OnClickListener {
            adapter.getItem(it)?.let { item -> onMessageClick(item.text) }
        }
        adapter.onEmailClickListener = View.OnClickListener {
            adapter.getItem(it)?.let { item -> onEmailClick(item.text) }
        }
        // Facility rows act only when the item's data is an AssetInformation; any other data is
        // ignored.
        adapter.onFacilityClickListener = View.OnClickListener {
            (adapter.getItem(it)?.data as? AssetInformation)?.let { info -> onFacilityClick(info) }
        }
        adapter.notifyDataSetChanged()
    }

    private fun onIsBusy(isBusy: Boolean?) {
        // A null busy value leaves the progress bar as it was.
        isBusy?.let { ViewUtil.setVisibility(binding.progressBar, it) }
    }

    private fun onError(error: Throwable?) {
        error ?: return
        // Clearing the value first stops the same error from being shown again when the LiveData
        // redelivers its current value to a new observer.
        viewModel.errorLive.value = null

        ErrorHelper
            .buildErrorSnackbar(ViewUtil.getRootView(this), R.string.contact_details_error, null) {
                // Retry refetches using the contact from the intent, not the loaded one.
                viewModel.fetchContact(intentContact)
            }
            .show()
    }

    private fun onContactDetails(contact: ContactRecipient?) {
        // A null contact is ignored, so the adapter keeps whatever contact it last had.
        if (contact != null) {
            adapter.contact = contact
        }
    }

    private fun getContactId(): Int {
        val contact = viewModel.contactLive.value as? ContactRecipient
        val contactId = contact?.id

        // Prefers the loaded contact's id, then the intent contact's id. For example, loaded id 42
        // gives 42; before loading, intent id 7 gives 7; with neither, the result is -1.
        return contactId ?: intentContact?.id ?: -1
    }

    /**
     * New Chat functionality (compose new chat message)
     */
    private fun onChatUser(chatUser: ChatUser?) {
        // The button is shown only when the policy permits VISIBLE for this button and a chat user
        // exists; otherwise its listener is removed and it is hidden.
        if (policy.isPermitted(SecuredFloatingAction(binding.fabNewChat), Action.VISIBLE) &&
            chatUser != null
        ) {
            binding.fabNewChat.show()
            binding.fabNewChat.setOnClickListener {
                val args = ChatSharedActivity.Args(createChat = true)
                val intent = args.intent(this).apply {
                    // The chat screen receives a one-item list holding the contact id, which is -1
                    // when no id is known.
                    val ids = arrayListOf(getContactId())
                    putIntegerArrayListExtra("CONTACT_IDS", ids)
                }

                startActivity(intent)
            }
        } else {
            binding.fabNewChat.setOnClickListener(null)
            binding.fabNewChat.hide()
        }
    }

    private fun onPhoneClick(phoneNumber: String?) {
        val trimmed = phoneNumber?.trim()
        // Trimming first makes a whitespace-only number invalid: "  " becomes "" and shows the
        // invalid_phone toast.
        if (!TextUtils.isEmpty(trimmed)) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$trimmed"))
            // A null result means no installed app handles the intent, so a toast is shown instead
            // of calling startActivity, which would throw.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                showToast(R.string.no_apps_available)
            }
        } else {
            showToast(R.string.invalid_phone)
        }
    }

    private fun onMessageClick(phoneNumber: String?) {
        val trimmed = phoneNumber?.trim()
        if (!TextUtils.isEmpty(trimmed)) {
            // The smsto: scheme targets a messaging app rather than the dialer.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$trimmed"))
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                showToast(R.string.no_apps_available)
            }
        } else {
            showToast(R.string.invalid_phone)
        }
    }

    private fun onEmailClick(emailAddress: String?) {
        val trimmed = emailAddress?.trim()
        if (!TextUtils.isEmpty(trimmed)) {
            // The address is placed both in the mailto: URI and in EXTRA_EMAIL as a one-item
            // array.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$trimmed"))
                .apply { putExtra(Intent.EXTRA_EMAIL, arrayOf(trimmed)) }
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                showToast(R.string.no_apps_available)
            }
        } else {
            showToast(R.string.invalid_email)
        }
    }

    private fun onFacilityClick(assetInformation: AssetInformation?) {
        // Missing asset info gives an empty id and name. The facility comes from the loaded
        // contact's source User and is null when no contact is loaded or the source is not a User.
        val id = assetInformation?.id ?: ""
        val name = assetInformation?.name ?: ""
        val contact = viewModel.contactLive.value as? ContactRecipient
        val user = contact?.sourceObject as? User
        val facility = user?.facility?.toAsset()

        val args = FacilityDetailsActivity.Args(id, name, facility)
        args.launch(this)
    }

    private fun showToast(@StringRes resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
    }
}
