/*
 * Adds an app icon to a history row's relative layout when invoked. Items from another app type
 * always get the image imageFor returns for that type. Items of the current app get the
 * saved-practice icon only when SavedPractices holds their sequence id, and otherwise get nothing.
 * Both branches build the ImageView the same way.
 */
package com.evradex.client.views.start

import android.widget.ImageView
import com.evradex.client.api.HistoryItem
import com.evradex.client.imageFor
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.centerHorizontally
import com.evradex.client.resources.Images
import com.evradex.client.singleton.App
import com.evradex.client.singleton.SavedPractices
import com.evradex.client.singleton.activity
import com.evradex.client.widget.setImage

internal class HistoryPageViewGetContentsIconInitClosure3x1(private val item: HistoryItem) :
    (LayoutView<*, out _RelativeLayout>) -> Unit {

    override fun invoke(it: LayoutView<*, out _RelativeLayout>) {
        if (item.appType == App.appType) {
            // Items of the current app only get an icon when the practice is saved
            if (SavedPractices.containsPractice(item.sequenceId)) {
                val image = Images.savedPracticeIcon
                val width = image.width
                val height = image.height
                val imageView = ImageView(activity)
                LayoutView.initView(imageView)
                // The image view is first prepared by initView, then attached to the row, and only
                // then wrapped so the layout calls act on it.
                it.view.addView(imageView)
                val layoutView = LayoutView(imageView)
                layoutView.view.setImage(image)
                // The size is taken from the image's own width and height, so the icon is shown at
                // the image's dimensions.
                layoutView.size(width, height)
                layoutView.centerHorizontally()
            }
        } else {
            // Any app type other than App.appType lands here, with no saved-practice check.
            val image = imageFor(item.appType)
            val width = image.width
            val height = image.height
            val imageView = ImageView(activity)
            LayoutView.initView(imageView)
            it.view.addView(imageView)
            val layoutView = LayoutView(imageView)
            layoutView.view.setImage(image)
            layoutView.size(width, height)
            layoutView.centerHorizontally()
        }
    }
}
