/*
 * Builds the practice start screen as a relative layout. It holds a page title, a table of
 * sequence-setting rows and a full-width blue button that starts practice. The table fetches its
 * rows through getContents each time it loads, so every reload reads SequenceSettings again.
 * refresh() sets the title and the button label and then reloads the table. It depends on the
 * three lateinit fields, which are only assigned while root is being built.
 */
package com.evradex.client.views.start

import android.view.Gravity
import android.widget.TextView
import com.evradex.client.AbstractView
import com.evradex.client.SequenceSettings
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.controllers.start.NewPracticePage
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.anchor
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.StructuredRow
import com.evradex.client.widget.TableContents
import com.evradex.client.widget.TableView
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.applyTextAlign
import com.evradex.client.widget.defaultRowConfig
import com.evradex.client.widget.defaultSeparator
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.toDrawable
import org.jetbrains.anko.backgroundDrawable

class OldNewPracticePageView : AbstractView(), View {
    /**
     * All three lateinit fields are assigned inside this builder, so they are ready once the
     * constructor finishes.
     */
    override val root: _RelativeLayout = createRelativeLayout {
        titleLabel = addPageTitle()
        addPageContent(false) {
            // Passing getContents as a function reference means the rows are rebuilt from the
            // current settings on every reload, not captured once here.
            val tableView = TableView(::getContents, null)
            LayoutView.prepare(tableView)
            view().addView(tableView)
            LayoutView<_RelativeLayout, TableView>(tableView).expand()
            this@OldNewPracticePageView.tableView = tableView

            val buttonPadding = paddingSmall
            val textColor = Colors.white
            val backgroundColor = Colors.blue

            val button = TextButton(16, FontWeight.BOLD, textColor, true)
            LayoutView.prepare(button)
            view().addView(button)
            val buttonLayout = LayoutView<_RelativeLayout, TextButton>(button)
            // The click is handed to NewPracticePage; this view keeps no practice state of its
            // own.
            buttonLayout.view().setOnClickListener {
                NewPracticePage.onStartPracticeClicked()
            }

            // Text and alignment stay unset here; refresh() fills in the label
            val text: String? = null
            val textAlign: TextAlign? = null
            buttonLayout.layout {
                if (text != null) {
                    this.text = text
                }
                if (textAlign != null) {
                    applyTextAlign(textAlign)
                }
            }

            // The button is anchored after its margins and padding are set, and it gets half of
            // paddingLarge as its bottom margin.
            buttonLayout.marginHorizontal(paddingLarge)
            buttonLayout.padding(buttonPadding)
            buttonLayout.marginBottom(paddingLarge / 2)
            buttonLayout.layout {
                backgroundDrawable = toDrawable(paddingLarge / 2, backgroundColor)
                gravity = Gravity.CENTER
            }
            buttonLayout.anchor()
            // The button is stored as subtitleView, so the text refresh() writes into subtitleView
            // becomes the button's label.
            subtitleView = button
        }
    }

    private lateinit var titleLabel: Label
    private lateinit var subtitleView: TextView
    private lateinit var tableView: TableView

    private fun getContents(): TableContents {
        // Builds one row per extra type, showing the setting name and its selected option, and
        // tapping the row opens that type's selector. For example, two extra types plus a
        // non-empty choosableTypes gives three rows, the last labelled Strings.more.
        val rows = SequenceSettings.extraTypes
            .map { type ->
                StructuredRow.create(
                    SequenceSettings.getSettingName(type),
                    SequenceSettings.getSelectedOptionName(type)
                ) { NewPracticePage.showSelector(type) }
            } + when (SequenceSettings.choosableTypes.isNotEmpty()) {
            // The trailing settings row is added only when choosableTypes is non-empty; otherwise
            // nothing is appended.
            true -> listOf(
                StructuredRow.customRow(defaultRowConfig(), true) {
                    structuredRow ->
                    structuredRow.addTextColumn(
                        if (SequenceSettings.extraTypes.isNotEmpty()) Strings.more else Strings.settings
                    )
                    structuredRow.addAccessoryIcon()
                    structuredRow.setOnClickListener { NewPracticePage.onPracticeSettingsClicked() }
                }
            )
            else -> emptyList()
        }
        val separator = defaultSeparator()
        return TableContents(rows, separator)
    }

    /**
     * This must run after construction. The table reload comes last, so it reflects the same
     * settings state as the new title.
     */
    fun refresh() {
        titleLabel.text = NewPracticePage.getTitle()
        subtitleView.text = Strings.startLabel
        tableView.reload()
    }
}
