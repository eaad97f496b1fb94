package com.evradex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.evradex.client.Strings
import com.evradex.client.controllers.LoginViewController
import com.evradex.client.controllers.MessageViewController
import com.evradex.client.controllers.start.FavoritesPage
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.manifest
import com.evradex.client.singleton.App
import com.evradex.server.BackendStub
import com.evradex.server.Saved
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** An app test that reaches the menu, with what its tests read: the user's account on the server and the URLs opened. */
abstract class MenuAppTest : AppTest() {
    protected fun <T : View> findView(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), type) }
        else -> null
    }

    /** Taps the menu's tab (the last one of the start screen's tab bar) and lets the menu lay out its rows. */
    protected fun openMenu() {
        val pager = findView(waitFor<StartViewController>().createView().view, ViewPager::class.java)!!
        val tabs = (pager.parent as LinearLayout).getChildAt(1) as ViewGroup
        tabs.getChildAt(tabs.childCount - 1).performClick()
        val end = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > end }
    }

    /** The stand-in backend's account of the app's user. */
    protected val user get() = BackendStub.backend!!.sessions.getValue(App.credential!!)

    /** The URLs the app opened, in order. */
    protected fun openedUrls() = generateSequence { shadowOf(app).nextStartedActivity }.map { it.dataString }.toList().reversed()
}

/** Jobs 53 to 56: the menu's rows. */
class MenuTest : MenuAppTest() {
    private val base get() = BackendStub.backend!!.base

    @Test
    fun latestMessageAndMenuLinksRecordTheirClicks() {
        BackendStub.backend!!.postMessage("Welcome", "Hello there", "Read more" to "$base/welcome")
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
        tap("HIIT Workouts")
        val messageId = BackendStub.backend!!.messages.single().id
        waitUntil { user.records.size == 2 }
        assertEquals(
            listOf(mapOf("id" to messageId, "linkType" to "MESSAGE"), mapOf("id" to "hiit", "linkType" to "MENU")),
            user.records.map { it.second }
        )
        assertEquals(listOf("$base/welcome", "$base/apps/hiit"), openedUrls())
    }

    @Test
    fun supportSendsTheTextAsFeedback() {
        openMenu()
        tap(Strings.support())
        waitFor<MessageViewController>()
        findView(top!!.createView().view, EditText::class.java)!!.setText("The music stops")
        tap(Strings.send)
        waitFor<StartViewController>()
        val (name, params) = user.records.single()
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
        user.saved += Saved("seq1", "Morning flow", 1)
        tap(manifest.favoritesTitle)
        waitUntil { "Morning flow" in texts(FavoritesPage.view.view) }
        tap(Strings.signUpOrLogin())
        waitFor<LoginViewController>()
    }
}
