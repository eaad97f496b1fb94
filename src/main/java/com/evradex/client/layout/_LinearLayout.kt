/*
 * LinearLayout on the singleton activity that, while subviewsSpacing is non-null, writes the gap
 * into child margins before every measure. For example, three vertical children with spacing 8
 * give children 0 and 1 a bottom margin of 8, while the last child keeps its own.
 */
package com.evradex.client.layout

import android.annotation.SuppressLint
import android.widget.LinearLayout
import com.evradex.client.singleton.activity

@SuppressLint("ViewConstructor")
@AndroidViewDsl
open class _LinearLayout : LinearLayout(activity) {
    var subviewsSpacing: Int? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        subviewsSpacing?.let { spacing ->
            // every child except the last gets the spacing after it
            (0 until childCount - 1).forEach {
                getChildAt(it).withLayout {
                    // Only the margin along the orientation changes; the other margins stay as the
                    // caller set them.
                    if (orientation == VERTICAL) {
                        bottomMargin = spacing
                    } else {
                        rightMargin = spacing
                    }
                }
            }
        }
        // Margins are written before super measures, so this same pass already uses them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
