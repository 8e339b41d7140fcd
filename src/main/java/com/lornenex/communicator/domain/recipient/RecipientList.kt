/*
 * Holds a recipient selection of contacts, groups and saved searches, with separate required sets
 * and a resolvedContacts list that contact lookups and counts rely on. A Builder gathers ids,
 * members and options, and the constructor turns them into recipient objects through the same add
 * and require methods callers use later. If a list to copy is passed, it then overwrites all of
 * that. Duplicates are detected with identifierEquals, so repeated adds are ignored. Contacts are
 * stored in both the selected list and resolvedContacts, with totalContacts adjusted as they are
 * added. applyTasklist and saveChatContacts load selections from outside data.
 */
package com.lornenex.communicator.domain.recipient

import com.lornenex.communicator.data.ContactRequest
import com.lornenex.communicator.domain.task.TaskExtensions
import com.lornenex.communicator.domain.task.TasklistRole
import com.lornenex.communicator.domain.task.groupsForRole
import com.lornenex.communicator.domain.task.searchesForRole
import com.lornenex.communicator.domain.task.usersForRole
import com.lornenex.communicator.util.extension.addAllDistinct
import com.lornenex.communicator.util.extension.removeDuplicates
import com.lornenex.tamarack.model.TasklistV21
import com.sendbird.android.User
import java.util.UUID

/**
 * Only build() and from() can call the constructor; copy is non-null only on the from() path.
 */
class RecipientList private constructor(builder: Builder, copy: RecipientList? = null) {
    /**
     * Each Builder gets a new random key unless one is passed in.
     */
    class Builder(val key: String = UUID.randomUUID().toString()) {
        var contactIds: ArrayList<Int>? = null
        fun contactIds(value: ArrayList<Int>?) = apply { contactIds = value }

        var senderContactId: Int? = null
        fun senderContactId(value: Int) = apply { senderContactId = value }

        var groupIds: ArrayList<Int>? = null
        fun groupIds(value: ArrayList<Int>?) = apply { groupIds = value }

        var requiredGroupIds: ArrayList<Int>? = null
        fun requiredGroupIds(value: ArrayList<Int>?) = apply { requiredGroupIds = value }

        var searchIds: ArrayList<String>? = null
        fun searchIds(value: ArrayList<String>?) = apply { searchIds = value }

        var members: List<User>? = null
        fun members(value: List<User>) = apply { members = value }

        var requiredMembers: MutableList<User>? = null
        /**
         * The list is created on first use, and every member given here becomes both required and
         * selected during init.
         */
        fun require(value: User) = apply {
            if (requiredMembers == null) {
                requiredMembers = mutableListOf()
            }
            requiredMembers?.add(value)
        }

        var totalContacts = 0
        fun totalContacts(value: Int) = apply { totalContacts = value }

        var maxContacts = 0
        fun maxContacts(value: Int) = apply { maxContacts = value }

        var defaultOptions: ContactRequest = ContactRequest()
        fun defaultOptions(value: ContactRequest) = apply { defaultOptions = value }

        var alternateTitleId: Int? = null
        fun alternateTitleId(value: Int) = apply { alternateTitleId = value }

        fun build() = RecipientList(this)
    }

    private val mutableSelectedContacts = ArrayList<ContactRecipient>()
    private val mutableRequiredContacts = ArrayList<ContactRecipient>()
    private val mutableSelectedGroups = ArrayList<GroupRecipient>()
    private val mutableRequiredGroups = ArrayList<GroupRecipient>()
    private val mutableSelectedSearches = ArrayList<SearchRecipient>()
    val resolvedContacts = ArrayList<ContactRecipient>()

    /**
     * -1 means the builder gave no sender.
     */
    var senderContactId: Int = builder.senderContactId ?: -1
    var key: String = builder.key

    val selectedContacts: List<ContactRecipient>
        get() = mutableSelectedContacts
    val requiredContacts: List<ContactRecipient>
        get() = mutableRequiredContacts
    val selectedGroups: List<GroupRecipient>
        get() = mutableSelectedGroups
    val requiredGroups: List<GroupRecipient>
        get() = mutableRequiredGroups
    val selectedSearches: List<SearchRecipient>
        get() = mutableSelectedSearches
    var maxContacts = 0
    var totalContacts = 0
    var defaultOptions: ContactRequest = ContactRequest()
    var alternateTitleId: Int? = null

