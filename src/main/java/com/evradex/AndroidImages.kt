package com.evradex

import com.evradex.client.resources.Image
import com.evradex.client.resources.MobileImages

object AndroidImages : MobileImages {
    private val amazonIcon = Image(R.drawable.amazon_icon, 40, 40)
    private val boostHistoryIcon = Image(R.drawable.boost_history_icon, 20, 20)
    private val boostIcon = Image(R.drawable.boost_icon, 40, 40)
    private val card = Image(R.drawable.card, 40, 40)
    private val castConnected = Image(R.drawable.cast_connected, 50, 50)
    private val castConnecting0 = Image(R.drawable.cast_connecting_0, 50, 50)
    private val castNotConnected = Image(R.drawable.cast_not_connected, 50, 50)
    private val categorySelectorActive =
        Image(R.drawable.category_selector_active, 6, 6)
    private val closeIcon = Image(R.drawable.close_icon, 50, 50)
    private val completionIcon = Image(R.drawable.completion_icon, 20, 20)
    private val deleteHistory = Image(R.drawable.delete_history, 40, 40)
    private val dollar = Image(R.drawable.dollar, 40, 40)
    private val downArrowIcon = Image(R.drawable.down_arrow_icon, 50, 50)
    private val download = Image(R.drawable.download, 40, 40)
    private val downloadFilledBadge = Image(R.drawable.download_filled_badge, 20, 20)
    private val downloadLineBadge = Image(R.drawable.download_line_badge, 20, 20)
    private val email = Image(R.drawable.email, 40, 40)
    private val english = Image(R.drawable.english, 40, 40)
    private val facebook = Image(R.drawable.facebook, 40, 40)
    private val facebookLoginIcon = Image(R.drawable.facebook_login_icon, 50, 50)
    private val fitHeightIcon = Image(R.drawable.fit_height_icon, 50, 50)
    private val fitWidthIcon = Image(R.drawable.fit_width_icon, 50, 50)
    private val french = Image(R.drawable.french, 40, 40)
    private val gearIcon = Image(R.drawable.gear_icon, 50, 50)
    private val german = Image(R.drawable.german, 40, 40)
    private val gift = Image(R.drawable.gift, 40, 40)
    private val goalArrow = Image(R.drawable.goal_arrow, 10, 10)
    private val goalSettings = Image(R.drawable.goal_settings, 19, 19)
    private val googleLoginIcon = Image(R.drawable.google_login_icon, 50, 50)
    private val heart = Image(R.drawable.heart, 40, 40)
    private val heartBadge = Image(R.drawable.heart_badge, 20, 20)
    private val heartIcon = Image(R.drawable.heart_icon, 50, 50)
    private val historyIcon = Image(R.drawable.history_icon, 50, 50)
    private val historyLinkBarre = Image(R.drawable.history_link_barre, 20, 20)
    private val historyLinkHiit = Image(R.drawable.history_link_hiit, 20, 20)
    private val historyLinkIntro = Image(R.drawable.history_link_intro, 20, 20)
    private val historyLinkOriginal = Image(R.drawable.history_link_original, 20, 20)
    private val historyLinkPrenatal = Image(R.drawable.history_link_prenatal, 20, 20)
    private val historyLinkSeven = Image(R.drawable.history_link_seven, 20, 20)
    private val homeIcon = Image(R.drawable.home_icon, 50, 50)
    private val infoIcon = Image(R.drawable.info_icon, 16, 16)
    private val instagram = Image(R.drawable.instagram, 40, 40)
    private val instructionIcon = Image(R.drawable.instruction_icon, 40, 40)
    private val introCheckedIcon = Image(R.drawable.intro_checked_icon, 50, 50)
    private val introCircleEmptyIcon = Image(R.drawable.intro_circle_empty_icon, 60, 60)
    private val introCircleFilledIcon = Image(R.drawable.intro_circle_filled_icon, 60, 60)
    private val introDownArrowIcon = Image(R.drawable.intro_down_arrow_icon, 20, 40)
    private val italian = Image(R.drawable.italian, 40, 40)
    private val itunesIcon = Image(R.drawable.itunes_icon, 40, 40)
    private val japanese = Image(R.drawable.japanese, 40, 40)
    private val journeysIcon = Image(R.drawable.journeys_icon, 50, 50)
    private val korean = Image(R.drawable.korean, 40, 40)
    private val language = Image(R.drawable.language, 40, 40)
    private val leftArrowIcon = Image(R.drawable.left_arrow_icon, 50, 50)
    private val lengthHistoryIcon = Image(R.drawable.length_history_icon, 20, 20)
    private val lengthIcon = Image(R.drawable.length_icon, 40, 40)
    private val levelHistoryIcon = Image(R.drawable.level_history_icon, 20, 20)
    private val levelIcon = Image(R.drawable.level_icon, 40, 40)
    private val link = Image(R.drawable.link, 40, 40)
    private val lock = Image(R.drawable.lock, 40, 40)
    private val mandarin = Image(R.drawable.mandarin, 40, 40)
    private val menuIcon = Image(R.drawable.menu_icon, 50, 50)
    private val menuLinkBarre = Image(R.drawable.menu_link_barre, 40, 40)
    private val menuLinkHiit = Image(R.drawable.menu_link_hiit, 40, 40)
    private val menuLinkIntro = Image(R.drawable.menu_link_intro, 40, 40)
    private val menuLinkOriginal = Image(R.drawable.menu_link_original, 40, 40)
    private val menuLinkPrenatal = Image(R.drawable.menu_link_prenatal, 40, 40)
    private val menuLinkSeven = Image(R.drawable.menu_link_seven, 40, 40)
    private val menuLinkWebVersion = Image(R.drawable.menu_link_web_version, 40, 40)
    private val minusIcon = Image(R.drawable.minus_icon, 40, 40)
    private val onboardingProgressActive =
        Image(R.drawable.onboarding_progress_active, 10, 10)
    private val onboardingProgressInactive =
        Image(R.drawable.onboarding_progress_inactive, 10, 10)
    private val paceHistoryIcon = Image(R.drawable.pace_history_icon, 20, 20)
    private val paceIcon = Image(R.drawable.pace_icon, 40, 40)
    private val playStoreIcon = Image(R.drawable.play_store_icon, 40, 40)
    private val plusIcon = Image(R.drawable.plus_icon, 40, 40)
    private val portuguese = Image(R.drawable.portuguese, 40, 40)
    private val poseList = Image(R.drawable.pose_list, 40, 40)
    private val proIcon = Image(R.drawable.pro_icon, 50, 50)
    private val promotion = Image(R.drawable.promotion, 40, 40)
    private val purchaseTileActiveBarre =
        Image(R.drawable.purchase_tile_active_barre, 34, 34)
    private val purchaseTileActiveHiit =
        Image(R.drawable.purchase_tile_active_hiit, 34, 34)
    private val purchaseTileActiveOriginal =
        Image(R.drawable.purchase_tile_active_original, 34, 34)
    private val purchaseTileActivePrenatal =
        Image(R.drawable.purchase_tile_active_prenatal, 34, 34)
    private val purchaseTileActiveSeven =
        Image(R.drawable.purchase_tile_active_seven, 34, 34)
    private val purchaseTileInactiveBarre =
        Image(R.drawable.purchase_tile_inactive_barre, 34, 34)
    private val purchaseTileInactiveHiit =
        Image(R.drawable.purchase_tile_inactive_hiit, 34, 34)
    private val purchaseTileInactiveOriginal =
        Image(R.drawable.purchase_tile_inactive_original, 34, 34)
    private val purchaseTileInactivePrenatal =
        Image(R.drawable.purchase_tile_inactive_prenatal, 34, 34)
    private val purchaseTileInactiveSeven =
        Image(R.drawable.purchase_tile_inactive_seven, 34, 34)
    private val renewal = Image(R.drawable.renewal, 40, 40)
    private val rightArrowIcon = Image(R.drawable.right_arrow_icon, 50, 50)
    private val russian = Image(R.drawable.russian, 40, 40)
    private val savasanaIcon = Image(R.drawable.savasana_icon, 40, 40)
    private val settingsCheckmark = Image(R.drawable.settings_checkmark, 40, 40)
    private val settingsLeftArrow = Image(R.drawable.settings_left_arrow, 40, 40)
    private val settingsLogout = Image(R.drawable.settings_logout, 40, 40)
    private val settingsMusic = Image(R.drawable.settings_music, 40, 40)
    private val settingsPencil = Image(R.drawable.settings_pencil, 40, 40)
    private val settingsPlan = Image(R.drawable.settings_plan, 40, 40)
    private val settingsRightArrow = Image(R.drawable.settings_right_arrow, 40, 40)
    private val settingsShare = Image(R.drawable.settings_share, 40, 40)
    private val settingsTrash = Image(R.drawable.settings_trash, 40, 40)
    private val shoppingCart = Image(R.drawable.shopping_cart, 40, 40)
    private val skipIcon = Image(R.drawable.skip_icon, 50, 50)
    private val spanish = Image(R.drawable.spanish, 40, 40)
    private val spotifyIcon = Image(R.drawable.spotify_icon, 40, 40)
    private val support = Image(R.drawable.support, 40, 40)
    private val toggleDisabled = Image(R.drawable.toggle_disabled, 50, 50)
    private val toggleEnabled = Image(R.drawable.toggle_enabled, 50, 50)
    private val typeHistoryIcon = Image(R.drawable.type_history_icon, 20, 20)
    private val typeIcon = Image(R.drawable.type_icon, 40, 40)
    private val video = Image(R.drawable.video, 40, 40)
    private val voiceIcon = Image(R.drawable.voice_icon, 40, 40)
    private val volumeIconBlack = Image(R.drawable.volume_icon_black, 50, 50)
    private val categorySelectorBackground =
        Image(R.drawable.category_selector_background, 435, 812)
    private val coreLevelSelectorBackground =
        Image(R.drawable.core_level_selector_background, 435, 812)
    private val focusAreaSelectorBackground =
        Image(R.drawable.focus_area_selector_background, 435, 812)
    private val intervalLengthSelectorBackground =
        Image(R.drawable.interval_length_selector_background, 435, 812)
    private val lengthSelectorBackground =
        Image(R.drawable.length_selector_background, 435, 812)
    private val levelSelectorBackground =
        Image(R.drawable.level_selector_background, 435, 812)
    private val loading1 = Image(R.drawable.loading_1, 812, 456)
    private val loading2 = Image(R.drawable.loading_2, 812, 456)
    private val loading3 = Image(R.drawable.loading_3, 812, 456)
    private val loading4 = Image(R.drawable.loading_4, 812, 456)
    private val loading5 = Image(R.drawable.loading_5, 812, 456)
    private val loading6 = Image(R.drawable.loading_6, 812, 456)
    private val loading7 = Image(R.drawable.loading_7, 812, 456)
    private val loading8 = Image(R.drawable.loading_8, 812, 456)
    private val login = Image(R.drawable.login, 456, 812)
    private val lowerBodyLevelSelectorBackground =
        Image(R.drawable.lower_body_level_selector_background, 435, 812)
    private val membership = Image(R.drawable.membership, 457, 812)
    private val paceSelectorBackground =
        Image(R.drawable.pace_selector_background, 435, 812)
    private val playlistTypeSelectorBackground =
        Image(R.drawable.playlist_type_selector_background, 435, 812)
    private val recoveryLengthSelectorBackground =
        Image(R.drawable.recovery_length_selector_background, 435, 812)
    private val savasanaLengthSelectorBackground =
        Image(R.drawable.savasana_length_selector_background, 435, 812)
    private val start1 = Image(R.drawable.start_1, 435, 812)
    private val start2 = Image(R.drawable.start_2, 435, 812)
    private val start3 = Image(R.drawable.start_3, 435, 812)
    private val start4 = Image(R.drawable.start_4, 435, 812)
    private val start5 = Image(R.drawable.start_5, 435, 812)
    private val start6 = Image(R.drawable.start_6, 435, 812)
    private val start7 = Image(R.drawable.start_7, 435, 812)
    private val start8 = Image(R.drawable.start_8, 435, 812)
    private val upperBodyLevelSelectorBackground =
        Image(R.drawable.upper_body_level_selector_background, 435, 812)
    private val verbositySelectorBackground =
        Image(R.drawable.verbosity_selector_background, 435, 812)
    private val visualTypeSelectorBackground =
        Image(R.drawable.visual_type_selector_background, 435, 812)
    private val voiceActorSelectorBackground =
        Image(R.drawable.voice_actor_selector_background, 435, 812)
    private val loginLogo =
        Image(R.drawable.login_logo, 92, 16)
    private val sequencePauseIcon =
        Image(R.drawable.sequence_pause_icon, 65, 65)
    private val sequencePlayIcon =
        Image(R.drawable.sequence_play_icon, 65, 65)
    private val skipBackward =
        Image(R.drawable.skip_backward, 65, 65)
    private val skipForward =
        Image(R.drawable.skip_forward, 65, 65)

