package com.evradex.client.api

import kotlinx.serialization.json.Json

// Unknown keys are skipped, as the JSONObject-based parsing of the old client did
private val json = Json { ignoreUnknownKeys = true }

fun json(): Json = json

inline fun <reified T> String.fromJson(): T = json().decodeFromString(this)

fun String.parseManifest(): Manifest = fromJson()

fun parseLoginResponse(json: String): LoginResponse = json.fromJson()

internal fun parseSignUpResponse(json: String): SignUpResponse = json.fromJson()

fun parseForgotPasswordResponse(json: String): ForgotPasswordResponse = json.fromJson()

fun parseMessageResponse(json: String): MessageResponse = json.fromJson()

fun parseStatus(json: String): Status = json.fromJson()

fun parseSubmitCodeResponse(json: String): SubmitCodeResponse = json.fromJson()

fun parseMembershipResponse(json: String): PurchaseMembershipResponse = json.fromJson()

fun parseLengthOptionsResponse(json: String): LengthOptionsResponse = json.fromJson()

internal fun String.toGenerateResponse(): GenerateResponse = fromJson()

internal fun parseGenerateResponse(json: String): GenerateResponse = json.toGenerateResponse()

fun String.toPracticeResponse(): PracticeResponse = fromJson()

fun String.parsePracticeResponse(): PracticeResponse = toPracticeResponse()

fun String.parseSequenceResponse(): PracticeResponse = toPracticeResponse()

fun String.parseSequence(): Sequence = fromJson()

fun String.parseSavedPracticesResponse(): SavedPracticesResponse = fromJson()

fun String.toChromecastUrlsResponse(): ChromecastUrlsResponse = fromJson()

fun String.regenPlaylistResponseFrom(): RegenPlaylistResponse = fromJson()