    /**
     * Every selected group must have an id, because a null id throws here.
     */
    val groupIds get() = selectedGroups.map { it.id!! }.toMutableList()
    val searchIds get() = selectedSearches.map { it.getAnyId() }.toMutableList()
    /**
     * Returns the ids of selected and required contacts merged, with duplicates removed and
     * contacts without an id skipped. For example, selected ids 3 and 5 and required id 5 give 3
     * and 5.
     */
    val contactIds
        get(): MutableList<Int> {
            val ids = mutableListOf<Int>()
            ids += selectedContacts.filter { it.id != null }.map { it.id!! }
            ids += requiredContacts.filter { it.id != null }.map { it.id!! }.toMutableList()
            ids.removeDuplicates()
            return ids
        }

    /**
     * Required group ids go straight into the list, so duplicates among them are not checked.
     * Required members are added before plain members, so a member listed in both is added once.
     * Each add raises totalContacts, but the builder value assigned below replaces that count.
     */
    init {
        builder.contactIds?.forEach {
            add(ContactRecipient.fromId(it))
        }
        builder.requiredGroupIds?.forEach {
            mutableRequiredGroups.add(GroupRecipient.fromId(it))
        }
        builder.groupIds?.forEach {
            add(GroupRecipient.fromId(it))
        }
        builder.searchIds?.forEach {
            add(SearchRecipient.fromId(it))
        }
        builder.requiredMembers?.forEach {
            require(ContactRecipient.fromMember(it))
        }
        builder.members?.forEach {
            add(ContactRecipient.fromMember(it))
        }
        maxContacts = builder.maxContacts
        totalContacts = builder.totalContacts
        defaultOptions = builder.defaultOptions
        alternateTitleId = builder.alternateTitleId

        // The copy is applied last, so it replaces everything set from the builder.
        copy?.let {
            resetTo(it)
        }
    }

    /**
     * Only selections count, so a list with nothing but required entries still reports empty.
     */
    fun isEmpty(): Boolean {
        return selectedContacts.size + selectedGroups.size + selectedSearches.size == 0
    }

    /**
     * Contact membership is checked against resolvedContacts, not selectedContacts. A contact that
     * is resolved but not selected therefore counts as present, and add skips it.
     */
    operator fun contains(other: ContactRecipient) = get(other) != null
    operator fun contains(other: GroupRecipient) = get(other) != null
    operator fun contains(other: SearchRecipient) = get(other) != null

    fun contactSize(): Int = resolvedContacts.size

    // When insert is set, the contact is placed at the front of the lists
    @JvmOverloads
    fun add(item: ContactRecipient, insert: Boolean = false) {
        // An equal contact already present makes this call do nothing, and the count stays the
        // same.
        if (item !in this) {
            if (insert) {
                mutableSelectedContacts.add(0, item)
                resolvedContacts.add(0, item)
            } else {
                mutableSelectedContacts.add(item)
                resolvedContacts.add(item)
            }

            totalContacts++
        }
    }

    /**
     * If the contact is already selected, it only gains required status here, because add then
     * does nothing.
     */
    fun require(item: ContactRecipient) {
        if (!isRequired(item)) {
            mutableRequiredContacts.add(item)
        }

        add(item)
    }

    /**
     * Removes the stored equal instance, which may be a different object from item. Required
     * status is kept, and the count drops only when a match was found.
     */
    fun remove(item: ContactRecipient) {
        get(item)?.let {
            resolvedContacts.remove(it)
            mutableSelectedContacts.remove(it)
            totalContacts--
        }
    }

    operator fun get(item: ContactRecipient): ContactRecipient? {
        return resolvedContacts.firstOrNull { it.identifierEquals(other = item) }
    }

    operator fun get(item: GroupRecipient): GroupRecipient? {
        return selectedGroups.firstOrNull { it.identifierEquals(group = item) }
    }

    operator fun get(item: SearchRecipient): SearchRecipient? {
        return selectedSearches.firstOrNull { it.identifierEquals(other = item) }
    }

