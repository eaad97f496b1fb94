/*
 * Shows a dimmed landscape overlay with a centered begin button in front of the sequence screen,
 * optionally preceded by a four-step warm welcome. On the first visit, each tap, left swipe or
 * back press calls nextClicked, which advances the shared step counter. The counter indexes both
 * hintList and breadcrumbsList, so the current hint and its dot cross-fade together. After the
 * last hint the begin button fades in, and the next tap stores the seen flag and opens and plays
 * SequenceViewController. On later visits both lists are empty, so the first tap starts the
 * sequence straight away.
 */
package com.evradex

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.evradex.layout.prepareLayout
import com.evradex.layout.setOnSwipeListener
import com.evradex.sequence.SequenceViewController
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.UserPrefs
import com.evradex.widget.Icon
import com.evradex.widget.Label
import com.evradex.widget.OnSwipeTouchListener
import com.evradex.widget.TextButton
import com.evradex.widget.ViewController
import org.jetbrains.anko.UI
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.above
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

class ReadyViewController : ViewController(ViewController.Orientation.LANDSCAPE) {
    private lateinit var breadcrumbsView: View
    private lateinit var breadcrumbsList: List<ImageView>
    private lateinit var hintList: List<View>
    private lateinit var beginButton: View
    private lateinit var nextButton: View
    /**
     * Index of the hint currently shown; 0 is the first hint, which is visible from the start.
     */
    private var step = 0

    /**
     * Kotlin initializes properties in declaration order, so this is set before the view builder
     * below reads it. The check uses != true so a flag that was never stored counts as not seen.
     */
    private val displayWarmWelcome = UserPrefs.getBoolean("sequenceWarmWelcomeSeen") != true

