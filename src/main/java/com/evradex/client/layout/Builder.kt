/*
 * Builds Android view trees in code. Each helper creates a view, runs LayoutView.initView on it,
 * adds it to the parent's view, and then sets size, margins and alignment through a LayoutView
 * wrapper around the child. The generic extensions take a block that runs with the child's
 * LayoutView as receiver, so nested calls follow the shape of the view hierarchy. The page helpers
 * set the shared ids R.id.background, R.id.blur_view and R.id.back_button, and addBlurView looks
 * up the first two in other controllers' view trees to find what to blur.
 */
package com.evradex.client.layout

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.evradex.client.R
import com.evradex.client.resources.Color
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Image
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.activity
import com.evradex.client.widget.BlurView
import com.evradex.client.widget.CastButton
import com.evradex.client.widget.ImageButton
import com.evradex.client.widget.Label
import com.evradex.client.widget.TableContents
import com.evradex.client.widget.TableView
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.headerHeight
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.roundedRectDrawable
import com.evradex.client.widget.setBackgroundColor
import com.evradex.client.widget.setImage
import com.evradex.client.widget.setTextAlign
import com.evradex.client.widget.spacingXLarge
import org.jetbrains.anko.singleLine

fun addPageHeader(
    view: LayoutView<*, out _RelativeLayout>,
    text: String? = null,
    textSize: Int = 20,
    onBack: (() -> Unit)? = null
): _RelativeLayout {
    // The header is its own relative layout inside the page, so the back button and title are
    // positioned against the header and not against the page.
    val layout = _RelativeLayout()
    LayoutView.initView(layout)
    view.view.addView(layout)
    val header = LayoutView<_RelativeLayout, _RelativeLayout>(layout)
    header.alignParentTop()
    // It is pinned to the top and spans the full width at headerHeight, which gives the title's
    // top margin of 48 a fixed frame to work in.
    header.size(matchParent, headerHeight)
    // With no onBack there is no back button, and the title's side margin below drops to 5.
    if (onBack != null) {
        val image = Images.backArrow
        val button = ImageButton()
        LayoutView.initView(button)
        header.view.addView(button)
        val buttonView = LayoutView<_RelativeLayout, ImageButton>(button)
        // The button takes the back arrow image's own width and height, so a larger image gives a
        // larger tap area.
        buttonView.size(image.width, image.height)
        buttonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(LayoutViewOnClickClosure(onBack))
        )
        buttonView.view.setImage(image)
        buttonView.leftMargin(paddingSmall)
        buttonView.topMargin(spacingXLarge)
        // The same id is set by backButton, so code that looks up R.id.back_button finds either
        // kind of header button.
        buttonView.view.id = R.id.back_button
    }
    if (text != null) {
        val weight = FontWeight.MEDIUM
        val align = TextAlign.CENTER
        val color = Colors.textColor
        val label = Label(textSize, weight, color)
        LayoutView.initView(label)
        header.view.addView(label)
        val labelView = LayoutView<_RelativeLayout, Label>(label)
        labelView.configure {
            this.text = text
            setTextAlign(align)
            maxLines = 1
            this.singleLine = true
            ellipsize = TextUtils.TruncateAt.END
        }
        // Keeps the centered title clear of the back button
        var sideMargin = if (onBack != null) paddingSmall + 40 else 0
        sideMargin += 5
        labelView.horizontalMargin(sideMargin)
        // Filling the width with equal side margins lets the centered text end in an ellipsis
        // before it reaches the button.
        labelView.fillWidth()
        labelView.topMargin(48)
    }
    return layout
}

/**
 * Starts GONE, and the caller shows it by changing the returned layout's visibility. Being
 * clickable, it takes taps while shown, so the dimmed views under it do not get them.
 */
