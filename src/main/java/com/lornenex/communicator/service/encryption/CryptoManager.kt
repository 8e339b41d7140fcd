package com.lornenex.communicator.service.encryption

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.util.Base64
import at.favre.lib.bytes.Bytes
import com.lornenex.communicator.LorneNexApp
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.SingletonHolder
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.GCMParameterSpec

/**
 * A class that encrypts and decrypts data using a cryptographic key.
 */
class CryptoManager private constructor(builder: Builder) {

    private val appContext = builder.appContext
    private val keyManager = builder.keyManager
    /**
     * Cipher instances are not thread-safe, so each thread gets its own, reused across calls.
     * Every call re-inits it before use, so no state carries over between calls.
     */
    private val cipherWrapper = ThreadLocal<Cipher>()

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun getCipher(): Cipher? {
        var theCipher: Cipher? = cipherWrapper.get()

        if (theCipher == null) {
            try {
                theCipher = Cipher.getInstance(AES_CIPHER_TRANSFORMATION)
            }
            catch (originalException: Exception) {
                logger.w("getCipher error", originalException)
                // This only takes effect while no flag is stored. An existing flag is kept, and
                // setEncryptionEnabled only logs a warning.
                setEncryptionEnabled(appContext, false)
                return null
            }
            cipherWrapper.set(theCipher)
        }

        return theCipher
    }

    /**
     * Decorates given OutputStream and returns an OutputStream that encrypts data written to it.
     * The IV generated from the cipher is saved in SharedPreferences under a key for the given file.
     */
    @Suppress("TooGenericExceptionCaught")
    fun encryptOutputStream(
        source: OutputStream,
        file: File
    ): OutputStream {
        // Each public method falls back to the untouched input when encryption is off, no key is
        // available or no cipher can be made.
        if (!isEncryptionEnabled(appContext))
            return source

        val key = keyManager.getKey() ?: return source
        getCipher() ?: return source

        var iv: ByteArray? = null

        return try {
            // A stream keeps using its cipher after this call returns, so it gets its own instance.
            val cipher = Cipher.getInstance(AES_CIPHER_TRANSFORMATION)
            // Init without parameters lets the provider pick a fresh IV for every write. Reading
            // needs that IV, so it is saved per file.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            iv = cipher.iv.clone()
            // The IV is keyed by file path, so writing the same path again replaces it. Earlier
            // contents of that path cannot be decrypted afterwards.
            putIvBytes(appContext, file, iv!!)
            CipherOutputStream(source, cipher)
        }
        catch (originalException: Exception) {
            logger.w("encryptOutputStream error", originalException)
            source
        }
        finally {
            // Only the local clone is wiped. The Base64 copy already saved in prefs stays. The
            // variable is null if init failed, which wrapNullSafe accepts.
            Bytes.wrapNullSafe(iv).mutable().secureWipe()
        }
    }

