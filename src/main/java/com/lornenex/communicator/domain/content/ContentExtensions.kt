package com.lornenex.communicator.domain.content

import com.lornenex.communicator.database.content.RootNode
import com.lornenex.core.locale.iso2Letter
import com.lornenex.walnut.model.ContentBucket
import com.lornenex.walnut.model.ContentFileInfo
import com.lornenex.walnut.model.ContentNode
import com.lornenex.walnut.model.LanguageInfo
import java.util.Locale

//
// CONTENT NODE EXTENSIONS
//

/**
 * Represents the preferred title for a generic [ContentNode].
 */
fun com.lornenex.walnut.model.ContentNode.pageTitle(): String =
	if (!title.isNullOrEmpty()) title!! else if (!content.isNullOrEmpty()) content!! else ""

/**
 * Represents the preferred title for [RootNode].
 */
fun RootNode.pageTitle(): String =
	if (!title.isNullOrEmpty()) title!! else if (!content.isNullOrEmpty()) content!! else ""

//
// CONTENT BUCKET EXTENSIONS
//

/**
 * The content bucket is comprised of translation versions. Each version
 * contains language translated versions of the [ContentNode] tree. The
 * only one used here is the key: "pub".
 */
fun ContentBucket.languageTable(): Map<String, LanguageInfo>? =
	this.versionTable?.get("pub")?.languageTable

/**
 * Provides the language key for the preferred language version that should
 * be used when creating dynamic content bindings. We will give preference to
 * the devices language as a factor in setting this Aside from that, we will
 * default to English [en] when such a version exists. If English [en] is not
 * a valid version then we will simply take the first available version.
 */
fun ContentBucket.preferredLang(): String {
	
	// With no language table, "en" is returned even though no such version exists.
	val table = languageTable() ?: return "en"
	
	val locale = Locale.getDefault()
	
	return when {
		// The device language is tried as is first, then in the form from iso2Letter, then
		// "en", then any key.
		table.containsKey(locale.language) -> locale.language
		table.containsKey(locale.iso2Letter) -> locale.iso2Letter
		table.containsKey("en") -> "en"
		else -> table.keys.firstOrNull() ?: "en"
	}
	
}

/**
 * Extracts the preferred language info from the content buckets configured
 * languages. Multiple translated content versions exist. Resolve the one that
 * matches the preferred language of the device.
 */
fun ContentBucket.languageInfo(lang: String = preferredLang()): LanguageInfo? {
	return languageTable()?.get(lang)
}

/**
 * Returns the node checksum table from a [ContentBucket] resolved for the
 * preferred language of the device. Multiple translated content versions exist.
 * Resolve the one that matches the preferred language of the device.
 */
fun ContentBucket.nodeChecksumTable(lang: String = preferredLang()): Map<String, String>? {
	return languageInfo(lang)?.nodeChecksumTable
}

/**
 * Returns a file checksum table from the public version of the
 * [ContentBucket].
 */
fun ContentBucket.fileChecksumTable(): Map<String, String>? =
	this.versionTable?.get("pub")?.fileChecksumTable

/**
 * The root checksum is the checksum of the root node of the [ContentBucket]'s
 * configured node tree. Multiple translated content versions exist. Resolve
 * the one that matches the preferred language of the device.
 *
 * NOTE: The root checksum can be null if the [ContentBucket] has no root node.
 */
fun ContentBucket.rootChecksum(lang: String = preferredLang()): String? {
	// A bucket without a root node id yields null before any table lookup.
	val rootNodeId = rootNodeId ?: return null
	return languageInfo(lang)?.nodeChecksumTable?.get(rootNodeId)
}

/**
 * Snapshots the current collection of [com.lornenex.walnut.model.ContentNode]
 * identifiers that are configured for the preferred language of the device.
 */
fun ContentBucket.getAllNodeIds(lang: String = preferredLang()): Set<String> {
	// The node ids are the keys of the checksum table, and a missing table gives an empty set.
	return nodeChecksumTable(lang)?.keys ?: emptySet()
}

/**
 * Snapshots the current collection of file identifiers that are configured
 * for the "pub" version of the [ContentBucket]. This does not depend on the
 * language preference.
 */
fun ContentBucket.getAllFileIds(): Set<String> {
	return fileChecksumTable()?.keys ?: emptySet()
}

/**
 * Builds a file identifier without a checksum from the file info from the
 * bucket meta, using a hash code seeded with the file size, file name and
 * mime type.
 */
fun ContentFileInfo.buildIdentifier(): String {
	// Null fields become 0 or "unknown", so an identifier is always built. For example, 1024, "a
	// b.pdf" and "application/pdf" give "1024-a b.pdf-application/pdf".
	val hash = "${(fileSize ?: 0L)}-${filename ?: "unknown"}-${mimeType ?: "unknown"}"
	// String.hashCode printed as hex. A negative hash prints in two's complement, so -1 becomes
	// "ffffffff".
	val hash2 = String.format("%x", hash.hashCode())
	// Spaces are stripped only here, after hashing, so "a b.pdf" ends as "<hex>-ab.pdf". The same
	// size, name and type always give the same identifier.
	return "$hash2-${filename ?: "unknown"}".replace(" ", "")
}
