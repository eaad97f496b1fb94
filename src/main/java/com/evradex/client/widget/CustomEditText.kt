/*
 * Styles an EditText for a dark background: white text, a white hint at 178/255 alpha, a white
 * underline tint on API 21 and later, and medium weight outside the layout editor.
 */
package com.evradex.client.widget

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.widget.EditText
import com.evradex.client.layout.AndroidViewDsl
import com.evradex.client.resources.FontWeight
import com.evradex.client.singleton.activity

@AndroidViewDsl
@SuppressLint("ViewConstructor")
class CustomEditText : EditText(activity) {
    init {
        applyStyle()
    }

    private fun applyStyle() {
        setTextColor(Color.WHITE)
        setHintTextColor(Color.argb(178, 255, 255, 255))
        if (Build.VERSION.SDK_INT >= 21) {
            // Changes the color of the line under the EditText
            backgroundTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.WHITE))
        }
        if (!isInEditMode) {
            setFontWeight(FontWeight.MEDIUM)
        }
    }

    override fun setInputType(type: Int) {
        // TextView.setInputType can replace the typeface, for example for password types, so the
        // current one is saved and restored.
        val face = typeface
        super.setInputType(type)
        typeface = face
    }
}
