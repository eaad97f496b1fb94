/*
 * Email field setup, shaped as createTextField's setup argument: it sets the hint, a Next action
 * and the email input variation. It also makes rootClosure.loginView the focus listener, so focus
 * changes reach onFocusChange.
 */
package com.evradex.client.views

import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.evradex.client.Strings

internal class LoginViewRootSpecialInlinedRelativeLayoutLambda1x5(private val rootClosure: LoginViewRootClosure) : (EditText) -> Unit {
    override fun invoke(text: EditText) {
        text.hint = Strings.enterEmailLabel
        text.imeOptions = EditorInfo.IME_ACTION_NEXT
        text.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        text.onFocusChangeListener = rootClosure.loginView
        // Any editor action moves focus to the password field. Returning true marks the action as
        // handled.
        text.setOnEditorActionListener(LoginViewRootInlinedSamIAndroidWidgetTextViewOnEditorActionListenerClosure1x6x3x0 { _: TextView?, _: Int, _: KeyEvent? ->
            rootClosure.loginView.passwordField.requestFocus()

            true
        })
    }
}
