/*
 * Builds the language picker screen as a relative layout with a page header at the top, a rounded
 * submit button pinned to the bottom, a table of language rows between them, and a full-screen
 * spinner added last. Back, submit and row taps are all forwarded to LanguageViewController. The
 * table builds its rows through getContents, which reads languageOptions and the selected index
 * from the controller on each call. showContent and hideContent switch the spinner view's
 * visibility, and onDestroy releases the table.
 */
package com.evradex.client.views.menu

import android.view.Gravity
import android.view.ViewGroup
import com.evradex.client.AbstractView
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.api.Language
import com.evradex.client.controllers.menu.LanguageViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.addBackground
import com.evradex.client.layout.addFullScreenSpinner
import com.evradex.client.layout.addPageHeader
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.placeAbove
import com.evradex.client.layout.placeBelow
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.StructuredRow
import com.evradex.client.widget.TableContents
import com.evradex.client.widget.TableView
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.applyTextAlign
import com.evradex.client.widget.defaultRowStyle
import com.evradex.client.widget.groupedSeparator
import com.evradex.client.widget.invisible
import com.evradex.client.widget.largePadding
import com.evradex.client.widget.mediumPadding
import com.evradex.client.widget.roundedRectDrawable
import com.evradex.client.widget.visible
import org.jetbrains.anko.backgroundDrawable

class LanguageView(internal val controller: LanguageViewController) : AbstractView(), View {
    override val view = createRelativeLayout {
        addBackground()

        val header = addPageHeader(Strings.language, onBack = { controller.onBack() })

        // Rounded submit button at the bottom of the screen
        val text = Strings.select
        // Five less than medium padding, applied to both horizontal sides of the button text.
        val buttonPadding = mediumPadding() - 5
        val textColor = Colors.white
        val backgroundColor = Colors.blue
        val textAlign: TextAlign? = null
        val button = TextButton(16, FontWeight.BOLD, textColor, true)
        LayoutView.initialize(button)
        (this.view as ViewGroup).addView(button)
        val buttonLayout = LayoutView(button)
        // The clicked view is ignored, so every tap on the button only calls controller.submit().
        val onClick: (android.view.View) -> Unit = { controller.submit() }
        buttonLayout.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(onClick))
        buttonLayout.configure {
            if (text != null) {
                setText(text)
            }
            if (textAlign != null) {
                applyTextAlign(textAlign)
            }
        }
        // Height equals largePadding and the corner radius is half of it, so the ends are
        // semicircles; for example, a height of 40 gives a radius of 20.
        buttonLayout.height(largePadding())
        buttonLayout.horizontalPadding(buttonPadding)
        buttonLayout.cornerRadius(largePadding() / 2)
        buttonLayout.configure {
            // The background uses the same half-height radius so the painted shape matches the
            // corner radius set above.
            this.backgroundDrawable = roundedRectDrawable(largePadding() / 2, backgroundColor)
            gravity = Gravity.CENTER
        }
        buttonLayout.alignParentBottom(20)

        // The table gets a reference to getContents rather than a fixed list, so it can rebuild
        // its rows from the controller's current state.
        val tableView = TableView(this@LanguageView::getContents, null)
        LayoutView.initialize(tableView)
        (this.view as ViewGroup).addView(tableView)
        val tableLayout = LayoutView(tableView)
        // Together with placeAbove, this stretches the table over the space between the header and
        // the button, with a gap of 6 above the button.
        tableLayout.placeBelow(header)
        tableLayout.placeAbove(button, 6)
        table = tableView
        // The spinner is added after the table and button, so as a later child of the relative
        // layout it is drawn above them.
        contentView = addFullScreenSpinner()
    }
    /**
     * Both lateinit fields are assigned inside the view initializer, so using them before the view
     * is built throws UninitializedPropertyAccessException.
     */
    internal lateinit var table: TableView
    internal lateinit var contentView: android.view.View

    /**
     * Creates one row per language option, keeping the option order. With a selected index of 2,
     * only the third row gets the highlight and the disclosure icon.
     */
    internal fun getContents(): TableContents {
        val rows = controller.languageOptions.mapIndexed { index, languageOption ->
            val selected = index == controller.getSelectedIndex()
            StructuredRow.create(defaultRowStyle, !selected) {
                addLeftIcon(
                    when (languageOption.value) {
                        Language.MANDARIN -> Images.mandarinIcon
                        Language.ENGLISH -> Images.englishIcon
                        Language.FRENCH -> Images.frenchIcon
                        Language.GERMAN -> Images.germanIcon
                        Language.ITALIAN -> Images.italianIcon
                        Language.JAPANESE -> Images.japaneseIcon
                        Language.KOREAN -> Images.koreanIcon
                        Language.PORTUGUESE -> Images.portugueseIcon
                        Language.RUSSIAN -> Images.russianIcon
                        Language.SPANISH -> Images.spanishIcon
                    }
                )
                addTextColumn(languageOption.label)
                if (selected) {
                    setHighlightBackground()
                    addDisclosureIcon()
                }
                // Each listener captures its own row's index, so a tap reports that row's position
                // to the controller.
                setOnClickListener {
                    controller.setSelectedIndex(index)
                }
            }
        }
        return TableContents(rows, groupedSeparator())
    }

    fun showContent() {
        contentView.visible()
    }

    fun hideContent() {
        contentView.invisible()
    }

    fun onDestroy() {
        // Requires construction to have finished, because table is lateinit.
        table.destroy()
    }
}
