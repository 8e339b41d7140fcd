package com.lornenex.communicator.chat

import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.daimajia.swipe.SwipeLayout
import com.github.clans.fab.FloatingActionButton
import com.google.gson.JsonObject
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.chat.ChatSharedActivity
import com.lornenex.communicator.ui.contacts.selection.SelectContactsActivity
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessageParams
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelParams
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import com.sendbird.android.UserMessage
import com.sendbird.android.UserMessageParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The chat jobs: browse channels, start a chat, chat in a channel, manage a channel. The other members of a chat
 * act through the chat SDK stand-in the way their own phones would (see [asChatUser]).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_PHONE)
class ChatJobsTest {
    /** What a test changes in the seed before its phone starts. */
    private var seed: (JsonObject) -> Unit = {}
    private val phone by lazy { Phone(seed) }

    @After
    fun close() = phone.close()

    @Test
    fun browseChannelsListsAChannelAnotherMemberStartedWithItsLastMessageUnread() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        val name = unique("Storm desk")
        phone.asChatUser(JORDAN) {
            val channel = createChannel(name, ME)
            sendText(channel, "Route 3 is iced over")
        }

        phone.openDrawerItem(landing, "secure-chat")
        val chat = phone.waitFor(ChatSharedActivity::class.java)
        phone.runUntil { phone.describe(chat).contains(name) }

