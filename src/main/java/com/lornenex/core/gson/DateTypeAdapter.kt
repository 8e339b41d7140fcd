/*
 * Converts java.util.Date values to and from JSON strings for Gson. It uses an optional
 * DateFormat, which setFormat can replace at any time, and falls back to ISO 8601 when none is
 * set. In both directions JSON null maps to a null Date.
 */
package com.lornenex.core.gson

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.DateFormat
import java.text.ParseException
import java.text.ParsePosition
import java.util.Date

class DateTypeAdapter(private var dateFormat: DateFormat? = null): TypeAdapter<Date>() {

    fun setFormat(dateFormat: DateFormat) {
        this.dateFormat = dateFormat
    }

    override fun write(outWriter: JsonWriter, date: Date?) {
        if (date == null) {
            outWriter.nullValue()
        } else {
            val dateFormatAsString = dateFormat?.format(date)
            // With no format set, the ISO 8601 text includes milliseconds.
            outWriter.value(dateFormatAsString ?: ISO8601Utils.format(date, true))
        }
    }

    override fun read(inReader: JsonReader): Date? {
        try {
            // Handle nulls
            if (inReader.peek() == JsonToken.NULL) {
                inReader.nextNull()
                return null
            }

            val dateAsString = inReader.nextString()
            try {
                // DateFormat.parse throws rather than returning null, so the ISO fallback only
                // runs when no format is set.
                return dateFormat?.parse(dateAsString) ?: ISO8601Utils.parse(dateAsString, ParsePosition(0))
            } catch (e: ParseException) {
                throw JsonParseException(e)
            }

        } catch (e: IllegalArgumentException) {
            throw JsonParseException(e)
        }

    }
}
