/*
 * Builds an overlay screen that blurs the view of the topmost shown controller and adds a back
 * arrow and a list of setting rows. The adapter rebuilds its rows from the app config every time
 * its items are read, and each row shows a setting's title and current display value. Tapping a
 * row pushes a SelectorViewController whose callback stores the chosen index through
 * SequenceSettings. The row text changes only after refreshView makes the adapter redraw.
 */
package com.evradex

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.evradex.layout.ExtensionsInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.layout.rowLabel
import com.evradex.layout.rowTextButton
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.SequenceSettings
import com.evradex.start.NewPracticePage
import com.evradex.widget.BlurView
import com.evradex.widget.Icon
import com.evradex.widget.RowButton
import com.evradex.widget.RowButtonListAdapter
import com.evradex.widget.ViewController
import org.jetbrains.anko.UI
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.listView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

/**
 * Screen for selecting advanced settings
 */
class AdvancedOptionsViewController : ViewController() {

    /**
     * Declared before view so it is already set when the list inside the view builder reads it,
     * since Kotlin runs property initializers in declaration order.
     */
    private val adapter = Adapter()

    override val view: View = App.activity.UI {
        relativeLayout {
            ankoView({ BlurView(it) }, 0) {
                id = R.id.blur_view
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = RelativeLayout.LayoutParams(matchParent, matchParent)
                // Blur whatever the currently shown controller displays underneath this screen
                App.activity.viewControllers.lastOrNull()?.let { viewController ->
                    viewController.view?.let { view ->
                        val underView = view.findViewById<View>(R.id.background) ?: view.findViewById<View>(R.id.blur_view) ?: view
                        setUnderView(underView)
                    }
                }
                // Tapping the blurred backdrop closes the screen the same way as the back arrow.
                setOnClickListener { onBackClicked() }
            }
            ankoView({ Icon(it) }, 0) {
                id = R.id.back_button
                imageResource = R.drawable.left_arrow_icon
                setOnClickListener(ExtensionsInlinedSamIAndroidViewViewOnClickListenerClosure0 { _: View? -> onBackClicked() })
            }.lparams {
                width = dip(50)
                height = dip(50)
                // Tablets get a 4 dp inset on both top and left, while phones get only a 24 dp top
                // margin.
                if (App.isTablet) {
                    topMargin = dip(4)
                    leftMargin = dip(4)
                } else {
                    topMargin = dip(24)
                }
            }

            verticalLayout {
                // Draws a 1 dp white rule across the top of the list.
                view {
                    backgroundResource = R.color.white
                }.lparams {
                    width = matchParent
                    height = dip(1)
                }
                listView {
                    divider = null
                    adapter = this@AdvancedOptionsViewController.adapter
                }
            }.lparams {
                width = matchParent
                topMargin = dip(70)
            }
        }
    }.view

    fun refreshView() {
        adapter.notifyDataSetChanged()
    }

    private class Adapter : RowButtonListAdapter() {
        override val items: List<RowButton.() -> Unit>
            get() {
                // Both setting lists are joined and then filtered by
                // NewPracticePage.shouldInclude, and if nothing passes, the list shows no rows.
                val settings = (App.config.sequenceSettings + App.config.extraSequenceSettings).filter { NewPracticePage.shouldInclude(it) }
                return settings.map { setting ->
                    val result: RowButton.() -> Unit = {
                        rowLabel {
                            text = setting.title
                        }
                        rowTextButton {
                            // Read again on each rebind, so a value saved by the selector appears
                            // once refreshView is called.
                            text = SequenceSettings.getDisplayValue(setting.key)
                        }
                        setOnClickListener {
                            Logger.clickItem(setting.title)
                            App.pushViewController(
                                SelectorViewController(
                                    { index ->
                                        SequenceSettings.setValue(setting.key, index)
                                    },
                                    setting.key
                                )
                            )
                        }
                    }
                    // Typed explicitly so the lambda gets RowButton as its receiver for rowLabel,
                    // rowTextButton and setOnClickListener.
                    result
                }
            }

    }
}
