/*
 * Turns fling gestures into four-way swipe callbacks. Each touch goes through a `GestureDetector`,
 * and its listener picks the main axis of a fling. The fling must pass the distance and speed
 * limits before the callback is called.
 */
package com.evradex.client.widget

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.evradex.client.singleton.activity

class OnSwipeTouchListener(
   private val consumesTouch: Boolean,
   private val swipeCallback: (Direction) -> Boolean,
) : View.OnTouchListener {
   companion object {
      /**
       * Both limits are raw pixels and pixels per second, not dp, so the same swipe covers more
       * screen on low-density displays.
       */
      private var swipeDistanceThreshold = 100
      private var swipeVelocityThreshold = 100
   }

   private val gestureDetector = GestureDetector(activity, GestureListener())

   override fun onTouch(v: View, event: MotionEvent): Boolean {
      // With `consumesTouch` set, every touch is consumed, even one that is not part of a swipe.
      return gestureDetector.onTouchEvent(event) || consumesTouch
   }

   enum class Direction {
      LEFT,
      RIGHT,
      UP,
      DOWN,
   }

   private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
      override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
         if (e1 != null && e2 != null) {
            val distanceX = e2.x - e1.x
            val distanceY = e2.y - e1.y
            // The larger movement sets the axis, and a tie counts as vertical. For example, dx =
            // 150 and dy = −40 is horizontal; since 150 > 100, a speed |vx| > 100 reports `RIGHT`.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
               if (Math.abs(distanceX) > swipeDistanceThreshold && Math.abs(velocityX) > swipeVelocityThreshold) {
                  // The callback's result becomes the fling's result, which `onTouch` then
                  // returns.
                  return swipeCallback(if (distanceX > 0) Direction.RIGHT else Direction.LEFT)
               }
            } else {
               if (Math.abs(distanceY) > swipeDistanceThreshold && Math.abs(velocityY) > swipeVelocityThreshold) {
                  return swipeCallback(if (distanceY > 0) Direction.DOWN else Direction.UP)
               }
            }
         }
         return false
      }
   }
}
