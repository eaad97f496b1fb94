/*
 * Builds the screen shown after a practice session. It uses a black relative layout with the song
 * attribution view pinned near the top, and a bottom-aligned vertical stack holding the sequence
 * name, a divider, a weighted table of action rows and an exit button. A full-screen spinner
 * covers all of it. The root initializer runs first and assigns the three lateinit fields, and
 * only then does the init block ask the controller to start playing songs. The controller then
 * drives the screen through showSpinner, hideSpinner and reloadTable. Each reload re-evaluates
 * getContents, so the rows track the current manifest, network and controller flags.
 */
package com.evradex.client.views

import android.view.Gravity
import android.view.ViewGroup
import com.evradex.client.AbstractView
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.controllers.PostPracticeViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.addFullScreenSpinner
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.alignParentTop
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.setLinearWeight
import com.evradex.client.layout.verticalLayout
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.manifest
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.activity
import com.evradex.client.views.playback.SongAttributionView
import com.evradex.client.widget.Label
import com.evradex.client.widget.StructuredRow
import com.evradex.client.widget.TableContents
import com.evradex.client.widget.TableView
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.hide
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.roundedDrawableSingle
import com.evradex.client.widget.setBackgroundColor
import com.evradex.client.widget.setTextAlign
import com.evradex.client.widget.show
import com.evradex.client.widget.tableSeparator
import org.jetbrains.anko.backgroundDrawable

class PostPracticeView(private val controller: PostPracticeViewController) : AbstractView(), View {
    /**
     * Because the lateinit properties declared below have no initializers, the values this block
     * assigns to them are not overwritten later in construction.
     */
    override val root: _RelativeLayout = createRelativeLayout {
        view.setBackgroundColor(Colors.black)

        val attributionView = SongAttributionView()
        // Every child in this block follows the same sequence: prepare it, add it to the current
        // parent, then size and style it through a LayoutView wrapper.
        val attributionLayout = attributionView.root
        LayoutView.prepare(attributionLayout)
        (view as ViewGroup).addView(attributionLayout)

        with(LayoutView(attributionLayout)) {
            // Pins the attribution view 34 units below the top, with 16 units of margin on each
            // side.
            alignParentTop(34)
            setSize()
            setMarginHorizontal(16)
        }
        // Skipping from the attribution view counts as a thumbs-down on the current song in the
        // songs controller.
        attributionView.setOnSkipClicked(controller.songsController::thumbsDownSong)

        this@PostPracticeView.attributionView = attributionView

        verticalLayout {
            alignParentBottom()

            // When sequenceName is null the label gets no text, but its 48-unit minimum height
            // still reserves the space.
            val sequenceName = controller.sequenceName
            val label = Label(16, FontWeight.REGULAR, Colors.white)
            LayoutView.prepare(label)
            (view as ViewGroup).addView(label)
            with(LayoutView(label)) {
                init {
                    sequenceName?.let { text = it }
                    setTextAlign(TextAlign.CENTER)
                }
                setMinimumHeight(48)
            }

            val divider = android.view.View(activity)
            LayoutView.prepare(divider)
            (view as ViewGroup).addView(divider)
            with(LayoutView(divider)) {
                setSize()
                setHeight(1)
                setMarginTop(20)
                view.setBackgroundColor(Colors.alpha(0.4))
            }

            // The table receives getContents as a function reference rather than a fixed list, so
            // the rows come from the state at the time the table asks for them.
            val table = TableView(::getContents, null)
            LayoutView.prepare(table)
            (view as ViewGroup).addView(table)
            with(LayoutView(table)) {
                setSize()
                // Weight 1 lets the table fill whatever vertical space the label, divider and
                // button row leave over.
                setLinearWeight(1.0f)
            }

            this@PostPracticeView.tableView = table

            val buttonRow = _RelativeLayout()
            LayoutView.prepare(buttonRow)
            (view as ViewGroup).addView(buttonRow)
            with(LayoutView(buttonRow)) {
                setMarginTop(6)
                setMarginStart(16)

                val exitText = Strings.exit
                val padding = paddingSmall
                val buttonColor = Colors.blue
                val button = TextButton(16, FontWeight.BOLD, Colors.white, true)
                LayoutView.prepare(button)
                (view as ViewGroup).addView(button)
                with(LayoutView(button)) {
                    onClick { controller.onBack() }
                    init { text = exitText }
                    setHeight(paddingLarge)
                    setPadding(padding)
                    // A corner radius of half the button height makes both ends fully rounded, and
                    // the background drawable below uses the same radius.
                    setCornerRadius(paddingLarge / 2)
                    init {
                        backgroundDrawable = roundedDrawableSingle(paddingLarge / 2, buttonColor)
                        gravity = Gravity.CENTER
                    }
                }
            }
        }

        // Added last, so the spinner is drawn above every other child and covers the whole screen
        // while shown.
        spinnerView = addFullScreenSpinner()
    }

    private lateinit var spinnerView: android.view.View
    private lateinit var tableView: TableView
    lateinit var attributionView: SongAttributionView
        private set

    /**
     * Runs after root is fully built, so any controller callback into showSpinner, hideSpinner or
     * reloadTable finds its lateinit fields already set.
     */
    init {
        controller.playSongs()
    }

    fun hideSpinner() {
        spinnerView.hide()
    }

    fun reloadTable() {
        tableView.reload()
    }

    fun showSpinner() {
        spinnerView.show()
    }

    /**
     * listOfNotNull drops each row whose condition fails, keeping the fixed order: membership,
     * feedback, playlist, pose list, share, save. For example, when offline with only feedbackUrl
     * set and songs present, the table shows just feedback then playlist. The membership row needs
     * both a label and a connection.
     */
    private fun getContents(): TableContents {
        val membershipLabel = manifest.membershipLabel

        return TableContents(
            listOfNotNull(
                if (membershipLabel != null && !Network.isOffline()) {
                    StructuredRow.create(
                        image = Images.membershipIcon,
                        title = membershipLabel,
                        onClick = controller::membershipClicked
                    )
                } else null,

                if (manifest.feedbackUrl != null) {
                    StructuredRow.create(
                        image = Images.feedbackIcon,
                        title = Strings.sendFeedback,
                        onClick = controller::feedbackClicked
                    )
                } else null,

                if (controller.hasSongs) {
                    StructuredRow.create(
                        image = Images.playlistIcon,
                        title = Strings.songListLabel,
                        onClick = controller::playlistClicked
                    )
                } else null,

                if (controller.showPoseList) {
                    StructuredRow.create(
                        image = Images.poseListIcon,
                        title = controller.poseListTitle,
                        onClick = controller::poseListClicked
                    )
                } else null,

                if (manifest.shareUrl != null) {
                    StructuredRow.create(
                        image = Images.shareIcon,
                        title = Strings.sharePracticeLabel,
                        onClick = controller::shareClicked
                    )
                } else null,

                if (controller.canSavePractice) {
                    StructuredRow.create(
                        image = Images.saveIcon,
                        title = Strings.addToFavorites,
                        onClick = controller::saveClicked
                    )
                } else null
            ),
            separator = tableSeparator()
        )
    }
}
