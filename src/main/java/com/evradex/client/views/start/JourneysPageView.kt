/*
 * Builds the journeys start page: a title, a table of practice settings with a journey timeline,
 * and a rounded start button pinned to the bottom. All data is read from JourneysPage, and taps go
 * back to it (startPractice, pushJourneySelector, setSelectedIndex) or to
 * NewPracticePage.showSelector. The layout is built once, when the view is constructed, and the
 * table, button and title are kept in lateinit fields. refresh then reloads the table rows through
 * getContents and sets the button and title text.
 */
package com.evradex.client.views.start

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evradex.client.AbstractView
import com.evradex.client.SequenceSettings
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.controllers.start.JourneysPage
import com.evradex.client.controllers.start.NewPracticePage
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._LinearLayout
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.centerInParent
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.matchParentHeight
import com.evradex.client.layout.placeAbove
import com.evradex.client.layout.setLinearChildGravity
import com.evradex.client.layout.wrapContentHeight
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.activity
import com.evradex.client.widget.CustomRow
import com.evradex.client.widget.Label
import com.evradex.client.widget.StructuredRow
import com.evradex.client.widget.TableContents
import com.evradex.client.widget.TableView
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.createSeparator
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.roundedDrawableSingle
import com.evradex.client.widget.setImage
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.backgroundDrawable
import com.evradex.client.layout.matchParent
import org.jetbrains.anko.singleLine

/**
 * The widget tree is built eagerly in the root initializer, so the lateinit fields below are set
 * by the time construction finishes.
 */
class JourneysPageView : AbstractView(), View {
    /**
     * The button is created and stored in the button field before the table is added, because the
     * table is placed above it; swapping the two blocks would read button before it is set and
     * throw.
     */
    override val root: _RelativeLayout = createRelativeLayout {
        title = addPageTitle()
        addPageContent(false) {
            val verticalPadding = paddingSmall
            val textColor = Colors.white
            val buttonColor = Colors.blue

            // Rounded start button at the bottom of the page
            val startButton = TextButton(16, FontWeight.BOLD, textColor, true)
            LayoutView.prepareView(startButton)
            view.addView(startButton)
            val buttonView = LayoutView<_RelativeLayout, TextButton>(startButton)
            buttonView.view.setOnClickListener(
                LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0({ _: android.view.View ->
                    JourneysPage.startPractice()
                })
            )
            val buttonText: String? = null
            val buttonAlign: TextAlign? = null
            buttonView.configure { textButton ->
                if (buttonText != null) {
                    textButton.text = buttonText
                }
                if (buttonAlign != null) {
                    textButton.setTextAlign(buttonAlign)
                }
            }
            buttonView.paddingHorizontal(paddingLarge)
            buttonView.paddingVertical(verticalPadding)
            // The corner radius is half the large padding, which matches the radius of the rounded
            // background set just below.
            buttonView.borderRadius(paddingLarge / 2)
            buttonView.configure { textButton ->
                textButton.backgroundDrawable = roundedDrawableSingle(paddingLarge / 2, buttonColor)
                textButton.gravity = 17
            }
            buttonView.wrapContentHeight()
            buttonView.alignParentBottom()
            button = startButton

            // Settings and journey overview fill the space above the button
            val tableView = TableView(this@JourneysPageView::getContents, null)
            LayoutView.prepareView(tableView)
            view.addView(tableView)
            val tableLayout = LayoutView<_RelativeLayout, TableView>(tableView)
            tableLayout.matchParentWidth()
            tableLayout.matchParentHeight()
            // Anchors the full-height table above the button, so it fills only the space over it.
            tableLayout.placeAbove(button, 6)
            table = tableView
        }
    }

    override val view: _RelativeLayout get() = root

    private lateinit var table: TableView
    private lateinit var button: TextView
    private lateinit var title: Label