    override val loading4Image: Image
        get() = loading4

    override val rightArrowIconImage: Image
        get() = rightArrowIcon

    override val cardImage: Image
        get() = card

    override val frenchImage: Image
        get() = french

    override val amazonIconImage: Image
        get() = amazonIcon

    override val focusAreaSelectorBackgroundImage: Image
        get() = focusAreaSelectorBackground

    override val instagramImage: Image
        get() = instagram

    override val loading8Image: Image
        get() = loading8

    override val start2Image: Image
        get() = start2

    override val onboardingProgressActiveImage: Image
        get() = onboardingProgressActive

    override val levelHistoryIconImage: Image
        get() = levelHistoryIcon

    override val journeysIconImage: Image
        get() = journeysIcon

    override val purchaseTileActivePrenatalImage: Image
        get() = purchaseTileActivePrenatal

    override val renewalImage: Image
        get() = renewal

    override val loading1Image: Image
        get() = loading1

    override val downloadFilledBadgeImage: Image
        get() = downloadFilledBadge

    override val facebookImage: Image
        get() = facebook

    override val membershipImage: Image
        get() = membership

    override val historyLinkSevenImage: Image
        get() = historyLinkSeven

    override val settingsLeftArrowImage: Image
        get() = settingsLeftArrow

    override val visualTypeSelectorBackgroundImage: Image
        get() = visualTypeSelectorBackground

