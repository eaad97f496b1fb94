/*
 * Maps the image slots that the shared MobileImages interface asks for onto Android drawable
 * resources, each wrapped once in an Image that carries its resource id and a pair of numbers. The
 * private fields hold one Image per drawable. The getter properties and the argument-less
 * functions below them only hand back those same instances, so several interface members can share
 * one drawable, and a change to a private field reaches every member that returns it. Public
 * properties without override are extra members, reachable only through the AndroidImages type and
 * not through MobileImages. The trailing block builds its Images directly as overriding
 * properties, with no private field behind them.
 */
package com.evradex

import com.evradex.client.resources.Image
import com.evradex.client.resources.MobileImages

/**
 * As a Kotlin object this is a single instance whose fields are all initialised together, in
 * declaration order, the first time any member is touched. After that, every caller sees the same
 * Image objects rather than fresh copies.
 */
object AndroidImages : MobileImages {
    /**
     * Every Image here takes an R.drawable constant, the integer id Android generates for a
     * drawable file, followed by two numbers. Renaming or deleting the drawable file stops this
     * line compiling. Small icons use equal numbers such as 20/20, 40/40 or 50/50.
     */
    private val amazonIcon = Image(R.drawable.amazon_icon, 40, 40)
    private val boostHistoryIcon = Image(R.drawable.boost_history_icon, 20, 20)
    private val boostIcon = Image(R.drawable.boost_icon, 40, 40)
    private val card = Image(R.drawable.card, 40, 40)
    /**
     * The three cast states are exposed both as getters and as castConnected(), castConnecting()
     * and castNotConnected(). castNotConnected is also what chromecast returns, so editing it
     * changes all of those members at once.
     */
    private val castConnected = Image(R.drawable.cast_connected, 50, 50)
    private val castConnecting0 = Image(R.drawable.cast_connecting_0, 50, 50)
    private val castNotConnected = Image(R.drawable.cast_not_connected, 50, 50)
    /**
     * This is the smallest image in the object at 6/6. It is exposed only as selectedIndicator.
     */
    private val categorySelectorActive =
        Image(R.drawable.category_selector_active, 6, 6)
    /**
     * Unlike most icons, this one is declared override directly, so MobileImages reads it as
     * closeIcon. The closeButton getter returns this same instance.
     */
    override val closeIcon = Image(R.drawable.close_icon, 50, 50)
    /**
     * Shared by completedIcon and percentCompleteIcon, so both show the same drawable.
     */
    private val completionIcon = Image(R.drawable.completion_icon, 20, 20)
    private val deleteHistory = Image(R.drawable.delete_history, 40, 40)
    private val dollar = Image(R.drawable.dollar, 40, 40)
    private val downArrowIcon = Image(R.drawable.down_arrow_icon, 50, 50)
    private val download = Image(R.drawable.download, 40, 40)
    /**
     * The filled and line badges pair with downloadedImage() and downloadImage() respectively.
     * Keep that pairing if either field is renamed.
     */
    private val downloadFilledBadge = Image(R.drawable.download_filled_badge, 20, 20)
    private val downloadLineBadge = Image(R.drawable.download_line_badge, 20, 20)
    private val email = Image(R.drawable.email, 40, 40)
    private val english = Image(R.drawable.english, 40, 40)
    private val facebook = Image(R.drawable.facebook, 40, 40)
    /**
     * The two login-provider icons are reached through facebookLogo and googleLogo, not under
     * their own names.
     */
    private val facebookLoginIcon = Image(R.drawable.facebook_login_icon, 50, 50)
    /**
     * The fit icons cross over in naming: fullscreen returns fitWidthIcon and fit returns
     * fitHeightIcon.
     */
    private val fitHeightIcon = Image(R.drawable.fit_height_icon, 50, 50)
    private val fitWidthIcon = Image(R.drawable.fit_width_icon, 50, 50)
    private val french = Image(R.drawable.french, 40, 40)
    private val gearIcon = Image(R.drawable.gear_icon, 50, 50)
    private val german = Image(R.drawable.german, 40, 40)
    private val gift = Image(R.drawable.gift, 40, 40)
    /**
     * goalArrow at 10/10 and goalSettings at 19/19 break the usual icon sizes. Both are exposed
     * only through the non-override goalArrowImage and goalSettingsImage.
     */
    private val goalArrow = Image(R.drawable.goal_arrow, 10, 10)
    private val goalSettings = Image(R.drawable.goal_settings, 19, 19)
    private val googleLoginIcon = Image(R.drawable.google_login_icon, 50, 50)
    private val heart = Image(R.drawable.heart, 40, 40)
    /**
     * Backs both imageFavorite and savedPracticeIcon. The larger heartIcon is a separate drawable,
     * returned by favoritesIcon().
     */
    private val heartBadge = Image(R.drawable.heart_badge, 20, 20)
    private val heartIcon = Image(R.drawable.heart_icon, 50, 50)
    private val historyIcon = Image(R.drawable.history_icon, 50, 50)
    /**
     * These six 20/20 history links back the *AppImage members, for example sevenAppImage, while
     * the 40/40 menuLink drawables further down back the *AppIcon members of the same names.
     * Swapping the two sets would change which size each member returns.
     */
    private val historyLinkBarre = Image(R.drawable.history_link_barre, 20, 20)
    private val historyLinkHiit = Image(R.drawable.history_link_hiit, 20, 20)
    private val historyLinkIntro = Image(R.drawable.history_link_intro, 20, 20)
    private val historyLinkOriginal = Image(R.drawable.history_link_original, 20, 20)
    private val historyLinkPrenatal = Image(R.drawable.history_link_prenatal, 20, 20)
    private val historyLinkSeven = Image(R.drawable.history_link_seven, 20, 20)
    private val homeIcon = Image(R.drawable.home_icon, 50, 50)
    /**
     * Overridden directly, like closeIcon. The info getter also returns this instance.
     */
    override val infoIcon = Image(R.drawable.info_icon, 16, 16)
    private val instagram = Image(R.drawable.instagram, 40, 40)
    private val instructionIcon = Image(R.drawable.instruction_icon, 40, 40)
    private val introCheckedIcon = Image(R.drawable.intro_checked_icon, 50, 50)
    private val introCircleEmptyIcon = Image(R.drawable.intro_circle_empty_icon, 60, 60)
    private val introCircleFilledIcon = Image(R.drawable.intro_circle_filled_icon, 60, 60)
    /**
     * The only small icon declared with unequal numbers, 20 then 40. The order therefore matters
     * here, unlike for the square icons.
     */
    private val introDownArrowIcon = Image(R.drawable.intro_down_arrow_icon, 20, 40)
    private val italian = Image(R.drawable.italian, 40, 40)
    private val itunesIcon = Image(R.drawable.itunes_icon, 40, 40)
    private val japanese = Image(R.drawable.japanese, 40, 40)
    private val journeysIcon = Image(R.drawable.journeys_icon, 50, 50)
    private val korean = Image(R.drawable.korean, 40, 40)
    private val language = Image(R.drawable.language, 40, 40)
    /**
     * Returned by back, backArrow and previousArrow. That makes it the most widely shared image in
     * the object.
     */
    private val leftArrowIcon = Image(R.drawable.left_arrow_icon, 50, 50)
    /**
     * The 20/20 history variants back the short-named members: length, level and pace here,
     * defaultCategory through typeHistoryIcon and focusArea through boostHistoryIcon. Their 40/40
     * counterparts back lengthIcon, levelIcon, paceIcon, categoryIcon and focusAreaIcon.
     */
    private val lengthHistoryIcon = Image(R.drawable.length_history_icon, 20, 20)
    /**
     * Declared override and also returned by the non-override lengthIconImage. Both names give the
     * identical object. The same holds for levelIcon and paceIcon.
     */
    override val lengthIcon = Image(R.drawable.length_icon, 40, 40)
    private val levelHistoryIcon = Image(R.drawable.level_history_icon, 20, 20)
    override val levelIcon = Image(R.drawable.level_icon, 40, 40)
    private val link = Image(R.drawable.link, 40, 40)
    private val lock = Image(R.drawable.lock, 40, 40)
    private val mandarin = Image(R.drawable.mandarin, 40, 40)
    private val menuIcon = Image(R.drawable.menu_icon, 50, 50)
    /**
     * There are seven menu links. menuLinkWebVersion has no *AppIcon override and is reachable
     * only as menuLinkWebVersionImage.
     */
    private val menuLinkBarre = Image(R.drawable.menu_link_barre, 40, 40)
    private val menuLinkHiit = Image(R.drawable.menu_link_hiit, 40, 40)
    private val menuLinkIntro = Image(R.drawable.menu_link_intro, 40, 40)
    private val menuLinkOriginal = Image(R.drawable.menu_link_original, 40, 40)
    private val menuLinkPrenatal = Image(R.drawable.menu_link_prenatal, 40, 40)
    private val menuLinkSeven = Image(R.drawable.menu_link_seven, 40, 40)
    private val menuLinkWebVersion = Image(R.drawable.menu_link_web_version, 40, 40)
    private val minusIcon = Image(R.drawable.minus_icon, 40, 40)
    /**
     * The active drawable is returned by activeDot and dotSelected. The inactive one is returned
     * by dot and inactiveDot.
     */
    private val onboardingProgressActive =
        Image(R.drawable.onboarding_progress_active, 10, 10)
    private val onboardingProgressInactive =
        Image(R.drawable.onboarding_progress_inactive, 10, 10)
    private val paceHistoryIcon = Image(R.drawable.pace_history_icon, 20, 20)
    override val paceIcon = Image(R.drawable.pace_icon, 40, 40)
    private val playStoreIcon = Image(R.drawable.play_store_icon, 40, 40)
    private val plusIcon = Image(R.drawable.plus_icon, 40, 40)
    private val portuguese = Image(R.drawable.portuguese, 40, 40)
    private val poseList = Image(R.drawable.pose_list, 40, 40)
    private val proIcon = Image(R.drawable.pro_icon, 50, 50)
    private val promotion = Image(R.drawable.promotion, 40, 40)
    /**
     * Ten purchase tiles at 34/34: an active and an inactive drawable for each of five names. None
     * overrides an interface member, so each tile is reachable only through its *Image property on
     * AndroidImages.
     */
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
    /**
     * The settings icons are exposed under interface names that differ from the field names, for
     * example settingsCheckmark as checkIcon, settingsPlan as membershipIcon and settingsTrash as
     * removeFromFavoritesIcon.
     */
    private val settingsCheckmark = Image(R.drawable.settings_checkmark, 40, 40)
    private val settingsLeftArrow = Image(R.drawable.settings_left_arrow, 40, 40)
    private val settingsLogout = Image(R.drawable.settings_logout, 40, 40)
    /**
     * Returned by musicIcon, playlistIcon and playlistTypeIcon alike.
     */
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
    /**
     * Exposed as toggleDisabledImage and toggleEnabledImage. These override members of
     * MobileImages despite the *Image suffix that elsewhere marks non-override extras.
     */
    private val toggleDisabled = Image(R.drawable.toggle_disabled, 50, 50)
    private val toggleEnabled = Image(R.drawable.toggle_enabled, 50, 50)
    private val typeHistoryIcon = Image(R.drawable.type_history_icon, 20, 20)
    private val typeIcon = Image(R.drawable.type_icon, 40, 40)
    private val video = Image(R.drawable.video, 40, 40)
    private val voiceIcon = Image(R.drawable.voice_icon, 40, 40)
    private val volumeIconBlack = Image(R.drawable.volume_icon_black, 50, 50)
    /**
     * The selector backgrounds all use 435 then 812. Each is reachable both through its
     * non-override *BackgroundImage property and through a matching *SettingImage() function where
     * one exists.
     */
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
    /**
     * The eight loading frames pass 812 first and 456 second, the reverse order from the start and
     * selector backgrounds. Each frame N is returned only by loadingBackgroundN.
     */
    private val loading1 = Image(R.drawable.loading_1, 812, 456)
    private val loading2 = Image(R.drawable.loading_2, 812, 456)
    private val loading3 = Image(R.drawable.loading_3, 812, 456)
    private val loading4 = Image(R.drawable.loading_4, 812, 456)
    private val loading5 = Image(R.drawable.loading_5, 812, 456)
    private val loading6 = Image(R.drawable.loading_6, 812, 456)
    private val loading7 = Image(R.drawable.loading_7, 812, 456)
    private val loading8 = Image(R.drawable.loading_8, 812, 456)
    /**
     * The login background uses 456/812. membership, below, uses 457/812 and is what
     * backgroundImage returns.
     */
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
    /**
     * Eight start frames, each returned only by the startBackground member with the same number,
     * so the numbering here must stay aligned with the getters.
     */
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
    /**
     * Its 92/16 pair gives it a wide shape among the fixed-size images. It is exposed as logo.
     */
    private val loginLogo =
        Image(R.drawable.login_logo, 92, 16)
    /**
     * The four playback images share 65/65. Pause and play override interface members, while the
     * two skip images are non-override extras.
     */
    private val sequencePauseIcon =
        Image(R.drawable.sequence_pause_icon, 65, 65)
    private val sequencePlayIcon =
        Image(R.drawable.sequence_play_icon, 65, 65)
    private val skipBackward =
        Image(R.drawable.skip_backward, 65, 65)
    private val skipForward =
        Image(R.drawable.skip_forward, 65, 65)

