package com.evradex.client.layout

import android.view.View

class LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
    private val function: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        return function(v)
    }
}
