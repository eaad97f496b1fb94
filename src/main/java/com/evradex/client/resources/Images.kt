/*
 * Gives the client one static entry point for image resources by forwarding every image member to
 * the MobileImages object that the running activity supplies. It implements both CommonImages and
 * MobileImages, so it fits wherever either is expected, and common hands back the same object
 * typed as the narrower interface. The delegate is read once, when the object is first used. The
 * global activity must therefore be assigned before any member here is touched, and a later
 * reassignment of activity is not seen.
 */
package com.evradex.client.resources

import com.evradex.client.singleton.activity

/**
 * This object is not abstract, so any abstract member added to CommonImages or MobileImages must
 * also get a forwarding override here or the build fails. No member keeps a backing field, so each
 * access asks mobileImages again, and whether repeated reads return the same Image depends on that
 * implementation.
 */
public object Images : CommonImages, MobileImages {
    /**
     * Evaluated during the object's initialisation; if activity is still unassigned, reading the
     * lateinit property throws UninitializedPropertyAccessException and the object fails to
     * initialise.
     */
    private val mobileImages: MobileImages = activity.images

    /**
     * Returns this same object rather than a separate one, so a type check for MobileImages on the
     * result still succeeds.
     */
    val common: CommonImages get() = this

    override val accessoryIcon: Image get() = mobileImages.accessoryIcon

    override val activeDot: Image get() = mobileImages.activeDot

    override val amazon: Image get() = mobileImages.amazon

    override val arrow: Image get() = mobileImages.arrow

    override val autoRenewIcon: Image get() = mobileImages.autoRenewIcon

    override val back: Image get() = mobileImages.back

    override val backArrow: Image get() = mobileImages.backArrow

    override val backgroundImage: Image get() = mobileImages.backgroundImage

    override val backIcon: Image get() = mobileImages.backIcon

    /**
     * The app brand groups are barre, hiit, intro, original, prenatal and seven; each has an app
     * icon and an app image, and all but intro also have a name image and a tall name image.
     */
    override val barreAppIcon: Image get() = mobileImages.barreAppIcon

    override val barreAppImage: Image get() = mobileImages.barreAppImage

    override val barreName: Image get() = mobileImages.barreName

    override val barreNameTall: Image get() = mobileImages.barreNameTall

    override val buttonImage40: Image get() = mobileImages.buttonImage40

    /**
     * The three cast images are functions declared in MobileImages and forward with no arguments,
     * so picking the one for the current cast state is left to the caller.
     */
    override fun castConnected(): Image = mobileImages.castConnected()

    override fun castConnecting(): Image = mobileImages.castConnecting()

    override fun castNotConnected(): Image = mobileImages.castNotConnected()

    override val categoryIcon: Image get() = mobileImages.categoryIcon

    /**
     * An override must keep the form of the member it overrides, so members declared as functions,
     * like this one, stay functions here and callers need parentheses.
     */
    override fun categorySettingImage(): Image = mobileImages.categorySettingImage()

    override val checkIcon: Image get() = mobileImages.checkIcon

    /**
     * chromecast is the only property that MobileImages itself declares; every other overridden
     * member here comes in through CommonImages.
     */
    override val chromecast: Image get() = mobileImages.chromecast

    override val closeButton: Image get() = mobileImages.closeButton

    override val closeIcon: Image get() = mobileImages.closeIcon

    override val completedIcon: Image get() = mobileImages.completedIcon

    override val connector: Image get() = mobileImages.connector

    override val coreLevelIcon: Image get() = mobileImages.coreLevelIcon

    override val creditCardIcon: Image get() = mobileImages.creditCardIcon

    override val defaultCategory: Image get() = mobileImages.defaultCategory

    override val disclosureIcon: Image get() = mobileImages.disclosureIcon

    override val dot: Image get() = mobileImages.dot

    override val dotSelected: Image get() = mobileImages.dotSelected

    /**
     * downloadedImage() and downloadImage() are functions while downloadIcon is a property, so the
     * three are not interchangeable at call sites.
     */
    override fun downloadedImage(): Image = mobileImages.downloadedImage()

    override val downloadIcon: Image get() = mobileImages.downloadIcon

    override fun downloadImage(): Image = mobileImages.downloadImage()

    override val editIcon: Image get() = mobileImages.editIcon

    /**
     * The language icons, from englishIcon to spanishIcon in this listing, are ten separate
     * members with no lookup by language, so code that chooses one per language must do that
     * mapping itself.
     */
    override val englishIcon: Image get() = mobileImages.englishIcon

