/*
 * Maps alert types to and from their JSON strings for Gson, whose @JsonAdapter routes both
 * directions through the nested Adapter. Reading passes the JSON string to fromValue. A value with
 * no exact, case-sensitive match, such as poll, becomes null instead of an error.
 */
package com.lornenex.tamarack.model

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 *
 * Values: Default,Poll,Conference
 */
@JsonAdapter(AlertTypeEnum.Adapter::class)
enum class AlertTypeEnum(val value: String) {

    DEFAULT("Default"),

    POLL("Poll"),

    CONFERENCE("Conference");

    /**
     * Returns the wire string, so templates print Poll, not POLL.
     */
    override fun toString(): String = value

    class Adapter : TypeAdapter<AlertTypeEnum>() {
        override fun write(jsonWriter: JsonWriter, enumeration: AlertTypeEnum?) {
            jsonWriter.value(enumeration!!.value)
        }

        override fun read(jsonReader: JsonReader): AlertTypeEnum? {
            val value = jsonReader.nextString()
            return AlertTypeEnum.fromValue(value.toString())
        }
    }

    companion object {
        @JvmStatic
        fun fromValue(text: String): AlertTypeEnum? {
            for (b in values()) {
                if (b.value == text) {
                    return b
                }
            }
            return null
        }
    }
}
