/*
 * Enumerates the kinds of sequence settings that a SequenceSettingSection lists in
 * sequenceSettingTypes.
 */
package com.evradex.client.api

enum class SequenceSettingType {
    CATEGORY,
    LEVEL,
    PACE,
    LENGTH,
    PLAYLIST_TYPE,
    SAVASANA_LENGTH,
    VERBOSITY,
    FOCUS_AREA,
    VISUAL_TYPE,
    VOICE_ACTOR,
    INTERVAL_LENGTH,
    RECOVERY_LENGTH,
    UPPER_BODY_LEVEL,
    LOWER_BODY_LEVEL,
    CORE_LEVEL
}
