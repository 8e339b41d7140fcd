/*
 * Gives form types their JSON form for Gson. The nested Adapter writes each constant's value
 * string and reads strings back by an exact, case-sensitive scan in fromValue. Any unmatched
 * string, for example EAS, reads as null rather than failing.
 */
package com.lornenex.tamarack.model

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 *
 * Values: Eas,Quick,Public,Balsa
 */
@JsonAdapter(FormTypeEnum.Adapter::class)
enum class FormTypeEnum(val value: String) {

    EAS("Eas"),

    QUICK("Quick"),

    PUBLIC("Public"),

    BALSA("Balsa");

    /**
     * Yields the wire string, such as Balsa, wherever the constant is turned into text.
     */
    override fun toString(): String = value

    class Adapter : TypeAdapter<FormTypeEnum>() {
        override fun write(jsonWriter: JsonWriter, enumeration: FormTypeEnum?) {
            jsonWriter.value(enumeration!!.value)
        }

        override fun read(jsonReader: JsonReader): FormTypeEnum? {
            val value = jsonReader.nextString()
            return FormTypeEnum.fromValue(value.toString())
        }
    }

    companion object {
        @JvmStatic
        fun fromValue(text: String): FormTypeEnum? {
            for (b in values()) {
                if (b.value == text) {
                    return b
                }
            }
            return null
        }
    }
}