        val title = rowTitle(chat, name)
        assertTrue(phone.describe(chat), phone.describe(chat).contains("Route 3 is iced over"))
        assertTrue("an unread channel's title is bold", title.isBold())
    }

    @Test
    fun startANewChatWithAPickedContactCreatesTheChannelAndOpensIt() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.openDrawerItem(landing, "secure-chat")
        val chat = phone.waitFor(ChatSharedActivity::class.java)
        val fab = chat.findViewById<View>(R.id.fab_new_chat)
        phone.runUntil { fab.isShown }
        fab.performClick()
        phone.answerDialog(AlertDialog.BUTTON_NEGATIVE) // up to 100 people
        val name = unique("Road crew")
        phone.runUntil { chat.findViewById<View>(R.id.chat_name) != null }
        chat.findViewById<View>(R.id.chat_name).findViewById<EditText>(R.id.item_text).setText(name)

        chat.findViewById<View>(R.id.button_add_contact).performClick()
        val select = phone.waitFor(SelectContactsActivity::class.java)
        phone.tick(select, "Lee, Jordan")
        phone.tapMenu(select, R.id.check_icon)
        phone.waitFor(ChatSharedActivity::class.java)
        phone.tapMenu(chat, R.id.check_icon)

        phone.runUntil { chat.navDestination() == R.id.chatMessagesFragment }
        val channel = myChannels().single { it.name == name }
        assertEquals(setOf(ME, JORDAN), channel.members.map { it.userId }.toSet())
    }

    @Test
    fun aNewChatNeedsANameAndSomeoneWithChatBesidesMe() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.openDrawerItem(landing, "secure-chat")
        val chat = phone.waitFor(ChatSharedActivity::class.java)
        val fab = chat.findViewById<View>(R.id.fab_new_chat)
        phone.runUntil { fab.isShown }
        fab.performClick()
        phone.answerDialog(AlertDialog.BUTTON_NEGATIVE)
        val toolbar = Phone.find<Toolbar>(chat.window.decorView).first()
        phone.runUntil { toolbar.menu.findItem(R.id.check_icon) != null }
        val done = toolbar.menu.findItem(R.id.check_icon)
        val nameEdit = chat.findViewById<View>(R.id.chat_name).findViewById<EditText>(R.id.item_text)
        nameEdit.setText("Bridge watch")
        phone.settle(500)
        assertFalse("only me in the chat", done.isEnabled)

        chat.findViewById<View>(R.id.button_add_contact).performClick()
        val select = phone.waitFor(SelectContactsActivity::class.java)
        phone.runUntil { phone.describe(select).contains("Lee, Jordan") }
        assertFalse("a contact without chat is not offered", phone.describe(select).contains("Brooks, Casey"))
        phone.tick(select, "Lee, Jordan")
        phone.tapMenu(select, R.id.check_icon)
        phone.waitFor(ChatSharedActivity::class.java)
        phone.runUntil { done.isEnabled }
        nameEdit.setText("   ")
        assertFalse("a blank name", done.isEnabled)
    }

    @Test
    fun chatInAChannelSendsAndReceivesMessagesAndReadingClearsTheUnreadCount() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        val name = unique("Depot")
        val url = phone.asChatUser(JORDAN) {
            createChannel(name, ME).also { sendText(it, "Need salt at the depot") }.url
        }
        phone.openDrawerItem(landing, "secure-chat")
        val chat = phone.waitFor(ChatSharedActivity::class.java)
        phone.tapRow(chat, name)
        phone.runUntil { phone.describe(chat).contains("Need salt at the depot") }

        val edit = chat.findViewById<EditText>(R.id.chat_message)
        edit.setText("Two pallets on the way")
        chat.findViewById<View>(R.id.chat_send).performClick()
        phone.runUntil { phone.describe(chat).contains("Two pallets on the way") }
        phone.asChatUser(JORDAN) { sendText(channel(url), "Thanks, received") }
        phone.runUntil { phone.describe(chat).contains("Thanks, received") }
        assertTrue("the sender's name shows", phone.describe(chat).contains("Jordan Lee"))

        assertEquals(listOf("Need salt at the depot", "Two pallets on the way", "Thanks, received"),
            textsIn(url))
        phone.runUntil { myChannels().single { it.url == url }.unreadMessageCount == 0 }
        chat.onBackPressedDispatcher.onBackPressed()
        phone.runUntil { chat.navDestination() == R.id.chatChannelsFragment && phone.describe(chat).contains(name) }
        phone.runUntil { !rowTitle(chat, name).isBold() }
    }

    @Test
    fun aMessageFromSomeoneKnownInChatByFirstNameOnlyShowsWithTheirInitial() {
        seed = { seed ->
            seed.getAsJsonArray("contacts").map { it.asJsonObject }.single { it.get("credentialId").asString == JORDAN }
                .getAsJsonObject("chatUser").addProperty("lastName", "")
        }
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        val name = unique("Gate")
        phone.asChatUser(JORDAN) { createChannel(name, ME).also { sendText(it, "Gate 2 is open") } }
        phone.openDrawerItem(landing, "secure-chat")
        val chat = phone.waitFor(ChatSharedActivity::class.java)
        phone.tapRow(chat, name)

        phone.runUntil { phone.describe(chat).contains("Gate 2 is open") }
        assertEquals("J", chat.findViewById<TextView>(R.id.chat_message_avatar).text.toString())
    }

    @Test
    fun aChannelWithADocumentSentInItOpensAndShowsTheMessagesAfterIt() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        val name = unique("Rota")
        phone.asChatUser(JORDAN) {
            createChannel(name, ME).also {
                sendFile(it, "https://127.0.0.1/files/rota.pdf", "application/pdf")
                sendText(it, "Rota for next week attached")
            }
        }
        phone.openDrawerItem(landing, "secure-chat")
        val chat = phone.waitFor(ChatSharedActivity::class.java)
        phone.tapRow(chat, name)

        phone.runUntil { phone.describe(chat).contains("Rota for next week attached") }
    }

    @Test
    fun manageAChannelRenamesItAddsAndRemovesPeople() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        val name = unique("Night desk")
        val url = phone.asChatUser(ME) { createChannel(name, JORDAN).url }
        val chat = phone.openChannelDetails(landing, name)
        phone.runUntil { phone.describe(chat).contains("Lee, Jordan") }

        val newName = unique("Night shift desk")
        chat.findViewById<View>(R.id.chat_name).findViewById<EditText>(R.id.item_text).apply {
            setText(newName)
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        phone.runUntil { myChannels().single { it.url == url }.name == newName }

        val addButton = Phone.find<FloatingActionButton>(chat.findViewById(R.id.menu_add_recipient)).first { it.id == View.NO_ID }
        phone.runUntil { addButton.isShown }
        addButton.performClick()
        val select = phone.waitFor(SelectContactsActivity::class.java)
        phone.tick(select, "Patel, Sam")
        phone.tapMenu(select, R.id.check_icon)
        phone.waitFor(ChatSharedActivity::class.java)
        phone.runUntil { phone.describe(chat).contains("Patel, Sam") }

        val jordan = Phone.find<TextView>(chat.window.decorView).first { it.text.toString() == "Lee, Jordan" }
        val row = generateSequence(jordan as View) { it.parent as? View }.first { it is SwipeLayout } as SwipeLayout
        row.open()
        row.findViewById<View>(R.id.remove_button).performClick()
        phone.runUntil { !phone.describe(chat).contains("Lee, Jordan") }

        phone.runUntil { myChannels().single { it.url == url }.members.map { it.userId }.toSet() == setOf(ME, SAM) }
    }

    @Test
    fun theOwnerCannotBeTakenOutButCanDeleteTheChat() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        val name = unique("Flood watch")
        val url = phone.asChatUser(ME) { createChannel(name, JORDAN).url }
        val chat = phone.openChannelDetails(landing, name)
        phone.runUntil { phone.describe(chat).contains("Morgan, Avery (owner)") }

        val me = Phone.find<TextView>(chat.window.decorView).first { it.text.toString() == "Morgan, Avery (owner)" }
        val row = generateSequence(me as View) { it.parent as? View }.first { it is SwipeLayout } as SwipeLayout
        row.open()
        row.findViewById<View>(R.id.remove_button).performClick()
        phone.answerDialog(AlertDialog.BUTTON_POSITIVE) // delete the chat
        phone.runUntil { chat.navDestination() == R.id.chatChannelsFragment }

        phone.runUntil { myChannels().none { it.url == url } }
        val jordanSees = phone.asChatUser(JORDAN) { myChannels().map { it.url } }
        assertFalse("deleted for everyone", url in jordanSees)
        phone.runUntil { !phone.describe(chat).contains(name) }
    }

    @Test
    fun manageAChannelLeavesAChannelSomeoneElseOwns() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        val name = unique("Shelter team")
        val url = phone.asChatUser(JORDAN) { createChannel(name, ME, SAM).url }
        val chat = phone.openChannelDetails(landing, name)

        phone.tapMenu(chat, R.id.leave_channel)
        phone.answerDialog(AlertDialog.BUTTON_POSITIVE)
        phone.runUntil { chat.navDestination() == R.id.chatChannelsFragment }

        phone.runUntil { myChannels().none { it.url == url } }
        phone.runUntil { !phone.describe(chat).contains(name) }
        val members = phone.asChatUser(JORDAN) { channel(url).members.map { it.userId }.toSet() }
        assertEquals(setOf(JORDAN, SAM), members)
    }

    @Test
    fun aHiddenChannelLeavesTheListUntilANewMessageArrivesInIt() {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        val name = unique("Supply run")
        val url = phone.asChatUser(JORDAN) { createChannel(name, ME).url }
        phone.openDrawerItem(landing, "secure-chat")
        val chat = phone.waitFor(ChatSharedActivity::class.java)
        phone.runUntil { phone.describe(chat).contains(name) }

        val row = generateSequence(rowTitle(chat, name) as View) { it.parent as? View }.first { it is SwipeLayout } as SwipeLayout
        row.open()
        row.findViewById<View>(R.id.hide_button).performClick()
        phone.answerDialog(AlertDialog.BUTTON_POSITIVE)
        phone.runUntil { !phone.describe(chat).contains(name) }
        assertTrue(myChannels().none { it.url == url })

        phone.asChatUser(JORDAN) { sendText(channel(url), "Truck leaves at noon") }
        phone.runUntil { phone.describe(chat).contains(name) && phone.describe(chat).contains("Truck leaves at noon") }
    }

    private fun rowTitle(activity: Activity, text: String): TextView =
        Phone.find<TextView>(activity.window.decorView).first { it.id == R.id.title && it.text.toString() == text }

    private fun TextView.isBold() = (typeface?.style ?: Typeface.NORMAL) and Typeface.BOLD != 0
}

