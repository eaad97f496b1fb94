/*
 * Builds the practice-settings screen: a back button, a page header, and a table that fills the
 * space below the header. The table pulls its rows from getContents, which turns each controller
 * section into one title row followed by one tappable card per setting, showing an icon, the
 * setting name, the selected option and an arrow. Tapping a card passes that setting to the
 * controller's showSettingSelector. reload forwards to the table, whose row source is getContents.
 */
package com.evradex.client.views

import com.evradex.client.AbstractView
import com.evradex.client.SequenceSettings
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.controllers.PracticeSettingsViewController
import com.evradex.client.layout.*
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.singleton.activity
import com.evradex.client.widget.*
import org.jetbrains.anko.backgroundDrawable

class PracticeSettingsView(private val controller: PracticeSettingsViewController) : AbstractView(), View {
    override val root: _RelativeLayout = createRelativeLayout {
        addBackButton(controller::onBackClicked)
        val header = addPageHeader(Strings.practiceSettings, onBack = controller::onBackClicked)
        // table is a lateinit with no initializer, so this assignment, made while root is built at
        // construction, stands; an initializer declared below root would overwrite it.
        table = add(TableView(this@PracticeSettingsView::getContents, null)) {
            placeBelow(header)
            fillRemainingSpace()
        }
    }
    private lateinit var table: TableView

    private fun getContents(): TableContents {
        // Each section maps to a list of rows, and flatten joins them in order, so sections
        // holding 3 and 2 settings yield 1+3+1+2 = 7 rows.
        val rows = PracticeSettingsViewController.settingSections.mapIndexed { index, section ->
            val title = section.title
            val settings = section.sequenceSettingTypes
            // The first title row is created with 30 and later ones with 50, matching the 20 top
            // offset that only later titles get below.
            listOf(CustomRow.create(if (index == 0) 30 else 50) {
                relativeLayout {
                    setPadding(paddingSmall)
                    label(
                        text = title.uppercase(),
                        fontSize = 12,
                        fontWeight = FontWeight.SEMIBOLD,
                        color = Colors.white
                    ) {
                        alignParentTop(if (index != 0) 20 else 0)
                        alignParentBottom()
                    }
                }
            }) + settings.map { setting ->
                CustomRow.create(null) {
                    relativeLayout {
                        setPadding(paddingSmall)
                        setMarginTop(10)
                        view.backgroundDrawable = roundedDrawable(8f, Colors.whiteAlpha(0.15))
                        // The listener sits on the whole card layout, so a tap anywhere in the
                        // card opens the selector for this setting.
                        view.setOnClickListener { controller.showSettingSelector(setting) }
                        // The arrow and icon are created first so that both labels can be
                        // constrained between them.
                        val arrow = imageView(Images.arrow) {
                            alignParentRight(5)
                            centerVertically()
                        }
                        val icon = imageView(PracticeSettingsViewController.getSettingImage(setting)) {
                            alignParentLeft(14)
                            centerVertically()
                        }
                        // Kept in a variable because the selected-option label is placed below it.
                        val label = label(
                            text = SequenceSettings.getSettingName(setting),
                            fontSize = if (activity.isTablet()) 10 else 12,
                            fontWeight = FontWeight.REGULAR,
                            color = Colors.white
                        ) {
                            toRightOf(icon, 15)
                            toLeftOf(arrow)
                            alignParentTop(15)
                        }
                        // The option name is read when the row is built, so a new selection shows
                        // only after the rows are rebuilt.
                        label(
                            text = SequenceSettings.getSelectedOptionName(setting),
                            fontSize = if (activity.isTablet()) 14 else 16,
                            fontWeight = FontWeight.MEDIUM,
                            color = Colors.white
                        ) {
                            toRightOf(icon, 15)
                            toLeftOf(arrow)
                            below(label, if (activity.isTablet()) 3 else 5)
                            setMarginTop(15)
                        }
                        imageView(Images.arrow) {
                            alignParentRight(5)
                            centerVertically()
                        }
                    }
                }
            }
        }.flatten()
        return TableContents(rows, null)
    }

    fun reload() {
        table.reload()
    }
}
