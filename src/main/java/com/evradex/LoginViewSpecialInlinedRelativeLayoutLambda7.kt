/*
 * Configures a given EditText as a masked password input that reports focus changes to the
 * LoginView and submits through the given button.
 */
package com.evradex

import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.evradex.widget.TextButton

/** Sets up the password field of the login form. */
internal class LoginViewSpecialInlinedRelativeLayoutLambda7(
    private val button: TextButton,
    private val loginView: LoginView,
    private val callbacks: LoginCallbacks
) : (EditText) -> Unit {

    override fun invoke(editText: EditText) {
        editText.hint = Strings.passwordHint()
        editText.imeOptions = EditorInfo.IME_ACTION_GO
        // The OR sets both the text class and the password variation.
        editText.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // LoginView acts as this field's View.OnFocusChangeListener.
        editText.onFocusChangeListener = loginView
        // The keyboard's action key drops focus and submits through the button.
        val onEditorAction: (TextView?, Int, KeyEvent?) -> Boolean = { _, _, _ ->
            loginView.passwordField.clearFocus()
            button.performClick()
            true
        }
        // The handler ignores action id and event, so any editor action submits, and it returns
        // true to mark it handled.
        editText.setOnEditorActionListener(LoginViewEditorActionListener2(onEditorAction))
    }
}
