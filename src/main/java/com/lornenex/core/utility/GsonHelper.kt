/*
 * Builds Gson instances with adapters for Joda, java.util and java.sql date types, UUID and Uri.
 * The two cached instances differ only in the flag passed to DateTimeTypeAdapter. All parsing goes
 * through the dotNet instance, while toJson lets the caller choose either one. The try variants
 * turn a null input, a missing extra or a JsonSyntaxException into null.
 */
package com.lornenex.core.utility

import android.content.Intent
import android.net.Uri
import com.lornenex.core.gson.DateTimeTypeAdapter
import com.lornenex.core.gson.DateTypeAdapter
import com.lornenex.core.gson.LocalDateTypeAdapter
import com.lornenex.core.gson.SqlDateTypeAdapter
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import io.gsonfire.GsonFireBuilder
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.UUID

object GsonHelper {
	/**
	 * Each instance is created lazily on first access and then reused.
	 */
	private val dotNetGson: Gson by lazy { buildGson(true) }
	private val isoGson: Gson by lazy { buildGson(false) }

	fun buildGson(useDotNet: Boolean): Gson {
		// Uri is registered as a hierarchy adapter because Uri.parse returns concrete subclasses,
		// which an exact-type registration would not match.
		return GsonFireBuilder().createGsonBuilder()
			.registerTypeAdapter(java.util.Date::class.java, DateTypeAdapter())
			.registerTypeAdapter(java.sql.Date::class.java, SqlDateTypeAdapter())
			.registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter(useDotNet))
			.registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
			.registerTypeAdapter(UUID::class.java, UUIDTypeAdapter())
			.registerTypeHierarchyAdapter(Uri::class.java, UriTypeHierarchyAdapter())
			.create()
	}

	/**
	 * This is always the dotNet instance, so every parse method reads dates in that form.
	 */
	val gson: Gson
		get() = dotNetGson

	fun <T> parseJson(json: JSONObject, classOfT: Class<T>): T? {
		return parseJson(json.toString(), classOfT)
	}

	fun <T> parseJson(json: String, classOfT: Class<T>): T? {
		return gson.fromJson(json, classOfT)
	}

	fun <T> tryParseJson(json: String?, classOfT: Class<T>): T? {
		if (json == null) {
			return null
		}
		// Only JsonSyntaxException is caught; any other exception thrown during parsing still
		// propagates to the caller.
		return try {
			parseJson(json, classOfT)
		} catch (e: JsonSyntaxException) {
			null
		}
	}

	fun <T> tryParseExtra(key: String, intent: Intent?, classOfT: Class<T>): T? {
		// A null intent and a missing extra both reach tryParseJson as null and yield null.
		return tryParseJson(intent?.getStringExtra(key), classOfT)
	}

	fun toJson(src: Any, useDotNet: Boolean = true): String {
		return if (useDotNet) dotNetGson.toJson(src) else isoGson.toJson(src)
	}

	/**
	 * Parses a date/time string into a Joda DateTime.
	 *
	 * @param dateTimeString the date/time string
	 * @return the Joda DateTime
	 */
	fun parseDateTime(dateTimeString: String): DateTime {
		return DateTimeTypeAdapter.parseDateTime(dateTimeString)
	}

	/**
	 * Serializes a Uri (or any subclass) as its string form.
	 */
	class UriTypeHierarchyAdapter : JsonDeserializer<Uri>, JsonSerializer<Uri> {
		override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Uri {
			return Uri.parse(json.asString)
		}

		override fun serialize(src: Uri, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
			return JsonPrimitive(src.toString())
		}
	}

	class UUIDTypeAdapter : JsonSerializer<UUID>,
		JsonDeserializer<UUID> {
		companion object {
			/**
			 * Captures five runs of 8, 4, 4, 4 and 12 word characters, and REPLACEMENT rejoins
			 * them with hyphens.
			 */
			private const val REGEX = "(\\w{8})(\\w{4})(\\w{4})(\\w{4})(\\w{12})"
			private const val REPLACEMENT = "$1-$2-$3-$4-$5"

			private val regex = Regex(REGEX)
		}

		override fun serialize(
			src: UUID,
			typeOfSrc: Type,
			context: JsonSerializationContext
		): JsonElement {
			// The string is written without hyphens, as 32 hex characters.
			return JsonPrimitive(src.toString().replace("-".toRegex(), ""))
		}

		override fun deserialize(
			json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
		): UUID {
			// A 32-character value regains its hyphens. A value that already has hyphens contains
			// no unbroken run of 32 word characters, so it passes through unchanged and still
			// parses.
			return UUID.fromString(regex.replace(json.asJsonPrimitive.asString, REPLACEMENT))
		}
	}


}
