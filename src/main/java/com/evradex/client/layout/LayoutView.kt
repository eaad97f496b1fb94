package com.evradex.client.layout

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.evradex.client.resources.Color
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Image
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.activity
import com.evradex.client.widget.ImageButton
import com.evradex.client.widget.Label
import com.evradex.client.widget.TextButton
import kotlin.math.roundToInt

/**
 * A child [view] inside a parent layout of type [P]. The members size and place the view on its LayoutParams;
 * sizes, margins and paddings are given in dp ([matchParent] and [wrapContent] pass as they are).
 * Callers that give no type arguments, `LayoutView(view)`, get the function of that name below (the constructor's
 * unused default parameter makes that function the preferred candidate).
 */
class LayoutView<out P, out V : View>(val view: V, @Suppress("UNUSED_PARAMETER") typed: Unit = Unit) {

    companion object {
        /** Gives a new child an id (for the relative rules) and wrap-content LayoutParams, before `addView`. */
        fun prepare(view: View) {
            if (view.id == View.NO_ID) view.id = View.generateViewId()
            if (view.layoutParams == null) view.layoutParams = ViewGroup.MarginLayoutParams(wrapContent, wrapContent)
        }
        fun prepareView(view: View) = prepare(view)
        fun initView(view: View) = prepare(view)
        fun initChild(view: View) = prepare(view)
        fun setupView(view: View) = prepare(view)
        fun assignId(view: View) = prepare(view)
        fun initLayoutParams(view: View) = prepare(view)
        fun initialize(view: View) = prepare(view)
        fun prepareChild(view: View) = prepare(view)
        fun setDefaultParams(view: View) = prepare(view)

        /** dp to pixels. */
        fun dp(value: Int): Int = (value * activity.resources.displayMetrics.density).roundToInt()
        val Number.dp: Float get() = toFloat() * activity.resources.displayMetrics.density
        fun dpToPx(value: Int) = dp(value).toFloat()
        fun scaled(value: Int) = dp(value)
    }

    /** The view's LayoutParams; a root view that has none yet gets the ones of [prepare]. */
    private val layoutParams: ViewGroup.LayoutParams get() = view.layoutParams ?: run { prepare(view); view.layoutParams }
    private val params get() = layoutParams as ViewGroup.MarginLayoutParams
    private val relativeParams get() = layoutParams as RelativeLayout.LayoutParams
    private fun px(size: Int) = if (size < 0) size else dp(size)

    /** Runs [block] on the view: as its receiver, and as its parameter. */
    fun configure(block: V.(V) -> Unit) = view.block(view)
    /** Runs a function object on the view (the unused vararg leaves the lambdas to the form above). */
    fun configure(block: (V) -> Unit, vararg none: Unit) = block(view)
    fun config(block: V.(V) -> Unit) = configure(block)
    fun config(block: (V) -> Unit, vararg none: Unit) = block(view)
    fun setup(block: V.(V) -> Unit) = configure(block)
    fun setup(block: (V) -> Unit, vararg none: Unit) = block(view)
    fun configureView(block: V.(V) -> Unit) = configure(block)
    fun layout(block: V.(V) -> Unit) = configure(block)
    fun style(block: V.(V) -> Unit) = configure(block)
    fun init(block: V.(V) -> Unit) = configure(block)

    fun view() = view

