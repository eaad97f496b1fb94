/*
 * Fills a RowButton for one sequence setting with a title label, the setting's current name, and a
 * click that passes the setting to NewPracticePage.selectorClicked.
 */
package com.evradex.start

import com.evradex.api.SequenceSetting
import com.evradex.layout.rowLabel
import com.evradex.layout.rowTextButton
import com.evradex.singleton.SequenceSettings
import com.evradex.widget.RowButton

internal class NewPracticePageItemsClosure2x1(
    private val setting: SequenceSetting
) : (RowButton) -> Unit {
    override fun invoke(p1: RowButton) {
        configureRow(p1)
    }

    private fun configureRow(row: RowButton) {
        row.rowLabel {
            text = setting.title
        }
        row.rowTextButton {
            // The name is looked up by setting id once, when the row is configured.
            text = SequenceSettings.getName(setting.id)
        }
        row.setOnClickListener {
            NewPracticePage.selectorClicked(setting)
        }
    }
}
