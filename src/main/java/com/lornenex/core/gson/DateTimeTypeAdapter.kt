package com.lornenex.core.gson

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/**
 * Reads and writes Joda [DateTime] as ISO 8601.
 *
 * With [useDotNet] the .NET back ends' convention applies: values are written in UTC, e.g.
 * "2020-01-31T09:05:00.000Z", and a value read without an offset is taken as UTC. Otherwise
 * values are written with the local offset, e.g. "2020-01-31T10:05:00.000+01:00", and a value
 * without an offset is taken as local time. Either way a parsed value is in the default zone.
 */
class DateTimeTypeAdapter(private val useDotNet: Boolean = false) : TypeAdapter<DateTime>() {

    private val printer: DateTimeFormatter =
        if (useDotNet) ISODateTimeFormat.dateTime().withZoneUTC() else ISODateTimeFormat.dateTime()

    override fun write(outWriter: JsonWriter, date: DateTime?) {
        if (date == null) {
            outWriter.nullValue()
        } else {
            outWriter.value(printer.print(date))
        }
    }

    override fun read(inReader: JsonReader): DateTime? {
        // Handle nulls
        if (inReader.peek() == JsonToken.NULL) {
            inReader.nextNull()
            return null
        }
        val dateAsString = inReader.nextString()
        try {
            return parse(dateAsString, useDotNet)
        } catch (e: IllegalArgumentException) {
            throw JsonParseException(e)
        }
    }

    companion object {
        /**
         * Any ISO 8601 date or date-time: fractions of a second of any length, offset optional.
         */
        private val parser: DateTimeFormatter = ISODateTimeFormat.dateTimeParser()

        /**
         * Parses a date/time string as the default (.NET) instance of GsonHelper does.
         *
         * @throws IllegalArgumentException if the string is not ISO 8601
         */
        @JvmStatic
        fun parseDateTime(dateTimeString: String): DateTime = parse(dateTimeString, true)

        private fun parse(value: String, useDotNet: Boolean): DateTime =
            if (useDotNet) {
                parser.withZoneUTC().parseDateTime(value).withZone(DateTimeZone.getDefault())
            } else {
                parser.parseDateTime(value)
            }
    }
}
