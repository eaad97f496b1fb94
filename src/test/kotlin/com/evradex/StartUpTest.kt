package com.evradex

import android.content.Intent
import android.net.Uri
import com.evradex.client.Strings
import com.evradex.client.SequenceSettings
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.controllers.HistoryItemViewController
import com.evradex.client.controllers.LoginViewController
import com.evradex.client.controllers.OnboardingWelcomeViewController
import com.evradex.client.controllers.PurchaseViewController
import com.evradex.client.controllers.MessageViewController
import com.evradex.client.controllers.SavedPracticeViewController
import com.evradex.client.controllers.SelectorViewController
import com.evradex.client.controllers.playback.PlaybackViewController
import com.evradex.client.controllers.start.HistoryPage
import com.evradex.client.controllers.start.MenuPage
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.manifest
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.NetworkHelper
import com.evradex.client.singleton.UserPrefs
import com.evradex.server.BackendStub
import com.evradex.server.HistoryEntry
import com.evradex.server.obj
import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Jobs 1-7: start-up, the start screen's start-up actions, and practices opened by link. */
class StartUpTest : AppTest() {
    /** Runs [action], which must end the app: it finishes the activity and exits the process. */
    private fun assertExits(action: () -> Unit) {
        class Exit : SecurityException()
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw Exit()
        })
        try {
            assertThrows(Exit::class.java) { action() }
        } finally {
            System.setSecurityManager(previous)
        }
        assertTrue(app.isFinishing)
    }

    /** Waits until the app has no request on its way, then changes the server's state with [change]. */
    private fun settle(change: (() -> Unit)? = null) {
        val inFlight = NetworkHelper::class.java.getDeclaredField("requestInFlight").apply { isAccessible = true }
        waitUntil { inFlight.get(NetworkHelper) == false }
        change?.let { synchronized(backend) { it() } }
    }

    /** The person taps [link] in another app while this one is in the background. */
    private fun openLink(link: String) {
        launched.pause().stop()
        launched.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).restart().resume()
    }

    /** The app is opened again: a new activity, as after it was closed. */
    private fun relaunch() {
        settle()
        launched.pause().stop().destroy()
        launched = Robolectric.buildActivity(AppActivity::class.java).setup()
    }

    @Test
    fun launchFetchesTheManifestAndSendsItsCredential() {
        waitFor<StartViewController>()
        waitUntil { UserPrefs.getString(Key.History) != null }
        // Every later request (history, favorites, length options) carries the manifest's credential: one account
        assertSame(backend.accounts.values.single(), backend.sessions[UserPrefs.getString(Key.Cred)])
        assertNotNull(UserPrefs.getString(Key.Manifest))
    }

    @Test
    fun withoutServerUsesStoredManifestElseShowsErrorAndExits() {
        waitFor<StartViewController>()
        BackendStub.stop()
        launched.pause().resume()
        settle() // the manifest request failed twice; the stored manifest stands in
        assertEquals(null, alertMessage())
        UserPrefs.remove(Key.Manifest)
        launched.pause().resume()
        waitUntil { alertMessage() == Strings.serverErrorMessage }
        assertExits { tapAlert(Strings.ok) }
    }

    @Test
    fun returningToTheAppRefreshesTheManifest() {
        waitFor<StartViewController>()
        settle { account.email = "ada@example.com" } // changed on another device
        launched.pause().resume()
        tapTab(MenuPage)
        waitUntil { "ada@example.com" in texts() }
    }

    @Test
    fun startUpActionsShowTheStartMessage() {
        backend.postMessage("Welcome", "A new journey is out.")
        waitFor<StartViewController>()
        waitFor<MessageViewController>()
        assertTrue("A new journey is out." in texts())
    }

    @Test
    fun backOnStartGoesToTheFirstPageThenExits() {
        waitFor<StartViewController>()
        tapTab(HistoryPage)
        waitUntil { StartViewController.currentPage == HistoryPage }
        app.onBackPressed()
        assertEquals(0, StartViewController.selectedPageIndex)
        assertExits { app.onBackPressed() }
    }

    @Test
    fun interruptedPracticeIsOfferedToResume() {
        waitFor<StartViewController>()
        settle { account.history += HistoryEntry("pr1", backend.practices.keys.first(), 1.0e9).apply { lastPosition = 120.0 } }
        relaunch()
        waitUntil { alertMessage() == Strings.resumePracticePrompt }
        tapAlert(Strings.yesLabel)
        val playback = waitFor<PlaybackViewController>()
        assertEquals(120.0, playback.currentTime.seconds, 1.0)
    }

    @Test
    fun surveyAndMembershipOfferOnReturnToStart() {
        waitFor<StartViewController>()
        settle {
            backend.postSurvey("How often do you practice?", listOf("Daily", "Weekly"))
            backend.postMembershipOffer()
        }
        tap(Strings.practiceSettings)
        waitUntil { top !is StartViewController }
        app.onBackPressed()
        waitFor<SelectorViewController>()
        tap("Weekly")
        tap("Select")
        waitUntil { account.records.isNotEmpty() }
        assertEquals("recordSurveyAnswer" to mapOf("surveyId" to "1", "answerId" to "2"), account.records.single())
        // Back on Start, the next start message offers the membership
        waitFor<PurchaseViewController>()
    }

    @Test
    fun sharedPracticeLinkSavesItToFavorites() {
        waitFor<StartViewController>()
        val sequenceId = backend.practices.keys.first()
        openLink("${manifest.sequenceBaseUrl}?sequenceId=$sequenceId")
        waitUntil { alertMessage() == Strings.saveToFavoritesPrompt }
        tapAlert(Strings.yesLabel)
        waitFor<SavedPracticeViewController>()
        assertEquals(listOf(sequenceId), account.saved.map { it.sequenceId })
    }

    @Test
    fun historyPracticeLinkOpensIt() {
        waitFor<StartViewController>()
        settle { account.history += HistoryEntry("pr1", backend.practices.keys.first(), 1.0e9).apply { finished = true } }
        openLink("${manifest.websiteUrl}history?practiceId=pr1")
        waitFor<HistoryItemViewController>()
        assertEquals("10 min Full Practice", texts().first())
    }
}

/** Job 8: a manifest that asks for a login offers the onboarding first; its choices become the practice settings. */
class OnboardingTest : AppTest() {
    override fun beforeLaunch() {
        BackendStub.requiresLogin = true
        BackendStub.onboardingConfig = obj(
            "welcomeTitle" to "Welcome", "welcomeSubtitle" to "Tell us how you practice.",
            "welcomeConfirmText" to "Not now", "welcomeSkipText" to "Get started",
            "showBeforeLogin" to true, "settingTypes" to listOf("LEVEL", "PACE"),
        )
    }

    @Test
    fun onboardingChoicesAreKeptThenLoginIsAsked() {
        waitFor<OnboardingWelcomeViewController>()
        tap("Get started")
        val level = waitFor<SelectorViewController>()
        tap("Beginner 2")
        tap("Select")
        waitUntil { top !== level }
        waitFor<SelectorViewController>()
        tap("Fast")
        tap("Select")
        waitFor<LoginViewController>()
        assertEquals(2, SequenceSettings.getSelectedId(SequenceSettingType.LEVEL))
        assertEquals(3, SequenceSettings.getSelectedId(SequenceSettingType.PACE))
    }
}
