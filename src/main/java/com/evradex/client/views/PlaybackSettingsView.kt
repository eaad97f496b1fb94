/*
 * Builds a full-screen playback settings panel and forwards every user choice to the controller.
 * The root relative layout holds a dimmed, tappable background, a close button and a fixed-width
 * scrolling column of 40-high rows, each with an uppercase label on the left and a toggle or text
 * button on the right. Which rows exist is decided once, while the root is built, from manifest
 * flags, controller values and SequenceSettings.visibleTypes. The playlist and visual rows keep
 * their TextViews so that refresh() can rewrite them later, and show()/hide() act on the overlay
 * made at the end of the build.
 */
package com.evradex.client.views

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evradex.client.AbstractView
import com.evradex.client.SequenceSettings
import com.evradex.client.Strings
import com.evradex.client.View
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.controllers.playback.PlaybackSettingsViewController
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout.LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0
import com.evradex.client.layout.LayoutViewOnClickClosure
import com.evradex.client.layout._FrameLayout
import com.evradex.client.layout._LinearLayout
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout._ScrollView
import com.evradex.client.layout.alignParentRight
import com.evradex.client.layout.createOverlay
import com.evradex.client.layout.createRelativeLayout
import com.evradex.client.layout.fillParentVertically
import com.evradex.client.layout.pinTop
import com.evradex.client.layout.setGravity
import com.evradex.client.layout.setLayoutGravity
import com.evradex.client.layout.setTextGravity
import com.evradex.client.layout.setWeight
import com.evradex.client.manifest
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.getActivity
import com.evradex.client.widget.ImageButton
import com.evradex.client.widget.Label
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.Toggle
import com.evradex.client.widget.hide
import com.evradex.client.widget.paddingLarge
import com.evradex.client.widget.setBackgroundColor
import com.evradex.client.widget.setImage
import com.evradex.client.widget.show
import java.util.Locale