    /**
     * Getters of this form have no backing field. Each access returns the private instance above
     * without allocating. Because they read the field when called, their position relative to the
     * fields does not matter. An initializer referring to a field declared further down, by
     * contrast, would read it before it was set.
     */
    override val loadingBackground4: Image
        get() = loading4

    override val nextArrow: Image
        get() = rightArrowIcon

    override val creditCardIcon: Image
        get() = card

    override val frenchIcon: Image
        get() = french

    override val amazon: Image
        get() = amazonIcon

    /**
     * Without override this property is not part of MobileImages, since Kotlin would demand
     * override for an inherited name. Code holding only a MobileImages reference cannot reach it.
     */
    val focusAreaSelectorBackgroundImage: Image
        get() = focusAreaSelectorBackground

    val instagramImage: Image
        get() = instagram

    override val loadingBackground8: Image
        get() = loading8

    override val startBackground2: Image
        get() = start2

    /**
     * activeDot and dotSelected return the same instance, as do dot and inactiveDot further on.
     */
    override val activeDot: Image
        get() = onboardingProgressActive

    /**
     * level returns the 20/20 history icon, while levelIcon returns the 40/40 drawable declared
     * above.
     */
    override val level: Image
        get() = levelHistoryIcon

    val journeysIconImage: Image
        get() = journeysIcon

