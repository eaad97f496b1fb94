/*
 * Builds a screen that lists the controller's poses in a table under a page header. The root
 * relative layout stacks a background, a header with a back action, a thin divider strip and a
 * TableView, with the last two placed below the header. The table is handed getContents as a
 * function reference rather than a built list. Each row shows a remote thumbnail and the pose name
 * and sanskrit name. When the item has a library link, the row also gets an accessory icon and a
 * click that asks the controller to open it.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.AbstractView
import com.evradex.client.View
import com.evradex.client.controllers.PoseListViewController
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.addBackgroundView
import com.evradex.client.layout.addPageHeader
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.label
import com.evradex.client.layout.placeBelow
import com.evradex.client.layout.setFrameChildGravity
import com.evradex.client.layout.setLinearGravity
import com.evradex.client.layout.verticalLayout
import com.evradex.client.manifest
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.singleton.activity
import com.evradex.client.widget.StructuredRow
import com.evradex.client.widget.TableContents
import com.evradex.client.widget.TableView
import com.evradex.client.widget.createTableSeparator
import com.evradex.client.widget.setBackgroundColor
import com.evradex.client.widget.spacingLarge

class PoseListView(private val controller: PoseListViewController) : AbstractView(), View {
    override val root: _RelativeLayout = createRelativeLayout {
        addBackgroundView()
        val header = addPageHeader(controller.title, 16, controller::onBackClicked)
        // A strip one unit high and spacingLarge - 5 wide, the same width the right column gets in
        // rows without a link. It is added before the table, so where the two overlap the table is
        // drawn over it.
        add(android.view.View(activity)).apply {
            placeBelow(header)
            setWidth(spacingLarge - 5)
            setHeight(1)
            view.setBackgroundColor(Colors.dividerWithAlpha(0.4))
        }
        // Rows are read through getContents when the table calls it, so they reflect
        // controller.items at that time rather than at construction.
        add(TableView(this@PoseListView::getContents, null)).apply {
            placeBelow(header)
            fillParent()
        }
    }

    /**
     * One row per controller item, in the same order, with createTableSeparator between rows; an
     * empty item list gives a table with no rows.
     */
    private fun getContents(): TableContents {
        val rows = controller.items.map { item ->
            StructuredRow.create(107, true) {
                // The URL is the manifest base joined directly to the suffix with no separator
                // added; the thumbnail is 132x74 on tablets and 155x87 otherwise.
                addUrlIcon(
                    manifest.imageBaseUrl + item.imageUrlSuffix,
                    if (activity.isTablet) 132 else 155,
                    if (activity.isTablet) 74 else 87
                )
                configureCenter {
                    fillParent()
                    verticalLayout {
                        fillParent()
                        setFrameChildGravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
                        setLinearGravity(Gravity.LEFT)
                        label(
                            item.name,
                            if (activity.isTablet) 14 else 16,
                            FontWeight.SEMIBOLD,
                            Colors.white
                        )
                        label(
                            item.sanskritName,
                            if (activity.isTablet) 12 else 14,
                            FontWeight.MEDIUM,
                            Colors.whiteWithAlpha(0.75),
                            null,
                            true
                        ).apply {
                            setMaxLines(2)
                            maxLines = 3
                        }
                    }
                }
                // Copying the suffix into a local val lets the null check smart-cast it to String,
                // including inside the click lambda.
                val libraryUrl = item.libraryUrlSuffix
                if (libraryUrl != null) {
                    addAccessoryIcon()
                    setOnClickListener {
                        controller.openPose(manifest.libraryBaseUrl + libraryUrl)
                    }
                } else {
                    // Rows without a link get an empty right column in place of the accessory icon
                    // and have no click handler.
                    configureRight { setWidth(spacingLarge - 5) }
                }
            }
        }
        return TableContents(rows, createTableSeparator())
    }
}