    fun onClick(onClick: () -> Unit) = onClick(LayoutViewOnClickClosure(onClick))
    fun onClick(onClick: (View) -> Unit, vararg none: Unit) =
        view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(onClick))

    /** Adds [child] to this layout, prepared, and lays it out with [block]. */
    fun <C : View> add(child: C, block: LayoutView<V, C>.() -> Unit = {}): C {
        prepare(child)
        (view as ViewGroup).addView(child)
        LayoutView<V, C>(child).block()
        return child
    }
    fun <C : View> add(child: C) = LayoutView<V, C>(add(child) {})

    /** Adds [this] view to this layout and returns its LayoutView. */
    @JvmName("addThis")
    fun <C : View> C.add() = add(this)

    // size
    fun size(width: Int, height: Int) {
        width(width)
        height(height)
    }
    fun setSize(width: Int = matchParent, height: Int = wrapContent) = size(width, height)
    fun setLayoutParams(width: Int, height: Int) = size(width, height)
    fun rootSize(width: Int, height: Int) = size(width, height)
    fun width(width: Int) {
        layoutParams.width = px(width)
        view.requestLayout()
    }
    fun height(height: Int) {
        layoutParams.height = px(height)
        view.requestLayout()
    }
    var height: Int
        get() = layoutParams.height
        @JvmName("assignHeight") set(value) = height(value)
    fun setWidth(width: Int) = width(width)
    fun setFixedWidth(width: Int) = width(width)
    fun setHeight(height: Int) = height(height)
    fun setMinWidth(width: Int) {
        view.minimumWidth = dp(width)
    }
    fun setMinimumHeight(height: Int) {
        view.minimumHeight = dp(height)
    }
    fun matchParentWidth() = width(matchParent)
    fun matchWidth() = width(matchParent)
    fun fillWidth() = width(matchParent)
    fun fillParentWidth() = width(matchParent)
    fun fullWidth() = width(matchParent)
    fun matchHeight() = height(matchParent)
    fun matchParentHeight() = height(matchParent)
    fun fillParentVertically() = height(matchParent)
    fun matchParentSize() = size(matchParent, matchParent)
    fun matchParent() = size(matchParent, matchParent)
    fun fillParent() = size(matchParent, matchParent)
    fun fillSize() = size(matchParent, matchParent)
    fun fill() = size(matchParent, matchParent)
    fun fillRoot() = size(matchParent, matchParent)
    fun wrapContent() = size(wrapContent, wrapContent)
    fun setWrapContent() = size(wrapContent, wrapContent)
    fun wrapWidth() = width(wrapContent)
    fun wrapHeight() = height(wrapContent)
    fun wrapContentHeight() = height(wrapContent)

    // margins (null clears one); they may change while the view is shown, so a change asks for a new layout
    private inline fun setMargin(current: Int, margin: Number?, set: ViewGroup.MarginLayoutParams.(Int) -> Unit) {
        val px = (margin ?: 0).dp.roundToInt()
        if (px != current) {
            params.set(px)
            view.requestLayout()
        }
    }

    var topMargin: Number?
        get() = params.topMargin
        set(value) = setMargin(params.topMargin, value) { topMargin = it }
    var bottomMargin: Number?
        get() = params.bottomMargin
        set(value) = setMargin(params.bottomMargin, value) { bottomMargin = it }
    var leftMargin: Number?
        get() = params.leftMargin
        set(value) = setMargin(params.leftMargin, value) { leftMargin = it }
    var rightMargin: Number?
        get() = params.rightMargin
        set(value) = setMargin(params.rightMargin, value) { rightMargin = it }
    var startMargin: Number?
        get() = params.marginStart
        set(value) = setMargin(params.marginStart, value) { marginStart = it }
    var endMargin: Number?
        get() = params.marginEnd
        set(value) = setMargin(params.marginEnd, value) { marginEnd = it }
    var horizontalMargin: Number?
        get() = leftMargin
        set(value) {
            leftMargin = value
            rightMargin = value
        }
    var verticalMargin: Number?
        get() = topMargin
        set(value) {
            topMargin = value
            bottomMargin = value
        }
    var itemMargin: Number?
        get() = horizontalMargin
        set(value) {
            horizontalMargin = value
        }

    fun margin(margin: Int) {
        horizontalMargin = margin
        verticalMargin = margin
    }
    fun setMargin(margin: Int) = margin(margin)
    fun topMargin(margin: Int?) {
        topMargin = margin
    }
    fun marginTop(margin: Int) = topMargin(margin)
    fun setMarginTop(margin: Int) = topMargin(margin)
    fun setTopMargin(margin: Int) = topMargin(margin)
    fun bottomMargin(margin: Int?) {
        bottomMargin = margin
    }
    fun marginBottom(margin: Int) = bottomMargin(margin)
    fun setBottomMargin(margin: Int) = bottomMargin(margin)
    fun setMarginBottom(margin: Int) = bottomMargin(margin)
    fun leftMargin(margin: Int?) {
        leftMargin = margin
    }
    fun marginLeft(margin: Int) = leftMargin(margin)
    fun rightMargin(margin: Int?) {
        rightMargin = margin
    }
    fun marginRight(margin: Int) = rightMargin(margin)
    fun marginStart(margin: Int) {
        startMargin = margin
    }
    fun setMarginStart(margin: Int) = marginStart(margin)
    fun marginEnd(margin: Int) {
        endMargin = margin
    }
    fun setMarginEnd(margin: Int) = marginEnd(margin)
    fun horizontalMargin(margin: Number?) {
        horizontalMargin = margin
    }
    fun marginHorizontal(margin: Int) = horizontalMargin(margin)
    fun setMarginHorizontal(margin: Int) = horizontalMargin(margin)
    fun setHorizontalMargin(margin: Int) = horizontalMargin(margin)
    /** Spans the parent's width, [margin] dp in from each side. */
    fun sideMargins(margin: Int) {
        fillWidth()
        horizontalMargin(margin)
    }
    fun setVerticalMargin(margin: Int) {
        verticalMargin = margin
    }

    /** The space between the children of a linear layout. */
    var spacing: Int?
        get() = (view as _LinearLayout).subviewsSpacing
        set(value) {
            (view as? _LinearLayout)?.subviewsSpacing = value
        }
    fun setLinearSubviewsSpacing(spacing: Int) {
        this.spacing = spacing
    }

    // padding
    fun setPadding(padding: Int) = view.setPadding(dp(padding), dp(padding), dp(padding), dp(padding))
    fun padding(padding: Int) = setPadding(padding)
    var horizontalPadding: Int
        get() = view.paddingLeft
        @JvmName("assignHorizontalPadding") set(value) = view.setPadding(dp(value), view.paddingTop, dp(value), view.paddingBottom)
    var verticalPadding: Int
        get() = view.paddingTop
        @JvmName("assignVerticalPadding") set(value) = view.setPadding(view.paddingLeft, dp(value), view.paddingRight, dp(value))
    fun horizontalPadding(padding: Int) {
        horizontalPadding = padding
    }
    fun paddingHorizontal(padding: Int) = horizontalPadding(padding)
    fun setPaddingHorizontal(padding: Int) = horizontalPadding(padding)
    fun setHorizontalPadding(padding: Int) = horizontalPadding(padding)
    fun paddingVertical(padding: Int) {
        verticalPadding = padding
    }
    fun setPaddingVertical(padding: Int) = paddingVertical(padding)
    fun setVerticalPadding(padding: Int) = paddingVertical(padding)
    fun paddingTop(padding: Int) = view.setPadding(view.paddingLeft, dp(padding), view.paddingRight, view.paddingBottom)
    fun topPadding(padding: Int) = paddingTop(padding)
    fun paddingBottom(padding: Int) = view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, dp(padding))
    fun bottomPadding(padding: Int) = paddingBottom(padding)
    fun paddingRight(padding: Int) = view.setPadding(view.paddingLeft, view.paddingTop, dp(padding), view.paddingBottom)
    fun setRightPadding(padding: Int) = paddingRight(padding)

    // relative rules, on a child of a RelativeLayout
    fun centerHorizontal() = relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
    fun centerVertical() = relativeParams.addRule(RelativeLayout.CENTER_VERTICAL)
    fun centerInParent() = relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT)

    fun alignFullParent() = size(matchParent, matchParent)
    fun fillRemaining() = size(matchParent, matchParent)
    fun expand() = size(matchParent, matchParent)

    @Suppress("UNCHECKED_CAST")
    internal val relative get() = this as LayoutView<_RelativeLayout, View>
    fun centerHorizontally() = if (layoutParams is RelativeLayout.LayoutParams) centerHorizontal() else layoutGravity(android.view.Gravity.CENTER_HORIZONTAL)
    fun top(margin: Int) = relative.alignParentTop(margin)
    fun right(margin: Int) = relative.alignParentRight(margin)
    fun pinRight(margin: Int) = if (layoutParams is RelativeLayout.LayoutParams) relative.alignParentRight(margin) else rightMargin(margin)

    /** Centered vertically on the parent, moved by [offset] dp. */
    fun pinVerticallyCenter(offset: Int) {
        if (layoutParams is RelativeLayout.LayoutParams) centerVertical() else layoutGravity(android.view.Gravity.CENTER_VERTICAL)
        offsetY(dp(offset).toFloat())
    }

    /** The gravity of the view inside a FrameLayout or LinearLayout parent. */
    fun layoutGravity(gravity: Int) {
        when (val params = layoutParams) {
            is FrameLayout.LayoutParams -> params.gravity = gravity
            is LinearLayout.LayoutParams -> params.gravity = gravity
        }
    }
    fun setLayoutGravity(gravity: Int) = layoutGravity(gravity)
    fun setGravity(gravity: Int) = layoutGravity(gravity)
    fun gravity(gravity: Int) = layoutGravity(gravity)
    fun setTextGravity(gravity: Int) {
        (view as TextView).gravity = gravity
    }

    /** The share of the free space of a LinearLayout parent. */
    var weight: Float
        get() = (layoutParams as LinearLayout.LayoutParams).weight
        @JvmName("assignWeight") set(value) {
            (layoutParams as LinearLayout.LayoutParams).weight = value
        }
    fun weight(weight: Float) {
        this.weight = weight
    }
    fun setWeight(weight: Float) = weight(weight)

    /** Rounds the corners of the view with [cornerRadius] dp. */
    var cornerRadius: Int = 0
        @JvmName("assignCornerRadius") set(value) {
            field = value
            view.clipToOutline = true
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) =
                    outline.setRoundRect(0, 0, view.width, view.height, dp(value).toFloat())
            }
        }
    fun cornerRadius(radius: Int) {
        cornerRadius = radius
    }
    fun setCornerRadius(radius: Int) = cornerRadius(radius)
    fun borderRadius(radius: Int) = cornerRadius(radius)

    // moves the drawn view, in pixels
    fun offsetX(x: Float) {
        view.translationX = x
    }
    fun offsetY(y: Float) {
        view.translationY = y
    }
    fun translateY(y: Float) = offsetY(y)
    var translationY: Float
        get() = view.translationY
        set(value) {
            view.translationY = value
        }
}

