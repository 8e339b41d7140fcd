/*
 * Turns an asset's attribute list into rows for a RecyclerView of facility details. Setting asset
 * rebuilds items through repopulateItems, which merges the address attributes into one location
 * row and gives five known attribute names localized titles. Other names get a title derived from
 * the key, and the whole list is sorted by item type, then title. Each ViewHolder stores itself as
 * its view tag, so getItem(view) can map a clicked row back to its AssetDataItem. Only location
 * and phone-number rows get the click listener and the link text color.
 */
package com.lornenex.communicator.ui.contacts

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.facility.FacilityExtensions
import com.lornenex.tamarack.model.Asset
import com.lornenex.tamarack.model.Attribute
import java.util.Locale

class FacilityDetailsAdapter(
    context: Context
) : RecyclerView.Adapter<FacilityDetailsAdapter.ViewHolder>() {

    enum class ItemType {
        LocationType,
        Brand,
        BrandGroups,
        Location,
        Area,
        SubArea,
        Other
    }

    /**
     * Any assignment, including null, rebuilds items synchronously and then redraws the whole
     * list. A null asset leaves items empty, because every attribute lookup returns null and no
     * location row is made.
     */
    var asset: Asset? = null
        set(value) {
            field = value
            repopulateItems()
            notifyDataSetChanged()
        }
    var onClickListener: View.OnClickListener? = null

    val inflater: LayoutInflater
    val appContext: Context
    /**
     * Only repopulateItems writes this list; its order is the adapter position order.
     */
    val items: MutableList<AssetDataItem> = mutableListOf()

    init {
        inflater = LayoutInflater.from(context)
        appContext = context.applicationContext
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_facility_details, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(getItem(position), onClickListener)
    }

    /**
     * An out-of-range position yields null, and bindView then shows an empty row with no click
     * listener.
     */
    fun getItem(position: Int) = items.getOrNull(position)

    /**
     * Works on the itemView passed to the click listener because each ViewHolder sets itself as
     * that view's tag.
     */
    fun getItem(view: View) = (view.tag as? ViewHolder)?.item

    fun repopulateItems() {

        val items = mutableListOf<AssetDataItem>()
        val attributes = asset?.attributes?.toMutableList()
        // The location row is added first, but its final place is decided by the sort below.
        assembleLocationItem(attributes)?.let {
            items.add(it)
        }

        // Each attribute adds at most one row, so two attributes with the same known name give two
        // rows. Names matching none of the five cases go to assembleOtherItem, which can drop
        // them.
        attributes?.forEach { attribute ->

            when (attribute.name) {
                "LocationType" -> {
                    items.add(
                        AssetDataItem(
                            attribute.name,
                            getString(R.string.facility_location_type),
                            attribute.value,
                            ItemType.LocationType
                        )
                    )
                }
                "Area" -> {
                    items.add(
                        AssetDataItem(
                            attribute.name,
                            getString(R.string.facility_area),
                            attribute.value,
                            ItemType.Area
                        )
                    )
                }
                "SubArea" -> {
                    items.add(
                        AssetDataItem(
                            attribute.name,
                            getString(R.string.facility_sub_area),
                            attribute.value,
                            ItemType.SubArea
                        )
                    )
                }
                "Brand" -> {
                    items.add(
                        AssetDataItem(
                            attribute.name,
                            getString(R.string.facility_brand),
                            attribute.value,
                            ItemType.Brand
                        )
                    )
                }
                "BrandGroups" -> {
                    items.add(
                        AssetDataItem(
                            attribute.name,
                            getString(R.string.facility_brand_groups),
                            attribute.value,
                            ItemType.BrandGroups
                        )
                    )
                }
                else -> {
                    assembleOtherItem(attribute)?.let {
                        items.add(it)
                    }
                }
            }
        }

        // Ordinals run LocationType 0, Brand 1, BrandGroups 2, Location 3, Area 4, SubArea 5,
        // Other 6. So the location row lands after the brand rows, and Other rows come last in
        // alphabetical title order.
        items.sortWith(compareBy({ it.type.ordinal }, { it.title }))

        // The finished list replaces the old contents in full.
        this.items.clear()
        this.items.addAll(items)
    }

    /**
     * Example: Address1 "1 Oak Rd", City "Townsville", State "XY", PostalCode "12345", Country
     * "ZZ" gives "1 Oak Rd\nTownsville, XY 12345\nZZ". City, state and province are joined with ",
     * ".
     */
    fun assembleLocationItem(attributes: List<Attribute>?): AssetDataItem? {

        val locationLines = mutableListOf<String>()

        // Blank values are skipped by getAttributeValue, so a missing part leaves no empty line.
        getAttributeValue("FacilityAddress1", attributes)?.let {
            locationLines.add(it)
        }
        getAttributeValue("FacilityAddress2", attributes)?.let {
            locationLines.add(it)
        }

        val cityStateLine = mutableListOf<String>()

        getAttributeValue("FacilityCity", attributes)?.let {
            cityStateLine.add(it)
        }
        getAttributeValue("FacilityState", attributes)?.let {
            cityStateLine.add(it)
        }
        getAttributeValue("FacilityProvince", attributes)?.let {
            cityStateLine.add(it)
        }

        var cityStatePostalProvinceLine = cityStateLine.joinToString()

        getAttributeValue("FacilityPostalCode", attributes)?.let {
            // With no city, state or province, the postal code alone forms the line, without a
            // leading space.
            cityStatePostalProvinceLine += if (cityStatePostalProvinceLine.isNotBlank()) {
                " $it"
            } else {
                it
            }
        }

        if (cityStatePostalProvinceLine.isNotBlank()) {
            locationLines.add(cityStatePostalProvinceLine)
        }

        getAttributeValue("FacilityCountry", attributes)?.let {
            locationLines.add(it)
        }

        val location = locationLines.joinToString("\n")
        // Null when no address attribute had a non-blank value, so no location row is shown.
        return if (location.isNotBlank()) {
            AssetDataItem(
                AssetDataItem.LOCATION,
                getString(R.string.facility_location),
                location,
                ItemType.Location
            )
        } else {
            null
        }
    }

    fun assembleOtherItem(attribute: Attribute): AssetDataItem? {
        // Attributes with a null name, or a name in WELL_KNOWN_FIELDS, produce no row.
        val attributeKey = attribute.name ?: return null

        if (attributeKey in FacilityExtensions.WELL_KNOWN_FIELDS) {
            return null
        }

        // Turn a camel-case or delimited key into a space-separated title
        val title = StringBuilder()
        var previousChar: Char? = null
        for (char in attributeKey) {
            // A space goes before an uppercase letter only when it starts a run of capitals.
            // Example: "facility_maxRate" becomes " facility max Rate" (the "_" turned into a
            // space), and "HVACUnit" stays "HVACUnit" because the capitals after H are appended
            // unsplit.
            if (char.isUpperCase() && previousChar?.isUpperCase() != true) {
                title.append(' ')
                title.append(char)
                previousChar = char
                continue
            }

            if (AssetDataItem.SPECIAL_CHARS.contains(char)) {
                title.append(' ')
            } else {
                title.append(char)
            }
            previousChar = char

        }

        // Collapses the double spaces left by delimiters next to capitals and trims the leading
        // space. So "facility_maxRate" ends as "facility max Rate"; the first letter is not
        // capitalized.
        val normalizedTitle = title.replace("\\s+".toRegex(), " ").trim()
        return AssetDataItem(attributeKey, normalizedTitle, attribute.value, ItemType.Other)
    }

    /**
     * Returns the value of the first attribute with exactly this name and a non-blank value. Later
     * duplicates are ignored, and a null list gives null.
     */
    private fun getAttributeValue(key: String, attributes: List<Attribute>?): String? {

        if (attributes == null) {
            return null
        }

        return attributes
            .filter {
                it.name == key && !it.value.isNullOrBlank()
            }
            .firstOrNull()
            ?.value
    }

    private fun getString(resourceId: Int): String = appContext.getString(resourceId)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val titleView: TextView
        private val textView: TextView

        var item: AssetDataItem? = null

        init {
            // This tag is what getItem(view) reads back.
            view.tag = this
            titleView = itemView.findViewById(R.id.facility_item_title)
            textView = itemView.findViewById(R.id.facility_item_text)
        }

        fun bindView(item: AssetDataItem?, clickListener: View.OnClickListener?) {

            this.item = item

            titleView.text = item?.title ?: ""
            // Phone rows show the formatted number. phoneNumber is null for other rows, so their
            // raw text is shown instead.
            textView.text = item?.phoneNumber ?: item?.text ?: ""

            // The listener and color are set or cleared on every bind, because recycled holders
            // move between clickable and plain rows.
            if (item?.isClickable == true) {
                textView.setTextColor(textView.linkTextColors)
                itemView.setOnClickListener(clickListener)
            } else {
                textView.setTextColor(textView.textColors)
                itemView.setOnClickListener(null)
            }

        }
    }

    data class AssetDataItem(
        val key: String,
        val title: String?,
        val text: String?,
        val type: ItemType
    ) {

        companion object {

            /**
             * normalizeKey strips these same four characters, and assembleOtherItem turns them
             * into spaces.
             */
            val SPECIAL_CHARS = setOf('.', '_', '-', ' ')

            fun normalizeKey(key: String): String {
                return key
                    .replace(".", "")
                    .replace("_", "")
                    .replace(" ", "")
                    .replace("-", "")
            }

            const val LOCATION = "KxFacilityLocation"
            const val PHONE_NUMBER = "PhoneNumber"
        }

        val normalizedKey = normalizeKey(key)
        val isLocation = key == LOCATION
        /**
         * Example: "Main_Phone-Number" normalizes to "MainPhoneNumber", and "phone_number"
         * normalizes to "phonenumber". Both end with "PhoneNumber" when case is ignored, so both
         * are clickable phone rows.
         */
        val isPhoneNumber = normalizedKey.endsWith(PHONE_NUMBER, ignoreCase = true)
        val isClickable = isLocation || isPhoneNumber

        /**
         * Recomputed on every access, so the text is reformatted on each bind.
         */
        val phoneNumber: String?
            get() = if (isPhoneNumber) {
                getFormattedNumber(text)
            } else {
                null
            }

        private fun getFormattedNumber(number: String?): String {
            if (number == null) {
                return ""
            }
            return try {
                // Locale.US.country is "US", so numbers are formatted by US rules whatever the
                // device locale. If formatting throws, the raw text is shown.
                val countryCode = Locale.US.country
                PhoneNumberUtils.formatNumber(number, countryCode)
            } catch (ignore: Exception) {
                number
            }
        }
    }
}
