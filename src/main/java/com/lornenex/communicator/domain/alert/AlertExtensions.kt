/*
 * Extension functions and properties that answer yes/no questions about an AlertSettings
 * (location, incident, recipients, attachments, poll or alert) and turn its parts into display
 * text, with helpers on AlertDefaults, SenderSettings, SeverityAssessment, ChannelSettings,
 * IncidentType and IncidentEvent. Priority is worked out in layers: an incident type's
 * classification maps to a PriorityEnum, IncidentEvent.priority falls back to emergency,
 * AlertSettings.priority picks the first priority it finds, and the display helpers turn that into
 * text. For channels, selectedChannels builds the list that isMobileBroadcastOnly and toSummary
 * read, and nameOfChannel labels each entry. stripSeverityAssessmentHtml, initAlertDefaults and
 * ensureLocation change their receiver in place rather than returning a copy.
 */
package com.lornenex.communicator.domain.alert

import android.content.Context
import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.domain.recipient.getRecipientsDetailsSummary
import com.lornenex.communicator.domain.recipient.hasRecipients
import com.lornenex.communicator.domain.recipient.initRecipientSettings
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.LocaleUtil
import com.lornenex.communicator.util.StringUtil
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.utility.GsonHelper
import com.lornenex.tamarack.model.AlertDefaults
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.AlertTypeEnum
import com.lornenex.tamarack.model.AssetInformation
import com.lornenex.tamarack.model.BasicMessage
import com.lornenex.tamarack.model.ChannelSettings
import com.lornenex.tamarack.model.Contact
import com.lornenex.tamarack.model.EasChannel
import com.lornenex.tamarack.model.EmailChannel
import com.lornenex.tamarack.model.EtnChannel
import com.lornenex.tamarack.model.FacebookChannel
import com.lornenex.tamarack.model.FaxChannel
import com.lornenex.tamarack.model.Field
import com.lornenex.tamarack.model.IncidentEvent
import com.lornenex.tamarack.model.IncidentType
import com.lornenex.tamarack.model.LocationSettings
import com.lornenex.tamarack.model.MobileBroadcastChannel
import com.lornenex.tamarack.model.PollQuestionModel
import com.lornenex.tamarack.model.PriorityEnum
import com.lornenex.tamarack.model.PushChannel
import com.lornenex.tamarack.model.RecipientSettings
import com.lornenex.tamarack.model.RelatedAlert
import com.lornenex.tamarack.model.SenderSettings
import com.lornenex.tamarack.model.SeverityAssessment
import com.lornenex.tamarack.model.SeverityAssessmentResponses
import com.lornenex.tamarack.model.TextMessageChannel
import com.lornenex.tamarack.model.TwitterChannel
import com.lornenex.tamarack.model.VoiceChannel
import com.lornenex.tamarack.model.MessageSettings

/**
 * return true if SA is not null
 */
fun AlertSettings.hasSeverityAssessment(): Boolean = message?.severityAssessment != null

/**
 * return true if files is not null and not empty
 */
fun AlertSettings.hasAttachments(): Boolean = message?.files?.isNullOrEmpty() == false

/**
 * return true if lat and lng are within range and not 0,0
 */
fun AlertSettings.hasValidLocation(): Boolean {
    val point = location?.point
    val lat = point?.lat
    val lng = point?.lng

    // A missing point, or either coordinate missing, means no location.
    if (lat == null || lng == null) {
        return false
    }

    val validLat = lat in -90.0..90.0
    val validLng = lng in -180.0..180.0

    // Both ranges are inclusive, so lat 90.0 and lng -180.0 pass; lat 0.0 with lng 10.0 passes,
    // lat 0.0 with lng 0.0 fails, and lat 91.0 fails.
    return validLat && validLng && !(lng == 0.0 && lat == 0.0)
}

/**
 * return true if location has at least one facility
 */
fun AlertSettings.hasSelectedFacilities(): Boolean = location?.facilities?.isNotEmpty() == true

/**
 * List of selected facility names
 */
fun AlertSettings.facilitiesDisplayText(): String? {
    // Facilities with a null name are dropped, so if every name is null the list is empty and the
    // result is null instead of an empty string.
    val facilityNames = location?.facilities?.mapNotNull { it.name }
    return if (facilityNames?.isNotEmpty() == true) {
        facilityNames.joinToString(separator = LocaleUtil.listItemSeparator())
    } else null
}

/**
 * return true if message incidentId or incidentEvent are not null
 */
fun AlertSettings.hasIncident(): Boolean {
    // Either field alone is enough, so an alert linked only by incidentId still counts as having
    // an incident.
    return (message?.incidentEvent != null || message?.incidentId != null)
}

/**
 * Return true if recipients has recipients
 */
fun AlertSettings.hasRecipients(): Boolean = recipients?.hasRecipients() == true

/**
 *  get message incidentEvent priority, if that isn't set use incident priority, then message priority;
 *  anything other than non-emergency is treated as emergency
 */
