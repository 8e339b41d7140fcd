// Stand-in for the chat SDK: the static entry point (init, connection, handlers, unread count,
// change logs, push tokens). Everything lives in memory for the running process (see ChatServer).
package com.sendbird.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sendbird.android.handlers.InitResultHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * One connection at a time, for one user. Calls answer through their handler, on the thread the
 * {@link Options.ThreadOption} names (the main thread unless set otherwise), never inside the call.
 */
public final class SendBird {

    public enum ConnectionState {
        CONNECTING,
        OPEN,
        CLOSED
    }

    public enum PushTokenRegistrationStatus {
        SUCCESS,
        PENDING
    }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    /** Told when a dropped connection is restored. */
    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public interface GetMyGroupChannelChangeLogsHandler {
        /**
         * @param token where the next request picks up
         */
        void onResult(List<GroupChannel> updatedChannels, List<String> deletedChannelUrls, boolean hasMore,
                      String token, SendBirdException e);
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    /** Told about events in the current user's channels. */
    public abstract static class ChannelHandler {

        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onTypingStatusUpdated(GroupChannel channel) {
        }

        public void onUserJoined(GroupChannel channel, User user) {
        }

        public void onUserLeft(GroupChannel channel, User user) {
        }

        public void onChannelChanged(BaseChannel channel) {
        }

        public void onChannelHidden(GroupChannel channel) {
        }

        public void onChannelDeleted(String channelUrl, BaseChannel.ChannelType channelType) {
        }
    }

    public static final class Options {

        public enum ThreadOption {
            /** Handlers run on the main thread. */
            UI_THREAD,
            /** Each handler call runs on a thread of its own. */
            NEW_THREAD,
            /** Handlers run on the given Handler's thread. */
            HANDLER
        }

        private static volatile ThreadOption sThreadOption = ThreadOption.UI_THREAD;
        private static volatile Handler sHandler;

        private Options() {
        }

        public static void setThreadOption(ThreadOption option, Handler handler) {
            sThreadOption = option;
            sHandler = handler;
        }
    }

    private static final Object LOCK = new Object();
    private static final Map<String, ChannelHandler> sChannelHandlers = new LinkedHashMap<>();
    private static final Map<String, ConnectionHandler> sConnectionHandlers = new LinkedHashMap<>();
    /** One GroupChannel object per url, kept up to date, as handlers and queries hand them out. */
    private static final Map<String, GroupChannel> sChannels = new HashMap<>();

    private static volatile String sAppId;
    private static volatile Context sContext;
    private static volatile ChatServer sServer;
    private static volatile ConnectionState sState = ConnectionState.CLOSED;
    /** The connected user's id; null when no session is held. */
    private static volatile String sUserId;

    private SendBird() {
    }

    /**
     * Starts the SDK for an application. Each application id has its own users and channels; a
     * different id ends the current session.
     *
     * @param useCaching ignored: the stand-in keeps no local cache
     */
    public static boolean initFromForeground(String appId, Context context, boolean useCaching, InitResultHandler handler) {
        if (appId == null || appId.isEmpty() || context == null) {
            SendBirdException e = new SendBirdException("App ID and context are required.", 800100);
            deliver(() -> handler.onInitFailed(e));
            return false;
        }
        synchronized (LOCK) {
            if (!appId.equals(sAppId)) {
                endSession();
                sServer = ChatServer.forApp(appId);
                sAppId = appId;
            }
            sContext = context.getApplicationContext();
        }
        deliver(handler::onInitSucceed);
        return true;
    }

    /** The id init was given; null before init. */
    public static String getApplicationId() {
        return sAppId;
    }

    /**
     * Does nothing: the stand-in watches neither the app's foreground state nor the network.
     */
    public static void setAutoBackgroundDetection(boolean autoBackgroundDetection) {
    }

    /**
     * Does nothing: the stand-in watches neither the app's foreground state nor the network.
     */
    public static void setNetworkAwarenessReconnection(boolean networkAwarenessReconnection) {
    }

    /**
     * Opens a session for the user, made known to the server on first connect. The access token
     * is issued by the app's back end, which the stand-in can't ask, so any non-empty token is
     * accepted.
     */
    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        User user;
        try {
            synchronized (LOCK) {
                ChatServer server = server();
                if (userId == null || userId.isEmpty()) {
                    throw new SendBirdException("A user id is required.", 400300);
                }
                if (accessToken == null || accessToken.isEmpty()) {
                    throw new SendBirdException("The access token is not valid.", 400302);
                }
                if (!userId.equals(sUserId)) {
                    endSession();
                }
                user = server.connect(userId);
                sUserId = userId;
                sState = ConnectionState.OPEN;
            }
        } catch (SendBirdException e) {
            deliver(() -> handler.onConnected(null, e));
            return;
        }
        deliver(() -> handler.onConnected(user, null));
    }

