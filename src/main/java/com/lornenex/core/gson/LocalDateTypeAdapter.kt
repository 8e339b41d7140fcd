/*
 * Serializes Joda LocalDate values as strings through one DateTimeFormatter, ISO yyyy-MM-dd by
 * default, which setFormat swaps for later calls. JSON null maps to a null LocalDate in both
 * directions.
 */
package com.lornenex.core.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

class LocalDateTypeAdapter(private var formatter: DateTimeFormatter = ISODateTimeFormat.date()): TypeAdapter<LocalDate>() {

    fun setFormat(dateFormat: DateTimeFormatter) {
        this.formatter = dateFormat
    }

    override fun write(outWriter: JsonWriter, date: LocalDate?) {
        if (date == null) {
            outWriter.nullValue()
        } else {
            outWriter.value(formatter.print(date))
        }
    }

    override fun read(inReader: JsonReader): LocalDate? {
        // Handle nulls
        if (inReader.peek() == JsonToken.NULL) {
            // nextNull consumes the null token so the reader moves past it.
            inReader.nextNull()
            return null
        }
        val dateAsString = inReader.nextString()
        // An unparseable string comes out as Joda's IllegalArgumentException, not as a
        // JsonParseException.
        return formatter.parseLocalDate(dateAsString)
    }
}
