/*
 * Runs the practice settings screen: it serves the setting sections to the view, maps each setting
 * type to its icon, and opens a selector for a chosen setting. The selector's callback reloads
 * this screen's view and then the start screen.
 */
package com.evradex.client.controllers

import com.evradex.client.SequenceSettings
import com.evradex.client.ViewController
import com.evradex.client.api.SequenceSettingSection
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.resources.Image
import com.evradex.client.resources.Images
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Logger
import com.evradex.client.views.PracticeSettingsView

class PracticeSettingsViewController : ViewController() {
  /**
   * Built once with this controller; createView returns this same instance, so the reload in the
   * selector callback acts on it.
   */
  override val view = PracticeSettingsView(this)

  override fun createView() = view

  companion object {
    /**
     * Reads SequenceSettings.sections again on each access; nothing is cached here.
     */
    val settingSections: List<SequenceSettingSection>
      get() = SequenceSettings.sections

    /**
     * The when is an expression over every enum value, so a new type won't compile until it is
     * mapped; some types share one image.
     */
    fun getSettingImage(type: SequenceSettingType): Image =
      when (type) {
        SequenceSettingType.LENGTH, SequenceSettingType.INTERVAL_LENGTH,
        SequenceSettingType.RECOVERY_LENGTH,
        -> Images.lengthSettingImage()
        SequenceSettingType.CATEGORY -> Images.categorySettingImage()
        SequenceSettingType.FOCUS_AREA -> Images.focusAreaSettingImage()
        SequenceSettingType.LEVEL, SequenceSettingType.UPPER_BODY_LEVEL,
        SequenceSettingType.LOWER_BODY_LEVEL,
        SequenceSettingType.CORE_LEVEL,
        -> Images.levelSettingImage()
        SequenceSettingType.SAVASANA_LENGTH -> Images.savasanaLengthSettingImage()
        SequenceSettingType.VOICE_ACTOR -> Images.voiceActorSettingImage()
        SequenceSettingType.PACE -> Images.paceSettingImage()
        SequenceSettingType.PLAYLIST_TYPE -> Images.playlistTypeSettingImage()
        SequenceSettingType.VISUAL_TYPE -> Images.visualTypeSettingImage()
        SequenceSettingType.VERBOSITY -> Images.verbositySettingImage()
      }
  }

  /**
   * The lambda passed to SelectorViewController runs later, when that selector invokes it.
   */
  fun showSettingSelector(type: SequenceSettingType) {
    Logger.logMessage("$type")
    // The selected index is not used; the views are refreshed instead
    App.presentController(SelectorViewController(type, {
      (createView()).reload()
      // Called on the class itself, so no start controller instance is needed.
      StartViewController.reload()
    }))
  }
}
