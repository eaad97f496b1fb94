package com.evradex

import com.evradex.api.VoiceActorOption
import com.evradex.singleton.SequenceSettings

// When the settings require availability, only voice actors that provide it are kept.
internal class SelectorViewControllerCompanionGetOptionsClosure1x11(private val settings: SequenceSettings) : (VoiceActorOption) -> Boolean {
    /**
     * Settings are read on every call, so changing them affects the next filter pass.
     */
    override fun invoke(it: VoiceActorOption): Boolean =
        !settings.requiresAvailability() || it.availability() != null
}