/** Opens the chat list from the drawer of [landing], the channel [name] and its details. */
fun Phone.openChannelDetails(landing: Activity, name: String): Activity {
    openDrawerItem(landing, "secure-chat")
    val chat = waitFor(ChatSharedActivity::class.java)
    tapRow(chat, name)
    tapMenu(chat, R.id.menu_chat_details)
    runUntil { chat.navDestination() == R.id.chatDetailsFragment }
    return chat
}

/** The texts of the messages in the channel [url], oldest first, as the chat SDK stand-in holds them. */
fun textsIn(url: String): List<String> = messagesIn(url).filterIsInstance<UserMessage>().map { it.message }

/** The messages in the channel [url], oldest first, as the chat SDK stand-in holds them. */
fun messagesIn(url: String): List<BaseMessage> {
    val channel = await<GroupChannel> { done -> GroupChannel.getChannel(url) { ch, e -> done(ch, e) } }
    val query = channel.createPreviousMessageListQuery().apply { limit = 100 }
    return await { done -> query.load { list, e -> done(list, e) } }
}

/** The app's user's channels, as the chat SDK stand-in holds them. */
fun myChannels(): List<GroupChannel> = await { done ->
    GroupChannel.createMyGroupChannelListQuery().apply { limit = 100; isIncludeEmpty = true }.next { list, e -> done(list, e) }
}

