/*
 * Describes a generate call: the URL comes from the manifest, and fifteen optional numeric ids
 * become string parameters, with any unset id kept under its key as a null value.
 */
package com.evradex.client.api

import com.evradex.client.manifest

class GenerateRequest(
    categoryId: Int? = null,
    levelId: Int? = null,
    paceId: Int? = null,
    lengthId: Int? = null,
    focusAreaId: Int? = null,
    verbosityId: Int? = null,
    voiceActorId: Int? = null,
    savasanaLengthId: Int? = null,
    intervalLengthId: Int? = null,
    recoveryLengthId: Int? = null,
    upperBodyLevelId: Int? = null,
    lowerBodyLevelId: Int? = null,
    coreLevelId: Int? = null,
    playlistTypeId: Int? = null,
    visualTypeId: Int? = null,
) : Request() {

    /**
     * Read on each access rather than stored, so the manifest's current generateUrl is used.
     */
    override val url get() = manifest.generateUrl

    /**
     * Built once at construction; for example levelId = 3 gives "levelId" to "3", while an omitted
     * paceId gives "paceId" to null.
     */
    override val params: Map<String, String?> = mapOf(
        "categoryId" to categoryId?.toString(),
        "levelId" to levelId?.toString(),
        "paceId" to paceId?.toString(),
        "lengthId" to lengthId?.toString(),
        "focusAreaId" to focusAreaId?.toString(),
        "verbosityId" to verbosityId?.toString(),
        "voiceActorId" to voiceActorId?.toString(),
        "savasanaLengthId" to savasanaLengthId?.toString(),
        "intervalLengthId" to intervalLengthId?.toString(),
        "recoveryLengthId" to recoveryLengthId?.toString(),
        "upperBodyLevelId" to upperBodyLevelId?.toString(),
        "lowerBodyLevelId" to lowerBodyLevelId?.toString(),
        "coreLevelId" to coreLevelId?.toString(),
        "playlistTypeId" to playlistTypeId?.toString(),
        "visualTypeId" to visualTypeId?.toString(),
    )
}