class PlaybackSettingsView(internal val controller: PlaybackSettingsViewController) : AbstractView(),
  View {

  // declared before root so the builder's assignments are not overwritten
  internal var playlistText: TextView? = null
  internal var visualText: TextView? = null

  /**
   * Assigned from createOverlay at the very end of the root builder; show() and hide() do nothing
   * while it is still null.
   */
  internal var overlayView: android.view.View? = null

  override val root: _RelativeLayout =
    createRelativeLayout {
      // dimmed background; tapping it dismisses the settings
      val background = android.view.View(getActivity())
      LayoutView.prepareView(background)
      (view as ViewGroup).addView(background)
      val backgroundView = LayoutView(background)
      backgroundView.view.setBackgroundColor(Colors.black)
      backgroundView.view.setOnClickListener(
        LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0 { _: android.view.View -> controller.onBack() })

      val closeImage = Images.closeIcon
      val closeButton = ImageButton()
      LayoutView.prepareView(closeButton)
      (view as ViewGroup).addView(closeButton)
      val closeButtonView = LayoutView(closeButton)
      closeButtonView.setSize(closeImage.width, closeImage.height)
      // The close handler is built from the controller, just as the background tap leads to
      // controller.onBack().
      closeButtonView.view.setOnClickListener(
        LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
          PlaybackSettingsViewRootSpecialInlinedImageButtonClosure1x1(controller)))
      closeButtonView.view.setImage(closeImage)
      // Sits 8 from the top, against the parent's right edge, above the background added before
      // it.
      closeButtonView.pinTop(8)
      closeButtonView.alignParentRight()

      val scroll = _ScrollView()
      LayoutView.prepareView(scroll)
      (view as ViewGroup).addView(scroll)
      val scrollingLayout = LayoutView<_ScrollView, _ScrollView>(scroll)
      // The column has a fixed width of 380 and takes the full height, and its 20 of vertical
      // padding keeps the first and last rows off the screen edges.
      scrollingLayout.setWidth(380)
      scrollingLayout.fillParentVertically()
      scrollingLayout.setPaddingVertical(20)

      // Holds all the rows, because a ScrollView takes only one direct child.
      val settings = _LinearLayout()
      LayoutView.prepareView(settings)
      scrollingLayout.view.addView(settings)
      val settingsLayout = LayoutView<_LinearLayout, _LinearLayout>(settings)
      settingsLayout.configure { orientation = LinearLayout.VERTICAL }
      settingsLayout.fillParentWidth()

      // Rows appear top to bottom in the order their createSection calls run, so moving a block
      // here moves its row on screen.
      if (manifest.enableEnglishPoseNames) {
        settingsLayout.createSection {
          leftLabel(Strings.englishPoseNames)
          // The toggle starts from the controller's current value, and each click sends
          // toggle.isOn back to the matching controller handler.
          addToggle(controller.englishPoseNamesOn) { toggle -> controller.onEnglishPoseNamesToggled(toggle.isOn) }
        }
      }

      if (manifest.enableSanskritPoseNames) {
        settingsLayout.createSection {
          leftLabel(Strings.sanskritPoseNamesLabel)
          addToggle(controller.sanskritPoseNamesOn) { toggle -> controller.onSanskritPoseNamesToggled(toggle.isOn) }
        }
      }

      settingsLayout.createSection {
        leftLabel(Strings.showSubtitlesLabel)
        addToggle(controller.subtitlesOn) { toggle -> controller.onSubtitlesToggled(toggle.isOn) }
      }

      settingsLayout.createSection {
        leftLabel(Strings.countdownTimerLabel)
        addToggle(controller.countdownTimerOn) { toggle -> controller.onCountdownTimerToggled(toggle.isOn) }
      }

      // Both this row's presence and its label come from the controller rather than the manifest.
      if (controller.showExtraToggle) {
        settingsLayout.createSection {
          leftLabel(controller.extraToggleLabel)
          addToggle(controller.extraToggleOn) { toggle -> controller.onExtraToggleToggled(toggle.isOn) }
        }
      }

      settingsLayout.createSection {
        leftLabel(Strings.keepTimelineVisible)
        addToggle(controller.timelineVisibleOn) { toggle -> controller.onTimelineVisibleToggled(toggle.isOn) }
      }

      settingsLayout.createSection {
        leftLabel(Strings.mirrorVideoLabel)
        addToggle(controller.mirrorVideoOn) { toggle -> controller.onMirrorVideoToggled(toggle.isOn) }
      }

      // Built only when PLAYLIST_TYPE is among the visible types, and the title falls back to
      // Strings.music when getTypeTitle gives null.
      if (SequenceSettings.visibleTypes.contains(SequenceSettingType.PLAYLIST_TYPE)) {
        settingsLayout.createSection {
          leftLabel(SequenceSettings.getTypeTitle(SequenceSettingType.PLAYLIST_TYPE) ?: Strings.music)
          // Kept so refresh() can update it; the !! means this row can only be built while a
          // selected option name exists, or it throws.
          playlistText = rightTextButton(
            SequenceSettings.getSelectedOptionName(SequenceSettingType.PLAYLIST_TYPE)!!,
            PlaybackSettingsViewRootSpecialInlinedScrollViewLambda1x8x1(controller))

          val infoImage = Images.infoIcon
          val infoButton = ImageButton()
          LayoutView.prepareView(infoButton)
          // Added to the row after the text button, so it sits to its right and is then nudged by
          // the negative pin offsets.
          view.addView(infoButton)
          val infoButtonView = LayoutView(infoButton)
          infoButtonView.setSize(infoImage.width, infoImage.height)
          infoButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
              PlaybackSettingsViewRootSpecialInlinedScrollViewLambda1x8x2(controller)))
          infoButtonView.view.setImage(infoImage)
          infoButtonView.pinRight(-12)
          infoButtonView.pinVerticallyCenter(-8)
        }
      }

      // Mirrors the playlist row, but its text comes from formatOption with the controller's
      // visualTypeOption, so no !! is needed here.
      if (SequenceSettings.visibleTypes.contains(SequenceSettingType.VISUAL_TYPE)) {
        settingsLayout.createSection {
          leftLabel(SequenceSettings.getTypeTitle(SequenceSettingType.VISUAL_TYPE) ?: Strings.visuals)
          visualText = rightTextButton(
            SequenceSettings.formatOption(SequenceSettingType.VISUAL_TYPE, controller.visualTypeOption),
            PlaybackSettingsViewRootSpecialInlinedScrollViewLambda1x9x1(controller))

          val infoImage = Images.infoIcon
          val infoButton = ImageButton()
          LayoutView.prepareView(infoButton)
          view.addView(infoButton)
          val infoButtonView = LayoutView(infoButton)
          infoButtonView.setSize(infoImage.width, infoImage.height)
          infoButtonView.view.setOnClickListener(
            LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
              PlaybackSettingsViewRootSpecialInlinedScrollViewLambda1x9x2(controller)))
          infoButtonView.view.setImage(infoImage)
          infoButtonView.pinRight(-12)
          infoButtonView.pinVerticallyCenter(-8)
        }
      }

      // The feedback footer is added only when the manifest has a feedback URL, and it comes after
      // every settings row.
      if (manifest.feedbackUrl != null) {
        val footer = _RelativeLayout()
        LayoutView.prepareView(footer)
        settingsLayout.view.addView(footer)
        val footerView = LayoutView<_RelativeLayout, _RelativeLayout>(footer)
        footerView.setPaddingHorizontal(16)
        footerView.setMarginTop(8)

        val feedbackText = Strings.sendFeedback
        val buttonColor = Colors.buttonBackground
        val feedbackButton = TextButton(16, FontWeight.BOLD, Colors.white, true)
        LayoutView.prepareView(feedbackButton)
        footerView.view.addView(feedbackButton)
        val feedbackButtonView = LayoutView(feedbackButton)
        feedbackButtonView.view.setOnClickListener(
          LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
            PlaybackSettingsViewRootSpecialInlinedRoundedTextButtonClosure1x1(controller)))
        feedbackButtonView.configure(
          PlaybackSettingsViewRootSpecialInlinedRoundedTextButtonClosure1x2(feedbackText, null, 0, buttonColor, controller))
        // The height of paddingLarge with a corner radius of half of it gives round ends; for a
        // height of 40 the radius is 20.
        feedbackButtonView.setHeight(paddingLarge)
        feedbackButtonView.setPaddingHorizontal(0)
        feedbackButtonView.setCornerRadius(paddingLarge / 2)
        feedbackButtonView.configure(PlaybackSettingsViewRootSpecialInlinedRoundedTextButtonClosure1x3(0, buttonColor))
      }

      // Runs last so the overlay is created from the fully populated layout.
      overlayView = createOverlay(this)
    }

  /**
   * Adds a label in the manifest style, uppercased with the default locale, and gives it weight 1
   * so it takes the row's spare width and pushes the right-hand control to the far end.
   */
  internal fun LayoutView<*, out _LinearLayout>.leftLabel(text: String): Label {
    val upperText = text.uppercase(Locale.getDefault())
    val align = TextAlign.LEFT
    val label = Label(14, FontWeight.SEMIBOLD, Colors.white)
    LayoutView.prepareView(label)
    (view as ViewGroup).addView(label)
    val labelView = LayoutView(label)
    labelView.configure(PlaybackSettingsViewLeftLabelInlinedLabelClosure(upperText, align, false))
    labelView.setWeight(1f)
    return label
  }

  /**
   * Makes one horizontal row 40 high with 16 of side padding, adds it to the receiver's layout,
   * then runs contents with the row as receiver so that leftLabel, addToggle and rightTextButton
   * add into that row.
   */
  internal fun LayoutView<*, out _LinearLayout>.createSection(
    contents: LayoutView<out LinearLayout, out _LinearLayout>.() -> Unit
  ): _LinearLayout {
    val section = _LinearLayout()
    LayoutView.prepareView(section)
    (view as ViewGroup).addView(section)
    val sectionView = LayoutView<_LinearLayout, _LinearLayout>(section)
    sectionView.configure { orientation = LinearLayout.HORIZONTAL }
    sectionView.setGravity(16)
    sectionView.setPaddingHorizontal(16)
    sectionView.setHeight(40)
    // Runs after the row is sized and attached, so children added by contents take its gravity and
    // padding.
    contents(sectionView)
    return section
  }

  /**
   * Adds a right-aligned, single-line text button 190 wide that calls action on click; the caller
   * keeps the returned button to change its text later.
   */
  internal fun LayoutView<*, out _LinearLayout>.rightTextButton(text: String, action: () -> Unit): TextButton {
    val align = TextAlign.RIGHT
    val button = TextButton(14, FontWeight.REGULAR, Colors.white, false)
    LayoutView.prepareView(button)
    (view as ViewGroup).addView(button)
    val buttonView = LayoutView(button)
    buttonView.view.setOnClickListener(
      LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(LayoutViewOnClickClosure(action)))
    // action is passed here as well as to the click listener above.
    buttonView.configure(PlaybackSettingsViewRightTextButtonInlinedTextButtonClosure(action, text, align))
    buttonView.setWidth(190)
    buttonView.setTextGravity(21)
    buttonView.configure { setSingleLine() }
    return button
  }

  /**
   * Wraps a 50 by 50 Toggle in a FrameLayout so its layout gravity applies inside the frame; the
   * click closure passes the toggle to onClick so the handler can read its isOn.
   */
  internal fun LayoutView<*, out _LinearLayout>.addToggle(on: Boolean, onClick: (Toggle) -> Unit) {
    val frame = _FrameLayout()
    LayoutView.prepareView(frame)
    (view as ViewGroup).addView(frame)
    val frameView = LayoutView<_FrameLayout, _FrameLayout>(frame)
    val toggle = Toggle(on)
    LayoutView.prepareView(toggle)
    frameView.view.addView(toggle)
    val toggleView = LayoutView(toggle)
    toggleView.view.setOnClickListener(
      LayoutViewInlinedSamIAndroidViewViewOnClickListenerClosure0(
        PlaybackSettingsViewSpecialInlinedToggleClosure(toggleView, onClick)))
    toggleView.setSize(50, 50)
    toggleView.setLayoutGravity(21)
  }

  /**
   * Hides the overlay made during the build; before it exists the call does nothing.
   */
  fun hide() {
    overlayView?.hide()
  }

  /**
   * Reads the current selections again from SequenceSettings and the controller; a row that was
   * never built leaves its field null, and the safe call skips it.
   */
  fun refresh() {
    playlistText?.text = SequenceSettings.getSelectedOptionName(SequenceSettingType.PLAYLIST_TYPE)
    visualText?.text = SequenceSettings.formatOption(SequenceSettingType.VISUAL_TYPE, controller.visualTypeOption)
  }

  /**
   * Counterpart of hide(); it depends on the same overlay and likewise does nothing while that is
   * null.
   */
  fun show() {
    overlayView?.show()
  }
}