val AlertSettings.priority: PriorityEnum
    get() {
        // The first non-null value wins, so an incident event priority of NONEMERGENCY beats a
        // message priority of EMERGENCY.
        val priorityEnum = message?.incidentEvent?.priority
            ?: message?.incident?.priority
            ?: message?.priority
        // Only an explicit NONEMERGENCY survives; a null priority, when none of the three sources
        // is set, becomes EMERGENCY.
        return if (priorityEnum == PriorityEnum.NONEMERGENCY) PriorityEnum.NONEMERGENCY else PriorityEnum.EMERGENCY
    }

/**
 * get translated priority name (Emergency or Non-Emergency)
 */
val AlertSettings.priorityForDisplay: String
    get() = if (priority == PriorityEnum.NONEMERGENCY)
        StringUtil.getString(R.string.non_emergency)
    else
        StringUtil.getString(R.string.emergency)

/**
 * get message incidentEvent name or incident name
 */
val AlertSettings.incidentName: String?
    get() {
        return message?.incidentEvent?.bestName
            ?: message?.incident?.name
    }

/**
 * get translated version of incident name (falls back to the priority name if no incident is associated to the alert)
 */
fun AlertSettings.getIncidentNameForDisplay(bundleResources: BundleResources): String? {
    // The incident name is used as a lookup key in bundleResources; with no incident name, or a
    // null lookup result, the priority label is returned instead.
    return (this.incidentName?.let { bundleResources.getString(it) }) ?: priorityForDisplay
}

/**
 * get message subject
 */
val AlertSettings.subject: String?
    get() {
        return message?.basic?.subject
    }

/**
 * get sender asset
 */
val AlertSettings.asset: AssetInformation?
    get() = sender?.asset

/**
 * get sender asset name
 */
val AlertSettings.assetName: String?
    get() = asset?.name

/**
 * Target Audiences summary
 */
fun AlertSettings.getRecipientsDetailSummary(
    context: Context,
    appConfig: AppConfig,
    isPreview: Boolean,
): String? {
    // A preview never gets a detail summary, even when recipients are set.
    if (hasRecipients() && !isPreview) return recipients?.getRecipientsDetailsSummary(
        context,
        appConfig
    )
    return null
}

/**
 * return a string with the total or targeted recipient count
 */
fun AlertSettings.getRecipientsUniqueCountSummary(context: Context, isPreview: Boolean): String {
    // A preview reports a targeted count and a sent alert reports a total; with no recipients the
    // count passed in is 0.
    val resourceId = if (isPreview)
        R.string.alert_message_recipients_targeted
    else
        R.string.alert_message_recipients_total
    return context.getString(resourceId, getRecipientsUniqueCount())
}

/**
 * return the unique contact count
 */
fun AlertSettings.getRecipientsUniqueCount(): Int = this.recipients?.uniqueContactCount ?: 0

/**
 * display Formatted Date
 */
val AlertSettings.timeSentForDisplay: String?
    get() = timeSent?.let { DateHelper.getDisplayDate(it, LorneNexApp.appContext) }

/**
 * A null alertType gives isPoll false but isAlert true, so an alert with no type is treated as an
 * ordinary alert.
 */
val AlertSettings.isPoll: Boolean
    get() = this.alertType?.let { it == AlertTypeEnum.POLL } ?: false
val AlertSettings.isAlert: Boolean
    get() = this.alertType?.let { it == AlertTypeEnum.DEFAULT } ?: true
/**
 * Only the first related entry is checked; a relation type on a later entry does not count.
 */
fun AlertSettings.isRarf(): Boolean =
    related?.firstOrNull()?.alertRelationType != null

/**
 * first sender contact of the related reply or reply-all alert
 */
fun AlertSettings.replySenderContact(): Contact? {
    // Takes the first related alert whose relation is REPLY or REPLYALL, then that alert's first
    // sender contact; gives null if there is no such alert or it has no sender contacts.
    val replyTypes = listOf(
        RelatedAlert.AlertRelationTypeEnum.REPLY,
        RelatedAlert.AlertRelationTypeEnum.REPLYALL
    )
    return related
        ?.firstOrNull { it.alertRelationType in replyTypes }
        ?.senderContacts?.firstOrNull()
}

/**
 * Keeps only the rich content before the severity assessment div, dropping the div and everything
 * after it; if the marker is absent, substringBefore returns the whole string unchanged.
 */
fun AlertSettings.stripSeverityAssessmentHtml() {
    message?.basic?.messageRichContent = message?.basic?.messageRichContent?.substringBefore(
        "<div id=\"SeverityAssessment\">"
    )
}

/**
 * Fills only missing parts in place and returns the same object so calls can be chained; existing
 * values are never replaced.
 */
