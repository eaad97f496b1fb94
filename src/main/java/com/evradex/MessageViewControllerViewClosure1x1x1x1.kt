/*
 * Tap handler shared as one object: it ignores which view was tapped and always calls
 * App.instance.dismiss().
 */
package com.evradex

import android.view.View
import com.evradex.singleton.App

/**
 * Handles taps on the message view
 */
object MessageViewControllerViewClosure1x1x1x1 : (View?) -> Unit {
    override fun invoke(view: View?) {
        onViewTapped(view)
    }

    fun onViewTapped(view: View?) {
        App.instance.dismiss()
    }
}
