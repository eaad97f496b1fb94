/*
 * An image view that shows a gray tint while it is pressed. A touch listener watches the masked
 * action: a down adds a `SRC_ATOP` color filter, and an up, cancel, hover exit or pointer up
 * removes it.
 */
package com.evradex.client.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.MotionEvent
import android.widget.ImageView
import com.evradex.client.layout.AndroidViewDsl
import com.evradex.client.singleton.activity

@AndroidViewDsl
@SuppressLint("ViewConstructor")
class ImageButton : ImageView(activity) {

   init {
      initTouchListener()
   }

   companion object {
      private val downActions = setOf(
         MotionEvent.ACTION_DOWN,
         MotionEvent.ACTION_POINTER_DOWN,
      )

      private val upActions = setOf(
         MotionEvent.ACTION_UP,
         MotionEvent.ACTION_CANCEL,
         MotionEvent.ACTION_HOVER_EXIT,
         MotionEvent.ACTION_POINTER_UP,
      )

      private val pressedColor = Color.rgb(0x7f, 0x7f, 0x7f)
   }

   private fun initTouchListener() {
      setOnTouchListener(
         OnTouchListener { _, motionEvent ->
            when {
               downActions.contains(motionEvent.actionMasked) ->
                  setColorFilter(pressedColor, PorterDuff.Mode.SRC_ATOP)
               // Any pointer lifting clears the tint, even if other fingers are still down.
               upActions.contains(motionEvent.actionMasked) ->
                  clearColorFilter()
            }
            // Returning false leaves the event unconsumed, so the view's normal click handling
            // still runs.
            return@OnTouchListener false
         },
      )
   }
}
