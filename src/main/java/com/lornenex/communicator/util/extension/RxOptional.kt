package com.lornenex.communicator.util.extension

/**
 * The value may be null, so an absent value can travel through streams that reject null items.
 */
data class RxOptional<M>(
    val value: M?
)
