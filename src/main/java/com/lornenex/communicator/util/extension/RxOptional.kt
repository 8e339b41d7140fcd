package com.lornenex.communicator.util.extension

/**
 * Nullability comes from M, so RxOptional<String?> can carry null through streams that reject null
 * items.
 */
data class RxOptional<M>(
    val value: M
)
