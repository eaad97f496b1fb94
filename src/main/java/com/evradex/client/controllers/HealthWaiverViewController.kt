/*
 * Shows the health waiver, saves acceptance in user preferences, and calls onFinished each time
 * this controller resumes.
 */
package com.evradex.client.controllers

import com.evradex.client.ViewController
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.UserPrefs
import com.evradex.client.views.HealthWaiverView

class HealthWaiverViewController(
    private val onFinished: () -> Unit
) :
    ViewController() {
  override fun onResume() {
    onFinished()
  }

  override val view = HealthWaiverView(this)

  override fun createView() = view

  fun acceptWaiver() {
    // The flag is saved before onBack, so hasAcceptedWaiver returns true afterwards.
    UserPrefs.setBoolean(Key.AcceptedHealthWaiver, true)
    onBack()
  }

  companion object {
    /**
     * Return true if this user has accepted the waiver, otherwise false.
     */
    fun hasAcceptedWaiver(): Boolean {
      // A missing value counts as not accepted.
      return UserPrefs.getBoolean(Key.AcceptedHealthWaiver) == true
    }
  }
}
