/*
 * Builds a recipient model from user, server recipient, person, contact, sender-settings and
 * tasklist-user models through a mutable Builder, whose constructors copy whatever names and
 * identifiers each source carries before build() hands the builder to the ContactRecipient
 * constructor. A recipient can carry up to five kinds of identifier: id, credentialId, chat user
 * id, adminId and externalId. identifierEquals, which backs equals, compares the first of these
 * kinds that both sides hold, in a fixed priority order. The companion object parses recipients
 * from JSON, restoring a typed sourceObject where it can, and creates placeholder and chat-member
 * recipients.
 */
package com.lornenex.communicator.domain.recipient

import com.lornenex.communicator.domain.chat.displayName
import com.lornenex.communicator.domain.chat.firstName
import com.lornenex.communicator.domain.chat.lastName
import com.lornenex.communicator.domain.facility.toAssetInformation
import com.lornenex.communicator.domain.toJson
import com.lornenex.core.utility.GsonHelper
import com.lornenex.tamarack.model.AssetInformation
import com.lornenex.tamarack.model.ChatUser
import com.lornenex.tamarack.model.Contact
import com.lornenex.tamarack.model.EmailAddress
import com.lornenex.tamarack.model.Person
import com.lornenex.tamarack.model.PersonName
import com.lornenex.tamarack.model.PhoneNumber
import com.lornenex.tamarack.model.SenderSettings
import com.lornenex.tamarack.model.TasklistUser
import com.google.gson.Gson
import com.sendbird.android.Member
import com.sendbird.android.User
import org.json.JSONObject

class ContactRecipient(builder: Builder) : Recipient {
    class Builder {
        /**
         * Emails and phones come from the user's own lists when those are non-null; only a null
         * list falls back to a single entry from the "email" or "phone" attribute, and otherwise
         * to an empty list. id 0 leaves hasId false, so equality relies on externalId.
         */
        constructor(user: com.lornenex.handweave.model.User) {
            id = 0
            firstName = user.firstName
            lastName = user.lastName
            emails = user.emails?.mapNotNull {
                EmailAddress().address(it.value)
            }?.toMutableList() ?: user.attributes?.get("email")?.let {
                mutableListOf(EmailAddress().address(it))
            } ?: mutableListOf()
            phones = user.phoneNumbers?.mapNotNull {
                PhoneNumber().number(it.value).phoneType(PhoneNumber.PhoneTypeEnum.fromValue(it.type))
            }?.toMutableList() ?: user.attributes?.get("phone")?.let {
                mutableListOf(PhoneNumber().number(it))
            } ?: mutableListOf()
            externalId = user.id
            asset = user.facility?.toAssetInformation()
            sourceObject = user
        }

        /**
         * Only id, names and asset are copied, so emails and phones stay as the builder's empty
         * lists.
         */
        constructor(recipient: com.lornenex.tamarack.model.Recipient) {
            id = recipient.id
            firstName = recipient.firstName
            lastName = recipient.lastName
            asset = recipient.asset
            sourceObject = recipient
        }

        constructor(id: Int?) {
            this.id = id
        }

        constructor(person: Person) {
            id = 0
            person(person)
        }

        /**
         * Emails and phones are appended to the builder's initially empty lists, so a null list on
         * the contact leaves them empty.
         */
        constructor(contact: Contact) {
            id = contact.id
            credentialId = contact.credentialId
            externalId = contact.externalId
            firstName = contact.firstName
            lastName = contact.lastName
            title = contact.title
            asset = contact.asset
            contact.emails?.forEach {
                emails.add(it)
            }
            contact.phones?.forEach {
                phones.add(it)
            }
            chatUser = contact.chatUser
            sourceObject = contact
        }

        constructor(sender: SenderSettings) {
            id = 0
            adminId = sender.id
            externalId = sender.externalId
            // The display name is split at its first space: "Ann Lee Smith" gives first "Ann" and
            // last "Lee Smith". With no space, both calls return the whole string, so "Ann" fills
            // both names.
            firstName = sender.displayName?.substringBefore(' ')
            lastName = sender.displayName?.substringAfter(' ')
            asset = sender.asset
            sender.email?.let { email ->
                val emailAddress = EmailAddress().address(email)
                emails = mutableListOf(emailAddress)
            }
            sourceObject = sender
        }

