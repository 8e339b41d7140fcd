package com.lornenex.communicator.domain.content

import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.GsonHelper
import java.io.File
import java.io.FileInputStream

class PocketGuideFile constructor(
	val path: String,
	val title: String = ""
) : Comparable<PocketGuideFile> {
	
	constructor(file: File): this(file.absolutePath)
	
	private var parent: PocketGuideFile? = null
	
	private val file: File get() {
		// With no parent, path stands alone. Once a parent is set, path resolves under the
		// parent's absolute path.
		return File(parent?.absolutePath, path)
	}
	
	val absolutePath: String get() {
		return file.absolutePath
	}
	
	val isDirectory: Boolean get() {
		return if (path.isNotEmpty()) file.isDirectory else false
	}
	
	fun exists(): Boolean {
		return if (path.isNotEmpty()) file.exists() else false
	}
	
	fun listFiles(): Array<PocketGuideFile> {
		
		if (!exists()) {
			
			// The file does not exist.
			return emptyArray()
		
		} else if (!isDirectory) {
			
			// The file exists, but it is not a directory.
			return emptyArray()
		
		} else {
			
			// The file exists and is also a directory.
			val manifestFile = File(absolutePath, MANIFEST_FILE)
			
			if (!manifestFile.exists()) {
				
				// The directory does not contain the expected
				// manifest file.
				return emptyArray()
			
			} else {
				
				// The directory contains the expected manifest file.
				// The file should be parsed and returned as this directory's result.
				val pages: MutableList<PocketGuideFile> = mutableListOf()
				
				try {
					
					FileInputStream(manifestFile).bufferedReader().use { reader ->
						
						// Read the entire contents of the manifest file.
						// Parse them into a data structure we can handle.
						// Add each file only if the file was verified as existing on disk.
						gson.fromJson(reader, PocketGuidePages::class.java).pages.forEach {
							// The parent must be set before exists(), because entries are checked
							// relative to this directory.
							it.parent = this@PocketGuideFile
							if (it.exists()) {
								pages.add(it)
							}
						}
						
					}
					
				} catch (e: Exception) {
					// Read or parse failures are only logged, and the pages added before the
					// failure are still returned.
					logger.w("listFiles error", e)
				}
				
				// Pages are ordered by title, not by manifest order.
				return pages.sorted().toTypedArray()
			
			}
		
		}
		
	}
	
	override fun compareTo(other: PocketGuideFile): Int {
		return title.compareTo(other.title)
	}
	
	override fun toString(): String {
		return title
	}
	
	/**
	 * Equality and hashCode use path only, while ordering uses title. The parent is ignored, so
	 * the same relative path under two directories compares equal.
	 */
	override fun equals(other: Any?): Boolean {
		return if (other is PocketGuideFile) {
			(other === this) || (path == other.path)
		} else {
			false
		}
	}
	
	override fun hashCode(): Int = path.hashCode()
	
	data class PocketGuidePages constructor(val pages: MutableList<PocketGuideFile>)
	
	companion object {
	
		private const val MANIFEST_FILE = "webpages.json"
		
		private val gson = GsonHelper.buildGson(true)
		private val logger = AppLogger.get(PocketGuideFile::class.java)
	
	}
	
}
