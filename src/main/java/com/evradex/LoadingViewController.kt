/*
 * Shows a landscape loading screen while a sequence request is sent, then tracks how far its files
 * have downloaded and opens the sequence screen once they are done. Becoming visible starts a
 * repeating timer, schedules the changing file-name messages and sends the request. The response
 * callback fills in the sequence, playlists and file lists and starts loading. Each timer tick
 * reads those fields to move the progress bar, and on completion pushes SequenceViewController.
 * The backClicked flag is shared by every callback so that late responses and delayed pushes do
 * nothing after the user leaves.
 */
package com.evradex

import com.evradex.api.GenerateRequest
import com.evradex.api.GenerateResponse
import com.evradex.api.Playlist
import com.evradex.api.PracticeRequest
import com.evradex.api.PracticeResponse
import com.evradex.api.Request
import com.evradex.api.Sequence
import com.evradex.sequence.SequenceViewController
import com.evradex.sequence.SongController
import com.evradex.singleton.App
import com.evradex.singleton.Logger
import com.evradex.singleton.Network
import com.evradex.singleton.SequenceLoader
import com.evradex.singleton.SequenceLoader.NameAndType
import com.evradex.singleton.UserPrefs
import com.evradex.widget.ViewController
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max

class LoadingViewController(private val sequenceRequest: Request) : ViewController(ViewController.Orientation.LANDSCAPE) {
    companion object {
        /**
         * This is both the timer period and the bar's animation time, so each animation ends as
         * the next tick starts.
         */
        private val animationDuration = secondsToDuration(1.5)
        private val IMAGES = listOf(
            R.drawable.loading_0223,
            R.drawable.loading_0211,
            R.drawable.loading_0215,
            R.drawable.loading_0232,
            R.drawable.loading_0050,
            R.drawable.loading_0052,
            R.drawable.loading_0032,
            R.drawable.loading_0185,
            R.drawable.loading_0262,
            R.drawable.loading_0217,
            R.drawable.loading_0272,
            R.drawable.loading_0242
        )
    }

    private var timer: Timer? = null
    private var sequence: Sequence? = null
    private var otherFiles: List<NameAndType>? = null
    private var priorityFiles: List<NameAndType>? = null
    private var alreadyLoaded: Int? = null
    private var backClicked = false
    private var playlists: List<Playlist> = listOf()
    private var sequenceStartTime = Duration.now()

    override val view: LoadingView = LoadingView(
        image = run {
            // The counter is saved in UserPrefs, so each visit cycles to the next image. For
            // example, a stored count of 12 shows IMAGES[0] and saves 13.
            val numViews = UserPrefs.getInt("loadingNumViews") ?: 0
            UserPrefs.set("loadingNumViews", numViews + 1)
            IMAGES[numViews % IMAGES.size]

        },
        onBackClicked = ::onBackClicked
    ).apply {
        // Index 0 is shown at once, and the empty string covers an empty list. Later names are
        // scheduled in onViewBecameVisible.
        message = App.sequenceData.fileNames.getOrNull(0) ?: ""
    }

    private fun timerAction() {
        // The Timer calls this off the main thread, so all view and field access is moved onto it.
        App.runOnMain {
            if (!isVisible) return@runOnMain
            // Progress only counts the files that were not already cached
            val proportionLoaded = otherFiles?.let { otherFiles ->
                val len = otherFiles.size
                // When every file was already cached, progress is full at once, and the division
                // below never sees a zero denominator.
                if (len == alreadyLoaded) return@let 1.0

                // Cached files are removed from both sides. For example, with 10 files, 4 cached
                // and a fraction of 0.7, the result is (7 - 4) / 6 = 0.5.
                val fractionLoaded = SequenceLoader.fractionLoaded(otherFiles)
                ((fractionLoaded * otherFiles.size - alreadyLoaded!!) /
                    (otherFiles.size - alreadyLoaded!!).toDouble())
            } ?: 0.0

            // The 0.2 floor keeps part of the bar filled, even before the response arrives and the
            // proportion is 0.0.
            val newProportion = max(0.2, proportionLoaded)

            view.setLoadedProportion(newProportion, animationDuration)

            if (newProportion == 1.0) {
                Logger.logEvent(
                    "sequence_loaded", mapOf(
                        "sequenceId" to sequence!!.id,
                        "numFilesToLoad" to otherFiles!!.size - alreadyLoaded!!
                    )
                )
                // Stopping the timer here prevents more ticks from logging the event or scheduling
                // the push again.
                timer!!.cancel()

                // This waits for the bar's last animation plus 0.1 s. The user may leave during
                // that wait, so visibility and backClicked are checked again.
                App.runDelayed(animationDuration + secondsToDuration(0.1)) {
                    if (!isVisible || backClicked) return@runDelayed

                    SequenceLoader.loadFiles(priorityFiles!!)
                    App.pushController(
                        SequenceViewController(
                            sequence!!,
                            playlists,
                            sequenceStartTime
                        )
                    )
                }
            }
        }
    }

