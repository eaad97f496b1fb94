/*
 * Builds a box with a rounded background in its initializer. A horizontal row pinned to the
 * top-left holds a title label that takes the spare width, followed by an info icon. A larger
 * message label sits below the row, aligned to its left edge and pinned to the bottom. Both labels
 * are kept in fields so that setLabelTexts can change their text later without rebuilding the box.
 */
package com.evradex.client.views.start

import android.annotation.SuppressLint
import android.widget.ImageView
import com.evradex.client.layout.BuilderHorizontalLayoutClosure5x1
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._LinearLayout
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.alignLeft
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.alignParentLeft
import com.evradex.client.layout.alignParentTop
import com.evradex.client.layout.asLayoutView
import com.evradex.client.layout.below
import com.evradex.client.layout.layoutGravity
import com.evradex.client.layout.weight
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.singleton.activity
import com.evradex.client.widget.Label
import com.evradex.client.widget.setImage
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.roundedBackground
import org.jetbrains.anko.backgroundDrawable

/**
 * A rounded box
 * - top row: semibold label with the title and an icon
 * - larger medium label with the message below it
 */
@SuppressLint("ViewConstructor")
class InfoBox(title: String, message: String) : _RelativeLayout() {
    var topLabel: Label
    val bottomLabel: Label

    init {
        this.backgroundDrawable = roundedBackground(10f, Colors.greyAlpha(0.15))

        // Each child follows the same order: it is prepared by initView, added to its parent, and
        // then wrapped in a LayoutView for sizing and placement.
        val rowParent = asLayoutView()
        val row = _LinearLayout()
        LayoutView.initView(row)
        rowParent.view.addView(row)
        val rowView = LayoutView(row)
        rowView.configure(BuilderHorizontalLayoutClosure5x1.INSTANCE)
        rowView.alignParentTop(paddingSmall)
        rowView.alignParentLeft(paddingSmall)

        // Tablets get smaller type: the title is 12 instead of 14, and the message below is 24
        // instead of 28.
        val titleLabel = Label(if (activity.isTablet) 12 else 14, FontWeight.SEMIBOLD, Colors.white)
        LayoutView.initView(titleLabel)
        rowView.view.addView(titleLabel)
        val titleView = LayoutView(titleLabel)
        titleView.configure(InfoBoxLabelStyle1(title, null, false))
        // With weight 1, the title fills whatever width the row has left, which pushes the icon to
        // the row's far end.
        titleView.weight(1f)
        topLabel = titleLabel

        val icon = Images.infoIcon
        val width = icon.width
        val height = icon.height
        val iconImage = ImageView(activity)
        LayoutView.initView(iconImage)
        rowView.view.addView(iconImage)
        val iconView = LayoutView(iconImage)
        iconView.view.setImage(icon)
        iconView.size(width, height)
        iconView.topMargin(1)
        iconView.leftMargin(HistoryPageView.margin)
        iconView.rightMargin(paddingSmall)
        iconView.layoutGravity(16)

        val labelParent = asLayoutView()
        val messageLabel = Label(if (activity.isTablet) 24 else 28, FontWeight.MEDIUM, Colors.white)
        LayoutView.initView(messageLabel)
        labelParent.view.addView(messageLabel)
        val messageView = LayoutView(messageLabel)
        messageView.configure(InfoBoxLabelStyle2(message, null, false, row))
        // The message is placed relative to row, so the row must already be attached; the gap is 6
        // on tablets and 10 elsewhere.
        messageView.below(row, if (activity.isTablet) 6 else 10)
        messageView.alignLeft(row)
        messageView.alignParentBottom(paddingSmall)
        bottomLabel = messageLabel
    }

    /**
     * Only the two texts change here; fonts, placement and the one-line ellipsized setup from the
     * style closures stay as built.
     */
    fun setLabelTexts(title: String, message: String) {
        topLabel.text = title
        bottomLabel.text = message
    }
}
