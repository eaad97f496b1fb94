package com.evradex.client.widget

import android.annotation.SuppressLint
import android.widget.ImageView
import com.evradex.client.resources.Images
import com.evradex.client.singleton.activity

/** An on/off switch. A tap flips it before its click listener runs, so the listener reads the new [isOn]. */
@SuppressLint("ViewConstructor")
class Toggle(on: Boolean) : ImageView(activity) {
   var isOn: Boolean = on
      set(value) {
         field = value
         update()
      }

   init {
      update()
   }

   /** Show the image of the current state. */
   fun update() {
      setImage(if (isOn) Images.toggleEnabledImage else Images.toggleDisabledImage)
   }

   override fun performClick(): Boolean {
      isOn = !isOn
      return super.performClick()
   }
}
