/*
 * Runs the start screen, a set of swipeable pages, and the actions that run once at start-up. The
 * object keeps an index into the full page list, while the file-level visible list holds only the
 * available pages. refreshPages rebuilds that visible list and moves off a page that became
 * hidden. The startUpEnabled flag makes the first pause after start, login or logout run login,
 * onboarding, journey, linked-sequence or resume prompts; later pauses only fetch the start
 * message.
 */
package com.evradex.client.controllers.start

import com.evradex.client.Strings
import com.evradex.client.ViewController
import com.evradex.client.api.MessageRequest
import com.evradex.client.api.PracticeRequest
import com.evradex.client.api.RecordSurveyAnswerRequest
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.api.parseMessageResponse
import com.evradex.client.controllers.LoadingViewController
import com.evradex.client.controllers.LoginViewController
import com.evradex.client.controllers.MessageViewController
import com.evradex.client.controllers.OnboardingWelcomeViewController
import com.evradex.client.controllers.SavedPracticeViewController
import com.evradex.client.controllers.SelectorOption
import com.evradex.client.controllers.SelectorViewController
import com.evradex.client.singleton.AlertAction
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.Logger
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.SavedPractices
import com.evradex.client.singleton.UserPrefs
import com.evradex.client.views.start.StartView
import com.evradex.client.SequenceSettings
import com.evradex.client.manifest
import com.evradex.seconds

object StartViewController : ViewController() {
    /** Zero for NewPracticePage, 1 for JourneysPage, etc. */
    private var selectedIndex = 0

    private lateinit var internalView: StartView

    override fun createView() = internalView

    /**
     * Any page but the first in the full list goes back to the first visible page; only from index
     * 0 does back exit the app.
     */
    override fun onBack() {
        if (selectedIndex > 0) {
            goToPage(internalVisiblePages.first())
        } else {
            App.exitApp()
        }
    }

    override fun onPause() {
        refreshPages()
        when {
            // doStartUpActions clears the flag, so the next pause takes the message branch until
            // login or logout sets it again.
            startUpEnabled -> doStartUpActions()
            else -> maybeShowStartMessage()
        }
    }

    override fun onDestroy() {
        if (App.needsUpdate() || App.needsPlayServices()) {
            App.showAlert(message = Strings.bestExperienceText)
        }
        doStartUpActions()
    }

    private fun doStartUpActions() {
        // Cleared first so that a pause fired by the views pushed below does not start these
        // actions a second time.
        startUpEnabled = false
        when {
            manifest.requiresLogin -> {
                App.resetSession()
                val onboardingConfig = manifest.onboardingConfig
                if (onboardingConfig != null && onboardingConfig.showBeforeLogin) {
                    showOnboarding { promptLogin() }
                } else {
                    promptLogin()
                }
            }
            else -> {
                internalView.hidePageImage()
                NewPracticePage.animateIn()
                when {
                    manifest.requiresLogin -> {
                        App.resetSession()
                        val onboardingConfig = manifest.onboardingConfig
                        if (onboardingConfig != null && onboardingConfig.showBeforeLogin) {
                            showOnboarding { promptLogin() }
                        } else {
                            promptLogin()
                        }
                    }
                    // These branches are checked in order, so journey mode wins over a stored
                    // linked sequence, and that wins over a resume prompt.
                    manifest.isJourneyMode -> {
                        JourneysPage.pushJourneySelector()
                    }
                    UserPrefs.getString(Key.LinkedSequenceId) != null -> {
                        val linkedSequenceId = UserPrefs.getString(Key.LinkedSequenceId)!!
                        // The stored id is removed once the user answers, whether they cancel or
                        // save.
                        promptLinkedSequence(linkedSequenceId) { UserPrefs.remove(Key.LinkedSequenceId) }
                    }
                    else -> App.runAction {
                        maybePromptResumePractice()
                    }
                }
            }
        }
    }

    private fun maybePromptResumePractice() {
        // With no pending sequence or no network, it goes straight to the start message.
        if (manifest.pendingResumeSequenceId == null || Network.isOffline()) {
            maybeShowStartMessage()
            return
        }

        // Reached only when the check above found a non-null id.
        val resumeSequence = manifest.pendingResumeSequenceId!!
        App.alert(
            title = Strings.resumePractice,
            message = Strings.resumePracticePrompt,
            AlertAction(Strings.no) {
                Logger.logEvent("declined_resume_practice")
                maybeShowStartMessage()
            },
            AlertAction(Strings.yesLabel) {
                Logger.logEvent("resume_practice", mapOf("sequenceId" to resumeSequence))
                val request = PracticeRequest(
                    resumeSequence,
                    SequenceSettings.getSelectedId(SequenceSettingType.PLAYLIST_TYPE),
                    SequenceSettings.getSelectedId(SequenceSettingType.VISUAL_TYPE)!!
                )
                App.pushView(LoadingViewController(request))
            }
        )
    }

