/*
 * Builds the start screen as stacked layers: a background image with a blur layer, a pager showing
 * the page views held by StartViewController, a tab bar of icon buttons, a full-size start image
 * and a full-screen spinner overlay. When a page is selected, the index goes to
 * StartViewController and the tab icons are refreshed. Scrolling changes the blur alpha, so the
 * blur is clear on NewPracticePage and fades in as the user scrolls off it. loadBackground decodes
 * the chosen start image, gives it to both the background and the blur, and makes the pager
 * re-query its pages.
 */
package com.evradex.client.views.start

import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evradex.client.R
import com.evradex.client.TopLevelView
import com.evradex.client.View
import com.evradex.client.controllers.start.FavoritesPage
import com.evradex.client.controllers.start.HistoryPage
import com.evradex.client.controllers.start.JourneysPage
import com.evradex.client.controllers.start.MenuPage
import com.evradex.client.controllers.start.NewPracticePage
import com.evradex.client.controllers.start.Page
import com.evradex.client.controllers.start.StartViewController
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.addBackgroundImageView
import com.evradex.client.layout.addBlurView
import com.evradex.client.layout.addFullScreenSpinner
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.horizontalLayout
import com.evradex.client.layout.verticalLayout
import com.evradex.client.layout.weight
import com.evradex.client.resources.Colors
import com.evradex.client.resources.Image
import com.evradex.client.resources.Images
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.UserPrefs
import com.evradex.client.singleton.getActivity
import com.evradex.client.widget.BlurView
import com.evradex.client.widget.ImageButton
import com.evradex.client.widget.hide
import com.evradex.client.widget.setBackgroundColor
import com.evradex.client.widget.setImage
import com.evradex.client.widget.show
import com.evradex.client.layout.matchParent
import org.jetbrains.anko.support.v4._ViewPager
import org.jetbrains.anko.support.v4.onPageChangeListener

class StartView : TopLevelView(), View {
  /**
   * One button per entry in StartViewController.visiblePages; updateTabIcons uses each button's
   * list position as the index it checks against selectedPageIndex and isVisibleAt.
   */
  private lateinit var tabButtons: List<ImageView>
  private lateinit var backgroundView: ImageView
  private lateinit var pageImage: ImageView
  private lateinit var blurView: BlurView
  private lateinit var pager: ViewPager
  private lateinit var overlay: android.view.View

  /**
   * Children added later draw above earlier ones, so the start image covers the pager and tabs,
   * and the spinner sits above everything.
   */
  override val root: _RelativeLayout = createRelativeLayout {
    add(_RelativeLayout()) {
      fillParent()
      view.id = R.id.background

      backgroundView = addBackgroundImageView(null)
      blurView = addBlurView()
    }

    verticalLayout {
      pager = add(_ViewPager(getActivity())) {
        // A height of 0 with weight 1 lets the pager take all the vertical space the tab bar
        // leaves.
        setSize(width = matchParent, height = 0)
        weight = 1f

        setup {
          adapter = StartViewPagerAdapter()
          onPageChangeListener {
            onPageSelected { position ->
              Logger.logEvent("scrolled_to_start_page_$position")
              // The controller must hold the new index before updateTabIcons runs, because that
              // method reads selectedPageIndex.
              StartViewController.setSelectedIndex(position)
              updateTabIcons()
            }

            // position is the page on the left of the current scroll pair, and positionOffset runs
            // from 0 to 1 toward the next page.
            onPageScrolled { position, positionOffset, _ ->
              updateBlurAlpha(position, positionOffset)
            }
          }
        }
      }

      horizontalLayout {
        setSize(width = matchParent, height = tabBarHeight)
        view.setBackgroundColor(Colors.charcoal)
        view.gravity = Gravity.CENTER

        tabButtons = StartViewController.visiblePages.map { page ->
          val icon = getTabBarIcon(page)
          add(ImageButton()) {
            setSize(width = icon.width, height = icon.height)
            onClick {
              // Scrolls by page object rather than button index, so a button still finds its page
              // when the full pages list has more entries than the tab bar.
              scrollToPage(page)
            }
            view.setImage(icon)
            weight = 1f
          }
        }
      }
    }

    val startImage = getStartImage()
    val startImageWidth = startImage.width
    val startImageHeight = startImage.height
    // Covers the screen with CENTER_CROP until hidePageImage is called.
    pageImage = add(ImageView(getActivity())) {
      view.setImage(startImage)
      setSize(width = startImageWidth, height = startImageHeight)
      fillParent()
      setup {
        scaleType = ImageView.ScaleType.CENTER_CROP
      }
    }

    overlay = addFullScreenSpinner()
  }

