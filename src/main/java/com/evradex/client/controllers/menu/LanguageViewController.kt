/*
 * Lets the user pick a display language from the manifest's options. The view reads and changes
 * the selected index. submit stores the chosen language in user preferences, shows the view's
 * content while the manifest is refreshed, then hides it and goes back.
 */
package com.evradex.client.controllers.menu

import com.evradex.client.Strings
import com.evradex.client.ViewController
import com.evradex.client.api.LanguageOption
import com.evradex.client.manifest
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.UserPrefs
import com.evradex.client.views.menu.LanguageView

class LanguageViewController : ViewController() {
    /**
     * Starts at the option matching the current language; indexOfFirst gives -1 when none matches.
     */
    private var selectedIndex = languageOptions.indexOfFirst { it.value == Strings.currentLanguage }
    override val view = LanguageView(this)

    override fun onStart() = onBack()

    override fun createView() = view

    val languageOptions: List<LanguageOption> get() = manifest.languageOptions

    fun getSelectedIndex() = selectedIndex

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        view.table.reload()
    }

    fun submit() {
        UserPrefs.setString(Key.Language, languageOptions[selectedIndex].value.name)
        view.showContent()
        App.refreshManifest {
            view.hideContent()
            onBack()
        }
    }
}
