/*
 * Drives the journeys start page by picking the current journey and the selected item within it.
 * The journey comes from the id stored in UserPrefs, or the manifest's first journey if that id is
 * missing or unmatched. The selected index is a file-level variable, and changes made here go
 * through setSelectedIndex, which refreshes the view. Choosing a journey in the pushed selector
 * stores its id and reselects that journey's first unfinished item. startPractice turns the
 * selected item into a sequence id for App.
 */
package com.evradex.client.controllers.start

import com.evradex.client.manifest
import com.evradex.client.SequenceSettings
import com.evradex.client.api.SequenceSettingType
import com.evradex.client.controllers.SelectorOption
import com.evradex.client.controllers.SelectorViewController
import com.evradex.client.singleton.App
import com.evradex.client.singleton.Key
import com.evradex.client.singleton.UserPrefs
import com.evradex.client.views.start.JourneysPageView
import com.evradex.client.api.Journey

object JourneysPage : Page {
    override val view = JourneysPageView()

    /**
     * The initial selection is computed when the object is first accessed, so it reflects the
     * stored preference at that moment.
     */
    init {
        selectFirstIncomplete()
    }

    override fun refresh() {
        view.refresh()
    }

    override val isAvailable: Boolean
        get() = manifest.journeys.isNotEmpty()

    fun setSelectedIndex(value: Int) {
        selectedIndex = value
        refresh()
    }

    fun getSelectedJourney(): Journey? {
        val id = UserPrefs.getInt(Key.JourneyId)
        // A stored id that no longer matches any journey falls through to the first journey below.
        val journey = if (id != null) {
            manifest.journeys.find { it.id == id }
        } else {
            null
        }

        return journey ?: manifest.journeys.firstOrNull()
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun getVisibleSettings(): List<SequenceSettingType> =
        if (manifest.hasPro) {
            listOf()
        } else {
            // Without pro, only these three setting types stay visible, in the order of
            // SequenceSettings.visibleTypes. With pro, the list is empty.
            val allowedSettings = setOf(SequenceSettingType.VOICE_ACTOR, SequenceSettingType.PLAYLIST_TYPE, SequenceSettingType.VISUAL_TYPE)

            SequenceSettings.visibleTypes.filter {
                it in allowedSettings
            }
        }

    fun getTitle(): String = manifest.title

    fun pushJourneySelector() {
        // With no journeys, nothing is pushed.
        val journey = getSelectedJourney() ?: return

        val options = manifest.journeys.map { SelectorOption(it.id, it.label, it.helpText) }
        val title = SequenceSettings.getSettingName(SequenceSettingType.CATEGORY)
        App.pushViewController(
            SelectorViewController(options = options,
                onSelected = {
                    UserPrefs.setInt(Key.JourneyId, it)
                    selectFirstIncomplete()
                },
                initialValue = journey.id,
                title = title))
    }

    // Falls back to the first item when there is no journey or every item is completed
    fun selectFirstIncomplete() {
        val journey = getSelectedJourney()
        // For items whose completed flags are [true, true, false], this gives 2. If every item is
        // completed, indexOfFirst yields -1, which the coerce below turns into 0.
        val firstIncompleteIndex = journey?.items?.indexOfFirst { !it.completed } ?: 0

        setSelectedIndex(firstIncompleteIndex.coerceAtLeast(0))
    }

    fun startPractice() {
        val voiceActorId = SequenceSettings.getSelectedId(SequenceSettingType.VOICE_ACTOR)

        // This needs a selected item with a sequence for the currently chosen voice actor.
        val sequenceId = getSelectedJourney()
            ?.items
            ?.getOrNull(getSelectedIndex())
            ?.sequences
            ?.find { it.voiceActorId == voiceActorId }!!
            .sequenceId

        NewPracticePage.startPracticeIfAllowed {
            val playlistType =
                SequenceSettings.getSelectedId(SequenceSettingType.PLAYLIST_TYPE)
            val visualType =
                SequenceSettings.getSelectedId(SequenceSettingType.VISUAL_TYPE)

            App.startPractice(sequenceId, playlistType, visualType!!)
        }
    }
}
