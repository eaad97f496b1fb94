/*
 * Builds the history page: a title with a toggle pill at its right edge, and a table that fills
 * the page content below them. getContents supplies the table rows: a row of two info boxes, a row
 * holding the shared calendar view, and then one practice row per HistoryPage history item.
 * Building root assigns the label, togglePill and tableView fields, and building the info row
 * assigns infoBox. refresh updates the calendar and the stat box in place, while updateHeader
 * rewrites the title and pill texts and then reloads the table.
 */
package com.evradex.client.views.start

import android.view.Gravity
import android.view.ViewGroup
import com.evradex.client.AbstractView
import com.evradex.client.View
import com.evradex.client.Strings
import com.evradex.client.bullet
import com.evradex.client.descriptionFor
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.controllers.start.HistoryPage
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.alignBottom
import com.evradex.client.layout.alignParentRight
import com.evradex.client.layout.alignTop
import com.evradex.client.layout.centerInParent
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.horizontalLayout
import com.evradex.client.layout.label
import com.evradex.client.layout.relativeLayout
import com.evradex.client.layout.setFrameChildGravity
import com.evradex.client.layout.setLinearGravity
import com.evradex.client.layout.setLinearWeight
import com.evradex.client.layout.verticalLayout
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.singleton.App
import com.evradex.client.widget.CalendarView
import com.evradex.client.widget.CustomRow
import com.evradex.client.widget.Label
import com.evradex.client.widget.TableContents
import com.evradex.client.widget.TableRowInit
import com.evradex.client.widget.TableView
import com.evradex.client.widget.TogglePill
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.removeFromParent
import com.evradex.client.widget.roundedDrawable
import org.jetbrains.anko.backgroundDrawable

class HistoryPageView : AbstractView(), View {
    private val calendar = CalendarView()

    override val root: _RelativeLayout = createRelativeLayout {
        // The title is added first so the pill container below can align its top and bottom to it.
        label = it.addPageTitle()

        it.relativeLayout {
            // Spanning the title's height and centering the pill inside it puts the pill on the
            // title's vertical center, inset from the right edge.
            alignTop(label)
            alignBottom(label)
            alignParentRight(paddingSmall)

            // The pill starts in the state HistoryPage.isShowingAllItems() reports, and
            // ToggleHandler receives its changes.
            togglePill = add(
                TogglePill(
                    descriptionFor(App.appType()),
                    Strings.all,
                    HistoryPage.isShowingAllItems(),
                    ToggleHandler
                )
            ) {
                centerInParent()
            }
        }

        it.addPageContent(true) {
            // The table gets a closure holding this view, and fillParent makes it take the whole
            // content area.
            tableView = add(TableView(HistoryPageViewRootClosure1x2x1(this@HistoryPageView), null)) {
                fillParent()
            }
        }
    }

    /**
     * Updates the page without rebuilding rows. infoBox stays null until the info row has been
     * built, and ?. skips it in that case.
     */
    fun refresh() {
        calendar.refreshView()
        infoBox?.setLabelTexts(HistoryPage.statTitle, HistoryPage.statValue)
    }

    /**
     * Re-reads the title and pill texts from HistoryPage, then reloads the table.
     */
    fun updateHeader() {
        label.text = HistoryPage.title
        togglePill.update(descriptionFor(App.appType()), Strings.all)
        tableView.reload()
    }

