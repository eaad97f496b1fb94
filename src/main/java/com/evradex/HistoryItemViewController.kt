/*
 * Shows a detail screen for one history entry: a padded list of left/right text pairs, then up to
 * three row buttons, each added only when the entry's flags or song list call for it. The save
 * button checks the saved-practice ids both when it sets its label and again when clicked. A
 * practice is started only after an offline check and a membership gate, and it then uses the
 * current voice and music settings.
 */
package com.evradex

import android.view.Gravity
import android.view.View
import com.evradex.api.HistoryItem
import com.evradex.api.PracticeRequest
import com.evradex.api.StringPair
import com.evradex.layout.addRowButton
import com.evradex.layout.label
import com.evradex.layout.setIcon
import com.evradex.layout.setLabel
import com.evradex.layout.startLoading
import com.evradex.layout.stopLoading
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.Network
import com.evradex.singleton.SavedPractices
import com.evradex.singleton.SequenceSettings
import com.evradex.start.StartViewController
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.va
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wa
import org.jetbrains.anko.xa
import org.jetbrains.anko.za

class HistoryItemViewController(
        private val item: HistoryItem
) : DetailViewController() {
    /**
     * Built once at construction. The label choices in createButtons reflect the saved state at
     * that moment.
     */
    override val view: View = createView()

    override fun _LinearLayout.createAboveButtonsView() {
        verticalLayout {
            val sh = xa.a(context, 18)
            setPadding(sh, sh, sh, sh)

            details(item.detailTexts)
        }
    }

    override fun _LinearLayout.createButtons() {
        // The label is chosen once. If the same id is saved later elsewhere, the click handler
        // still takes the "already saved" path.
        if (item.displaySave) {
            addRowButton {
                setLabel {
                    text = if (SavedPractices.sequenceIds().contains(item.sequenceId)) Strings.viewSavedPractice() else Strings.savePractice()
                }
                setIcon { za.a(this, R.drawable.favorite_icon) }
                setOnClickListener { savePracticeClicked() }
            }
        }
        // An empty song list means no playlist button, so PlaylistViewController never receives an
        // empty list from here.
        if (item.songs.isNotEmpty()) {
            addRowButton {
                setLabel { text = Strings.playlist() }
                setIcon { za.a(this, R.drawable.music_icon) }
                setOnClickListener { playlistClicked() }
            }
        }
        if (item.displayStart) {
            addRowButton {
                setLabel { text = Strings.startPractice() }
                setIcon { za.a(this, R.drawable.play_icon) }
                val listener: (View?) -> Unit = { startPracticeClicked() }
                setOnClickListener(HistoryItemViewControllerCreateButtonsInlinedSamIAndroidViewViewOnClickListenerClosure3x0(listener))
            }
        }
    }

    private fun playlistClicked() {
        App.pushViewController(PlaylistViewController(item.songs))
    }

    private fun savePracticeClicked() {
        if (SavedPractices.sequenceIds().contains(item.sequenceId)) {
            // Element is already in saved practices, show saved practice page

            App.popViewController()
            // This screen is popped and the start screen's handler runs first. The saved page is
            // pushed 0.3 seconds later so it ends up on top of them.
            StartViewController.instance.startPracticeClicked()
            App.runAfter(seconds(0.3)) { App.pushViewController(SavedPracticeViewController(item.sequenceId)) }
        } else {
            Logger.logEvent("save_practice", mapOf("sequenceId" to item.sequenceId, "from" to "history item"))
            // Loading stays visible until SavedPractices.add calls back. On failure the alert's
            // callback clears it, leaving this screen open for another try.
            contentView().startLoading()
            SavedPractices.add(item.sequenceId) { success ->
                if (success) {
                    contentView().stopLoading()
                    App.popViewController()
                    StartViewController.instance.startPracticeClicked()
                } else {
                    App.showAlert { contentView().stopLoading() }
                }
            }
        }
    }

    /**
     * Checks run in order: offline first, then membership, so an offline user never sees the
     * membership screen.
     */
    private fun startPracticeClicked() {
        if (Network.isOffline()) {
            App.showAlert(Strings.offlineMessage())
        } else if (App.currentUser().requiresMembership()) {
            App.pushViewController(MembershipViewController {
                // Runs when the membership screen finishes. It retries only if membership is no
                // longer required; otherwise it does nothing.
                if (!App.currentUser().requiresMembership()) {
                    startPracticeClicked()
                }
            })
        } else {
            Logger.logEvent("start_practice", mapOf("sequenceId" to item.sequenceId, "from" to "history item"))
            App.pushViewController(LoadingViewController(PracticeRequest(item.sequenceId, SequenceSettings.voice().id(),
                    SequenceSettings.musicType().id())))
        }
    }

    companion object {
        /**
         * Each pair becomes one row with the left text pinned left and the right text pinned
         * right, both vertically centred. An empty list adds no rows.
         */
        fun _LinearLayout.details(detailTexts: List<StringPair>) {
            for (pair in detailTexts) {
                frameLayout {
                    label {
                        text = pair.left
                        textSize = 17f
                        wa.d(this, xa.a(context, 5))
                    }.lparams {
                        gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                    }
                    label {
                        text = pair.right
                        textSize = 17f
                        wa.d(this, xa.a(context, 5))
                    }.lparams {
                        gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                    }
                }.lparams {
                    width = va.a()
                    height = va.b()
                }
            }
        }
    }
}