/** A LayoutView for the constructor calls that give no type arguments: it fits a child of any parent. */
fun <V : View> LayoutView(view: V) = LayoutView<Nothing, V>(view)

// the relative-rule helpers of LayoutViewKt.kt, called as extensions
fun LayoutView<*, View>.alignTop(rule: View) = alignTop(relative, rule)
fun LayoutView<*, View>.alignBottom(rule: View) = alignBottom(relative, rule)
fun LayoutView<*, View>.alignLeft(rule: View) = alignLeft(relative, rule)
fun LayoutView<*, View>.alignRight(rule: View) = alignRight(relative, rule)
fun LayoutView<_FrameLayout, View>.setFrameChildGravity(gravity: Int) = setFrameChildGravity(this, gravity)
fun LayoutView<_LinearLayout, View>.setLinearChildGravity(gravity: Int) = setLinearChildGravity(this, gravity)
fun LayoutView<*, _LinearLayout>.setLinearGravity(gravity: Int) = setLinearGravity(this, gravity)
fun LayoutView<_LinearLayout, View>.setLinearWeight(weight: Float) = setLinearWeight(this, weight)

// the extensions of LayoutViewKt.kt, called with the LayoutView as first argument
fun alignParentTop(v: LayoutView<_RelativeLayout, View>, margin: Int? = null) = v.alignParentTop(margin)
fun alignParentBottom(v: LayoutView<_RelativeLayout, View>, margin: Int? = null) = v.alignParentBottom(margin)
fun alignParentLeft(v: LayoutView<_RelativeLayout, View>, margin: Int? = null) = v.alignParentLeft(margin)
fun placeBelow(v: LayoutView<_RelativeLayout, View>, subject: View, margin: Int? = null) = v.placeBelow(subject, margin)
fun placeAbove(v: LayoutView<_RelativeLayout, View>, subject: View, margin: Int? = null) = v.placeAbove(subject, margin)

