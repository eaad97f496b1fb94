package com.evradex.client.layout

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.evradex.client.R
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
import com.evradex.client.widget.headerHeight
import com.evradex.client.widget.paddingSmall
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
    val layout = _RelativeLayout()
    LayoutView.initView(layout)
    view.view.addView(layout)
    val header = LayoutView<_RelativeLayout, _RelativeLayout>(layout)
    header.alignParentTop()
    header.size(matchParent, headerHeight)
    if (onBack != null) {
        val image = Images.backArrow
        val button = ImageButton()
        LayoutView.initView(button)
        header.view.addView(button)
        val buttonView = LayoutView<_RelativeLayout, ImageButton>(button)
        buttonView.size(image.width, image.height)
        buttonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(LayoutViewOnClickClosure(onBack))
        )
        buttonView.view.setImage(image)
        buttonView.leftMargin(paddingSmall)
        buttonView.topMargin(spacingXLarge)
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
        labelView.topMargin(48)
    }
    return layout
}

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
    progressBarView.size(wrapContent, wrapContent)
    return layout
}

fun <T : ViewGroup> LayoutView<*, out T>.addBlurView(
    onClick: (() -> Unit)? = null,
    block: (LayoutView<out T, BlurView>) -> Unit = {}
): BlurView {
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
            val rootView = controller.createView().rootView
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
    if (onClick != null) {
        layoutView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(LayoutViewOnClickClosure(onClick))
        )
    }
    block(layoutView)
    return blurView
}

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
        isClickable = true
        scaleType = ImageView.ScaleType.CENTER_CROP
        if (image != null) {
            setImage(image)
        }
    }
    return imageView
}

fun RelativeLayout(configure: LayoutView<*, out _RelativeLayout>.() -> Unit): _RelativeLayout {
    val layout = _RelativeLayout()
    configure(layout.asLayoutView())
    return layout
}
