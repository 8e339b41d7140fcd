/*
 * Wraps the SendBird chat SDK's static API in an injectable instance. initApp takes the app id
 * from its argument or from the environment reported by ApiConfig, skips the work when that id is
 * already active, and sets SDK options after starting init. Connection, handler, push-token and
 * unread-count calls check isInitialized and silently return when it is false, so their handlers
 * are never invoked. connectionState and currentUser fall back to CLOSED and null instead. The
 * channel, change-log and deserialization helpers call the SDK with no such check.
 */
package com.lornenex.communicator.service.chat

import android.app.Application
import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.config.ApiConfig
import com.lornenex.core.logger.AppLogger
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelChangeLogsParams
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.GroupChannelParams
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import com.sendbird.android.handlers.InitResultHandler
import javax.inject.Inject

class SendBirdWrapper @Inject constructor(private val config: ApiConfig) {

  /**
   * @return the applicationId the SDK was initialized with, or null when it is not initialized
   */
  val applicationId: String?
    get() = try { SendBird.getApplicationId() } catch (e: Exception) { null }

  /**
   * @return a value indicating whether the SDK is initialized.
   */
  val isInitialized: Boolean
    get() = applicationId.isNullOrEmpty().not()

  /**
   * @param app the Application object
   * *
   * @param handler the InitResultHandler
   */
  @JvmOverloads
  fun initApp(app: Application, appId: String? = null, handler: InitResultHandler = initHandler) {
    // An explicit appId wins; otherwise the id mapped from config.detectEnv() is used, and if that
    // environment has no entry in APP_IDS the method returns without doing anything.
    val validAppId = (appId ?: envAppId(config.detectEnv())) ?: return
    // Calling again with the id already active is a no-op; a different id goes on to initialize
    // the SDK again.
    if (applicationId == validAppId) return
    logger.d("initSendBird appId=$validAppId")

    // Disable SDK init during unit tests
    if (LorneNexApp.isUnitTestMode) return

    SendBird.initFromForeground(validAppId, app, false, handler)

    // These options are set right after init is started rather than in onInitSucceed, so they
    // apply whatever the init outcome; with them disabled the SDK does not detect backgrounding or
    // reconnect on network changes by itself.
    SendBird.setAutoBackgroundDetection(false)
    SendBird.setNetworkAwarenessReconnection(false)
    SendBird.Options.setThreadOption(SendBird.Options.ThreadOption.NEW_THREAD, null)
  }

  /**
   * Default handler for initApp; it only logs each callback, so callers that must react to success
   * or failure have to pass their own handler.
   */
  val initHandler: InitResultHandler = object : InitResultHandler {
    override fun onInitSucceed() {
      logger.d("onInitSucceed")
    }

    override fun onInitFailed(e: SendBirdException) {
      logger.w("onInitFailed", e)
    }

    override fun onMigrationStarted() {
      logger.d("onMigrationStarted")
    }
  }

  /**
   * @return the current connectionState (even when the SDK is not initialized)
   */
  val connectionState: SendBird.ConnectionState
    get() = when (isInitialized) {
      true -> SendBird.getConnectionState()
      else -> SendBird.ConnectionState.CLOSED
    }

  val currentUser: User?
    get() = when (isInitialized) {
      true -> SendBird.getCurrentUser()
      else -> null
    }

  /**
   * Tries to reconnect
   */
  fun reconnect(): Boolean = when (isInitialized) {
    true -> SendBird.reconnect()
    else -> false
  }

  /**
   * Connects to SendBird
   */
  fun connect(userId: String, accessToken: String, handler: SendBird.ConnectHandler) {
    // When the SDK is not initialized this returns early without calling handler, so a caller
    // waiting on that callback gets no response at all.
    if (!isInitialized) return
    SendBird.connect(userId, accessToken, handler)
  }


  /**
   * Disconnects from Sendbird
   */
  fun disconnect(handler: SendBird.DisconnectHandler) {
    if (!isInitialized) return
    SendBird.disconnect(handler)
  }

  fun addConnectionHandler(identifier: String, handler: SendBird.ConnectionHandler) {
    if (!isInitialized) return
    SendBird.addConnectionHandler(identifier, handler)
  }

  fun registerPushTokenForCurrentUser(gcmRegToken: String, handler: SendBird.RegisterPushTokenWithStatusHandler) {
    if (!isInitialized) return
    SendBird.registerPushTokenForCurrentUser(gcmRegToken, handler)
  }

  fun unregisterPushTokenForCurrentUser(gcmRegToken: String, handler: SendBird.UnregisterPushTokenHandler) {
    if (!isInitialized) return
    SendBird.unregisterPushTokenForCurrentUser(gcmRegToken, handler)
  }

  fun addChannelHandler(identifier: String, handler: SendBird.ChannelHandler) {
    if (!isInitialized) return
    SendBird.addChannelHandler(identifier, handler)
  }

  fun removeAllChannelHandlers() {
    if (!isInitialized) return
    SendBird.removeAllChannelHandlers()
  }

  fun removeChannelHandler(identifier: String) {
    if (!isInitialized) return
    SendBird.removeChannelHandler(identifier)
  }

  fun getTotalUnreadChannelCount(handler: GroupChannel.GroupChannelTotalUnreadChannelCountHandler) {
    if (!isInitialized) return
    SendBird.getTotalUnreadChannelCount(handler)
  }

  fun getMyGroupChannelChangeLogsByTimestamp(ts: Long, customTypes: List<String>?,
                                             handler: SendBird.GetMyGroupChannelChangeLogsHandler) {
    // The same params are built for both change-log queries; these and the channel helpers below
    // skip the isInitialized check and go straight to the SDK.
    val params = GroupChannelChangeLogsParams(customTypes, true, true)
    SendBird.getMyGroupChannelChangeLogsByTimestampWithParams(ts, params, handler)
  }

  fun getMyGroupChannelChangeLogsByToken(token: String, customTypes: List<String>?,
                                         handler: SendBird.GetMyGroupChannelChangeLogsHandler) {
    val params = GroupChannelChangeLogsParams(customTypes, true, true)
    SendBird.getMyGroupChannelChangeLogsByTokenWithParams(token, params, handler)
  }

  fun createChannel(params: GroupChannelParams, handler: GroupChannel.GroupChannelCreateHandler) {
    GroupChannel.createChannel(params, handler)
  }

  fun getChannel(channelUrl: String, handler: GroupChannel.GroupChannelGetHandler) {
    GroupChannel.getChannel(channelUrl, handler)
  }

  fun createMyGroupChannelListQuery(): GroupChannelListQuery = GroupChannel.createMyGroupChannelListQuery()

  /**
   * Returns null when the serialized data decodes to a channel that is not a GroupChannel.
   */
  fun buildChannel(data: ByteArray): GroupChannel? =
      BaseChannel.buildFromSerializedData(data) as? GroupChannel

  fun buildMessage(data: ByteArray): BaseMessage? =
      BaseMessage.buildFromSerializedData(data)

  companion object {
    private const val LOGGER_DEBUG = 98765

    private val logger = AppLogger.get(this)

    // Lookup used by envAppId; an Env with no entry gives null, which makes initApp return early.
    private val APP_IDS: Map<ApiConfig.Env, String> = mapOf(
      ApiConfig.Env.Dev to "SENDBIRD_APP_ID_DEV",
      ApiConfig.Env.Staging to "SENDBIRD_APP_ID_STAGING",
      ApiConfig.Env.Prod to "SENDBIRD_APP_ID_PROD",
    )

    fun envAppId(env: ApiConfig.Env): String? = APP_IDS[env]
  }
}
