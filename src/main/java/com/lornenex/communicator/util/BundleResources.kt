package com.lornenex.communicator.util

import android.content.Context
import com.lornenex.communicator.LorneNexApp
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.core.logger.AppLogger
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.FileNotFoundException
import kotlin.jvm.Throws

/**
 * Accessor provider for resources with an optional key.
 */
class BundleResources private constructor(private val jsonProvider: JsonProvider) {

    /**
     * The actual storage that holds the strings.
     */
    internal val bundledStrings: MutableMap<String, String> = HashMap()

    /**
     * Given the provided key, retrieve the associated string.
     * @param key The key to the string that will be retrieved.
     * @param defaultValue The default value to return if the key is not found. Default
     * value of this parameter will be the key value.
     */
    @JvmOverloads
    fun getString(key: String?, defaultValue: String? = key): String = bundledStrings[key] ?: defaultValue ?: ""

    /** Indicates if this key is supported from the string resources. */
    fun hasKey(key: String): Boolean = bundledStrings.containsKey(key)

    /** Accessor provided for loading the resource strings. */
    private fun putStrings(strings: Map<String, String>) {
        // Clear and refill happen under one lock, so two concurrent loads cannot interleave their
        // entries.
        synchronized(bundledStrings) {
            // Clearing first drops keys that exist only in an earlier load.
            bundledStrings.clear()
            bundledStrings.putAll(strings)
        }
    }

    /**
     * Loads all the strings from the incidents bundle file for later access.
     */
    @Throws(FileNotFoundException::class)
    internal fun loadResources(context: Context) {
        // The provider returns null when there is no context, no incidents directory or no file.
        // Parsing then yields an empty map, which wipes all previously loaded strings.
        val jsonObject = jsonProvider.getJsonFromResources(context)
        putStrings(parseResources(jsonObject))
    }

    /**
     * Gets called to parse out the Json Object and build our new resource
     * strings dictionary from it.
     *
     * @param incidents The json object to parse.
     * @return A map that should contain all the keys/values to use.
     */
    private fun parseResources(incidents: JsonObject?): Map<String, String> = HashMap<String, String>().also { map ->
        if (incidents != null && incidents.has("items")) {

            /*
             * Change this item to match your structure from the provided Json.
             */
            val items = incidents.getAsJsonArray("items")

            /*
             * Go through all the resources and pull the id as the key
             * and the name as the value and populate our map.
             */
            items.forEach {
                // Every item must be an object with "id" and "name" members. A missing member is
                // null here and the call throws; getInstance catches and logs the failure.
                val incident = it.asJsonObject
                val key = incident["id"].asString
                val value = incident["name"].asString
                // Duplicate ids keep the last item's name.
                map[key] = value
            }
        }
    }

    /**
     * A resource loader so we don't actually do any io until we need to and can pass in a
     * fake mock loader.
     */
    class JsonProvider {

        /**
         * The file can still disappear between the exists() check and opening it, which throws.
         */
        @Throws(FileNotFoundException::class)
        internal fun getJsonFromResources(context: Context?): JsonObject? {

            /*
             * We need a context to function.
             */
            if (context == null) return null

            /*
             * Get the directory that the incidents files live in.
             */
            val themeManager = ThemeManager.get(context)
            val filesDirectory = themeManager.getIncidentsDirectory() ?: return null

            /*
             * Get the Json file.
             */
            val name = "incidents.json"
            val file = File(filesDirectory, name)
            // A missing file gives null rather than an exception, so resources load as empty.
            if (!file.exists()) return null

            /*
             * Read in the Json file and convert to json object.
             */
            return file.inputStream().bufferedReader().use { JsonParser.parseReader(it).asJsonObject }
        }
    }

    companion object {

        /**
         * Gets the singleton instance of this object. EXECUTED ON
         * FIRST SINGLETON INSTANCE CREATION!
         *
         * @param context The context used to access the theme manager.
         * @param force Indicates if we ignore any previous calls to load the
         * bundle resources
         * @param provider The resource provider, default implementation does io, can be mocked.
         * @return The instance of this object.
         */
        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context = LorneNexApp.appContext, force: Boolean = false,
                        provider: JsonProvider = JsonProvider()): BundleResources {
            synchronized(lock) {
                // The provider argument is used only when no instance exists. A forced reload of
                // an existing instance keeps that instance's original provider.
                val instance: BundleResources = singleInstance ?: BundleResources(provider)
                if (singleInstance == null || force) {
                    logger.d("Loading resources from bundle - force=$force")
                    // The instance is cached before loading, so a failed load still leaves it in
                    // place, and later calls without force do not retry.
                    singleInstance = instance
                    try {
                        instance.loadResources(context)
                    } catch (e: Exception) {
                        logger.w("Unable to load incident resources.", e)
                    }
                }
                return instance
            }
        }

        /**
         * Clears out the singleton instance if there is one.
         */
        @JvmStatic
        fun reset() {
            synchronized(lock) {
                // The next getInstance builds a fresh instance and reloads. Callers holding the
                // old instance keep its strings.
                singleInstance = null
            }
        }

        /** Default implementation of a lock for thread safety. */
        private val lock = Any()

        /** Logger for static access context. */
        private val logger = AppLogger.get(BundleResources)

        /** The singleton instance. */
        private var singleInstance: BundleResources? = null
    }
}