    /**
     * Required groups are left alone, and repeated ids collapse to one entry.
     */
    fun replaceSelectedGroupsIds(groupIds: List<Int>) {
        mutableSelectedGroups.clear()
        groupIds.forEach {
            add(GroupRecipient.fromId(it))
        }
    }

    fun add(item: GroupRecipient) {
        if (!contains(item)) {
            mutableSelectedGroups.add(item)
        }
    }

    fun remove(item: GroupRecipient) {
        get(item)?.let { mutableSelectedGroups.remove(it) }
    }

    fun add(item: SearchRecipient) {
        if (!contains(item)) {
            mutableSelectedSearches.add(item)
        }
    }

    fun remove(item: SearchRecipient) {
        get(item)?.let { mutableSelectedSearches.remove(it) }
    }

    fun isRequired(item: ContactRecipient): Boolean =
        requiredContacts.firstOrNull { it.identifierEquals(item) } != null

    fun isRequired(item: GroupRecipient): Boolean =
        requiredGroups.firstOrNull { it.identifierEquals(item) } != null

    /**
     * Searches are never required.
     */
    fun isRequired(item: SearchRecipient): Boolean = false

    /**
     * Keeps resolvedContacts, the required lists and totalContacts unchanged, so contains still
     * finds contacts that are no longer selected.
     */
    fun clearSelections() {
        mutableSelectedContacts.clear()
        mutableSelectedGroups.clear()
        mutableSelectedSearches.clear()
    }

    /**
     * Rebuilds the selection in contactIds order and skips ids with no matching contact. For
     * example, contacts 1, 2 and 3 with contactIds 3 and 9 select only 3. All given contacts are
     * then resolved, and the count becomes 3.
     */
    fun saveChatContacts(contacts: List<ContactRecipient>, contactIds: List<Int>) {
        resolvedContacts.clear()
        mutableSelectedContacts.clear()
        contactIds.forEach { contactId ->
            contacts.firstOrNull { contact ->
                contact.id == contactId
            }?.let { matchedContact ->
                add(matchedContact)
            }
        }
        // The lists were cleared first, so contacts added through add above are not added a second
        // time here.
        resolvedContacts.addAllDistinct(contacts)
        // Replaces the count that the add calls above had raised.
        totalContacts = contacts.count()
    }

    /**
     * The lists are copied, but their elements are the same objects shared with the source. key
     * and senderContactId are not copied.
     */
    fun resetTo(recipientList: RecipientList) {
        mutableSelectedContacts.clear()
        mutableSelectedGroups.clear()
        mutableRequiredContacts.clear()
        mutableRequiredGroups.clear()
        mutableSelectedSearches.clear()
        resolvedContacts.clear()

        mutableSelectedContacts.addAll(recipientList.selectedContacts)
        mutableSelectedGroups.addAll(recipientList.selectedGroups)
        mutableRequiredContacts.addAll(recipientList.requiredContacts)
        mutableRequiredGroups.addAll(recipientList.requiredGroups)
        mutableSelectedSearches.addAll(recipientList.selectedSearches)
        resolvedContacts.addAll(recipientList.resolvedContacts)
        maxContacts = recipientList.maxContacts
        totalContacts = recipientList.totalContacts
        defaultOptions = recipientList.defaultOptions
        alternateTitleId = recipientList.alternateTitleId
    }

    /**
     * Adds the role's users, searches and groups on top of the current selection rather than
     * replacing it. Entries already present are skipped, and the list itself is returned for
     * chaining.
     */
    fun applyTasklist(tasklist: TasklistV21, role: TasklistRole): RecipientList {
        alternateTitleId = role.selectionTitleId()
        defaultOptions = TaskExtensions.contactOptions(role)

        tasklist.usersForRole(role).map {
            add(ContactRecipient.Builder(it).build())
        }
        tasklist.searchesForRole(role).forEach {
            add(SearchRecipient.fromModel(it))
        }
        tasklist.groupsForRole(role).forEach {
            add(GroupRecipient.fromModel(it))
        }

        return this
    }

    companion object {
        /**
         * The fresh Builder gives the copy a new key and a sender id of -1. Everything else comes
         * from recipientList through resetTo.
         */
        fun from(recipientList: RecipientList): RecipientList {
            return RecipientList(Builder(), recipientList)
        }
    }
}
