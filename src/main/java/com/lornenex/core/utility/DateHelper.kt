/*
 * Formats Joda DateTime and java.util.Date values into display strings using locale-default Joda
 * styles or fixed Android patterns. The relative formatters compare the value's start of day with
 * today's start of day to pick a label, a weekday name or a date. getDisplayDate and
 * formatAbsoluteDateTime fill a string resource with the short time first and the long date
 * second, so those resources must take two string arguments in that order.
 */
package com.lornenex.core.utility

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import androidx.annotation.StringRes
import com.lornenex.core.R
import org.joda.time.DateTime
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateHelper {

	fun formatMediumDateTime(date: DateTime): String {
		// In a Joda style pair the first letter sets the date style and the second the time style,
		// so "MS" means a medium date with a short time.
		return DateTimeFormat.forStyle("MS").print(date)
	}

	fun formatLongDateTime(date: DateTime): String {
		return DateTimeFormat.forStyle("LS").print(date)
	}

	fun formatShortDate(date: DateTime): String {
		return DateTimeFormat.shortDate().print(date)
	}

	fun formatMediumDate(date: DateTime): String {
		return DateTimeFormat.mediumDate().print(date)
	}

	fun formatLongDate(date: DateTime): String {
		return DateTimeFormat.longDate().print(date)
	}

	fun formatShortTime(date: DateTime): String {
		return DateTimeFormat.shortTime().print(date)
	}

	fun dateToCharSequenceDate(date: Date): CharSequence {
		// The day and month are not zero-padded, so day 5 of month 3 prints as 5.3 followed by the
		// four-digit year.
		return DateFormat.format("d.M.yyyy", date.time)
	}

	fun dateToCharSequenceTime(date: Date): CharSequence {
		// HH gives a zero-padded 24-hour clock, so half past nine in the evening prints as 21:30.
		return DateFormat.format("HH:mm", date.time)
	}

	fun getDisplayDate(dateTime: DateTime?, context: Context): String {
		// A null value gives an empty string rather than an exception.
		return dateTime?.let {
			context.getString(R.string.display_date_format).format(
				formatShortTime(it),
				formatLongDate(it)
			)
		} ?: ""
	}

	fun formatAbsoluteDateTime(dateTime: DateTime, @StringRes stringFormat: Int, context: Context): String {
		return context.getString(stringFormat).format(
			formatShortTime(dateTime),
			formatLongDate(dateTime)
		)
	}

	fun formatRelativeDate(date: DateTime, context: Context): String {
		// Matching on start of day makes any time within the same calendar day count as equal.
		val theDate = date.withTimeAtStartOfDay()
		return when {
			theDate.isEqual(DateTime.now().withTimeAtStartOfDay()) ->
				context.getString(R.string.today)
			theDate.isEqual(DateTime.now().minusDays(1).withTimeAtStartOfDay()) ->
				context.getString(R.string.yesterday)
			// This branch tests the original date against midnight six days ago; today and
			// yesterday are caught above, so past dates from two to six days back get the full
			// weekday name. Later dates, including future ones other than today, also land here.
			// For older dates, yearsBetween counts whole elapsed years, so a date thirteen months
			// back gives 1 and keeps its year.
			date.isAfter(DateTime.now().minusDays(6).withTimeAtStartOfDay()) ->
				DateTimeFormat.forPattern("EEEE").print(date)
			else ->
				DateUtils.formatDateTime(
					context,
					date.millis,
					// Within the last year the year is omitted
					if (Years.yearsBetween(date, DateTime.now()).years == 0)
						DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR or
								DateUtils.FORMAT_ABBREV_WEEKDAY or DateUtils.FORMAT_ABBREV_MONTH
					else
						DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or
								DateUtils.FORMAT_ABBREV_WEEKDAY or DateUtils.FORMAT_ABBREV_MONTH
				)
		}
	}

	fun formatRelativeTime(date: DateTime, context: Context): String {
		val theDate = date.withTimeAtStartOfDay()
		return when {
			// Today shows only the time, yesterday a label, and anything else the short date
			// without a time.
			theDate.isEqual(DateTime.now().withTimeAtStartOfDay()) ->
				formatShortTime(date)
			theDate.isEqual(DateTime.now().minusDays(1).withTimeAtStartOfDay()) ->
				context.getString(R.string.yesterday)
			else ->
				formatShortDate(date)
		}
	}

	fun hasSameDate(millisFirst: Long, millisSecond: Long): Boolean {
		val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
		// Both instants are formatted in the default time zone, so two values match when they fall
		// on the same local calendar day.
		return dateFormat.format(millisFirst) == dateFormat.format(millisSecond)
	}
}
