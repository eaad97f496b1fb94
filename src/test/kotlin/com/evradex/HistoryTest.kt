package com.evradex

import com.evradex.client.Strings
import com.evradex.client.bullet
import com.evradex.client.api.AppType
import com.evradex.client.controllers.HealthWaiverViewController
import com.evradex.client.controllers.HistoryItemViewController
import com.evradex.client.controllers.PoseListViewController
import com.evradex.client.controllers.SelectorViewController
import com.evradex.client.controllers.playback.PlaybackViewController
import com.evradex.client.controllers.start.HistoryPage
import com.evradex.client.controllers.start.MenuPage
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.widget.TogglePill
import com.evradex.server.HistoryEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 49-52: the history page, a history item's screen and clearing the history, against the server's history. */
class HistoryTest : StartPagesTestBase() {
    private val shortOne = "Full Practice $bullet 15 min"
    private val longOne = "Full Practice $bullet 30 min"

    /**
     * Two practices done on the server (half of 30 minutes three days ago, all 15 minutes today), and with [otherApp] one
     * done yesterday in the HIIT app, listed once the app comes back to the front.
     */
    private fun historyOnServer(otherApp: Boolean = false) {
        waitFor<StartViewController>()
        val now = System.currentTimeMillis() / 1000.0
        account.history += HistoryEntry("pr-short", practiceOnServer("seq-short", 15).sequenceId, now).apply { totalTime = 900.0 }
        account.history += HistoryEntry("pr-long", practiceOnServer("seq-long", 30).sequenceId, now - 3 * 86400).apply { totalTime = 900.0 }
        if (otherApp) account.history.add(1, HistoryEntry("pr-hiit", "seq-hiit", now - 86400, "HIIT"))
        launched.pause().resume()
        tapTab(HistoryPage)
        waitUntil { shortOne in texts() && longOne in texts() }
    }

    /** The value shown under the history page's "Total Practices". */
    private fun totalPractices() = texts().dropWhile { it != Strings.totalPractices }.getOrNull(1)

    private fun openShortOne() {
        historyOnServer()
        tap(shortOne)
        waitFor<HistoryItemViewController>()
    }

    @Test
    fun listsTheHistoryAndItsStats() {
        historyOnServer(otherApp = true)
        val shown = texts()
        assertTrue(shown.indexOf(shortOne) < shown.indexOf(longOne))
        assertEquals("3", totalPractices())
        // The HIIT app's practice opens in that app, by its id
        val hiit = HistoryPage.historyItems.single { it.appType == AppType.HIIT }.date
        tap(hiit)
        waitFor<HistoryItemViewController>()
        tap(Strings.openInText(Strings.hiit))
        assertEquals("${backend.base}/apps/hiit?practiceId=pr-hiit", shadowOf(app).nextStartedActivity.dataString)
        app.onBackPressed()
        waitFor<StartViewController>()
        // Two were done in this app, and half of the long one counts toward the time practiced.
        find<TogglePill>()!!.getChildAt(0).performClick() // "Yoga for Beginners": this app's only
        waitUntil { hiit !in texts() }
        tap(Strings.totalPractices)
        waitFor<SelectorViewController>()
        tap(Strings.totalTimePracticed)
        tap(Strings.select)
        waitFor<StartViewController>()
        waitUntil { Strings.formatShortMinutes(30) in texts() }
        assertTrue(shortOne in texts() && longOne in texts())
    }

    @Test
    fun opensAHistoryItemAndStartsIt() {
        openShortOne()
        assertTrue(texts().containsAll(listOf("15 min Full Practice", Strings.percentComplete(100))))
        tap(Strings.poseList)
        waitFor<PoseListViewController>()
        assertTrue(texts().containsAll(listOf("Mountain", "Forward Fold", "Downward Dog")))
        app.onBackPressed()
        waitFor<HistoryItemViewController>()
        // Saved from here, the practice's item then says so
        tap(Strings.addToFavorites)
        waitUntil { account.saved.singleOrNull()?.sequenceId == "seq-short" }
        waitFor<StartViewController>()
        tapTab(HistoryPage)
        tap(shortOne)
        waitFor<HistoryItemViewController>()
        assertTrue(Strings.addedToFavorites in texts())
        tap(Strings.startLabel)
        waitFor<HealthWaiverViewController>()
        tap(Strings.agreeButton)
        assertEquals("seq-short", waitFor<PlaybackViewController>().sequence.sequenceId)
    }

    @Test
    fun deletesOneHistoryItem() {
        openShortOne()
        tap(Strings.removeFromHistory)
        assertEquals(Strings.removeFromHistoryConfirmation, alertMessage())
        tapAlert(Strings.yesLabel)
        waitFor<StartViewController>()
        waitUntil { account.history.map { it.practiceId } == listOf("pr-long") }
        assertTrue(shortOne !in texts() && longOne in texts())
    }

    @Test
    fun clearsAllHistoryFromTheMenu() {
        historyOnServer()
        tapTab(MenuPage)
        waitUntil { Strings.clearPracticeHistory in texts() }
        tap(Strings.clearPracticeHistory)
        assertEquals(Strings.deleteAllHistoryConfirmation, alertMessage())
        tapAlert(Strings.ok)
        waitUntil { account.history.isEmpty() }
        tapTab(HistoryPage)
        waitUntil { totalPractices() == "0" }
        assertTrue(shortOne !in texts() && longOne !in texts())
    }
}