    /**
     * The flag makes repeat calls harmless. This can be reached from the back button and from the
     * error alerts below.
     */
    override fun onBackClicked() {
        if (!backClicked) {
            backClicked = true
            Logger.logEvent("backed_out_of_loading_screen")
            timer?.cancel()
            otherFiles?.let { SequenceLoader.cancelLoading(it) }
            App.goBack()
        }
    }

    override fun onBackgrounded() {
        // Clearing the timer lets the next onViewBecameVisible build a new one and rerun its
        // setup.
        timer?.cancel()
        timer = null
    }

    override fun onViewBecameVisible() {
        if (timer == null) {
            timer = Timer()
            // The first tick runs immediately, then one runs every animationDuration.
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    timerAction()
                }
            }, 0, animationDuration.millis)

            // Index 0 is already on screen. Each later name appears at its own start time, but
            // only while the view is visible.
            for (i in 1..App.sequenceData.fileNames.lastIndex) {
                val name = App.sequenceData.fileNames[i]
                App.runDelayed(App.sequenceData.startTimes[i]) {
                    if (isVisible) {
                        view.message = name
                    }
                }
            }

            Logger.timeEvent("sequence_fetched")
            // Responses that arrive after backing out are ignored.
            Network.send(sequenceRequest) { json: JSONObject? ->
                if (backClicked) return@send
                if (json != null) {
                    if (sequenceRequest is GenerateRequest) {
                        val response = GenerateResponse(json)
                        // On error, sequence stays null, so no files load and the bar stays at
                        // 0.2. Dismissing the alert leaves the screen.
                        if (response.errorMessage != null) {
                            App.runAfterTransition {
                                App.showAlert(message = response.errorMessage) {
                                    onBackClicked()
                                }
                            }
                        } else {
                            sequence = response.sequence
                            playlists = response.playlists
                        }
                    } else {
                        // Any request type other than these two throws here.
                        check(sequenceRequest is PracticeRequest)
                        val response = PracticeResponse(json)
                        sequence = response.sequence
                        playlists = response.playlists
                        // A practice session starts the first playlist straight away at the start
                        // time from the server.
                        sequenceStartTime = response.startTime
                        playlists.firstOrNull()?.let {
                            SongController.startPlaylist(it, sequenceStartTime)
                        }
                    }

                    sequence?.let { sequence ->
                        Logger.logEvent("sequence_fetched", mapOf("sequenceId" to sequence.id))
                        // The span from now to the total duration is shifted by the start time
                        // before the files are split into the two lists.
                        val timeRange = shiftRange(Duration.now()..App.sequenceData.totalDuration, sequenceStartTime)
                        val (otherFiles, priorityFiles) =
                            SequenceLoader.splitFiles(sequence, playlists, timeRange)

                        this.otherFiles = otherFiles
                        this.priorityFiles = priorityFiles
                        // The cached count is taken before loading starts, so timerAction can
                        // leave those files out of the progress.
                        alreadyLoaded = otherFiles.filter(SequenceLoader::isCached).size

                        Logger.timeEvent("sequence_loaded")
                        SequenceLoader.loadFiles(otherFiles)
                    }
                } else {
                    // A null response is treated as being offline, and the error's callback backs
                    // out.
                    App.showOfflineError {
                        onBackClicked()
                    }
                }
            }
        }
    }
}