fun <T : ViewGroup> LayoutView<*, out T>.addFullScreenSpinner(): _FrameLayout {
    val layout = _FrameLayout()
    LayoutView.initView(layout)
    view.addView(layout)
    val layoutView = LayoutView<T, _FrameLayout>(layout)
    layoutView.alignFullParent()
    layoutView.configure {
        visibility = View.GONE
        isClickable = true
        setBackgroundColor(Colors.blackAlpha(0.4))
    }
    val progressBar = ProgressBar(activity)
    LayoutView.initView(progressBar)
    layoutView.view.addView(progressBar)
    val progressBarView = LayoutView<_FrameLayout, ProgressBar>(progressBar)
    progressBarView.layoutGravity(17)
    // The spinner keeps its own size and sits inside a full-size frame, so only the dim background
    // covers the parent.
    progressBarView.size(wrapContent, wrapContent)
    return layout
}

fun <T : ViewGroup> LayoutView<*, out T>.addBlurView(
    onClick: (() -> Unit)? = null,
    block: (LayoutView<out T, BlurView>) -> Unit = {}
): BlurView {
    // The blur view fills its parent and carries R.id.blur_view, so a later blur view can use it
    // as its under view.
    val blurView = BlurView(activity)
    LayoutView.initView(blurView)
    view.addView(blurView)
    val layoutView = LayoutView<T, BlurView>(blurView)
    layoutView.alignFullParent()
    layoutView.configure {
        id = R.id.blur_view
        scaleType = ImageView.ScaleType.FIT_XY
        // Blur the topmost controller view that has a background or blur view
        for (controller in activity.viewControllers.reversed()) {
            val rootView = controller.createView().view.rootView
            // Within one controller, a view with R.id.background is chosen over one with
            // R.id.blur_view. If no controller has either, no under view is set.
            var underView: View? = rootView.findViewById(R.id.background)
            if (underView == null) {
                underView = rootView.findViewById(R.id.blur_view)
            }
            if (underView != null) {
                setUnderView(underView)
                break
            }
        }
    }
    // With no onClick, no listener is set here.
    if (onClick != null) {
        layoutView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(LayoutViewOnClickClosure(onClick))
        )
    }
    // The block runs last, so it can override the alignment, id or listener set above.
    block(layoutView)
    return blurView
}

/**
 * The button is added with no size or margins set, so its layout in the LinearLayout depends on
 * initView and on its own defaults.
 */
fun addCastButton(view: LayoutView<*, out LinearLayout>): CastButton {
    val button = CastButton(activity)
    LayoutView.initView(button)
    view.view.addView(button)
    return button
}

fun LayoutView<*, out _RelativeLayout>.addBackgroundImageView(image: Image?): ImageView {
    val imageView = ImageView(activity)
    LayoutView.initView(imageView)
    view.addView(imageView)
    val layoutView = LayoutView<_RelativeLayout, ImageView>(imageView)
    layoutView.alignFullParent()
    layoutView.configure {
        // Clickable so that taps on the background do not pass through to views behind it. A null
        // image leaves the view empty but still full-size.
        isClickable = true
        scaleType = ImageView.ScaleType.CENTER_CROP
        if (image != null) {
            setImage(image)
        }
    }
    return imageView
}

/**
 * Creates a root layout that is added to no parent. The configure block gets the layout's
 * LayoutView and adds the children.
 */
fun RelativeLayout(configure: LayoutView<*, out _RelativeLayout>.() -> Unit): _RelativeLayout {
    val layout = _RelativeLayout()
    configure(layout.asLayoutView())
    return layout
}

/** A root layout; the block gets its LayoutView both as receiver and as parameter. */
fun createRelativeLayout(
    configure: LayoutView<*, _RelativeLayout>.(LayoutView<*, _RelativeLayout>) -> Unit
): _RelativeLayout = RelativeLayout { configure(this, this) }

/** A root layout built by a function object (the unused vararg leaves the lambdas to the form above). */
fun createRelativeLayout(configure: (LayoutView<*, _RelativeLayout>) -> Unit, vararg none: Unit) = RelativeLayout(configure)

fun relativeLayout(configure: (LayoutView<*, _RelativeLayout>) -> Unit) = RelativeLayout(configure)

