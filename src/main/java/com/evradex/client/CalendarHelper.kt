package com.evradex.client

import java.text.SimpleDateFormat
import java.util.Calendar

/** Calendar dates in the device's time zone and language. */
object CalendarHelper {
    private fun calendar(year: Int, month: Int, day: Int = 1): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month, day) }

    private fun calendar(day: YearMonthDay) = calendar(day.year, day.month, day.day)

    private fun firstDay(week: FirstDayOfWeek) = if (week == FirstDayOfWeek.MONDAY) Calendar.MONDAY else Calendar.SUNDAY

    private fun yearMonthDay(calendar: Calendar) =
        YearMonthDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

    fun monthShortName(month: YearMonth): String = SimpleDateFormat("MMM").format(calendar(month.year, month.month).time)

    fun monthYearLabel(month: YearMonth): String = SimpleDateFormat("MMMM yyyy").format(calendar(month.year, month.month).time)

    fun daysInMonth(month: YearMonth) = calendar(month.year, month.month).getActualMaximum(Calendar.DAY_OF_MONTH)

    /** The day of a time given in seconds since the epoch. */
    fun fromTimestamp(timestamp: Double) =
        yearMonthDay(Calendar.getInstance().apply { timeInMillis = (timestamp * 1000).toLong() })

    fun today() = yearMonthDay(Calendar.getInstance())

    fun shortWeekdayName(day: YearMonthDay): String = SimpleDateFormat("EEE").format(calendar(day).time)

    /** 0 for the first day of the week. */
    fun weekdayIndex(day: YearMonthDay, week: FirstDayOfWeek) =
        (calendar(day).get(Calendar.DAY_OF_WEEK) - firstDay(week) + 7) % 7

    fun weeksInMonth(month: YearMonth, week: FirstDayOfWeek) =
        (weekdayIndex(YearMonthDay(month, 1), week) + daysInMonth(month) + 6) / 7

    /** The row of [day] in the calendar of its month: 1 for the first week (row 0 holds the weekday names). */
    fun weekOfYear(day: YearMonthDay, week: FirstDayOfWeek) =
        (weekdayIndex(YearMonthDay(day.toYearMonth(), 1), week) + day.day - 1) / 7 + 1
}