    override val facebookLogo: Image get() = mobileImages.facebookLogo

    override fun favoritesIcon(): Image = mobileImages.favoritesIcon()

    override val feedbackIcon: Image get() = mobileImages.feedbackIcon

    override val fit: Image get() = mobileImages.fit

    override val focusArea: Image get() = mobileImages.focusArea

    override val focusAreaIcon: Image get() = mobileImages.focusAreaIcon

    /**
     * Each of the ten ...SettingImage members is a function while its matching ...Icon member is a
     * property, for example levelSettingImage() beside levelIcon.
     */
    override fun focusAreaSettingImage(): Image = mobileImages.focusAreaSettingImage()

    override val frenchIcon: Image get() = mobileImages.frenchIcon

    override val fullscreen: Image get() = mobileImages.fullscreen

    override val germanIcon: Image get() = mobileImages.germanIcon

    override val googleLogo: Image get() = mobileImages.googleLogo

    override val hiitAppIcon: Image get() = mobileImages.hiitAppIcon

    override val hiitAppImage: Image get() = mobileImages.hiitAppImage

    override val hiitName: Image get() = mobileImages.hiitName

    override val hiitNameTall: Image get() = mobileImages.hiitNameTall

    /**
     * historyIcon(), journeysIcon(), menuIcon(), newPracticeIcon() and favoritesIcon() are the
     * only ...Icon members declared as functions; every other ...Icon member is a property.
     */
    override fun historyIcon(): Image = mobileImages.historyIcon()

    /**
     * imageFavorite and removeFromFavoritesIcon are properties while favoritesIcon() is a
     * function, though all three forward the same way.
     */
    override val imageFavorite: Image get() = mobileImages.imageFavorite

    override val inactiveDot: Image get() = mobileImages.inactiveDot

    override val info: Image get() = mobileImages.info

    override val infoIcon: Image get() = mobileImages.infoIcon

    override val intervalLengthIcon: Image get() = mobileImages.intervalLengthIcon

    override val introAppIcon: Image get() = mobileImages.introAppIcon

    override val introAppImage: Image get() = mobileImages.introAppImage

    override val italianIcon: Image get() = mobileImages.italianIcon

    override val iTunes: Image get() = mobileImages.iTunes

    override val japaneseIcon: Image get() = mobileImages.japaneseIcon

    override fun journeysIcon(): Image = mobileImages.journeysIcon()

    override val koreanIcon: Image get() = mobileImages.koreanIcon

    override val leftOptionImage: Image get() = mobileImages.leftOptionImage

    override val length: Image get() = mobileImages.length

    override val lengthIcon: Image get() = mobileImages.lengthIcon

    override fun lengthSettingImage(): Image = mobileImages.lengthSettingImage()

    override val level: Image get() = mobileImages.level

    override val levelIcon: Image get() = mobileImages.levelIcon

    override fun levelSettingImage(): Image = mobileImages.levelSettingImage()

    /**
     * loadingBackground1 to loadingBackground8 are eight fixed members rather than an indexed
     * list, so code choosing one by number must map the number to a member itself and cannot reach
     * a ninth.
     */
    override val loadingBackground1: Image get() = mobileImages.loadingBackground1

    override val loadingBackground2: Image get() = mobileImages.loadingBackground2

    override val loadingBackground3: Image get() = mobileImages.loadingBackground3

    override val loadingBackground4: Image get() = mobileImages.loadingBackground4

    override val loadingBackground5: Image get() = mobileImages.loadingBackground5

    override val loadingBackground6: Image get() = mobileImages.loadingBackground6

    override val loadingBackground7: Image get() = mobileImages.loadingBackground7

    override val loadingBackground8: Image get() = mobileImages.loadingBackground8

    override val lockIcon: Image get() = mobileImages.lockIcon

    override val loginBackground: Image get() = mobileImages.loginBackground

    override val logo: Image get() = mobileImages.logo

    override val lowerBodyLevelIcon: Image get() = mobileImages.lowerBodyLevelIcon

    override val mandarinIcon: Image get() = mobileImages.mandarinIcon

    override val membershipIcon: Image get() = mobileImages.membershipIcon

    override fun menuIcon(): Image = mobileImages.menuIcon()

    override val musicIcon: Image get() = mobileImages.musicIcon

    override fun newPracticeIcon(): Image = mobileImages.newPracticeIcon()

    override val nextArrow: Image get() = mobileImages.nextArrow

    override val originalAppIcon: Image get() = mobileImages.originalAppIcon

