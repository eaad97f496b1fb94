/*
 * Styles the feedback input field when invoked: 16 text size, Grey07 background, white text and a
 * light grey hint whose wording comes from the controller's message.
 */
package com.evradex.client.views

import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.resources.Colors
import com.evradex.client.widget.CustomEditText
import com.evradex.client.widget.setBackgroundColor
import com.evradex.client.widget.setTextColor
import org.jetbrains.anko.hintTextColor
import org.jetbrains.anko.singleLine

internal class MessageViewRootSpecialInlinedRelativeLayoutLambda1x2(
    private val layout: _RelativeLayout,
    private val layout1: _RelativeLayout,
    private val rootClosure: MessageViewRootClosure
) : (CustomEditText) -> Unit {

    override fun invoke(p1: CustomEditText) {
        configureInput(p1)
    }

    fun configureInput(text: CustomEditText) {
        text.textSize = 16f
        // EditText centres text vertically by default; top-left gravity makes typing start at the
        // top corner of a tall field.
        text.gravity = Gravity.TOP or Gravity.LEFT
        text.setBackgroundColor(Colors.Grey07)
        text.setTextColor(Colors.white)
        // Reached through rootClosure, so the hint is whatever feedbackHintText holds at the
        // moment the field is configured.
        text.hint = rootClosure.controller.message.feedbackHintText
        text.hintTextColor = Color.LTGRAY
        // Turning off singleLine and adding the multi-line flag to the text input class lets the
        // field wrap and accept line breaks.
        text.singleLine = false
        text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }
}
