/*
 * Builds the selector screen inside a relative layout, reading state from the SelectorView's
 * controller and keeping references to some of the created views (background image, attribution
 * view, table, spinner container). Blocks are added top to bottom: background, optional sequence
 * bar, optional song attribution, title block, optional setting tabs, a bottom select button, and
 * the table stretched between them. Each block anchors to whichever earlier block exists, so the
 * order of creation matters.
 */
package com.evradex.client.views

import android.view.Gravity
import com.evradex.client.Strings
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.addBackgroundColor
import com.evradex.client.layout.addBackgroundImageView
import com.evradex.client.layout.addFullScreenSpinner
import com.evradex.client.layout.addRelative
import com.evradex.client.layout.alignBelow
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.alignParentLeft
import com.evradex.client.layout.alignParentTop
import com.evradex.client.layout.centerHorizontal
import com.evradex.client.layout.centerInParent
import com.evradex.client.layout.horizontalLayout
import com.evradex.client.layout.imageButton
import com.evradex.client.layout.imageView
import com.evradex.client.layout.label
import com.evradex.client.layout.placeAbove
import com.evradex.client.layout.placeBelow
import com.evradex.client.layout.relativeLayout
import com.evradex.client.layout.roundedTextButton
import com.evradex.client.layout.setLinearGravity
import com.evradex.client.layout.setLinearWeight
import com.evradex.client.layout.tableView
import com.evradex.client.layout.textButton
import com.evradex.client.layout.verticalLayout
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.activity
import com.evradex.client.views.playback.SongAttributionView
import com.evradex.client.widget.hide
import com.evradex.client.widget.paddingSmall
import com.evradex.client.widget.show

/**
 * Implemented as a function type so an instance can be passed wherever a relative-layout building
 * lambda is expected; invoke just delegates to layoutContents.
 */
class SelectorViewRootLayout(private val selectorView: SelectorView) : (LayoutView<*, out _RelativeLayout>) -> Unit {

  override fun invoke(view: LayoutView<*, out _RelativeLayout>) { layoutContents(view) }

