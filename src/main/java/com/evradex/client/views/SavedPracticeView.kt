/*
 * Builds the screen for one saved practice. It is a blurred relative layout with a back button,
 * then a column holding the practice name, a summary of its settings, a table of option rows and a
 * start button. A full-screen spinner lies over all of it. Every value shown is read from the
 * controller, and every tap is passed back to a controller callback. `refresh()` rebuilds the
 * table through `getContents` and rereads the title, while `show()` and `hide()` only toggle the
 * spinner overlay.
 */
package com.evradex.client.views

import com.evradex.client.AbstractView
import com.evradex.client.SequenceSettings
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.controllers.SavedPracticeViewController
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.add
import com.evradex.client.layout.addBlurView
import com.evradex.client.layout.addFullScreenSpinner
import com.evradex.client.layout.backButton
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.label
import com.evradex.client.layout.paddingHorizontal
import com.evradex.client.layout.placeBelow
import com.evradex.client.layout.roundedTextButton
import com.evradex.client.layout.setLinearWeight
import com.evradex.client.layout.verticalLayout
import com.evradex.client.manifest
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.StructuredRow
import com.evradex.client.widget.TableContents
import com.evradex.client.widget.TableRowInit
import com.evradex.client.widget.TableView
import com.evradex.client.widget.defaultMargin
import com.evradex.client.widget.defaultRowStyle
import com.evradex.client.widget.defaultSeparator
import com.evradex.client.widget.hide
import com.evradex.client.widget.show

class SavedPracticeView(private val controller: SavedPracticeViewController) : AbstractView(), View {
    private lateinit var titleLabel: Label
    private lateinit var tableView: TableView
    override val root: _RelativeLayout get() = rootLayout
    /**
     * The builder runs during construction and assigns `titleLabel`, `tableView` and `rootView`,
     * so those lateinit fields are set before any public method can be called.
     */
    private val rootLayout: _RelativeLayout = createRelativeLayout {
        addBlurView()
        val backButton = backButton(controller::onBack, Images.backIcon)
        verticalLayout {
            paddingHorizontal(HistoryItemView.sideMargin)
            // Anchoring the column below the back button keeps the title from overlapping it.
            placeBelow(backButton)

            // The title is first filled from `sequenceName`, and `refresh()` rewrites it later,
            // for example after the name is edited.
            titleLabel = label(sequenceName, 30, FontWeight.REGULAR, Colors.white, TextAlign.CENTER) {
                marginTop(defaultMargin)
                marginBottom(HistoryItemView.titleMargin)
            }

            // The settings summary reads `controller.getPractice().settings` once while the screen
            // is built, so `refresh()` does not update it.
            with(HistoryItemView) {
                detailSettingsView(
                    settings = controller.getPractice().settings,
                    config = {
                        marginTop(defaultMargin * 2)
                        marginBottom(HistoryItemView.detailsMargin)
                        marginHorizontal(HistoryItemView.sideMargin)
                    }
                )
            }

            // Passing `::getContents` means every table refresh rebuilds the rows from the
            // controller's current state. Weight 1 gives the table the height left between the
            // summary and the start button, and stacking from the bottom keeps the rows next to
            // that button.
            tableView = add(TableView(::getContents, null)) {
                fillWidth()
                setLinearWeight(1f)
                view.isStackFromBottom = true
            }
            add(_RelativeLayout()) {
                marginBottom(8)
                roundedTextButton(
                    Strings.startLabel,
                    defaultMargin,
                    controller::onStartPracticeClicked,
                    Colors.white,
                    Colors.blue,
                    FontWeight.BOLD
                )
            }
        }

        // The spinner is added last so it is drawn above everything else in the root layout.
        rootView = addFullScreenSpinner()
    }

    /**
     * `listOfNotNull` drops the optional rows that resolve to null. With no pose audio and no
     * share URL, the table has four rows: download, edit name, visuals and remove from favorites.
     * With both present, it has six.
     */
    private fun getContents(): TableContents =
        TableContents(
            rows = listOfNotNull<TableRowInit>(
                StructuredRow.create(style = defaultRowStyle, includeBackground = true) {
                    addLeftIcon(Images.downloadIcon)
                    addTextColumn(title = Strings.download)
                    // After asking the controller to toggle, the switch is set back from the
                    // practice's `savedForOffline` value. This way it shows the actual state even
                    // if the toggle did not take effect.
                    addToggle(
                        checked = controller.getPractice().savedForOffline,
                        onToggle = {
                            controller.toggleDownload()
                            isOn = controller.getPractice().savedForOffline
                        }
                    )
                },
                StructuredRow.actionRow(
                    image = Images.editIcon,
                    title = Strings.editName,
                    onClick = controller::editNameClicked
                ),
                if (controller.getHasPoseAudio()) {
                    // The pose list row, titled by `getTypeTitle()`, appears only when the
                    // controller reports pose audio.
                    StructuredRow.actionRow(
                        image = Images.poseListIcon,
                        title = controller.getTypeTitle(),
                        onClick = controller::showPoseList
                    )
                } else {
                    null
                },
                StructuredRow.valueRow(
                    image = Images.visualTypeIcon,
                    title = Strings.visuals,
                    value = SequenceSettings.formatOption(SequenceSettingType.VISUAL_TYPE, controller.getVisualTypeOption()),
                    onClick = controller::visualTypeClicked
                ),
                if (manifest.shareUrl != null) {
                    // The share row appears only when the manifest has a share URL.
                    StructuredRow.actionRow(
                        image = Images.shareIcon,
                        title = Strings.sharePracticeLabel,
                        onClick = controller::showPracticeDetails
                    )
                } else {
                    null
                },
                StructuredRow.actionRow(
                    image = Images.removeFromFavoritesIcon,
                    title = Strings.removeFromFavorites,
                    onClick = controller::removeFromFavoritesClicked
                )
            ),
            separator = defaultSeparator()
        )

    // Full screen spinner laid over the content
    private lateinit var rootView: android.view.View
    /**
     * This is read from the controller on every access and never cached, so a rename shows up on
     * the next refresh.
     */
    private val sequenceName: String
        get() = controller.getPractice().name

    fun hide() = rootView.hide()

    /**
     * Refreshing the table re-invokes `getContents`, so toggles, the visuals value and optional
     * rows follow the latest controller state.
     */
    fun refresh() {
        tableView.refresh()
        titleLabel.text = sequenceName
    }

    fun show() = rootView.show()
}
