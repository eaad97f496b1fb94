/*
 * Typed string keys: each subclass pairs a fixed name with a type parameter that tells callers
 * which value type goes with it. The value property returns the same string as key. Most keys are
 * singleton objects, and a few are classes whose name gets a suffix at runtime.
 */
package com.evradex.client.singleton

import com.evradex.client.api.SequenceSettingType

sealed class Key<T>(val key: String) {
    val value: String get() = key

    object AcceptedHealthWaiver : Key<Boolean>("acceptedHealthWaiver")
    object ShowCountdown : Key<Boolean>("showCountdown")
    object ShowSubtitles : Key<Boolean>("showSubtitles")
    object DisplayEnglishNames : Key<Boolean>("displayEnglishNames")
    object DisplaySanskritNames : Key<Boolean>("displaySanskritNames")

    object KeepTimelineVisible : Key<Boolean>("keepTimelineVisible")
    object MirrorVideo : Key<Boolean>("mirrorVideo")
    object AspectRatioModeFit : Key<Boolean>("aspectRatioModeFit")
    object AudioBalance : Key<Double>("audioBalance")
    object CastAudioBalance : Key<Double>("castAudioBalance")

    object StartNumViews : Key<Int>("startNumViews")
    object LoadingNumViews : Key<Int>("loadingNumViews")

    object Cred : Key<String>("cred")

    object History : Key<String>("historyJson4.4")
    object SavedPractices : Key<String>("savedPracticesJson4.4")
    object Manifest : Key<String>("manifestJson4.4")
    object Language : Key<String>("language")

    object JourneyId : Key<Int>("journeyId")

    /**
     * These three classes build their name by appending the argument's string form, e.g.
     * StoredSequence("abc") gives "storedSequence4.4abc". They are plain classes, so two instances
     * with the same name are not equal and should be compared by key.
     */
    class SequenceSetting(type: SequenceSettingType) : Key<Int>("sequenceSetting$type")
    class StoredSequence(s: String) : Key<String>("storedSequence4.4$s")
    class PendingRequest(s: String) : Key<String>("pendingRequest$s")
    object PendingRequestIds : Key<List<String>>("pendingRequestIds")

    object LengthOptionIds : Key<List<Int>>("lengthOptionIds")
    object FirstDayOfWeekId : Key<Int>("firstDayOfWeekId")
    object WeeklyGoal : Key<Int>("weeklyGoal")
    object StatTypeId : Key<Int>("statTypeId")
    object ShowPosesOnTimeline : Key<Boolean>("showPosesOnTimeline")

    object LinkedSequenceId : Key<String>("linkedSequenceId")
    object LinkedPracticeId : Key<String>("linkedPracticeId")
}