    /**
     * Builds the rows in display order: the category row showing the selected journey, one row per
     * visible setting, then one custom row holding the timeline. For example, two visible settings
     * give four rows. The category row is given JourneysPage::pushJourneySelector, and each
     * setting row gets a call to NewPracticePage.showSelector for its own setting.
     */
    private fun getContents(): TableContents {
        val rows = listOf(
            StructuredRow.create(
                SequenceSettings.getSettingName(SequenceSettingType.CATEGORY),
                JourneysPage.getSelectedJourney()?.label,
                JourneysPage::pushJourneySelector
            )
        ) + JourneysPage.getVisibleSettings().map { setting ->
            StructuredRow.create(
                SequenceSettings.getSettingName(setting),
                SequenceSettings.getSelectedOptionName(setting)
            ) {
                NewPracticePage.showSelector(setting)
            }
        } + CustomRow.create(null) {
            // The timeline is a vertical linear layout with 20 top and 40 bottom padding; item
            // layouts and connectors are appended to it in turn.
            val linearLayout = _LinearLayout()
            LayoutView.prepareView(linearLayout)
            view.addView(linearLayout)
            val linearView = LayoutView<CustomRow, _LinearLayout>(linearLayout)
            linearView.configure { layout -> layout.orientation = LinearLayout.VERTICAL }
            linearView.paddingTop(20)
            linearView.paddingBottom(40)

            // With no selected journey, orEmpty yields an empty list, so the custom row holds only
            // the padded empty layout.
            val journeys = JourneysPage.getSelectedJourney()?.items.orEmpty()
            // One numbered dot per practice, joined by connectors
            journeys.forEachIndexed { index, practice ->
                val active = JourneysPage.getSelectedIndex() == index

                // Each practice gets a relative layout 60 high, which centers its dot, optional
                // check, number and name on the same point.
                val itemLayout = _RelativeLayout()
                LayoutView.prepareView(itemLayout)
                linearView.view.addView(itemLayout)
                val itemView = LayoutView<_LinearLayout, _RelativeLayout>(itemLayout)
                itemView.size(matchParent, 60)
                // A tap only records this index in JourneysPage. The active styling below is fixed
                // when the rows are built, so it changes only once the rows are rebuilt.
                itemView.view.setOnClickListener(
                    LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0({ _: android.view.View ->
                        JourneysPage.setSelectedIndex(index)
                    })
                )

                // The item at the selected index gets the active dot, a charcoal number and a
                // fully opaque name. Every other item gets the inactive dot, a white number and a
                // half-transparent name.
                val dot = if (active) Images.activeDot else Images.inactiveDot
                val dotWidth = dot.width
                val dotHeight = dot.height
                val dotImage = ImageView(activity)
                LayoutView.prepareView(dotImage)
                itemView.view.addView(dotImage)
                val dotView = LayoutView<_RelativeLayout, ImageView>(dotImage)
                if (dot != null) {
                    dotView.view.setImage(dot)
                }
                dotView.size(dotWidth, dotHeight)
                dotView.centerInParent()

                if (practice.completed) {
                    val check = Images.completedIcon
                    val checkWidth = check.width
                    val checkHeight = check.height
                    val checkImage = ImageView(activity)
                    LayoutView.prepareView(checkImage)
                    itemView.view.addView(checkImage)
                    val checkView = LayoutView<_RelativeLayout, ImageView>(checkImage)
                    if (check != null) {
                        checkView.view.setImage(check)
                    }
                    checkView.size(checkWidth, checkHeight)
                    checkView.centerInParent()
                    // Multiplying by display density converts 17 into pixels, which moves the
                    // check up and to the right of the dot's center; at density 2.0 it shifts 34
                    // px right and 34 px up.
                    checkView.offsetX(17 * activity.resources.displayMetrics.density)
                    checkView.offsetY(-17 * activity.resources.displayMetrics.density)
                }

                // Numbers are one-based: the first practice shows "1" and the third shows "3".
                val numberText: String? = (index + 1).toString()
                val numberAlign: TextAlign? = null
                val numberMultiline = false
                val numberLabel = Label(21, FontWeight.MEDIUM, if (active) Colors.charcoal else Colors.white)
                LayoutView.prepareView(numberLabel)
                itemView.view.addView(numberLabel)
                val numberView = LayoutView<_RelativeLayout, Label>(numberLabel)
                numberView.configure { label ->
                    if (numberText != null) {
                        label.text = numberText
                    }
                    if (numberAlign != null) {
                        label.setTextAlign(numberAlign)
                    }
                    // With multiline off, a long label is clipped to one line ending in an
                    // ellipsis.
                    if (!numberMultiline) {
                        label.maxLines = 1
                        label.singleLine = true
                        label.ellipsize = TextUtils.TruncateAt.END
                    }
                }
                numberView.view.gravity = 17
                numberView.centerInParent()

                val nameText: String? = practice.label
                val nameAlign: TextAlign? = null
                val nameMultiline = false
                val nameLabel = Label(20, FontWeight.MEDIUM, Colors.white)
                LayoutView.prepareView(nameLabel)
                itemView.view.addView(nameLabel)
                val nameView = LayoutView<_RelativeLayout, Label>(nameLabel)
                nameView.configure { label ->
                    if (nameText != null) {
                        label.text = nameText
                    }
                    if (nameAlign != null) {
                        label.setTextAlign(nameAlign)
                    }
                    if (!nameMultiline) {
                        label.maxLines = 1
                        label.singleLine = true
                        label.ellipsize = TextUtils.TruncateAt.END
                    }
                }
                nameView.view.alpha = if (active) 1.0f else 0.5f
                nameView.view.gravity = 17
                // Shifted 100 times the density right of center, so the name sits beside the
                // numbered dot instead of over it.
                nameView.offsetX(100 * activity.resources.displayMetrics.density)
                nameView.centerInParent()

                // Connectors go between items and never after the last one, so n practices get n −
                // 1 connectors. They are added to the vertical layout itself, so three items stack
                // as item, connector, item, connector, item.
                if (index < journeys.size - 1) {
                    val connector = Images.connector
                    val connectorWidth = connector.width
                    val connectorHeight = connector.height
                    val connectorImage = ImageView(activity)
                    LayoutView.prepareView(connectorImage)
                    linearView.view.addView(connectorImage)
                    val connectorView = LayoutView<_LinearLayout, ImageView>(connectorImage)
                    if (connector != null) {
                        connectorView.view.setImage(connector)
                    }
                    connectorView.size(connectorWidth, connectorHeight)
                    // The negative bottom margin pulls the following item up, which shortens the
                    // gap after the connector.
                    connectorView.marginBottom(-12)
                    connectorView.setLinearChildGravity(17)
                }
            }
        }
        return TableContents(rows, createSeparator())
    }

    /**
     * Reads the lateinit fields, which the root initializer has already set. reloadData rebuilds
     * the rows, and the start button gets its label here because the build step sets none.
     */
    fun refresh() {
        table.reloadData()
        button.text = Strings.startLabel
        title.text = JourneysPage.getTitle()
    }
}
