/*
 * Models one row of a selectable list: display text, selection and enabled flags, a last-seen
 * value and optional drawable resource ids. Equality and hash code depend on id alone. The
 * lastSeen value also carries state, with NEVER giving no text, NOW marking the item active and
 * other values formatted as relative time.
 */
package com.lornenex.communicator.ui.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseArray

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.lornenex.communicator.R
import com.lornenex.core.utility.DateHelper

import java.util.Objects

import org.joda.time.DateTime

open class SelectableItem {

    //region Fields

    var id: String? = null
    var name: String? = null
    var subtitle: String? = null
    var tag: Any? = null
    var isSelected: Boolean = false
    var isEnabled: Boolean = false
    var isClickable = true
    /**
     * Holds the sentinels NEVER (0) and NOW (-1); getLastSeenText treats any other value as epoch
     * milliseconds.
     */
    var lastSeen: Long = 0
    @DrawableRes var buttonDrawableId: Int = 0
    @DrawableRes var disclosureDrawableId: Int = 0

    //endregion Fields

    //region Properties

    val isActive get() = lastSeen == NOW

    /**
     * A numeric id such as "42" yields 42 and a null id yields 0; a non-numeric id falls back to
     * hashCode(), which is the same for items with equal ids.
     */
    val intId: Int
        get() = try {
            id?.let { Integer.parseInt(it) } ?: 0
        } catch (_: NumberFormatException) {
            hashCode()
        }

    //endregion Properties

    //region Methods

    fun getButtonDrawable(context: Context): Drawable? = if (buttonDrawableId != 0)
        ContextCompat.getDrawable(context, buttonDrawableId)
    else
        null

    fun getDisclosureDrawable(context: Context): Drawable? = if (disclosureDrawableId != 0)
        ContextCompat.getDrawable(context, disclosureDrawableId)
    else null

    fun getLastSeenText(context: Context) = when (lastSeen) {
        NEVER -> null
        NOW -> context.getString(R.string.online)
        else -> DateHelper.formatRelativeTime(DateTime(lastSeen), context)
    }

    /**
     * Only id counts, so two items whose ids are both null are equal; hashCode follows the same
     * rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableItem) return false
        return id == other.id
    }

    override fun hashCode() = Objects.hashCode(id)

    //endregion Methods

    //region Types

    enum class ListMode(val value: Int) {
        LOCKED(0), SELECTABLE(1), BROWSABLE(2);

        val isLocked get() = this === LOCKED
        val isSelectable get() = this === SELECTABLE
        val isBrowsable get() = this === BROWSABLE

        companion object {

            private val listModeMap = SparseArray<ListMode>()

            @JvmStatic
            fun fromInt(value: Int) = listModeMap.get(value, SELECTABLE)

            init {
                for (listMode in values())
                    listModeMap.put(listMode.value, listMode)
            }
        }
    }

    abstract class Builder<T> {
        abstract fun build(item: T): SelectableItem
    }

    //endregion Types

    companion object {

        //region Constants

        const val NEVER = 0L
        const val NOW = -1L

        //endregion Constants
    }
}
