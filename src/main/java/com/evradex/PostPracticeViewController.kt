/*
 * Builds the screen shown after a practice sequence ends, and lends its views to the song
 * controller of the running sequence screen so that controller can keep the song info and skip
 * control up to date. The top view, title label and action rows are built once, when the view
 * property is initialized. Which rows appear depends on config, network state, guest status and
 * saved practices, all checked at that time. The button handlers open other screens, share a link
 * or save the practice. The lifecycle overrides pause and resume the sequence's playback.
 */
package com.evradex

import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.evradex.layout.applyArtworkStyle
import com.evradex.layout.bindIcon
import com.evradex.layout.bindText
import com.evradex.layout.hideSpinner
import com.evradex.layout.icon
import com.evradex.layout.label
import com.evradex.layout.rowButton
import com.evradex.layout.showSpinner
import com.evradex.layout.textButton
import com.evradex.sequence.SequenceViewController
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.Network
import com.evradex.singleton.SavedPractices
import com.evradex.start.StartViewController
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sameBottom
import org.jetbrains.anko.sameLeft
import org.jetbrains.anko.sameRight
import org.jetbrains.anko.sameTop
import org.jetbrains.anko.va
import org.jetbrains.anko.wrapContent

class PostPracticeViewController : DetailViewController(false, Strings.postPracticeTitle) {
    /**
     * Throws if no SequenceViewController is found or the result is not one, so this screen can
     * only be built while a sequence screen exists.
     */
    private val sequenceViewController = App.findViewController(SequenceViewController::class)!! as SequenceViewController
    internal val songController = sequenceViewController.songController

    /**
     * Read once at construction; every handler below uses this id, not whatever sequence may be
     * current later.
     */
    private val sequenceId = sequenceViewController.sequence.id

    /**
     * Assigned only when the save row is built; saveClicked can only be reached from that row, so
     * it is set by the time it is read.
     */
    internal lateinit var savePracticeView: View

    override fun _RelativeLayout.createTopView() {
        relativeLayout {
            // The artwork, progress bar, text and skip views are stored in the song controller,
            // which fills and updates them; the other views are placed relative to the artwork.
            songController.artwork = imageView {
                applyArtworkStyle()
            }.lparams {
                width = dip(65)
                height = dip(65)
                topMargin = dip(18)
                rightMargin = dip(16)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }

            // created with the activity as context and laid over the artwork
            songController.progressBar = ankoView({ ProgressBar(App.activity, null, android.R.attr.progressBarStyleSmall) }, 0) {
                // Starts hidden; the four same-edge rules make it cover exactly the artwork's
                // square.
                visibility = View.INVISIBLE
            }.lparams {
                sameTop(songController.artwork)
                sameBottom(songController.artwork)
                sameLeft(songController.artwork)
                sameRight(songController.artwork)
            }

            // Single line and end-aligned so the text sits against the artwork; this song line
            // lines up with the artwork's bottom, the artist line with its top.
            songController.songNameText = textButton {
                ellipsize = TextUtils.TruncateAt.MARQUEE
                maxLines = 1
                textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                textSize = 14f
            }.lparams {
                rightMargin = dip(14)
                bottomMargin = dip(4)
                leftOf(songController.artwork)
                sameBottom(songController.artwork)
            }

            songController.artistNameText = textButton {
                ellipsize = TextUtils.TruncateAt.MARQUEE
                maxLines = 1
                textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                textSize = 17f
            }.lparams {
                width = dip(300)
                rightMargin = dip(14)
                leftOf(songController.artwork)
                sameTop(songController.artwork)
            }

            songController.skipView = linearLayout {
                // Forced left-to-right so the text stays left of the icon in right-to-left
                // locales, and the negative margin pulls the two together.
                layoutDirection = View.LAYOUT_DIRECTION_LTR
                gravity = Gravity.CENTER_VERTICAL

                textButton {
                    text = Strings.skip
                    textSize = 14f
                    setOnClickListener(PostPracticeViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0 {
                        // The text and the icon both skip, giving one larger tap target.
                        songController.skip()
                    })
                }.layoutParams = LinearLayout.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT
                ).apply {
                    rightMargin = dip(-12)
                }

                icon {
                    setImageResource(R.drawable.skip_icon)
                    setOnClickListener(PostPracticeViewControllerInlinedSamIAndroidViewViewOnClickListenerClosure0 {
                        songController.skip()
                    })
                }.layoutParams = LinearLayout.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT
                ).apply {
                    width = dip(50)
                    height = dip(50)
                }
            }.lparams {
                topMargin = dip(80)
                rightMargin = dip(6)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        }.lparams {
            width = matchParent
            height = wrapContent
            topMargin = dip(24)
        }