// relative rules under other names
fun LayoutView<_RelativeLayout, View>.alignParentStart(margin: Int? = null) {
    getRelativeLayoutParams(this).addRule(RelativeLayout.ALIGN_PARENT_START)
    margin?.also { startMargin = it }
}
fun LayoutView<_RelativeLayout, View>.alignParentCenterHorizontal() = centerHorizontal()
fun LayoutView<_RelativeLayout, View>.centerX() = centerHorizontal()
fun LayoutView<_RelativeLayout, View>.centerY() = centerVertical()
fun LayoutView<*, View>.centerHorizontally() = centerHorizontally()
fun LayoutView<_RelativeLayout, View>.centerVertically() = centerVertical()
fun LayoutView<_RelativeLayout, View>.alignTop(margin: Int) = alignParentTop(margin)
fun LayoutView<_RelativeLayout, View>.alignBottom(margin: Int? = null) = alignParentBottom(margin)
fun LayoutView<_RelativeLayout, View>.pinTop(margin: Int) = alignParentTop(margin)
fun LayoutView<_RelativeLayout, View>.anchor() = alignParentBottom()
fun LayoutView<_RelativeLayout, View>.below(subject: View, margin: Int? = null) = placeBelow(subject, margin)
fun LayoutView<_RelativeLayout, View>.anchorBelow(subject: View, margin: Int? = null) = placeBelow(subject, margin)
fun LayoutView<_RelativeLayout, View>.above(subject: View, margin: Int? = null) = placeAbove(subject, margin)
fun LayoutView<_RelativeLayout, View>.toRightOf(subject: View, margin: Int? = null) = placeRightOf(subject, margin)
fun LayoutView<_RelativeLayout, View>.toLeftOf(subject: View, margin: Int? = null) = placeLeftOf(subject, margin)
fun alignBelow(v: LayoutView<_RelativeLayout, View>, subject: View) = v.placeBelow(subject)

