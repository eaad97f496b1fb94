package com.evradex.client.api

import com.evradex.client.manifest

/**
 * Asks which lengths can be generated with the other selected settings; see LengthOptionsResponse.
 */
class LengthOptionsRequest(
    category: Int? = null,
    level: Int? = null,
    pace: Int? = null,
    length: Int? = null,
    focusArea: Int? = null,
    verbosity: Int? = null,
    voiceActor: Int? = null,
    savasanaLength: Int? = null,
    intervalLength: Int? = null,
    recoveryLength: Int? = null,
    upperBodyLevel: Int? = null,
    lowerBodyLevel: Int? = null,
    playlistType: Int? = null,
    visualType: Int? = null,
) : Request() {

    override val url get() = manifest.lengthOptionsUrl

    override val params: Map<String, String?> = mapOf(
        "categoryId" to category?.toString(),
        "levelId" to level?.toString(),
        "paceId" to pace?.toString(),
        "lengthId" to length?.toString(),
        "focusAreaId" to focusArea?.toString(),
        "verbosityId" to verbosity?.toString(),
        "voiceActorId" to voiceActor?.toString(),
        "savasanaLengthId" to savasanaLength?.toString(),
        "intervalLengthId" to intervalLength?.toString(),
        "recoveryLengthId" to recoveryLength?.toString(),
        "upperBodyLevelId" to upperBodyLevel?.toString(),
        "lowerBodyLevelId" to lowerBodyLevel?.toString(),
        "playlistTypeId" to playlistType?.toString(),
        "visualTypeId" to visualType?.toString(),
    )
}
