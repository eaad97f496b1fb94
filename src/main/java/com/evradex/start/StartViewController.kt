/*
 * Builds and runs the app's start screen: a full-screen background image with a blurred copy on
 * top, a title bar, a swipeable pager of pages and a tab bar of icons that jump between those
 * pages. The view tree is built once, in the property initializer, before the init block refreshes
 * it, so every lateinit view field is set before anything reads it. Becoming visible, unwinding
 * and finishing login all go through doStartUpActions. That method picks one follow-up: login,
 * category selection, a resume prompt or a server message. The startingUp flag decides whether
 * start-up actions run again or only the message check.
 */
package com.evradex.start

import android.graphics.BitmapFactory
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.evradex.AppActivity
import com.evradex.LoginViewController
import com.evradex.R
import com.evradex.SelectorViewController
import com.evradex.Strings
import com.evradex.api.MessageRequest
import com.evradex.api.SequenceSettingType
import com.evradex.layout.applyDefaults
import com.evradex.layout.blurredBackground
import com.evradex.layout.hide
import com.evradex.layout.show
import com.evradex.layout.spinnerView
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.Network
import com.evradex.singleton.SequenceSettings
import com.evradex.singleton.UserPrefs
import com.evradex.widget.BlurView
import com.evradex.widget.Icon
import com.evradex.widget.Label
import com.evradex.widget.ViewController
import org.jetbrains.anko.UI
import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.onClick
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.support.v4.onPageChangeListener
import org.jetbrains.anko.support.v4.viewPager
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

class StartViewController : ViewController() {
    lateinit var spinner: View

    var startingUp = true

    /**
     * Built here, ahead of the init block, because refreshView reads backgroundImage,
     * blurredBackground and viewPager, which only createView assigns.
     */
    override val view: View = createView()

    init {
        // The companion exposes whichever instance was constructed last.
        INSTANCE = this
        refreshView()
    }

    /**
     * Back from any page but the first returns to the first page; only on the first page does it
     * leave the screen.
     */
    override fun onBackClicked() {
        if (viewPager.currentItem > 0) {
            viewPager.currentItem = 0
        } else {
            App.back()
        }
    }

    /**
     * Only the first appearance, or the first after a login callback sets startingUp again, runs
     * the full start-up checks; later appearances only ask for a server message.
     */
    override fun onViewBecameVisible() {
        refreshView()
        if (startingUp) {
            doStartUpActions()
        } else {
            maybeShowStartMessage()
        }
    }

    private fun goToHistoryPage() {
        viewPager.currentItem = 2
    }

    private fun goToMenuPage() {
        viewPager.currentItem = 3
    }

    /**
     * When offline, the saved practices page is shown before the start-up checks run.
     */
    override fun onUnwind() {
        if (Network.isOffline) {
            goToSavedPracticesPage()
        }
        doStartUpActions()
    }

    private fun maybeShowStartMessage() {
        // The alert appears only when the response carries a non-null message; its OK button just
        // dismisses it.
        Network.post(MessageRequest()) { response ->
            val message = response.message
            if (message != null) {
                App.activity.alert {
                    this.message = message
                    positiveButton(Strings.ok) {}
                }.show()
            }
        }
    }

    // Ten taps on the title switch between the beta and production environments.
    private fun titleClicked() {
        // The count lives only in this instance and restarts from zero after each switch.
        numTitleClicks += 1

        if (numTitleClicks == 10) {
            numTitleClicks = 0
            spinner.show()
            // A stored false or a missing value both give true, so the first switch always goes to
            // beta; a stored true gives false.
            val goBeta = UserPrefs.getBoolean("beta") != true
            App.logOut()
            // Preferences are cleared before the flag is written, so the new environment choice is
            // the only one of these values that survives.
            UserPrefs.clear()
            UserPrefs.set("beta", goBeta)
            // The spinner stays up until network setup succeeds and the toast callback runs the
            // start-up checks against the new environment.
            App.initNetwork(false, onSuccess = {
                App.toast(message = "You are now on ${if (goBeta) "Beta" else "Prod"}") {
                    spinner.hide()
                    doStartUpActions()
                }
            })
        }
    }

