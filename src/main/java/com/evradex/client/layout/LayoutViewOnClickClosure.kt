package com.evradex.client.layout

import android.view.View

class LayoutViewOnClickClosure(private val onClick: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick()
    }
}
