/*
 * Lets a domain object supply its own Resource so PolicyManager can check it directly.
 */
package com.lornenex.communicator.security

interface Securable {
    val resource: Resource
}
