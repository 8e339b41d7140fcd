/*
 * Serializes priorities through Gson using the nested Adapter, which writes value and reads
 * through fromValue. fromValue walks values() in declaration order and returns the first exact
 * match, or null for anything else. Strings such as nonemergency or Non-Emergency therefore read
 * as null.
 */
package com.lornenex.tamarack.model

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 *
 * Values: Emergency,NonEmergency,NotSpecified
 */
@JsonAdapter(PriorityEnum.Adapter::class)
enum class PriorityEnum(val value: String) {

    EMERGENCY("Emergency"),

    NONEMERGENCY("NonEmergency"),

    NOTSPECIFIED("NotSpecified");

    /**
     * Returns value, so NONEMERGENCY prints as NonEmergency.
     */
    override fun toString(): String = value

    class Adapter : TypeAdapter<PriorityEnum>() {
        override fun write(jsonWriter: JsonWriter, enumeration: PriorityEnum?) {
            jsonWriter.value(enumeration!!.value)
        }

        override fun read(jsonReader: JsonReader): PriorityEnum? {
            val value = jsonReader.nextString()
            return PriorityEnum.fromValue(value.toString())
        }
    }

    companion object {
        @JvmStatic
        fun fromValue(text: String): PriorityEnum? {
            for (b in values()) {
                if (b.value == text) {
                    return b
                }
            }
            return null
        }
    }
}