        constructor(user: TasklistUser) {
            id = 0
            // person() sets sourceObject to the inner person, and the chained call then replaces
            // it with the tasklist user; reversing the order would leave the person.
            person(user.user).sourceObject(user)
        }

        /**
         * A null person clears credentialId, adminId and externalId to null but leaves names and
         * chatUser as they were. A missing name or chatId likewise keeps any earlier value.
         * sourceObject is always overwritten, even with null.
         */
        fun person(person: Person?): Builder {
            credentialId = person?.credentialId
            adminId = person?.id
            externalId = person?.externalId
            person?.name?.let { name ->
                firstName = name.givenName
                lastName = name.familyName
            }
            if (person?.chatId != null) {
                chatUser = ChatUser().id(person.chatId)
            }
            sourceObject = person
            return this
        }

        /**
         * Has no setter and no chained method; each constructor must assign it.
         */
        val id: Int?

        var firstName: String? = null
        fun firstName(value: String?): Builder {
            firstName = value
            return this
        }

        var lastName: String? = null
        fun lastName(value: String?): Builder {
            lastName = value
            return this
        }

        var title: String? = null
        fun title(value: String?): Builder {
            title = value
            return this
        }

        var asset: AssetInformation? = null
        fun asset(value: AssetInformation?): Builder {
            asset = value
            return this
        }

        var emails = mutableListOf<EmailAddress>()
        fun emails(value: MutableList<EmailAddress>): Builder {
            emails = value
            return this
        }

        var phones = mutableListOf<PhoneNumber>()
        fun phones(value: MutableList<PhoneNumber>): Builder {
            phones = value
            return this
        }

        var chatUser: ChatUser? = null
        fun chatUser(value: ChatUser?): Builder {
            chatUser = value
            return this
        }

        var credentialId: Int? = null
        fun credentialId(value: Int?): Builder {
            credentialId = value
            return this
        }

        var adminId: Int? = null
        fun adminId(value: Int?): Builder {
            adminId = value
            return this
        }

        /**
         * Has no chained setter; only the constructors and person() assign it.
         */
        var externalId: String? = null

        var isEmpty: Boolean = false
        fun isEmpty(value: Boolean): Builder {
            isEmpty = value
            return this
        }

        var sourceObject: Any? = null
        fun sourceObject(value: Any?): Builder {
            sourceObject = value
            return this
        }

        /**
         * The constructor takes the builder's emails and phones lists by reference, so later
         * changes through the builder show up in the built recipient.
         */
        fun build() = ContactRecipient(this)
    }

    override var id: Int? = builder.id
    /**
     * Both names null gives ""; otherwise the result is "last, first", as in "Smith, Ann".
     */
    override val name: String
        get() = when {
            firstName == null && lastName == null -> ""
            else -> "$lastName, $firstName"
        }
    val firstNameLastName: String
        get() = when {
            firstName == null && lastName == null -> ""
            else -> "$firstName $lastName"
        }
    var firstName: String? = builder.firstName
    var lastName: String? = builder.lastName
    var title: String? = builder.title
    var asset: AssetInformation? = builder.asset
    var emails: MutableList<EmailAddress>? = builder.emails
    var phones: MutableList<PhoneNumber>? = builder.phones
    var chatUser: ChatUser? = builder.chatUser
    var credentialId: Int? = builder.credentialId
    var adminId: Int? = builder.adminId
    var externalId: String? = builder.externalId
    var isEmpty: Boolean = builder.isEmpty
    var sourceObject: Any? = builder.sourceObject

    /**
     * The credential id as decimal text; fromMember parses a chat user's id back into credentialId
     * the same way.
     */
    val sendBirdId: String?
        get() = credentialId?.toString()

    /**
     * Only a positive id counts, so the 0 that most Builder constructors assign is treated as no
     * id.
     */
    fun hasId(): Boolean = id?.let { it > 0 } == true

    /**
     * The first identifier kind held by both sides decides, and later kinds are never consulted:
     * ids 3 and 4 with the same credentialId compare unequal. When the two share no kind, the
     * result is false.
     */
    fun identifierEquals(other: ContactRecipient?): Boolean = when {
        other == null -> false
        hasId() && other.hasId() -> id == other.id
        hasCredentialId() && other.hasCredentialId() -> credentialId == other.credentialId
        hasChatIdentity() && other.hasChatIdentity() -> chatUser?.id == other.chatUser?.id
        hasAdminId() && other.hasAdminId() -> adminId == other.adminId
        hasExternalId() && other.hasExternalId() -> externalId == other.externalId
        else -> false
    }

