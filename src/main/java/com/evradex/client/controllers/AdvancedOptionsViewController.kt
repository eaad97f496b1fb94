/*
 * Presents a selector for a choosable sequence setting type; when the selector's callback runs,
 * this view and the start screen refresh.
 */
package com.evradex.client.controllers

import com.evradex.client.SequenceSettings
import com.evradex.client.ViewController
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Logger
import com.evradex.client.views.AdvancedOptionsView

class AdvancedOptionsViewController : ViewController() {
  val settingTypes = SequenceSettings.choosableTypes

  override val view = AdvancedOptionsView(this)

  override fun createView() = view

  fun openSelector(type: SequenceSettingType) {
    // The non-null assertion throws if the type has no setting name, and this happens before any
    // selector is presented.
    Logger.logMessage(SequenceSettings.getSettingName(type)!!)
    App.present(SelectorViewController(type, {
      view.refresh()
      StartViewController.refresh()
    }))
  }
}
