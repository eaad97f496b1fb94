/*
 * Password field setup, shaped as createTextField's setup argument: it sets the hint, a Go action
 * and masked text input. It then makes rootClosure.loginView the focus listener.
 */
package com.evradex.client.views

import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.evradex.client.Strings
import com.evradex.client.widget.TextButton

internal class LoginViewRootSpecialInlinedRelativeLayoutLambda1x4(private val button: TextButton, private val rootClosure: LoginViewRootClosure) : (EditText) -> Unit {
    override fun invoke(text: EditText) {
        text.hint = Strings.enterPasswordLabel
        text.imeOptions = EditorInfo.IME_ACTION_GO
        text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        text.onFocusChangeListener = rootClosure.loginView
        // Every editor action, not only Go, submits. Focus is cleared before the click so that the
        // focus listener runs first. Returning true marks the action as handled.
        text.setOnEditorActionListener(LoginViewRootInlinedSamIAndroidWidgetTextViewOnEditorActionListenerClosure1x6x2x0 { _: TextView?, _: Int, _: KeyEvent? ->
            rootClosure.loginView.passwordField.clearFocus()
            button.performClick()

            true
        })
    }
}
