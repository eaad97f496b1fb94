/*
 * Builds the show/hide options row with label text chosen from value; the label, the icon and the
 * row itself all call NewPracticePage.moreOptionsClicked, so a tap on any of them does the same
 * thing.
 */
package com.evradex.start

import com.evradex.R
import com.evradex.Strings
import com.evradex.layout.rowIcon
import com.evradex.layout.rowLabel
import com.evradex.widget.RowButton
import org.jetbrains.anko.imageResource

internal class NewPracticePageItemsClosure4(
    private val value: Int
) : (RowButton) -> Unit {
    override fun invoke(p1: RowButton) {
        configureRow(p1)
    }

    private fun configureRow(_row: RowButton) {
        _row.rowLabel {
            // Any nonzero value gives the show-options text and zero gives hide-options, so value
            // 1 shows Strings.showOptions().
            text = if (value != 0) Strings.showOptions() else Strings.hideOptions()
            setOnClickListener {
                NewPracticePage.moreOptionsClicked()
            }
        }

        _row.rowIcon {
            imageResource = R.drawable.down_arrow_icon

            setOnClickListener {
                NewPracticePage.moreOptionsClicked()
            }
        }

        _row.setOnClickListener {
            NewPracticePage.moreOptionsClicked()
        }
    }
}
