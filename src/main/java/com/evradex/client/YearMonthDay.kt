/*
 * Calendar date with a 0-based month and a 1-based day, built from timestamps or today's date
 * through CalendarHelper. previousDay, previousWeek and startOfWeek all step back through
 * minusDays. When the day would fall below 1, minusDays borrows from the previous month or year.
 */
package com.evradex.client

/** 0 = January, 11 = December. */
data class YearMonthDay(
    val year: Int,
    /** 0-indexed */
    val month: Int,
    /** 1-indexed */
    val day: Int
) {
    companion object {
        fun fromTimestamp(timestamp: Double): YearMonthDay {
            return CalendarHelper.fromTimestamp(timestamp)
        }

        fun today(): YearMonthDay = CalendarHelper.today()

        fun yesterday(): YearMonthDay = today().previousDay
    }

    constructor(yearMonth: YearMonth, day: Int) : this(yearMonth.year, yearMonth.month, day)

    fun toYearMonth() = YearMonth(year, month)

    val dateString: String get() = CalendarHelper.shortWeekdayName(this)
    val dateLabel get() = dateString

    /**
     * For example, March 3 (month 2) minus 7 borrows February's days: with 28 of them, 3 + 28 - 7
     * gives February 24.
     */
    private fun minusDays(days: Int): YearMonthDay = if (day > days) {
        YearMonthDay(year, month, day - days)
    } else if (month > 0) {
        val localYearMonth = toYearMonth().previous()
        val daysFromBeginning = day + localYearMonth.daysInMonth
        YearMonthDay(year, month - 1, daysFromBeginning - days)
    } else {
        // January borrows from December of the year before, which has 31 days.
        YearMonthDay(year - 1, 11, day + 31 - days)
    }

    fun daysSince(day: YearMonthDay) = when {
        year == day.year && month == day.month -> this.day - day.day
        year == day.year -> month - day.month
        else -> this.year - day.year
    }

    fun getWeekIndex(week: FirstDayOfWeek) = CalendarHelper.weekdayIndex(this, week)
    fun weekIndex(week: FirstDayOfWeek) = getWeekIndex(week)

    /**
     * Steps back by the weekday index, so a date whose index is 0 is its own week start.
     */
    fun startOfWeek(week: FirstDayOfWeek): YearMonthDay {
        return minusDays(getWeekIndex(week))
    }

    val previousDay get() = minusDays(1)

    val previousWeek get() = minusDays(7)
}
