package com.evradex

import android.widget.EditText
import com.evradex.client.Strings
import com.evradex.client.controllers.PracticeSettingsViewController
import com.evradex.client.controllers.SavedPracticeViewController
import com.evradex.client.controllers.SelectorViewController
import com.evradex.client.controllers.TextInputViewController
import com.evradex.client.controllers.playback.PlaybackViewController
import com.evradex.client.controllers.start.FavoritesPage
import com.evradex.client.controllers.start.NewPracticePage
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.widget.Toggle
import com.evradex.server.Practice
import com.evradex.server.Saved
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the favorites and history tests share: practices on the server. */
abstract class StartPagesTestBase : AppTest() {
    /** A practice of [minutes] minutes (Full Practice) known to the server. */
    fun practiceOnServer(id: String, minutes: Int) =
        Practice(id, mapOf("LENGTH" to minutes)).also { backend.practices[id] = it }
}

/** Jobs 45-48: the favorites page and a saved practice's screen, against the server's saved practices. */
class FavoritesTest : StartPagesTestBase() {
    /** Opens "Morning Flow", a practice of 15 minutes saved on the server, which the app lists once it comes back to the front. */
    private fun openSaved() {
        waitFor<StartViewController>()
        account.saved += Saved(practiceOnServer("seq-saved", 15).sequenceId, "Morning Flow", 1)
        launched.pause().resume()
        tapTab(FavoritesPage)
        waitUntil { "Morning Flow" in texts() }
        tap("Morning Flow")
        waitFor<SavedPracticeViewController>()
    }

    @Test
    fun listsSavedPracticesAndOpensOne() {
        openSaved()
        assertTrue(texts().containsAll(listOf("Morning Flow", "15 min", Strings.startLabel)))
    }

    @Test
    fun downloadsANewPracticeIntoFavorites() {
        waitFor<StartViewController>()
        tapTab(FavoritesPage)
        tap(Strings.downloadNewPractice)
        assertEquals(Strings.newPracticePrompt, alertMessage())
        tapAlert(Strings.yesLabel)
        waitUntil { account.saved.size == 1 }
        waitUntil { account.saved[0].name in texts() }
    }

    @Test
    fun startsASavedPractice() {
        openSaved()
        tap(Strings.startLabel)
        assertEquals("seq-saved", waitFor<PlaybackViewController>().sequence.sequenceId)
    }

    @Test
    fun managesASavedPractice() {
        openSaved()
        val saved = account.saved.single()

        tap(Strings.editName)
        waitFor<TextInputViewController>()
        find<EditText>()!!.setText("Evening Flow")
        tap(Strings.saveLabel)
        waitFor<SavedPracticeViewController>()
        waitUntil { saved.name == "Evening Flow" && "Evening Flow" in texts() }

        find<Toggle>()!!.performClick()
        waitUntil { saved.offline }

        tap(Strings.visuals)
        waitFor<SelectorViewController>()
        tap("Still Images")
        tap(Strings.select)
        waitFor<SavedPracticeViewController>()
        waitUntil { saved.visualTypeId == 2 && "Still Images" in texts() }

        tap(Strings.removeFromFavorites)
        tapAlert(Strings.ok)
        waitFor<StartViewController>()
        waitUntil { account.saved.isEmpty() && Strings.saveForOfflineMessage() in texts() }
        assertTrue("Evening Flow" !in texts())
        // The practice's own visuals left the start page's setting as it was
        tapTab(NewPracticePage)
        tap("Practice Settings")
        waitFor<PracticeSettingsViewController>()
        showRow("Visual")
        assertTrue("Video" in texts() && "Still Images" !in texts())
    }
}
