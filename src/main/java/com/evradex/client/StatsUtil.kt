/*
 * Computes practice statistics from history items: daily and weekly streaks, counts for a month or
 * the current week, and minutes practiced. Each item is turned into a calendar day through its
 * timestamp. The streak and current-week counts walk the list from the front and stop at the first
 * entry before the period they want, so they depend on the list being ordered newest first.
 */
package com.evradex.client

import com.evradex.client.api.HistoryItem
import com.evradex.sumDurations
import kotlin.math.roundToInt

object StatsUtil {
    private fun filterByMonth(list: List<HistoryItem>, month: YearMonth) = list.filter {
        dayOf(it).toYearMonth() == month
    }

    /**
     * Every grouping below goes through this timestamp-to-day conversion.
     */
    private fun dayOf(item: HistoryItem) = item.timestamp.toDouble().let(YearMonthDay.Companion::fromTimestamp)

    // Entries are walked newest first; the walk stops once an entry is older than the day being looked for.
    fun countStreak(list: List<HistoryItem>): Int {
        // Today counts only when the first entry is from today; after that the loop looks for
        // yesterday, then the day before, and so on.
        var streak = if (list.isNotEmpty() && dayOf(list[0]) == YearMonthDay.today()) 1 else 0
        var yesterday = YearMonthDay.yesterday()
        list.forEach {
            val day = dayOf(it)
            when {
                yesterday == day -> {
                    streak++
                    yesterday = yesterday.previousDay
                }
                // An entry earlier than the awaited day ends the walk; a later one, such as
                // another entry from today, is skipped.
                day.daysSince(yesterday) < 0 -> return streak
                else -> return@forEach
            }
        }
        return streak
    }

    fun countWeekStreak(list: List<HistoryItem>, week: FirstDayOfWeek, daysPerWeek: Int): Int {
        // The current week counts once it alone reaches daysPerWeek entries; earlier weeks are
        // then checked one at a time, going back.
        var streak = if (countThisWeek(list, week) >= daysPerWeek) 1 else 0
        var lastWeek = YearMonthDay.today().startOfWeek(week)
        var weekBefore = lastWeek.previousWeek
        var weekCount = 0
        list.forEach {
            when {
                weekBefore.daysSince(dayOf(it)) > 0 -> return streak
                // Current-week entries were already counted by countThisWeek.
                dayOf(it).daysSince(lastWeek) >= 0 -> return@forEach
                // With daysPerWeek 3, the third entry in the week being checked closes that week,
                // adds one to the streak and moves the window back seven days.
                ++weekCount >= daysPerWeek -> {
                    weekCount = 0
                    lastWeek = weekBefore
                    weekBefore = weekBefore.previousWeek
                    streak++
                }
            }
        }
        return streak
    }

    fun countInMonth(list: List<HistoryItem>, month: YearMonth) = filterByMonth(list, month).size

    fun countThisWeek(list: List<HistoryItem>, week: FirstDayOfWeek): Int {
        val lastWeek = YearMonthDay.today().startOfWeek(week)
        return list.takeWhile { dayOf(it).daysSince(lastWeek) >= 0 }.size
    }

    /**
     * Each item adds its total time scaled by the fraction completed, so 20 minutes at 0.5 adds
     * 10, and the sum is rounded to whole minutes.
     */
    fun getTimePracticedInMonth(list: List<HistoryItem>, month: YearMonth) =
            filterByMonth(list, month).sumDurations { it.totalTime * it.proportionCompleted }
                .inMinutes.roundToInt()

    fun getTotalTimePracticed(list: List<HistoryItem>) =
            list.sumDurations { it.totalTime * it.proportionCompleted }.inMinutes.roundToInt()
}
