/*
 * Collects text from the user; submit hides the keyboard and closes the screen through onBack
 * before passing the text to onSubmit.
 */
package com.evradex.client.controllers

import com.evradex.client.ViewController
import com.evradex.client.singleton.App
import com.evradex.client.views.TextInputView

class TextInputViewController(
    val title: String,
    val message: String,
    val detail: String? = null,
    type: CommonKeyboardType = CommonKeyboardType.DEFAULT,
    private val onSubmit: (String) -> Unit
) : ViewController() {

    override val view = TextInputView(this)

    override fun onBack() {
        App.hideKeyboard()
        super.onBack()
    }

    fun submit(text: String) {
        onBack()
        onSubmit(text)
    }
}
