/*
 * Extension properties and functions over the task-list models: they derive progress, choose which
 * activity summarizes a task, filter tasks by status and search text, and build display strings
 * for role members. Create and update requests are both made by serializing a TasklistV21 to JSON
 * and parsing it into the request type. Task sequences are then renumbered and users rebuilt as
 * TasklistUserRequest objects. createRequest writes template and request ids into the receiver's
 * metadata before serializing, so the metadata properties can read them back. The identifierEquals
 * overloads match task-list members against recipients by whichever identifier is present.
 */
package com.lornenex.communicator.domain.task

import android.content.Context

import com.lornenex.communicator.R
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.GroupRecipient
import com.lornenex.communicator.domain.recipient.firstNameLastName
import com.lornenex.communicator.domain.recipient.SearchRecipient
import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.util.LocaleUtil
import com.lornenex.communicator.util.extension.removeDuplicates
import com.lornenex.core.utility.GsonHelper
import com.lornenex.handweave.model.Search
import com.lornenex.tamarack.model.CreateTaskListRequestV21
import com.lornenex.tamarack.model.Metadata
import com.lornenex.tamarack.model.SingleTaskListResponseV21
import com.lornenex.tamarack.model.Task
import com.lornenex.tamarack.model.TaskActivity
import com.lornenex.tamarack.model.TaskListSearch
import com.lornenex.tamarack.model.TaskSummary
import com.lornenex.tamarack.model.Tasklist
import com.lornenex.tamarack.model.TasklistGroup
import com.lornenex.tamarack.model.TasklistUser
import com.lornenex.tamarack.model.TasklistUserRequest
import com.lornenex.tamarack.model.TasklistV21
import com.lornenex.tamarack.model.UpdateTaskListRequestV21

import java.util.UUID

/**
 * A null completed count counts as 0.0 and a null total as 1.0; for example, 3 completed of 4
 * gives 0.75.
 */
inline val Tasklist.percentageComplete get() = (completedTasks?.toDouble() ?: 0.0) / (totalTasks?.toDouble() ?: 1.0)

/**
 * A completed task yields the last COMPLETE entry in the list, and a skipped one the last SKIP
 * entry, because reversed() makes find return the final match. When nothing matches or neither
 * flag is set, it falls back to the last activity of any type, and gives null when activities is
 * null.
 */
val Task.lastActivityForDetailSummary
    get() = (if (isComplete == true) {
        activities
            ?.reversed()
            ?.find { it.type == TaskActivity.TypeEnum.COMPLETE }
    } else if (isSkipped == true) {
        activities
            ?.reversed()
            ?.find { it.type == TaskActivity.TypeEnum.SKIP }
    } else {
        null
    }) ?: activities?.lastOrNull()

/**
 * Same selection as the Task version, applied to TaskSummary.
 */
val TaskSummary.lastActivityForDetailSummary
    get() = (if (isComplete == true) {
        activities
            ?.reversed()
            ?.find { it.type == TaskActivity.TypeEnum.COMPLETE }
    } else if (isSkipped == true) {
        activities
            ?.reversed()
            ?.find { it.type == TaskActivity.TypeEnum.SKIP }
    } else {
        null
    }) ?: activities?.lastOrNull()

/**
 * Complete takes precedence over skipped, so a task flagged as both matches Complete and not
 * Skipped. Null flags count as false.
 */
fun Task.matchesStatusFilter(status: TaskExtendedStatus) =
    when (status) {
        TaskExtendedStatus.All -> true
        TaskExtendedStatus.Complete -> isComplete == true
        TaskExtendedStatus.Open -> isComplete != true && isSkipped != true
        TaskExtendedStatus.Skipped -> isComplete != true && isSkipped == true
    }

/**
 * A null or blank search matches every task. Otherwise the match is a case-insensitive substring
 * test on the trimmed text, so "  milk " matches "Buy Milk". A null title never matches a
 * non-blank search.
 */
fun Task.matchesSearchFilter(search: String?): Boolean {
    val trimmedSearch = search?.trim()
    return if (trimmedSearch.isNullOrEmpty()) {
        true
    } else {
        title?.contains(trimmedSearch, ignoreCase = true) ?: false
    }
}

inline val TasklistV21.totalTasks get() = tasks?.size ?: 0

/**
 * Tasks whose isComplete is null are not counted as completed.
 */
inline val TasklistV21.completedTasks get() = tasks?.count { it.isComplete == true } ?: 0

// An empty task list reports 0.0 instead of dividing by zero.
inline val TasklistV21.percentageComplete
    get() = totalTasks.toDouble().let {
        // For example, 2 completed of 5 tasks gives 0.4.
        if (it == 0.0) it else completedTasks / it
    }

/**
 * Only assignees and watchers qualify; activators and managers alone do not. Returns false when
 * users is null.
 */
