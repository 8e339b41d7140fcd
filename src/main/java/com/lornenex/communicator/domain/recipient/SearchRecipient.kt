/*
 * Wraps one of three search models as an alert recipient and gives them a shared identity. The
 * factories copy the model's saved search ID, name and a hash-based ID into fields and keep the
 * model in source, while fromId builds a placeholder flagged isEmpty. The is and as methods check
 * the type of source, and asSearch and asTasklistSearch convert between Search and TaskListSearch
 * when source holds the other type. identifierEquals matches by saved search ID first and by
 * hashId otherwise.
 */
package com.lornenex.communicator.domain.recipient

import com.lornenex.communicator.domain.task.hashId
import com.lornenex.communicator.domain.task.toSearch
import com.lornenex.communicator.domain.task.toTasklistSearch
import com.lornenex.handweave.model.Search
import com.lornenex.tamarack.model.SearchSummary
import com.lornenex.tamarack.model.TaskListSearch

/**
 * Represents any search which could be used as the target recipient of an alert.
 * This covers the Search, SearchSummary, and TaskListSearch models.
 */
class SearchRecipient: Recipient {

    /**
     * None of the factories here set this, and getAnyId only uses it last.
     */
    override var id: Int? = null

    /** Saved search ID */
    var searchId: String? = null

    /** Saved search name */
    override var name: String? = null

    /** Source model */
    var source: Any? = null

    /** Generated internal ID */
    var hashId: String? = null

    /** Indicates placeholder, non-complete data */
    var isEmpty: Boolean = false

    /** Does this search recipient have an ID value? */
    fun hasId() = !searchId.isNullOrEmpty()

    fun hasHashId() = !hashId.isNullOrEmpty()

    /**
     * Prefers searchId, then hashId, then id as text. With all three null the result is the
     * literal text "null", and with only id 7 set it is "7".
     */
    fun getAnyId() = searchId ?: hashId ?: "${id ?: "null"}"

    fun isSearch(): Boolean {
        return source is Search
    }

    fun asSearch(): Search? {
        return if (isSearch()) source as? Search
        else if (isTasklistSearch()) asTasklistSearch()?.toSearch()
        else null
    }

    fun isSearchSummary(): Boolean {
        return source is SearchSummary
    }

    fun asSearchSummary(): SearchSummary? {
        return source as? SearchSummary
    }

    fun isTasklistSearch(): Boolean {
        return source is TaskListSearch
    }

    fun asTasklistSearch(): TaskListSearch? {
        return if (isTasklistSearch()) source as? TaskListSearch
        else if (isSearch()) asSearch()?.toTasklistSearch()
        else null
    }

    /**
     * Saved search IDs decide when both sides have one. Otherwise the hashIds must be equal,
     * either because both sources have the same model type or because both hashIds are non-empty.
     */
    fun identifierEquals(other: SearchRecipient): Boolean {
        return if (hasId() && other.hasId()) searchId == other.searchId
        else if (isSearch() && other.isSearch()) hashId == other.hashId
        else if (isSearchSummary() && other.isSearchSummary()) hashId == other.hashId
        else if (isTasklistSearch() && other.isTasklistSearch()) hashId == other.hashId
        else hasHashId() && other.hasHashId() && hashId == other.hashId
    }

    companion object {

        /**
         * The same string goes into both searchId and hashId, so this placeholder matches a loaded
         * recipient that has that saved search ID.
         */
        @JvmStatic
        fun fromId(id: String): SearchRecipient {
            val result = SearchRecipient()
            result.searchId = id
            result.hashId = id
            result.isEmpty = true
            return result
        }

        @JvmStatic
        fun fromModel(model: Search): SearchRecipient {
            val result = SearchRecipient()
            result.searchId = model.id
            result.name = model.name
            result.source = model
            result.hashId = model.hashCode().toString()
            return result
        }

        @JvmStatic
        fun fromModel(model: SearchSummary): SearchRecipient {
            val result = SearchRecipient()
            result.searchId = model.id
            result.name = model.name
            result.source = model
            result.hashId = model.hashCode().toString()
            return result
        }

        /**
         * No saved search ID is set here, so hasId is false and matching falls back to the model's
         * hashId.
         */
        @JvmStatic
        fun fromModel(model: TaskListSearch): SearchRecipient {
            val result = SearchRecipient()
            result.name = model.name
            result.source = model
            result.hashId = model.hashId
            return result
        }

    }


}
