package com.evradex.client.views.playback

import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import com.evradex.AndroidImages
import com.evradex.client.Strings
import com.evradex.client.bullet
import com.evradex.client.layout.LayoutView
import com.evradex.client.layout._FrameLayout
import com.evradex.client.layout._RelativeLayout
import com.evradex.client.layout.addCastButton
import com.evradex.client.layout.alignParentBottom
import com.evradex.client.layout.alignParentLeft
import com.evradex.client.layout.alignParentRight
import com.evradex.client.layout.alignParentTop
import com.evradex.client.layout.horizontalLayout
import com.evradex.client.layout.imageButton
import com.evradex.client.layout.matchParent
import com.evradex.client.layout.placeAbove
import com.evradex.client.manifest
import com.evradex.client.resources.Colors
import com.evradex.client.resources.FontWeight
import com.evradex.client.resources.Images
import com.evradex.client.resources.TextAlign
import com.evradex.client.singleton.activity
import com.evradex.client.widget.Label
import com.evradex.client.widget.PoseImageCell
import com.evradex.client.widget.TextButton
import com.evradex.client.widget.hide
import com.evradex.client.widget.poseImageTimelineView
import com.evradex.client.widget.setBackgroundColor
import com.google.android.exoplayer2.ui.PlayerView

/** The closures of the playback screen receive its root closure as `root`; `root.view` is the [PlaybackView]. */
typealias PlaybackViewRoot = PlaybackViewRootClosure

/**
 * Builds the playback screen into the root layout of [playbackView]: the video, the pose names, subtitles and
 * countdown, the song attribution, the controls that a tap shows, the timelines, and the hint that starts the practice.
 */
class PlaybackViewRootClosure(val playbackView: PlaybackView) : (LayoutView<*, _RelativeLayout>) -> Unit {
    val view get() = playbackView