    val purchaseTileActivePrenatalImage: Image
        get() = purchaseTileActivePrenatal

    override val autoRenewIcon: Image
        get() = renewal

    override val loadingBackground1: Image
        get() = loading1

    val downloadFilledBadgeImage: Image
        get() = downloadFilledBadge

    val facebookImage: Image
        get() = facebook

    /**
     * backgroundImage is the membership drawable, not one of the start or selector backgrounds.
     */
    override val backgroundImage: Image
        get() = membership

    /**
     * sevenAppImage gives the 20/20 history link and sevenAppIcon the 40/40 menu link. The same
     * Image/Icon split holds for the intro, original, prenatal, hiit and barre members.
     */
    override val sevenAppImage: Image
        get() = historyLinkSeven

    /**
     * backIcon and buttonImage40 both return settingsLeftArrow, a different drawable from the
     * leftArrowIcon behind back.
     */
    override val backIcon: Image
        get() = settingsLeftArrow

    val visualTypeSelectorBackgroundImage: Image
        get() = visualTypeSelectorBackground

    override val feedbackIcon: Image
        get() = support

    override val dot: Image
        get() = onboardingProgressInactive

    override val googleLogo: Image
        get() = googleLoginIcon

    val menuLinkWebVersionImage: Image
        get() = menuLinkWebVersion

