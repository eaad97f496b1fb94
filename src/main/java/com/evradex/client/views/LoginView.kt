/*
 * Builds the login screen by passing itself and the controller to LoginViewRootClosure through
 * createRelativeLayout, and holds the widgets that closure works with. The lateinit widget fields
 * are not set in this class, so each must be assigned before any method that reads it runs, or
 * Kotlin throws UninitializedPropertyAccessException. When registered as the text fields' focus
 * listener, onFocusChange moves the password underline and fades the field labels as the user
 * enters or leaves the form. The companion's createFatButton and createTextField add
 * bottom-anchored buttons and underlined input rows to a relative layout.
 */
package com.evradex.client.views

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.evradex.Duration
import com.evradex.client.AbstractView
import com.evradex.client.controllers.LoginViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout.LayoutViewOnClickClosure
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.alignBottom
import com.evradex.client.layout.alignLeft
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.placeAbove
import com.evradex.client.layout.placeBelow
import com.evradex.client.layout.toLayoutView
import com.evradex.client.resources.Color
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Image
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.activity
import com.evradex.client.widget.CustomEditText
import com.evradex.client.widget.Label
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.fadeIn
import com.evradex.client.widget.fadeOut
import com.evradex.client.widget.hide
import com.evradex.client.widget.roundedDrawableSingle
import com.evradex.client.widget.setBackgroundColor
import com.evradex.client.widget.setImage
import com.evradex.client.widget.setTextAlign
import com.evradex.client.widget.show
import com.evradex.fromSeconds
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.backgroundResource
import com.evradex.client.layout.matchParent
import org.jetbrains.anko.singleLine

class LoginView(controller: LoginViewController) : AbstractView(), com.evradex.client.View, View.OnFocusChangeListener {

    /**
     * Shared by every fade in this class, so label and underline animations all run for the same
     * 0.15 seconds.
     */
    private val animationDuration: Duration = fromSeconds(0.15)

    internal lateinit var forgotPasswordView: View

    /**
     * Unlike the other widgets this one may be absent, so every use goes through ?. and a null
     * label just skips its fade.
     */
    internal var emailLabel: Label? = null
    internal lateinit var emailField: EditText
    internal lateinit var emailUnderline: View

    internal lateinit var passwordLabel: Label
    internal lateinit var passwordField: EditText
    internal lateinit var passwordUnderline: View

    internal lateinit var submitButton: TextButton
    internal lateinit var backButton: TextButton

    /**
     * Built once during construction, with the closure receiving this view and the controller.
     */
    override val root = createRelativeLayout(LoginViewRootClosure(this, controller))

    fun focusEmail() {
        emailField.requestFocus()
    }

    /**
     * Raw text, not trimmed; an empty field gives an empty string.
     */
    fun getEmail(): String {
        return emailField.text.toString()
    }

    fun getPassword(): String {
        return passwordField.text.toString()
    }

    /**
     * Ignores both arguments and rechecks the two fields, so the result depends only on which
     * field holds focus when the callback runs. With either focused, the password underline gets a
     * top margin of 210 and both labels fade out; with neither, the margin goes back to 0 and the
     * labels fade in. invalidate asks for a redraw after the margin change.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val anyFieldFocused = emailField.hasFocus() || passwordField.hasFocus()
        passwordUnderline.toLayoutView().marginTop(if (anyFieldFocused) 210 else 0)
        passwordUnderline.invalidate()

        if (anyFieldFocused) {
            emailLabel?.fadeOut(animationDuration)
            passwordLabel.fadeOut(animationDuration)
        } else {
            emailLabel?.fadeIn(animationDuration)
            passwordLabel.fadeIn(animationDuration)
        }
    }

    /**
     * Returns the same object as root.
     */
    override val view: _RelativeLayout get() {
        return root
    }

    /**
     * Mirror of applyUnderlines. Clearing focus can itself fire onFocusChange, which already fades
     * the labels in. The explicit fades below also cover the case where neither field was focused
     * and no callback fires.
     */
    fun collapseFields() {
        emailField.clearFocus()
        passwordField.clearFocus()
        passwordUnderline.fadeOut(animationDuration)
        emailUnderline.fadeIn(animationDuration)

        emailLabel?.fadeIn(animationDuration)
        passwordLabel.fadeIn(animationDuration)
    }

