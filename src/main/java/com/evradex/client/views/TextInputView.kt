/*
 * Builds a text-entry screen and passes the entered text or a back request to the controller. The
 * root is a relative layout holding a header and a content container with a form field, a rounded
 * save button and a cancel button. The field's action and the save button both lead to submitText,
 * which sends the field's current text to controller.submit. The header's back handler and the
 * cancel button both call controller.onBackClicked. The field is stored in textField before the
 * save button is placed beside it.
 */
package com.evradex.client.views

import android.view.Gravity
import android.view.ViewGroup
import com.evradex.client.AbstractView
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.controllers.CommonKeyboardType
import com.evradex.client.controllers.TextInputViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.addBackground
import com.evradex.client.layout.addHeader
import com.evradex.client.layout.alignParentTop
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.fillParentWidth
import com.evradex.client.layout.matchParent
import com.evradex.client.layout.placeBelow
import com.evradex.client.layout.placeRightOf
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.widget.SettingsFormField
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.roundedBackground
import org.jetbrains.anko.backgroundDrawable

class TextInputView(
    private val controller: TextInputViewController
) : AbstractView(), View {
    /**
     * Assigned inside the root builder and read later by submitText and the field's action lambda;
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var textField: SettingsFormField

    /**
     * Built as a property initializer, so controller.title, message and detail are read as soon as
     * the view is constructed.
     */
    override val root: _RelativeLayout = createRelativeLayout {
        addBackground()

        val header = addHeader(
            controller.title,
            backHandler = controller::onBackClicked
        )

        // Content container placed below the header
        val content = _RelativeLayout()
        // Each child goes through the same steps: initView, add it to its parent, then wrap it in
        // a LayoutView for positioning.
        LayoutView.initView(content)
        (view as ViewGroup).addView(content)
        val contentView = LayoutView(content)
        val fieldMargin = 30
        // The same 30 is reused below as the field's top offset, so the field sits 30 below the
        // header and 30 inside the container.
        contentView.placeBelow(header, fieldMargin)
        contentView.fillParentWidth()
        contentView.setMargin(paddingSmall)

        val field = SettingsFormField(
            controller.message,
            CommonKeyboardType.DEFAULT,
            6,
            controller.detail
        ) {
            // Focus is dropped before the text is submitted.
            textField.clearFocus()
            submitText()
        }
        LayoutView.initView(field)
        (contentView.view as ViewGroup).addView(field)
        val fieldView = LayoutView(field)
        fieldView.alignParentTop(fieldMargin)
        fieldView.fillWidth()
        textField = field

        // Rounded save button
        val saveText = Strings.saveLabel
        val buttonMargin = paddingSmall
        val textColor = Colors.white
        val backgroundColor = Colors.accent
        val saveButton = TextButton(16, FontWeight.BOLD, textColor, true)
        LayoutView.initView(saveButton)
        (contentView.view as ViewGroup).addView(saveButton)
        val saveButtonView = LayoutView(saveButton)
        // Tapping save and using the field's action both call submitText, so the controller gets
        // the text the same way either way.
        saveButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0 { submitText() }
        )
        saveButtonView.configure { button ->
            button.text = saveText
        }
        saveButtonView.setHeight(paddingLarge)
        saveButtonView.setMargin(buttonMargin)
        // The height is paddingLarge and the corner radius is paddingLarge / 2, so both ends are
        // fully rounded; the horizontal padding uses the same half value.
        saveButtonView.setHorizontalPadding(paddingLarge / 2)
        saveButtonView.configure { button ->
            button.backgroundDrawable = roundedBackground(paddingLarge / 2, backgroundColor)
            button.gravity = Gravity.CENTER
        }
        saveButtonView.placeRightOf(textField)

        // Cancel button
        val cancelText = Strings.cancel
        val cancelButton = TextButton(14, FontWeight.SEMIBOLD, Colors.white, true)
        LayoutView.initView(cancelButton)
        (contentView.view as ViewGroup).addView(cancelButton)
        val cancelButtonView = LayoutView(cancelButton)
        cancelButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0 { controller.onBackClicked() }
        )
        cancelButtonView.configure { button ->
            button.text = cancelText
        }
        // The width is matchParent while the button is also placed right of save, so it spans the
        // space left after the save button.
        cancelButtonView.setSize(matchParent, paddingLarge)
        cancelButtonView.view.gravity = Gravity.CENTER
        cancelButtonView.placeRightOf(saveButton)
    }

    /**
     * Sends textField.text unchanged; this view does no trimming or empty check.
     */
    private fun submitText() {
        controller.submit(textField.text)
    }
}