    val purchaseTileActiveHiitImage: Image
        get() = purchaseTileActiveHiit

    val purchaseTileInactiveBarreImage: Image
        get() = purchaseTileInactiveBarre

    val lowerBodyLevelSelectorBackgroundImage: Image
        get() = lowerBodyLevelSelectorBackground

    override val removeIcon: Image
        get() = deleteHistory

    val coreLevelSelectorBackgroundImage: Image
        get() = coreLevelSelectorBackground

    val introDownArrowIconImage: Image
        get() = introDownArrowIcon

    val lengthIconImage: Image
        get() = lengthIcon

    val intervalLengthSelectorBackgroundImage: Image
        get() = intervalLengthSelectorBackground

    override val startBackground6: Image
        get() = start6

    val downArrowIconImage: Image
        get() = downArrowIcon

    override val completedIcon: Image
        get() = completionIcon

    override val italianIcon: Image
        get() = italian

    override val loadingBackground7: Image
        get() = loading7

    val purchaseTileActiveBarreImage: Image
        get() = purchaseTileActiveBarre

    override val removeFromFavoritesIcon: Image
        get() = settingsTrash

    val introCheckedIconImage: Image
        get() = introCheckedIcon

    val historyIconImage: Image
        get() = historyIcon

    override val loginBackground: Image
        get() = login