    override fun invoke(layout: LayoutView<*, _RelativeLayout>) {
        val root = this
        val controller = playbackView.controller
        layout.view.setBackgroundColor(Colors.black)

        playbackView.playerView = layout.add(PlayerView(activity)) {
            fill()
            configure(PlaybackViewRootClosure1x3x1)
        }

        playbackView.overlayView = layout.add(View(activity)) {
            fill()
            view.setBackgroundColor(Colors.black)
            view.hide()
        }

        // a tap shows or hides the controls, a swipe steps back or forward
        layout.add(_FrameLayout()) {
            fill()
            onClick(PlaybackViewRootSpecialInlinedFrameLayoutLambda1x1(root))
            configure(PlaybackViewRootSpecialInlinedFrameLayoutLambda1x2(root))
        }

        val poseNames = layout.horizontalLayout {
            val row = view
            alignParentBottom(40)
            centerHorizontal()
            playbackView.poseNameText = add(Label(24, FontWeight.MEDIUM, Colors.white)) {
                configure(PlaybackViewRootSpecialInlinedLabelClosure1x5(null, TextAlign.CENTER, false, root))
            }
            playbackView.poseJoinText = add(Label(24, FontWeight.REGULAR, Colors.white)) {
                configure(PlaybackViewRootSpecialInlinedLabelClosure1x4(" $bullet ", TextAlign.CENTER, false, root, row))
            }
            playbackView.poseDetailText = add(Label(24, FontWeight.MEDIUM, Colors.white)) {
                configure(PlaybackViewRootSpecialInlinedLabelClosure1x6(null, TextAlign.CENTER, false))
            }
        }
        playbackView.secondaryControls.add(poseNames)

        playbackView.subtitleText = layout.add(Label(18, FontWeight.REGULAR, Colors.white)) {
            configure(PlaybackViewRootSpecialInlinedLabelClosure1x3(null, TextAlign.CENTER, true))
            placeAbove(poseNames, 8)
            centerHorizontal()
            horizontalMargin(100)
            view.hide()
        }

        // the countdown
        playbackView.instructionText = layout.add(Label(40, FontWeight.BOLD, Colors.white)) {
            configure(PlaybackViewRootSpecialInlinedLabelClosure1x2(null, TextAlign.CENTER, false))
            alignParentTop(16)
            centerHorizontal()
        }

        playbackView.castStatusText = layout.add(Label(20, FontWeight.MEDIUM, Colors.white)) {
            configure(PlaybackViewRootSpecialInlinedLabelClosure1x1(null, TextAlign.CENTER, false))
            alignParentTop(72)
            centerHorizontal()
        }

        val attributionView = SongAttributionView()
        playbackView.songAttributionView = attributionView
        layout.add(attributionView.root) {
            alignParentTop(16)
            alignParentRight(16)
            width(320)
        }

        playbackView.controlsView = layout.add(_RelativeLayout()) {
            fill()
            view.hide()

            horizontalLayout {
                alignParentTop(8)
                alignParentLeft(8)
                imageButton(Images.closeIcon, PlaybackViewRootSpecialInlinedImageButtonClosure1x4(controller))
                imageButton(AndroidImages.gearIconImage, PlaybackViewRootSpecialInlinedImageButtonClosure1x2(controller))
                playbackView.castButton = addCastButton(this)
                if (controller.isNonWidescreen()) {
                    playbackView.resizeButton =
                        imageButton(Images.fit, PlaybackViewRootSpecialInlinedImageButtonClosure1x1(controller))
                }
            }

            horizontalLayout {
                centerInParent()
                imageButton(Images.previousArrow, PlaybackViewRootSpecialInlinedHorizontalLayoutLambda1x1(root))
                playbackView.playPauseIcon = imageButton(Images.play, PlaybackViewRootSpecialInlinedHorizontalLayoutLambda1x3(root)) {
                    horizontalMargin(40)
                }
                imageButton(Images.nextArrow, PlaybackViewRootSpecialInlinedHorizontalLayoutLambda1x2(root))
            }

            // the balance of voice and music
            horizontalLayout {
                alignParentBottom(70)
                centerHorizontal()
                add(Label(14, FontWeight.SEMIBOLD, Colors.white)) {
                    configure(PlaybackViewRootSpecialInlinedLabelClosure1x8(Strings.voiceLabel, TextAlign.RIGHT, false, root))
                }
                playbackView.castProgressBar = add(SeekBar(activity)) {
                    width(200)
                    view.max = 1000
                    configure(PlaybackViewRootSpecialInlinedRelativeLayoutLambda1x1(root))
                }
                add(Label(14, FontWeight.SEMIBOLD, Colors.white)) {
                    configure(PlaybackViewRootSpecialInlinedLabelClosure1x9(Strings.music, TextAlign.LEFT, false, root))
                }
            }
        }
        playbackView.primaryControls.add(playbackView.controlsView)

        playbackView.durationText = layout.add(Label(14, FontWeight.MEDIUM, Colors.white)) {
            configure(PlaybackViewRootSpecialInlinedLabelClosure1x7(null, TextAlign.LEFT, false))
            alignParentBottom(20)
            alignParentLeft(16)
            view.hide()
        }
        playbackView.primaryControls.add(playbackView.durationText)

        playbackView.timelineSeekBar = layout.add(SeekBar(activity)) {
            width(matchParent)
            alignParentBottom()
            view.max = 1000
            configure(PlaybackViewRootSpecialInlinedTimelineLambda1x1(root))
        }
        playbackView.updateTimelineOffset()

        // the poses of the practice, below the timeline
        val cells = controller.sequence.poseListItems.mapIndexed { index, item ->
            PoseImageCell(
                item.name,
                manifest.imageBaseUrl + item.imageUrlSuffix,
                PlaybackViewRootSpecialInlinedMapIndexedLambda1x1(index, root),
                item.sanskritName?.let { PlaybackViewRootSpecialInlinedMapIndexedLambda1x2(it, root) }
            )
        }
        playbackView.timelineView = layout.poseImageTimelineView(
            cells,
            PlaybackViewRootClosure1x13(root),
            controller,
            PlaybackViewRootClosure1x14(root)
        )
        if (!controller.showsPosesOnLocalTimeline()) playbackView.timelineView.hide()

        // shown while a controller is loading mid-practice
        playbackView.bannerView = layout.add(ProgressBar(activity)) {
            centerInParent()
            view.hide()
        }

        // a tap on the hint starts the practice
        playbackView.hintView = layout.add(_RelativeLayout()) {
            fill()
            view.setBackgroundColor(Colors.blackAlpha(0.4))
            onClick(PlaybackViewRootSpecialInlinedRelativeLayoutLambda1x2(root))
            add(TextButton(24, FontWeight.BOLD, Colors.white, true)) {
                centerInParent()
                onClick(PlaybackViewRootSpecialInlinedTextButtonClosure1x3(playbackView))
                configure(PlaybackViewRootSpecialInlinedTextButtonClosure1x4(Strings.tapToBegin(), TextAlign.CENTER, playbackView))
            }
        }
    }
}
