/*
 * Month of a year with a 0-based month. Stepping moves across year boundaries, and names and day
 * counts come from CalendarHelper.
 */
package com.evradex.client

/** 0 = January, 11 = December. */
data class YearMonth(val year: Int, /** 0-indexed */ val month: Int) {
    val monthName get() = CalendarHelper.monthShortName(this)
    val shortMonthName get() = CalendarHelper.monthYearLabel(this)

    val daysInMonth: Int get() = CalendarHelper.daysInMonth(this)
    val title get() = shortMonthName
    val numDays get() = daysInMonth
    /**
     * December (11) rolls over to January (0) of the next year. Because this is operator next, ++
     * works on a YearMonth.
     */
    operator fun next() = if (month == 11) {
        YearMonth(year + 1, 0)
    } else {
        YearMonth(year, month + 1)
    }

    fun previous() = if (month == 0) {
        YearMonth(year - 1, 11)
    } else {
        YearMonth(year, month - 1)
    }
}
