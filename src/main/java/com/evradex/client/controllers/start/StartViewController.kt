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
    override fun createView() = internalView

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
                    manifest.isJourneyMode -> {
                        JourneysPage.pushJourneySelector()
                    }
                    UserPrefs.getString(Key.LinkedSequenceId) != null -> {
                        val linkedSequenceId = UserPrefs.getString(Key.LinkedSequenceId)!!
                        promptLinkedSequence(linkedSequenceId) { UserPrefs.remove(Key.LinkedSequenceId) }
                    }
                    else -> App.onReady {
                        maybePromptResumePractice()
                    }
                }
            }
        }
    }

    private fun maybePromptResumePractice() {
        if (manifest.pendingResumeSequenceId == null || Network.isOffline()) {
            maybeShowStartMessage()
            return
        }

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
        Network.sendRequestWithCallback(MessageRequest()) { jsonString: String? ->
            if (jsonString != null) {
                val response = parseMessageResponse(jsonString)
                when {
                    response.displayMembership -> App.goToPurchase()
                    response.message != null -> App.pushView(MessageViewController(response.message))
                    response.survey != null -> {
                        val survey = response.survey
                        val options = survey.values.zip(survey.labels).map { (value, label) -> SelectorOption(value, label) }
                        App.pushView(
                            SelectorViewController(
                                options,
                                { value -> Network.sendRequest(RecordSurveyAnswerRequest(response.survey.id, value)) },
                                initiallySelected = survey.values.first(),
                                navBarTitle = survey.title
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

    val pages: List<Page> = listOf(NewPracticePage, JourneysPage, HistoryPage, FavoritesPage, MenuPage)

    init {
        internalVisiblePages = pages.filter { it.isAvailable() }
        internalView = StartView()
        refreshPages()
    }

    fun refreshPages() {
        HistoryPage.fetchHistory()
        SavedPractices.fetchSavedPractices()

        internalVisiblePages = pages.filter { it.isAvailable() }
        internalVisiblePages.forEach(Page::refresh)
        internalView.loadBackground()

        if (!internalVisiblePages.contains(currentPage)) {
            goToPage(internalVisiblePages.first())
        }
    }

    fun showOverlay() = internalView.showOverlay()

    fun hideOverlay() = internalView.hideOverlay()

    val selectedPageIndex: Int
        get() = selectedIndex

    val visiblePages: List<Page>
        get() = internalVisiblePages

    val currentPage: Page
        get() = pages[selectedIndex]

    fun isVisibleAt(index: Int): Boolean = internalVisiblePages.contains(pages[index])

    fun selectVisibleIndex(index: Int) {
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
                    App.runAfterDelay(0.5.seconds) {
                        App.pushView(SavedPracticeViewController(sequenceId))
                    }
                }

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
                            App.showAlert(message = Strings.favoriteAddFailedMessage)
                        }
                    }
                }
                onContinue()
            }
        )
    }

    fun promptLogin() {
        App.pushView(LoginViewController {
            startUpEnabled = true
            goToPage(internalVisiblePages.first())
            App.unwindTo(StartViewController::class)
        })
    }

    fun goToPage(page: Page) {
        selectedIndex = pages.indexOf(page)
        internalView.scrollToPage(page)
    }
}

/** Zero for NewPracticePage, 1 for JourneysPage, etc. */
private var selectedIndex = 0

/** List of pages that are enabled/visible, in the same order as StartViewController.pages.
 * Set on init and by refreshPages. **/
private lateinit var internalVisiblePages: List<Page>

private var startUpEnabled = true

private lateinit var internalView: StartView
