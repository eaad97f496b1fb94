/*
 * Builds a rounded calendar card for the history page, with a top bar holding the month arrows, a
 * month title with an info button, and a seven-column grid of day cells. The root layout is built
 * while the property initializes, which stores the title label and the grid in lateinit fields;
 * the init block then calls refreshView to fill them. refreshView reads HistoryPage state
 * (selected month, first day of week, history items) and rebuilds the whole grid on each call: a
 * weekday header row, then one cell per day with a clickable blue dot when the day has history
 * entries. Call refreshView again after that state changes.
 */
package com.evradex.client.widget

import android.os.Build
import android.text.TextUtils
import android.widget.GridLayout
import android.widget.LinearLayout
import com.evradex.client.AbstractView
import com.evradex.client.CalendarHelper
import com.evradex.client.YearMonthDay
import com.evradex.client.controllers.HistoryItemViewController
import com.evradex.client.controllers.start.HistoryPage
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._FrameLayout
import com.evradex.client.layout._GridLayout
import com.evradex.client.layout._LinearLayout
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.alignBottom
import com.evradex.client.layout.alignParentLeft
import com.evradex.client.layout.alignParentRight
import com.evradex.client.layout.alignParentTop
import com.evradex.client.layout.alignTop
import com.evradex.client.layout.centerInParent
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.getGridLayoutParams
import com.evradex.client.layout.placeBelow
import com.evradex.client.layout.placeRightOf
import com.evradex.client.layout.setFrameChildGravity
import com.evradex.client.layout.withLayout
import com.evradex.client.resources.Color
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.App
import com.evradex.client.singleton.activity
import com.evradex.client.views.start.HistoryPageView
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.singleLine

class CalendarView : AbstractView() {
    /**
     * Assigned while root is built; refreshView rewrites its text on every call.
     */
    private lateinit var monthLabel: Label
    /**
     * Seven-column grid that refreshView clears and refills.
     */
    private lateinit var gridLayout: _GridLayout

    /**
     * This initializer runs before the init block below because it is declared first, so
     * monthLabel and gridLayout are set before refreshView reads them.
     */
    override val root: _RelativeLayout = createRelativeLayout {
        horizontalPadding(8)
        topPadding(10)
        bottomPadding(12)
        view.backgroundDrawable = roundedBackground(10, Colors.greyAlpha(0.15))

        // Month navigation buttons
        val topBar = _LinearLayout()
        // Every child here goes through the same steps: LayoutView.prepare, addView on its parent,
        // then a LayoutView whose first type argument is the parent layout type, on which
        // positioning helpers such as alignParentTop are called.
        LayoutView.prepare(topBar)
        view.addView(topBar)
        val topBarView = LayoutView<_RelativeLayout, _LinearLayout>(topBar)
        topBarView.setup { orientation = LinearLayout.HORIZONTAL }
        // Pins the arrow bar to the top-right corner; the title and info frames below take their
        // top and bottom edges from this bar.
        topBarView.alignParentTop()
        topBarView.alignParentRight()

        val nextImage = Images.nextArrow
        val nextButton = ImageButton()
        LayoutView.prepare(nextButton)
        topBarView.view.addView(nextButton)
        val nextButtonView = LayoutView<_LinearLayout, ImageButton>(nextButton)
        // Each button is sized to its own image's width and height.
        nextButtonView.size(nextImage.width, nextImage.height)
        nextButtonView.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0 {
            HistoryPage.goToNextMonth()
        })
        nextButtonView.view.setImage(nextImage)

