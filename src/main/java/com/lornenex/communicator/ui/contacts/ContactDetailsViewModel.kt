/*
 * Loads one contact's details from ContactsDataSource on the scheduler's IO transformer and
 * publishes the busy flag, contact, chat user and any error through LiveData for a screen to
 * observe. Callers invoke fetchContact and watch the LiveData fields. Every request is kept in a
 * CompositeDisposable that is cleared with the ViewModel.
 */
package com.lornenex.communicator.ui.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lornenex.communicator.data.ContactsDataSource
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.ChatUser
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ContactDetailsViewModel @Inject constructor(
    private val contactsData: ContactsDataSource,
    private val scheduler: RxScheduler,
    private val analytics: AnalyticsManager
) : ViewModel() {

    companion object {
        private val TAG = AppLogger.buildTag(ContactDetailsViewModel::class.java)
    }

    val isBusyLive = MutableLiveData<Boolean>()
    val contactLive = MutableLiveData<ContactRecipient>()
    val chatUserLive = MutableLiveData<ChatUser>()
    val errorLive = MutableLiveData<Throwable>()

    private val subscriptions = CompositeDisposable()

    override fun onCleared() {
        // Disposes any request still running so its callbacks no longer post to the LiveData
        // fields.
        subscriptions.clear()
        super.onCleared()
    }

    /**
     * A null contact still issues a request, with ids of -1 and an empty external id.
     */
    fun fetchContact(contact: ContactRecipient?) {
        val contactId = contact?.id ?: -1
        val adminId = contact?.adminId ?: -1
        val externalId = contact?.externalId ?: ""
        // The busy flag goes true on subscribe and false after either success or error. postValue
        // lets values be set from whichever thread the callbacks run on.
        val disposable = contactsData.getContactDetails(contactId, adminId, externalId)
            .compose(scheduler.singleIo())
            .doOnSubscribe { isBusyLive.postValue(true) }
            .doAfterTerminate { isBusyLive.postValue(false) }
            .subscribe(
                { contact ->
                    contactLive.postValue(contact)
                    // Here contact is the lambda's result and shadows the parameter. chatUserLive
                    // is left unchanged when the result is null.
                    if (contact != null) chatUserLive.postValue(contact.chatUser)
                },
                { t ->
                    analytics.recordError(TAG, "Error fetching contact details for contactId: ${contact?.id}", t)
                    errorLive.postValue(t)
                }
            )
        subscriptions.add(disposable)
    }
}
