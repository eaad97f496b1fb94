/*
 * Builds the advanced options screen, which holds a back button, a header, and a full-width table
 * aligned to the header's top. The table has one row for each setting type the controller exposes.
 * Tapping a row asks the controller to open that setting's selector, and refresh makes the table
 * reload its rows.
 */
package com.evradex.client.views

import com.evradex.client.AbstractView
import com.evradex.client.SequenceSettings
import com.evradex.client.View
import com.evradex.client.controllers.AdvancedOptionsViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.addBackButton
import com.evradex.client.layout.addHeader
import com.evradex.client.layout.alignTop
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.widget.StructuredRow
import com.evradex.client.widget.TableContents
import com.evradex.client.widget.TableView
import com.evradex.client.widget.tableSeparator

class AdvancedOptionsView(internal val controller: AdvancedOptionsViewController) : AbstractView(), View {
    override val view: _RelativeLayout = createRelativeLayout {
        addBackButton(controller::onBackClicked)
        // The header's tap handler also calls onBackClicked, so the header and the back button
        // both lead to the same action.
        val header = addHeader { controller.onBackClicked() }
        // getContents is passed as a function reference rather than a built TableContents, so rows
        // come from the controller's settingTypes at the moment the table calls it.
        val table = TableView(this@AdvancedOptionsView::getContents, null)
        LayoutView.prepare(table)
        view.addView(table)
        val tableLayout = LayoutView(table)
        tableLayout.alignTop(header)
        tableLayout.matchWidth()
        // tableView is lateinit and is assigned here while view is being initialised; calling
        // refresh before this line runs would throw.
        tableView = table
    }

    internal lateinit var tableView: TableView

    /**
     * Maps each setting type, in the controller's order, to a row of its name and its currently
     * selected option's name, with tableSeparator between rows; an empty settingTypes gives an
     * empty table.
     */
    internal fun getContents(): TableContents =
        TableContents(controller.settingTypes.map { settingType ->
            StructuredRow.create(
                SequenceSettings.getSettingName(settingType),
                SequenceSettings.getSelectedOptionName(settingType),
                { controller.openSelector(settingType) }
            )
        }, tableSeparator())

    fun refresh() {
        tableView.reload()
    }
}
