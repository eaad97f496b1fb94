/*
 * Builds the login screen inside a relative-layout root. It adds a background, a centred logo, an
 * optional cast button, an optional headline, a subtitle, a bottom block of three sign-in buttons,
 * a hidden email form and a full-screen spinner. Each child is constructed, passed to
 * LayoutView.setupView, added to the root, wrapped in a LayoutView and then placed. References go
 * into loginView fields as the build runs, and later steps read some of them back.
 */
package com.evradex.client.views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.evradex.client.Strings
import com.evradex.client.controllers.LoginViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.addBackgroundImageView
import com.evradex.client.layout.addFullScreenSpinner
import com.evradex.client.layout.alignBottom
import com.evradex.client.layout.alignTop
import com.evradex.client.layout.anchorBelow
import com.evradex.client.layout.below
import com.evradex.client.layout.centerX
import com.evradex.client.layout.centerY
import com.evradex.client.manifest
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.activity
import com.evradex.client.widget.ImageButton
import com.evradex.client.widget.Label
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.setImage

/**
 * Runs with the root LayoutView and keeps the view and controller so the inner closures can be
 * given either one, directly or through this instance.
 */
internal class LoginViewRootClosure(
        internal val loginView: LoginView,
        internal val controller: LoginViewController
) : (LayoutView<*, out _RelativeLayout>) -> Unit {
    override fun invoke(it: LayoutView<*, out _RelativeLayout>) {
        // Added first so every later child draws above the background.
        it.addBackgroundImageView(Images.loginBackground)

        val logo = Images.logo
        val logoWidth = logo.width
        val logoHeight = logo.height
        val logoView = ImageView(activity)
        LayoutView.setupView(logoView)
        (it.view as ViewGroup).addView(logoView)
        val logoLayout = LayoutView(logoView)
        if (logo != null) {
            logoLayout.view.setImage(logo)
        }
        logoLayout.size(logoWidth, logoHeight)
        logoLayout.alignTop(30)
        logoLayout.centerX()

        // The cast button exists only when manifest.canCast is true.
        if (manifest.canCast) {
            val castImage = Images.chromecast
            val castButton = ImageButton()
            LayoutView.setupView(castButton)
            (it.view as ViewGroup).addView(castButton)
            val castLayout = LayoutView(castButton)
            castLayout.size(castImage.width, castImage.height)
            castLayout.view.setOnClickListener(
                    LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                            LoginViewRootSpecialInlinedImageButtonClosure1x1(controller)))
            castLayout.view.setImage(castImage)
            castLayout.size(50, 50)
            castLayout.top(24)
            castLayout.right(8)
        }

        // Optional headline shown under the logo
        loginView.emailLabel = if (manifest.bestWorkoutsEver() != null) {
            val text = manifest.bestWorkoutsEver()
            val weight = FontWeight.MEDIUM
            val align = TextAlign.CENTER
            val color = Colors.white
            val label = Label(22, weight, color)
            LayoutView.setupView(label)
            (it.view as ViewGroup).addView(label)
            val labelLayout = LayoutView(label)
            labelLayout.configure(LoginViewRootSpecialInlinedLabelClosure1x1(text, align, true, logoView))
            // The side margin is 30 on tablets and 40 otherwise, and the subtitle uses the same
            // rule.
            labelLayout.sideMargins(if (activity.isTablet) 30 else 40)
            labelLayout.below(logoView, 30)
            label
        } else {
            null
        }

        val subtitleText = manifest.chooseLoginOption()
        val subtitleWeight = FontWeight.MEDIUM
        val subtitleAlign = TextAlign.CENTER
        val subtitleColor = Colors.white
        val subtitle = Label(17, subtitleWeight, subtitleColor)
        LayoutView.setupView(subtitle)
        (it.view as ViewGroup).addView(subtitle)
        val subtitleLayout = LayoutView(subtitle)
        subtitleLayout.configure(
                LoginViewRootSpecialInlinedLabelClosure1x2(subtitleText, subtitleAlign, true, this, logoView))
        subtitleLayout.sideMargins(if (activity.isTablet) 30 else 40)
        // The subtitle sits 10 below the headline when there is one, and otherwise 30 below the
        // logo.
        val titleLabel = loginView.emailLabel
        subtitleLayout.below(titleLabel ?: logoView, if (loginView.emailLabel != null) 10 else 30)
        // The headline (or null) is kept in loginView.emailLabel and the subtitle in
        // loginView.passwordLabel, so those fields hold these labels.
        loginView.passwordLabel = subtitle

        val buttons = _RelativeLayout()
        LayoutView.setupView(buttons)
        (it.view as ViewGroup).addView(buttons)
        val buttonsLayout = LayoutView<_RelativeLayout, _RelativeLayout>(buttons)
        // A fixed 315x240 block sits 12 above the bottom, and its buttons are at y 30, 109 and
        // 188, each 79 apart.
        buttonsLayout.size(315, 240)
        buttonsLayout.centerX()
        buttonsLayout.alignBottom(12)
        with(LoginView) {
            // The email option calls loginView.applyUnderlines, and the other two pass this
            // closure on. The whole block is then stored as loginView.emailUnderline.
            buttonsLayout.createFatButton(Strings.emailAndPassword(), backgroundColor = Colors.blue, y = 30,
                    onClick = loginView::applyUnderlines)
            buttonsLayout.createFatButton(Strings.signInWithFacebook(), image = Images.facebookLogo,
                    backgroundColor = Colors.facebookBlue, y = 109,
                    onClick = LoginViewRootSpecialInlinedRelativeLayoutLambda1x1(this@LoginViewRootClosure))
            buttonsLayout.createFatButton(Strings.signInWithGoogle(), Colors.grey, Images.googleLogo, Colors.white, 188,
                    LoginViewRootSpecialInlinedRelativeLayoutLambda1x2(this@LoginViewRootClosure))
        }
        loginView.emailUnderline = buttons

        // Email form, hidden until the email option is chosen
        val form = _RelativeLayout()
        LayoutView.setupView(form)
        (it.view as ViewGroup).addView(form)
        val formLayout = LayoutView<_RelativeLayout, _RelativeLayout>(form)
        formLayout.size(315, 300)
        formLayout.centerX()
        formLayout.centerY()
        // Zero alpha plus GONE keeps the form unseen and out of layout, and showing it needs both
        // undone.
        formLayout.view.alpha = 0.0f
        formLayout.view.visibility = View.GONE
        with(LoginView) {
            // Back is transparent at y 14 and calls loginView.collapseFields. Submit sits 54 lower
            // at y 68 and is reused as an anchor below.
            loginView.backButton = formLayout.createFatButton(Strings.back, backgroundColor = Colors.clear, y = 14,
                    onClick = loginView::collapseFields)
            val submitButton = formLayout.createFatButton(Strings.submit, backgroundColor = Colors.blue, y = 68,
                    onClick = LoginViewRootSpecialInlinedRelativeLayoutLambda1x3(this@LoginViewRootClosure))

            val forgotPasswordText = Strings.forgotPassword
            val weight = FontWeight.MEDIUM
            val color = Colors.white
            val forgotPasswordButton = TextButton(13, weight, color, false)
            LayoutView.setupView(forgotPasswordButton)
            formLayout.view.addView(forgotPasswordButton)
            val forgotPasswordLayout = LayoutView(forgotPasswordButton)
            // Forgot password goes to the controller and is placed 18 below submit and 13 from the
            // right.
            forgotPasswordLayout.view.setOnClickListener(
                    LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                            LoginViewRootSpecialInlinedTextButtonClosure1x1(controller)))
            forgotPasswordLayout.configure(
                    LoginViewRootSpecialInlinedTextButtonClosure1x2(forgotPasswordText, null, controller, submitButton))
            forgotPasswordLayout.anchorBelow(submitButton, 18)
            forgotPasswordLayout.right(13)

            // Fields are built from the bottom up, so loginView.passwordField must be set before
            // the email call reads it.
            loginView.passwordField = formLayout.createTextField(forgotPasswordButton,
                    LoginViewRootSpecialInlinedRelativeLayoutLambda1x4(submitButton, this@LoginViewRootClosure))
            loginView.emailField = formLayout.createTextField(loginView.passwordField,
                    LoginViewRootSpecialInlinedRelativeLayoutLambda1x5(this@LoginViewRootClosure))
        }
        loginView.passwordUnderline = form

        // Added last so it draws over every other child, and it is stored in
        // loginView.forgotPasswordView.
        loginView.forgotPasswordView = it.addFullScreenSpinner()
    }
}
