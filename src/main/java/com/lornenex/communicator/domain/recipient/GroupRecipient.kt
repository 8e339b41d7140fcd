package com.lornenex.communicator.domain.recipient

import com.lornenex.tamarack.model.GroupSummary

/**
 * Represents any group which could be used as the target recipient of an alert.
 */
class GroupRecipient: Recipient {

    /** ID of the Group */
    override var id: Int? = null

    /** Name of the Group */
    override var name: String? = null

    /** Is this group a link group? */
    var isLink: Boolean? = null

    /** Indicates placeholder, non-complete data */
    var isEmpty: Boolean = false

    /** Source model */
    var source: GroupSummary? = null

    /**
     * Zero and negative ids count as no id, the same as null.
     */
    fun hasId(): Boolean {
        return id != null && id!! > 0
    }

    /**
     * Recipients without a positive id never match, not even each other.
     */
    fun identifierEquals(group: GroupRecipient): Boolean {
        return hasId() && group.hasId() && id == group.id
    }

    /**
     * A stored source is returned as it is, so later changes to name, id or isLink are not
     * reflected in it.
     */
    fun toGroupSummary(): GroupSummary {
        return source ?: GroupSummary()
            .name(name)
            .id(id)
            .isLink(isLink)
    }

    companion object {

        @JvmStatic
        fun fromId(id: Int): GroupRecipient {
            val result = GroupRecipient()
            result.id = id
            // Only the id is known, so this is flagged as placeholder data.
            result.isEmpty = true
            return result
        }

        @JvmStatic
        fun fromModel(model: GroupSummary): GroupRecipient {
            val result = GroupRecipient()
            result.id = model.id
            result.name = model.name
            result.isLink = model.isLink
            result.source = model
            return result
        }

    }


}
