/*
 * Turns the manifest's sequence settings into what the practice screens show and what the server
 * receives: which setting types can be chosen, their labels and options, and the id selected for
 * each. Selections are stored per type in UserPrefs. Each read checks them against the options
 * currently allowed, falling back to the manifest default and then to the first option. The length
 * setting is special: its options are narrowed to a list of ids fetched from the server, and
 * onManifestFetched refreshes that list. Settings can be nested under the selected option of
 * another setting, so which settings exist depends on the current selections.
 */
package com.evradex.client

import com.evradex.client.api.GenerateRequest
import com.evradex.client.api.LengthOptionsRequest
import com.evradex.client.api.SequenceSetting
import com.evradex.client.api.SequenceSettingOption
import com.evradex.client.api.SequenceSettingSection
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.api.parseLengthOptionsResponse
import com.evradex.client.controllers.start.NewPracticePage
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.Network
import com.evradex.client.singleton.UserPrefs
import kotlin.math.abs

object SequenceSettings {

    /**
     * Built once, when the object is first used, unlike the getters below, which read the manifest
     * again on every access; a type stays only if it offers more than one option, and sections
     * left with no types are dropped.
     */
    val sections = manifest.sequenceSettingSections.map { section ->
        SequenceSettingSection(
            title = section.title,
            sequenceSettingTypes = section.sequenceSettingTypes.filter { getOptions(it).size > 1 }
        )
    }.filter { it.sequenceSettingTypes.isNotEmpty() }

    val choosableTypes get() = manifest.sequenceSettingTypes.filter { getOptions(it).size > 1 }
    val extraTypes get() = manifest.extraSequenceSettingTypes.filter { getOptions(it).size > 1 }
    /**
     * With sections hidden, extra types come before the choosable ones; otherwise the order
     * follows the sections.
     */
    val visibleTypes get() = if (manifest.hideSequenceSettingSections) {
        extraTypes + choosableTypes
    } else {
        sections.flatMap { section -> section.sequenceSettingTypes }
    }

    /**
     * Each of these accessors returns null when the type's setting is found neither at the top
     * level of the manifest nor under a currently selected option.
     */
    fun getSettingSubtitle(type: SequenceSettingType): String? = findSetting(type)?.onboardingSelectorTitle

    fun getSettingImage(type: SequenceSettingType): String? = findSetting(type)?.selectorSubtitle

    fun getSettingDescription(type: SequenceSettingType): String? = findSetting(type)?.selectorTitle

    fun getSettingHint(type: SequenceSettingType): String? = findSetting(type)?.onboardingSelectorSubtitle

    /**
     * Reads affectsLengthOptions and gives false for a missing setting; buildSelectedIds uses it
     * to pick the selections that matter for length options.
     */
    fun isAvailable(type: SequenceSettingType) = findSetting(type)?.affectsLengthOptions ?: false

    fun getValueStrings(type: SequenceSettingType): List<String>? = findSetting(type)?.groupLabels

    fun getEnabled(type: SequenceSettingType): Boolean? = findSetting(type)?.groupDuringOnboarding

    fun getSettingName(type: SequenceSettingType): String? = findSetting(type)?.label

    fun getTypeTitle(type: SequenceSettingType) = getSettingName(type)

    /**
     * Uses the resolved selection, so a stale stored id shows its fallback option; lengths are
     * formatted as minutes.
     */
    fun getSelectedOptionName(type: SequenceSettingType): String? =
        findSetting(type)?.let { findSelectedOption(type, it)?.let { formatOption(type, it) } }

    /**
     * Unlike getSelectedOptionName, gives the raw length label without minute formatting.
     */
    val selectedLengthName: String?
        get() =
            findSetting(SequenceSettingType.LENGTH)?.let { findSelectedOption(SequenceSettingType.LENGTH, it)?.label }

    fun getDefaultId(type: SequenceSettingType): Int? = findSetting(type)?.defaultId

    /**
     * An empty list means the setting is missing or, for LENGTH, that no option matches the stored
     * length ids.
     */
    fun getOptions(type: SequenceSettingType): List<SequenceSettingOption> {
        val setting = findSetting(type) ?: return emptyList()
        return filterOptions(type, setting)
    }

