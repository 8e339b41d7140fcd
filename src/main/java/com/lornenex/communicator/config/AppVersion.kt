/*
 * Parses a version string into numeric major, minor and patch parts and orders versions by those
 * parts, ignoring any suffix. Equality and hashCode use the same three numbers, so "4.17.0-china"
 * equals "4.17.0". isNewerThan compares part by part, and isOlderThan means neither equal nor
 * newer. The companion holds thresholds used by the upgrade cleanup.
 */
package com.lornenex.communicator.config

import com.google.common.base.Splitter

class AppVersion(versionName: String? = null) {

    var major: Int = 0
    var minor: Int = 0
    var patch: Int = 0

    /***
     * Constructs from a version string
     * @param versionName ie. "1.2.3" or "1.2.3-beta.1"
     */
    init {
        // Splits on dots and hyphens: "1.2.3-beta.1" gives 1, 2, 3, beta, 1, and only the first
        // three pieces are read. Null becomes 0.0.0, and "1.2" leaves patch at 0. A non-numeric
        // piece among the first three makes toInt throw NumberFormatException.
        val pieces = Splitter.onPattern("[\\.\\-]")
                .split(versionName ?: "0.0.0").toList()
        if (pieces.isNotEmpty()) major = pieces[0].toInt()
        if (pieces.size >= 2) minor = pieces[1].toInt()
        if (pieces.size >= 3) patch = pieces[2].toInt()
    }

    val isUnknown
        get() = major == 0

    val isZero
        get() = major == 0 && minor == 0 && patch == 0

    /**
     * Example: comparing 4.17.0 with 4.2.0, the majors tie and 17 > 2, so the result is true.
     */
    fun isNewerThan(other: AppVersion): Boolean {
        return when {
            this == other -> false
            this.major > other.major -> true
            this.major == other.major -> when {
                this.minor > other.minor -> true
                this.minor == other.minor -> this.patch > other.patch
                else -> false
            }
            else -> false
        }
    }

    fun isOlderThan(other: AppVersion): Boolean {
        return this != other && !this.isNewerThan(other)
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as AppVersion
        if (major != other.major) return false
        if (minor != other.minor) return false
        if (patch != other.patch) return false
        return true
    }

    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        result = 31 * result + patch
        return result
    }

    companion object {
        // numbers of interest:
        val V_3_15_0 = AppVersion("3.15.0")
        val V_3_20_4 = AppVersion("3.20.4")
        val V_4_2_0 = AppVersion("4.2.0")
        val V_4_4_0 = AppVersion("4.4.0")
    }
}