    override val supportImage: Image
        get() = support

    override val onboardingProgressInactiveImage: Image
        get() = onboardingProgressInactive

    override val googleLoginIconImage: Image
        get() = googleLoginIcon

    override val menuLinkWebVersionImage: Image
        get() = menuLinkWebVersion

    override val purchaseTileActiveHiitImage: Image
        get() = purchaseTileActiveHiit

    override val purchaseTileInactiveBarreImage: Image
        get() = purchaseTileInactiveBarre

    override val lowerBodyLevelSelectorBackgroundImage: Image
        get() = lowerBodyLevelSelectorBackground

    override val deleteHistoryImage: Image
        get() = deleteHistory

    override val coreLevelSelectorBackgroundImage: Image
        get() = coreLevelSelectorBackground

    override val introDownArrowIconImage: Image
        get() = introDownArrowIcon

    override val lengthIconImage: Image
        get() = lengthIcon

    override val intervalLengthSelectorBackgroundImage: Image
        get() = intervalLengthSelectorBackground

    override val start6Image: Image
        get() = start6

    override val downArrowIconImage: Image
        get() = downArrowIcon

    override val completionIconImage: Image
        get() = completionIcon

    override val italianImage: Image
        get() = italian

    override val loading7Image: Image
        get() = loading7

