/*
 * Wraps android.util.Log with per-instance level filtering and appends optional key/value
 * attributes to each message as a JSON-like suffix. Each level has a plain overload that forwards
 * an empty attribute array to the vararg form, and warn and error also accept a Throwable. The
 * companion builds loggers whose tags are "kx."-prefixed class or string names cut to 23
 * characters. The companion's mutable logLevel is the default for loggers made through its
 * factories.
 */
package com.lornenex.core.logger

import android.util.Log

/**
 * The constructor defaults to DEBUG; it does not read the companion logLevel, which only the
 * factory methods use.
 */
class AppLogger(val tag: String, logLevel: Int = DEBUG) {

    /**
     * A level is enabled when its constant is at or above the threshold; with logLevel WARN (3),
     * debug (1) and info (2) are off, while warn and error are on, and OFF (Int.MAX_VALUE)
     * disables all four.
     */
    val isDebugEnabled = DEBUG >= logLevel
    val isInfoEnabled = INFO >= logLevel
    val isWarnEnabled = WARN >= logLevel
    val isErrorEnabled = ERROR >= logLevel

    fun d(msg: String) {
        d(msg, *empty)
    }

    fun d(msg: String, vararg attributes: Pair<String, Any?>) {
        if (isDebugEnabled) {
            Log.d(tag, msg.toMessage(attributes))
        }
    }

    fun i(msg: String) {
        i(msg, *empty)
    }

    fun i(msg: String, vararg attributes: Pair<String, Any?>) {
        if (isInfoEnabled) {
            Log.i(tag, msg.toMessage(attributes))
        }
    }

    fun w(msg: String) {
        w(msg, *empty)
    }

    fun w(msg: String, vararg attributes: Pair<String, Any?>) {
        if (isWarnEnabled) {
            Log.w(tag, msg.toMessage(attributes))
        }
    }

    fun w(msg: String, e: Throwable?) {
        w(msg, e, *empty)
    }

    fun w(msg: String, throwable: Throwable?, vararg attributes: Pair<String, Any?>) {
        if (isWarnEnabled) {
            Log.w(tag, msg.toMessage(attributes), throwable)
        }
    }

    fun e(msg: String) {
        e(msg, *empty)
    }

    fun e(msg: String, vararg attributes: Pair<String, Any?>) {
        if (isErrorEnabled) {
            Log.e(tag, msg.toMessage(attributes))
        }
    }

    fun e(msg: String, e: Throwable?) {
        e(msg, e, *empty)
    }

    fun e(msg: String, throwable: Throwable?, vararg attributes: Pair<String, Any?>) {
        if (isErrorEnabled) {
            Log.e(tag, msg.toMessage(attributes), throwable)
        }
    }

    /**
     * For example, "loaded" with ("id" to 5, "name" to null) becomes loaded: { "id": "5", "name":
     * "null" }, and with no attributes the message is returned unchanged.
     */
    private fun String.toMessage(attributes: Array<out Pair<String, Any?>>) =
        StringBuilder().apply {
            append(this@toMessage)
            if (attributes.isNotEmpty()) {
                append(": { ")
                append(attributes.attributesToJson())
                append(" }")
            }
        }.toString()

    private fun Array<out Pair<String, Any?>>.attributesToJson() =
        fold("") { json, pair -> "$json${if (json.isEmpty()) "" else ", "}\"${pair.first}\": \"${pair.second ?: "null"}\"" }

    companion object {
        private const val TAG_MAX_LENGTH = 23
        const val TAG_PREFIX = "kx."

        const val OFF = Int.MAX_VALUE
        const val ERROR = 4
        const val WARN = 3
        const val INFO = 2
        const val DEBUG  = 1

        @JvmStatic
        var logLevel: Int = DEBUG
        /**
         * A single shared zero-length array lets the plain overloads reach the vararg forms
         * without allocating a new one.
         */
        private val empty = arrayOf<Pair<String, Any?>>()

        @JvmStatic
        operator fun get(classType: Class<*>) = get(classType, logLevel)

        @JvmStatic
        fun get(name: String) = get(name, logLevel)

        @JvmStatic
        fun get(classType: Class<*>, logLevel: Int) =
            AppLogger(buildTag(classType), logLevel)

        @JvmStatic
        operator fun get(instance: Any): AppLogger {
            var c: Class<*> = instance.javaClass
            // Companion objects log under their enclosing class
            if (c.simpleName.endsWith("Companion") && c.enclosingClass != null) {
                c = c.enclosingClass!!
            }
            return AppLogger(buildTag(c), logLevel)
        }

        @JvmStatic
        fun get(name: String, logLevel: Int) =
            AppLogger(buildTag(name), logLevel)

        @JvmStatic
        fun buildTag(classType: Class<*>): String {
            return buildTag(classType.simpleName)
        }

        @JvmStatic
        fun buildTag(tagString: String): String {
            // For example, "MainActivityViewModel" gives "kx.MainActivityViewModel", which is 24
            // characters and is cut to the first 23.
            var tag = TAG_PREFIX + tagString
            if (tag.length > TAG_MAX_LENGTH) {
                tag = tag.substring(0, TAG_MAX_LENGTH)
            }

            return tag
        }

        /**
         * Pads with trailing spaces up to length, or returns the first length characters when the
         * string is longer; padding never lengthens an already long string, so the second check
         * handles truncation.
         */
        fun String.fixedLengthString(length: Int): String {
            val str = this
            val targetStrength = with(StringBuilder(str)) {
                while (this.length < length) {
                    append(' ')
                }
                toString()
            }
            if (targetStrength.length > length) {
                return str.substring(0, length)
            }
            return targetStrength
        }

        @JvmStatic
        fun getHashCode(instance: Any) = Integer.toHexString(instance.hashCode())
    }
}