fun Activity.navDestination(): Int? = ChatSharedActivity.navController(this).currentDestination?.id

/** Taps [button] of the dialog in front, once it shows. */
fun Phone.answerDialog(button: Int) {
    runUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
}

/** Taps the row of a list in [activity] that shows [text] (the nearest view around the text that takes taps). */
fun Phone.tapRow(activity: Activity, text: String) {
    fun row() = Phone.find<TextView>(activity.window.decorView).firstOrNull { it.isShown && it.text.toString() == text }
    runUntil { row() != null }
    var view: View = row()!!
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
}

/** Ticks the row of a picker in [activity] that shows [text], and waits while the picker checks the choice. */
fun Phone.tick(activity: Activity, text: String) {
    tapRow(activity, text)
    fun ticked(): Boolean {
        val label = Phone.find<TextView>(activity.window.decorView).firstOrNull { it.isShown && it.text.toString() == text }
        val row = label?.let { generateSequence(it as View) { v -> v.parent as? View }.firstOrNull { v -> v.findViewById<View>(R.id.checkbox) != null } }
        return row?.findViewById<CheckBox>(R.id.checkbox)?.isChecked == true
    }
    runUntil { ticked() && activity.findViewById<View>(R.id.progress_overlay)?.isShown != true }
}

/** A phone tall enough to show every row of the short lists here without scrolling. */
const val TALL_PHONE = "w360dp-h1200dp"

/** The seeded user's chat id (the credential id of the contact in stubs/seed.json), and two other members'. */
const val ME = "9501"
const val JORDAN = "9502"
const val SAM = "9503"

/** The tenant id of the seeded user: the app lists only channels of this custom type. */
const val TENANT = "3101"

private var counter = 0

/** The chat SDK stand-in keeps its channels for the whole test run, so each test names its own. */
fun unique(name: String) = "$name ${System.nanoTime() % 100000}-${++counter}"

/**
 * What another member does on their own phone: create channels and send messages through the chat SDK. What
 * the chat server pushes to the app's connection for it is kept in [pushed] (see [asChatUser]).
 */
class ChatPeer(private val pushed: MutableList<(SendBird.ChannelHandler) -> Unit> = mutableListOf()) {
    fun createChannel(name: String, vararg members: String): GroupChannel = await { done ->
        val params = GroupChannelParams().setName(name).setCustomType(TENANT).addUserIds(members.toList())
            .setOperatorUserIds(listOf(SendBird.getCurrentUser().userId))
        GroupChannel.createChannel(params) { channel, e -> done(channel, e) }
    }

    fun channel(url: String): GroupChannel = await { done -> GroupChannel.getChannel(url) { channel, e -> done(channel, e) } }

