package com.evradex

import com.evradex.client.StatsUtil
import com.evradex.client.api.HistoryItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The time rules that playback and the history stats rest on (issue 3). */
class FoundationsTest {
    @Test
    fun binarySearchGivesTheFloorIndex() {
        val startTimes = listOf(0, 60, 120).map { fromSeconds(it) }
        val at = listOf(-5, 0, 30, 60, 119.5, 120, 500).map { startTimes.binarySearch(fromSeconds(it)) }
        assertEquals(listOf(0, 0, 0, 1, 1, 2, 2), at)
    }

    @Test
    fun timePracticedSumsTheItems() {
        val items = listOf(
            HistoryItem(totalTime = fromMinutes(20), proportionCompleted = 1.0),
            HistoryItem(totalTime = fromMinutes(30), proportionCompleted = 0.5),
        )
        assertEquals(35, StatsUtil.getTotalTimePracticed(items))
        assertEquals(0, StatsUtil.getTotalTimePracticed(emptyList()))
    }
}
