package com.evradex.client.api

import com.evradex.Duration
import kotlinx.serialization.Serializable

/**
 * The app's configuration and the user's account state, fetched from the manifest URL (see getManifestUrl) at start-up
 * and after login or logout. Every other server URL comes from here.
 */
@Serializable
class Manifest(
    // Server endpoints
    val loginUrl: String = "",
    val signUpUrl: String = "",
    val logoutUrl: String = "",
    val forgotPasswordUrl: String = "",
    val messageUrl: String = "",
    val generateUrl: String = "",
    val lengthOptionsUrl: String = "",
    val practiceUrl: String = "",
    val playlistUrl: String = "",
    val regenPlaylistUrl: String = "",
    val savedPracticesUrl: String = "",
    val savePracticeUrl: String = "",
    val renameSavedPracticeUrl: String = "",
    val deleteSavedPracticeUrl: String = "",
    val setSavedPracticeOfflineUrl: String = "",
    val setSavedPracticeVisualTypeUrl: String = "",
    val historyUrl: String = "",
    val deleteHistoryItemUrl: String = "",
    val deleteAllHistoryUrl: String = "",
    val deleteUserUrl: String = "",
    val updateEmailUrl: String = "",
    val updatePasswordUrl: String = "",
    val unlinkGoogleUrl: String = "",
    val unlinkFacebookUrl: String = "",
    val unlinkAppleUrl: String = "",
    val changePromotionalEmailStatusUrl: String = "",
    val submitCodeUrl: String = "",
    val setAutoRenewUrl: String = "",
    val recordLinkClickedUrl: String = "",
    val recordFeedbackUrl: String = "",
    val recordErrorUrl: String = "",
    val recordPracticeStartedUrl: String = "",
    val recordProgressUrl: String = "",
    val recordPracticeFinishedUrl: String = "",
    val recordPlaylistStartedUrl: String = "",
    val recordSongPlayUrl: String = "",
    val recordSurveyAnswerUrl: String = "",
    val setSongFeedbackUrl: String = "",
    val chromecastUrlsUrl: String = "",
    val recordCastStartedUrl: String = "",
    val recordCastEndedUrl: String = "",
    val purchaseMembershipUrl: String = "",
    val recordPurchaseUrl: String = "",
    val latestPaymentUrl: String = "",
    // Set when feedback can be sent; gates the feedback buttons
    val feedbackUrl: String? = null,

    // User and account
    val id: String = "",
    val userCredential: String? = null,
    val email: String? = null,
    val userName: String? = null,
    val hasPassword: Boolean = false,
    var isPromotionalEmailSubscribed: Boolean = false,
    val subscriptions: List<Subscription> = emptyList(),
    val hasPro: Boolean = false,
    val loginRequired: Boolean = false,
    val requiresLogin: Boolean = false,
    val canSkipLogin: Boolean = false,
    val displayLoginOnStart: Boolean = false,
    val canCast: Boolean = false,
    private val bestWorkoutsEver: String? = null,
    private val chooseLoginOption: String = "",
    val paymentMethodHandler: String? = null,

    // Messages and links
    val message: Message? = null,
    val latestMessage: Message? = null,
    val practiceFeedbackMessage: Message? = null,
    val pushNotificationLink: String? = null,
    val appLinks: List<AppLink> = emptyList(),
    val websiteUrl: String? = null,
    val sequenceBaseUrl: String = "",
    val shareUrl: String? = null,
    val membershipLabel: String? = null,
    val membershipConfig: MembershipConfig = MembershipConfig(),

    // Pages
    private val newPracticePageEnabled: Boolean = false,
    private val newPracticeTitle: String = "",
    private val useOldNewPracticePage: Boolean = false,
    val promoEnabled: Boolean = false,
    val favoritesEnabled: Boolean = false,
    val favoritesTitle: String = "",
    val showHistoryPage: Boolean = false,
    val historyPageTitle: String = "",
    val supportsMondayFirstDayOfWeek: Boolean = false,
    val journeys: List<Journey> = emptyList(),
    val title: String = "",
    val isJourneyMode: Boolean = false,
    val onboardingConfig: OnboardingConfig? = null,
    val pendingResumeSequenceId: String? = null,
    val isOfflineOnly: Boolean = false,
    private val needsRefresh: Boolean = false,
    val languageOptions: List<LanguageOption> = emptyList(),
    val defaultLanguage: Language = Language.ENGLISH,
    val poseListEnabled: Boolean = false,
    val poseNotesEnabled: Boolean = false,
    val poseAudioEnabled: Boolean = false,
    val savePracticeEnabled: Boolean = false,
    val loadingMessages: List<String> = emptyList(),
    val loadingMessageDelays: List<Duration> = emptyList(),
    val waitForPlaylistLoad: Boolean = false,

    // Practice settings
    val sequenceSettings: Map<SequenceSettingType, SequenceSetting> = emptyMap(),
    val sequenceSettingSections: List<SequenceSettingSection> = emptyList(),
    val sequenceSettingTypes: List<SequenceSettingType> = emptyList(),
    val extraSequenceSettingTypes: List<SequenceSettingType> = emptyList(),
    val hideSequenceSettingSections: Boolean = false,

    // Playback
    val defaultAudioBalance: Double = 0.5,
    val videoSource: String? = null,
    val cuesSource: String? = null,
    val videoSeekThreshold: Duration? = null,
    val cuesAutoSeekThreshold: Duration? = null,
    val songSeekThreshold: Duration? = null,
    val maxRewindDuration: Duration = Duration.zero,
    val songDuration: Duration = Duration.zero,
    val offlineSongsEnabled: Boolean = false,
    val showCountdownByDefault: Boolean = false,
    val subtitlesEnabledByDefault: Boolean = false,
    val displayEnglishNames: Boolean = false,
    val displaySanskritNames: Boolean = false,
    val enableEnglishPoseNames: Boolean = false,
    val enableSanskritPoseNames: Boolean = false,
    val poseTimelineEnabled: Boolean = false,
    val keepTimelineVisible: Boolean = false,
    private val messagePrefix: String = "",
    val actorId: String = "",

    // Asset bases
    val imageBaseUrl: String = "",
    val libraryBaseUrl: String = "",
    val baseUrl: String = "",
    val artworkUrlPrefix: String = "",
) : Response {
    val update get() = hasPassword
    val hasSubscription get() = hasPro
    val onboarding get() = onboardingConfig

    fun bestWorkoutsEver() = bestWorkoutsEver
    fun chooseLoginOption() = chooseLoginOption
    fun newPracticePageEnabled() = newPracticePageEnabled
    fun newPracticeTitle() = newPracticeTitle
    fun useOldNewPracticePage() = useOldNewPracticePage
    fun needsRefresh() = needsRefresh
    fun messagePrefix() = messagePrefix

    fun updatePromotionalEmails(subscribed: Boolean) {
        isPromotionalEmailSubscribed = subscribed
    }
}