        val previousImage = Images.previousArrow
        val previousButton = ImageButton()
        LayoutView.prepare(previousButton)
        topBarView.view.addView(previousButton)
        val previousButtonView = LayoutView<_LinearLayout, ImageButton>(previousButton)
        previousButtonView.size(previousImage.width, previousImage.height)
        previousButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(CalendarViewRootSpecialInlinedImageButtonClosure1x2())
        )
        previousButtonView.view.setImage(previousImage)

        // Month title
        val labelFrame = _FrameLayout()
        LayoutView.prepare(labelFrame)
        view.addView(labelFrame)
        val labelFrameView = LayoutView<_RelativeLayout, _FrameLayout>(labelFrame)
        // Matching the bar's top and bottom gives the title frame the same vertical extent as the
        // button row.
        labelFrameView.alignTop(topBar)
        labelFrameView.alignBottom(topBar)
        labelFrameView.alignParentLeft(paddingSmall)
        val label = Label(textSizeSmall, FontWeight.SEMIBOLD, Colors.white)
        LayoutView.prepare(label)
        labelFrameView.view.addView(label)
        val labelView = LayoutView<_FrameLayout, Label>(label)
        labelView.setup(CalendarViewRootSpecialInlinedLabelClosure1x1(null, null, false))
        labelView.setFrameChildGravity(16)
        labelView.view.gravity = 16
        // Kept so refreshView can set the month title later.
        monthLabel = label

        val infoFrame = _FrameLayout()
        LayoutView.prepare(infoFrame)
        view.addView(infoFrame)
        val infoFrameView = LayoutView<_RelativeLayout, _FrameLayout>(infoFrame)
        infoFrameView.alignTop(topBar)
        infoFrameView.alignBottom(topBar)
        // The info button follows the title frame horizontally, so its position shifts with the
        // title's width.
        infoFrameView.placeRightOf(labelFrame, HistoryPageView.spacing)
        val infoImage = Images.info
        val infoButton = ImageButton()
        LayoutView.prepare(infoButton)
        infoFrameView.view.addView(infoButton)
        val infoButtonView = LayoutView<_FrameLayout, ImageButton>(infoButton)
        infoButtonView.size(infoImage.width, infoImage.height)
        infoButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(CalendarViewRootSpecialInlinedImageButtonClosure1x3())
        )
        infoButtonView.view.setImage(infoImage)
        infoButtonView.setFrameChildGravity(17)

        val grid = _GridLayout()
        LayoutView.prepare(grid)
        view.addView(grid)
        val gridView = LayoutView<_RelativeLayout, _GridLayout>(grid)
        // The negative offset pulls the grid six units up, closer to the bar.
        gridView.placeBelow(topBar, -6)
        gridView.fullWidth()
        // Seven columns, one per weekday; the row count depends on the month and is set in
        // refreshView.
        gridView.setup { columnCount = 7 }
        gridLayout = grid
    }

    init {
        refreshView()
    }

    /**
     * Adds one fixed-size cell (colWidth by rowHeight) to the grid at the given row and column,
     * then runs f inside it to add content, and returns the cell layout.
     */
    private fun LayoutView<*, _GridLayout>.cell(
        row: Int,
        column: Int,
        f: LayoutView<out GridLayout, out _RelativeLayout>.() -> Unit
    ): _RelativeLayout {
        val layout = _RelativeLayout()
        LayoutView.prepare(layout)
        view.addView(layout)
        val cellView = LayoutView<_GridLayout, _RelativeLayout>(layout)
        cellView.size(colWidth, rowHeight)
        val params = cellView.getGridLayoutParams()
        // GridLayout.spec with a weight exists from API 21, where weight 1 shares spare grid space
        // evenly; older versions get centre alignment only.
        if (Build.VERSION.SDK_INT >= 21) {
            params.rowSpec = GridLayout.spec(row, GridLayout.CENTER, 1.0f)
            params.columnSpec = GridLayout.spec(column, GridLayout.CENTER, 1.0f)
        } else {
            params.rowSpec = GridLayout.spec(row, GridLayout.CENTER)
            params.columnSpec = GridLayout.spec(column, GridLayout.CENTER)
        }
        cellView.f()
        return layout
    }

    /**
     * Adds a square, colWidth on each side, centred in the cell with a rounded background in the
     * given color; a null action leaves it without a click listener.
     */
    private fun LayoutView<*, out _RelativeLayout>.addDot(color: Color, action: (() -> Unit)?): _RelativeLayout {
        val layout = _RelativeLayout()
        LayoutView.prepare(layout)
        view.addView(layout)
        val dotView = LayoutView<_RelativeLayout, _RelativeLayout>(layout)
        val diameter = colWidth
        dotView.size(diameter, diameter)
        dotView.centerInParent()
        dotView.view.backgroundDrawable = roundedBackground(7, color)
        if (action != null) {
            dotView.view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0 {
                action()
            })
        }
        return layout
    }

    /**
     * Rebuilds the title and grid from HistoryPage's current selectedMonth, firstDayOfWeek and
     * historyItems.
     */
    fun refreshView() {
        monthLabel.text = HistoryPage.selectedMonth.title
        // The title text changes with the month, and the info button is positioned relative to the
        // title frame, so layout is requested again.
        monthLabel.requestLayout()

        // Column index of the month's first day under the chosen first day of the week.
        val startDay = YearMonthDay(HistoryPage.selectedMonth, 1).weekIndex(HistoryPage.firstDayOfWeek)

        val weekdayLabels = AtomicReference<List<String>?>()
        // Header column i (from 0) takes its label from day i + 1 - startDay, so day 1 falls in
        // column startDay; for example startDay 3 uses days -2 through 4, and day 1 sits in column
        // 3, the same column ymd.weekIndex gives that day's cell below.
        weekdayLabels.set((1..7).map {
            YearMonthDay(HistoryPage.selectedMonth, it - startDay).dateLabel
        })

        // Clearing first keeps repeated calls from stacking the old cells under the new ones.
        gridLayout.removeAllViews()

        gridLayout.withLayout {
            // One extra row for the weekday header, which occupies row 0.
            view.rowCount = CalendarHelper.weeksInMonth(HistoryPage.selectedMonth, HistoryPage.firstDayOfWeek) + 1

            // Weekday header row
            weekdayLabels.get()!!.mapIndexed { index, weekday ->
                cell(0, index) {
                    // Same text, alignment and single-line handling as the label classes' invoke,
                    // here with alignment unset and a single ellipsized line forced.
                    val labelText: String? = weekday
                    val align: TextAlign? = null
                    val multiline = false
                    val label = Label(labelTextSize, FontWeight.REGULAR, Colors.lightGrey)
                    LayoutView.prepare(label)
                    view.addView(label)
                    val labelView = LayoutView<_RelativeLayout, Label>(label)
                    labelView.setup {
                        if (labelText != null) {
                            text = labelText
                        }
                        if (align != null) {
                            setTextAlign(align)
                        }
                        if (!multiline) {
                            maxLines = 1
                            singleLine = true
                            ellipsize = TextUtils.TruncateAt.END
                        }
                    }
                    labelView.centerInParent()
                }
            }

            // Groups history items by calendar day; the lookup by ymd below finds a day only when
            // YearMonthDay equality matches what fromTimestamp returns.
            val dataMap = HistoryPage.historyItems.groupBy { item -> YearMonthDay.fromTimestamp(item.timestamp) }

            // Each day's row comes from weekOfYear and its column from weekIndex, both computed
            // under firstDayOfWeek.
            for (date in 1..HistoryPage.selectedMonth.numDays) {
                val ymd = YearMonthDay(HistoryPage.selectedMonth, date)

                cell(
                    CalendarHelper.weekOfYear(ymd, HistoryPage.firstDayOfWeek),
                    ymd.weekIndex(HistoryPage.firstDayOfWeek)
                ) {
                    val items = dataMap[ymd]
                    // The dot is added before the day label, so the label draws on top of it;
                    // tapping opens only the day's first item, in historyItems order, because
                    // groupBy keeps that order.
                    if (!items.isNullOrEmpty()) {
                        addDot(Colors.blue) {
                            App.pushController(HistoryItemViewController(items[0]))
                        }
                    }

                    val labelText: String? = date.toString()
                    val align: TextAlign? = null
                    val multiline = false
                    // Today's date is semibold; every other day is regular.
                    val weight = if (ymd == YearMonthDay.today()) FontWeight.SEMIBOLD else FontWeight.REGULAR
                    val dayLabel = Label(labelTextSize, weight, Colors.white)
                    LayoutView.prepare(dayLabel)
                    view.addView(dayLabel)
                    val dayLabelView = LayoutView<_RelativeLayout, Label>(dayLabel)
                    dayLabelView.setup {
                        if (labelText != null) {
                            text = labelText
                        }
                        if (align != null) {
                            setTextAlign(align)
                        }
                        if (!multiline) {
                            maxLines = 1
                            singleLine = true
                            ellipsize = TextUtils.TruncateAt.END
                        }
                    }
                    dayLabelView.centerInParent()

                    // Two or more items show two or three small dots (capped at 3) under the
                    // number; a single item shows none; and today with several items gets the dots
                    // instead of the underline.
                    if (items != null && items.size > 1) {
                        // Up to three small dots for days with several history items
                        val historyView = _LinearLayout()
                        LayoutView.prepare(historyView)
                        view.addView(historyView)
                        val historyLayout = LayoutView<_RelativeLayout, _LinearLayout>(historyView)
                        historyLayout.setup { orientation = LinearLayout.HORIZONTAL }
                        historyLayout.centerInParent()
                        // Multiplying by the display density turns 11 dp into pixels, shifting the
                        // dots below the centred number.
                        historyLayout.translateY(11 * activity.resources.displayMetrics.density)
                        for (i in 0 until items.size.coerceAtMost(3)) {
                            val smallDot = _FrameLayout()
                            LayoutView.prepare(smallDot)
                            historyLayout.view.addView(smallDot)
                            val smallDotView = LayoutView<_LinearLayout, _FrameLayout>(smallDot)
                            smallDotView.size(3, 3)
                            smallDotView.horizontalMargin(1.7)
                            smallDotView.view.backgroundDrawable = roundedBackground(1.5f, Colors.white)
                        }
                    } else if (ymd == YearMonthDay.today()) {
                        // Underline for today's date
                        val line = _FrameLayout()
                        LayoutView.prepare(line)
                        view.addView(line)
                        val lineView = LayoutView<_RelativeLayout, _FrameLayout>(line)
                        // A 16-by-3 bar, moved 11 dp down like the dots, so it sits under today's
                        // number.
                        lineView.size(16, 3)
                        lineView.centerInParent()
                        lineView.translateY(11 * activity.resources.displayMetrics.density)
                        lineView.view.setBackgroundColor(Colors.white)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * colWidth sets both the cell width and the dot diameter, so the blue dot spans the full
         * cell width.
         */
        private val colWidth = if (activity.isSmallScreen) 32 else 38
        private val rowHeight = if (!activity.isSmallScreen) 46 else 38
        /**
         * Text size shared by the header labels and the day labels.
         */
        private var labelTextSize = 14
    }
}