    fun formatOption(type: SequenceSettingType, option: SequenceSettingOption): String =
        when (type) {
            SequenceSettingType.LENGTH -> Strings.formatMinutes(option.label)
            else -> option.label
        }

    fun getSelectedId(type: SequenceSettingType): Int? {
        val setting = findSetting(type) ?: return null
        return resolveSelectedId(type, setting)
    }

    /**
     * Stores the id unchecked; an id not among the current options is corrected only when read
     * through resolveSelectedId.
     */
    fun setSelectedId(type: SequenceSettingType, id: Int) {
        UserPrefs.setInt(Key.SequenceSetting(type), id)
    }

    /**
     * Each id is the resolved selection, or null when the setting is absent or has no allowed
     * options.
     */
    fun buildGenerateRequest(): GenerateRequest = GenerateRequest(
        categoryId = getSelectedId(SequenceSettingType.CATEGORY),
        levelId = getSelectedId(SequenceSettingType.LEVEL),
        paceId = getSelectedId(SequenceSettingType.PACE),
        lengthId = getSelectedId(SequenceSettingType.LENGTH),
        focusAreaId = getSelectedId(SequenceSettingType.FOCUS_AREA),
        verbosityId = getSelectedId(SequenceSettingType.VERBOSITY),
        voiceActorId = getSelectedId(SequenceSettingType.VOICE_ACTOR),
        savasanaLengthId = getSelectedId(SequenceSettingType.SAVASANA_LENGTH),
        intervalLengthId = getSelectedId(SequenceSettingType.INTERVAL_LENGTH),
        recoveryLengthId = getSelectedId(SequenceSettingType.RECOVERY_LENGTH),
        upperBodyLevelId = getSelectedId(SequenceSettingType.UPPER_BODY_LEVEL),
        lowerBodyLevelId = getSelectedId(SequenceSettingType.LOWER_BODY_LEVEL),
        coreLevelId = getSelectedId(SequenceSettingType.CORE_LEVEL),
        playlistTypeId = getSelectedId(SequenceSettingType.PLAYLIST_TYPE),
        visualTypeId = getSelectedId(SequenceSettingType.VISUAL_TYPE)
    )

    /**
     * A null reply runs onError, and the default onError does nothing.
     */
    fun fetchLengthOptions(onError: () -> Unit = {}, onSuccess: (List<Int>) -> Unit) {
        Network.sendRequestWithCallback(buildLengthOptionsRequest()) {
            if (it == null) {
                onError()
            } else {
                val response = parseLengthOptionsResponse(it)
                onSuccess(response.lengthOptionIds)
            }
        }
    }

    fun fetchLengths(onFail: () -> Unit, onSuccess: (List<Int>) -> Unit) = fetchLengthOptions(onFail, onSuccess)

    /**
     * Sends the current selections so the server can answer with the length ids that fit them.
     */
    private fun buildLengthOptionsRequest(): LengthOptionsRequest = LengthOptionsRequest(
        category = getSelectedId(SequenceSettingType.CATEGORY),
        level = getSelectedId(SequenceSettingType.LEVEL),
        pace = getSelectedId(SequenceSettingType.PACE),
        length = getSelectedId(SequenceSettingType.LENGTH),
        focusArea = getSelectedId(SequenceSettingType.FOCUS_AREA),
        verbosity = getSelectedId(SequenceSettingType.VERBOSITY),
        voiceActor = getSelectedId(SequenceSettingType.VOICE_ACTOR),
        savasanaLength = getSelectedId(SequenceSettingType.SAVASANA_LENGTH),
        intervalLength = getSelectedId(SequenceSettingType.INTERVAL_LENGTH),
        recoveryLength = getSelectedId(SequenceSettingType.RECOVERY_LENGTH),
        upperBodyLevel = getSelectedId(SequenceSettingType.UPPER_BODY_LEVEL),
        lowerBodyLevel = getSelectedId(SequenceSettingType.LOWER_BODY_LEVEL),
        playlistType = getSelectedId(SequenceSettingType.PLAYLIST_TYPE),
        visualType = getSelectedId(SequenceSettingType.VISUAL_TYPE)
    )

