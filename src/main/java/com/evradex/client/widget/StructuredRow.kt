/*
 * Builds a table row from nested layouts: a horizontal base holding a left frame, a weighted
 * center area and a right frame, each kept in a field. The private constructor lays out these
 * frames, then runs the caller's configure block. That block's add and configure methods place
 * icons, text columns, labels or a toggle into one of the frames. Rows are never built directly:
 * the companion's factories wrap a configure block and a clipping value in a TableRowInit whose
 * lambda constructs the row later.
 */
package com.evradex.client.widget

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout._FrameLayout
import com.evradex.client.layout._LinearLayout
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.alignParentStart
import com.evradex.client.layout.centerVertical
import com.evradex.client.layout.placeAbove
import com.evradex.client.layout.setFrameChildGravity
import com.evradex.client.layout.setLinearGravity
import com.evradex.client.layout.setLinearWeight
import com.evradex.client.layout.toLayoutView
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Image
import com.evradex.client.resources.Images
import com.evradex.client.singleton.activity
import com.squareup.picasso.Picasso
import com.evradex.client.layout.matchParent
import org.jetbrains.anko.singleLine

/**
 * A highly configurable row.
 *
 * It has three parts:
 * - the left side: An optional icon
 * - the center: Always displays a title text, and optionally, a subtitle text
 * - the right side: Can display additional text or an icon on the far right.
 */
/** Height of a row with an icon on the left. */
private const val iconRowClipping = 64

/** Height of a row with a title and a value. */
private const val selectionRowClipping = 56

/**
 * Publishes the 64 value; defaultRowConfig and tableRow below return the same 64.
 */
val defaultRowStyle = iconRowClipping

fun defaultRowConfig() = defaultRowStyle

val tableRow = defaultRowStyle

/**
 * The lint suppression is needed because the only constructor takes a configure lambda instead of
 * the usual Context-based view constructors. That constructor is private, so instances come solely
 * from the lambda built in structuredRow.
 */
@SuppressLint("ViewConstructor")
class StructuredRow private constructor(configure: StructuredRow.() -> Unit) : TableRow() {
    /**
     * The three containers the add and configure methods write into. They are assigned in init
     * before configure runs, so any call made from configure finds them set.
     */
    private val leftFrame: _FrameLayout
    private val centerFrame: _FrameLayout
    private val rightFrame: _FrameLayout

    /**
     * Children are added in order left, center, right, which is their left-to-right order in the
     * horizontal base.
     */
    init {
        val rowView = this.toLayoutView()
        val base = _LinearLayout()
        LayoutView.initChild(base)
        rowView.view.addView(base)
        val baseView = LayoutView(base)
        baseView.configureView { it.orientation = LinearLayout.HORIZONTAL }
        // The base fills the row, is indented by paddingSmall at the start and centers its
        // children vertically.
        baseView.fillParent()
        baseView.setMarginStart(paddingSmall)
        baseView.setLinearGravity(Gravity.CENTER_VERTICAL)

        val left = _FrameLayout()
        LayoutView.initChild(left)
        baseView.view.addView(left)
        leftFrame = left

        val center = _RelativeLayout()
        LayoutView.initChild(center)
        baseView.view.addView(center)
        val centerView = LayoutView(center)
        // Weight 1 gives the center the horizontal space left over after the left and right
        // frames, which pushes the right frame to the row's end.
        centerView.setLinearWeight(1.0f)

        val centerContent = _FrameLayout()
        LayoutView.initChild(centerContent)
        centerView.view.addView(centerContent)
        val centerContentView = LayoutView(centerContent)
        // centerFrame hugs the start edge of the relative layout and is vertically centered, so
        // text columns line up on the left, mid-row.
        centerContentView.alignParentStart()
        centerContentView.centerVertical()
        centerFrame = centerContent

        val aboveCenter = _FrameLayout()
        LayoutView.initChild(aboveCenter)
        centerView.view.addView(aboveCenter)
        val aboveCenterView = LayoutView(aboveCenter)
        // Placed above centerFrame through a relative-layout rule, and also centered vertically.
        aboveCenterView.placeAbove(centerFrame)
        aboveCenterView.centerVertical()

        val right = _FrameLayout()
        LayoutView.initChild(right)
        baseView.view.addView(right)
        rightFrame = right

        // Must run last: configure calls methods that read leftFrame, centerFrame and rightFrame,
        // which are only assigned above.
        configure()
    }

