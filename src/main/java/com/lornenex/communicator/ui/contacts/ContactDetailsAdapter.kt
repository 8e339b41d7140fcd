/*
 * Builds a contact's detail rows straight into a LinearLayout instead of using a list widget.
 * Assigning contact calls notifyDataSetChanged, which clears the container and asks getItem for a
 * ContactDataItem at each position. getView then inflates a row, and a ViewHolder binds it and
 * attaches the adapter's click listeners by item type. Rows always come in the same order: the
 * name header, each phone, each email, then one facility row when the asset has a name. The
 * listener fields are read at bind time, so they must be set before contact is assigned.
 */
package com.lornenex.communicator.ui.contacts

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.logger.AppLogger
import com.lornenex.tamarack.model.PhoneNumber.PhoneTypeEnum
import java.util.Locale

/**
 * contactName supplies the header text when the contact has no firstNameLastName, and it is the
 * only text shown while contact is null.
 */
class ContactDetailsAdapter(context: Context, val container: LinearLayout, private val contactName: String?) {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val appContext: Context = context.applicationContext

    var onPhoneClickListener: View.OnClickListener? = null
    var onMessageClickListener: View.OnClickListener? = null
    var onEmailClickListener: View.OnClickListener? = null
    var onFacilityClickListener: View.OnClickListener? = null

    /**
     * Setting this rebuilds every row at once, even when the value is null or unchanged.
     */
    var contact: ContactRecipient? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Rebuilds from scratch, so earlier rows are dropped rather than reused, and getView always
     * receives a null view. A count of 1 with a contact means the contact has no phones, no emails
     * and no named asset, so an empty-state row follows the header.
     */
    fun notifyDataSetChanged() {
        container.removeAllViews()
        for (i in 0..count) {
            getView(i, null, container)?.let { container.addView(it) }
        }
        if (count == 1 && this.contact != null) {
            container.addView(inflater.inflate(R.layout.item_contact_details_empty, container, false))
        }
        // Always add a footer
        container.addView(inflater.inflate(R.layout.item_contact_details_footer, container, false))
    }

    /**
     * Recovers the bound item from a row or from its message button, since ViewHolder tags both
     * with itself. A view with no holder, such as the footer, gives null.
     */
    fun getItem(view: View): ContactDataItem? {
        return (view.tag as ViewHolder?)?.item
    }

    /**
     * Maps a flat position onto the header, then phones, then emails, then the asset, subtracting
     * each group's size as it passes it. For example, with 2 phones, 1 email and a named asset,
     * position 0 is the name, 1 and 2 are the phones, 3 is the email, 4 is the asset, and 5 gives
     * null. Only the first row of each group shows its icon.
     */
    fun getItem(position: Int): ContactDataItem? {
        var itemPosition = position + 0
        val contact = this.contact
        val name: String = contact?.firstNameLastName ?: contactName ?: ""
        if (itemPosition == 0) {
            return ContactDataItem(contact?.title, name, ItemType.NAME, R.drawable.ic_contact_person_24dp)
        }
        // Return null if we don't have a contact
        contact ?: return null
        val phones = contact.phones ?: arrayListOf()
        val emails = contact.emails ?: arrayListOf()
        val asset = contact.asset
        itemPosition-- // subtract 1 from position for the name field
        if (phones.isNotEmpty()) {
            if (itemPosition < phones.size) {
                val phone = phones[itemPosition]
                val item = ContactDataItem(
                    getPhoneType(phone.phoneType?.value),
                    getFormattedNumber(phone.number),
                    ItemType.PHONE,
                    R.drawable.ic_contact_phone_24dp
                )
                item.showDivider = itemPosition == 0
                item.showIcon = itemPosition == 0
                return item
            } else {
                itemPosition -= phones.size
            }
        }
        if (emails.isNotEmpty()) {
            if (itemPosition < emails.size) {
                val email = emails[itemPosition]
                val item = ContactDataItem(
                    getString(R.string.contact_details_email),
                    email.address, ItemType.EMAIL, R.drawable.ic_contact_email_24dp
                )
                item.showDivider = itemPosition == 0 && position > 0
                item.showIcon = itemPosition == 0
                return item
            } else {
                itemPosition -= emails.size
            }
        }
        if (!TextUtils.isEmpty(asset?.name)) {
            if (itemPosition == 0) {
                // The asset object is kept as the item's data, alongside its name as the text.
                val item = ContactDataItem(
                    getString(R.string.contact_details_facility),
                    asset?.name,
                    ItemType.ASSET,
                    R.drawable.ic_contact_facility_24dp,
                    asset
                )
                item.showDivider = position > 0
                // The disclosure indicator shows only when the asset has a non-empty id.
                item.showDisclosure = asset?.id.isNullOrEmpty().not()
                return item
            }
        }
        return null
    }

    /**
     * Must match getItem's ordering: one header, plus the phones, plus the emails, plus one for a
     * named asset. For example, 2 phones, 1 email and a named asset give 5.
     */
    val count: Int
        get() {
            return contact?.let { contact ->
                var count = 1 // Name/header field
                count += contact.phones?.size ?: 0
                count += contact.emails?.size ?: 0
                if (!TextUtils.isEmpty(contact.asset?.name)) {
                    count += 1
                }
                count
            } ?: 1 // Only the header if no contact is provided
        }

    fun getView(position: Int, view: View?, parent: ViewGroup?): View? {
        // When the position has no item, the passed view is returned untouched; from
        // notifyDataSetChanged that is null, so nothing is added.
        val item = getItem(position) ?: return view
        val result = view ?: inflater.inflate(R.layout.item_contact_details, null)
        // A view that was already bound keeps its holder through the tag, so its findViewById
        // lookups are not repeated.
        val viewHolder = (result.tag as ViewHolder?) ?: ViewHolder(result)
        viewHolder.bindView(item, this)
        return result
    }

