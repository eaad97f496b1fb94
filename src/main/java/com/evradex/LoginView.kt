/*
 * Builds a full-screen login screen in code and switches between two panels stacked at the bottom:
 * a front panel of three large buttons and a back panel with email and password fields. Clicks are
 * passed to the supplied LoginCallbacks, and the host reads the entered credentials through the
 * email and password properties. The front and back panels swap by cross-fading their alpha over
 * 150 ms, with the incoming panel shown before it fades in and the outgoing one hidden only when
 * its fade ends. While either field has focus, onFocusChange lifts the back panel by adding a
 * bottom margin.
 */
package com.evradex

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.evradex.layout.assignId
import com.evradex.layout.hide
import com.evradex.layout.loadingSpinner
import com.evradex.layout.show
import com.evradex.singleton.App
import com.evradex.widget.CustomEditText
import com.evradex.widget.Icon
import com.evradex.widget.TextButton
import org.jetbrains.anko.AnkoException
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.above
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.below
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.view

/**
 * The view has only a constructor taking callbacks and always gets its context from App.context(),
 * so lint's constructor check is suppressed.
 */
@SuppressLint("ViewConstructor")
class LoginView(callbacks: LoginCallbacks) : _RelativeLayout(App.context()), View.OnFocusChangeListener {
    /**
     * Set once in init, before any listener can fire, so the focus handler and button handlers can
     * use it without a null check.
     */
    private lateinit var back: View
    private lateinit var backTextButton: TextButton
    private lateinit var emailField: EditText
    private lateinit var front: View
    private lateinit var passwordField: EditText
    /**
     * Created last in init; it is only shown or hidden through showSpinner and hideSpinner.
     */
    private val spinner: View

