/*
 * Drives the start-screen page for beginning a new practice, built around a circular length dial.
 * Drag and button handlers turn angles into the nearest length option and save it in UserPrefs.
 * The top-level currentAngle and animating variables decide what the dial shows and how it is
 * clamped. animateIn sweeps the dial to the saved length on an eased timer loop, and refresh
 * re-syncs the angle before redrawing whichever view was built. Both practice entry points go
 * through startPracticeIfAllowed, which checks network, manifest freshness and the health waiver.
 */
package com.evradex.client.controllers.start

import com.evradex.client.AbstractView
import com.evradex.client.Angle
import com.evradex.client.AudioSampleManager
import com.evradex.client.SequenceSettings
import com.evradex.client.Strings
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.bullet
import com.evradex.client.controllers.AdvancedOptionsViewController
import com.evradex.client.controllers.HealthWaiverViewController
import com.evradex.client.controllers.PracticeSettingsViewController
import com.evradex.client.controllers.SelectorViewController
import com.evradex.client.manifest
import com.evradex.client.now
import com.evradex.client.resources.Color
import com.evradex.client.resources.Colors
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.Platform
import com.evradex.client.singleton.UserPrefs
import com.evradex.client.views.start.NewPracticePageView
import com.evradex.client.views.start.OldNewPracticePageView
import com.evradex.milliseconds
import com.evradex.seconds
import kotlin.math.pow
import kotlin.math.roundToInt

object NewPracticePage : Page {
    /**
     * Exactly one of the two views is built, chosen by the manifest flag; the !! below holds only
     * if that flag reads the same both times.
     */
    private val oldPageView: OldNewPracticePageView? = if (manifest.useOldNewPracticePage()) OldNewPracticePageView() else null
    private val pageView: NewPracticePageView? = if (manifest.useOldNewPracticePage()) null else NewPracticePageView()
    override val view: AbstractView = oldPageView ?: pageView!!

    val defaultAngle: Angle = Angle.degrees(90.0)

    init {
        refresh()
    }

    private fun setAngle(angle: Angle) {
        currentAngle = angle
        pageView?.animateLengthSelector()
    }

    // Signed change between two angles; forward jumps of 120 degrees or more wrap around backwards.
    private fun angleDelta(from: Angle, to: Angle): Angle {
        // For example, a normalized difference of 300 becomes -60, while 90 stays 90.
        val delta = (to - from).normalizedDegrees()
        return Angle(if (delta < 120) delta else delta - 360)
    }

    private fun snapToNearest(angle: Angle, saveOption: Boolean) {
        // Picks the option whose hour angle is closest to the given angle; lengthOptions must not
        // be empty, or the !! throws.
        val targetAngle = lengthOptions.minBy { (Angle.hours(it) - angle).abs() }!!
        saveLength(targetAngle)

        // With saveOption the dial jumps to the saved option, otherwise it keeps following the raw
        // angle.
        setAngle(if (saveOption) Angle.hours(currentLength) else angle)
    }

    private fun saveLength(length: Int) {
        val currentValue = UserPrefs.getInt(Key.SequenceSetting(SequenceSettingType.LENGTH))
        // Writes only when the stored value is missing or different, and only then re-enables the
        // selector.
        if (currentValue == null || length != currentValue) {
            UserPrefs.setInt(Key.SequenceSetting(SequenceSettingType.LENGTH), length)
            pageView?.setLengthSelectorEnabled(true)
        }
    }

    private val lengthOptions: List<Int>
        get() = SequenceSettings
                .getOptions(SequenceSettingType.LENGTH)
                .map { it.id }

    private val maxLengthAngle: Angle
        get() = Angle.hours(if (lengthOptions.isEmpty()) 60 else lengthOptions.last())

    private val minLengthAngle: Angle
        get() = Angle.hours(if (lengthOptions.isEmpty()) 0 else lengthOptions.first())

    private val currentLength: Int
        get() = SequenceSettings.getSelectedId(SequenceSettingType.LENGTH)!!

    fun showSelector(type: SequenceSettingType) {
        Logger.logMessage(type.toString())
        App.pushViewController(SelectorViewController(type, { StartViewController.refresh() }))
    }

    fun startPractice(practiceName: String, highlightPoseIndex: Int?, skipInstructions: Int) {
        startPracticeIfAllowed { App.startPractice(practiceName, highlightPoseIndex, skipInstructions) }
    }

    fun startPracticeIfAllowed(block: () -> Unit) {
        when {
            // Checks run in order: offline blocks with an alert, then a stale manifest is
            // refreshed and the whole check retried only if the refresh left it current.
            Network.isOffline() -> App.showErrorAlert(Strings.noInternetMessage)
            manifest.needsRefresh() -> {
                App.refreshManifest {
                    if (!manifest.needsRefresh()) {
                        startPracticeIfAllowed(block)
                    }
                }
            }
            HealthWaiverViewController.hasAcceptedWaiver() -> {
                Logger.logEvent("start_new_practice")
                // Stops every playing audio sample before the practice action runs.
                AudioSampleManager.instances.values.forEach { it.stop() }
                block()
            }
            else -> {
                // The waiver callback retries only if the user accepted, so declining just leaves
                // the waiver screen.
                App.pushViewController(HealthWaiverViewController {
                    when {
                        HealthWaiverViewController.hasAcceptedWaiver() -> startPracticeIfAllowed(block)
                    }
                })
            }
        }
    }

    fun onStartPracticeClicked() {
        startPracticeIfAllowed { App.showSequenceSettings() }
    }