    fun sendFile(channel: GroupChannel, url: String, mimeType: String): BaseMessage = await { done ->
        channel.sendFileMessage(FileMessageParams(url).apply { this.mimeType = mimeType }) { message, e -> done(message, e) }
    }

    fun sendText(channel: GroupChannel, text: String): BaseMessage = await { done ->
        channel.sendUserMessage(UserMessageParams(text)) { message, e ->
            if (e == null) pushed += { it.onMessageReceived(ChatPeer().channel(channel.url), message) }
            done(message, e)
        }
    }
}

/** Waits for a chat SDK answer, which comes on a thread other than the main one (see [asChatUser]). */
fun <T> await(call: ((T?, SendBirdException?) -> Unit) -> Unit): T {
    val latch = CountDownLatch(1)
    var result: T? = null
    var error: SendBirdException? = null
    call { value, e ->
        result = value
        error = e
        latch.countDown()
    }
    check(latch.await(10, TimeUnit.SECONDS)) { "no answer from the chat SDK" }
    error?.let { throw it }
    return result!!
}

/**
 * Lets the chat member [userId] act as on their own phone. The chat SDK stand-in holds one connection per
 * process, so the app's user steps away meanwhile, and the SDK's answers come in order on a thread of the
 * peer's own. What the app's channel handler would hear is held; once the app's user is connected again it
 * hears it (on the main thread), with each channel as the app's user sees it, as the chat server would push it
 * to the app's connection. The main looper does not run meanwhile, so the app does nothing while the peer acts.
 */
fun <T> Phone.asChatUser(userId: String, block: ChatPeer.() -> T): T {
    checkNotNull(SendBird.getApplicationId()) { "the app has not started the chat SDK" }
    val appUserId = SendBird.getCurrentUser()?.userId
    val handlerId = SendBirdChatProvider.getExisting()?.channelHandlerId
    val appHandler = handlerId?.let { SendBird.removeChannelHandler(it) }
    val held = mutableListOf<(SendBird.ChannelHandler) -> Unit>()
    if (appHandler != null) SendBird.addChannelHandler(handlerId, holdingHandler(held))
    val thread = HandlerThread("chat-peer").apply { start() }
    val peerHandler = Handler(thread.looper)
    SendBird.Options.setThreadOption(SendBird.Options.ThreadOption.HANDLER, peerHandler)
    try {
        connectChat(userId)
        return ChatPeer(held).block()
    } finally {
        // Everything the SDK answered so far has been handed over once this runs.
        await<Unit> { done -> peerHandler.post { done(Unit, null) } }
        thread.quitSafely()
        // The app's own setting (SendBirdWrapper.initApp).
        SendBird.Options.setThreadOption(SendBird.Options.ThreadOption.NEW_THREAD, null)
        if (appUserId != null) connectChat(appUserId) else SendBird.disconnect(null)
        if (appHandler != null) {
            SendBird.addChannelHandler(handlerId, appHandler)
            // An app that was not connected hears nothing.
            if (appUserId != null) held.forEach { it(appHandler) }
        }
    }
}

/** The stand-in takes any non-empty token, as the app's back end issues them. */
private fun connectChat(userId: String) {
    await<User> { done -> SendBird.connect(userId, "token-$userId") { user, e -> done(user, e) } }
}

/** A channel handler that keeps each event for later, to be told with the channel as the listener then sees it. */
private fun holdingHandler(held: MutableList<(SendBird.ChannelHandler) -> Unit>) = object : SendBird.ChannelHandler() {
    // Runs on the peer's thread only, one event at a time.
    fun fresh(channel: BaseChannel): GroupChannel = ChatPeer().channel(channel.url)

    override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
        held += { it.onMessageReceived(fresh(channel), message) }
    }

    override fun onUserJoined(channel: GroupChannel, user: User) {
        held += { it.onUserJoined(fresh(channel), user) }
    }

    override fun onUserLeft(channel: GroupChannel, user: User) {
        held += { it.onUserLeft(fresh(channel), user) }
    }

    override fun onChannelChanged(channel: BaseChannel) {
        held += { it.onChannelChanged(fresh(channel)) }
    }
}