    /**
     * Snapshots the selections that affect length options, then stores the returned length ids on
     * a successful reply; failures are ignored.
     */
    fun onManifestFetched() {
        val before = buildSelectedIds()
        fetchLengthOptions {
            val after = buildSelectedIds()
            // Only store the new length options if no selection changed while the request was pending
            if (before == after) {
                val oldLength = getSelectedId(SequenceSettingType.LENGTH)
                UserPrefs.setIntList(Key.LengthOptionIds, it)
                // New length ids can move the resolved length, e.g. a stored length id missing
                // from the new list resolves to its nearest allowed neighbour, so the page is
                // refreshed only when that happened.
                if (oldLength != getSelectedId(SequenceSettingType.LENGTH)) {
                    NewPracticePage.refresh()
                }
            }
        }
    }

    private fun filterOptions(type: SequenceSettingType, setting: SequenceSetting): List<SequenceSettingOption> {
        if (type != SequenceSettingType.LENGTH) {
            return setting.options
        }
        val lengthOptionIds = UserPrefs.getIntList(Key.LengthOptionIds)
        // An empty stored list leaves every length option available.
        if (lengthOptionIds.isEmpty()) {
            return setting.options
        }
        // If none of the stored ids match, the result is empty and resolveSelectedId returns null.
        return setting.options
            .filter { lengthOptionIds.contains(it.id) }
    }

    private fun resolveSelectedId(type: SequenceSettingType, setting: SequenceSetting): Int? {
        val filtered = filterOptions(type, setting).map { it.id }
        if (filtered.isEmpty()) return null

        // An unavailable length falls back to the available one nearest to it in the full option list
        fun selectClosest(id: Int): Int? {
            return when {
                filtered.contains(id) -> id
                // Only an id present in the full length list gets a fallback; any other unmatched
                // id yields null.
                type == SequenceSettingType.LENGTH && setting.options.map { it.id }.contains(id) -> {
                    val all = setting.options.map { it.id }
                    val selectedIndex = all.indexOf(id)
                    // Distance counts positions in the full list: with options 10, 20, 30, 40,
                    // only 10 and 40 allowed, and stored 20 at index 1, 10 is one step away and 40
                    // two, so 10 is chosen; on a tie the earlier allowed id wins. The !! holds
                    // because filtered is not empty.
                    return filtered.minByOrNull { abs(all.indexOf(it) - selectedIndex) }!!
                }
                else -> null
            }
        }

        // Tries the stored id first, then the manifest default, each through selectClosest, and
        // finally the first allowed option.
        val preferredId = UserPrefs.getInt(Key.SequenceSetting(type))
            ?.let { selectClosest(it) }
            ?: setting.defaultId?.let { selectClosest(it) }
        return preferredId ?: filtered.first()
    }

    private fun findSelectedOption(type: SequenceSettingType, setting: SequenceSetting): SequenceSettingOption? {
        val selectedId = resolveSelectedId(type, setting) ?: return null
        return setting.options.find { it.id == selectedId }
    }

    /**
     * Includes only types whose setting has affectsLengthOptions set, so the comparison in
     * onManifestFetched ignores the other selections.
     */
    private fun buildSelectedIds(): Map<SequenceSettingType, Int?> =
        SequenceSettingType.values().filter { isAvailable(it) }.associateBy({ it }, { getSelectedId(it) })

    /**
     * Depth-first search over the top-level settings in map order; the first match wins.
     */
    private fun findSetting(type: SequenceSettingType): SequenceSetting? {
        manifest.sequenceSettings.forEach { category ->
            findSettingInEntry(type, category)?.let {
                return it
            }
        }
        return null
    }

    private fun findSettingInEntry(
        type: SequenceSettingType,
        entry: Map.Entry<SequenceSettingType, SequenceSetting>
    ): SequenceSetting? {
        if (type == entry.key) {
            return entry.value
        }
        // Only the children of the currently selected option are searched, so a nested setting
        // disappears when its parent's selection changes.
        val selectedOption = findSelectedOption(entry.key, entry.value)
        selectedOption?.children?.forEach { child: Map.Entry<SequenceSettingType, SequenceSetting> ->
            findSettingInEntry(type, child)?.let {
                return it
            }
        }
        return null
    }
}