    public static void disconnect(DisconnectHandler handler) {
        synchronized (LOCK) {
            endSession();
        }
        if (handler != null) {
            deliver(handler::onDisconnected);
        }
    }

    /**
     * Restores the held session: the connection handlers hear it start and succeed.
     *
     * @return false when there is no session to restore (none opened, or it was disconnected)
     */
    public static boolean reconnect() {
        synchronized (LOCK) {
            if (sUserId == null || sServer == null) {
                return false;
            }
            sState = ConnectionState.CONNECTING;
        }
        List<ConnectionHandler> handlers = connectionHandlers();
        for (ConnectionHandler handler : handlers) {
            deliver(handler::onReconnectStarted);
        }
        synchronized (LOCK) {
            if (sUserId != null) {
                sServer.connect(sUserId);
                sState = ConnectionState.OPEN;
            }
        }
        for (ConnectionHandler handler : handlers) {
            deliver(sState == ConnectionState.OPEN ? handler::onReconnectSucceeded : handler::onReconnectFailed);
        }
        return true;
    }

    public static ConnectionState getConnectionState() {
        return sState;
    }

    /** The connected user; null without a session. */
    public static User getCurrentUser() {
        String userId = sUserId;
        ChatServer server = sServer;
        return userId == null || server == null ? null : server.user(userId);
    }

    public static void addChannelHandler(String identifier, ChannelHandler handler) {
        synchronized (sChannelHandlers) {
            sChannelHandlers.put(identifier, handler);
        }
    }

    public static ChannelHandler removeChannelHandler(String identifier) {
        synchronized (sChannelHandlers) {
            return sChannelHandlers.remove(identifier);
        }
    }

    public static void removeAllChannelHandlers() {
        synchronized (sChannelHandlers) {
            sChannelHandlers.clear();
        }
    }

    public static void addConnectionHandler(String identifier, ConnectionHandler handler) {
        synchronized (sConnectionHandlers) {
            sConnectionHandlers.put(identifier, handler);
        }
    }

    /** Counts the current user's visible channels that have unread messages. */
    public static void getTotalUnreadChannelCount(GroupChannel.GroupChannelTotalUnreadChannelCountHandler handler) {
        try {
            int count = server().unreadChannelCount(connectedUserId());
            deliver(() -> handler.onResult(count, null));
        } catch (SendBirdException e) {
            deliver(() -> handler.onResult(0, e));
        }
    }

    /**
     * Reports the current user's channels changed after the time, and the channels the user is
     * no longer in. Everything comes in one answer, so hasMore is false.
     */
    public static void getMyGroupChannelChangeLogsByTimestampWithParams(long ts, GroupChannelChangeLogsParams params,
                                                                         GetMyGroupChannelChangeLogsHandler handler) {
        try {
            ChatServer.ChangeLogs logs = server().changeLogs(connectedUserId(), ts, params);
            List<GroupChannel> updated = new ArrayList<>();
            for (GroupChannel channel : logs.mUpdated) {
                updated.add(remember(channel, null));
            }
            String token = String.valueOf(logs.mNextTs);
            deliver(() -> handler.onResult(updated, logs.mDeletedUrls, false, token, null));
        } catch (SendBirdException e) {
            deliver(() -> handler.onResult(null, null, false, null, e));
        }
    }

