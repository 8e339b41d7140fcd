/*
 * Adds helpers to Sendbird channel, user, message and params types, and to the ChannelModel and
 * MessageModel wrappers, that turn SDK objects into display text and classification codes. Channel
 * helpers read the wrapped GroupChannel for unread counts and a member summary. User helpers build
 * first, last and display names and initials from metadata or by splitting the nickname on spaces.
 * Message helpers map each message to a type code, subtype, text, sender and temporary id, which
 * MessageModel reads. Admin join and leave messages can be collapsed into a count, and file params
 * are serialized with Gson to recover their URL or file.
 */
package com.lornenex.communicator.domain.chat

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.lornenex.communicator.R
import com.lornenex.communicator.util.LocaleUtil
import com.lornenex.communicator.util.MediaUtil
import com.lornenex.communicator.util.StringUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.google.common.base.Splitter
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.BaseMessageParams
import com.sendbird.android.FileMessage
import com.sendbird.android.FileMessageParams
import com.sendbird.android.GroupChannel
import com.sendbird.android.User
import com.sendbird.android.UserMessage
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Default limit for collapsedMessage: an auto-event message naming more users than this is
 * replaced by a count.
 */
internal const val ADMIN_MESSAGE_AFFECTED_LIMIT = 10

internal const val FILE_MESSAGE_TYPE = "FILE"

internal const val ADMIN_MESSAGE_TYPE = "ADMM"

internal const val USER_MESSAGE_TYPE = "MESG"

internal const val ADMIN_MESSAGE_AUTO_EVENT_TYPE = "SENDBIRD:AUTO_EVENT_MESSAGE"

private const val FIRST_NAME = "firstName"

private const val LAST_NAME = "lastName"

private const val SPACE = ' '

internal const val LOCATION = "location"

private val logger = AppLogger.get("ChatExtensions")

private val gson = GsonHelper.buildGson(false)

/**
 * A model with no group channel reports zero unread messages.
 */
fun ChannelModel.unreadCount(): Int = groupChannel?.unreadMessageCount ?: 0

val ChannelModel.groupChannel
get() = this.sourceObject

fun ChannelModel.hasUnreadMessages() = unreadCount() > 0

fun ChannelModel.getMemberInfo(context: Context, currentUserId: String?): String? {
	val channel = groupChannel ?: return null
	// The other member's nickname is shown only for a two-person channel whose member list is
	// fully loaded and when the current user is known; otherwise the plural participant count is
	// used.
	return if (channel.memberCount == 2 && channel.members.size == channel.memberCount && currentUserId != null) {
		val otherMember = channel.members.first { it.userId != currentUserId }
		context.getString(R.string.chat_with_other_member, otherMember.nickname)
	} else {
		context.resources.getQuantityString(R.plurals.to_number_participants, channel.memberCount, channel.memberCount)
	}
}

val MessageModel.baseMessage
get() = this.sourceObject

// The SDK does not expose setLastMessage publicly, so it is invoked reflectively
@Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
fun GroupChannel.setLastMessageExt(message: BaseMessage?) {
	// getDeclaredMethod searches only the runtime class itself, not its superclasses, and throws
	// NoSuchMethodException if the method is not declared there.
	val setLastMessage = this::class.java.getDeclaredMethod("setLastMessage", BaseMessage::class.java)
	setLastMessage.isAccessible = true
	setLastMessage.invoke(this, message)
}

val User.firstName: String
get() {
	val splitNickname = nickname.split(SPACE)
	// A metadata value takes precedence; otherwise the first word is used, so "Ann Lee Smith"
	// gives "Ann" and a one-word nickname gives that word.
	return metaData?.get(FIRST_NAME) ?: splitNickname.first()
}

val User.lastName: String
get() {
	val splitNickname = nickname.split(SPACE)
	// Without metadata, the last word is used, so "Ann Lee Smith" gives "Smith" and a one-word
	// nickname matches firstName.
	return metaData?.get(LAST_NAME) ?: splitNickname.last()
}

/**
 * For example, "Ann Smith" becomes "Smith, Ann", and a nickname without a space is returned
 * unchanged.
 */
val User.displayName: String
get() = if (nickname.contains(SPACE)) {
	"$lastName, $firstName"
} else {
	nickname
}