    fun hasCredentialId(): Boolean = credentialId != null

    fun hasChatIdentity(): Boolean = !chatUser?.id.isNullOrEmpty()

    /**
     * Checks only that chatUser exists, not that it has an id, unlike hasChatIdentity.
     */
    fun hasSendBirdIdentity(): Boolean = credentialId != null && chatUser != null

    fun hasAdminId(): Boolean = adminId != null

    fun hasExternalId(): Boolean = !externalId.isNullOrEmpty()

    /**
     * adminId is copied only when positive, and a name is set only when lastName is non-null, so a
     * recipient with only a first name yields a nameless person.
     */
    fun toPerson(): Person {
        val person = Person()
        adminId?.let { if (it > 0) person.id(it) }
        lastName?.let { lastName ->
            person.name(PersonName().familyName(lastName).givenName(firstName))
        }
        externalId?.let { person.externalId(it) }
        credentialId?.let { person.credentialId(it) }
        return person
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // The exact class must match, so a subclass instance never equals a ContactRecipient.
        javaClass != other?.javaClass -> false
        else -> identifierEquals(other as? ContactRecipient)
    }

    /**
     * equals matches on whichever identifier both sides hold, so equal recipients may share no
     * field (id 2 and credentialId 7 equals id 0 and credentialId 7); only a constant hash agrees.
     */
    override fun hashCode(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun parseJSON(jsonObject: JSONObject): ContactRecipient {
            // Gson fills the fields straight from the JSON, bypassing Builder, so sourceObject,
            // declared as Any, comes back as Gson's generic maps and lists rather than a model
            // type.
            return Gson().fromJson(
                jsonObject.toString(),
                ContactRecipient::class.java
            )
        }

        @JvmStatic
        fun parseJson(json: String): ContactRecipient? {
            // The result is null when the outer parse yields nothing.
            return GsonHelper.tryParseJson(json, ContactRecipient::class.java)?.also { recipient ->
                // Restores the concrete type of the serialized source object
                recipient.sourceObject?.let { sourceObject ->
                    val objectJson = sourceObject.toJson()
                    GsonHelper.tryParseJson(objectJson, com.lornenex.handweave.model.User::class.java)?.let { user ->
                        if (user.firstName?.isNotEmpty() == true) {
                            recipient.sourceObject = user
                        }
                    }
                    GsonHelper.tryParseJson(objectJson, Person::class.java)?.let { person ->
                        if (person.name?.givenName?.isNotEmpty() == true) {
                            recipient.sourceObject = person
                        }
                    }
                    GsonHelper.tryParseJson(objectJson, Member::class.java)?.let { member ->
                        if (member.userId?.isNotEmpty() == true) {
                            recipient.sourceObject = member
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun fromId(id: Int?): ContactRecipient {
            // A null id throws IllegalStateException from checkNotNull. The result has no names
            // and is flagged isEmpty.
            return Builder(checkNotNull(id)).isEmpty(true).build()
        }

        @JvmStatic
        fun fromMember(sendBirdUser: User): ContactRecipient {
            // A non-numeric user id becomes a null credentialId, which leaves hasCredentialId
            // false and the chat user id null.
            return fromMember(
                sendBirdUser.userId.toIntOrNull(),
                firstName = sendBirdUser.firstName,
                lastName = sendBirdUser.lastName,
                displayName = sendBirdUser.displayName,
                sourceObject = sendBirdUser
            )
        }

        @JvmStatic
        fun fromMember(
            credentialId: Int?,
            firstName: String?,
            lastName: String?,
            displayName: String? = "$lastName, $firstName",
            sourceObject: Any? = null
        ): ContactRecipient = ChatUser()
            .id(credentialId?.toString())
            .firstName(firstName)
            .lastName(lastName)
            .displayName(displayName).let { user ->
                Builder(0)
                    .credentialId(credentialId)
                    .chatUser(user)
                    .firstName(user.firstName)
                    .lastName(user.lastName)
                    .sourceObject(sourceObject)
                    .build()
            }
    }
}