    override fun refresh() {
        // While animating, the shown angle is tied to the saved length before the views redraw.
        if (animating) {
            currentAngle = Angle.hours(currentLength)
        }
        oldPageView?.refresh()
        pageView?.updateViews()
    }

    override val isAvailable: Boolean get() {
        return manifest.newPracticePageEnabled()
    }

    fun animateIn() {
        // With fewer than two lengths there is nothing to sweep, so the dial jumps straight to the
        // length and stays disabled.
        if (!hasMultipleLengths()) {
            animating = true
            setAngle(Angle.hours(currentLength))
            pageView?.setLengthSelectorEnabled(false)
            return
        }

        val targetHours = currentLength.toDouble()
        // Duration grows with the cube root of the length, e.g. 27 hours gives 3 / 3 = 1 second.
        val animationDuration = (targetHours.pow(1 / 3.0) / 3).seconds
        setAngle(Angle.degrees(1))
        App.runAfterDelay(0.1.seconds) {
            val startTime = now
            fun animateStep() {
                val animationProgress = (now - startTime) / animationDuration
                // On completion the final angle is set and animating becomes true, which stops
                // later steps from moving the dial.
                if (animationProgress >= 1.0) {
                    setAngle(Angle.hours(targetHours))
                    animating = true
                } else {
                    // cubic ease-in-out
                    val phaseFactor = if (animationProgress < 0.5) {
                        4.0 * animationProgress.pow(3)
                    } else {
                        // Example: progress 0.25 gives 0.0625, 0.5 gives 0.5 from either branch,
                        // 0.75 gives 0.9375.
                        1.0 - (-2 * animationProgress + 2).pow(3) / 2
                    }
                    val animationAngle = Angle.hours(targetHours * phaseFactor)
                    // The sweep only moves the dial forward and yields once a user action has set
                    // animating.
                    if (currentAngle <= animationAngle && !animating) {
                        setAngle(animationAngle)
                    }

                    // Reschedules every 10 ms until progress reaches 1.
                    App.runAfterDelay((1000 / 100).milliseconds, ::animateStep)
                }

                pageView?.setLengthSelectorEnabled(false)
            }

            animateStep()
        }
    }

    fun hasMultipleLengths() = SequenceSettings.getOptions(SequenceSettingType.LENGTH).size >= 2

    fun decreaseLength() {
        animating = true
        // Takes the largest option below the current one; if none exists nothing is saved and the
        // dial just re-syncs.
        lengthOptions.filter { it < currentLength }.lastOrNull()?.let { saveLength(it) }
        setAngle(Angle.hours(currentLength))
    }

    fun increaseLength() {
        animating = true
        lengthOptions.filter { it > currentLength }.firstOrNull()?.let { saveLength(it) }
        setAngle(Angle.hours(currentLength))
    }

    fun onDrag(position: Angle) {
        // Unlike release and move, this neither clamps nor snaps the dial to the saved option.
        snapToNearest(currentAngle + angleDelta(currentAngle, position), false)
    }

    fun onDragRelease(position: Angle) {
        val targetAngle = (currentAngle + angleDelta(currentAngle, position)).coerceIn(minLengthAngle, maxLengthAngle)
        snapToNearest(targetAngle, true)
    }

    fun onDragMove(position: Angle) {
        animating = true

        val targetAngle = (currentAngle + angleDelta(currentAngle, position))
        snapToNearest(
            (if (targetAngle < Angle.zero()) { targetAngle + Angle.degrees(360) } else targetAngle)
                    .coerceIn(minLengthAngle, maxLengthAngle),
            false
        )
    }

    fun getTitle(): String = manifest.newPracticeTitle()
    val categoryName: String?
        get() = if (SequenceSettings.getOptions(SequenceSettingType.CATEGORY).size >= 2) {
            SequenceSettings.getSelectedOptionName(SequenceSettingType.CATEGORY)
        } else null

    /**
     * Alpha is 0.5 at zero degrees and reaches 1.0 at 270 degrees.
     */
    val startColor: Color get() = Colors.azureAlpha(targetAngle.degrees * 0.5 / 270.0 + 0.5)

    /**
     * Stays at 0.5 alpha until 360 degrees, then rises; e.g. 450 degrees gives about 0.67.
     */
    val endColor: Color get() = Colors.azureAlpha((targetAngle.degrees - 360.0).coerceAtLeast(0.0) * 0.5 / 270.0 + 0.5)

    val targetAngle: Angle
        get() = if (animating) {
            currentAngle.coerceIn(minLengthAngle, maxLengthAngle)
        } else {
            currentAngle.coerceIn(Angle.zero(), minOf(maxLengthAngle, Angle.degrees(360)))
        }

    val focusAreaText: String?
        get() {
            // Shown only when the selected focus area differs from the default, with a bullet
            // separator when a category name is also shown.
            return if (SequenceSettings.getDefaultId(SequenceSettingType.FOCUS_AREA) !=
                SequenceSettings.getSelectedId(SequenceSettingType.FOCUS_AREA)) {
                (categoryName?.let{ " $bullet "} ?: "") + SequenceSettings.getSelectedOptionName(SequenceSettingType.FOCUS_AREA)
            } else null
        }

    fun onPracticeSettingsClicked() {
        Logger.logEvent("more_options_selected")
        App.pushViewController(PracticeSettingsViewController())
    }

    fun onAdvancedOptionsClicked() {
        Logger.logEvent("more_options_selected")
        App.noOp()
        val platform = Platform.WEB
        App.pushViewController(AdvancedOptionsViewController())
    }

    fun getTimeText(): String {
        return if (animating) {
            SequenceSettings.selectedLengthName!!
        } else {
            (currentAngle.degrees / 6).roundToInt().toString()
        }
    }
}