/** Centered horizontally, in the space below [subject]. */
fun LayoutView<_RelativeLayout, View>.centerHorizontallyIn(subject: View) {
    centerHorizontal()
    placeBelow(subject)
}

/** Across [subject]: as wide as it, centered vertically. */
fun LayoutView<_RelativeLayout, View>.center(subject: View) {
    alignLeft(subject)
    alignRight(subject)
    centerVertical()
}

fun LayoutView<*, View>.layoutGravity(gravity: Int) = layoutGravity(gravity)
fun LayoutView<*, View>.setLayoutGravity(gravity: Int) = setLayoutGravity(gravity)
fun LayoutView<*, View>.setGravity(gravity: Int) = setGravity(gravity)
fun LayoutView<*, View>.setTextGravity(gravity: Int) = setTextGravity(gravity)
fun LayoutView<*, View>.setWeight(weight: Float) = setWeight(weight)
fun LayoutView<*, View>.weight(weight: Float) = weight(weight)
fun LayoutView<*, View>.fillParent() = fillParent()
fun LayoutView<*, View>.fill() = fill()
fun LayoutView<*, View>.fillSize() = fillSize()
fun LayoutView<*, View>.fillParentWidth() = fillParentWidth()
fun LayoutView<*, View>.fillParentVertically() = fillParentVertically()
fun LayoutView<*, View>.fillRemainingSpace() = fillRemaining()
fun LayoutView<*, View>.matchParentHeight() = matchParentHeight()
fun LayoutView<*, View>.wrapWidth() = wrapWidth()
fun LayoutView<*, View>.wrapHeight() = wrapHeight()
fun LayoutView<*, View>.wrapContentHeight() = wrapContentHeight()
fun LayoutView<*, View>.paddingHorizontal(padding: Int) = paddingHorizontal(padding)
fun LayoutView<*, _LinearLayout>.setLinearSubviewsSpacing(spacing: Int) = setLinearSubviewsSpacing(spacing)
fun LayoutView<_GridLayout, View>.getGridLayoutParams() = getGridLayoutParams(this)

