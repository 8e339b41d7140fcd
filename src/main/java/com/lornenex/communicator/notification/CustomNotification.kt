package com.lornenex.communicator.notification

import com.google.gson.annotations.SerializedName

/**
 * The whole push payload as one JSON object, sent in the "custom_notification" extra next to the
 * plain extras. Its fields carry the same names and string values as those extras.
 */
class CustomNotification {
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var message: String? = null

    @SerializedName("message_state")
    var messageState: String? = null

    @SerializedName("use_loud_tone")
    var useLoudTone: String? = null

    var url: String? = null
}