    private fun doStartUpActions() {
        // Cleared first, so later visibility changes only check for a message unless login sets
        // the flag again.
        startingUp = false
        // Branches are tried in order and only the first match runs. For example, a manifest
        // needing login and also holding a resumeSequenceId only prompts login.
        when {
            App.manifest.needsLogin -> {
                App.logOut()
                promptLogin()
            }
            App.manifest.needsCategorySelection -> App.push(
                SelectorViewController({ App.back() }, SequenceSettingType.CATEGORY)
            )
            App.manifest.resumeSequenceId != null && !Network.isOffline -> {
                // Copied into a local so the click handler resumes the id that was checked, even
                // if the manifest changes before the user answers.
                val sequenceId = App.manifest.resumeSequenceId!!
                App.dialogBuilder()
                    .setTitle(Strings.resumePracticeTitle)
                    .setMessage(Strings.resumePracticeMessage)
                    .setNegativeButton(Strings.no) { _, _ ->
                        Logger.logEvent("declined_resume_practice")
                        // Declining the resume falls through to the same message check as the else
                        // branch.
                        maybeShowStartMessage()
                    }
                    .setPositiveButton(Strings.yes) { _, _ ->
                        App.resumePractice(sequenceId)
                    }
                    .show()
            }
            else -> maybeShowStartMessage()
        }
    }

    fun goToNewPracticePage() {
        viewPager.currentItem = 0
    }

    fun goToSavedPracticesPage() {
        viewPager.currentItem = 1
    }

    /**
     * After a login the flag is set again, so the next visibility change reruns all start-up
     * checks. The callback also shows the first page and pops back to this screen.
     */
    fun promptLogin() {
        App.push(
            LoginViewController {
                startingUp = true
                goToNewPracticePage()
                App.pop(StartViewController::class)
            }
        )
    }

    fun refreshView() {
        NewPracticePage.refreshView()
        MenuPage.refreshView()

        val background: Int = AppActivity.backgroundImage
        // One decoded bitmap feeds both the plain image and the blur layer beneath it, so the two
        // always match.
        val bitmap = BitmapFactory.decodeResource(App.activity.resources, background)
        backgroundImage.setImageBitmap(bitmap)
        blurredBackground.setUnderBitmap(bitmap)

        setBlurredBackgroundAlpha(viewPager.currentItem)
    }

    /**
     * The blur layer is fully opaque on any page past the first or when either setting forces
     * blur. Otherwise it follows the scroll offset. Example: dragging from page 0 at offset 0.3
     * gives alpha 0.3, and resting on page 0 gives 0.
     */
    private fun setBlurredBackgroundAlpha(index: Int, offset: Float = 0f) {
        blurredBackground.alpha =
            if (index > 0 || SequenceSettings.isBlurred || App.manifest.alwaysBlurBackground) 1f else offset
    }