    /**
     * Decorates given InputStream and returns an InputStream that decrypts data read from it.
     * The IV is read from SharedPreferences using the key saved for the given file.
     */
    @Suppress("TooGenericExceptionCaught")
    fun decryptInputStream(
        source: InputStream,
        file: File
    ): InputStream {
        if (!isEncryptionEnabled(appContext))
            return source

        val key = keyManager.getKey() ?: return source
        getCipher() ?: return source
        // Without a stored IV for this file, the source is returned without decryption.
        val ivBytes = getIvBytes(appContext, file)
            ?: return source

        return try {
            // The 128-bit tag length must match what the provider used when encrypting, since the
            // encrypting init passes no GCMParameterSpec.
            // A stream keeps using its cipher after this call returns, so it gets its own instance.
            val cipher = Cipher.getInstance(AES_CIPHER_TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_LENGTH_BIT, ivBytes))
            // With GCM the tag is checked only when the stream reaches its end, so altered data
            // fails while reading, not here.
            CipherInputStream(source, cipher)
        }
        catch (originalException: Exception) {
            logger.w("decryptInputStream error", originalException)
            source
        }
        finally {
            Bytes.wrapNullSafe(ivBytes).mutable().secureWipe()
        }
    }

    /**
     * Encrypts given data and returns the result as a ByteArray.
     *
     * The results are a single byte array with the following structure:
     * 1 byte: IV length (N)
     * N bytes: IV
     * Remaining bytes: encrypted data
     */
    @Suppress("TooGenericExceptionCaught", "ThrowsCount")
    @Throws(EncryptionException::class)
    fun encrypt(rawData: ByteArray): ByteArray {
        if (!isEncryptionEnabled(appContext)) return rawData
        val key = keyManager.getKey() ?: return rawData
        val cipher = getCipher() ?: return rawData

        var iv: ByteArray? = null
        var data: ByteArray? = null
        var resultBuffer: ByteBuffer

        return try {
            cipher.init(Cipher.ENCRYPT_MODE, key)
            iv = cipher.iv.clone()
            data = cipher.doFinal(rawData)

            // The one-byte prefix is signed, so the IV must be at most 127 bytes. Example: a
            // 12-byte IV and 5 input bytes (21 out with the 16-byte tag) give 1 + 12 + 21 = 34
            // bytes.
            resultBuffer = ByteBuffer.allocate(1 + iv.size + data.size)
            resultBuffer.put(iv.size.toByte())
            resultBuffer.put(iv)
            resultBuffer.put(data)
            // The data was copied by put, so wiping iv and data in finally leaves this result
            // intact.
            resultBuffer.array()
        }
        catch (originalException: Exception) {
            // Unlike the stream methods, failures here throw instead of passing the input through.
            throw EncryptionException("could not encrypt", originalException)
        }
        finally {
            Bytes.wrapNullSafe(iv).mutable().secureWipe()
            Bytes.wrapNullSafe(data).mutable().secureWipe()
        }
    }

    /**
     * Decrypts given data and returns the result as a ByteArray.
     *
     * The passed-in data must have the following structure:
     * 1 byte: IV length (N)
     * N bytes: IV
     * Remaining bytes: encrypted data
     */
    @Suppress("TooGenericExceptionCaught", "ThrowsCount")
    @Throws(EncryptionException::class)
    fun decrypt(encryptedData: ByteArray): ByteArray {
        if (!isEncryptionEnabled(appContext)) return encryptedData
        val key = keyManager.getKey() ?: return encryptedData
        val cipher = getCipher() ?: return encryptedData

        var iv: ByteArray? = null
        var data: ByteArray? = null
        var encryptedBuffer: ByteBuffer

        return try {
            // A negative length byte, or an array shorter than the prefix claims, throws here and
            // surfaces as EncryptionException.
            encryptedBuffer = ByteBuffer.wrap(encryptedData)

            // 1byte: IV length
            iv = ByteArray(encryptedBuffer.get().toInt())
            encryptedBuffer.get(iv)

            data = ByteArray(encryptedBuffer.remaining())
            encryptedBuffer.get(data)

            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_LENGTH_BIT, iv))
            // doFinal verifies the tag. A different key or altered bytes throw, which is rethrown
            // as EncryptionException.
            cipher.doFinal(data)
        }
        catch (originalException: Exception) {
            throw EncryptionException("could not decrypt", originalException)
        }
        finally {
            Bytes.wrapNullSafe(iv).mutable().secureWipe()
            Bytes.wrapNullSafe(data).mutable().secureWipe()
        }
    }

    /**
     * Returns the password used to encrypt the database.
     * The password is generated once and saved in SharedPreferences -- encrypted using the
     * master key.
     */
    @Suppress("TooGenericExceptionCaught")
    fun getDatabasePassphrase(
        database: String
    ): ByteArray {
        // Callers get an empty array both when encryption is off and on any failure.
        if (!isEncryptionEnabled(appContext)) return ByteArray(0)

        val prefs = getPrefs(appContext)
        val iSaveAt = "${database}_passphrase"
        var encryptedPassphraseBase64 = prefs.getString(iSaveAt, null)

        return try {
            // The passphrase is generated once per database name and stored only in encrypted
            // form.
            if (encryptedPassphraseBase64.isNullOrEmpty()) {
                val passphrase = ByteArray(PASSPHRASE_LENGTH)
                SecureRandom().nextBytes(passphrase)

                val encryptedPassphrase = encrypt(passphrase)
                encryptedPassphraseBase64 = Base64.encodeToString(encryptedPassphrase, Base64.DEFAULT)

                prefs
                    .edit()
                    .putString(iSaveAt, encryptedPassphraseBase64)
                    .apply()
            }

            // The stored value is decrypted even right after generating it, so both paths return
            // bytes through the same route. If the key changes, decryption fails, an empty array
            // is returned and the stored entry is kept.
            return decrypt(Base64.decode(encryptedPassphraseBase64, Base64.DEFAULT))
        }
        catch (originalException: Exception) {
            logger.w("getDatabasePassphrase error: database=$database", originalException)
            return ByteArray(0)
        }
    }

    /** Used to build CryptoManager instances  */
    class Builder(val appContext: Context, val keyManager: KeyManager)

    companion object : SingletonHolder<CryptoManager, Builder>(::CryptoManager) {

        private val logger = AppLogger.get(CryptoManager.Companion)

        private const val CRYPTO_PREFS_NAME = "encryption"
        private const val PREFS_KEY_ENCRYPTION_ENABLED = "encryption_enabled"
        private const val PREFS_KEY_FILE_IV = "file_iv"

        private const val AES_CIPHER_TRANSFORMATION = "AES/GCM/NoPadding"
        private const val TAG_LENGTH_BIT = 128
        private const val PASSPHRASE_LENGTH = 32

        /**
         * With the flag cleared, the next check falls back to isEncryptionSupported().
         */
        fun reset(context: Context) {
            clearEncryptionEnabled(context)
            reset()
        }

        /**
         * Mode 0 is Context.MODE_PRIVATE.
         */
        fun getPrefs(context: Context): SharedPreferences {
            return context
                .getSharedPreferences(CRYPTO_PREFS_NAME, 0)
        }

        fun isEncryptionSupported(): Boolean {
            // Keystore-backed AES keys via KeyGenParameterSpec need API 23 (M).
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        }

        /**
         * With no stored flag, devices on API 23+ start out enabled.
         */
        fun isEncryptionEnabled(context: Context): Boolean {
            return getPrefs(context).getBoolean(
                PREFS_KEY_ENCRYPTION_ENABLED,
                isEncryptionSupported()
            )
        }

        /**
         * The flag is write-once. Null removes it, a value is stored only when none exists, and a
         * change to an existing value is refused with a warning.
         */
        fun setEncryptionEnabled(
            context: Context,
            value: Boolean?
        ) {
            val valueExists = getPrefs(context).contains(PREFS_KEY_ENCRYPTION_ENABLED)
            when {
                value == null && valueExists -> {
                    getPrefs(context)
                        .edit()
                        .remove(PREFS_KEY_ENCRYPTION_ENABLED)
                        .apply()
                }
                value != null && valueExists.not() -> {
                    getPrefs(context)
                        .edit()
                        .putBoolean(PREFS_KEY_ENCRYPTION_ENABLED, value)
                        .apply()
                }
                value != null && valueExists && value != isEncryptionEnabled(context) -> {
                    logger.w("setEncryptionEnabled: attempt to change existing value to $value")
                }
            }
        }

        private fun clearEncryptionEnabled(context: Context) {
            setEncryptionEnabled(context, null)
        }

        private fun ivBytesKey(file: File) = ivBytesKey(Uri.fromFile(file))
        private fun ivBytesKey(fileUri: Uri) = "${PREFS_KEY_FILE_IV}_$fileUri"

        fun getIvBytes(
            context: Context,
            file: File
        ): ByteArray? {
            val base64 = getPrefs(context).getString(ivBytesKey(file), null)
                ?: return null
            // NO_WRAP matches putIvBytes, whereas the passphrase uses DEFAULT on both sides.
            return Base64.decode(base64, Base64.NO_WRAP)
        }

        fun putIvBytes(context: Context, file: File, ivBytes: ByteArray) {
            val base64 = Base64.encodeToString(ivBytes, Base64.NO_WRAP)
            getPrefs(context)
                .edit()
                .putString(ivBytesKey(file), base64)
                .apply()
        }

        /**
         * Returns the singleton CryptoManager instance.
         */
        fun get(
            appContext: Context = LorneNexApp.appContext,
            keyManager: KeyManager = KeyManager.get(appContext)
        ): CryptoManager {
            return getInstance(
                Builder(
                    appContext.applicationContext,
                    keyManager
                )
            )
        }
    }
}