    /** As ...ByTimestampWithParams, from where an earlier answer's token left off. */
    public static void getMyGroupChannelChangeLogsByTokenWithParams(String token, GroupChannelChangeLogsParams params,
                                                                     GetMyGroupChannelChangeLogsHandler handler) {
        long ts;
        try {
            ts = Long.parseLong(token);
        } catch (NumberFormatException | NullPointerException e) {
            SendBirdException error = new SendBirdException("The token is not valid.", 400111);
            deliver(() -> handler.onResult(null, null, false, null, error));
            return;
        }
        getMyGroupChannelChangeLogsByTimestampWithParams(ts, params, handler);
    }

    /**
     * Keeps the token on the current user; nothing sends pushes in the stand-in. Without a
     * connection the answer is PENDING and nothing is kept.
     */
    public static void registerPushTokenForCurrentUser(String token, RegisterPushTokenWithStatusHandler handler) {
        String userId = sUserId;
        if (userId == null || sState != ConnectionState.OPEN) {
            deliver(() -> handler.onRegistered(PushTokenRegistrationStatus.PENDING, null));
            return;
        }
        sServer.pushToken(userId, token, true);
        deliver(() -> handler.onRegistered(PushTokenRegistrationStatus.SUCCESS, null));
    }

    /** Drops the token; a token that was never registered is no error. */
    public static void unregisterPushTokenForCurrentUser(String token, UnregisterPushTokenHandler handler) {
        try {
            server().pushToken(connectedUserId(), token, false);
            deliver(() -> handler.onUnregistered(null));
        } catch (SendBirdException e) {
            deliver(() -> handler.onUnregistered(e));
        }
    }

    // Inside the stand-in.

    static ChatServer server() throws SendBirdException {
        ChatServer server = sServer;
        if (server == null) {
            throw new SendBirdException("The SDK is not initialized.", 800100);
        }
        return server;
    }

    static String connectedUserId() throws SendBirdException {
        String userId = sUserId;
        if (userId == null || sState != ConnectionState.OPEN) {
            throw new SendBirdException("Not connected.", 800101);
        }
        return userId;
    }

    static Context context() {
        return sContext;
    }

    /** Ends the held session: the user goes offline and the channel objects are let go. */
    private static void endSession() {
        if (sUserId != null && sServer != null) {
            sServer.disconnect(sUserId);
        }
        sUserId = null;
        sState = ConnectionState.CLOSED;
        synchronized (sChannels) {
            sChannels.clear();
        }
    }

    /**
     * Brings the kept object for the channel (and the object a call was made on, if another) up
     * to the fresh state, and returns the kept object.
     */
    static GroupChannel remember(GroupChannel fresh, GroupChannel target) {
        synchronized (sChannels) {
            GroupChannel kept = sChannels.get(fresh.getUrl());
            if (kept == null) {
                kept = target != null ? target : fresh;
                sChannels.put(fresh.getUrl(), kept);
            }
            kept.copyFrom(fresh);
            if (target != null) {
                target.copyFrom(fresh);
            }
            return kept;
        }
    }

    /** Tells every channel handler, each on the callback thread. */
    static void notifyChannelHandlers(Consumer<ChannelHandler> event) {
        List<ChannelHandler> handlers;
        synchronized (sChannelHandlers) {
            handlers = new ArrayList<>(sChannelHandlers.values());
        }
        for (ChannelHandler handler : handlers) {
            deliver(() -> event.accept(handler));
        }
    }

    private static List<ConnectionHandler> connectionHandlers() {
        synchronized (sConnectionHandlers) {
            return new ArrayList<>(sConnectionHandlers.values());
        }
    }

    /** Runs a handler call on the thread the thread option names. */
    static void deliver(Runnable callback) {
        switch (Options.sThreadOption) {
            case NEW_THREAD:
                new Thread(callback, "chat-callback").start();
                break;
            case HANDLER:
                Handler handler = Options.sHandler;
                (handler != null ? handler : new Handler(Looper.getMainLooper())).post(callback);
                break;
            default:
                new Handler(Looper.getMainLooper()).post(callback);
                break;
        }
    }
}
