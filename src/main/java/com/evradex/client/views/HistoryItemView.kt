/*
 * Builds the detail screen for one practice history item and gets its data and click actions from
 * the controller. The root builder lays out a back button, the title, a grid of settings, a table
 * that fills the remaining space and at most one action button, and finally adds a spinner.
 * getContents supplies the table rows, and show and hide switch the spinner off and on. The
 * companion's detailSettingsView extension arranges settings two per row and calls addSettingRow
 * once for each cell.
 */
package com.evradex.client.views

import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.evradex.client.AbstractView
import com.evradex.client.R
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.api.AppType
import com.evradex.client.api.SequenceSettingPair
import com.evradex.client.controllers.HistoryItemViewController
import com.evradex.client.layout.*
import com.evradex.client.manifest
import com.evradex.client.resources.*
import com.evradex.client.singleton.SavedPractices
import com.evradex.client.singleton.activity
import com.evradex.client.titleFor
import com.evradex.client.widget.*
import org.jetbrains.anko.singleLine
import kotlin.math.roundToInt

/** Detail screen for a single practice history item. */
class HistoryItemView constructor(private val controller: HistoryItemViewController) : AbstractView(), View {

    // Declared before root, whose builder assigns them.
    private var spinner: android.view.View? = null
    /**
     * Assigned near the end of the root builder, so it must not be read before root has finished
     * building.
     */
    private lateinit var tableView: TableView

    override val root = createRelativeLayout {
        fillRoot()
        val backImage = Images.common.backIcon
        val backButton = ImageButton()
        LayoutView.prepare(backButton)
        view.addView(backButton)
        val backButtonView = LayoutView<_RelativeLayout, ImageButton>(backButton)
        backButtonView.size(backImage.width, backImage.height)
        // Tapping back hands control to controller.onBack.
        backButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0({ controller.onBack() })
        )
        backButtonView.view.setImage(backImage)
        backButtonView.alignParentLeft(paddingSmall)
        backButtonView.alignParentTop(spacingXLarge)
        backButtonView.view.id = R.id.back_button

        val contentLayout = _LinearLayout()
        LayoutView.prepare(contentLayout)
        view.addView(contentLayout)
        val content = LayoutView<_RelativeLayout, _LinearLayout>(contentLayout)
        content.config { orientation = LinearLayout.VERTICAL }
        content.alignParentBottom(spacingMedium)
        content.centerHorizontallyIn(backButton)

        val title = controller.historyItem.title
        // Small screens get a 26-point title and others 32, so long titles keep more room.
        val textSize = if (activity.isSmallScreen) 26 else 32
        val titleLabel = Label(textSize, FontWeight.REGULAR, Colors.white)
        LayoutView.prepare(titleLabel)
        content.view.addView(titleLabel)
        val titleView = LayoutView<_LinearLayout, Label>(titleLabel)
        titleView.config(HistoryItemViewRootSpecialInlinedLabelClosure1x1(title, TextAlign.CENTER, false))
        titleView.marginBottom(paddingSmall)
        titleView.paddingVertical(spacingSmall)

        // The trailing lambda runs on the settings block only after all setting and percentage
        // rows have been added.
        content.detailSettingsView(
            type = controller.historyItem.appType,
            settings = controller.historyItem.settings,
            pctComplete = controller.historyItem.pctComplete
        ) {
            marginBottom(paddingSmall)
        }

        val table = TableView(HistoryItemViewRootClosure1x1x3(this@HistoryItemView), null)
        LayoutView.prepare(table)
        content.view.addView(table)
        val tableLayoutView = LayoutView<_LinearLayout, TableView>(table)
        // A weight of 1 lets the table take whatever space is left between the settings block and
        // the action button, so its rows scroll inside that area.
        tableLayoutView.weight(1f)
        tableLayoutView.fillWidth()
        tableLayoutView.config { isVerticalScrollBarEnabled = false }
        this@HistoryItemView.tableView = table

