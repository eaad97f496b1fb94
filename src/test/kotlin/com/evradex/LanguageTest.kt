package com.evradex

import com.evradex.client.Strings
import com.evradex.client.controllers.menu.LanguageViewController
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Job 21: the texts that screens read follow the language the user picks, else the manifest's default language. */
class LanguageTest : MenuScreensTest() {
    @Test
    fun picksAnotherLanguage() {
        openMenu()
        tapRow("Language")
        waitFor<LanguageViewController>()
        tapRow("Español")
        tap("Select")
        waitUntil { top is StartViewController && "Idioma" in texts() }
        showRow("Introduce un código")
        assertEquals("SPANISH", account.language)
    }

    @Test
    fun followsTheManifestsDefaultLanguage() {
        openMenu()
        account.language = "GERMAN"
        launched.pause().resume()
        waitUntil { "Sprache" in texts() }
        assertNull(UserPrefs.getString(Key.Language))
        assertEquals("Sprache", Strings.language)
    }
}