fun <P : ViewGroup, C : View> LayoutView<*, P>.add(child: C, block: LayoutView<P, C>.() -> Unit = {}) = add(child, block)

/**
 * Adds a nested relative layout to this parent and runs the block on the new child.
 */
fun <P : ViewGroup> LayoutView<*, P>.relativeLayout(block: LayoutView<P, _RelativeLayout>.() -> Unit = {}) =
    add(_RelativeLayout(), block)

fun <P : ViewGroup> LayoutView<*, P>.verticalLayout(block: LayoutView<P, _LinearLayout>.() -> Unit = {}) =
    add(_LinearLayout().apply { orientation = LinearLayout.VERTICAL }, block)

/**
 * The shared closure sets horizontal orientation and also forces left-to-right direction, which
 * verticalLayout does not do.
 */
fun <P : ViewGroup> LayoutView<*, P>.horizontalLayout(block: LayoutView<P, _LinearLayout>.() -> Unit = {}) =
    add(_LinearLayout().apply(BuilderHorizontalLayoutClosure5x1.INSTANCE), block)

fun <P : ViewGroup> LayoutView<*, P>.label(
    text: String? = null,
    fontSize: Int = 16,
    fontWeight: FontWeight = FontWeight.REGULAR,
    color: Color = Colors.white,
    align: TextAlign? = null,
    multiLine: Boolean = false,
    block: LayoutView<P, Label>.() -> Unit = {}
): Label = add(Label(fontSize, fontWeight, color)) {
    // Text or align left null keeps the Label's own value. Unless multiLine is true, the label is
    // limited to one line ending in an ellipsis.
    configure(BuilderLabelInlinedAddLambda1().also {
        it.text = text
        it.align = align
        it.multiLine = multiLine
    })
    // The block runs after the defaults, so it can change any of them.
    block()
}

fun <P : ViewGroup> LayoutView<*, P>.textButton(
    text: String? = null,
    fontSize: Int = 16,
    fontWeight: FontWeight = FontWeight.REGULAR,
    color: Color = Colors.white,
    allCaps: Boolean = false,
    onClick: () -> Unit = {},
    block: LayoutView<P, TextButton>.() -> Unit = {}
): TextButton = add(TextButton(fontSize, fontWeight, color, allCaps)) {
    onClick(onClick)
    // A null text leaves the button's existing text.
    configure { if (text != null) this.text = text }
    block()
}

/** A button with a rounded [backgroundColor] background, [padding] at its sides. */
fun <P : ViewGroup> LayoutView<*, P>.roundedTextButton(
    text: String?,
    padding: Int,
    onClick: () -> Unit,
    textColor: Color = Colors.white,
    backgroundColor: Color = Colors.blue,
    fontWeight: FontWeight = FontWeight.BOLD,
    block: LayoutView<P, TextButton>.() -> Unit = {}
): TextButton = add(TextButton(16, fontWeight, textColor, true)) {
    onClick(onClick)
    configure(BuilderRoundedTextButtonInlinedTextButtonClosure().also { it.text = text })
    // The height is paddingLarge and the corner radius is half of it, which gives round ends. For
    // example, a height of 40 gives a radius of 20.
    height(paddingLarge)
    horizontalPadding(padding)
    cornerRadius(paddingLarge / 2)
    configure {
        // The background drawable uses the same half-height radius as cornerRadius, so the fill
        // matches the rounded outline.
        background = roundedRectDrawable(paddingLarge / 2, backgroundColor)
        gravity = Gravity.CENTER
    }
    block()
}

fun <P : ViewGroup> LayoutView<*, P>.roundedTextButton(
    text: String?,
    onClick: (View) -> Unit,
    block: LayoutView<P, TextButton>.() -> Unit = {}
) = roundedTextButton(text, paddingSmall, { onClick(view) }, block = block)

/**
 * No size is set here, so the block or the view's defaults decide it.
 */
fun <P : ViewGroup> LayoutView<*, P>.imageView(image: Image, block: LayoutView<P, ImageView>.() -> Unit = {}) =
    add(ImageView(activity)) {
        view.setImage(image)
        block()
    }

