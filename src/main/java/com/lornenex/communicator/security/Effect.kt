/*
 * These are the two outcomes of Policy.evaluate, and PolicyManager grants access only on ALLOW.
 */
package com.lornenex.communicator.security

enum class Effect {
    ALLOW,
    DENY
}