fun TasklistV21.isActivityAllowed(user: User): Boolean {
    fun TasklistUser.matches() = this.user?.id == user.id

    return if (users?.any { it.isAssignee == true && it.matches() } == true) {
        true
    } else {
        users?.any { it.isWatcher == true && it.matches() } == true
    }
}

/**
 * assigneesList is null when there are no assignee searches, groups or users, so activation needs
 * a title, at least one assignee of any kind and at least one task.
 */
inline fun TasklistV21.isReadyToActivate() = !title.isNullOrEmpty() && !assigneesList.isNullOrEmpty() && !tasks.isNullOrEmpty()

/**
 * The receiver's metadata is mutated, and created if missing, before serializing. Each call stores
 * a new random requestId, replacing any earlier one.
 */
fun TasklistV21.createRequest(): CreateTaskListRequestV21? {
    // Tag the request with the source template and a fresh request id.
    val metadata = this.metadata ?: Metadata()
    metadata.putAttributesItem("templateId", id)
    metadata.putAttributesItem("requestId", UUID.randomUUID().toString())
    this.metadata = metadata

    // Returns null when the JSON cannot be parsed into CreateTaskListRequestV21. Sequences are
    // reset to list positions 0, 1, 2 and so on, so the order of tasks defines their sequence.
    return GsonHelper.tryParseJson(toJson(true), CreateTaskListRequestV21::class.java)?.apply {
        tasks.forEachIndexed { index, task -> task.sequence = index }
        // Users are rebuilt from the receiver, not the parsed copy, keeping only ids and role
        // flags. Null users gives an empty list.
        this.users = this@createRequest.users.orEmpty().map {
            TasklistUserRequest()
                .userId(it.user?.id)
                .externalId(it.user?.externalId)
                .isActivator(it.isActivator)
                .isAssignee(it.isAssignee)
                .isManager(it.isManager)
                .isWatcher(it.isWatcher)
        }
    }
}

inline val TasklistV21.metadataTemplateId get() = metadata?.attributes?.get("templateId")

inline val TasklistV21.metadataRequestId get() = metadata?.attributes?.get("requestId")

inline val CreateTaskListRequestV21.metadataTemplateId get() = metadata?.attributes?.get("templateId")

inline val CreateTaskListRequestV21.metadataRequestId get() = metadata?.attributes?.get("requestId")

/**
 * isHasErrors must be explicitly false, so a null value counts as failure, just like a missing
 * item or an isValid that is not true.
 */
inline val SingleTaskListResponseV21.isSuccess get() = item != null && isValid == true && isHasErrors == false

/**
 * Unlike createRequest, this leaves metadata untouched, tolerates null tasks, and sends user id 0
 * when the user or its id is missing.
 */
fun TasklistV21.updateRequest(): UpdateTaskListRequestV21? {
    return GsonHelper.tryParseJson(toJson(true), UpdateTaskListRequestV21::class.java)?.apply {
        tasks?.forEachIndexed { index, task -> task.sequence = index }
        this.users = this@updateRequest.users.orEmpty().map {
            TasklistUserRequest()
                .userId(it.user?.id ?: 0)
                .externalId(it.user?.externalId)
                .isActivator(it.isActivator)
                .isAssignee(it.isAssignee)
                .isManager(it.isManager)
                .isWatcher(it.isWatcher)
        }
    }
}

/**
 * Members with several role flags appear in the list of each matching role. Null users gives an
 * empty list.
 */
fun TasklistV21.usersForRole(role: TasklistRole): List<TasklistUser> =
    users?.filter {
        when (role) {
            TasklistRole.Assignee -> it.isAssignee == true
            TasklistRole.Activator -> it.isActivator == true
            TasklistRole.Manager -> it.isManager == true
            TasklistRole.Watcher -> it.isWatcher == true
        }
    } ?: emptyList()

fun TasklistV21.searchesForRole(role: TasklistRole) =
    userSearches?.filter {
        when (role) {
            TasklistRole.Assignee -> it.isAssignee == true
            TasklistRole.Activator -> it.isActivator == true
            TasklistRole.Manager -> it.isManager == true
            TasklistRole.Watcher -> it.isWatcher == true
        }
    } ?: emptyList()

/**
 * Entries whose group is null are dropped after filtering.
 */
fun TasklistV21.groupsForRole(role: TasklistRole) =
    groups?.filter {
        when (role) {
            TasklistRole.Assignee -> it.isAssignee == true
            TasklistRole.Activator -> it.isActivator == true
            TasklistRole.Manager -> it.isManager == true
            TasklistRole.Watcher -> it.isWatcher == true
        }
    }
        ?.mapNotNull { it.group } ?: emptyList()

/**
 * Names come in the order searches, groups, users, joined with the locale's separator. Null names
 * become empty strings but still take a slot. The result is null when no assignee exists.
 */