val User.initials: String
	get() {
		val lastName = lastName
		val firstName = firstName
		var initials = nickname
		// A nickname of one to three characters is used directly as the initials, so "jo" becomes
		// "JO"; longer or empty nicknames are derived from the names instead, so "Ann Smith" gives
		// "AS".
		if (TextUtils.isEmpty(initials) || initials.length > 3) {
			initials = if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)) {
				if (!TextUtils.isEmpty(initials)) {
					buildString {
						Splitter.on(SPACE).split(initials).forEach { part ->
							if (part.length > 0) {
								append(part[0])
							}
						}
					}
				} else {
					" "
				}
			} else {
				"" + firstName.take(1) + lastName.take(1)
			}
		}
		return initials.uppercase()
	}

/**
 * Only user messages can be location messages, matched case-insensitively on customType.
 */
val BaseMessage.isLocationType get() = (this as? UserMessage)?.customType?.contains(LOCATION, true) == true

val BaseMessage.isImageType get() = MediaUtil.isImage((this as? FileMessage)?.type)

val BaseMessage.isImageGifType get() = MediaUtil.isGifImage((this as? FileMessage)?.type)

val BaseMessage.isVideoType get() = MediaUtil.isVideo((this as? FileMessage)?.type)

/**
 * A zero messageId marks the message as temporary; MessageModel then uses requestId as its id.
 */
val BaseMessage.isTempMessage get() = messageId == 0L

val BaseMessage.requestId
get() = when (this) {
	is UserMessage -> requestId
	is FileMessage -> requestId
	else -> ""
}

/**
 * Counts names by rewriting " and " as the locale list separator and counting the pieces: "A, B
 * and C joined." with ", " becomes "A, B, C joined.", which gives 3. Other admin messages count 0.
 */
val AdminMessage.affectedCount
	get() = if (customType == ADMIN_MESSAGE_AUTO_EVENT_TYPE) {
		if (message.endsWith("joined.")
				|| message.endsWith("left.")) {
			val separator = LocaleUtil.listItemSeparator()
			message.replace(" and ", separator).split(separator).size
		} else {
			0
		}
	} else {
		0
	}

fun AdminMessage.collapsedMessage(limit: Int = ADMIN_MESSAGE_AFFECTED_LIMIT): String? =
	if (affectedCount <= limit) {
		null
	} else {
		// affectedCount is recomputed on every access, so it is read once here.
		val messageCount = affectedCount
		when {
			message.endsWith("joined.") -> StringUtil.getQuantityString(
				R.plurals.chat_participants_joined,
				messageCount,
				messageCount
			)

			message.endsWith("left.") -> StringUtil.getQuantityString(
				R.plurals.chat_participants_left,
				messageCount,
				messageCount
			)

			else -> null
		}
	}

/**
 * Every message that is neither a user nor a file message, including admin messages, maps to the
 * admin code.
 */
val BaseMessage.messageType get() = when (this) {
	is UserMessage -> USER_MESSAGE_TYPE
	is FileMessage -> FILE_MESSAGE_TYPE
	else -> ADMIN_MESSAGE_TYPE
}

val BaseMessage.subType
get() = if (this is FileMessage) type else customType?.takeIf { it.isNotEmpty() }

val BaseMessage.message
get() = when (this) {
	is UserMessage -> this.message
	is AdminMessage -> this.message
	else -> null
}

val BaseMessage.sender
get() = when (this) {
	is UserMessage -> this.sender
	is FileMessage -> this.sender
	else -> null
}

val BaseMessage.senderName get() = sender?.nickname

// Reads the url or local file held by the params from their serialized form
val BaseMessageParams.fileUrl: String?
	get() = if (this is FileMessageParams) {
		// The JSON tree is read by the field name "mFileUrlOrFile": a string value is returned as
		// the URL, while an object is treated as a serialized File whose "path" becomes a file
		// URI. A missing field or an empty path gives null.
		val tree = gson.toJsonTree(this, FileMessageParams::class.java) as? JsonObject
		val root = tree?.get("mFileUrlOrFile") ?: return null
		if (root is JsonPrimitive) {
			root.asString
		} else if (root is JsonObject) {
			val path = root.get("path")?.asString ?: return null
			if (path.isNotEmpty()) {
				Uri.fromFile(File(path)).toString()
			} else {
				null
			}
		} else {
			null
		}
	} else {
		null
	}
