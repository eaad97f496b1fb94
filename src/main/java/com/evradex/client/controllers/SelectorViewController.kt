/*
 * Runs a picker for either a sequence setting or a caller-supplied option list, playing an audio
 * sample for the chosen value and passing the confirmed value to onSelected. setSelectedValue is
 * the entry point for taps: it replays the sample, writes the setting live when updatesSetting is
 * true, and may start a length fetch. confirm then either finishes at once or shows a waiting
 * container until the fetch's success callback calls finish. settingLabels and pendingSelection
 * together narrow filteredOptions to one group, and pauseAndSave writes initialValue back when
 * leaving without confirming.
 */
package com.evradex.client.controllers

import com.evradex.client.AudioSampleManager
import com.evradex.client.MediaPlayer
import com.evradex.client.PlaylistSampleManager
import com.evradex.client.SequenceSettings
import com.evradex.client.ViewController
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.api.SongSample
import com.evradex.client.bullet
import com.evradex.client.manifest
import com.evradex.client.resources.Image
import com.evradex.client.resources.Images
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.UserPrefs
import com.evradex.client.togglePlayback
import com.evradex.client.views.SelectorView

/**
 * sequenceId and secondaryId must be both null or both set, which the init block checks.
 */
class SelectorViewController private constructor(
    private val options: List<SelectorOption>,
    private val onSelected: (Int) -> Unit,
    private val initialValue: Int,
    val title: String?,
    val subtitle: String?,
    private val settingType: SequenceSettingType?,
    private val updatesSetting: Boolean,
    val image: Image?,
    val sequenceId: Int?,
    val secondaryId: Int?
) : ViewController() {

    /**
     * Options, title, subtitle and image all come from settingType; the default initialValue uses
     * !!, so it throws when the setting has no selected id.
     */
    constructor(
        settingType: SequenceSettingType,
        onSelected: (Int) -> Unit,
        initialValue: Int = SequenceSettings.getSelectedId(settingType)!!,
        title: String? = SequenceSettings.getSettingDescription(settingType),
        subtitle: String? = SequenceSettings.getSettingImage(settingType),
        updatesSetting: Boolean = true,
        sequenceId: Int? = null,
        secondaryId: Int? = null
    ) : this(
        options = SequenceSettings.getOptions(settingType).map { SelectorOption.fromOption(settingType, it) },
        onSelected = onSelected,
        initialValue = initialValue,
        title = title,
        subtitle = subtitle,
        settingType = settingType,
        updatesSetting = updatesSetting,
        image = getImage(settingType),
        sequenceId = sequenceId,
        secondaryId = secondaryId
    )

    /**
     * A null initialId falls back to the setting's current selected id.
     */
    constructor(type: SequenceSettingType, callback: (Int) -> Unit, initialId: Int? = null) :
        this(type, callback, initialId ?: SequenceSettings.getSelectedId(type)!!)

    private var player: MediaPlayer? = null
    private var songSample: SongSample? = null

    private val enabledByDefault = settingType?.let(SequenceSettings::getEnabled)
    /**
     * Labels are loaded only for a setting with more than four options and either no sequence or a
     * setting not disabled by default, e.g. six options and no sequenceId.
     */
    val settingLabels = if (
        settingType != null &&
        (!hasSequence() || enabledByDefault != false) &&
        options.size > 4
    ) {
        SequenceSettings.getValueStrings(settingType)
    } else {
        null
    }

    /**
     * single throws unless exactly one option matches initialValue, and the result is null when
     * that option has no groupIndicies.
     */
    var pendingSelection = options.single { it.id == initialValue }.groupIndicies?.firstOrNull()

    /**
     * With caller-supplied options, no setting is written, no sample manager exists and no length
     * options are fetched.
     */
    constructor(
        options: List<SelectorOption>,
        onSelected: (Int) -> Unit,
        initialValue: Int,
        title: String? = null,
        subtitle: String? = null,
        sequenceId: Int? = null,
        secondaryId: Int? = null,
        image: Image? = null
    ) : this(
        options = options,
        onSelected = onSelected,
        initialValue = initialValue,
        title = title,
        subtitle = subtitle,
        settingType = null,
        updatesSetting = false,
        image = image,
        sequenceId = sequenceId,
        secondaryId = secondaryId
    )

    init {
        // setSelectedValue and pauseAndSave dereference settingType with !! whenever
        // updatesSetting is true.
        if (updatesSetting && settingType == null) throw IllegalStateException("Cannot update Sequence Setting if type is null")
        check((sequenceId == null) == (secondaryId == null))
        // When labels are shown, every option needs groupIndicies so filteredOptions can pick its
        // group.
        check(settingLabels == null || options.all { it.groupIndicies != null })
    }

    /**
     * Null when there is no settingType or no manager is registered for it; then every player
     * stays null and no sample plays.
     */
    private val sampleManager = settingType?.let { AudioSampleManager.instances[it] }
    private val hasLengthOptions = updatesSetting && settingType != null && SequenceSettings.isAvailable(settingType)
    /**
     * Set by confirm while lengths for the selection are still missing, so a later fetch success
     * finishes the screen.
     */
    private var awaitingLengths = false
    /**
     * Set on the first fetch failure, so the error alert shows only once and later successes never
     * call finish.
     */
    private var loading = false
    /**
     * Lengths are cached per value, so reselecting a value does not fetch again.
     */
    private val lengthOptionsByValue = mutableMapOf<Int, List<Int>>()

    private var selectedValue: Int = initialValue

    /**
     * This is recomputed on each read, e.g. with pendingSelection 2 an option grouped [0, 1] is
     * dropped and one grouped [2, 3] is kept.
     */
    val filteredOptions: List<SelectorOption>
        get() = options
            .filterNot { hasSequence() && !it.showDuringOnboarding }
            .filterNot { settingLabels != null && it.groupIndicies != null && it.groupIndicies.all { value -> value != pendingSelection } }

    fun hasSequence() = sequenceId != null

    fun isPlaying() = player?.isPlaying ?: false

    /**
     * onEnded calls back into this method, so a finished sample asks the manager for another one
     * for the same value; without a manager the player and attribution become null.
     */
    private fun playAudioSample() {
        player?.stop()
        val (player, sample) = sampleManager?.getSamplePlayer(selectedValue) ?: (null to null)
        player?.onEnded = { playAudioSample() }
        this.player = player
        songSample = sample
        player?.play()
        view.setAttribution(songSample?.let { "${it.title} $bullet\ufe0e ${it.artist}" })
        view.reloadTable()
    }

    /**
     * This undoes the live writes made by setSelectedValue by storing initialValue again.
     */
    private fun pauseAndSave() {
        player?.pause()
        if (updatesSetting) SequenceSettings.setSelectedId(settingType!!, initialValue)
    }

    private fun fetchLengthOptions(value: Int) {
        // A failure shows the alert once, and dismissing it discards the choice and pops the
        // screen.
        SequenceSettings.fetchLengths(
            onFail = {
                if (!loading) {
                    loading = true
                    App.showErrorAlert {
                        pauseAndSave()
                        App.popViewController()
                    }
                }
            },
            onSuccess = {
                lengthOptionsByValue[value] = it
                if (awaitingLengths && selectedValue == value && !loading) {
                    view.hideContainer()
                    finish()
                }
            }
        )
    }

    private fun finish() {
        // finish needs lengths cached for selectedValue whenever hasLengthOptions is true, because
        // !! throws otherwise; confirm and the fetch callback keep that order.
        if (hasLengthOptions) UserPrefs.setIntList(Key.LengthOptionIds, lengthOptionsByValue[selectedValue]!!)
        onSelected(selectedValue)
        // When a sequence is present, the caller handles navigation after onSelected.
        if (sequenceId == null) App.popViewController()
    }

    private fun isSelectionAvailable(): Boolean {
        // A pro-only option counts as available only if the manifest reports pro.
        return !options.single { it.id == selectedValue }.requiresPro || manifest.hasPro
    }

    fun getSelectedValue() = selectedValue
    fun setSelectedValue(value: Int) {
        // Tapping the current value again restarts a playlist sample and toggles playback for
        // other managers.
        if (selectedValue == value) {
            if (sampleManager is PlaylistSampleManager) playAudioSample()
            else player?.let(MediaPlayer::togglePlayback)
            view.reloadTable()
            return
        }
        selectedValue = value
        playAudioSample()
        // Unavailable choices still play a sample but are neither written nor trigger a fetch.
        if (isSelectionAvailable()) {
            if (updatesSetting) SequenceSettings.setSelectedId(settingType!!, selectedValue)
            if (hasLengthOptions && !lengthOptionsByValue.containsKey(selectedValue)) fetchLengthOptions(selectedValue)
        }
    }

    fun confirm() {
        player?.pause()
        if (isSelectionAvailable()) {
            // When lengths are missing, a fetch is already under way from setSelectedValue or
            // onDestroy, so this only waits for it.
            if (hasLengthOptions && !lengthOptionsByValue.containsKey(selectedValue)) {
                awaitingLengths = true
                view.showContainer()
            } else {
                finish()
            }
        } else {
            App.goToPurchase()
        }
    }

    /**
     * onSelected still receives selectedValue, while the stored setting reverts to initialValue.
     */
    fun saveAndConfirm() {
        pauseAndSave()
        confirm()
    }

    fun restartSample() = playAudioSample()

    fun isPlaylist() = sampleManager is PlaylistSampleManager

    /**
     * Appending sequenceId gives each sequence a distinct screen id, and with no sequence it stays
     * unchanged.
     */
    override val screenId: String = super.screenId + (sequenceId ?: "")

    override val view = SelectorView(this)

    /**
     * With a sequence, back discards the choice; without one, back confirms it.
     */
    override fun onBack() {
        if (hasSequence()) {
            pauseAndSave()
            App.popViewController()
        } else {
            confirm()
        }
    }

    override fun onStart() = player?.pause() ?: Unit

    /**
     * This drops the current player and pauses the manager, and onDestroy later resumes the
     * manager and starts a fresh sample.
     */
    override fun onResume() {
        player?.stop()
        player = null
        sampleManager?.pause()
    }

    override fun onDestroy() {
        sampleManager?.play()
        playAudioSample()
        // Refetching here lets a later confirm find cached lengths.
        if (hasLengthOptions) fetchLengthOptions(selectedValue)
    }

    companion object {
        /**
         * Because there is no else branch, each new SequenceSettingType needs a case here or this
         * will not compile.
         */
        fun getImage(type: SequenceSettingType): Image = when (type) {
            SequenceSettingType.CATEGORY -> Images.categoryIcon
            SequenceSettingType.LEVEL -> Images.levelIcon
            SequenceSettingType.PACE -> Images.paceIcon
            SequenceSettingType.LENGTH -> Images.lengthIcon
            SequenceSettingType.PLAYLIST_TYPE -> Images.playlistTypeIcon
            SequenceSettingType.SAVASANA_LENGTH -> Images.savasanaLengthIcon
            SequenceSettingType.VERBOSITY -> Images.verbosityIcon
            SequenceSettingType.FOCUS_AREA -> Images.focusAreaIcon
            SequenceSettingType.VISUAL_TYPE -> Images.visualTypeIcon
            SequenceSettingType.VOICE_ACTOR -> Images.voiceActorIcon
            SequenceSettingType.INTERVAL_LENGTH -> Images.intervalLengthIcon
            SequenceSettingType.RECOVERY_LENGTH -> Images.recoveryLengthIcon
            SequenceSettingType.UPPER_BODY_LEVEL -> Images.upperBodyLevelIcon
            SequenceSettingType.LOWER_BODY_LEVEL -> Images.lowerBodyLevelIcon
            SequenceSettingType.CORE_LEVEL -> Images.coreLevelIcon
        }
    }
}