        // Must come after every songController view above is assigned, or the update has nothing
        // to fill.
        songController.updateSongViews()
    }

    override fun _LinearLayout.createAboveButtonsView() {
        label {
            text = sequenceViewController.sequence.name
            textSize = 20f
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }.layoutParams = LinearLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT
        ).apply {
            width = matchParent
            va.a(this, dip(48))
            bottomMargin = dip(20)
        }
    }

    override fun _LinearLayout.createButtons() {
        // takeIf yields null when offline, so the membership row appears only with an offer
        // configured and a connection.
        App.config.membershipOffer?.takeIf { !Network.isOffline() }?.let {
            rowButton(init = PostPracticeViewControllerCreateButtonsInlinedLetLambda1(it, this@PostPracticeViewController, this))
        }

        // The row exists only when a feedback message is configured, which lets feedbackClicked
        // read it with !!.
        App.config.feedbackMessage?.let {
            rowButton {
                bindText { Strings.feedback }
                bindIcon { R.drawable.feedback_icon }
                setOnClickListener(PostPracticeViewControllerCreateButtonsInlinedSamIAndroidViewViewOnClickListenerClosure2x0 {
                    feedbackClicked()
                })
            }
        }

        // Empty songsPlayed means no playlist to show, so the row is left out.
        if (songController.songsPlayed.isNotEmpty()) {
            rowButton {
                bindText { Strings.playlist }
                bindIcon { R.drawable.playlist_icon }
                setOnClickListener(PostPracticeViewControllerCreateButtonsInlinedSamIAndroidViewViewOnClickListenerClosure3x0 {
                    playlistClicked()
                })
            }
        }

        App.config.facebookShareUrl?.takeIf { !Network.isOffline() }?.let {
            rowButton {
                bindText { Strings.share }
                bindIcon { R.drawable.facebook_icon }
                setOnClickListener(PostPracticeViewControllerCreateButtonsInlinedSamIAndroidViewViewOnClickListenerClosure4x0 {
                    facebookClicked()
                })
            }
        }

        // All three must hold: not a guest, this sequence not already saved, and online; otherwise
        // no save row is built and savePracticeView stays unset.
        if (!App.isGuest && sequenceId !in SavedPractices.savedPracticeIds && !Network.isOffline()) {
            savePracticeView = rowButton {
                bindText { Strings.savePractice }
                bindIcon { R.drawable.save_icon }
                setOnClickListener(PostPracticeViewControllerCreateButtonsInlinedSamIAndroidViewViewOnClickListenerClosure5x0 {
                    saveClicked()
                })
            }
        }
    }

    internal fun playlistClicked() {
        // Paused before the playlist opens; onUnwind resumes it when the user comes back.
        sequenceViewController.pause()
        App.present(PlaylistViewController(songController.songsPlayed))
    }

    internal fun membershipClicked() {
        App.present(MembershipViewController())
    }

    internal fun feedbackClicked() {
        // Passes the playback position and this class so the message screen gets the sequence id,
        // the time and this screen's class.
        App.present(MessageViewController(App.config.feedbackMessage!!, sequenceId, sequenceViewController.currentTime, PostPracticeViewController::class))
    }

    internal fun saveClicked() {
        // The spinner stays up until the save callback's alert is dismissed.
        rootView.showSpinner()

        Logger.logEvent("save_practice", mapOf("sequenceId" to sequenceId, "from" to "post practice"))
        SavedPractices.savePractice(sequenceId) {
            if (it) {
                // On success both spinners are cleared and the start screen switches to saved
                // practices; on failure only the root spinner is cleared and the user stays here.
                App.showAlert(message = Strings.practiceSavedMessage) {
                    rootView.hideSpinner()
                    savePracticeView.hideSpinner()
                    StartViewController.instance.goToSavedPracticesPage()
                }
            } else {
                App.showErrorAlert {
                    rootView.hideSpinner()
                }
            }
        }
    }

    internal fun facebookClicked() {
        val shareLinkContent = ShareLinkContent.Builder().apply {
            // The id is appended directly with no separator, so a configured value ending in "/p/"
            // and id 42 give ".../p/42"; the row is shown only when the value is set.
            setContentUrl(Uri.parse(App.config.facebookShareUrl + sequenceId))
        }.build()
        ShareDialog.show(App.activity, shareLinkContent)
    }

    /**
     * Kotlin initializes properties in declaration order, so the fields above are already set when
     * buildView runs; moving this line above them would leave them unset during the build.
     */
    override val view: View = buildView()

    override fun onUnwind() {
        // Coming back here from a presented screen, such as the playlist, resumes playback.
        sequenceViewController.play()
    }

    override fun onBackClicked() {
        // Back leaves the whole sequence for the start screen instead of returning to the
        // sequence.
        sequenceViewController.exitToStartScreen()
    }

    override fun onForegrounded() {
        // Playback follows the app: resumed when foregrounded, paused when backgrounded.
        sequenceViewController.play()
    }

    override fun onBackgrounded() {
        sequenceViewController.pause()
    }
}
