package com.evradex

import com.evradex.client.bullet
import com.evradex.client.controllers.HealthWaiverViewController
import com.evradex.client.controllers.LoadingViewController
import com.evradex.client.controllers.PracticeSettingsViewController
import com.evradex.client.controllers.SelectorViewController
import com.evradex.client.controllers.start.JourneysPage
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.manifest
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.UserPrefs
import com.evradex.server.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 27-32: the New Practice page, its settings screens and the waiver, and the Journeys page. */
class PracticeSetupTest : AppTest() {
    /** Picks [option] in the selector on top and confirms it, back on screen [T]. */
    private inline fun <reified T : com.evradex.client.ViewController> choose(option: String): T {
        waitFor<SelectorViewController>()
        tap(option)
        tap("Select")
        return waitFor()
    }

    /** Taps [button] to start a practice, agrees to the health waiver, and waits for the loading screen. */
    private fun startAgreeing(button: String) {
        tap(button)
        waitFor<HealthWaiverViewController>()
        tap("I Agree")
        waitUntil { app.viewControllers.any { it is LoadingViewController } }
    }

    @Test
    fun choosingACategoryLimitsTheLengthsOnTheDial() {
        waitFor<StartViewController>()
        waitUntil { "20" in texts() }
        tap("Full Practice")
        choose<StartViewController>("Sun Salutations")
        assertTrue("Sun Salutations" in texts())
        // The server offers sun salutations up to 30 minutes only; the dial's selector offers what it answered.
        tap("20")
        waitFor<SelectorViewController>()
        assertEquals(listOf("10 Minutes", "15 Minutes", "20 Minutes", "30 Minutes"), texts().filter { it.endsWith("Minutes") })
        choose<StartViewController>("30 Minutes")
        assertTrue("30" in texts())
    }

    @Test
    fun practiceSettingsRowOpensItsSelector() {
        waitFor<StartViewController>()
        tap("Practice Settings")
        waitFor<PracticeSettingsViewController>()
        tap("Focus")
        choose<PracticeSettingsViewController>("Hips")
        waitUntil { "Hips" in texts() }
        app.onBackPressed()
        waitFor<StartViewController>()
        assertTrue(" $bullet Hips" in texts())
    }

    @Test
    fun healthWaiverComesFirstUntilAccepted() {
        waitFor<StartViewController>()
        val practices = backend.practices.size
        tap("Start Practice")
        waitFor<HealthWaiverViewController>()
        tap("Cancel")
        waitFor<StartViewController>()
        assertFalse(HealthWaiverViewController.hasAcceptedWaiver())
        startAgreeing("Start Practice")
        assertTrue(HealthWaiverViewController.hasAcceptedWaiver())
        waitUntil { backend.practices.size > practices }
    }

    @Test
    fun startPracticeSendsTheChosenSettings() {
        waitFor<StartViewController>()
        tap("Full Practice")
        choose<StartViewController>("Restorative")
        val practices = backend.practices.size
        startAgreeing("Start Practice")
        waitUntil { backend.practices.size > practices }
        val settings = backend.practices.values.last().settings
        assertEquals(mapOf("CATEGORY" to 3, "LENGTH" to 20, "VISUAL_TYPE" to 1), settings.filterKeys { it in setOf("CATEGORY", "LENGTH", "VISUAL_TYPE") })
    }

    @Test
    fun choosingAJourneyAndADay() {
        waitFor<StartViewController>()
        StartViewController.goToPage(JourneysPage) // as a swipe to the page
        waitUntil { "Day 2" in texts() }
        tap("Yoga for Beginners")
        choose<StartViewController>("Yoga for Beginners")
        assertEquals(manifest.journeys.first().id, UserPrefs.getInt(Key.JourneyId))
        tap("Day 2")
        assertEquals(1, JourneysPage.getSelectedIndex())
    }

    @Test
    fun startingAJourneyPracticeAsksForTheDaysPracticeInTheChosenVoice() {
        waitFor<StartViewController>()
        StartViewController.goToPage(JourneysPage)
        waitUntil { "Anna" in texts() }
        tap("Anna")
        choose<StartViewController>("Ben")
        tap("Day 3")
        startAgreeing("Start")
        val expected = manifest.journeys.first().items[2].sequences.first { it.voiceActorId == 2 }.sequenceId
        waitUntil { backend.accounts.values.any { expected in it.playlists } }
    }
}

/** Job 33: a manifest in journey mode opens the journey selector at start-up. */
class JourneyModeTest : AppTest() {
    override fun beforeLaunch() {
        BackendStub.journeyMode = true
    }

    @Test
    fun journeySelectorOpensAtStartUp() {
        waitFor<SelectorViewController>()
        assertTrue("Yoga for Beginners" in texts())
        tap("Select")
        waitFor<StartViewController>()
        assertEquals(manifest.journeys.first().id, UserPrefs.getInt(Key.JourneyId))
    }
}
