package com.lornenex.communicator.domain.recipient

import android.content.Context
import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.util.extension.addAllDistinct
import com.lornenex.communicator.util.extension.removeDuplicates
import com.lornenex.tamarack.model.RecipientSettings

// region RecipientSettings Extensions

/**
 * Determine if these settings represent any recipients
 */
fun RecipientSettings.hasRecipients(): Boolean {
    // A null list and an empty list both count as no recipients.
    return hasContacts() || hasGroups() || hasMandatoryGroups() || hasSearches()
}

fun RecipientSettings.hasContacts(): Boolean {
    return (contactIds?.size ?: 0) > 0
}

fun RecipientSettings.hasGroups(): Boolean {
    return (groupIds?.size ?: 0) > 0
}

fun RecipientSettings.hasMandatoryGroups(): Boolean {
    return (mandatoryGroupIds?.size ?: 0) > 0
}

fun RecipientSettings.hasSearches(): Boolean {
    return (searchIds?.size ?: 0) > 0
}

/**
 * Ensures all lists are initialized
 */
fun RecipientSettings.initRecipientSettings(): RecipientSettings {
    // Only null lists are replaced; existing lists and their contents are kept.
    if (contactIds == null) contactIds = mutableListOf()
    if (groupIds == null) groupIds = mutableListOf()
    if (mandatoryGroupIds == null) mandatoryGroupIds = mutableListOf()
    if (searchIds == null) searchIds = mutableListOf()
    return this
}

/**
 * Drops all recipients from the settings
 */
fun RecipientSettings.clear() {
    // Initialising first means the lists end up empty rather than null.
    initRecipientSettings()
    this.uniqueContactCount = 0
    this.contactIds?.clear()
    this.groupIds?.clear()
    this.mandatoryGroupIds?.clear()
    this.searchIds?.clear()
}

/**
 * Merge other recipient settings into these settings
 */
fun RecipientSettings.mergeFrom(recipients: RecipientSettings?) {
    // Runs before the null check, so even a null argument leaves every list non-null.
    // uniqueContactCount is not merged.
    initRecipientSettings()
    if (recipients == null) return
    contactIds?.addAllDistinct(recipients.contactIds)
    groupIds?.addAllDistinct(recipients.groupIds)
    mandatoryGroupIds?.addAllDistinct(recipients.mandatoryGroupIds)
    searchIds?.addAllDistinct(recipients.searchIds)
}

/**
 * Replace these settings' recipients with those of other recipient settings
 */
fun RecipientSettings.setFrom(recipients: RecipientSettings?) {
    // Clearing first turns the merge into a replacement; uniqueContactCount stays 0 and is not
    // copied over.
    clear()
    mergeFrom(recipients)
}

// endregion

/**
 * Transforms the recipient configuration into summary text based on searches, groups and contacts.
 * @return String content
 */
fun RecipientSettings.getRecipientsSettingsSummary(context: Context, appConfig: AppConfig): String? {
    if (!hasRecipients()) return null

    // This deduplicates the settings' own lists, so building the summary changes searchIds and
    // groupIds. Contacts are counted without deduplication.
    searchIds?.removeDuplicates()
    val searches = searchIds?.size ?: 0

    groupIds?.removeDuplicates()
    val groups = groupIds?.size ?: 0

    val contacts = contactIds?.size ?: 0

    return if (appConfig.isAlertsAdvancedRecipientSelectionEnabled) {
        // The arguments must stay in the order searches, groups, contacts to match the resource's
        // placeholders.
        context.getString(R.string.alert_settings_recipients_detail,
            searches,
            groups,
            contacts)
    } else {
        // Searches are left out when advanced recipient selection is disabled
        context.getString(R.string.alert_settings_recipients_format,
            groups,
            contacts)
    }
}

/**
 * Transforms the recipient configuration into summary text based on searches and groups.
 * @return String content
 */
fun RecipientSettings.getRecipientsDetailsSummary(context: Context, appConfig: AppConfig): String? {
    if (!hasRecipients()) return null

    // No deduplication here, so repeated ids are counted unless an earlier call already removed
    // them.
    val searches = searchIds?.size ?: 0
    val groups = groupIds?.size ?: 0

    return if (appConfig.isAlertsAdvancedRecipientSelectionEnabled) {
        context.getString(R.string.alert_message_recipients_detail, searches, groups)
    } else {
        // Only groups are counted when advanced recipient selection is disabled
        context.getString(R.string.alert_message_recipients_groups, groups)
    }
}
