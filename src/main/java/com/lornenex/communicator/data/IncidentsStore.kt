/*
 * Caches incident metadata and user permissions as JSON in a private SharedPreferences file, each
 * stored with a save timestamp that decides whether the cached copy counts as fresh. Getters
 * return null when nothing is stored and wipe any entry that fails to parse. Savers write the
 * value and its timestamp together, and a null argument removes both. One shared instance comes
 * from SingletonHolder, and resetting the holder clears the file first.
 */
package com.lornenex.communicator.data

import android.content.Context

import com.lornenex.boxwood.model.MetadataViewModel
import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.domain.incident.UserPermissions
import com.lornenex.communicator.otto.BusProvider
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.utility.SingletonHolder

import java.util.concurrent.TimeUnit

class IncidentsStore private constructor(builder: Builder){

	private val appContext = builder.context.applicationContext

	private val cache = builder.context.getSharedPreferences(INCIDENTS_NAME, Context.MODE_PRIVATE)
	private val bus = BusProvider.getInstance()

	fun getMetadata(): Pair<MetadataViewModel, Boolean>? {
		val json = cache.getString(METADATA_KEY, null) ?: return null
		val timestamp = cache.getLong(METADATA_TIMESTAMP_KEY, 0)
		// If the value was saved at 09:00, a read at 20:00 is 11 hours later and fresh, while a
		// read at 21:01 is stale. A missing timestamp reads as 0, so the entry counts as stale.
		val isFresh = metadataIsFresh(timestamp)

		// mobile app creates a json copy of the metadata
		// if the json string is misformatted, then the parse
		// will fail and return null. This should prevent crashes
		// should the json string become misformatted.
		val metadata = GsonHelper.tryParseJson(json, MetadataViewModel::class.java) ?: run {
			// Removing the unparseable entry makes later calls return null at once instead of
			// parsing it again.
			saveMetadata(null)
			return null
		}
		return Pair(metadata, isFresh)
	}

	fun saveMetadata(metadata: MetadataViewModel?) {
		with(cache.edit()){
			if (metadata == null){
				remove(METADATA_KEY)
				remove(METADATA_TIMESTAMP_KEY)
			} else {
				putString(METADATA_KEY, metadata.toJson())
				putLong(METADATA_TIMESTAMP_KEY, getTimestamp())
			}
			// apply updates the in-memory preferences at once and writes to disk in the
			// background.
			apply()
		}
	}

	fun getPermissions(): Pair<UserPermissions, Boolean>? {
		val json = cache.getString(PERMISSIONS_KEY, null) ?: return null
		val timestamp = cache.getLong(PERMISSIONS_TIMESTAMP_KEY, 0)
		val isFresh = permissionsIsFresh(timestamp)

		val permissions = GsonHelper.tryParseJson(json, UserPermissions::class.java) ?: run {
			savePermissions(null)
			return null
		}
		return Pair(permissions, isFresh)
	}

	fun savePermissions(permissions: UserPermissions?) {
		with(cache.edit()){
			if (permissions == null){
				remove(PERMISSIONS_KEY)
				remove(PERMISSIONS_TIMESTAMP_KEY)
			} else {
				putString(PERMISSIONS_KEY, permissions.toJson())
				putLong(PERMISSIONS_TIMESTAMP_KEY, getTimestamp())
			}
			apply()
		}
		// Posted after every save, including a null removal, so bus subscribers can reload
		// permissions.
		bus.post(IncidentPermissionsUpdated())
	}

	fun clear() {
		with(cache.edit()){
			clear()
			apply()
		}
	}

	companion object: SingletonHolder<IncidentsStore, IncidentsStore.Builder>(::IncidentsStore) {
		@JvmStatic
		@JvmOverloads
		fun get(context: Context = LorneNexApp.appContext) = getInstance(IncidentsStore.Builder(context))

		override fun onReset() {
			// Stored incident data is cleared before the holder drops the instance.
			getExisting()?.clear()
			super.onReset()
		}

		private const val INCIDENTS_NAME = "Incidents"
		private const val METADATA_KEY = "incidents-metadata"
		private const val METADATA_TIMESTAMP_KEY = "incidents-metadata-timestamp"
		private const val PERMISSIONS_KEY = "incidents-permissions"
		private const val PERMISSIONS_TIMESTAMP_KEY = "incidents-permissions-timestamp"

		private fun getTimestamp(): Long = System.currentTimeMillis()

		private val METADATA_FRESH_INTERVAL = TimeUnit.HOURS.toMillis(12)
		private val PERMISSIONS_FRESH_INTERVAL = TimeUnit.HOURS.toMillis(72)

		/**
		 * A timestamp in the future gives a negative difference, so it also counts as fresh.
		 */
		private fun metadataIsFresh(timestamp: Long): Boolean = (getTimestamp() - timestamp) <= METADATA_FRESH_INTERVAL

		private fun permissionsIsFresh(timestamp: Long): Boolean = (getTimestamp() - timestamp) <= PERMISSIONS_FRESH_INTERVAL
	}

	class Builder(val context: Context)
}
