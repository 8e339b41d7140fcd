/*
 * Packs the extras that carry an alert or poll between screens into an Intent, and reads them back
 * out. The companion's readers accept a possibly null Activity or Intent and fall back to fixed
 * defaults (-1, 0, false, null or OperationType.DEFAULT) when it or the extra is missing. Builder
 * gathers alert id, type, operation, template and fields. Its build() then writes them as extras,
 * by default into an Intent for AlertDetailsActivity, and puts the settings and template into the
 * AlertManager so the receiving screen can find them by ALERT_ID. The readers and build() share
 * the key constants below, so both sides must use the same strings.
 */
package com.lornenex.communicator.ui.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lornenex.boxwood.model.IncidentActivityKind
import com.lornenex.boxwood.model.IncidentActivityViewModel
import com.lornenex.communicator.domain.alert.toAlertDefaults
import com.lornenex.communicator.service.alert.AlertManager
import com.lornenex.communicator.ui.alert.AlertDetailsActivity
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.poll.CreatePollActivity
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import com.lornenex.tamarack.model.AlertDefaults
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.AlertTypeEnum
import com.lornenex.tamarack.model.Field
import com.lornenex.tamarack.model.RelatedAlert
import com.lornenex.tamarack.model.Template
import com.google.gson.reflect.TypeToken

class AlertIntent {