  fun layoutContents(view: LayoutView<*, out _RelativeLayout>) {
    with(selectorView) {
      val controller = controller
      val image = controller.image
      // Without an image only a plain colour background is added, and imageView is left untouched.
      if (image == null) {
        addBackgroundColor(view)
      } else {
        imageView = addBackgroundImageView(view, image)
      }

      // sequenceLayout is null when there is no sequence; later code force-unwraps it only under
      // the same hasSequence() check, so those checks must stay in step.
      val sequenceLayout = if (controller.hasSequence()) {
        horizontalLayout(view) {
          alignParentTop(this, 30)
          fillWidth()

          val closeButtonImage = Images.closeButton
          imageButton(this, closeButtonImage, { controller.onBack() }) {
            horizontalMargin = paddingSmall
          }

          relativeLayout(this) {
            setLinearWeight(this, 1f)
            topMargin = 15

            // one dot per step of the sequence, the current step highlighted
            horizontalLayout(this) {
              centerInParent(this)
              // Draws secondaryId dots and highlights the one whose zero-based index equals
              // sequenceId, e.g. secondaryId 4 and sequenceId 1 give four dots with the second one
              // selected.
              repeat(controller.secondaryId!!) {
                val dotImage = if (it == controller.sequenceId!!) Images.dotSelected else Images.dot
                val width = dotImage.width
                val height = dotImage.height

                imageView(this, dotImage) {
                  setSize(width, height)
                  gravity(3)
                }
              }
            }
          }

          // Skip saves and confirms the current state rather than going back, which is the close
          // button's job.
          textButton(this, Strings.skip,
              fontSize = 16,
              fontWeight = FontWeight.MEDIUM,
              textColor = Colors.white,
              allCaps = false,
              onClick = { controller.saveAndConfirm() }) {
            verticalMargin = paddingSmall
            topMargin = 10
          }
        }
      } else {
        null
      }

      // Attribution appears only for playlists; it sits 10 below the sequence bar when one exists,
      // otherwise 34 from the top, starts with no text and its skip action restarts the sample.
      attributionView = if (controller.isPlaylist()) {
        SongAttributionView().also {
          addRelative(view, it.view) {
            if (controller.hasSequence()) {
              placeBelow(this, sequenceLayout!!, 10)
            } else {
              alignParentTop(this, 34)
            }
            horizontalMargin = paddingSmall
            verticalMargin = 10
          }
          it.setAttributionText(null)
          it.setOnSkipClicked { controller.restartSample() }
        }
      } else {
        null
      }

      // True when there is a title or a subtitle to show.
      val hasLowerBlock = controller.title != null || controller.subtitle != null
      val titleLayout = verticalLayout(view) {
        horizontalPadding = paddingSmall
        // The 30 start margin applies only when there is text but no setting tabs below it.
        startMargin = if (hasLowerBlock && controller.settingLabels == null) 30 else 0
        // The anchor follows the first block present: attribution, then sequence bar, then the
        // parent top at 36 with text or 20 without.
        if (attributionView != null) {
          placeBelow(this, attributionView!!.view, 10)
        } else if (controller.hasSequence()) {
          placeBelow(this, sequenceLayout!!, 10)
        } else {
          alignParentTop(this, if (hasLowerBlock) 36 else 20)
        }

        controller.title?.let {
          label(this, it, fontSize = if (activity.isTablet()) 18 else 24, fontWeight = FontWeight.MEDIUM, textAlign = TextAlign.CENTER, textColor = Colors.white) {
            fillWidth()
          }
        }

        controller.subtitle?.let { subtitle ->
          label(this, subtitle, fontSize = 13, fontWeight = FontWeight.MEDIUM, textAlign = TextAlign.CENTER, textColor = Colors.white) {
            fillWidth()
            topMargin = 8
          }
        }
      }

      // settingsLayout stays null without labels, and the table then anchors directly under
      // titleLayout.
      val settingsLayout = controller.settingLabels?.let { labels ->
        horizontalLayout(view) {
          alignBelow(this, titleLayout)
          centerHorizontal(this)
          spacing = if (activity.isTablet()) 15 else 27
          setLinearGravity(this, Gravity.TOP)

          labels.forEachIndexed { index, settingLabel ->
            relativeLayout(this) {
              itemMargin = if (activity.isTablet()) 15 else 20
              // The selected tab's label is full white and the others are white at 60% alpha.
              val selectedTextColor = if (controller.getSelectedValue() == index) Colors.white else Colors.whiteAlpha(0.6)

              val labelButton = textButton(this, settingLabel,
                  fontSize = if (activity.isTablet()) 15 else 16,
                  fontWeight = FontWeight.SEMIBOLD,
                  textColor = selectedTextColor,
                  allCaps = true,
                  onClick = { controller.pendingSelection = index }) {
                alignParentLeft(this)
                centerHorizontal(this)
              }

              val img = Images.selectedIndicator
              val width = img.width
              val height = img.height
              val indicatorView = imageView(this, img) {
                setSize(width, height)
                centerHorizontal(this)
                alignBelow(this, labelButton)

                // The indicator is visible only under the label whose index matches
                // getSelectedValue().
                if (controller.getSelectedValue() == index) {
                  this.view.show()
                } else {
                  this.view.hide()
                }
              }

              // Each button and indicator pair is appended in label order.
              rows.add(labelButton to indicatorView)
            }
          }
        }
      }

      // The select button uses 5 less padding than paddingSmall.
      val buttonPadding = paddingSmall - 5
      val selectButton = roundedTextButton(view, Strings.select, buttonPadding,
          textColor = Colors.white,
          backgroundColor = Colors.blue,
          fontWeight = FontWeight.BOLD,
          onClick = { controller.confirm() }) {
        alignParentBottom(this, 20)
        topMargin = 6
      }

      val listener = selectorView::getContents
      // indexOfFirst yields -1 when no filtered option has an id equal to secondaryId; that index
      // is passed to the table as its selected row.
      val selectedOption = controller.filteredOptions.indexOfFirst { it.id == controller.secondaryId }
      // The table fills the space between the settings tabs (or the title block) and the select
      // button.
      table = tableView(view, listener, selectedOption) {
        alignBelow(this, settingsLayout ?: titleLayout)
        placeAbove(this, selectButton)
        fillWidth()
        configure { isVerticalScrollBarEnabled = false }
      }
      // Added last so the spinner is drawn above every other child of the relative layout.
      container = addFullScreenSpinner(view)
    }
  }
}
