package com.lornenex.communicator.service.encryption

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.lornenex.communicator.LorneNexApp
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.SingletonHolder
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Manages the AES key used by the app, which is generated in and kept by the
 * Android Keystore of the device.
 */
class KeyManager private constructor(builder: Builder) {

    /**
     * The application context is kept so the singleton never holds an Activity.
     */
    private val appContext = builder.appContext.applicationContext

    /**
     * Returns a SecretKey used by the app to encrypt and decrypt data.
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun getKey(): SecretKey? {
        val key: SecretKey? = try {
            // Once the flag is stored false, the keystore is never opened again.
            if (CryptoManager.isEncryptionEnabled(appContext) && CryptoManager.isEncryptionSupported()) {
                val store = KeyStore.getInstance(KEY_STORE)
                // AndroidKeyStore must be loaded before use; it takes no stream or password.
                store.load(null)
                getSecretKey(store)
            } else {
                null
            }
        }
        catch (originalException: Exception) {
            logger.w("getKey error", originalException)
            null
        }
        // The first outcome becomes permanent. A usable AES key stores true, and any failure
        // stores false. Because setEncryptionEnabled never overwrites, later mismatches are only
        // logged.
        val enabled = key?.algorithm == KEY_ALGORITHM_AES
        CryptoManager.setEncryptionEnabled(appContext, enabled)
        return key
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun getSecretKey(keyStore: KeyStore): SecretKey? {
        val key: SecretKey? = try {
            // A missing entry or a non-SecretKey entry leads to generating a key under the same
            // alias. A failed lookup returns null and leaves the stored key in place.
            keyStore.getKey(KEY_ALIAS, null) as? SecretKey
        }
        catch (originalException: Exception) {
            logger.w("getSecretKey error", originalException)
            return null
        }
        return key ?: generateSecretKey()
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun generateSecretKey(): SecretKey? {
        return try {
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
                .apply {
                    init(
                        KeyGenParameterSpec.Builder(
                            KEY_ALIAS,
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                        )
                            .apply {
                                // GCM with no padding must match AES_CIPHER_TRANSFORMATION in
                                // CryptoManager. The Keystore rejects a cipher whose mode or
                                // padding the key does not allow.
                                setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            }
                            .build()
                    )
                }
                .generateKey()
        }
        catch (originalException: Exception) {
            logger.w("generateSecretKey error", originalException)
            null
        }
    }

    /**
     * Used to build KeyManager instances
     */
    class Builder(val appContext: Context)

    companion object : SingletonHolder<KeyManager, Builder>(::KeyManager) {

        private val logger = AppLogger.get(KeyManager.Companion)

        const val KEY_ALGORITHM_AES = KeyProperties.KEY_ALGORITHM_AES

        private const val KEY_ALIAS = "master-key"
        private const val KEY_STORE = "AndroidKeyStore"

        /**
         * Returns the singleton KeyManager instance.
         */
        fun get(appContext: Context = LorneNexApp.appContext): KeyManager {
            return getInstance(Builder(appContext.applicationContext))
        }
    }
}
