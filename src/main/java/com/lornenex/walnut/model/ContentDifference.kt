/*
 * Record of one changed item: its id, content type and change kind.
 */
package com.lornenex.walnut.model

data class ContentDifference(val id: String, val contentType: String, val difference: Difference)
