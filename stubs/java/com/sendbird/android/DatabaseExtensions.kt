// Stand-in for the chat SDK: a helper its local database code uses.
package com.sendbird.android

/**
 * 1 for true and 0 for false, the way SQLite stores a boolean.
 */
internal fun Boolean.toInt(): Int = if (this) 1 else 0