fun <P : ViewGroup> LayoutView<*, P>.imageButton(
    image: Image,
    onClick: (View) -> Unit,
    block: LayoutView<P, ImageButton>.() -> Unit = {}
) = add(ImageButton()) {
    view.setImage(image)
    // The button is sized to the image, and the click handler receives the clicked view.
    size(image.width, image.height)
    view.setOnClickListener(LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(onClick))
    block()
}

/** A table of [getContents], scrolled to the row [selectedRow]. */
fun <P : ViewGroup> tableView(
    parent: LayoutView<*, P>,
    getContents: () -> TableContents,
    selectedRow: Int,
    block: LayoutView<P, TableView>.() -> Unit = {}
) = parent.add(TableView(getContents, null)) {
    // The row is selected as soon as the table is built, before the block runs.
    view.setSelection(selectedRow)
    block()
}

/** A back button at the top left. */
fun LayoutView<*, _RelativeLayout>.backButton(onBack: () -> Unit, image: Image) = imageButton(image, { onBack() }) {
    // These are the same left and top offsets that addPageHeader gives its back button, so both
    // kinds of header place it in the same spot.
    alignParentLeft(paddingSmall)
    alignParentTop(spacingXLarge)
    view.id = R.id.back_button
}

/**
 * With no handler given, a tap calls activity.navigateBack().
 */
fun LayoutView<*, _RelativeLayout>.addBackButton(onBack: () -> Unit = { activity.navigateBack() }) =
    backButton(onBack, Images.backArrow)

/**
 * The title uses addPageHeader's default text size of 20.
 */
fun LayoutView<*, _RelativeLayout>.addHeader(title: String? = null, backHandler: (() -> Unit)? = null) =
    addPageHeader(this, title, onBack = backHandler)

/** The page background image, behind the other children. */
fun LayoutView<*, _RelativeLayout>.addBackground() = addBackgroundImageView(Images.backgroundImage).apply {
    // This id is the first one addBlurView searches for when it picks a view to blur.
    id = R.id.background
}
fun LayoutView<*, _RelativeLayout>.addBackgroundView() = addBackground()
fun LayoutView<*, _RelativeLayout>.addPageBackground() = addBackground()

fun addBackgroundColor(v: LayoutView<*, _RelativeLayout>) = v.view.setBackgroundColor(Colors.black)

/** A full-size view that calls [onTap] when tapped. */
fun LayoutView<*, _RelativeLayout>.addTapOverlay(onTap: () -> Unit) = add(View(activity)) {
    alignFullParent()
    onClick(onTap)
}

/** A hidden, dimmed full-size view that takes the taps while it is shown. */
fun createOverlay(v: LayoutView<*, _RelativeLayout>) = v.add(View(activity)) {
    alignFullParent()
    configure {
        visibility = View.GONE
        isClickable = true
        setBackgroundColor(Colors.blackAlpha(0.4))
    }
}

/**
 * Sets a black background on the root layout, as addBackgroundColor does for a relative layout.
 */
fun LayoutView<*, ViewGroup>.applyRootStyle() = view.setBackgroundColor(Colors.black)

// orientation objects, for configure/setup on a LayoutView of a _LinearLayout
val HorizontalLayoutBuilder = BuilderHorizontalLayoutClosure5x1.INSTANCE
/**
 * These names all refer to the single shared instance, which sets horizontal orientation and
 * left-to-right direction.
 */
val HorizontalOrientationStyle = BuilderHorizontalLayoutClosure5x1.INSTANCE
val HorizontalLayoutInit = BuilderHorizontalLayoutClosure5x1.INSTANCE
val HorizontalLayoutOrientation = BuilderHorizontalLayoutClosure5x1.INSTANCE
/**
 * Unlike the horizontal closure, this one does not set the layout direction.
 */
val VerticalLayoutInit: (_LinearLayout) -> Unit = { it.orientation = LinearLayout.VERTICAL }
