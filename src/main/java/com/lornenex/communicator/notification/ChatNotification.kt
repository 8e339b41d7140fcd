/*
 * Carries the title, body and raw chat payload of a chat push, and builds a fake one for testing
 * the receive path. The Bundle keys read by the secondary constructor match the extras that spoof
 * writes, so a spoofed intent's extras round-trip into the same fields.
 */
package com.lornenex.communicator.notification

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class ChatNotification(val title: String? = null, val body: String? = null, val chatData: String? = null)
    : BaseNotification(NotificationType.SENDBIRD_MESG) {

    /**
     * Any absent key gives null for that field.
     */
    constructor(bundle: Bundle) : this(
        title = bundle.getString("title"),
        body = bundle.getString("body"),
        chatData = bundle.getString("chat_data")
    )

    override fun toString(): String {
        return ("title: $title\n"
                + "body: $body\n"
                + "chatData: $chatData\n")
    }

    companion object {

        /**
         * JvmOverloads gives Java callers overloads for the defaults. The default chatData is a
         * JSON chat-message payload.
         */
        @JvmStatic
        @JvmOverloads
        fun spoof(
                context: Context,
                title: String = "New message in The TARDIS",
                body: String = "Dr Who: All I've got to do is pass as an ordinary human being. Simple. What could possibly go wrong?",
                chatData: String = """{"custom_type":"","channel":{"custom_type":"1065","name":"The TARDIS","channel_url":"sendbird_group_channel_7645479_e78384aa743b269d00dbe600e27d7183262ae99f"},"message_id":316872285,"push_alert":"Dr Who: All I've got to do is pass as an ordinary human being. Simple. What could possibly go wrong?","message":"All I've got to do is pass as an ordinary human being. Simple. What could possibly go wrong?","type":"MESG","sender":{"name":"Dr Who"},"file":{"type":"","url":""} }"""
        ) : Intent {
            // The explicit component sends the intent straight to AppFirebaseService in this app,
            // with the type extra set to the chat notification type's string form.
            return Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(context.packageName)
                .setComponent(ComponentName(context.packageName, AppFirebaseService::class.java.name))
                .putExtra("type", NotificationType.SENDBIRD_MESG.toString())
                .putExtra("title", title)
                .putExtra("body", body)
                .putExtra("chat_data", chatData)
        }
    }
}
