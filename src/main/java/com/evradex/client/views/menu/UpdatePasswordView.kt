/*
 * Builds a password-entry screen inside a content layout: a page header with a back action, an
 * optional one-line subheader, two password fields, a submit button and a cancel button, with a
 * full-screen spinner added last. Each widget is placed below the one before it. Both the confirm
 * field's keyboard action and the submit button call controller.submit, while the header and the
 * cancel button call controller.onBack. The controller reads input through passwordText and
 * confirmPasswordText and shows or hides the spinner through showRootView and hideRootView.
 */
package com.evradex.client.views.menu

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import com.evradex.client.AbstractView
import com.evradex.client.View
import com.evradex.client.Strings
import com.evradex.client.controllers.CommonKeyboardType
import com.evradex.client.controllers.menu.UpdatePasswordViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.addBackground
import com.evradex.client.layout.addFullScreenSpinner
import com.evradex.client.layout.addPageHeader
import com.evradex.client.layout.centerHorizontal
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.matchParent
import com.evradex.client.layout.placeBelow
import com.evradex.client.manifest
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.widget.Label
import com.evradex.client.widget.SettingsFormField
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.hide
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.roundedDrawable
import com.evradex.client.widget.show
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.backgroundDrawable

class UpdatePasswordView(
    private val controller: UpdatePasswordViewController
) : AbstractView(), View {
    /**
     * Both fields are lateinit and are assigned only inside the root initializer, so they are set
     * once construction finishes.
     */
    private lateinit var passwordField: SettingsFormField
    private lateinit var confirmPasswordField: SettingsFormField

    /**
     * Read from the widget on each access, so the values always reflect the current input rather
     * than a copy.
     */
    val passwordText: String get() = passwordField.text
    val confirmPasswordText: String get() = confirmPasswordField.text

    /**
     * Holds the view returned by addFullScreenSpinner, not the layout root; hideRootView and
     * showRootView act on that spinner view.
     */
    private lateinit var rootView: android.view.View

    /**
     * Every child goes through the same steps: assignId, add to the content view group, wrap in
     * LayoutView, then size and place it relative to a sibling created earlier.
     */
    override val root = createRelativeLayout {
        addBackground()

        val content = _RelativeLayout()
        LayoutView.assignId(content)
        (view as ViewGroup).addView(content)
        val contentView = LayoutView(content)

        // The title is editPassword when manifest.update is true and setPassword otherwise; the
        // trailing lambda is the header's back action.
        val paddedHeader = contentView.addPageHeader(
            if (manifest.update) Strings.editPassword() else Strings.setPassword
        ) {
            controller.onBack()
        }

        // A null token skips this whole block, leaving subHeader null, and the password field is
        // then placed directly below the header.
        val subHeader = controller.token?.let { token ->
            val label = Label(16, FontWeight.REGULAR, Colors.white)
            LayoutView.assignId(label)
            (contentView.view as ViewGroup).addView(label)
            val labelView = LayoutView(label)
            labelView.configure {
                text = token
                maxLines = 1
                this.singleLine = true
                ellipsize = TextUtils.TruncateAt.END
            }
            labelView.centerHorizontal()
            labelView.margin(paddingSmall)
            labelView.placeBelow(paddedHeader)
            labelView.topMargin(40)
            label
        }

        // The trailing lambda runs on the field's keyboard action and moves focus to the confirm
        // field, which is assigned further down before any user input can trigger it.
        val newPasswordField = SettingsFormField(Strings.password, CommonKeyboardType.PASSWORD, 5, null) {
            confirmPasswordField.requestFocus()
        }
        LayoutView.assignId(newPasswordField)
        (contentView.view as ViewGroup).addView(newPasswordField)
        val passwordFieldView = LayoutView(newPasswordField)
        // Anchors to the subheader when it exists, otherwise to the header, so the layout does not
        // leave a gap when there is no token.
        passwordFieldView.placeBelow(subHeader ?: paddedHeader)
        passwordFieldView.margin(paddingSmall)
        passwordField = newPasswordField

        // Clearing focus before submit means the keyboard path and the submit button both end in
        // controller.submit.
        val newConfirmPasswordField = SettingsFormField(Strings.confirmPassword, CommonKeyboardType.PASSWORD, 6, null) {
            confirmPasswordField.clearFocus()
            controller.submit()
        }
        LayoutView.assignId(newConfirmPasswordField)
        (contentView.view as ViewGroup).addView(newConfirmPasswordField)
        val confirmPasswordFieldView = LayoutView(newConfirmPasswordField)
        confirmPasswordFieldView.placeBelow(passwordField)
        confirmPasswordFieldView.margin(paddingSmall)
        confirmPasswordField = newConfirmPasswordField

        // controller.title may be null; in that case the configure block below leaves the button
        // text unset.
        val submitText = controller.title
        val buttonMargin = paddingSmall
        val buttonColor = Colors.blue
        val submitButton = TextButton(16, FontWeight.BOLD, Colors.white, true)
        LayoutView.assignId(submitButton)
        (contentView.view as ViewGroup).addView(submitButton)
        val submitButtonView = LayoutView(submitButton)
        submitButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0({ _: android.view.View ->
                controller.submit()
            })
        )
        submitButtonView.configure {
            if (submitText != null) {
                text = submitText
            }
        }
        submitButtonView.height(paddingLarge)
        submitButtonView.horizontalMargin(buttonMargin)
        submitButtonView.horizontalPadding(paddingLarge / 2)
        // Pill-shaped background: corner radius is half the button height
        submitButtonView.configure {
            this.backgroundDrawable = roundedDrawable(paddingLarge / 2, buttonColor)
            gravity = Gravity.CENTER
        }
        submitButtonView.placeBelow(confirmPasswordField)

        val cancelText = Strings.cancel
        val cancelButton = TextButton(14, FontWeight.SEMIBOLD, Colors.white, true)
        LayoutView.assignId(cancelButton)
        (contentView.view as ViewGroup).addView(cancelButton)
        val cancelButtonView = LayoutView(cancelButton)
        cancelButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0({ _: android.view.View ->
                controller.onBack()
            })
        )
        cancelButtonView.configure {
            if (cancelText != null) {
                text = cancelText
            }
        }
        // Unlike submit, which only gets a height and horizontal margins, cancel spans the full
        // parent width at the same paddingLarge height.
        cancelButtonView.setSize(matchParent, paddingLarge)
        cancelButtonView.view.gravity = Gravity.CENTER
        cancelButtonView.placeBelow(submitButton)

        // Added after all content, so it is the last child and is drawn above the form when shown.
        rootView = addFullScreenSpinner()
    }

    override val view get() = root

    fun hideRootView() = rootView.hide()

    fun showRootView() = rootView.show()
}