        // canStart is checked first, so an item that can start shows only the Start button even if
        // it also has a share link; when neither holds, no button is added.
        when {
            controller.historyItem.canStart -> {
                val text = Strings.startLabel
                val buttonSpacing = paddingSmall
                val button = TextButton(16, FontWeight.BOLD, Colors.white, true)
                LayoutView.prepare(button)
                content.view.addView(button)
                val buttonView = LayoutView<_LinearLayout, TextButton>(button)
                buttonView.view.setOnClickListener(
                    LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                        HistoryItemViewRootSpecialInlinedRoundedTextButtonClosure1x1(controller)
                    )
                )
                buttonView.config(
                    HistoryItemViewRootSpecialInlinedRoundedTextButtonClosure1x2(
                        text, null, buttonSpacing, Colors.blue, controller
                    )
                )
                buttonView.marginHorizontal(paddingLarge)
                buttonView.marginBottom(buttonSpacing)
                // The top margin is half of paddingLarge, which keeps the button close under the
                // table.
                buttonView.marginTop(paddingLarge / 2)
                buttonView.config(HistoryItemViewRootSpecialInlinedRoundedTextButtonClosure1x3(buttonSpacing, Colors.blue))
                buttonView.paddingVertical(8)
            }
            controller.hasShareLink -> {
                // The button text names the app that the item's appType belongs to, through
                // titleFor.
                val text = Strings.openInText(titleFor(controller.historyItem.appType))
                val buttonSpacing = paddingSmall
                val button = TextButton(16, FontWeight.BOLD, Colors.white, true)
                LayoutView.prepare(button)
                content.view.addView(button)
                val buttonView = LayoutView<_LinearLayout, TextButton>(button)
                buttonView.view.setOnClickListener(
                    LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
                        HistoryItemViewRootSpecialInlinedRoundedTextButtonClosure1x4(controller)
                    )
                )
                buttonView.config(
                    HistoryItemViewRootSpecialInlinedRoundedTextButtonClosure1x5(
                        text, null, buttonSpacing, Colors.blue, controller
                    )
                )
                buttonView.marginHorizontal(paddingLarge)
                buttonView.marginBottom(buttonSpacing)
                buttonView.marginTop(paddingLarge / 2)
                buttonView.config(HistoryItemViewRootSpecialInlinedRoundedTextButtonClosure1x6(buttonSpacing, Colors.blue))
                buttonView.paddingVertical(8)
            }
        }

        // The spinner is created after every other child, so it covers the whole screen while it
        // is visible.
        spinner = addFullScreenSpinner()
    }

    override val view: _RelativeLayout
        get() = root

    /**
     * Showing the screen hides the spinner and reveals the content beneath it; hide does the
     * reverse. Both do nothing while spinner is null.
     */
    fun show() {
        spinner?.hide()
    }

    fun hide() {
        spinner?.show()
    }

    /**
     * Rows keep a fixed order: favorite, music, pose list, share, remove. listOfNotNull drops each
     * conditional entry that came out null, so only the remove row is always present. For example,
     * an item that cannot be favorited, with an empty playlist, no pose notes and a null shareUrl,
     * gets a table with just the remove row.
     */
    internal fun getContents(): TableContents {
        val rows = listOfNotNull<TableRowInit>(
            if (controller.historyItem.canFavorite) {
                StructuredRow.create(
                    Images.common.favoritesIcon(),
                    if (SavedPractices.containsPractice(controller.historyItem.sequenceId)) {
                        Strings.addedToFavorites
                    } else {
                        Strings.addToFavorites
                    },
                    onClick = controller::addToFavorites
                )
            } else null,
            if (!controller.historyItem.playlist.isEmpty()) {
                StructuredRow.create(
                    Images.common.musicIcon,
                    Strings.music,
                    onClick = controller::openPlaylist
                )
            } else null,
            if (controller.hasPoseNotes) {
                StructuredRow.create(
                    Images.common.poseListIcon,
                    controller.headerTitle,
                    onClick = controller::openPoseList
                )
            } else null,
            manifest.shareUrl?.let {
                StructuredRow.create(
                    Images.common.shareIcon,
                    Strings.sharePracticeLabel,
                    onClick = controller::playPractice
                )
            },
            StructuredRow.create(
                Images.common.removeIcon,
                Strings.removeFromHistory,
                onClick = controller::removeFromHistory
            )
        )
        // The rows are joined with the default separator between them.
        return TableContents(rows, defaultTableSeparator())
    }

    companion object {
        /**
         * These spacing values can be read from anywhere but changed only inside this class.
         */
        var spacingSmall = 20
            private set

        var spacingLarge = 32
            private set

        var spacingMedium = 22
            private set

        /**
         * These getters read paddingSmall on every access, so they follow any change to it.
         */
        val sideMargin get() = paddingSmall
        val titleMargin get() = paddingSmall
        val detailsMargin get() = paddingSmall

        /**
         * Returns the new cell, not the row it was added to.
         */
        private fun addSettingRow(
            row: _LinearLayout,
            image: Image,
            string: String,
            first: Boolean
        ): _LinearLayout {
            val rowView = row.toLayoutView()
            val cell = _LinearLayout()
            LayoutView.prepare(cell)
            rowView.view.addView(cell)
            val cellView = LayoutView<_LinearLayout, _LinearLayout>(cell)
            cellView.config { orientation = LinearLayout.HORIZONTAL }
            cellView.weight(1f)
            // A width of 0 with weight 1 makes the cells in a row share its width equally instead
            // of sizing to their text.
            cellView.width(0)
            if (first) {
                // Only the left cell of a pair gets this 16-pixel right padding, which acts as the
                // gap between the two columns.
                cellView.paddingRight(16)
            }
            cellView.gravity(Gravity.CENTER_VERTICAL)

            val width = image.width
            val height = image.height
            val imageView = ImageView(activity)
            LayoutView.prepare(imageView)
            cellView.view.addView(imageView)
            val imageLayoutView = LayoutView<_LinearLayout, ImageView>(imageView)
            if (image != null) {
                imageLayoutView.view.setImage(image)
            }
            // The image view takes the image's own width and height.
            imageLayoutView.size(width, height)

            val label = Label(14, FontWeight.REGULAR, Colors.white)
            LayoutView.prepare(label)
            cellView.view.addView(label)
            val labelView = LayoutView<_LinearLayout, Label>(label)
            val labelText: String? = string
            val labelAlign: TextAlign? = null
            val multiLine = false
            labelView.config {
                if (labelText != null) {
                    text = labelText
                }
                if (labelAlign != null) {
                    textAlign(labelAlign)
                }
                // Setting labels stay on one line and end in an ellipsis when the text is too long
                // for the half-width cell.
                if (!multiLine) {
                    maxLines = 1
                    singleLine = true
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
            labelView.marginLeft(10)
            labelView.marginRight(5)
            return cell
        }

        /** Lays the settings out two per row, followed by the completion percentage if there is one. */
        fun LayoutView<*, out LinearLayout>.detailSettingsView(
            type: AppType? = null,
            settings: List<SequenceSettingPair>,
            pctComplete: Double? = null,
            config: LayoutView<out LinearLayout, out LinearLayout>.() -> Unit = { }
        ): _LinearLayout {
            // Holds all rows stacked vertically; it is the layout that config receives at the end
            // and that the method returns.
            val layout = _LinearLayout()
            LayoutView.prepare(layout)
            view.addView(layout)
            val layoutView = LayoutView<LinearLayout, _LinearLayout>(layout)
            layoutView.config { orientation = LinearLayout.VERTICAL }
            lateinit var currentRow: _LinearLayout

            settings.forEachIndexed { i, s ->
                val column = i % 2
                if (column == 0) {
                    currentRow = _LinearLayout()
                    LayoutView.prepare(currentRow)
                    layoutView.view.addView(currentRow)
                    val rowView = LayoutView<_LinearLayout, _LinearLayout>(currentRow)
                    rowView.config { orientation = LinearLayout.HORIZONTAL }
                    rowView.fillWidth()
                }
                val image =
                    HistoryItemViewController.getIcon(type, s.type)
                addSettingRow(
                    row = currentRow,
                    image = image,
                    string = s.label,
                    first = column == 0
                )
            }
            pctComplete?.also {
                // An even number of settings leaves the last row full, or no row at all, so a new
                // row is needed. This also covers an empty list, where currentRow would otherwise
                // be read before it was ever set. With three settings the percentage goes beside
                // setting 2; with four it starts a third row.
                if (settings.size % 2 == 0) {
                    currentRow = _LinearLayout()
                    LayoutView.prepare(currentRow)
                    layoutView.view.addView(currentRow)
                    val rowView = LayoutView<_LinearLayout, _LinearLayout>(currentRow)
                    rowView.config { orientation = LinearLayout.HORIZONTAL }
                    rowView.fillWidth()
                }

                val pctCompleteIcon = Images.common.percentCompleteIcon
                addSettingRow(
                    row = currentRow,
                    image = pctCompleteIcon,
                    string = Strings.percentComplete((it * 100).roundToInt()),
                    first = settings.size % 2 == 0
                )
            }
            // The caller's configuration runs after every row has been added, so it applies to the
            // finished settings block.
            config.invoke(layoutView)
            return layout
        }
    }
}