inline val TasklistV21.assigneesList
    get() = mutableListOf<String>()
        .apply {
            addAll(userSearches?.filter { it.isAssignee == true }?.map { it.name.orEmpty() } ?: emptyList())
            addAll(groups?.filter { it.isAssignee == true }?.map { it.group?.name.orEmpty() } ?: emptyList())
            addAll(users?.filter { it.isAssignee == true }?.map { it.user?.firstNameLastName.orEmpty() } ?: emptyList())
        }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(LocaleUtil.listItemSeparator())

/**
 * Searches are identified by hashId and groups by id, falling back to externalId. Only searches
 * and groups pass through removeDuplicates.
 */
fun TasklistV21.getRoleListForDisplay(role: TasklistRole, context: Context): String? {
    val searches = searchesForRole(role)
        .map { it.hashId }
        .toMutableList()
    val groups = groupsForRole(role)
        .mapNotNull { it.id?.toString() ?: it.externalId }
        .toMutableList()
    val users = usersForRole(role)
        .mapNotNull { it.user?.id?.toString() ?: it.user?.externalId }
        .toMutableList()
    searches.removeDuplicates()
    groups.removeDuplicates()

    // Null means the role has nobody, which lets callers show an empty state instead of a zero
    // count.
    return if (searches.isEmpty() && groups.isEmpty() && users.isEmpty()) {
        null
    } else {
        // With advanced recipient selection enabled, the string shows search, group and user
        // counts. Otherwise it shows only group and user counts.
        if (AppConfig.get(context).isTasklistsAdvancedRecipientSelectionEnabled) {
            context.getString(R.string.alert_settings_recipients_detail, searches.size, groups.size, users.size)
        } else {
            context.getString(R.string.alert_settings_recipients_format, groups.size, users.size)
        }
    }
}

/**
 * Same assembly as assigneesList, but selecting watchers.
 */
inline val TasklistV21.watchersList
    get() = mutableListOf<String>()
        .apply {
            addAll(userSearches?.filter { it.isWatcher == true }?.map { it.name.orEmpty() } ?: emptyList())
            addAll(groups?.filter { it.isWatcher == true }?.map { it.group?.name.orEmpty() } ?: emptyList())
            addAll(users?.filter { it.isWatcher == true }?.map { it.user?.firstNameLastName.orEmpty() } ?: emptyList())
        }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(LocaleUtil.listItemSeparator())

/**
 * Both conversions go through JSON, so only fields with matching names carry over. Each returns
 * null when parsing fails.
 */
inline fun TaskListSearch.toSearch() = GsonHelper.tryParseJson(toJson(), Search::class.java)
inline fun Search.toTasklistSearch() = GsonHelper.tryParseJson(toJson(), TaskListSearch::class.java)
inline fun TaskListSearch.toSearchRecipient() = SearchRecipient.fromModel(this)
/**
 * Derived from hashCode, so two searches share a hashId whenever TaskListSearch considers them
 * equal by hash.
 */
inline val TaskListSearch.hashId get() = hashCode().toString()

inline infix fun TaskListSearch.identifierEquals(other: SearchRecipient?): Boolean {
    return when {
        other == null -> false
        hashId == other.hashId -> true
        // The elvis operator binds tighter than ==, so a failed conversion compares 0 against the
        // other search's hash.
        other.isSearch() -> toSearch()?.hashCode() ?: 0 == other.asSearch()?.hashCode()
        else -> false
    }
}

inline infix fun TasklistGroup.identifierEquals(other: GroupRecipient?): Boolean {
    return when {
        other == null -> false
        // Groups without an id never match, whatever else they share.
        group?.id == null -> false
        else -> group.id == other.id
    }
}

/**
 * Tries externalId, then a positive id, then credentialId; the first one that is present here and
 * equal on the other side gives true. Ids of 0 or below are ignored, and if none match the result
 * is false.
 */
inline infix fun TasklistUser.identifierEquals(otherUser: TasklistUser?): Boolean {
    return when {
        user == null -> false
        otherUser?.user == null -> false
        user.externalId != null && user.externalId == otherUser.user.externalId -> true
        user.id != null && user.id > 0 && user.id == otherUser.user.id -> true
        user.credentialId != null && user.credentialId == otherUser.user.credentialId -> true
        else -> false
    }
}

/**
 * Same order as the TasklistUser overload, except that the user id is compared with the
 * recipient's adminId.
 */
inline infix fun TasklistUser.identifierEquals(other: ContactRecipient?): Boolean {
    return when {
        user == null -> false
        other == null -> false
        user.externalId != null && user.externalId == other.externalId -> true
        user.id != null && user.id > 0 && user.id == other.adminId -> true
        user.credentialId != null && user.credentialId == other.credentialId -> true
        else -> false
    }
}
