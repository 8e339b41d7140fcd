/*
 * Identifies what a policy judges: the shown policies pick requests by name, some narrow by id,
 * and securable can carry the domain object itself. equals and hashCode compare name, id and
 * securable together, treating two nulls as equal.
 */
package com.lornenex.communicator.security

open class Resource(val name: String?, val id: String?, val securable: Securable? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Resource) return false

        if (name != other.name) return false
        if (id != other.id) return false
        if (securable != other.securable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (securable?.hashCode() ?: 0)
        return result
    }
}
