/*
 * Gathers string helpers used across the app: null-or-empty checks, reading raw resources,
 * resolving strings by id or by field name, building a sender label, stripping hyphens from ids,
 * hashing and naming the device. The no-context overloads read from the application context.
 * Name-based lookup goes through reflection on the R.string class.
 */
package com.lornenex.communicator.util

import android.content.Context
import android.os.Build
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.R
import com.lornenex.core.logger.AppLogger
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.Objects

object StringUtil {

    private val logger = AppLogger.get(StringUtil::class.java)
    const val COMMA_SEP = ","
    const val EMPTY_STRING = ""

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean {
        return str == null || str.isEmpty()
    }

    /**
     * Returns a new mutable list, so callers can add to it without touching the vararg array.
     */
    fun csvParams(vararg params: String): MutableList<String> {
        return params.toMutableList()
    }

    fun rawToString(rawId: Int, context: Context): String {
        return try {
            // use closes the raw stream even if reading throws. An IOException yields an empty
            // string, so an empty result can mean either a failure or an empty file.
            context.resources.openRawResource(rawId).use { input ->
                input.bufferedReader().readText()
            }
        } catch (e: IOException) {
            ""
        }
    }

    @JvmStatic
    fun getString(@StringRes id: Int): String {
        return LorneNexApp.appContext.resources.getString(id)
    }

    /**
     * Null and empty are treated alike. When both names are non-empty they are joined, for example
     * "Alice" and "North" become "Alice" plus the locale's list separator plus "North". When only
     * one is non-empty, that one is returned. Otherwise the result is the localized n/a string.
     */
    fun getFromName(context: Context, fromName: String?, regionName: String?): String {
        val na = context.getString(R.string.n_a)
        return when {
            (fromName == null && regionName == null) -> na
            (fromName == null && regionName != null && regionName.isNotEmpty()) -> {
                regionName
            }
            (fromName == null) -> {
                na
            }
            (regionName == null && fromName.isNotEmpty()) -> {
                fromName
            }
            (regionName == null) -> {
                na
            }
            (fromName.isNotEmpty() && regionName.isNotEmpty()) -> {
                fromName + LocaleUtil.listItemSeparator() + regionName
            }
            (fromName.isNotEmpty()) -> {
                fromName
            }
            (regionName.isNotEmpty()) -> {
                regionName
            }
            else -> {
                na
            }
        }
    }

    // Reads the static int field of the given R class, with dots in the name mapped to underscores.
    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    fun getResourceId(name: String, resourceClass: Class<*>): Int {
        val fid = resourceClass.getDeclaredField(name.replace(".", "_"))
        return fid.getInt(fid)
    }

    fun getResourceString(name: String): String? {
        val strId: Int = try {
            // Dotted names are looked up with underscores, so "error.network" reads the field
            // error_network. A missing field is logged and gives null rather than throwing.
            getResourceId(name, R.string::class.java)
        } catch (e: NoSuchFieldException) {
            logger.w("getResourceString failed", e)
            return null
        } catch (e: IllegalAccessException) {
            logger.w("getResourceString failed", e)
            return null
        }
        // Unlike the reflection errors above, any exception from getString here is not caught.
        return LorneNexApp.appContext.resources.getString(strId)
    }

    @JvmStatic
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String {
        return LorneNexApp.appContext.resources.getString(id, *formatArgs)
    }

    @JvmStatic
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String {
        return LorneNexApp.appContext.resources.getQuantityString(id, quantity, *formatArgs)
    }

    /**
     * Falls back to defaultValue only when the name has no matching field.
     */
    fun getResourceString(name: String, defaultValue: String): String {
        val value = getResourceString(name)
        return value ?: defaultValue
    }

    fun formatId(value: String?): String? {
        // Removes every hyphen, so "ab-12-cd" becomes "ab12cd". A null input stays null.
        return value?.replace("-".toRegex(), "")
    }

    fun hash(data: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(data.toByteArray(Charsets.UTF_8))
            val byteData = md.digest()
            val sb = StringBuilder()
            for (aByteData in byteData) {
                sb.append(Integer.toHexString((aByteData.toInt() and 0xFF) or 0x100))
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            // If MD5 isn't available, the result is the decimal hashCode of the string, which has
            // a different form from the digest output.
            return Objects.hashCode(data).toString()
        }
    }

    /**
     * A model that already starts with the manufacturer name, ignoring case, is used alone. For
     * example, manufacturer "samsung" and model "samsung X1" give "Samsung X1", while "Google" and
     * "Pixel 7" give "Google Pixel 7".
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER ?: "Unknown Manufacturer"
        val model = Build.MODEL ?: "Unknown Model"
        return if (model.lowercase(Locale.ROOT).startsWith(manufacturer.lowercase(Locale.ROOT))) {
            model.capitalize(Locale.ROOT)
        } else {
            "${manufacturer.capitalize(Locale.ROOT)} $model"
        }
    }
}