    override val view: View = App.activity.UI {
        relativeLayout {
            // Full-screen backdrop that takes taps anywhere outside the buttons. The swipe handler
            // returns true for every direction, but only a left swipe advances.
            imageView {
                backgroundResource = R.color.dark_transparent_background
                setOnClickListener { nextClicked() }

                setOnSwipeListener { direction ->
                    if (direction == OnSwipeTouchListener.Direction.LEFT) {
                        nextClicked()
                    }
                    true
                }
            }.lparams {
                width = matchParent
                height = matchParent
            }

            textButton(Strings.begin()) {
                textSize = 28f
                // Hidden while the welcome runs; nextClicked fades it in once step reaches
                // hintList.size.
                alpha = if (displayWarmWelcome) 0f else 1f
                setOnClickListener { nextClicked() }
            }.lparams {
                centerInParent()
            }.also { beginButton = it }

            // In the else branch both lists stay empty, so the first nextClicked call makes step
            // 1, skips both earlier branches and starts the sequence.
            if (displayWarmWelcome) {
                linearLayout {
                    // Forcing left-to-right keeps the dot order and arrow directions the same
                    // under right-to-left locales.
                    layoutDirection = View.LAYOUT_DIRECTION_LTR
                    translationX = dip(1).toFloat()
                    prepareLayout()

                    // There is one dot per hint, in the same order as hintList. Only the first dot
                    // is filled, matching the first hint being the only visible one.
                    breadcrumbsList = listOf(
                        breadcrumbView(true),
                        breadcrumbView(false),
                        breadcrumbView(false),
                        breadcrumbView(false))
                }.lparams {
                    centerHorizontally()
                    alignParentBottom()
                    bottomMargin = dip(36)
                }.also { breadcrumbsView = it }

                textButton(Strings.next()) {
                    textSize = 28f
                    setOnClickListener { nextClicked() }
                }.lparams {
                    centerHorizontally()
                    above(breadcrumbsView)
                    bottomMargin = dip(4)
                }.also { nextButton = it }

                // Only the first hint keeps the default alpha of 1. The others start at 0 and are
                // faded in one at a time by nextClicked.
                hintList = listOf(
                    linearLayout {
                        layoutDirection = View.LAYOUT_DIRECTION_LTR

                        ankoView({ Icon(it) }, theme = 0) {
                            imageResource = R.drawable.gear_icon
                        }.lparams {
                            width = dip(50)
                            height = dip(50)
                        }
                        ankoView({ Icon(it) }, theme = 0) {
                            imageResource = R.drawable.warm_welcome_left_arrow
                        }.lparams {
                            width = dip(100)
                            height = dip(50)
                            // The negative margin tucks the arrow under the gear icon so it
                            // appears to point at it.
                            leftMargin = dip(-12)
                            gravity = Gravity.CENTER_VERTICAL
                        }
                        ankoView({ Label(it) }, theme = 0) {
                            text = Strings.warm_welcome_1()
                            textSize = 20f
                        }.lparams {
                            rightMargin = dip(80)
                            bottomMargin = dip(1)
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }.lparams {
                        leftMargin = dip(4)
                        topMargin = dip(4)
                    },
                    linearLayout {
                        layoutDirection = View.LAYOUT_DIRECTION_LTR
                        alpha = 0f

                        ankoView({ Label(it) }, theme = 0) {
                            text = Strings.warm_welcome_2()
                            textSize = 20f
                        }.lparams {
                            bottomMargin = dip(2)
                            gravity = Gravity.CENTER_VERTICAL
                        }
                        ankoView({ Icon(it) }, theme = 0) {
                            imageResource = R.drawable.warm_welcome_right_arrow
                        }.lparams {
                            width = dip(100)
                            height = dip(50)
                            // The negative right margin pulls the arrow against the skip group
                            // that follows it.
                            rightMargin = dip(-7)
                            gravity = Gravity.CENTER_VERTICAL
                        }
                        linearLayout {
                            layoutDirection = View.LAYOUT_DIRECTION_LTR
                            setGravity(Gravity.CENTER_VERTICAL)
                            textButton(Strings.dont_show_this_again()) {
                                textSize = 14f
                            }.lparams {
                                rightMargin = dip(-12)
                            }
                            ankoView({ Icon(it) }, theme = 0) {
                                imageResource = R.drawable.skip_icon
                            }.lparams {
                                width = dip(50)
                                height = dip(50)
                            }

                        }
                    }.lparams {
                        alignParentRight()
                        topMargin = dip(80)
                        rightMargin = dip(5)
                    },
                    ankoView({ Label(it) }, theme = 0) {
                        text = Strings.warm_welcome_3()
                        textSize = 20f
                        alpha = 0f
                        // Raises the centered text 20dp above the begin button, which sits at the
                        // same center.
                        translationY = dip(-20).toFloat()
                    }.lparams {
                        centerInParent()
                    },
                    ankoView({ Label(it) }, theme = 0) {
                        text = Strings.warm_welcome_4()
                        textSize = 20f
                        alpha = 0f
                        translationY = dip(-20).toFloat()
                    }.lparams {
                        centerInParent()
                    }
                )

            } else {
                breadcrumbsList = emptyList()
                hintList = emptyList()
            }
        }
    }.view

    // Adds an empty dot with a filled dot stacked on it; the filled one is returned so it can be faded in and out.
    private fun _LinearLayout.breadcrumbView(filled: Boolean): Icon {
        // Assigned inside the frameLayout builder block, which runs before the return below reads
        // it.
        lateinit var filledDot: Icon
        frameLayout {
            ankoView({ Icon(it) }, theme = 0) {
                imageResource = R.drawable.warm_welcome_dot
            }.lparams {
                width = dip(20)
                height = dip(20)
            }
            filledDot = ankoView({ Icon(it) }, theme = 0) {
                imageResource = R.drawable.warm_welcome_dot_filled
                alpha = if (filled) 1f else 0f
            }.lparams {
                width = dip(20)
                height = dip(20)
            }
        }.lparams {
            width = wrapContent
            height = wrapContent
            // The negative margin makes neighbouring dots overlap slightly so the row stays
            // compact.
            margin = dip(-3)
        }
        return filledDot
    }

    // Shows the next hint; after the last hint reveals the begin button, then starts the sequence.
    private fun nextClicked() {
        // With four hints, steps 1 to 3 cross-fade, step 4 reveals the begin button, and step 5 or
        // later starts the sequence.
        step++
        when {
            // Fades in the new hint and its dot while fading out the previous pair. Both lists
            // must have the same length for step - 1 and step to be valid in each.
            step < hintList.size  -> {
                hintList[step].animate()
                    .setDuration(250)
                    .alpha(1f)
                    .start()
                hintList[step - 1].animate()
                    .setDuration(250)
                    .alpha(0f)
                    .start()

                breadcrumbsList[step].animate()
                    .setDuration(250)
                    .alpha(1f)
                    .start()
                breadcrumbsList[step-1].animate()
                    .setDuration(250)
                    .alpha(0f)
                    .start()
            }
            // Past the last hint, the begin button takes over from the next button and the dots.
            // The hint at the last index is the one still showing, so it is faded out.
            step == hintList.size -> {
                beginButton.animate()
                    .setDuration(250)
                    .alpha(1f)
                    .start()
                nextButton.animate()
                    .setDuration(250)
                    .alpha(0f)
                    .start()
                breadcrumbsView.animate()
                    .setDuration(250)
                    .alpha(0f)
                    .start()
                hintList[hintList.size-1].animate()
                    .setDuration(250)
                    .alpha(0f)
                    .start()
            }
            else -> {
                // Reached on a tap after the begin button is visible, or on the first tap when the
                // welcome is skipped. Saving the flag means later instances start with empty
                // lists.
                Logger.logClick("tap to begin")
                UserPrefs.set("sequenceWarmWelcomeSeen", true)

                // The controller is looked up only after it has been shown. The !! assumes
                // showViewController left an instance that findViewController can return.
                App.showViewController(SequenceViewController::class)
                (App.findViewController(SequenceViewController::class)!! as SequenceViewController).play()
            }
        }
    }

    /**
     * During the welcome, back advances exactly like a tap. Otherwise this override leaves the
     * back press unused.
     */
    override fun onBackClicked() {
        if (displayWarmWelcome) {
            nextClicked()
        }
    }
}
