package com.evradex.client

actual interface View {
    val view: android.view.View
}
