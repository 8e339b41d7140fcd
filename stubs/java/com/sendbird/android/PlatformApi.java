// Stand-in for the chat service's platform API: what the app's back end (not the app) does to chat
// accounts and channels. The stand-in back-end server (stubserver) calls it in the same process.
package com.sendbird.android;

import java.util.List;
import java.util.Map;

/**
 * Each call changes the application's users or channels (see ChatServer) and tells the process's
 * connected user, as the chat service would tell a connected app.
 */
public final class PlatformApi {

    private PlatformApi() {
    }

    /** Sets the user's nickname and metadata (the back end's copy of a contact's name). */
    public static void updateUser(String appId, String userId, String nickname, Map<String, String> metaData) {
        ChatServer.forApp(appId).profile(userId, nickname, metaData);
    }

    /** Takes the users out of the channel; its members hear each one leave. */
    public static void removeMembers(String appId, String channelUrl, List<String> userIds) throws SendBirdException {
        ChatServer server = ChatServer.forApp(appId);
        ChatServer.MembershipChange change = server.remove(channelUrl, userIds);
        String viewer = connectedUserId(appId);
        if (viewer == null) {
            return;
        }
        boolean viewerLeft = change.mUsers.stream().anyMatch(user -> user.getUserId().equals(viewer));
        GroupChannel view = server.view(viewer, channelUrl);
        boolean member = view.getMembers().stream().anyMatch(user -> user.getUserId().equals(viewer));
        if (!viewerLeft && !member) {
            return;
        }
        GroupChannel channel = SendBird.remember(view, null);
        for (User user : change.mUsers) {
            SendBird.notifyChannelHandlers(h -> h.onUserLeft(channel, user));
        }
        if (member && change.mNotice != null) {
            SendBird.notifyChannelHandlers(h -> h.onMessageReceived(channel, change.mNotice));
        }
    }

    /** Deletes the channel; its members hear that it is gone. */
    public static void deleteChannel(String appId, String channelUrl) throws SendBirdException {
        List<String> members = ChatServer.forApp(appId).delete(channelUrl);
        String viewer = connectedUserId(appId);
        if (viewer != null && members.contains(viewer)) {
            SendBird.notifyChannelHandlers(h -> h.onChannelDeleted(channelUrl, BaseChannel.ChannelType.GROUP));
        }
    }

    /** The user connected in this process to this application, if any. */
    private static String connectedUserId(String appId) {
        if (!appId.equals(SendBird.getApplicationId())) {
            return null;
        }
        try {
            return SendBird.connectedUserId();
        } catch (SendBirdException e) {
            return null;
        }
    }
}
