package com.lornenex.communicator.domain.content

/**
 * Defines the current menu in a hierarchical CMS navigation stack.
 * Menus can have nested submenus. Each submenu is a child of the
 * current menu item. A [CmsMenuPath] is accessed using a colon
 * delimited notation: "2:0:3:4"
 *
 * @property   key           Identifies the root menu.
 * @property   path          Array of integer indices the refer to each
 *                           child node, in the hierarchy, to be rendered.
**/
class CmsMenuPath(val fullPath: String) {
	
	val key: String
	
	val path: List<Int>
	
	constructor(): this(MENU_ROOT)
	
	init {
		
		val list = fullPath.split(MENU_DELIMITER)
		
		if (list.isEmpty()) {
			throw IllegalArgumentException("The shortest allowed path is \"$MENU_ROOT\"")
		}
		
		key = list[0]
		
		// Every segment is parsed as an Int, including the key. So "0:2:1" gives key "0" and path
		// [2,1], and a non-numeric key throws NumberFormatException once the path has children.
		path = if (list.size > 1) list.map { s -> s.toInt() }.subList(1, list.size) else listOf()
		
	}
	
	/**
	 * Creates menu path descendants from fixed base path.
	 */
	fun createDescendant(child: Int): CmsMenuPath {
		// For example, "0:2" with child 1 becomes "0:2:1".
		return CmsMenuPath("$fullPath$MENU_DELIMITER$child")
	}
	
	companion object {
	
		const val MENU_ROOT = "0"
		const val MENU_DELIMITER = ":"
	
	}
	
}