    override val purchaseTileActiveBarreImage: Image
        get() = purchaseTileActiveBarre

    override val settingsTrashImage: Image
        get() = settingsTrash

    override val introCheckedIconImage: Image
        get() = introCheckedIcon

    override val historyIconImage: Image
        get() = historyIcon

    override val loginImage: Image
        get() = login

    override val spotifyIconImage: Image
        get() = spotifyIcon

    override val loginLogoImage: Image
        get() = loginLogo

    override val fitWidthIconImage: Image
        get() = fitWidthIcon

    override val start4Image: Image
        get() = start4

    override val volumeIconBlackImage: Image
        get() = volumeIconBlack

    override val instructionIconImage: Image
        get() = instructionIcon

    override val closeIconImage: Image
        get() = closeIcon

    override val goalSettingsImage: Image
        get() = goalSettings

    override val paceIconImage: Image
        get() = paceIcon

    override val skipForwardImage: Image
        get() = skipForward

    override val settingsLogoutImage: Image
        get() = settingsLogout

    override val mandarinImage: Image
        get() = mandarin

    override val menuLinkIntroImage: Image
        get() = menuLinkIntro

    override val start1Image: Image
        get() = start1

    override val toggleDisabledImage: Image
        get() = toggleDisabled

    override val skipBackwardImage: Image
        get() = skipBackward

