package com.lornenex.communicator.service.encryption

/**
 * A checked exception thrown to signify a runtime error has occurred in [CryptoManager] operations.
 */
class EncryptionException : Exception {
    constructor(message: String) : super(message) {}
    constructor(message: String, cause: Throwable) : super(message, cause) {}
}
