/*
 * Predicate over VoiceActorOption values that returns true only for options whose sequenceId is
 * non-null.
 */
package com.evradex.start

import com.evradex.api.VoiceActorOption

internal object NewPracticePageGetSelectedIntroSequenceIdVoiceActorIndexClosure : (VoiceActorOption) -> Boolean {
    override fun invoke(p1: VoiceActorOption): Boolean {
        return hasIntroSequenceId(p1)
    }

    private fun hasIntroSequenceId(it: VoiceActorOption) = it.sequenceId != null
}
