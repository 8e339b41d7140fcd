/*
 * Maps the type strings carried in notification payloads to enum constants, and toString gives the
 * payload string back.
 */
package com.lornenex.communicator.notification

enum class NotificationType(private val value: String) {
    TASKLIST_CREATED("tasklist_created"),
    TASKLIST_ACTIVITY_CREATED("tasklist_activity_created"),
    TASKLIST_COMPLETED("tasklist_completed"),

    ALERT_ACTIVE("activealert"),
    ALERT_POLLING("activepolling"),
    ALERT_ACTIVE_COMPLETE("activealertcomplete"),

    SENDBIRD_MESG("sendbird_mesg"),

    TEST("TestNotification"),

    BEACON("beacon"),

    UNKNOWN("Unknown");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, and null or unmatched input gives UNKNOWN. For
         * example, "activealert" gives ALERT_ACTIVE, but "ActiveAlert" gives UNKNOWN.
         */
        fun fromString(value: String?): NotificationType {
            for (type in entries) {
                if (type.value == value) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