    override val spotify: Image
        get() = spotifyIcon

    override val logo: Image
        get() = loginLogo

    override val fullscreen: Image
        get() = fitWidthIcon

    override val startBackground4: Image
        get() = start4

    override val playingIcon: Image
        get() = volumeIconBlack

    override val verbosityIcon: Image
        get() = instructionIcon

    /**
     * closeButton and closeIcon are the same object, so either name can be used interchangeably.
     */
    override val closeButton: Image
        get() = closeIcon

    val goalSettingsImage: Image
        get() = goalSettings

    val paceIconImage: Image
        get() = paceIcon

    val skipForwardImage: Image
        get() = skipForward

    val settingsLogoutImage: Image
        get() = settingsLogout

    override val mandarinIcon: Image
        get() = mandarin

    override val introAppIcon: Image
        get() = menuLinkIntro

    override val startBackground1: Image
        get() = start1

    override val toggleDisabledImage: Image
        get() = toggleDisabled

    val skipBackwardImage: Image
        get() = skipBackward

    val purchaseTileInactivePrenatalImage: Image
        get() = purchaseTileInactivePrenatal

    val levelSelectorBackgroundImage: Image
        get() = levelSelectorBackground

    override val originalAppImage: Image
        get() = historyLinkOriginal

    override val loadingBackground2: Image
        get() = loading2

    val categorySelectorBackgroundImage: Image
        get() = categorySelectorBackground

    val dollarImage: Image
        get() = dollar

    val downloadLineBadgeImage: Image
        get() = downloadLineBadge

    val recoveryLengthSelectorBackgroundImage: Image
        get() = recoveryLengthSelectorBackground

    override val length: Image
        get() = lengthHistoryIcon

    override val japaneseIcon: Image
        get() = japanese

    override val hiitAppImage: Image
        get() = historyLinkHiit

    val promotionImage: Image
        get() = promotion

    val verbositySelectorBackgroundImage: Image
        get() = verbositySelectorBackground

    override val prenatalAppImage: Image
        get() = historyLinkPrenatal

    override val loadingBackground5: Image
        get() = loading5

    override val pause: Image
        get() = sequencePauseIcon

    val playlistTypeSelectorBackgroundImage: Image
        get() = playlistTypeSelectorBackground

    val linkImage: Image
        get() = link

    override val toggleEnabledImage: Image
        get() = toggleEnabled

    /**
     * defaultCategory uses the 20/20 typeHistoryIcon. categoryIcon uses the 40/40 typeIcon.
     */
    override val defaultCategory: Image
        get() = typeHistoryIcon

    override val downloadIcon: Image
        get() = download

    override val fit: Image
        get() = fitHeightIcon

    val levelIconImage: Image
        get() = levelIcon

    val gearIconImage: Image
        get() = gearIcon

    override val germanIcon: Image
        get() = german

    override val startBackground8: Image
        get() = start8

    override val portugueseIcon: Image
        get() = portuguese

    val shoppingCartImage: Image
        get() = shoppingCart

    override val info: Image
        get() = infoIcon

    override val checkIcon: Image
        get() = settingsCheckmark

    val languageImage: Image
        get() = language

    override val sevenAppIcon: Image
        get() = menuLinkSeven

    val plusIconImage: Image
        get() = plusIcon

    override val startBackground3: Image
        get() = start3

    override val imageFavorite: Image
        get() = heartBadge

    override val startBackground5: Image
        get() = start5

    override val englishIcon: Image
        get() = english

    override val membershipIcon: Image
        get() = settingsPlan

    override val pace: Image
        get() = paceHistoryIcon

    override val skipButtonImage: Image
        get() = skipIcon

    override val russianIcon: Image
        get() = russian

    val voiceActorSelectorBackgroundImage: Image
        get() = voiceActorSelectorBackground

    override val iTunes: Image
        get() = itunesIcon

