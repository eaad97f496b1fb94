/*
 * Shows a full-screen health waiver with a title at the top, a scrollable body and Back and Agree
 * buttons along the bottom. Agree stores a true flag in UserPrefs under KEY, and both buttons then
 * pop this controller from App and call the caller's onPop callback. The companion function reads
 * the same key, so other code can check whether the waiver was accepted.
 */
package com.evradex

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.evradex.layout.applyDefaultStyle
import com.evradex.singleton.App
import com.evradex.singleton.UserPrefs
import com.evradex.widget.ViewController
import org.jetbrains.anko.UI
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.wrapContent

class HealthWaiverViewController(private val onPop: () -> Unit) : ViewController() {
    override val view: View = App.activity.UI {
        relativeLayout {
            applyDefaultStyle()

            label {
                layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    topMargin = dip(36)
                }
                text = Strings.healthWaiverTitle
                textSize = 18f
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            }

            scrollView {
                // The scroll view fills the parent, so these margins reserve room for the title
                // above it and for the button row below it.
                layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    width = matchParent
                    height = matchParent
                    topMargin = dip(72)
                    bottomMargin = dip(58)
                    horizontalMargin = dip(16)
                }

                label {
                    layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        width = matchParent
                        height = wrapContent
                    }
                    text = Strings.healthWaiverBody
                    textSize = 16f
                }
            }

            textButton {
                layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    // Only the bottom rule is set, so this button sits at the bottom-left, while
                    // Agree adds ALIGN_PARENT_RIGHT to sit opposite it.
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                text = Strings.back
                textSize = 18f
                padding = dip(18)
                setOnClickListener {
                    onBackClicked()
                }
            }

            textButton {
                layoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
                text = Strings.agree
                textSize = 18f
                padding = dip(18)
                setOnClickListener {
                    agreeClicked()
                }
            }
        }
    }.view

    /**
     * The flag is written before popping, so the onPop callback already sees
     * acceptedHealthWaiver() return true.
     */
    private fun agreeClicked() {
        UserPrefs.set(KEY, true)
        App.popViewController()
        onPop()
    }

    /**
     * Back leaves the stored flag untouched and only pops, so it does not clear an earlier
     * acceptance.
     */
    override fun onBackClicked() {
        App.popViewController()
        onPop()
    }

    companion object {
        private const val KEY = "acceptedHealthWaiver"

        /**
         * The strict comparison returns false when nothing is stored under KEY or when the stored
         * value is anything other than Boolean true.
         */
        fun acceptedHealthWaiver(): Boolean = UserPrefs.get(KEY) == true
    }
}