    /**
     * These are assigned inside root's builder, so reading them before root is built throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var label: Label
    private lateinit var togglePill: TogglePill
    private lateinit var tableView: TableView

    /**
     * The list always begins with the two fixed rows, so an empty history still yields two rows.
     */
    internal fun getContents() = TableContents(
        listOf(
            CustomRow.customRow(null) {
                horizontalLayout {
                    matchParentWidth()
                    setPadding(6)

                    // Width 0 with weight 1 on both boxes splits the row evenly. The end margin 6
                    // here and the start margin 6 on the next box leave a 12 gap between them. The
                    // goal box is not kept in a field because refresh does not update it.
                    createInfoBox(
                        HistoryPage.weeklyGoalTitle,
                        HistoryPage.goalProgressText,
                        HistoryPage::weeklyGoalSelectorClicked
                    ) { lp ->
                        lp.setLinearWeight(1.0f)
                        lp.setWidth(0)
                        lp.wrapContentHeight()
                        lp.setMarginEnd(6)
                    }

                    // Kept in infoBox so that refresh can rewrite its title and value later.
                    infoBox = createInfoBox(
                        HistoryPage.statTitle,
                        HistoryPage.statValue,
                        HistoryPage::statTypeSelectorClicked
                    ) { lp ->
                        lp.setLinearWeight(1.0f)
                        lp.setWidth(0)
                        lp.wrapContentHeight()
                        lp.setMarginStart(6)
                    }
                }
            },
            CustomRow.customRow(null) {
                relativeLayout {
                    setPadding(6)

                    // the calendar view is reused, so detach it from any previous row first
                    calendar.view.removeFromParent()
                    view.addView(calendar.view)
                    // Refreshed after reattaching so the calendar shows current data in its new
                    // row.
                    calendar.refreshView()
                }
            }
        ) + HistoryPage.historyItems.map { history ->
            val duration = HistoryPage.findSettingValue(history.settings, SequenceSettingType.LENGTH)
            val category = HistoryPage.findSettingValue(history.settings, SequenceSettingType.CATEGORY)
            val details = if (duration != null && category != null) "$category $bullet $duration" else null
            val iconInit = HistoryPageViewGetContentsIconInitClosure3x1(history)

            practiceRow(
                title = history.date,
                subtitle = details,
                addIcon = iconInit,
                onClick = { HistoryPage.showHistoryItem(history) }
            )
        },
        null
    )

    private var infoBox: InfoBox? = null

    /**
     * Adds an InfoBox to any layout whose view is a ViewGroup, wires its click, and then lets the
     * caller set its layout parameters before returning the box.
     */
    private fun <T : ViewGroup> LayoutView<*, out T>.createInfoBox(
        label1: String,
        label2: String,
        onClick: () -> Unit,
        configure: (LayoutView<out T, InfoBox>) -> Unit
    ): InfoBox {
        return add(InfoBox(label1, label2)) {
            this.onClick(onClick)
            configure(this)
        }
    }

    companion object {
        val margin = 3
        val padding = 5
        val spacing = 6

        /**
         * The text column takes weight 1, so it fills the width the icon container does not use.
         * The whole row is clickable.
         */
        fun practiceRow(
            title: String?,
            subtitle: String?,
            addIcon: (LayoutView<*, out _RelativeLayout>) -> Unit,
            onClick: () -> Unit
        ): TableRowInit {
            return CustomRow.customRow(90) {
                horizontalLayout {
                    setPadding(6)
                    fillParent()
                    setFrameChildGravity(Gravity.CENTER_VERTICAL)
                    setLinearGravity(Gravity.CENTER_VERTICAL)
                    // A rounded background with radius 10 and grey at 0.15 alpha.
                    view.backgroundDrawable = roundedDrawable(10.0f, Colors.greyAlpha(0.15))

                    verticalLayout {
                        setLinearWeight(1.0f)
                        setMarginStart(20)

                        label(title, 14, FontWeight.SEMIBOLD, Colors.white)

                        // Rows without details show only the title line.
                        if (subtitle != null) {
                            label(subtitle, 14, FontWeight.MEDIUM, Colors.white) {
                                setMarginTop(3)
                            }
                        }
                    }

                    relativeLayout {
                        setMarginEnd(20)

                        // The caller fills this right-hand container with the row's icon.
                        addIcon(this)
                    }

                    this.onClick(onClick)
                }
            }
        }
    }
}