    private fun maybeShowStartMessage() {
        // A null response does nothing. Otherwise membership wins over a message, and a message
        // wins over a survey; a response with none of these shows nothing.
        Network.sendRequestWithCallback(MessageRequest()) { jsonString: String? ->
            if (jsonString != null) {
                val response = parseMessageResponse(jsonString)
                when {
                    response.displayMembership -> App.goToPurchase()
                    response.message != null -> App.pushView(MessageViewController(response.message))
                    response.survey != null -> {
                        val survey = response.survey
                        // Pairs ids with labels by position; zip stops at the shorter list, so
                        // three ids and two labels give two options.
                        val options = survey.surveyAnswerIds.zip(survey.surveyAnswers).map { (value, label) -> SelectorOption(value, label) }
                        App.pushView(
                            SelectorViewController(
                                options,
                                { value -> Network.sendRequest(RecordSurveyAnswerRequest(response.survey.id, value)) },
                                initialValue = survey.surveyAnswerIds.first(),
                                title = survey.question
                            )
                        )
                    }
                }
            }
        }
    }

    fun showOnboarding(onFinished: () -> Unit) {
        App.pushView(OnboardingWelcomeViewController(onFinished))
    }

    var pages: List<Page> = listOf(NewPracticePage, JourneysPage, HistoryPage, FavoritesPage, MenuPage)

    /**
     * Runs after pages is set and in this order: refreshPages reads both the visible list and the
     * view, and may call goToPage.
     */
    init {
        internalVisiblePages = pages.filter { it.isAvailable }
        internalView = StartView()
        refreshPages()
    }

    fun refreshPages() {
        HistoryPage.fetchHistory()
        SavedPractices.fetchSavedPractices()

        // Filtering keeps the order of pages, so the visible list keeps the same page order.
        internalVisiblePages = pages.filter { it.isAvailable }
        internalVisiblePages.forEach(Page::refresh)
        internalView.loadBackground()

        // If the current page is no longer available, the screen moves to the first one that is.
        if (!internalVisiblePages.contains(currentPage)) {
            goToPage(internalVisiblePages.first())
        }
    }

    fun showOverlay() = internalView.showOverlay()

    fun hideOverlay() = internalView.hideOverlay()

    fun showLoading() = showOverlay()

    fun hideLoading() = hideOverlay()

    /** Refreshes the pages after a setting has changed. */
    fun refresh() = internalVisiblePages.forEach(Page::refresh)

    fun reload() = refresh()

    fun onManifestFetched() = refreshPages()

    fun openSequence(sequenceId: String) = promptLinkedSequence(sequenceId)

    /** After login, the onboarding that was not shown before it. */
    fun show(onFinished: () -> Unit) = showOnboarding(onFinished)

    /** After logout: back to the first page, and the start-up actions run again. */
    fun clearSession() {
        startUpEnabled = true
        goToPage(internalVisiblePages.first())
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    val selectedPageIndex: Int
        get() = selectedIndex

    val visiblePages: List<Page>
        get() = internalVisiblePages

    val currentPage: Page
        get() = pages[selectedIndex]

    /**
     * Takes an index into the full pages list, not into the visible list.
     */
    fun isVisibleAt(index: Int): Boolean = internalVisiblePages.contains(pages[index])

    fun selectVisibleIndex(index: Int) {
        // Turns a visible position into a pages index: with JourneysPage hidden, visible index 1
        // is HistoryPage, which sets selectedIndex to 2.
        selectedIndex = pages.indexOf(internalVisiblePages[index])
    }

    fun promptLinkedSequence(sequenceId: String, onContinue: () -> Unit = {}) {
        App.alert(
            title = Strings.sharedPracticeTitle,
            message = Strings.saveToFavoritesPrompt,
            AlertAction(Strings.cancel) { onContinue() },
            AlertAction(Strings.yesLabel) {
                fun goToPractice() {
                    StartViewController.goToPage(FavoritesPage)
                    // The push waits half a second, after the scroll to the favourites page has
                    // started.
                    App.runAfterDelay(0.5.seconds) {
                        App.pushView(SavedPracticeViewController(sequenceId))
                    }
                }

                // An already saved sequence opens at once; otherwise it is saved first, with the
                // overlay up until the callback.
                if (SavedPractices.containsPractice(sequenceId)) {
                    goToPractice()
                } else {
                    Logger.logEvent("save_practice", mapOf("sequenceId" to sequenceId, "from" to "link"))
                    internalView.showOverlay()
                    SavedPractices.savePractice(sequenceId) { success ->
                        internalView.hideOverlay()
                        if (success) {
                            goToPractice()
                        } else {
                            // On failure the user stays where they are and only sees an alert.
                            App.showAlert(message = Strings.favoriteAddFailedMessage)
                        }
                    }
                }
                // Runs as soon as the save has started, not when it finishes, so the caller's
                // cleanup does not wait for the network.
                onContinue()
            }
        )
    }

    fun promptLogin() {
        App.pushView(LoginViewController {
            // After login the flag is set again, so the next pause runs the start-up actions as a
            // logged-in user; the stack then unwinds back to this screen.
            startUpEnabled = true
            goToPage(internalVisiblePages.first())
            App.unwindTo(StartViewController::class)
        })
    }

    fun goToPage(page: Page) {
        // Stores the page's position in the full list, which currentPage and onBack read.
        selectedIndex = pages.indexOf(page)
        internalView.scrollToPage(page)
    }

    fun showPage(page: Page) = goToPage(page)

    fun setInitialTab(page: Page) = goToPage(page)
}

/** List of pages that are enabled/visible, in the same order as StartViewController.pages.
 * Set on init and by refreshPages. **/
private lateinit var internalVisiblePages: List<Page>

/**
 * True at launch; onPause reads it to pick between the start-up actions and the start message.
 */
private var startUpEnabled = true