fun <T : View> T.asLayoutView() = toLayoutView()
fun LayoutView<*, _RelativeLayout>.addPageHeader(text: String? = null, textSize: Int = 20, onBack: (() -> Unit)? = null) =
    addPageHeader(this, text, textSize, onBack)

// the builders, called with the parent LayoutView as first argument
fun <P : ViewGroup, C : View> addRelative(parent: LayoutView<*, P>, child: C, block: LayoutView<P, C>.() -> Unit = {}) =
    parent.add(child, block)
fun <P : ViewGroup> relativeLayout(parent: LayoutView<*, P>, block: LayoutView<P, _RelativeLayout>.() -> Unit) =
    parent.relativeLayout(block)
fun <P : ViewGroup> verticalLayout(parent: LayoutView<*, P>, block: LayoutView<P, _LinearLayout>.() -> Unit) =
    parent.verticalLayout(block)
fun <P : ViewGroup> horizontalLayout(parent: LayoutView<*, P>, block: LayoutView<P, _LinearLayout>.() -> Unit) =
    parent.horizontalLayout(block)
fun <P : ViewGroup> imageView(parent: LayoutView<*, P>, image: Image, block: LayoutView<P, ImageView>.() -> Unit = {}) =
    parent.imageView(image, block)
fun <P : ViewGroup> imageButton(parent: LayoutView<*, P>, image: Image, onClick: (View) -> Unit, block: LayoutView<P, ImageButton>.() -> Unit = {}) =
    parent.imageButton(image, onClick, block)
fun <P : ViewGroup> label(parent: LayoutView<*, P>, text: String?, fontSize: Int, fontWeight: FontWeight, textAlign: TextAlign?, textColor: Color, block: LayoutView<P, Label>.() -> Unit = {}) =
    parent.label(text, fontSize, fontWeight, textColor, textAlign, false, block)
fun <P : ViewGroup> textButton(parent: LayoutView<*, P>, text: String?, fontSize: Int, fontWeight: FontWeight, textColor: Color, allCaps: Boolean, onClick: () -> Unit, block: LayoutView<P, TextButton>.() -> Unit = {}) =
    parent.textButton(text, fontSize, fontWeight, textColor, allCaps, onClick, block)
fun <P : ViewGroup> roundedTextButton(parent: LayoutView<*, P>, text: String?, padding: Int, textColor: Color, backgroundColor: Color, fontWeight: FontWeight, onClick: () -> Unit, block: LayoutView<P, TextButton>.() -> Unit = {}) =
    parent.roundedTextButton(text, padding, onClick, textColor, backgroundColor, fontWeight, block)
fun addFullScreenSpinner(parent: LayoutView<*, ViewGroup>) = parent.addFullScreenSpinner()
fun addBackgroundImageView(parent: LayoutView<*, _RelativeLayout>, image: Image?) = parent.addBackgroundImageView(image)
