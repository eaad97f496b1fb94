/*
 * Wraps a (View?) -> Unit function as View.OnClickListener and forwards each click's view
 * unchanged.
 */
package com.evradex

import android.view.View

class SongViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0(private val listener: (View?) -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View?) = listener(v)
}