  private fun updateTabIcons() {
    tabButtons.forEachIndexed { i, view ->
      view.alpha = if (StartViewController.selectedPageIndex == i) 1f else 0.5f
      if (StartViewController.isVisibleAt(i)) {
        view.show()
      } else {
        view.hide()
      }
    }
  }

  override val view: _RelativeLayout
    get() = root

  /**
   * Does not create views; it adds and removes the views the page controllers already own.
   */
  inner class StartViewPagerAdapter : PagerAdapter() {
    override fun getCount() = StartViewController.pages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      val view = StartViewController.pages[position].view.view
      container.addView(view)
      return view
    }

    override fun isViewFromObject(view: android.view.View, `object`: Any) = view === `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
        container.removeView(`object` as android.view.View)

    /**
     * Returns the page's current index, or POSITION_NONE when the view is no longer in pages, so
     * notifyDataSetChanged can move or drop pages.
     */
    override fun getItemPosition(`object`: Any): Int =
        StartViewController.pages.indexOfFirst { it.view.view == `object` }.takeIf { it != -1 }
            ?: PagerAdapter.POSITION_NONE
  }

  fun hidePageImage() {
    pageImage.hide()
  }

  fun hideOverlay() {
    overlay.hide()
  }

  fun scrollToPage(page: Page) {
    pager.currentItem = StartViewController.pages.indexOf(page)
  }

  fun showOverlay() {
    overlay.show()
  }

  fun loadBackground() {
    // Decodes the same image getStartImage picks, so it matches the start image as long as the
    // stored count has not changed in between.
    val bitmap = BitmapFactory.decodeResource(getActivity().resources, getStartImage().resourceId)
    backgroundView.setImageBitmap(bitmap)
    blurView.underBitmap = bitmap
    pager.adapter!!.notifyDataSetChanged()
    // Offset 0 gives alpha 0 when the current page is NewPracticePage, and 1 otherwise.
    updateBlurAlpha(pager.currentItem, 0f)
    updateTabIcons()
  }

  private fun updateBlurAlpha(position: Int, positionOffset: Float) {
    blurView.alpha = when (StartViewController.pages[position]) {
      NewPracticePage -> positionOffset
      else -> 1f
    }
  }

  companion object {
    fun getStartImage(): Image {
      // Example: a stored count of 10 gives 10 % 8 = 2, which is startBackground3; a missing value
      // counts as 0 and gives startBackground1.
      val numViews = UserPrefs.getInt(Key.StartNumViews) ?: 0
      return images[numViews % images.size]
    }

    fun getTabBarIcon(page: Page): Image = when (page) {
      NewPracticePage -> Images.newPracticeIcon()
      JourneysPage -> Images.journeysIcon()
      HistoryPage -> Images.historyIcon()
      FavoritesPage -> Images.favoritesIcon()
      MenuPage -> Images.menuIcon()
      else -> error("Could not find TabBarIcon for page: $page")
    }

    private var tabBarHeight: Int = 50

    private val images = listOf(
        Images.startBackground1,
        Images.startBackground2,
        Images.startBackground3,
        Images.startBackground4,
        Images.startBackground5,
        Images.startBackground6,
        Images.startBackground7,
        Images.startBackground8
    )
  }
}