    fun hideForgotPassword() {
        forgotPasswordView.hide()
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both read as false.
     */
    fun isPasswordUnderlineVisible(): Boolean {
        return passwordUnderline.visibility == View.VISIBLE
    }

    internal fun applyUnderlines() {
        passwordUnderline.fadeIn(animationDuration)
        emailUnderline.fadeOut(animationDuration)
    }

    fun showForgotPassword() {
        forgotPasswordView.show()
    }

    companion object {
        /**
         * Adds a full-width button 54 high, aligned to the parent's bottom with y as its bottom
         * margin, so a larger y lifts it higher; for example, y = 70 leaves 70 between the button
         * and the parent's bottom. A null text keeps the button's own text. Given an image, an
         * ImageView sized to that image is added after the button and aligned to the button's left
         * and bottom edges, so it overlays the button's bottom-left corner. Only the button is
         * returned.
         */
        internal fun LayoutView<*, out _RelativeLayout>.createFatButton(
                text: String?,
                textColor: Color = Colors.white,
                image: Image? = null,
                backgroundColor: Color,
                y: Int,
                onClick: () -> Unit
        ): TextButton {
            val textAlign = TextAlign.CENTER
            val weight = FontWeight.MEDIUM
            val button = TextButton(15, weight, textColor, false)
            LayoutView.initLayoutParams(button)
            (view as ViewGroup).addView(button)
            val buttonView = LayoutView(button)
            // Each click runs the caller's onClick.
            buttonView.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(LayoutViewOnClickClosure(onClick)))
            buttonView.configure { it: TextButton ->
                text?.let { value -> it.text = value }
                it.setTextAlign(textAlign)
            }
            buttonView.size(matchParent, 54)
            buttonView.alignParentBottom()
            buttonView.marginBottom(y)
            buttonView.configure { it: TextButton ->
                it.backgroundDrawable = roundedDrawableSingle(5, backgroundColor)
                it.gravity = Gravity.CENTER
            }
            if (image != null) {
                val width = image.width
                val height = image.height
                val imageView = ImageView(activity)
                LayoutView.initLayoutParams(imageView)
                (view as ViewGroup).addView(imageView)
                val imageLayoutView = LayoutView(imageView)
                imageLayoutView.view.setImage(image)
                imageLayoutView.size(width, height)
                imageLayoutView.alignLeft(button)
                imageLayoutView.marginEnd(6)
                imageLayoutView.alignBottom(button)
                imageLayoutView.marginTop(1)
            }
            return button
        }

        // Adds a hairline, a field background and the edit text on top of both.
        internal fun LayoutView<*, out _RelativeLayout>.createTextField(below: View, setup: (EditText) -> Unit): CustomEditText {
            val topLine = View(activity)
            LayoutView.initLayoutParams(topLine)
            (view as ViewGroup).addView(topLine)
            val topLineView = LayoutView(topLine)
            topLineView.size(matchParent, 1)
            topLineView.placeAbove(below, 15)
            topLineView.view.setBackgroundColor(Colors.white)

            val fieldBackground = View(activity)
            LayoutView.initLayoutParams(fieldBackground)
            (view as ViewGroup).addView(fieldBackground)
            val fieldBackgroundView = LayoutView(fieldBackground)
            fieldBackgroundView.size(matchParent, 47)
            fieldBackgroundView.placeBelow(topLine)
            fieldBackgroundView.view.setBackgroundColor(Colors.brown)

            val editText = CustomEditText()
            LayoutView.initLayoutParams(editText)
            (view as ViewGroup).addView(editText)
            val editTextView = LayoutView(editText)
            editTextView.size(matchParent, 48)
            editTextView.marginStart(10)
            editTextView.placeAbove(below, 15)
            editTextView.configure { text: CustomEditText ->
                text.textSize = 17f
                text.singleLine = true
                // Transparent so the brown field background added just before shows through behind
                // the text.
                text.backgroundResource = android.R.color.transparent
                // Runs last, so the caller can override the defaults set above, as the password
                // and email setup lambdas do with hint, IME action and input type.
                setup(text)
            }
            return editText
        }
    }
}
