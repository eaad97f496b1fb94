/*
 * Builds a page listing played songs: a header whose back action goes to the controller, a thin
 * divider, and a table filling the remaining space. The table pulls its rows through getContents,
 * which maps controller.songs into rows that show artwork, title and artist, and send taps back to
 * controller.openSong.
 */
package com.evradex.client.views

import com.evradex.client.AbstractView
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.controllers.PlaylistViewController
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.addPageHeader
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.fillParent
import com.evradex.client.layout.placeBelow
import com.evradex.client.manifest
import com.evradex.client.resources.Colors
import com.evradex.client.widget.StructuredRow
import com.evradex.client.widget.TableContents
import com.evradex.client.widget.TableView
import com.evradex.client.widget.createTableSeparator
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.setBackgroundColor

class PlaylistView(
        private val controller: PlaylistViewController
) : AbstractView(), View {

    /**
     * Set inside the root initializer, which runs during construction.
     */
    private lateinit var tableView: TableView

    override val root: _RelativeLayout = createRelativeLayout {
        fillParent()
        val header = addPageHeader(Strings.songsPlayedLabel, onBack = controller::onBackClicked)

        // Thin divider line under the header
        add(android.view.View(view.context).apply {
            setBackgroundColor(Colors.greyAlpha(0.4))
        }) {
            placeBelow(header)
            setHeight(paddingSmall - 5)
            setMarginTop(1)
        }

        // getContents is passed as a function reference, so rows come from controller.songs each
        // time the table asks for contents.
        tableView = add(TableView(::getContents, null)) {
            placeBelow(header)
            fillRemaining()
        }
    }

    private fun getContents(): TableContents {
        val contents = controller.songs.map { song ->
            StructuredRow.createRow(
                    contentViewHeight = 70,
                    animated = true,
            ) {
                // The artwork path is joined to manifest.baseUrl with no separator added.
                addUrlIcon("${manifest.baseUrl}${song.artwork}", width = 40, height = 40)
                addTextColumn(song.title, song.artist)
                addAccessoryIcon()
                // Each listener captures its own row's song.
                setOnClickListener {
                    controller.openSong(song)
                }
            }
        }
        // An empty songs list gives a table with no rows.
        return TableContents(contents, createTableSeparator())
    }
}
