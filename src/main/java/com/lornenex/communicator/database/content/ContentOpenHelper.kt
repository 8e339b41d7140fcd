package com.lornenex.communicator.database.content

import android.content.Context

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.lornenex.communicator.service.encryption.CryptoManager
import com.lornenex.communicator.service.encryption.KeyManager
import com.lornenex.communicator.util.LibraryChecker
import com.lornenex.core.logger.AppLogger

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

/**
 * Chooses how the content database is opened.
 *
 * An encrypted database is opened through SQLCipher with the passphrase that [CryptoManager] keeps
 * for it (itself encrypted with the device key from [KeyManager]). Encryption needs all three:
 * SQLCipher's native library, a device key, and a passphrase. When any is missing, e.g. on a host
 * without the Android keystore or where the native library can't load, the database is opened with
 * the platform's SQLite, unencrypted. Both the library and the key are fixed for an installation
 * (CryptoManager stores its first answer), so a database keeps the form it was created in.
 */
object ContentOpenHelper {

    private val logger = AppLogger.get(ContentOpenHelper::class.java)

    private const val SQLCIPHER_LIBRARY = "sqlcipher"

    @Volatile
    private var sqlCipherLoaded: Boolean? = null

    /**
     * @param name the database file name; null for an in-memory database, which is never encrypted
     * @param encrypt false opens the database with the platform's SQLite
     */
    @JvmStatic
    @JvmOverloads
    fun getFactory(context: Context, name: String?, encrypt: Boolean = true): SupportSQLiteOpenHelper.Factory {
        if (!encrypt || name == null) {
            return FrameworkSQLiteOpenHelperFactory()
        }
        val appContext = context.applicationContext
        if (!loadSqlCipher(appContext)) {
            logger.w("SQLCipher unavailable: $name is not encrypted")
            return FrameworkSQLiteOpenHelperFactory()
        }
        // Asked before the passphrase, so no passphrase is created while there is no key to
        // protect it.
        if (KeyManager.get(appContext).getKey() == null) {
            logger.w("no device key: $name is not encrypted")
            return FrameworkSQLiteOpenHelperFactory()
        }
        val passphrase = CryptoManager.get(appContext).getDatabasePassphrase(name)
        if (passphrase.isEmpty()) {
            logger.w("no passphrase: $name is not encrypted")
            return FrameworkSQLiteOpenHelperFactory()
        }
        // The factory wipes the passphrase once the database is open.
        return SupportFactory(passphrase)
    }

    /**
     * Loads SQLCipher's native library once; later calls return the first outcome.
     */
    @Synchronized
    private fun loadSqlCipher(context: Context): Boolean {
        sqlCipherLoaded?.let { return it }
        val loaded = try {
            if (LibraryChecker.checkLibraryExists(context, SQLCIPHER_LIBRARY)) {
                SQLiteDatabase.loadLibs(context)
                true
            } else {
                false
            }
        } catch (e: Throwable) {
            logger.w("loading SQLCipher failed", e)
            false
        }
        sqlCipherLoaded = loaded
        return loaded
    }
}