    override val purchaseTileInactivePrenatalImage: Image
        get() = purchaseTileInactivePrenatal

    override val levelSelectorBackgroundImage: Image
        get() = levelSelectorBackground

    override val historyLinkOriginalImage: Image
        get() = historyLinkOriginal

    override val loading2Image: Image
        get() = loading2

    override val categorySelectorBackgroundImage: Image
        get() = categorySelectorBackground

    override val dollarImage: Image
        get() = dollar

    override val downloadLineBadgeImage: Image
        get() = downloadLineBadge

    override val recoveryLengthSelectorBackgroundImage: Image
        get() = recoveryLengthSelectorBackground

    override val lengthHistoryIconImage: Image
        get() = lengthHistoryIcon

    override val japaneseImage: Image
        get() = japanese

    override val historyLinkHiitImage: Image
        get() = historyLinkHiit

    override val promotionImage: Image
        get() = promotion

    override val verbositySelectorBackgroundImage: Image
        get() = verbositySelectorBackground

    override val historyLinkPrenatalImage: Image
        get() = historyLinkPrenatal

    override val loading5Image: Image
        get() = loading5

    override val sequencePauseIconImage: Image
        get() = sequencePauseIcon

    override val playlistTypeSelectorBackgroundImage: Image
        get() = playlistTypeSelectorBackground

    override val linkImage: Image
        get() = link

    override val toggleEnabledImage: Image
        get() = toggleEnabled

    override val typeHistoryIconImage: Image
        get() = typeHistoryIcon

    override val downloadImage: Image
        get() = download

    override val fitHeightIconImage: Image
        get() = fitHeightIcon

    override val levelIconImage: Image
        get() = levelIcon

    override val gearIconImage: Image
        get() = gearIcon

    override val germanImage: Image
        get() = german

    override val start8Image: Image
        get() = start8

    override val portugueseImage: Image
        get() = portuguese

    override val shoppingCartImage: Image
        get() = shoppingCart

    override val infoIconImage: Image
        get() = infoIcon

    override val settingsCheckmarkImage: Image
        get() = settingsCheckmark

    override val languageImage: Image
        get() = language

    override val menuLinkSevenImage: Image
        get() = menuLinkSeven

    override val plusIconImage: Image
        get() = plusIcon

    override val start3Image: Image
        get() = start3

    override val heartBadgeImage: Image
        get() = heartBadge

    override val start5Image: Image
        get() = start5

    override val englishImage: Image
        get() = english

