/*
 * Holds a marker popup's mutable display settings; every resource and tint field defaults to 0.
 */
package com.lornenex.communicator.domain.map

import com.lornenex.communicator.R

data class MarkerInfoModel(
        var icon: Int = 0,
        var iconTint: Int = 0,
        var title: String = "",
        var description: String = "",
        var background: Int = 0,
        var showDisclosure: Boolean = true,
        var disclosureIcon: Int = R.drawable.ic_chevron_right_24dp,
        var disclosureTint: Int = 0,
) {

    /**
     * Declared in the body, so equals, hashCode and copy of the data class ignore these two.
     */
    var visible = false
    var showOnClick = true

}
