package com.evradex

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.evradex.client.Strings
import com.evradex.client.controllers.PoseListViewController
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
import org.robolectric.Shadows.shadowOf
import java.net.URL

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

    /** Does the work of the device's download service: fetches each download that the app enqueued and tells the app it is done. */
    private fun finishDownloads() {
        val manager = app.getSystemService(DownloadManager::class.java)!!
        val pending = { (0L..9L).filter { id -> manager.shadowRequest(id)?.let { it.status != DownloadManager.STATUS_SUCCESSFUL } == true } }
        waitUntil { pending().isNotEmpty() }
        pending().forEach { id ->
            val request = manager.shadowRequest(id)!!
            val bytes = URL(request.uri.toString()).readBytes()
            request.status = DownloadManager.STATUS_SUCCESSFUL
            shadowOf(app.contentResolver).registerInputStream(manager.getUriForDownloadedFile(id), bytes.inputStream())
            app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun DownloadManager.shadowRequest(id: Long) = shadowOf(this).getRequest(id)?.let { shadowOf(it) }

    @Test
    fun listsSavedPracticesAndOpensOne() {
        openSaved()
        assertTrue(texts().containsAll(listOf("Morning Flow", "15 min", Strings.startLabel)))
        tap(Strings.poseList)
        waitFor<PoseListViewController>()
        assertTrue(texts().containsAll(listOf("Mountain", "Forward Fold", "Downward Dog")))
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
        finishDownloads()
        // A second favorite with the same visuals, saved for offline use too: each plays its own downloaded file
        account.saved += Saved(practiceOnServer("seq-noon", 20).sequenceId, "Noon Flow", 1)
        app.onBackPressed()
        launched.pause().resume()
        for ((name, id) in listOf("Noon Flow" to "seq-noon", "Evening Flow" to "seq-saved")) {
            waitFor<StartViewController>()
            tapTab(FavoritesPage)
            waitUntil { name in texts() }
            tap(name)
            waitFor<SavedPracticeViewController>()
            if (id == "seq-noon") {
                find<Toggle>()!!.performClick()
                finishDownloads()
            }
            tap(Strings.startLabel)
            val file = waitFor<PlaybackViewController>().videosController.getPlayer().uri()!!.toFile()
            assertEquals("stitched-$id-1.mp4 true", "${file.name} ${file.exists()}")
            app.onBackPressed()
            tapAlert(Strings.ok)
        }
        waitFor<StartViewController>()
        tapTab(FavoritesPage)
        tap("Evening Flow")
        waitFor<SavedPracticeViewController>()

        tap(Strings.visuals)
        waitFor<SelectorViewController>()
        tap("Still Images")
        tap(Strings.select)
        waitFor<SavedPracticeViewController>()
        waitUntil { saved.visualTypeId == 2 && "Still Images" in texts() }

        tap(Strings.removeFromFavorites)
        tapAlert(Strings.ok)
        waitFor<StartViewController>()
        waitUntil { account.saved.map { it.name } == listOf("Noon Flow") && "Noon Flow" in texts() }
        assertTrue("Evening Flow" !in texts())
        // The practice's own visuals left the start page's setting as it was
        tapTab(NewPracticePage)
        tap("Practice Settings")
        waitFor<PracticeSettingsViewController>()
        showRow("Visual")
        assertTrue("Video" in texts() && "Still Images" !in texts())
    }
}