    /**
     * Set a semi-transparent background for highlighting.
     */
    fun setHighlightBackground() = setBackgroundColor(Colors.greyAlpha(.2))

    /** Add an icon on the left. */
    fun addLeftIcon(image: Image): ImageView {
        // The ImageView takes the image's own width and height, so a 24 by 24 image yields a 24 by
        // 24 view. It also gets a top margin of 10 and is centered vertically in the left frame.
        val parentView = leftFrame.toLayoutView()
        val width = image.width
        val height = image.height
        val icon = ImageView(activity)
        LayoutView.initChild(icon)
        parentView.view.addView(icon)
        val iconView = LayoutView(icon)
        iconView.view.setImage(image)
        iconView.setSize(width, height)
        iconView.setMarginTop(10)
        iconView.setFrameChildGravity(Gravity.CENTER_VERTICAL)
        return icon
    }

    /** Add an icon on the left from a [url], with the given width and height. */
    fun addUrlIcon(url: String, width: Int, height: Int): ImageView {
        // The caller supplies width and height because the picture arrives asynchronously, so its
        // size is unknown when the view is laid out.
        val parentView = leftFrame.toLayoutView()
        val icon = ImageView(activity)
        LayoutView.initChild(icon)
        parentView.view.addView(icon)
        val iconView = LayoutView(icon)
        // Cancels any pending Picasso load bound to this ImageView before starting a new one, so
        // only the latest url is delivered into it.
        Picasso.with(activity).cancelRequest(iconView.view)
        Picasso.with(activity).load(url).into(iconView.view)
        iconView.setSize(width, height)
        iconView.setMarginTop(10)
        iconView.setFrameChildGravity(Gravity.CENTER_VERTICAL)
        return icon
    }

    /** Configure the center frame layout. */
    fun configureCenter(configure: LayoutView<*, _FrameLayout>.() -> Unit) {
        // Runs the block with the center frame's LayoutView as receiver, for center content that
        // addTextColumn does not cover.
        centerFrame.toLayoutView().configure()
    }

    /** Add a vertical layout that contains a title, and optionally, a subtitle. */
    fun addTextColumn(title: String, subtitle: String? = null): _LinearLayout {
        // The column is centered vertically and left-aligned in the center frame. It is returned
        // so callers can add more views under the labels.
        val parentView = centerFrame.toLayoutView()
        val column = _LinearLayout()
        LayoutView.initChild(column)
        parentView.view.addView(column)
        val columnView = LayoutView(column)
        columnView.configureView { it.orientation = LinearLayout.VERTICAL }
        columnView.setFrameChildGravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
        columnView.setLinearGravity(Gravity.LEFT)

        val titleLabel = Label(16, FontWeight.REGULAR, Colors.white)
        LayoutView.initChild(titleLabel)
        columnView.view.addView(titleLabel)
        // The title is a size-16 label kept to one line and cut with an ellipsis at the end when
        // too wide.
        LayoutView(titleLabel).configureView { label: Label ->
            label.setText(title)
            label.setMaxLines(1)
            label.singleLine = true
            label.setEllipsize(TextUtils.TruncateAt.END)
        }

        // Any non-null subtitle, even an empty one, adds the size-12 second label with its bottom
        // margin of 2.
        if (subtitle != null) {
            val subtitleLabel = Label(12, FontWeight.REGULAR, Colors.white)
            LayoutView.initChild(subtitleLabel)
            columnView.view.addView(subtitleLabel)
            val subtitleView = LayoutView(subtitleLabel)
            subtitleView.configureView { label: Label ->
                label.setText(subtitle)
                label.setMaxLines(1)
                label.singleLine = true
                label.setEllipsize(TextUtils.TruncateAt.END)
            }
            subtitleView.setMarginBottom(2)
        }

        return column
    }

