/*
 * Models a menu node, read from JSON by Gson, that holds child nodes and can walk down to one of
 * them by a list of child indices.
 */
package com.lornenex.communicator.domain.content

import com.google.gson.annotations.SerializedName

data class CmsMenuModel(

    @SerializedName("title")
    val title: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("children")
    val children: List<CmsMenuModel> = listOf()

) {
	
	/**
	 * An empty path returns this node, and the path [2, 0] returns children[2].children[0].
	 */
	fun findDescendant(path: List<Int>): CmsMenuModel {
		
		var descendant = this
		
		path.forEach { index ->
			
			if (index < 0 || index >= descendant.children.size) {
				// A negative or too-large index at any step ends the walk, and the message gives
				// the whole path joined by colons.
				throw IndexOutOfBoundsException("${path.joinToString(":")} is not a valid descendant path.")
			}
			
			descendant = descendant.children[index]
			
		}
		
		return descendant
	
	}
	
}
