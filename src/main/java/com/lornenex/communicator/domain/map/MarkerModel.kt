package com.lornenex.communicator.domain.map

data class MarkerModel(
        val location: LocationModel = LocationModel(0.0, 0.0),
        val info: MarkerInfoModel = MarkerInfoModel(),
        val title: String = "",
        val icon: Int = 0,
        val tag: Any? = null) {

    // Marker at the given location with an empty info window and no title, icon or tag
    constructor(location: LocationModel) : this(location, MarkerInfoModel(), "", 0, null)

    /**
     * Equality uses only location, title and tag. Info and icon are ignored, so markers that
     * differ only in styling compare equal.
     */
    override fun equals(other: Any?) = when (other) {
        is MarkerModel -> location == other.location &&
                title == other.title &&
                tag == other.tag
        else -> false
    }

    /**
     * Hashes the same three fields as equals. Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result = location.hashCode()
        result = result + 56 + title.hashCode()
        result += (tag?.hashCode() ?: 0)
        return result
    }


}
