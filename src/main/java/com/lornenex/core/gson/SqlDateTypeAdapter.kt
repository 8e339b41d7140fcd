/*
 * Does the same for java.sql.Date. An optional DateFormat is used when set; otherwise writing uses
 * the date's own toString and reading uses Gson's ISO 8601 parser, with JSON null mapped to null.
 */
package com.lornenex.core.gson

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.sql.Date
import java.text.DateFormat
import java.text.ParseException
import java.text.ParsePosition

class SqlDateTypeAdapter(private var dateFormat: DateFormat? = null): TypeAdapter<Date>() {

    fun setFormat(dateFormat: DateFormat) {
        this.dateFormat = dateFormat
    }

    override fun write(outWriter: JsonWriter, date: Date?) {
        if (date == null) {
            outWriter.nullValue()
        } else {
            // java.sql.Date.toString gives yyyy-mm-dd, a form the ISO 8601 fallback in read
            // accepts.
            val dateFormatAsString = dateFormat?.format(date) ?: date.toString()
            outWriter.value(dateFormatAsString)
        }
    }

    override fun read(inReader: JsonReader): Date? {
        // Handle nulls
        if (inReader.peek() == JsonToken.NULL) {
            inReader.nextNull()
            return null
        }

        val dateAsString = inReader.nextString()
        try {
            // The parsed java.util.Date is rebuilt from its millisecond value because this adapter
            // must return a java.sql.Date.
            return dateFormat?.parse(dateAsString)?.let {
                Date(it.time)
            } ?: Date(ISO8601Utils.parse(dateAsString, ParsePosition(0)).time)
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }

    }
}