    override val originalAppImage: Image get() = mobileImages.originalAppImage

    override val originalName: Image get() = mobileImages.originalName

    override val originalNameTall: Image get() = mobileImages.originalNameTall

    override val pace: Image get() = mobileImages.pace

    override val paceIcon: Image get() = mobileImages.paceIcon

    override fun paceSettingImage(): Image = mobileImages.paceSettingImage()

    override val pause: Image get() = mobileImages.pause

    override val percentCompleteIcon: Image get() = mobileImages.percentCompleteIcon

    override val play: Image get() = mobileImages.play

    override val playingIcon: Image get() = mobileImages.playingIcon

    override val playlistIcon: Image get() = mobileImages.playlistIcon

    override val playlistTypeIcon: Image get() = mobileImages.playlistTypeIcon

    override fun playlistTypeSettingImage(): Image = mobileImages.playlistTypeSettingImage()

    override val portugueseIcon: Image get() = mobileImages.portugueseIcon

    override val poseListIcon: Image get() = mobileImages.poseListIcon

    override val prenatalAppIcon: Image get() = mobileImages.prenatalAppIcon

    override val prenatalAppImage: Image get() = mobileImages.prenatalAppImage

    override val prenatalName: Image get() = mobileImages.prenatalName

    override val prenatalNameTall: Image get() = mobileImages.prenatalNameTall

    override val previousArrow: Image get() = mobileImages.previousArrow

    override val recoveryLengthIcon: Image get() = mobileImages.recoveryLengthIcon

    override val removeFromFavoritesIcon: Image get() = mobileImages.removeFromFavoritesIcon

    override val removeIcon: Image get() = mobileImages.removeIcon

    override val rightOptionImage: Image get() = mobileImages.rightOptionImage

    override val russianIcon: Image get() = mobileImages.russianIcon

    override val savasanaLengthIcon: Image get() = mobileImages.savasanaLengthIcon

    override fun savasanaLengthSettingImage(): Image = mobileImages.savasanaLengthSettingImage()

    override val savedPracticeIcon: Image get() = mobileImages.savedPracticeIcon

    override val saveIcon: Image get() = mobileImages.saveIcon

    override val selectedIndicator: Image get() = mobileImages.selectedIndicator

    override val sevenAppIcon: Image get() = mobileImages.sevenAppIcon

    override val sevenAppImage: Image get() = mobileImages.sevenAppImage

    override val sevenName: Image get() = mobileImages.sevenName

    override val sevenNameTall: Image get() = mobileImages.sevenNameTall

    override val shareIcon: Image get() = mobileImages.shareIcon

    override val skipButtonImage: Image get() = mobileImages.skipButtonImage

    override val spanishIcon: Image get() = mobileImages.spanishIcon

    override val spotify: Image get() = mobileImages.spotify

    /**
     * The same holds for startBackground1 to startBackground8: a ninth needs a new interface
     * member and a new forwarding override here.
     */
    override val startBackground1: Image get() = mobileImages.startBackground1

    override val startBackground2: Image get() = mobileImages.startBackground2

    override val startBackground3: Image get() = mobileImages.startBackground3

    override val startBackground4: Image get() = mobileImages.startBackground4

    override val startBackground5: Image get() = mobileImages.startBackground5

    override val startBackground6: Image get() = mobileImages.startBackground6

    override val startBackground7: Image get() = mobileImages.startBackground7

    override val startBackground8: Image get() = mobileImages.startBackground8

    override val timelineButton: Image get() = mobileImages.timelineButton

    /**
     * The disabled and enabled toggle images are two independent members; nothing here derives one
     * from the other.
     */
    override val toggleDisabledImage: Image get() = mobileImages.toggleDisabledImage

    override val toggleEnabledImage: Image get() = mobileImages.toggleEnabledImage

    override val upperBodyLevelIcon: Image get() = mobileImages.upperBodyLevelIcon

    override val verbosityIcon: Image get() = mobileImages.verbosityIcon

    override fun verbositySettingImage(): Image = mobileImages.verbositySettingImage()

    override val visualTypeIcon: Image get() = mobileImages.visualTypeIcon

    override fun visualTypeSettingImage(): Image = mobileImages.visualTypeSettingImage()

    override val voiceActorIcon: Image get() = mobileImages.voiceActorIcon

    override fun voiceActorSettingImage(): Image = mobileImages.voiceActorSettingImage()

    override val welcomeBackground: Image get() = mobileImages.welcomeBackground
}