    /** Add an accessory icon on the right. */
    fun addAccessoryIcon() = addIcon(Images.accessoryIcon, 4)

    /** Add a disclosure icon on the right. */
    fun addDisclosureIcon() = addIcon(Images.disclosureIcon, 7)

    /** Configure the right frame layout. */
    fun configureRight(configure: LayoutView<*, _FrameLayout>.() -> Unit) {
        // The receiver is the right frame's LayoutView, so the block may add views beside those
        // from addIcon, addRightText or addToggle.
        rightFrame.toLayoutView().configure()
    }

    /** Add a check mark icon on the right. */
    fun addCheckIcon() = addIcon(Images.checkIcon, 7)

    /** Add an icon on the right. */
    private fun addIcon(image: Image, marginTop: Int): ImageView {
        // Shared by the accessory, disclosure and check helpers, which differ only in image and
        // top margin: 4 for accessory, 7 for the other two. The view takes the image's size and
        // sits at the right, vertically centered.
        val parentView = rightFrame.toLayoutView()
        val width = image.width
        val height = image.height
        val icon = ImageView(activity)
        LayoutView.initChild(icon)
        parentView.view.addView(icon)
        val iconView = LayoutView(icon)
        if (image != null) {
            iconView.view.setImage(image)
        }
        iconView.setSize(width, height)
        iconView.setFrameChildGravity(Gravity.CENTER_VERTICAL or Gravity.RIGHT)
        iconView.setMarginTop(marginTop)
        return icon
    }

    /** Add text on the right. */
    fun addRightText(
        text: String,
        configure: LayoutView<*, Label>.() -> Unit = {}
    ): Label {
        // The text is pinned right and vertically centered, with paddingSmall above it and 10 at
        // its start edge.
        val parentView = rightFrame.toLayoutView()
        val label = Label(16, FontWeight.REGULAR, Colors.white)
        LayoutView.initChild(label)
        parentView.view.addView(label)
        val labelView = LayoutView(label)
        labelView.configureView { rightLabel: Label ->
            rightLabel.setText(text)
            rightLabel.setMaxLines(1)
            rightLabel.singleLine = true
            rightLabel.setEllipsize(TextUtils.TruncateAt.END)
        }
        labelView.setFrameChildGravity(Gravity.CENTER_VERTICAL or Gravity.RIGHT)
        labelView.setMarginTop(paddingSmall)
        labelView.setMarginStart(10)
        // Runs after all the defaults, so the caller's block can override the gravity, margins or
        // text settings applied above.
        labelView.configure()

        return label
    }