fun AlertDefaults.initAlertDefaults(): AlertDefaults {
    if (alertType == null) {
        alertType = AlertTypeEnum.DEFAULT
    }
    if (message == null) {
        message = MessageSettings().basic(BasicMessage())
    }
    // Runs after message is created, so files is set even on a freshly built message.
    if (message?.files == null) {
        message?.files = arrayListOf()
    }
    if (recipients == null) {
        recipients = RecipientSettings()
    }
    // Runs on every call, after recipients is guaranteed to be set.
    recipients?.initRecipientSettings()

    if (isPoll) {
        // A poll gets an empty question model (blank strings, no options) only when it has none.
        if (message?.poll == null) {
            message?.poll = PollQuestionModel()
                .question("")
                .keyword("")
                .keywordId("")
                .options(arrayListOf())
        }
    }
    return this
}

/**
 * Stores a new LocationSettings on the alert when absent, so edits to the returned object stay on
 * the alert; the !! relies on the assignment just above.
 */
fun AlertSettings.ensureLocation(): LocationSettings {
    location = location ?: LocationSettings()
    return location!!
}

fun AlertSettings.toAlertDefaults(fields: List<Field>?): AlertDefaults {
    // Builds the defaults by converting the alert to JSON and parsing it back as AlertDefaults;
    // the !! throws if parsing returns null.
    val alertDefaults = GsonHelper.parseJson(this.toJson(true), AlertDefaults::class.java)!!
    alertDefaults.fields = fields
    return alertDefaults
}

/**
 * Both displayName and email must be non-null and non-empty.
 */
val SenderSettings.isValid: Boolean
    get() = !displayName.isNullOrEmpty() && !email.isNullOrEmpty()

fun SeverityAssessment.findResponseForQuestion(questionId: String?): SeverityAssessmentResponses? {
    // Returns the first matching response; a null questionId matches a response whose questionId
    // is also null.
    return responses?.firstOrNull { it.questionId == questionId }
}

/**
 * Collects only channels whose isSend is true, always in the order mobile broadcast, push, email,
 * text, voice, fax.
 */
fun ChannelSettings.selectedChannels(): List<Any> {
    val channels = arrayListOf<Any>()
    if (mobileBroadcast?.isSend == true) {
        channels.add(mobileBroadcast!!)
    }
    if (push?.isSend == true) {
        channels.add(push!!)
    }
    if (email?.isSend == true) {
        channels.add(email!!)
    }
    if (textMessage?.isSend == true) {
        channels.add(textMessage!!)
    }
    if (voice?.isSend == true) {
        channels.add(voice!!)
    }
    if (fax?.isSend == true) {
        channels.add(fax!!)
    }
    return channels
}

/**
 * True only for exactly one selected channel that is mobile broadcast; mobile broadcast plus push
 * gives false, and no channels gives false.
 */
fun ChannelSettings.isMobileBroadcastOnly(): Boolean {
    return selectedChannels().let { channels ->
        channels.size == 1 &&
                channels.first() is MobileBroadcastChannel
    }
}

/**
 * Also names EAS, ETN, Facebook and Twitter channels, which selectedChannels does not collect; any
 * other type gives an empty string.
 */
fun ChannelSettings.nameOfChannel(channel: Any, context: Context): String = when (channel) {
    is MobileBroadcastChannel -> context.getString(R.string.channel_mobile_broadcast)
    is PushChannel -> context.getString(R.string.channel_push)
    is EmailChannel -> context.getString(R.string.channel_email)
    is TextMessageChannel -> context.getString(R.string.channel_text_message)
    is VoiceChannel -> context.getString(R.string.channel_voice)
    is FaxChannel -> context.getString(R.string.channel_fax)
    is EasChannel -> context.getString(R.string.channel_eas)
    is EtnChannel -> context.getString(R.string.channel_etn)
    is FacebookChannel -> context.getString(R.string.channel_facebook)
    is TwitterChannel -> context.getString(R.string.channel_twitter)
    else -> ""
}

fun ChannelSettings.toSummary(context: Context, isDefaults: Boolean = false): String {
    val names = selectedChannels().map { nameOfChannel(it, context) }

    val summary = names.joinToString(separator = LocaleUtil.listItemSeparator())
    // The defaults prefix is added only when isDefaults is true and at least one channel is named,
    // so no selected channels gives an empty string with no prefix.
    val prefix = if (isDefaults) {
        if (summary.isNotEmpty()) {
            context.getString(R.string.defaults) + ": "
        } else {
            ""
        }
    } else {
        ""
    }
    return "$prefix$summary"
}

/**
 * The when has no else branch, so adding a classification value stops this from compiling until it
 * is mapped.
 */
fun IncidentType.ClassificationEnum.toPriorityEnum() = when (this) {
    IncidentType.ClassificationEnum.EMERGENCY -> PriorityEnum.EMERGENCY
    IncidentType.ClassificationEnum.OPERATIONS -> PriorityEnum.NONEMERGENCY
}

/**
 * A missing incident type or classification counts as emergency.
 */
val IncidentEvent.priority: PriorityEnum
    get() = this.incidentType?.classification?.toPriorityEnum()
        ?: PriorityEnum.EMERGENCY

/**
 * Uses the event's own name, falling back to its incident type's name.
 */
val IncidentEvent.bestName
    get() = name ?: this.incidentType?.name
