/*
 * Wraps a Sendbird message for display and translation, deriving its id, display text and byte
 * size once at construction. The id is the request id for a temporary message and the message id
 * otherwise. The text comes from messageText, which replaces attachments and locations with
 * placeholder strings. string returns the translated value when one exists, and equality and
 * hashing use only the id.
 */
package com.lornenex.communicator.domain.chat

import com.lornenex.communicator.R
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.util.MediaUtil
import com.lornenex.communicator.util.StringUtil
import com.lornenex.zitan.model.TranslateElement
import com.google.common.base.Charsets
import com.google.common.base.Preconditions
import com.google.gson.annotations.Expose
import com.sendbird.android.BaseMessage
import com.sendbird.android.BaseMessageParams
import org.joda.time.DateTime

class MessageModel(message: BaseMessage) : Translatable() {

	val sourceObject = message

	val id: String

	val originalString: String

	/**
	 * UTF-8 byte count of the text plus the sender name: "hi" from "Ann" gives 2 + 3 = 5.
	 */
	private val size: Int

	var retryParams: BaseMessageParams? = null

	val string: String
		get() = this.getTranslatableValue(originalString) ?: originalString

	@Expose(serialize = false, deserialize = false)
	override var translationKey: String? = null

	override val isTranslated get() = translationKey != null

	init {
		Preconditions.checkNotNull(message, "message is required")
		val senderName = message.senderName ?: ""
		val text = messageText(message) ?: ""
		if (message.isTempMessage) {
			id = message.requestId
		} else {
			id = message.messageId.toString()
		}
		originalString = text
		size = originalString.toByteArray(Charsets.UTF_8).size + senderName.toByteArray(Charsets.UTF_8).size
	}

	/**
	 * Creation time, converted from the message's createdAt milliseconds.
	 */
	val update = DateTime(message.createdAt)

	override fun buildTranslationKey(): String {
		return Translatable.buildKey(this)
	}

	override fun collectElementsForTranslation(keyPrefix: String?): MutableMap<String, TranslateElement> {
		return super.collectElementsForTranslation(keyPrefix).also {
			// Registers the untranslated text under the key "string" as plain content, alongside
			// the elements the superclass collects.
			putElement(it, "string", originalString, TranslateElement.ContentTypeEnum.PLAIN)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MessageModel) return false
		// Because a temporary message uses its request id and a confirmed one uses its message id,
		// the two models of the same message are not equal.
		return this.id == other.id
	}

	override fun hashCode(): Int {
		return id.hashCode()
	}

	companion object {

		fun messageText(baseMessage: BaseMessage) = messageText(baseMessage.messageType, baseMessage.message, baseMessage.subType)

		/**
		 * User messages with a location subtype become the location placeholder. File messages
		 * become the image, video or generic file placeholder according to their type. Every other
		 * type returns the raw text, which can be null.
		 */
		fun messageText(messageType: String?, message: String?, subType: String? = null) = when (messageType) {
			USER_MESSAGE_TYPE -> {
				if (subType?.contains(LOCATION, ignoreCase = true) == true) {
					StringUtil.getString(R.string.chat_attachment_location)
				} else {
					message
				}
			}

			FILE_MESSAGE_TYPE -> if (MediaUtil.isImage(subType)) {
				StringUtil.getString(R.string.chat_attachment_image)
			} else if (MediaUtil.isVideo(subType)) {
				StringUtil.getString(R.string.chat_attachment_video)
			} else {
				StringUtil.getString(R.string.chat_attachment_file)
			}

			else -> message
		}
	}
}
