/*
 * Holds the permission key strings that policies pass to getPermissionEffect and that
 * PolicyManager.hasPermission checks against a user. Changing a constant's value changes which
 * permission every user of that constant checks, so each value has to match the key the user
 * object is granted under.
 */
package com.lornenex.communicator.security

object Permissions {
    const val QUICK_ALERT_CREATE = "quick-alert.create"
    /**
     * CHAT_SEND_BIRD and CHAT_PARTICIPATE gate different ChatPolicy resource ids, and
     * ActivityPolicy reuses CHAT_PARTICIPATE and CHAT_INITIATE for the chat screens.
     */
    const val CHAT_SEND_BIRD = "sendbird-chat.feature"
    const val CHAT_PARTICIPATE = "chat.participate"
    const val CHAT_INITIATE = "chat.initiate"
    const val BEACON_USER = "mobile.mobileBeaconUser"
    const val TASKLISTS_ASSIGNED = "tasklists.assigned"
    const val TASKLISTS_OWNED = "tasklists.owned"
    const val TASKLISTS_ACTIVATE_TEMPLATE = "hickory.TasklistsActivateTemplate"
    const val POLL_CREATE = "poll.create"
    const val TASKLISTS_MANAGE_CREATE = "hickory.TasklistsManageCreate"
    const val CHAT_NOTIFICATIONS_LARGE = "sendbird-chat.large-chat-notifications"
    const val USER_NAVIGATION = "hickory.UserNavigation"
    const val PINNED_TEMPLATES = "pinned-templates.feature"
    const val CONTENT_V2_VIEW = "cms.bcp"
    const val CONTENT_V3_VIEW = "content-management.contentViewer"
    const val INCIDENT_V2_VIEW = "incident-v2"
    const val ADVANCED_RECIPIENT_SELECTION = "advanced-recipient-selection"
    const val MY_CONTACTS_VIEW = "my-contacts.view"
    const val TRANSLATE_REQUEST = "translate.request"
}