    override val settingsPlanImage: Image
        get() = settingsPlan

    override val paceHistoryIconImage: Image
        get() = paceHistoryIcon

    override val skipIconImage: Image
        get() = skipIcon

    override val russianImage: Image
        get() = russian

    override val voiceActorSelectorBackgroundImage: Image
        get() = voiceActorSelectorBackground

    override val itunesIconImage: Image
        get() = itunesIcon

    override val menuLinkBarreImage: Image
        get() = menuLinkBarre

    override val savasanaIconImage: Image
        get() = savasanaIcon

    override val settingsPencilImage: Image
        get() = settingsPencil

    override val typeIconImage: Image
        get() = typeIcon

    override val boostHistoryIconImage: Image
        get() = boostHistoryIcon

    override val proIconImage: Image
        get() = proIcon

    override val introCircleEmptyIconImage: Image
        get() = introCircleEmptyIcon

    override val menuLinkPrenatalImage: Image
        get() = menuLinkPrenatal

    override val menuIconImage: Image
        get() = menuIcon

    override val savasanaLengthSelectorBackgroundImage: Image
        get() = savasanaLengthSelectorBackground

    override val heartImage: Image
        get() = heart

    override val castConnecting0Image: Image
        get() = castConnecting0

    override val historyLinkBarreImage: Image
        get() = historyLinkBarre

    override val lengthSelectorBackgroundImage: Image
        get() = lengthSelectorBackground

    override val settingsRightArrowImage: Image
        get() = settingsRightArrow

    override val minusIconImage: Image
        get() = minusIcon

    override val castNotConnectedImage: Image
        get() = castNotConnected

    override val emailImage: Image
        get() = email

    override val goalArrowImage: Image
        get() = goalArrow

    override val leftArrowIconImage: Image
        get() = leftArrowIcon

    override val homeIconImage: Image
        get() = homeIcon

    override val settingsShareImage: Image
        get() = settingsShare

    override val facebookLoginIconImage: Image
        get() = facebookLoginIcon

    override val settingsMusicImage: Image
        get() = settingsMusic

    override val categorySelectorActiveImage: Image
        get() = categorySelectorActive

    override val giftImage: Image
        get() = gift

    override val introCircleFilledIconImage: Image
        get() = introCircleFilledIcon

    override val loading3Image: Image
        get() = loading3

    override val purchaseTileInactiveSevenImage: Image
        get() = purchaseTileInactiveSeven

    override val menuLinkHiitImage: Image
        get() = menuLinkHiit

    override val voiceIconImage: Image
        get() = voiceIcon

    override val loading6Image: Image
        get() = loading6

    override val boostIconImage: Image
        get() = boostIcon

    override val castConnectedImage: Image
        get() = castConnected

    override val heartIconImage: Image
        get() = heartIcon

    override val purchaseTileInactiveOriginalImage: Image
        get() = purchaseTileInactiveOriginal

    override val playStoreIconImage: Image
        get() = playStoreIcon

    override val historyLinkIntroImage: Image
        get() = historyLinkIntro

    override val upperBodyLevelSelectorBackgroundImage: Image
        get() = upperBodyLevelSelectorBackground

    override val start7Image: Image
        get() = start7

    override val menuLinkOriginalImage: Image
        get() = menuLinkOriginal

    override val videoImage: Image
        get() = video

    override val purchaseTileActiveOriginalImage: Image
        get() = purchaseTileActiveOriginal

    override val koreanImage: Image
        get() = korean

    override val paceSelectorBackgroundImage: Image
        get() = paceSelectorBackground

    override val purchaseTileActiveSevenImage: Image
        get() = purchaseTileActiveSeven

    override val purchaseTileInactiveHiitImage: Image
        get() = purchaseTileInactiveHiit

    override val lockImage: Image
        get() = lock

    override val sequencePlayIconImage: Image
        get() = sequencePlayIcon

    override val poseListImage: Image
        get() = poseList

    override val spanishImage: Image
        get() = spanish
}