    private fun createView(): View = App.activity.UI {
        relativeLayout {
            relativeLayout {
                id = R.id.background
                this@StartViewController.backgroundImage = imageView {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }.lparams {
                    width = matchParent
                    height = matchParent
                }
                this@StartViewController.blurredBackground = blurredBackground()
            }.lparams {
                width = matchParent
                height = matchParent
            }
            verticalLayout {
                // The title bar is 70dp tall, with the title text 14dp above a 1dp white line at
                // its bottom.
                var title: Label? = null
                frameLayout {
                    title = ankoView({ Label(it) }, 0) {
                        text = Strings.appTitle
                        textSize = 18f
                        onClick { titleClicked() }
                    }.lparams {
                        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        bottomMargin = dip(14)
                    }
                    view {
                        backgroundResource = R.color.white
                    }.lparams {
                        width = matchParent
                        height = dip(1)
                        gravity = Gravity.BOTTOM
                    }
                }.lparams {
                    width = matchParent
                    height = dip(70)
                }
                // Locals captured by the page listener; favoriteIcon and historyIcon stay null in
                // the intro version, so their safe calls do nothing.
                var homeIcon: Icon? = null
                var favoriteIcon: Icon? = null
                var historyIcon: Icon? = null
                var menuIcon: Icon? = null
                // A height of 0 with weight 1 makes the pager fill whatever height the title bar
                // and tab bar leave.
                this@StartViewController.viewPager = viewPager {
                    applyDefaults()
                    adapter = CustomPagerAdapter()
                    onPageChangeListener {
                        onPageScrolled { position, positionOffset, _ ->
                            setBlurredBackgroundAlpha(position, positionOffset)
                        }
                        onPageSelected { position ->
                            homeIcon?.alpha = if (position == 0) 1f else 0.5f
                            favoriteIcon?.alpha = if (position == 1) 1f else 0.5f
                            historyIcon?.alpha = if (position == 2) 1f else 0.5f
                            // The menu sits at index 1 in the intro version and at index 3
                            // otherwise, matching the adapter's page order.
                            menuIcon?.alpha =
                                if (position == (if (App.isIntroVersion()) 1 else 3)) 1f else 0.5f
                        }
                    }
                }.lparams {
                    width = matchParent
                    height = 0
                    weight = 1f
                }
                linearLayout {
                    // Forced left-to-right so the icon order matches the page indices in
                    // right-to-left locales too.
                    layoutDirection = View.LAYOUT_DIRECTION_LTR
                    backgroundResource = R.color.tab_bar_background
                    setGravity(Gravity.CENTER)
                    homeIcon = ankoView({ Icon(it) }, 0) {
                        imageResource = R.drawable.home_icon
                        onClick { goToNewPracticePage() }
                    }.lparams {
                        width = dip(50)
                        height = dip(50)
                        weight = 0.2f
                    }
                    // The intro version shows only the home and menu icons.
                    if (!App.isIntroVersion()) {
                        favoriteIcon = ankoView({ Icon(it) }, 0) {
                            imageResource = R.drawable.favorite_icon
                            alpha = 0.5f
                            onClick { goToSavedPracticesPage() }
                        }.lparams {
                            width = dip(50)
                            height = dip(50)
                            weight = 0.2f
                        }
                        historyIcon = ankoView({ Icon(it) }, 0) {
                            imageResource = R.drawable.history_icon
                            alpha = 0.5f
                            onClick { goToHistoryPage() }
                        }.lparams {
                            width = dip(50)
                            height = dip(50)
                            weight = 0.2f
                        }
                    }
                    menuIcon = ankoView({ Icon(it) }, 0) {
                        imageResource = R.drawable.menu_icon
                        alpha = 0.5f
                        onClick { goToMenuPage() }
                    }.lparams {
                        width = dip(50)
                        height = dip(50)
                        weight = 0.2f
                    }
                }.lparams {
                    width = matchParent
                    height = dip(TAB_BAR_HEIGHT)
                }
            }
            // Added last to the root, so the spinner draws above the background, the pager and the
            // tab bar.
            spinner = spinnerView()
        }
    }.view

    /**
     * Each page is a view held by a page object, not one built per call; the adapter adds it to
     * the pager and returns the view itself as its key.
     */
    inner class CustomPagerAdapter : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val items =
                when (position) {
                    0 -> NewPracticePage.items
                    // Index 1 is the menu in the intro version and saved practices otherwise, so
                    // the two-page intro pager still ends on the menu.
                    1 ->
                        if (App.isIntroVersion()) {
                            MenuPage.items
                        } else {
                            SavedPracticesPage.items
                        }
                    2 -> HistoryPage.items
                    3 -> MenuPage.items
                    else -> throw IllegalArgumentException("Unexpected position $position")
                }
            container.addView(items)
            return items
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removes the page view that instantiateItem added, so the page object's view can be
            // added again later.
            container.removeView(obj as View)
        }

        /**
         * Two pages in the intro version and four otherwise; any position outside these makes
         * instantiateItem throw.
         */
        override fun getCount(): Int = if (App.isIntroVersion()) 2 else 4

        /**
         * Matches by identity because instantiateItem returns the page view itself as its key.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
    }

    private var numTitleClicks = 0
    private lateinit var backgroundImage: ImageView
    private lateinit var blurredBackground: BlurView
    private lateinit var viewPager: ViewPager

    companion object {
        lateinit var INSTANCE: StartViewController
            private set

        /**
         * A value in dp, turned into pixels by dip when the tab bar is laid out.
         */
        val TAB_BAR_HEIGHT = 50
    }
}
