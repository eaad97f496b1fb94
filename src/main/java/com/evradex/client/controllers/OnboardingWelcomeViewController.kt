/*
 * Shows the onboarding welcome screen and, once startOnboarding runs, steps through the manifest's
 * onboarding setting types in order. For each type with more than one option it pushes a
 * SelectorViewController, whose onSelected moves to the next index. After the last index it calls
 * onFinished. Back exits the app when onboarding is set to appear before login.
 */
package com.evradex.client.controllers

import com.evradex.client.SequenceSettings
import com.evradex.client.ViewController
import com.evradex.client.manifest
import com.evradex.client.singleton.App
import com.evradex.client.views.OnboardingWelcomeView

internal class OnboardingWelcomeViewController(val onFinished: () -> Unit) : ViewController() {
    override val view = OnboardingWelcomeView(this)

    /**
     * Read at construction, so the onboarding config must be non-null before this controller is
     * created.
     */
    private val settingTypes = manifest.onboardingConfig!!.settingTypes

    override fun onBack() {
        val config = manifest.onboardingConfig
        if (config != null && config.showBeforeLogin) {
            App.exitApp()
        } else {
            super.onBack()
        }
    }

    fun startOnboarding() {
        val config = manifest.onboardingConfig!!
        // An empty list throws IllegalStateException instead of finishing at once.
        check(config.settingTypes.isNotEmpty()) {
            "Found Onboarding Config with no SequenceSettingTypes"
        }

        showOnboardingSelector(0)
    }

    /**
     * Recursive: with three types where the middle one has one option, index 0 is pushed, and
     * after a selection 1 is skipped, 2 is pushed, then onFinished runs.
     */
    private fun showOnboardingSelector(index: Int) {
        if (index >= settingTypes.size) {
            onFinished()
            return
        }
        val settingType = settingTypes[index]

        val options = SequenceSettings.getOptions(settingType)

        // Skip settings that offer at most one option
        if (options.size <= 1) {
            showOnboardingSelector(index + 1)
            return
        }

        // Passes the step index and the total step count along with the texts for this setting.
        val newSelector = SelectorViewController(
            settingType = settingType,
            onSelected = { showOnboardingSelector(index + 1) },
            title = SequenceSettings.getSettingSubtitle(settingType),
            subtitle = SequenceSettings.getSettingHint(settingType),
            sequenceId = index,
            secondaryId = settingTypes.size
        )

        App.pushViewController(newSelector)
    }
}