    companion object {
        private val TAG = AppLogger.buildTag(AlertIntent::class.java)
        /**
         * Extra keys. A value written under one of these is only found by a reader using the
         * identical constant.
         */
        const val CONTACT_IDS = "CONTACT_IDS"
        const val POLL_OPTION_ID = "POLL_OPTION_ID"
        const val POLL_QUESTION_ID = "POLL_QUESTION_ID"
        const val ALERT_ID = "ALERT_ID"
        const val TEMPLATE_ID = "TEMPLATE_ID"
        const val TEMPLATE_ACTION = "TEMPLATE_ACTION"
        const val GROUP_IDS = "GROUP_IDS"
        const val OPERATION_TYPE = "OPERATION_TYPE"
        const val ALERT_TYPE = "ALERT_TYPE"
        const val SENDER_ID = "SENDER_ID"
        const val SEARCH_IDS = "SEARCH_IDS"
        const val EVENT_ID = "EVENT_ID"
        const val PUSH_NOTIFICATION = "PUSH_NOTIFICATION"
        const val ALERT_RELATION_TYPE = "ALERT_RELATION_TYPE"
        const val FIELDS = "FIELDS"

        /**
         * Compares the stored Serializable with the enum constant; Java enums keep their identity
         * when deserialized, so == works. A null activity or an absent extra gives false.
         */
        @JvmStatic
        fun isPoll(activity: Activity?): Boolean {
            val alertType =
                activity?.intent?.getSerializableExtra(ALERT_TYPE)
            return alertType == AlertTypeEnum.POLL
        }

        /**
         * True only for a poll whose operation is VIEW_SENT_ALERT.
         */
        @JvmStatic
        fun isPollResults(activity: Activity?): Boolean {
            return isPoll(activity) && isSent(activity)
        }

        /**
         * Matches only AlertTypeEnum.DEFAULT, so an intent without ALERT_TYPE is neither an alert
         * nor a poll here.
         */
        @JvmStatic
        fun isAlert(activity: Activity?): Boolean {
            val alertType =
                activity?.intent?.getSerializableExtra(ALERT_TYPE)
            return alertType == AlertTypeEnum.DEFAULT
        }

        /**
         * An absent OPERATION_TYPE reads as OperationType.DEFAULT, so this and the following
         * checks return false.
         */
        @JvmStatic
        fun isSent(activity: Activity?): Boolean {
            return OperationType.VIEW_SENT_ALERT == getOperationType(activity)
        }

        @JvmStatic
        fun isReceived(activity: Activity?): Boolean {
            return OperationType.VIEW_RECEIVED_ALERT == getOperationType(activity)
        }

        @JvmStatic
        fun isAlertForwarded(activity: Activity?): Boolean {
            return getOperationType(activity) == OperationType.FORWARD_ALERT
        }

        @JvmStatic
        fun isPreview(activity: Activity?): Boolean {
            return OperationType.PREVIEW_ALERT == getOperationType(activity)
        }

        @JvmStatic
        fun getEventId(intent: Intent?): String? {
            return intent?.getStringExtra(EVENT_ID)
        }

        @JvmStatic
        fun getEventId(activity: Activity?): String? {
            val intent = activity?.intent
            return getEventId(intent)
        }

        /**
         * Returns -1 both when the extra is absent and when -1 was stored; use getOptionalAlertId
         * to tell these apart.
         */
        @JvmStatic
        fun getAlertId(intent: Intent?): Int {
            return intent?.getIntExtra(ALERT_ID, -1) ?: -1
        }

        @JvmStatic
        fun getAlertId(activity: Activity?): Int {
            val intent = activity?.intent
            return getAlertId(intent)
        }

        @JvmStatic
        fun getOptionalAlertId(activity: Activity?): Int? {
            val intent = activity?.intent

            // Null only when ALERT_ID was never put. build() always writes it, so an intent from
            // Builder gives a non-null value here, possibly -1.
            return if (activity == null || intent == null || !intent.hasExtra(ALERT_ID)) {
                null
            } else {
                getAlertId(activity)
            }
        }

        /**
         * Accepts the relation stored either as the enum itself or as its string value; the enum
         * form is checked first. If neither form is present, the result is null.
         */
        @JvmStatic
        fun getAlertRelationType(intent: Intent): RelatedAlert.AlertRelationTypeEnum? {
            (intent.getSerializableExtra(ALERT_RELATION_TYPE) as? RelatedAlert.AlertRelationTypeEnum)
                ?.let { return it }

            return intent.getStringExtra(ALERT_RELATION_TYPE)
                ?.let { RelatedAlert.AlertRelationTypeEnum.fromValue(it) }
        }

        /**
         * Maps the three reply or forward operations to their relation type. Every other operation
         * has no relation and gives null.
         */
        @JvmStatic
        fun getAlertRelationType(operationType: OperationType): RelatedAlert.AlertRelationTypeEnum? {
            return when (operationType) {
                OperationType.FORWARD_ALERT -> RelatedAlert.AlertRelationTypeEnum.FORWARD
                OperationType.REPLY_ALERT -> RelatedAlert.AlertRelationTypeEnum.REPLY
                OperationType.REPLY_ALL_ALERT -> RelatedAlert.AlertRelationTypeEnum.REPLYALL
                else -> null
            }
        }

        @JvmStatic
        fun isAlertRARF(activity: Activity?): Boolean {
            return isAlertRARF(activity?.intent)
        }

        /**
         * @param intent Intent to check
         * @return true when the alert was intended to be a reply, a reply-all or a forward.
         */
        @JvmStatic
        fun isAlertRARF(intent: Intent?): Boolean {
            // A null intent, or one with no recognised relation type, gives false.
            intent?.let {
                return when (getAlertRelationType(it)) {
                    RelatedAlert.AlertRelationTypeEnum.FORWARD,
                    RelatedAlert.AlertRelationTypeEnum.REPLY,
                    RelatedAlert.AlertRelationTypeEnum.REPLYALL -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun isPreviewPoll(activity: Activity?): Boolean {
            return isPoll(activity) && isPreview(activity)
        }

        @JvmStatic
        fun isFromNotification(activity: Activity?): Boolean {
            // A null activity and a missing PUSH_NOTIFICATION extra both read as false.
            if (activity == null) {
                return false
            }
            return activity.intent.getBooleanExtra(PUSH_NOTIFICATION, false)
        }

        /**
         * Same test as isReceived, but it also requires the alert type to be DEFAULT, so received
         * polls are excluded.
         */
        @JvmStatic
        fun isViewingReceivedAlerts(activity: Activity?): Boolean {
            if (!isAlert(activity)) {
                return false
            }
            return OperationType.VIEW_RECEIVED_ALERT == getOperationType(activity)
        }

        @JvmStatic
        fun isViewingReceivedPoll(activity: Activity?): Boolean {
            if (!isPoll(activity)) {
                return false
            }
            return OperationType.VIEW_RECEIVED_ALERT == getOperationType(activity)
        }

        @JvmStatic
        fun getOperationType(activity: Activity?): OperationType {
            val intent = activity?.intent
            // A missing extra falls back to DEFAULT. This also covers build() having written a
            // null operationType.
            return intent?.getSerializableExtra(OPERATION_TYPE) as OperationType?
                ?: OperationType.DEFAULT
        }

        @JvmStatic
        fun getAlertType(activity: Activity?): String? {
            // Gives the string form of whatever was stored under ALERT_TYPE, or null when nothing
            // was.
            return activity?.intent?.getSerializableExtra(ALERT_TYPE)?.toString()
        }

        @JvmStatic
        fun mapActivityOperationType(activity: Activity?): OperationType {
            // An explicit OPERATION_TYPE extra always wins. Otherwise the operation is inferred
            // from the screen class: CreatePollActivity without the extra gives PREVIEW_ALERT. A
            // null or unlisted activity gives VIEW_SENT_ALERT.
            return if (activity?.intent?.hasExtra(OPERATION_TYPE) == true) {
                getOperationType(activity)
            } else when (activity) {
                is AlertsReceivedActivity -> OperationType.VIEW_RECEIVED_ALERT
                is CreateAlertActivity -> OperationType.PREVIEW_ALERT
                is CreatePollActivity -> OperationType.PREVIEW_ALERT
                else -> OperationType.VIEW_SENT_ALERT
            }
        }

        @JvmStatic
        fun getPollOptionId(activity: Activity?): Int {
            if (activity == null) {
                // Note the different fallbacks: a missing option id reads as 0, while a missing
                // question id reads as -1.
                return 0
            }
            val intent = activity.intent
            return getPollOptionId(intent)
        }

        @JvmStatic
        fun getPollOptionId(intent: Intent): Int {
            return intent.getIntExtra(POLL_OPTION_ID, 0)
        }

        @JvmStatic
        fun getPollQuestionId(activity: Activity?): Int {
            if (activity == null) {
                return -1
            }
            val intent = activity.intent
            return getPollQuestionId(intent)
        }

        @JvmStatic
        fun getPollQuestionId(intent: Intent): Int {
            return intent.getIntExtra(POLL_QUESTION_ID, -1)
        }

        @JvmStatic
        fun getAlertFields(intent: Intent): List<Field>? {
            // FIELDS holds a JSON list that build() wrote using the same parameterized type. A
            // missing extra and a JSON that fails to parse both return null, so callers cannot
            // tell them apart.
            val fieldsJSON = intent.getStringExtra(FIELDS) ?: return null

            return try {
                val type = TypeToken.getParameterized(MutableList::class.java, Field::class.java).type
                GsonHelper.gson.fromJson(fieldsJSON, type)
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun getAlertSettings(activity: Activity?, alertManager: AlertManager?): AlertSettings? {
            if (activity == null) {
                return null
            }

            if (alertManager == null) {
                return null
            }

            // Needs the activity, the manager and an ALERT_ID extra. Otherwise the result is null;
            // when all are present it is whatever the manager holds for that id.
            val alertId = getOptionalAlertId(activity)
            return alertId?.let {
                alertManager[it]
            }
        }

        @JvmStatic
        fun getAlertDefaults(activity: Activity?, alertManager: AlertManager?): AlertDefaults? {
            if (activity == null) {
                return null
            }

            if (alertManager == null) {
                return null
            }

            val alertId = getOptionalAlertId(activity)

            return alertId?.let {
                // This return exits getAlertDefaults itself, so an id the manager does not know
                // yields null. Otherwise the settings are converted using the fields carried in
                // the intent.
                val alertSettings = alertManager[it] ?: return null
                val intent = activity.intent
                alertSettings.toAlertDefaults(getAlertFields(intent))
            }
        }

    }

    /**
     * Written as a Serializable extra. DEFAULT is what readers report when no operation was
     * stored.
     */
    enum class OperationType {
        DEFAULT, FORWARD_ALERT, PREVIEW_ALERT, VIEW_RECEIVED_ALERT, REPLY_ALERT, REPLY_ALL_ALERT, VIEW_SENT_ALERT
    }

    /**
     * Optional settings passed here override alertId and alertType at build time.
     */
    class Builder(
        private var alertSettings: AlertSettings? = null,
    ) {
        private var alertId: Int = -1
        private var alertType: AlertTypeEnum = AlertTypeEnum.DEFAULT
        /**
         * Null means build() will try to infer the operation from the context.
         */
        private var operationType: OperationType? = null
        private var templateId: Int = -1
        private var templateAction: String? = null
        private var template: Template? = null
        private var isNotification: Boolean = false
        private var fields: List<Field>? = null

        fun alertId(alertId: Int): Builder = apply {
            this.alertId = alertId
        }

        fun alertType(alertType: AlertTypeEnum): Builder = apply {
            this.alertType = alertType
        }

        fun alertType(alertType: String): Builder = apply {
            // An unknown string falls back to DEFAULT instead of failing.
            this.alertType = AlertTypeEnum.fromValue(alertType) ?: AlertTypeEnum.DEFAULT
        }

        fun fromEventActivity(eventActivity: IncidentActivityViewModel): Builder = apply {
            // For example, relatedId "42" gives 42, while a null or non-numeric id gives -1. Only
            // kind POLL selects a poll; every other kind becomes DEFAULT.
            this.alertId = eventActivity.relatedId?.toIntOrNull() ?: -1
            this.alertType = if (eventActivity.kind == IncidentActivityKind.POLL)
                AlertTypeEnum.POLL else AlertTypeEnum.DEFAULT
        }

        fun isNotification(isNotification: Boolean): Builder = apply {
            this.isNotification = isNotification
            // Sets VIEW_RECEIVED_ALERT whatever the flag value, even false. Calling template()
            // afterwards replaces it with PREVIEW_ALERT, because the last setter called wins.
            this.operationType = OperationType.VIEW_RECEIVED_ALERT
        }

        fun templateId(templateId: Int): Builder = apply {
            this.templateId = templateId
        }

        fun template(template: Template): Builder = apply {
            this.template = template
            // A template without an id is stored as -1, and a missing action stays null.
            this.templateId = template.id ?: -1
            this.templateAction = template.action?.toString()
            this.alertSettings = alertSettings
            this.operationType = OperationType.PREVIEW_ALERT
        }

        fun fields(fields: List<Field>): Builder = apply {
            this.fields = fields
        }

        @JvmOverloads
        fun build(
            context: Context,
            alertManager: AlertManager? = AlertManager.getExisting(),
            intent: Intent = Intent(context, AlertDetailsActivity::class.java),
        ): Intent {
            // The operation is inferred only when nothing set it and the context is an Activity.
            // With any other context it stays null, the null is written as an extra, and readers
            // then see DEFAULT.
            if (operationType == null) {
                (context as? Activity)?.let {
                    operationType = mapActivityOperationType(it)
                }
            }

            template?.let {
                // The template travels through the manager, not the intent; only its id and action
                // go into the extras.
                alertManager?.template = it
            }

            // Settings take precedence over alertId() and alertType(). A null id becomes -1 and a
            // null type becomes DEFAULT. The settings are stored in the manager so
            // getAlertSettings can look them up, and the incident event id is copied into EVENT_ID
            // when present.
            alertSettings?.apply {
                this@Builder.alertId = id ?: -1
                this@Builder.alertType = this.alertType ?: AlertTypeEnum.DEFAULT
                alertManager?.put(this)
                message?.incidentEvent?.id?.let { eventId ->
                    intent.putExtra(EVENT_ID, eventId)
                }
            }

            // Checked after the settings override, so the poll question id is added only when the
            // final type is POLL and the settings carry one.
            if (AlertTypeEnum.POLL == alertType) {
                alertSettings?.message?.poll?.questionId?.let {
                    intent.putExtra(POLL_QUESTION_ID, it)
                }
            }

            // These extras are written every time, even when null or -1, so readers can rely on
            // hasExtra(ALERT_ID) being true for any intent built here.
            intent.apply {
                putExtra(ALERT_ID, alertId)
                putExtra(ALERT_TYPE, alertType)
                putExtra(OPERATION_TYPE, operationType)
                putExtra(PUSH_NOTIFICATION, isNotification)
                putExtra(TEMPLATE_ID, templateId)
                putExtra(TEMPLATE_ACTION, templateAction)
                fields?.let {
                        val type = TypeToken.getParameterized(MutableList::class.java, Field::class.java).type
                        val json = GsonHelper.gson.toJson(it, type)
                        putExtra(FIELDS, json)
                    }
            }

            // The same Intent passed in is returned, so a caller-supplied intent is modified in
            // place.
            return intent
        }
    }
}