    // Raises the form while either text field has focus.
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Both fields send their focus changes here. Only margin-type params are changed;
        // otherwise the call just invalidates.
        val params = back.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            // Reads both fields instead of trusting hasFocus, so moving focus from email to
            // password keeps the panel raised whatever order the lose and gain events arrive in.
            // Example: email gets focus gives dip(210); Back clears both fields, giving 0.
            val margin = if (emailField.hasFocus() || passwordField.hasFocus()) 210 else 0
            params.bottomMargin = dip(margin)
        }
        back.invalidate()
    }

    init {
        // Full-size first child; being clickable lets it consume taps on empty areas instead of
        // letting them pass to views behind the login screen.
        val backgroundImage = imageView {
            imageResource = R.drawable.login_background
            scaleType = ImageView.ScaleType.CENTER_CROP
            isClickable = true
        }
        backgroundImage.layoutParams = RelativeLayout.LayoutParams(matchParent, matchParent)
        val logoImage = imageView {
            assignId()
            imageResource = R.drawable.login_logo
        }
        // The logo is fixed at 223 by 39 dp, 60 dp from the top; the subtitle below uses it as its
        // anchor.
        val params = RelativeLayout.LayoutParams(-2, -2)
        params.width = dip(223)
        params.height = dip(39)
        params.addRule(10)
        params.topMargin = dip(60)
        params.addRule(14)
        logoImage.setLayoutParams(params)
        // The close icon is added only when the login options allow dismissing; its click handler
        // is built around the callbacks.
        if (App.loginOptions().isDismissable()) {
            val closeIcon = Icon(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
            closeIcon.imageResource = R.drawable.close_icon
            closeIcon.setOnClickListener(LoginViewInlinedSamIAndroidViewViewOnClickListenerClosure0(LoginViewSpecialInlinedIconLambda1(callbacks)))
            AnkoInternals.addView(this, closeIcon)
            val closeParams = RelativeLayout.LayoutParams(-2, -2)
            closeParams.width = dip(50)
            closeParams.height = dip(50)
            closeParams.topMargin = dip(24)
            closeParams.leftMargin = dip(8)
            closeIcon.setLayoutParams(closeParams)
        }
        // The subtitle is a TextButton placed 12 dp below the logo, and no click listener is set
        // on it here.
        val textButton = TextButton(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
        textButton.setText(Strings.loginSubtitle())
        textButton.setTextSize(18.0f)
        AnkoInternals.addView(this, textButton)
        val textButtonParams = RelativeLayout.LayoutParams(-2, -2)
        textButtonParams.addRule(14)
        textButtonParams.below(logoImage)
        textButtonParams.topMargin = dip(12)
        textButton.setLayoutParams(textButtonParams)
        val frontLayout = relativeLayout {
            assignId()
            // The bottom margins are already converted to pixels by dip() before being passed.
            // With 54 dp tall buttons, margins of 30, 109 and 188 dp leave a 25 dp gap between
            // neighbours (30 + 54 = 84, then 109).
            createFatButton(this, Strings.loginWithEmail(), backgroundColorResource = R.color.blue_button_color, bottomMargin = dip(30)) {
                // Front fades out and is hidden only when the animation ends, while back is shown
                // first so its alpha fade from 0 is visible.
                front.animate().alpha(0.0f).withEndAction {
                    front.hide()
                }.setDuration(150L).start()
                back.show()
                back.animate().alpha(1.0f).setDuration(150L).start()
            }
            createFatButton(this, Strings.loginWithFacebook(), iconResource = R.drawable.facebook_login_icon, backgroundColorResource = R.color.facebook_blue, bottomMargin = dip(109)) {
                callbacks.facebookLogin()
            }
            createFatButton(this, Strings.loginWithGoogle(), R.color.google_login_text_color, R.drawable.google_login_icon, R.color.white, dip(188)) {
                callbacks.googleLogin()
            }
        }
        val frontParams = RelativeLayout.LayoutParams(-2, -2)
        frontParams.width = dip(315)
        frontParams.height = dip(240)
        frontParams.addRule(14)
        frontParams.addRule(12)
        frontParams.bottomMargin = dip(12)
        frontLayout.setLayoutParams(frontParams)
        front = frontLayout
        val backLayout = relativeLayout {
            // Starts fully transparent and not visible, so the back panel only appears through the
            // email button's show and fade-in.
            alpha = 0.0f
            visibility = 8
            // Sits lowest at 14 dp; 14 + 54 = 68 puts the submit button's 68 dp margin directly on
            // top of it with no gap.
            backTextButton = createFatButton(this, Strings.back(), backgroundColorResource = android.R.color.transparent, bottomMargin = dip(14)) {
                // Clearing focus first makes onFocusChange drop the margin to 0 before the panel
                // fades away.
                emailField.clearFocus()
                passwordField.clearFocus()
                front.show()
                front.animate().alpha(1.0f).setDuration(150L).start()
                back.animate().alpha(0.0f).withEndAction {
                    back.hide()
                }.setDuration(150L).start()
            }
            // Kept in a local because the forgot-password button and, through it, both text fields
            // are positioned relative to it.
            val submitButton = createFatButton(this, Strings.submit(), backgroundColorResource = R.color.blue_button_color, bottomMargin = dip(68)) {
                callbacks.submitLogin()
            }
            val forgotPasswordButton = TextButton(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
            forgotPasswordButton.assignId()
            forgotPasswordButton.setText(Strings.forgotPassword())
            forgotPasswordButton.setTextSize(13.0f)
            forgotPasswordButton.setOnClickListener(LoginViewInlinedSamIAndroidViewViewOnClickListenerClosure0 {
                callbacks.forgotPassword()
            })
            AnkoInternals.addView(this, forgotPasswordButton)
            val forgotParams = RelativeLayout.LayoutParams(-2, -2)
            forgotParams.leftMargin = dip(13)
            // Placed above the submit button, so the fields stacked above this button end up above
            // submit too.
            forgotParams.above(submitButton)
            forgotParams.bottomMargin = dip(18)
            forgotPasswordButton.setLayoutParams(forgotParams)
            // The password field must be built before the email field, because the email field is
            // placed above it.
            passwordField = createTextField(this, forgotPasswordButton, LoginViewSpecialInlinedRelativeLayoutLambda7(submitButton, this@LoginView, callbacks))
            emailField = createTextField(this, passwordField) {
                setHint(Strings.emailHint())
                // The IME options and input type are set as raw constants; the editor action below
                // moves focus to the password field and returns true to mark the action as
                // handled.
                setImeOptions(5)
                setInputType(32)
                setOnFocusChangeListener(this@LoginView)
                setOnEditorActionListener(LoginViewInlinedSamIAndroidWidgetTextViewOnEditorActionListenerClosure8x3x0 { _, _, _ ->
                    passwordField.requestFocus()
                    true
                })
            }
        }
        val backParams = RelativeLayout.LayoutParams(-2, -2)
        backParams.width = dip(315)
        backParams.height = dip(300)
        backParams.addRule(14)
        backParams.addRule(12)
        backLayout.setLayoutParams(backParams)
        back = backLayout
        spinner = loadingSpinner()
    }

    /**
     * Read fresh from the field on every access; an empty field gives an empty string.
     */
    val email: String
        get() = emailField.text.toString()
    val password: String
        get() = passwordField.text.toString()

    /**
     * Because emailField has this view as its focus listener, gaining focus here also raises the
     * back panel.
     */
    fun focusEmail() {
        emailField.requestFocus()
    }

    fun hideSpinner() {
        spinner.hide()
    }

    fun showSpinner() {
        spinner.show()
    }

    companion object {
        /**
         * Builds a 54 dp, full-width, rounded button with uppercased text and adds it to layout.
         * bottomMargin is in pixels, not dp. The button is returned so callers can anchor other
         * views to it.
         */
        private fun createFatButton(layout: _RelativeLayout, text: String, textColorResource: Int? = null, iconResource: Int? = null, backgroundColorResource: Int, bottomMargin: Int, onClick: () -> Unit): TextButton {
            val textButton = TextButton(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0))
            textButton.assignId()
            textButton.setText(text.toUpperCase())
            if (textColorResource != null) {
                textButton.textColorResource = textColorResource
            }
            textButton.setTextSize(14.0f)
            val gradientDrawable = GradientDrawable()
            // Radius of 5 dp converted to pixels. The background color is resolved once, here, so
            // a bad resource id fails while the view is being built.
            gradientDrawable.setCornerRadius(textButton.getContext().dip(5).toFloat())
            gradientDrawable.setColor(ContextCompat.getColor(textButton.getContext(), backgroundColorResource))
            textButton.backgroundDrawable = gradientDrawable
            textButton.setTextAlignment(4)
            textButton.setGravity(17)
            // The caller's onClick is wrapped together with the button's text and color resources,
            // not set directly.
            textButton.setOnClickListener(LoginViewCompanionInlinedSamIAndroidViewViewOnClickListenerClosure0(LoginViewCompanionCreateFatButtonInlinedTextButtonLambda1(text, textColorResource, backgroundColorResource, onClick)))
            AnkoInternals.addView(layout, textButton)
            val params = RelativeLayout.LayoutParams(-2, -2)
            params.height = layout.getContext().dip(54)
            params.width = matchParent
            params.addRule(12)
            params.bottomMargin = bottomMargin
            textButton.setLayoutParams(params)
            // The icon's rules need the button's id, which assignId set above; if it is still -1,
            // AnkoException is thrown instead of adding rules that refer to no view.
            if (iconResource != null) {
                val iconImage = layout.imageView {
                    imageResource = iconResource
                }
                val iconParams = RelativeLayout.LayoutParams(-2, -2)
                val id = textButton.getId()
                if (id == -1) {
                    throw AnkoException("Id is not set for " + textButton)
                }
                iconParams.addRule(5, id)
                // The icon sits 45 dp in from the button's start edge and 2 dp up from its bottom
                // edge.
                iconParams.leftMargin = layout.getContext().dip(45)
                val bottomId = textButton.getId()
                if (bottomId == -1) {
                    throw AnkoException("Id is not set for " + textButton)
                }
                iconParams.addRule(8, bottomId)
                iconParams.bottomMargin = layout.getContext().dip(2)
                iconImage.setLayoutParams(iconParams)
            }
            return textButton
        }

        private fun createTextField(layout: _RelativeLayout, belowView: View, init: EditText.() -> Unit): CustomEditText {
            val lineView = layout.view {
                assignId()
                backgroundColorResource = R.color.white
            }
            val lineParams = RelativeLayout.LayoutParams(-2, -2)
            lineParams.width = matchParent
            lineParams.height = layout.getContext().dip(1)
            lineParams.above(belowView)
            lineParams.bottomMargin = layout.getContext().dip(15)
            lineView.setLayoutParams(lineParams)
            val backgroundView = layout.view {
                backgroundColorResource = R.color.login_text_field_background
            }
            val backgroundParams = RelativeLayout.LayoutParams(-2, -2)
            backgroundParams.width = matchParent
            backgroundParams.height = layout.getContext().dip(47)
            backgroundParams.above(lineView)
            backgroundView.setLayoutParams(backgroundParams)
            val textField = CustomEditText(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0))
            textField.assignId()
            textField.setTextSize(17.0f)
            textField.singleLine = true
            textField.backgroundResource = android.R.color.transparent
            // The caller's setup runs before the field is added, so hint, input settings and
            // listeners are in place before it is attached.
            textField.init()
            AnkoInternals.addView(layout, textField)
            val textParams = RelativeLayout.LayoutParams(-2, -2)
            textParams.width = matchParent
            textParams.horizontalMargin = layout.getContext().dip(10)
            textParams.height = layout.getContext().dip(48)
            textParams.above(belowView)
            textParams.bottomMargin = layout.getContext().dip(15)
            textField.setLayoutParams(textParams)
            return textField
        }
    }
}