    /** Add a toggle on the right. */
    fun addToggle(checked: Boolean, onToggle: Toggle.() -> Unit): Toggle {
        // checked sets the Toggle's starting state.
        val parentView = rightFrame.toLayoutView()
        val toggle = Toggle(checked)
        LayoutView.initChild(toggle)
        parentView.view.addView(toggle)
        val toggleView = LayoutView(toggle)
        val clickTarget = toggleView.view
        // The listener ignores the clicked View and calls onToggle with the Toggle as receiver, so
        // the block can read or change that same Toggle.
        val onClick: (View) -> Unit = { onToggle(toggleView.view) }
        clickTarget.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(onClick))
        // The toggle gets a top margin of 16, sits right and vertically centered, and is at least
        // 50 wide.
        toggleView.setMarginTop(16)
        toggleView.setFrameChildGravity(Gravity.CENTER_VERTICAL or Gravity.RIGHT)
        toggleView.setMinWidth(50)
        return toggle
    }

    /**
     * Draws the separator as a plain View added to the row itself, outside the base layout. The
     * line is full width and separator.height tall, indented by marginStart, placed with bottom
     * gravity and filled with separator.color. Each call adds another line.
     */
    override fun setSeparator(separator: TableSeparator) {
        val rowView = this.toLayoutView()
        val line = View(activity)
        LayoutView.initChild(line)
        rowView.view.addView(line)
        val lineView = LayoutView(line)
        lineView.setSize(matchParent, separator.height)
        lineView.setMarginStart(separator.marginStart)
        lineView.setMarginTop(separator.marginTop)
        lineView.setFrameChildGravity(Gravity.BOTTOM)
        lineView.view.setBackgroundColor(separator.color)
    }

    /**
     * Every factory here ends in structuredRow, so each returns a TableRowInit whose lambda builds
     * the StructuredRow.
     */
    companion object {
        fun create(image: Image, title: String, subtitle: String? = null, onClick: (() -> Unit)? = null) =
                leftIconRow(image, title, subtitle, onClick)

        /**
         * A null title or value becomes an empty string before selectionRow.
         */
        fun create(title: String?, value: String?, onClick: () -> Unit) = selectionRow(title.orEmpty(), value.orEmpty(), onClick)

        fun create(style: Int, includeBackground: Boolean, configure: StructuredRow.() -> Unit) =
                structuredRow(style, includeBackground, configure)

        /**
         * createRow, createToggle and customRow forward their two values unchanged as
         * structuredRow's clipping and incLargeSeparator arguments.
         */
        fun createRow(contentViewHeight: Int, animated: Boolean, configure: StructuredRow.() -> Unit) =
                structuredRow(contentViewHeight, animated, configure)

        fun createToggle(rowMaker: Int, hasInitialState: Boolean, configure: StructuredRow.() -> Unit) =
                structuredRow(rowMaker, hasInitialState, configure)

        fun customRow(height: Int, includeSeparator: Boolean, configure: (StructuredRow) -> Unit) =
                structuredRow(height, includeSeparator, configure)

        /**
         * Always passes a non-null onClick, so the row gets both the accessory icon and the click
         * listener.
         */
        fun actionRow(image: Image, title: String, onClick: () -> Unit) = leftIconRow(image, title, null, onClick)

        /** A row with an icon on the left, a title, and a value on the right. */
        fun valueRow(image: Image, title: String, value: String, onClick: () -> Unit): TableRowInit =
                structuredRow(iconRowClipping, true) {
                    // Uses the 64 clipping value; a click anywhere on the row calls onClick.
                    addLeftIcon(image)
                    addTextColumn(title)
                    addRightText(value)
                    setOnClickListener { onClick() }
                }

        /** A row with an icon on the left, a title and an optional subtitle. */
        fun leftIconRow(
            image: Image,
            title: String,
            subtitle: String? = null,
            onClick: (() -> Unit)? = null
        ): TableRowInit = structuredRow(iconRowClipping, true) {
            addLeftIcon(image)
            addTextColumn(title, subtitle)
            // The accessory icon and listener come together: without onClick the row shows no
            // accessory and registers no listener.
            if (onClick != null) {
                addAccessoryIcon()
                setOnClickListener { onClick() }
            }
        }

        /**
         * Has no left icon and uses the 56 value; subtitle is shown as right-side text, not under
         * the title.
         */
        fun selectionRow(title: String, subtitle: String, onClick: () -> Unit): TableRowInit =
                structuredRow(selectionRowClipping, true) {
                    addTextColumn(title)
                    addRightText(subtitle)
                    setOnClickListener { onClick() }
                }

        /**
         * Create a highly configurable row as the building block of a [Table].
         */
        fun structuredRow(
            clipping: Int,
            incLargeSeparator: Boolean,
            configure: StructuredRow.() -> Unit
        ): TableRowInit {
            // Nothing is built here: TableRowInit receives clipping, the separator flag and a
            // lambda that, when called, constructs a StructuredRow running configure.
            return TableRowInit(clipping, incLargeSeparator) { StructuredRow(configure) }
        }
    }
}
