/*
 * Builds a settings form field: an uppercased title label above a white rounded box, with a
 * single-line text input laid over that box. The keyboard type picks the input type, any editor
 * action runs onDone, and initialText, when given, fills the input; text reads its current
 * contents.
 */
package com.evradex.client.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.InputType
import android.view.View
import android.widget.EditText
import com.evradex.client.controllers.CommonKeyboardType
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.alignBottom
import com.evradex.client.layout.add
import com.evradex.client.layout.alignTop
import com.evradex.client.layout.placeBelow
import com.evradex.client.layout.label
import com.evradex.client.layout.withLayout
import com.evradex.client.layout.wrapHeight
import com.evradex.client.layout.wrapWidth
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.singleton.activity
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.backgroundResource

@SuppressLint("ViewConstructor")
class SettingsFormField(
  title: String,
  keyboardType: CommonKeyboardType,
  imeOptions: Int,
  initialText: String?,
  onDone: () -> Unit
) : _RelativeLayout() {

  init {
    withLayout {
      val label = label(
        text = title.uppercase(),
        fontWeight = FontWeight.SEMIBOLD,
        fontSize = 14
      ) {
        wrapWidth()
        wrapHeight()
      }
      add(View(activity)) {
        padding(paddingLarge)
        centerHorizontally()
        placeBelow(label, margin = 10)
        setHeight(30)
        view.backgroundDrawable = roundedDrawable(corner = 3f, color = Colors.white)
      }.also {
        // The input is aligned to the box's top and bottom so it sits inside it, and its
        // transparent background lets the white box show through.
        editText = add(CustomEditText()) {
          margin(12)
          padding(paddingLarge)
          alignTop(it)
          alignBottom(it)
          configure {
            setTextSize(17f)
            this.singleLine = true
            this.backgroundResource = android.R.color.transparent
            // For example, PASSWORD combines the text class with the password variation, so typed
            // characters are masked.
            setInputType(
              when (keyboardType) {
                CommonKeyboardType.DEFAULT -> InputType.TYPE_CLASS_TEXT
                CommonKeyboardType.PASSWORD -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                CommonKeyboardType.EMAIL_ADDRESS -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
              }
            )
            setTextColor(Color.DKGRAY)
            setImeOptions(imeOptions)
            // Any editor action, whatever its id, calls onDone; returning true marks the action as
            // handled.
            setOnEditorActionListener { _, _, _ ->
              onDone()
              true
            }
          }
        }
      }
    }
    // Runs after withLayout has assigned editText; a null initialText leaves the field empty.
    initialText?.let { editText.setText(it) }
  }

  val text: String
    get() = editText.text.toString()

  private lateinit var editText: EditText
}