    override val barreAppIcon: Image
        get() = menuLinkBarre

    override val savasanaLengthIcon: Image
        get() = savasanaIcon

    override val editIcon: Image
        get() = settingsPencil

    override val categoryIcon: Image
        get() = typeIcon

    /**
     * focusArea maps to the boost history drawable. focusAreaIcon, further down, maps to the
     * larger boostIcon.
     */
    override val focusArea: Image
        get() = boostHistoryIcon

    val proIconImage: Image
        get() = proIcon

    val introCircleEmptyIconImage: Image
        get() = introCircleEmptyIcon

    override val prenatalAppIcon: Image
        get() = menuLinkPrenatal

    val menuIconImage: Image
        get() = menuIcon

    val savasanaLengthSelectorBackgroundImage: Image
        get() = savasanaLengthSelectorBackground

    override val saveIcon: Image
        get() = heart

    val castConnecting0Image: Image
        get() = castConnecting0

    override val barreAppImage: Image
        get() = historyLinkBarre

    val lengthSelectorBackgroundImage: Image
        get() = lengthSelectorBackground

    /**
     * arrow and disclosureIcon both return settingsRightArrow. nextArrow returns the separate
     * rightArrowIcon.
     */
    override val arrow: Image
        get() = settingsRightArrow

    val minusIconImage: Image
        get() = minusIcon

    /**
     * chromecast returns the same instance as castNotConnected(). It does not follow the connected
     * or connecting state.
     */
    override val chromecast: Image
        get() = castNotConnected

    val emailImage: Image
        get() = email

    val goalArrowImage: Image
        get() = goalArrow

    override val back: Image
        get() = leftArrowIcon

    val homeIconImage: Image
        get() = homeIcon

    override val shareIcon: Image
        get() = settingsShare

    override val facebookLogo: Image
        get() = facebookLoginIcon

    override val musicIcon: Image
        get() = settingsMusic

    override val selectedIndicator: Image
        get() = categorySelectorActive

    val giftImage: Image
        get() = gift

    val introCircleFilledIconImage: Image
        get() = introCircleFilledIcon

    override val loadingBackground3: Image
        get() = loading3

    val purchaseTileInactiveSevenImage: Image
        get() = purchaseTileInactiveSeven

    override val hiitAppIcon: Image
        get() = menuLinkHiit

    override val voiceActorIcon: Image
        get() = voiceIcon

    override val loadingBackground6: Image
        get() = loading6

    override val focusAreaIcon: Image
        get() = boostIcon

    val castConnectedImage: Image
        get() = castConnected

    val heartIconImage: Image
        get() = heartIcon

    val purchaseTileInactiveOriginalImage: Image
        get() = purchaseTileInactiveOriginal

    val playStoreIconImage: Image
        get() = playStoreIcon

    override val introAppImage: Image
        get() = historyLinkIntro

    val upperBodyLevelSelectorBackgroundImage: Image
        get() = upperBodyLevelSelectorBackground

    override val startBackground7: Image
        get() = start7

    override val originalAppIcon: Image
        get() = menuLinkOriginal

    override val visualTypeIcon: Image
        get() = video

    val purchaseTileActiveOriginalImage: Image
        get() = purchaseTileActiveOriginal

    override val koreanIcon: Image
        get() = korean

    val paceSelectorBackgroundImage: Image
        get() = paceSelectorBackground

    val purchaseTileActiveSevenImage: Image
        get() = purchaseTileActiveSeven

    val purchaseTileInactiveHiitImage: Image
        get() = purchaseTileInactiveHiit

    override val lockIcon: Image
        get() = lock

    override val play: Image
        get() = sequencePlayIcon

    override val poseListIcon: Image
        get() = poseList

    override val spanishIcon: Image
        get() = spanish

    /**
     * From here to the functions, each getter repeats a drawable already returned by an earlier
     * member. Changing the underlying field changes both members together.
     */
    override val backArrow: Image
        get() = leftArrowIcon

    /**
     * Despite the number in its name, buttonImage40 returns the same settingsLeftArrow instance as
     * backIcon.
     */
    override val buttonImage40: Image
        get() = settingsLeftArrow

    override val disclosureIcon: Image
        get() = settingsRightArrow

    override val dotSelected: Image
        get() = onboardingProgressActive

    override val inactiveDot: Image
        get() = onboardingProgressInactive