    /**
     * Only the name header and positions with no item are disabled.
     */
    fun isEnabled(position: Int): Boolean {
        val item = getItem(position) ?: return false
        return item.type == ItemType.PHONE
                || item.type == ItemType.EMAIL
                || item.type == ItemType.ASSET
    }

    private fun getPhoneType(type: String?): String {
        // A null type becomes the text "null", which matches none of the names below, so it gets
        // an empty title like any unknown type. Kotlin's lowercase() ignores the device locale, so
        // the comparison does not change between locales.
        val lowerType = type?.lowercase() ?: "null"
        return when {
            lowerType == PhoneTypeEnum.CELL.name.lowercase() -> getString(R.string.contact_phone_mobile)
            lowerType == PhoneTypeEnum.BUSINESS.name.lowercase() -> getString(R.string.contact_phone_office)
            lowerType == PhoneTypeEnum.HOME.name.lowercase() -> getString(R.string.contact_phone_home)
            lowerType == PhoneTypeEnum.GOVERNMENT.name.lowercase() -> getString(R.string.contact_phone_government)
            lowerType == PhoneTypeEnum.FAX.name.lowercase() -> getString(R.string.contact_phone_fax)
            lowerType == PhoneTypeEnum.PAGER.name.lowercase() -> getString(R.string.contact_phone_pager)
            lowerType == PhoneTypeEnum.BLACKBERRY.name.lowercase() -> getString(R.string.contact_phone_blackberry)
            else -> ""
        }
    }

    private fun getFormattedNumber(number: String?): String {
        number ?: return ""
        return try {
            // Numbers are formatted by US rules whatever the device locale. If formatting throws,
            // the error is logged and the raw number is shown.
            PhoneNumberUtils.formatNumber(number, Locale.US.country)
        } catch (e: Exception) {
            logger.w("getFormattedNumber error: $number", e)
            number
        }
    }

    private fun getString(resId: Int): String {
        // The application context, captured at construction, is what resolves these strings.
        return appContext.getString(resId)
    }

    enum class ItemType {
        NAME, PHONE, EMAIL, ASSET
    }

    /**
     * Only the constructor properties take part in equals and hashCode. The show flags are set
     * afterwards by getItem.
     */
    data class ContactDataItem(
        val title: String?,
        val text: String?,
        val type: ItemType,
        @DrawableRes val iconId: Int,
        val data: Any? = null
    ) {
        var showDivider: Boolean = false
        var showDisclosure: Boolean = false
        var showIcon: Boolean = true
    }

    class ViewHolder(private val itemView: View) {

        private val iconView: ImageView = itemView.findViewById(R.id.contact_item_icon)
        private val titleView: TextView = itemView.findViewById(R.id.contact_item_title)
        private val textView: TextView = itemView.findViewById(R.id.contact_item_text)
        private val messageView: ImageButton = itemView.findViewById(R.id.contact_item_message)
        private val dividerView: View = itemView.findViewById(R.id.contact_item_divider)
        private val disclosureView: View = itemView.findViewById(R.id.contact_item_disclosure)

        var item: ContactDataItem? = null

        /**
         * Tagging both views lets getItem(view) work for a click on the whole row or on the
         * message button alone.
         */
        init {
            itemView.tag = this
            messageView.tag = this
        }

        /**
         * The adapter's listeners are read when this runs, so later changes to them only apply
         * after the next rebuild.
         */
        fun bindView(item: ContactDataItem, adapter: ContactDetailsAdapter) {
            this.item = item

            val context = adapter.appContext
            val resources = context.resources
            val theme = ThemeManager.get(context)
            val primaryColor = theme.colorPrimary

            // Icon
            if (item.iconId != 0 && item.showIcon) {
                val drawable = AppCompatResources.getDrawable(context, item.iconId)
                iconView.setImageDrawable(ImageUtil.tintDrawable(drawable, primaryColor))
            } else {
                // Rows after the first of their group, and items with no icon id, get a
                // transparent image instead of a tinted icon.
                iconView.setImageResource(android.R.color.transparent)
            }

            // Text
            titleView.text = item.title ?: ""
            textView.text = item.text ?: ""

            // Visibility
            ViewUtil.setVisibility(dividerView, item.showDivider)
            ViewUtil.setVisibility(disclosureView, item.showDisclosure)

            // Style according to ItemType
            when (item.type) {
                ItemType.NAME -> {
                    // getDimension returns pixels, hence COMPLEX_UNIT_PX.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_size_huge))
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_size_large))
                    // The title line is hidden when the contact has no title.
                    ViewUtil.setVisibility(titleView, TextUtils.isEmpty(titleView.text).not())
                }
                ItemType.PHONE -> {
                    itemView.setOnClickListener(adapter.onPhoneClickListener)
                    messageView.setOnClickListener(adapter.onMessageClickListener)
                    // Phone rows tint the message button with the theme's primary color, make it
                    // visible, and send its taps to onMessageClickListener.
                    messageView.setImageDrawable(ImageUtil.tintDrawable(messageView.drawable, primaryColor))
                    ViewUtil.setVisibility(messageView, true)
                }
                ItemType.EMAIL -> {
                    itemView.setOnClickListener(adapter.onEmailClickListener)
                }
                ItemType.ASSET -> {
                    itemView.setOnClickListener(adapter.onFacilityClickListener)
                }
            }
        }
    }

    companion object {
        /**
         * Used by getFormattedNumber to log formatting failures.
         */
        private val logger = AppLogger.get(this)
    }

}
