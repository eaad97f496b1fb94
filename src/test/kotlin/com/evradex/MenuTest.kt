package com.evradex

import android.app.Activity
import android.widget.EditText
import com.evradex.client.Strings
import com.evradex.client.controllers.LoginViewController
import com.evradex.client.controllers.MessageViewController
import com.evradex.client.controllers.start.FavoritesPage
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.manifest
import com.evradex.server.Saved
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** An app test that reaches the menu, with what its tests read: the URLs opened. */
abstract class MenuAppTest : AppTest() {
    /** The URLs the app opened, in order. */
    protected fun openedUrls() = generateSequence { shadowOf(app).nextStartedActivity }.map { it.dataString }.toList().reversed()
}

/** Jobs 53 to 56: the menu's rows. */
class MenuTest : MenuAppTest() {
    private val base get() = backend.base

    @Test
    fun latestMessageAndMenuLinksRecordTheirClicks() {
        backend.postMessage("Welcome", "Hello there", "Read more" to "$base/welcome")
        waitFor<MessageViewController>()
        tap(Strings.cancel)
        // Back from another app, the manifest names the message just seen as the latest one
        launched.pause().resume()
        openMenu()
        tap("Welcome")
        waitFor<MessageViewController>()
        assertTrue("Hello there" in texts())
        tap("Read more")
        app.onBackPressed()
        openMenu()
        tapRow("HIIT Workouts")
        val messageId = backend.messages.single().id
        waitUntil { account.records.size == 2 }
        assertEquals(
            listOf(mapOf("id" to messageId, "linkType" to "MESSAGE"), mapOf("id" to "hiit", "linkType" to "MENU")),
            account.records.map { it.second }
        )
        assertEquals(listOf("$base/welcome", "$base/apps/hiit"), openedUrls())
    }

    @Test
    fun supportSendsTheTextAsFeedback() {
        openMenu()
        tap(Strings.support())
        waitFor<MessageViewController>()
        find<EditText>()!!.setText("The music stops")
        tap(Strings.send)
        waitFor<StartViewController>()
        val (name, params) = account.records.single()
        assertEquals("recordFeedback", name)
        assertEquals("The music stops" to "OTHER", params["text"] to params["feedbackType"])
    }

    @Test
    fun googleFitAsksForConsentAndSaysWhenNotGiven() {
        openMenu()
        tap(Strings.connectFitLabel)
        val consent = shadowOf(app).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", consent.intent.action)
        shadowOf(app).receiveResult(consent.intent, Activity.RESULT_CANCELED, null)
        assertEquals(Strings.googleFitConnectErrorMessage, alertMessage())
        tapAlert(Strings.ok)
        assertTrue(Strings.connectFitLabel in texts())
    }

    @Test
    fun websiteFavoritesAndLoginRows() {
        openMenu()
        tap("$base/")
        assertEquals(listOf("$base/"), openedUrls())
        account.saved += Saved("seq1", "Morning flow", 1)
        tap(manifest.favoritesTitle)
        waitUntil { "Morning flow" in texts(FavoritesPage.view.view) }
        tapRow(Strings.signUpOrLogin())
        waitFor<LoginViewController>()
    }

    @Test
    fun reloadFetchesTheManifestAgain() {
        openMenu()
        account.firstName = "Ana"
        tapRow(Strings.reloadAppLabel)
        waitUntil { "Ana" in texts() }
        assertEquals(listOf(StartViewController::class), app.viewControllers.map { it::class })
    }
}
