package com.evradex

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.add
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.label
import com.evradex.client.layout.placeBelow
import com.evradex.client.layout.verticalLayout
import com.evradex.client.widget.Label
import com.evradex.client.widget.Toggle
import com.evradex.client.widget.TogglePill
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules of the layout DSL and of the toggles that the screens are built with (issues 8 and 9). */
class WidgetsTest : AppTest() {
    @Test
    fun placesAndSizesViews() {
        waitFor<StartViewController>()
        lateinit var title: Label
        lateinit var content: _RelativeLayout
        lateinit var column: LinearLayout
        createRelativeLayout {
            title = label("Title")
            content = add(_RelativeLayout()) {
                placeBelow(title, 30)
                fillParentWidth()
                setHeight(40)
            }
            column = verticalLayout { fillParent() }
        }
        val params = content.layoutParams as RelativeLayout.LayoutParams
        assertEquals(title.id, params.getRule(RelativeLayout.BELOW))
        assertEquals(LayoutView.dp(30), params.topMargin)
        assertEquals(listOf(MATCH_PARENT, LayoutView.dp(40)), listOf(params.width, params.height))
        assertEquals(listOf(MATCH_PARENT, MATCH_PARENT), listOf(column.layoutParams.width, column.layoutParams.height))
        assertEquals(listOf(WRAP_CONTENT, WRAP_CONTENT), listOf(title.layoutParams.width, title.layoutParams.height))
    }

    @Test
    fun togglesFlipAndCallTheirListeners() {
        waitFor<StartViewController>()
        val toggle = Toggle(false)
        val seen = mutableListOf<Boolean>()
        toggle.setOnClickListener { seen += toggle.isOn }
        toggle.performClick()
        toggle.performClick()
        assertEquals(listOf(true, false), seen)

        val choices = mutableListOf<Boolean>()
        val pill = TogglePill("This app", "All", false) { choices += it }
        pill.getChildAt(1).performClick()
        pill.getChildAt(1).performClick()
        pill.getChildAt(0).performClick()
        assertEquals(listOf(true, false), choices)
    }
}