    override val percentCompleteIcon: Image
        get() = completionIcon

    override val playlistIcon: Image
        get() = settingsMusic

    override val playlistTypeIcon: Image
        get() = settingsMusic

    override val previousArrow: Image
        get() = leftArrowIcon

    override val savedPracticeIcon: Image
        get() = heartBadge

    /**
     * These override functions take no arguments and return the stored instance on every call.
     * castConnected() and the castConnected field coexist because Kotlin keeps function and
     * property names apart.
     */
    override fun castConnected() = castConnected

    override fun castConnecting() = castConnecting0

    override fun castNotConnected() = castNotConnected

    /**
     * Each *SettingImage() function returns the same Image as the matching non-override
     * *BackgroundImage property. Both paths lead to one drawable.
     */
    override fun categorySettingImage() = categorySelectorBackground

    override fun downloadedImage() = downloadFilledBadge

    override fun downloadImage() = downloadLineBadge

    override fun favoritesIcon() = heartIcon

    override fun focusAreaSettingImage() = focusAreaSelectorBackground

    /**
     * The function historyIcon() and the private field historyIcon share a name. The body refers
     * to the field, and historyIconImage returns the same instance.
     */
    override fun historyIcon() = historyIcon

    override fun journeysIcon() = journeysIcon

    override fun lengthSettingImage() = lengthSelectorBackground

    override fun levelSettingImage() = levelSelectorBackground

    override fun menuIcon() = menuIcon

    /**
     * newPracticeIcon() hands back homeIcon, the same instance as homeIconImage.
     */
    override fun newPracticeIcon() = homeIcon

    override fun paceSettingImage() = paceSelectorBackground

    override fun playlistTypeSettingImage() = playlistTypeSelectorBackground

    override fun savasanaLengthSettingImage() = savasanaLengthSelectorBackground

    override fun verbositySettingImage() = verbositySelectorBackground

    override fun visualTypeSettingImage() = visualTypeSelectorBackground

    override fun voiceActorSettingImage() = voiceActorSelectorBackground

    /**
     * From here on the overrides construct their Images directly, with no private field or getter
     * in between. Each is still created once, during object initialisation.
     */
    override val accessoryIcon = Image(R.drawable.accessory_icon, 40, 40)

    /**
     * Each of the five name images comes as a 120/24 version and a *Tall version at 120/48. Only
     * the second number differs between the two.
     */
    override val barreName = Image(R.drawable.barre_name, 120, 24)

    override val barreNameTall = Image(R.drawable.barre_name_tall, 120, 48)

    /**
     * At 4/20 this is the narrowest image declared in the object.
     */
    override val connector = Image(R.drawable.connector, 4, 20)

    override val coreLevelIcon = Image(R.drawable.core_level_icon, 40, 40)

    override val hiitName = Image(R.drawable.hiit_name, 120, 24)

    override val hiitNameTall = Image(R.drawable.hiit_name_tall, 120, 48)

    override val intervalLengthIcon = Image(R.drawable.interval_length_icon, 40, 40)

    override val leftOptionImage = Image(R.drawable.left_option_image, 40, 40)

    override val lowerBodyLevelIcon = Image(R.drawable.lower_body_level_icon, 40, 40)

    override val originalName = Image(R.drawable.original_name, 120, 24)

    override val originalNameTall = Image(R.drawable.original_name_tall, 120, 48)

    override val prenatalName = Image(R.drawable.prenatal_name, 120, 24)

    override val prenatalNameTall = Image(R.drawable.prenatal_name_tall, 120, 48)

    override val recoveryLengthIcon = Image(R.drawable.recovery_length_icon, 40, 40)

    override val rightOptionImage = Image(R.drawable.right_option_image, 40, 40)

    override val sevenName = Image(R.drawable.seven_name, 120, 24)

    override val sevenNameTall = Image(R.drawable.seven_name_tall, 120, 48)

    override val timelineButton = Image(R.drawable.timeline_button, 20, 20)

    override val upperBodyLevelIcon = Image(R.drawable.upper_body_level_icon, 40, 40)

    /**
     * Uses the same 435/812 pair as the start frames and selector backgrounds, but has no private
     * alias or extra getter.
     */
    override val welcomeBackground = Image(R.drawable.welcome_background, 435, 812)
}
