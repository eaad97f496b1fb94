// Stand-in for the app's backend (the host named in client/api/GetManifestUrl.kt, which can't be reached here).
// A small HTTP server on 127.0.0.1 that answers the app's form-encoded POSTs with JSON, keeping its state in memory:
// accounts (with the membership that a recorded store purchase gives), saved practices, history, messages and codes.
// It serves a practice's stitched video (the offline download) as a blank placeholder. Its manifest lists endpoint
// URLs that point at itself.
// BackendStub.start() starts it (returning the port) and points the app at it; BackendStub.stop() stops it.
package com.evradex.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/** Builds a JSON object, leaving out null values (every field of the app's classes has a default). */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject(pairs.filter { it.second != null }.associate { it.first to toJson(it.second) })

fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(value.map { toJson(it) })
    else -> JsonPrimitive(value.toString())
}

class Account(val id: String) {
    var email: String? = null
    var password: String? = null
    var firstName: String? = null
    var lastName: String? = null
    /** Sign-in providers linked to the account: google, facebook, apple. */
    val linked = mutableSetOf<String>()
    var promotionalEmails = false
    var language: String? = null
    val saved = mutableListOf<Saved>()
    val history = mutableListOf<HistoryEntry>()
    /** The latest playlist of each practice, by sequenceId. */
    val playlists = mutableMapOf<String, PlaylistData>()
    val dislikedSongs = mutableSetOf<String>()
    val seenMessages = mutableListOf<Message>()
    val usedCodes = mutableSetOf<String>()
    /** The practice whose resumption was offered in the manifest, answered from its last position once. */
    var resumeOffered: HistoryEntry? = null
    /** The membership that a recorded store purchase gave the account. */
    var membership: Membership? = null
    /** The recording calls received (endpoint name → its own params). */
    val records = mutableListOf<Pair<String, Map<String, String>>>()
}

/** A membership bought in [store]: a product of [period], started at [start] (epoch seconds). */
class Membership(val id: String, val period: String, val start: Double, val store: String = "GOOGLE_PLAY") {
    var autoRenew = true
}

class Saved(val sequenceId: String, var name: String, var visualTypeId: Int, var offline: Boolean = false)

/** A practice done in the app of [appType]: this app (INTRO, by whose type the app picks its host) unless a test seeds another app's. */
class HistoryEntry(val practiceId: String, val sequenceId: String, val timestamp: Double, val appType: String = "INTRO") {
    var totalTime = 0.0
    var lastPosition = 0.0
    var finished = false
    var resumeOffered = false
    val songs = mutableListOf<SongData>()
}

class Message(val id: String, val title: String?, val content: String?, val question: String? = null, val answers: List<String> = emptyList(), val link: Pair<String, String>? = null, val offersMembership: Boolean = false)

private class NotFound(message: String) : Exception(message)

/** What a handler gets: the form params and the caller's account (from `cred`). */
class Call(val params: Map<String, String>, private val backend: Backend) {
    var cred: String? = params["cred"]?.takeIf { it.isNotEmpty() }
    fun p(name: String) = params[name]?.takeIf { it.isNotEmpty() }

    /** The caller's account, or a new anonymous one (with a new cred) if the cred is unknown or absent. */
    val account: Account by lazy {
        cred?.let { backend.sessions[it] } ?: Account(backend.newId("u")).also {
            backend.accounts[it.id] = it
            cred = backend.newSession(it)
        }
    }
}

/** One running stand-in backend with its own state. */
class Backend {
    private var server: HttpServer? = null
    var port = 0
        private set
    val base get() = "http://127.0.0.1:$port"
    val manifestUrl get() = "$base/manifest"

    val accounts = mutableMapOf<String, Account>()
    val sessions = mutableMapOf<String, Account>()
    val practices = mutableMapOf<String, Practice>()
    val messages = mutableListOf<Message>()
    /** Valid codes (gift or promo) and the message each answers with. */
    val codes = mutableMapOf<String, String>()
    /** Whether the manifest asks the app to open the journey selector at start-up (isJourneyMode). */
    var journeyMode = false
    /** Whether the manifest asks for a login at start-up (requiresLogin), and the onboarding it offers (onboardingConfig). */
    var requiresLogin = false
    var onboardingConfig: JsonObject? = null
    private var counter = 0

    fun newId(prefix: String) = "$prefix${++counter}x${(1000..9999).random()}"

    /** A cred is the account id, a '-' and a session token (the app takes the user id as the part before the last '-'). */
    fun newSession(account: Account) = "${account.id}-${newId("s")}".also { sessions[it] = account }

    /** Posts a message, with a link button (label to URL) if [link] is given. */
    @Synchronized
    fun postMessage(title: String, content: String, link: Pair<String, String>? = null) {
        messages += Message(newId("m"), title, content, link = link)
    }

    /** The next start message offers the membership (displayMembership). */
    @Synchronized
    fun postMembershipOffer() {
        messages += Message(newId("o"), null, null, offersMembership = true)
    }

    @Synchronized
    fun postSurvey(question: String, answers: List<String>) {
        messages += Message(newId("q"), null, null, question, answers)
    }

    /** Starts listening on a free loopback port (or [port]) and returns it. */
    fun start(port: Int = 0): Int {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        this.server = server
        this.port = server.address.port
        return this.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The path of a practice's stitched video, downloaded for offline use (its sequenceId twice, and a visual type). */
    private val stitchedVideoPath = Regex("/media/([^/]+)/stitched-\\1-\\d+\\.mp4")

    private fun handle(exchange: HttpExchange) {
        // A practice's stitched video: a blank placeholder, as no video is rendered here
        stitchedVideoPath.matchEntire(exchange.requestURI.path)?.let {
            exchange.sendResponseHeaders(if (synchronized(this) { it.groupValues[1] in practices }) 200 else 404, -1)
            return exchange.close()
        }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = parseForm(exchange.requestURI.rawQuery) + parseForm(body)
        val route = routes[exchange.requestURI.path.removePrefix("/")]
        val (status, json) = try {
            if (route == null) 404 to obj("errorMessage" to "No endpoint ${exchange.requestURI.path}")
            else synchronized(this) { 200 to toJson(route(Call(params, this))) }
        } catch (e: NotFound) {
            404 to obj("errorMessage" to e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            500 to obj("errorMessage" to e.toString())
        }
        val bytes = json.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parseForm(form: String?): Map<String, String> =
        form.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    /** Manifest field name → handler; the path of each is the field name without its Url suffix. */
    private val endpoints: Map<String, (Call) -> Any> = linkedMapOf(
        "loginUrl" to ::login,
        "signUpUrl" to ::signUp,
        "logoutUrl" to ::logout,
        "forgotPasswordUrl" to ::forgotPassword,
        "messageUrl" to ::message,
        "generateUrl" to ::generate,
        "practiceUrl" to ::practice,
        "playlistUrl" to ::latestPlaylist,
        "savedPracticesUrl" to ::savedPractices,
        "savePracticeUrl" to ::savePractice,
        "renameSavedPracticeUrl" to ::renameSavedPractice,
        "deleteSavedPracticeUrl" to ::deleteSavedPractice,
        "setSavedPracticeOfflineUrl" to ::setSavedPracticeOffline,
        "setSavedPracticeVisualTypeUrl" to ::setSavedPracticeVisualType,
        "historyUrl" to ::history,
        "deleteHistoryItemUrl" to ::deleteHistoryItem,
        "deleteAllHistoryUrl" to ::deleteAllHistory,
        "deleteUserUrl" to ::deleteUser,
        "updateEmailUrl" to ::updateEmail,
        "updatePasswordUrl" to ::updatePassword,
        "unlinkGoogleUrl" to { c -> unlink(c, "google") },
        "unlinkFacebookUrl" to { c -> unlink(c, "facebook") },
        "unlinkAppleUrl" to { c -> unlink(c, "apple") },
        "changePromotionalEmailStatusUrl" to ::changePromotionalEmailStatus,
        "submitCodeUrl" to ::submitCode,
        "setAutoRenewUrl" to ::setAutoRenew,
        "lengthOptionsUrl" to ::lengthOptions,
        "regenPlaylistUrl" to ::regenPlaylist,
        "chromecastUrlsUrl" to ::chromecastUrls,
        "recordPracticeStartedUrl" to ::recordPracticeStarted,
        "recordProgressUrl" to ::recordProgress,
        "recordPracticeFinishedUrl" to ::recordPracticeFinished,
        "recordSongPlayUrl" to ::recordSongPlay,
        "setSongFeedbackUrl" to ::setSongFeedback,
        "recordSurveyAnswerUrl" to { c -> record(c, "recordSurveyAnswer") },
        "recordLinkClickedUrl" to { c -> record(c, "recordLinkClicked") },
        "recordFeedbackUrl" to { c -> record(c, "recordFeedback") },
        "recordErrorUrl" to { c -> record(c, "recordError") },
        "recordPlaylistStartedUrl" to { c -> record(c, "recordPlaylistStarted") },
        "recordCastStartedUrl" to { c -> record(c, "recordCastStarted") },
        "recordCastEndedUrl" to { c -> record(c, "recordCastEnded") },
        "recordPurchaseUrl" to ::recordPurchase,
        "purchaseMembershipUrl" to { c -> record(c, "purchaseMembership"); obj("errorMessage" to "Web purchases are not offered here.") },
        "latestPaymentUrl" to { c -> record(c, "latestPayment"); obj("success" to false, "message" to "No payments.") },
    )

    private fun pathOf(field: String) = field.removeSuffix("Url")

    private val routes: Map<String, (Call) -> Any> =
        endpoints.mapKeys { pathOf(it.key) } + ("manifest" to ::manifest)

    private val ok = obj("success" to true)

    // ---- Manifest ----

    private fun manifest(c: Call): Any {
        c.p("oldCred")?.let { sessions.remove(it) }
        val account = c.account
        c.p("languageOption")?.takeIf { l -> languages.any { it.first == l } }?.let { account.language = it }
        val language = account.language ?: "ENGLISH"
        val resume = account.history.firstOrNull()?.takeIf { !it.finished && !it.resumeOffered && it.lastPosition > 0 }
        resume?.let { it.resumeOffered = true; account.resumeOffered = it }
        return obj(
            *endpoints.keys.map { it to "$base/${pathOf(it)}" }.toTypedArray(),
            "feedbackUrl" to "$base/${pathOf("recordFeedbackUrl")}",
            // The message the feedback buttons open (the app reads it whenever feedbackUrl is set)
            "practiceFeedbackMessage" to obj("id" to "practice-feedback", "title" to "Practice feedback", "content" to "How was your practice?", "displayFeedbackBox" to true),
            "id" to account.id,
            "userCredential" to c.cred,
            "email" to account.email,
            "userName" to listOfNotNull(account.firstName, account.lastName).joinToString(" ").ifEmpty { null },
            "hasPassword" to (account.password != null),
            "isPromotionalEmailSubscribed" to account.promotionalEmails,
            "subscriptions" to listOfNotNull(account.membership?.let { membershipJson(c, it) }),
            "hasPro" to (account.membership != null),
            "paymentMethodHandler" to account.membership?.store,
            "loginRequired" to false,
            "requiresLogin" to requiresLogin,
            "onboardingConfig" to onboardingConfig,
            "canSkipLogin" to true,
            "displayLoginOnStart" to false,
            "bestWorkoutsEver" to "Your practices, on every device.",
            "chooseLoginOption" to "Log in or create an account",
            "latestMessage" to account.seenMessages.lastOrNull { it.question == null && !it.offersMembership }?.let { messageJson(it) },
            "languageOptions" to languages.map { obj("label" to it.second, "value" to it.first) },
            "defaultLanguage" to language,
            "membershipLabel" to "Become a member".takeIf { account.membership == null },
            "appLinks" to listOf(obj("link" to obj("id" to "hiit", "label" to "HIIT Workouts", "urls" to listOf("$base/apps/hiit")), "appType" to "HIIT")),
            "membershipConfig" to obj(
                "title" to "Membership", "subtitle" to "Unlock every practice.", "purchaseButtonText" to "Subscribe",
                "products" to months.keys.map {
                    obj("productType" to "SINGLE_APP", "productPeriod" to it, "productId" to productId(it))
                },
                "defaultProductType" to "SINGLE_APP", "defaultProductPeriod" to "YEARLY",
                "webPromoText" to "Join on the web", "webPromoUrl" to "$base/join",
                "affordabilityMessage" to obj("title" to "Can't afford a membership?", "displayFeedbackBox" to true),
            ),
            "pendingResumeSequenceId" to resume?.sequenceId,
            "newPracticePageEnabled" to true,
            "newPracticeTitle" to "New Practice",
            "favoritesEnabled" to true,
            "favoritesTitle" to "Favorites",
            "showHistoryPage" to true,
            "historyPageTitle" to "History",
            "savePracticeEnabled" to true,
            "poseListEnabled" to true,
            "poseAudioEnabled" to true,
            "poseNotesEnabled" to true,
            "title" to "Journeys",
            "isJourneyMode" to journeyMode,
            "journeys" to listOf(journey(account)),
            "sequenceSettings" to Catalog.settings.associate { s ->
                s.type to obj(
                    "label" to s.label, "defaultId" to s.defaultId, "selectorTitle" to s.label,
                    "affectsLengthOptions" to s.affectsLengthOptions,
                    // A length is labelled with its bare number of minutes: the app adds the unit (Strings.formatMinutes, the dial's "minutes")
                    "options" to s.options.map { obj("id" to it.first, "label" to if (s.type == "LENGTH") "${it.first}" else it.second) }
                )
            },
            "sequenceSettingTypes" to listOf("CATEGORY", "LEVEL", "PACE", "FOCUS_AREA", "SAVASANA_LENGTH", "VOICE_ACTOR", "PLAYLIST_TYPE", "VISUAL_TYPE"),
            "sequenceSettingSections" to listOf(
                obj("title" to "Practice", "sequenceSettingTypes" to listOf("CATEGORY", "LEVEL", "PACE", "FOCUS_AREA", "SAVASANA_LENGTH")),
                obj("title" to "Voice, music and visuals", "sequenceSettingTypes" to listOf("VOICE_ACTOR", "PLAYLIST_TYPE", "VISUAL_TYPE")),
            ),
            "loadingMessages" to listOf("Building your practice…"),
            "loadingMessageDelays" to listOf(0.0),
            "defaultAudioBalance" to 0.5,
            "maxRewindDuration" to 300.0,
            "songDuration" to 200.0,
            "showCountdownByDefault" to true,
            "subtitlesEnabledByDefault" to false,
            "displayEnglishNames" to true,
            "enableEnglishPoseNames" to true,
            "enableSanskritPoseNames" to true,
            "actorId" to "Yoga",
            "poseTimelineEnabled" to true,
            "imageBaseUrl" to "$base/images/",
            "libraryBaseUrl" to "$base/library/",
            "baseUrl" to "$base/",
            "artworkUrlPrefix" to "$base/artwork/",
            "sequenceBaseUrl" to "$base/practice",
            "shareUrl" to "$base/practice",
            "websiteUrl" to "$base/",
        )
    }

    private val languages = listOf(
        "ENGLISH" to "English", "SPANISH" to "Español", "PORTUGUESE" to "Português", "GERMAN" to "Deutsch",
        "MANDARIN" to "中文", "FRENCH" to "Français", "JAPANESE" to "日本語", "RUSSIAN" to "Русский",
        "KOREAN" to "한국어", "ITALIAN" to "Italiano"
    )

    /** One journey of three beginner practices (10, 15, 20 minutes), each for every voice; an item is completed once finished. */
    private val journeyPractices: List<List<Pair<Int, Practice>>> by lazy {
        listOf(10, 15, 20).map { minutes ->
            Catalog.setting("VOICE_ACTOR").options.map { (voice, _) ->
                voice to newPractice(mapOf("CATEGORY" to 1, "LEVEL" to 1, "LENGTH" to minutes, "VOICE_ACTOR" to voice))
            }
        }
    }

    private fun journey(account: Account) = obj(
        "id" to 1, "label" to "Yoga for Beginners",
        "items" to journeyPractices.mapIndexed { i, voices ->
            obj(
                "label" to "Day ${i + 1}",
                "completed" to account.history.any { h -> h.finished && voices.any { it.second.sequenceId == h.sequenceId } },
                "sequences" to voices.map { (voice, p) -> obj("voiceActorId" to voice, "sequenceId" to p.sequenceId) }
            )
        }
    )

    // ---- Accounts ----

    private val providers = listOf("googleIdToken" to "google", "facebookIdToken" to "facebook", "appleIdToken" to "apple")

    private fun byEmail(email: String) = accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

    private fun login(c: Call): Any {
        val email = c.p("email")?.trim() ?: return obj("type" to "ERROR", "message" to "Please enter your email address.")
        val provider = providers.firstOrNull { c.p(it.first) != null }?.second
        val account = byEmail(email) ?: return obj("type" to "SIGN_UP", "message" to "No account uses $email yet.")
        if (provider != null) account.linked += provider
        else if (account.password == null || account.password != c.p("password"))
            return obj("type" to "WRONG_PASSWORD", "message" to "The password for $email is not correct.")
        return obj("type" to "SUCCESS", "cred" to newSession(account))
    }

    private fun signUp(c: Call): Any {
        val email = c.p("email")?.trim() ?: return obj("cred" to "")
        val provider = providers.firstOrNull { c.p(it.first) != null }?.second
        byEmail(email)?.let { existing ->
            return obj("cred" to if (provider != null || existing.password == c.p("password")) newSession(existing) else "")
        }
        // An anonymous account becomes the new account, keeping its practices and history.
        val account = c.cred?.let { sessions[it] }?.takeIf { it.email == null } ?: Account(newId("u")).also { accounts[it.id] = it }
        account.email = email
        account.password = c.p("password")
        account.firstName = c.p("firstName")
        account.lastName = c.p("lastName")
        provider?.let { account.linked += it }
        return obj("cred" to newSession(account))
    }

    private fun logout(c: Call): Any {
        c.cred?.let { sessions.remove(it) }
        return ok
    }

    private fun forgotPassword(c: Call): Any {
        val email = c.p("email")?.trim().orEmpty()
        return obj("message" to if (byEmail(email) != null) "We sent an email to $email to reset your password." else "No account uses $email.")
    }

    private fun updateEmail(c: Call): Any {
        val email = c.p("email")?.trim() ?: return obj("success" to false, "message" to "Please enter an email address.")
        val other = byEmail(email)
        if (other != null && other !== c.account) return obj("success" to false, "message" to "$email is used by another account.")
        c.account.email = email
        return ok
    }

    private fun updatePassword(c: Call): Any {
        c.account.password = c.p("password") ?: return obj("success" to false, "message" to "Please enter a password.")
        return ok
    }

    private fun unlink(c: Call, provider: String): Any {
        c.account.linked -= provider
        return ok
    }

    private fun deleteUser(c: Call): Any {
        val account = c.account
        accounts.remove(account.id)
        sessions.values.removeAll { it === account }
        return ok
    }

    private fun changePromotionalEmailStatus(c: Call): Any {
        c.account.promotionalEmails = c.p("subscribe") == "true"
        return ok
    }

    private fun submitCode(c: Call): Any {
        val code = c.p("code")?.trim().orEmpty()
        val message = codes[code] ?: return obj("success" to false, "message" to "That code is not valid.")
        if (!c.account.usedCodes.add(code)) return obj("success" to false, "message" to "You have already used this code.")
        return obj("success" to true, "message" to message)
    }

    // ---- Membership ----

    /** The store's membership products: each period with the months that one purchase gives. */
    private val months = linkedMapOf("YEARLY" to 12L, "MONTHLY" to 1L)

    private fun productId(period: String) = "membership_${period.lowercase()}"

    private fun membershipJson(c: Call, m: Membership): JsonObject {
        val end = Instant.ofEpochMilli((m.start * 1000).toLong()).atZone(ZoneId.systemDefault()).plusMonths(months.getValue(m.period))
        val expires = dateOf(c, end.toEpochSecond().toDouble())
        return obj(
            "id" to m.id, "title" to "${m.period.lowercase().replaceFirstChar { it.uppercase() }} membership",
            "subtitle" to "Google Play", "description" to "Every practice, in every app of your account.",
            "startDate" to dateOf(c, m.start), "expirationDate" to expires,
            "isActive" to end.toInstant().isAfter(Instant.now()), "isAutoRenewable" to true, "autoRenew" to m.autoRenew,
            "enableAutoRenewMessage" to "Your membership will renew on $expires.",
            "disableAutoRenewTitle" to "Turn off auto-renew?",
            "disableAutoRenewMessage" to "Your membership will end on $expires.",
            "manageUrl" to "https://play.google.com/store/account/subscriptions?sku=${productId(m.period)}",
        )
    }

    private fun setAutoRenew(c: Call): Any {
        val membership = c.account.membership?.takeIf { it.id == c.p("membershipId") }
            ?: return obj("success" to false, "message" to "No membership ${c.p("membershipId").orEmpty()}.")
        membership.autoRenew = c.p("autoRenew") == "true"
        return ok
    }

    /** A store purchase of a membership product, with its token, becomes the account's membership. */
    private fun recordPurchase(c: Call): Any {
        record(c, "recordPurchase")
        val period = months.keys.firstOrNull { productId(it) == c.p("itemId") }
        if (period == null || c.p("purchaseToken") == null) return obj("success" to false, "errorMessage" to "This purchase could not be verified.")
        c.account.membership = Membership(newId("ms"), period, System.currentTimeMillis() / 1000.0)
        return ok
    }

    // ---- Messages ----

    private fun messageJson(m: Message) = obj(
        "id" to m.id, "title" to m.title, "content" to m.content,
        "link" to m.link?.let { obj("id" to m.id, "label" to it.first, "urls" to listOf(it.second)) }
    )

    private fun message(c: Call): Any {
        val account = c.account
        val next = messages.firstOrNull { it !in account.seenMessages } ?: return obj("displayMembership" to false)
        account.seenMessages += next
        if (next.offersMembership) return obj("displayMembership" to true)
        return if (next.question == null) obj("message" to messageJson(next))
        else obj("survey" to obj(
            "id" to messages.indexOf(next) + 1, "question" to next.question,
            "surveyAnswers" to next.answers, "surveyAnswerIds" to next.answers.indices.map { it + 1 }
        ))
    }

    // ---- Practices ----

    private fun newPractice(settings: Map<String, Int>) = Practice(newId("seq"), settings).also { practices[it.sequenceId] = it }

    private fun practiceOf(c: Call) = c.p("sequenceId")?.let { practices[it] } ?: throw NotFound("No practice ${c.p("sequenceId")}")

    /** The chosen setting ids (type → id) of the form, the default for each setting not sent. */
    private fun chosenSettings(c: Call) =
        Catalog.settings.associate { s -> s.type to (c.p(s.paramName)?.toIntOrNull() ?: s.defaultId) }

    private fun newPlaylist(account: Account, practice: Practice, typeId: Int?): PlaylistData? {
        val type = typeId ?: practice.settings.getValue("PLAYLIST_TYPE")
        if (Catalog.songsOf(type).isEmpty()) return null.also { account.playlists.remove(practice.sequenceId) }
        return PlaylistData.build(newId("pl"), practice.sequenceId, type, practice.length, avoid = account.dislikedSongs)
            .also { account.playlists[practice.sequenceId] = it }
    }

    private fun visualTypeOf(c: Call, practice: Practice) =
        c.p("visualTypeId")?.toIntOrNull() ?: practice.settings.getValue("VISUAL_TYPE")

    private fun generate(c: Call): Any {
        val settings = chosenSettings(c)
        val length = settings.getValue("LENGTH")
        if (length !in lengthIds(settings))
            return obj("errorMessage" to "A practice of $length minutes is not offered.")
        val practice = newPractice(settings)
        return obj(
            "sequence" to practice.toSequence(base, visualTypeOf(c, practice)),
            "playlist" to newPlaylist(c.account, practice, settings["PLAYLIST_TYPE"])?.toJson(base)
        )
    }

    private fun practice(c: Call): Any {
        val practice = practiceOf(c)
        val account = c.account
        val resume = account.resumeOffered?.takeIf { it.sequenceId == practice.sequenceId }
        account.resumeOffered = null
        return obj(
            "sequence" to practice.toSequence(base, visualTypeOf(c, practice)),
            "playlist" to newPlaylist(account, practice, c.p("playlistTypeId")?.toIntOrNull())?.toJson(base),
            "sequenceStartTime" to resume?.lastPosition
        )
    }

    private fun latestPlaylist(c: Call): Any = c.account.playlists.values.lastOrNull()?.toJson(base) ?: obj()

    /** The lengths offered for the chosen settings: sun salutations only up to 30 minutes, every other type in all lengths. */
    private fun lengthIds(settings: Map<String, Int>) =
        Catalog.setting("LENGTH").options.map { it.first }.filter { settings["CATEGORY"] != 4 || it <= 30 }

    private fun lengthOptions(c: Call): Any = obj("lengthOptionIds" to lengthIds(chosenSettings(c)))

    private fun regenPlaylist(c: Call): Any {
        val practice = practiceOf(c)
        val account = c.account
        val old = account.playlists[practice.sequenceId]
        val position = c.p("sequenceTime")?.toDoubleOrNull() ?: 0.0
        val type = c.p("playlistTypeId")?.toIntOrNull() ?: old?.playlistTypeId ?: Catalog.setting("PLAYLIST_TYPE").defaultId
        if (Catalog.songsOf(type).isEmpty()) {
            account.playlists.remove(practice.sequenceId)
            return obj()
        }
        val regenType = c.p("regenType")
        val keep = if (old == null || regenType == "INIT") emptyList()
        else old.songs.indices.filter { old.startTimes[it] < position }.map { old.songs[it] to old.startTimes[it] }
        val avoid = account.dislikedSongs + listOfNotNull(old?.songAt(position)?.id?.takeIf { regenType == "SKIP" })
        val playlist = PlaylistData.build(newId("pl"), practice.sequenceId, type, practice.length, keep, if (keep.isEmpty()) 0.0 else position, avoid)
        account.playlists[practice.sequenceId] = playlist
        return obj("newPlaylist" to playlist.toJson(base))
    }

    private fun chromecastUrls(c: Call): Any {
        val practice = practiceOf(c)
        val media = "$base/media/${practice.sequenceId}"
        return obj("videoUrl" to "$media/cast-${c.p("playlistId").orEmpty()}-${c.p("audioBalance").orEmpty()}.mp4", "subtitleUrl" to "$media/songs.vtt")
    }

    // ---- Saved practices ----

    private fun savedJson(s: Saved): JsonObject {
        val practice = practices[s.sequenceId]
        return obj(
            "sequenceId" to s.sequenceId, "name" to s.name,
            "poseListItems" to practice?.poseListItems().orEmpty(),
            "settings" to practice?.settingPairs().orEmpty(),
            "savedForOffline" to s.offline, "visualTypeId" to s.visualTypeId
        )
    }

    private fun savedPractices(c: Call): Any = obj("practices" to c.account.saved.map { savedJson(it) })

    private fun savedOf(c: Call) =
        c.account.saved.firstOrNull { it.sequenceId == c.p("sequenceId") } ?: throw NotFound("No saved practice ${c.p("sequenceId")}")

    private fun savePractice(c: Call): Any {
        val practice = practiceOf(c)
        val account = c.account
        if (account.saved.none { it.sequenceId == practice.sequenceId })
            account.saved.add(0, Saved(practice.sequenceId, practice.title, visualTypeOf(c, practice)))
        return ok
    }

    private fun renameSavedPractice(c: Call): Any {
        savedOf(c).name = c.p("name") ?: return obj("success" to false, "message" to "Please enter a name.")
        return ok
    }

    private fun deleteSavedPractice(c: Call): Any {
        c.account.saved.removeAll { it.sequenceId == c.p("sequenceId") }
        return ok
    }

    private fun setSavedPracticeOffline(c: Call): Any {
        savedOf(c).offline = c.p("offline") == "true"
        return ok
    }

    private fun setSavedPracticeVisualType(c: Call): Any {
        val saved = savedOf(c)
        saved.visualTypeId = c.p("visualTypeId")?.toIntOrNull() ?: saved.visualTypeId
        return practiceOf(c).toSequence(base, saved.visualTypeId)
    }

    // ---- History and the recording calls ----

    private val commonParams = setOf(
        "version", "versionCode", "deviceType", "deviceDescription", "screenScale", "osVersion", "osBuild", "timeZone",
        "locale", "advertisingId", "lat", "fcmToken", "timestamp", "cred", "languageOption"
    )

    private fun record(c: Call, name: String): Any {
        c.account.records += name to c.params.filterKeys { it !in commonParams }
        return ok
    }

    private fun latestEntry(c: Call): HistoryEntry {
        val sequenceId = c.p("sequenceId") ?: throw NotFound("No sequenceId")
        return c.account.history.firstOrNull { it.sequenceId == sequenceId }
            ?: HistoryEntry(newId("pr"), sequenceId, System.currentTimeMillis() / 1000.0).also { c.account.history.add(0, it) }
    }

    private fun recordPracticeStarted(c: Call): Any {
        val sequenceId = c.p("sequenceId") ?: throw NotFound("No sequenceId")
        val entry = HistoryEntry(newId("pr"), sequenceId, System.currentTimeMillis() / 1000.0)
        entry.lastPosition = c.p("sequenceTime")?.toDoubleOrNull() ?: 0.0
        c.account.history.add(0, entry)
        return record(c, "recordPracticeStarted")
    }

    private fun recordProgress(c: Call): Any {
        val entry = latestEntry(c)
        val start = c.p("sequenceStartTime")?.toDoubleOrNull() ?: 0.0
        val end = c.p("sequenceEndTime")?.toDoubleOrNull() ?: start
        entry.totalTime += maxOf(0.0, end - start)
        entry.lastPosition = end
        return record(c, "recordProgress")
    }

    private fun recordPracticeFinished(c: Call): Any {
        latestEntry(c).finished = true
        return record(c, "recordPracticeFinished")
    }

    private fun recordSongPlay(c: Call): Any {
        val account = c.account
        val playlist = account.playlists.values.firstOrNull { it.playlistId == c.p("playlistId") }
        val song = playlist?.songs?.firstOrNull { it.id == c.p("songId") }
        if (playlist != null && song != null)
            account.history.firstOrNull { it.sequenceId == playlist.sequenceId }?.songs?.let { if (song !in it) it += song }
        return record(c, "recordSongPlay")
    }

    private fun setSongFeedback(c: Call): Any {
        val song = c.p("songId")
        if (song != null) if (c.p("feedback") == "THUMBS_DOWN") c.account.dislikedSongs += song else c.account.dislikedSongs -= song
        return record(c, "setSongFeedback")
    }

    private fun history(c: Call): Any {
        val account = c.account
        return obj("items" to account.history.map { h ->
            val practice = practices[h.sequenceId]
            val proportion = practice?.let { minOf(1.0, h.totalTime / it.length) } ?: 0.0
            obj(
                "practiceId" to h.practiceId,
                "sequenceId" to h.sequenceId,
                "appType" to h.appType,
                "timestamp" to h.timestamp,
                "date" to dateOf(c, h.timestamp),
                // The practice's full length: the app counts the time practiced as totalTime × proportionCompleted.
                "totalTime" to (practice?.length ?: h.totalTime),
                "proportionCompleted" to proportion,
                "pctComplete" to proportion,
                "title" to (practice?.title ?: "Practice"),
                "settings" to practice?.settingPairs().orEmpty(),
                "songs" to h.songs.map { PlaylistData.songJson(base, it) },
                "poseListItems" to practice?.poseListItems().orEmpty(),
                "canStart" to (practice != null),
                "canFavorite" to (practice != null),
            )
        })
    }

    /** The day of a practice, as the caller's time zone and locale (common params) write it. */
    private fun dateOf(c: Call, timestamp: Double): String {
        val zone = c.p("timeZone")?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneId.systemDefault()
        val locale = c.p("locale")?.let { Locale.forLanguageTag(it.replace('_', '-')) } ?: Locale.US
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(locale)
            .format(Instant.ofEpochMilli((timestamp * 1000).toLong()).atZone(zone))
    }

    private fun deleteHistoryItem(c: Call): Any {
        c.account.history.removeAll { it.practiceId == c.p("practiceId") }
        return ok
    }

    private fun deleteAllHistory(c: Call): Any {
        c.account.history.clear()
        return ok
    }
}

/** The one-call start and stop of the stand-in backend, for the README's start command and the tests. */
object BackendStub {
    /** The running backend, whose state (accounts, practices, messages, codes) a test may read or add to. */
    var backend: Backend? = null
        private set

    val manifestUrl get() = backend!!.manifestUrl

    /** Journey mode for the backends started next; a test sets it before the app is launched. */
    var journeyMode = false

    /** A login at start-up and the onboarding offered, for the backends started next; a test sets them before the launch. */
    var requiresLogin = false
    var onboardingConfig: JsonObject? = null

    /**
     * Starts a new backend with empty state on a free loopback port (or [port]), points the app in this JVM at it
     * through the setting read by getManifestUrl() (the system property evradex.manifestUrl), and returns the port.
     */
    fun start(port: Int = 0): Int {
        stop()
        val started = Backend().also {
            it.journeyMode = journeyMode; it.requiresLogin = requiresLogin; it.onboardingConfig = onboardingConfig; backend = it
        }.start(port)
        System.setProperty(MANIFEST_URL_SETTING, manifestUrl)
        return started
    }

    fun stop() {
        backend?.stop()
        backend = null
        System.clearProperty(MANIFEST_URL_SETTING)
    }

    const val MANIFEST_URL_SETTING = "evradex.manifestUrl"

    /** Starts the stand-in backend and prints its manifest URL; it runs until the process is killed. */
    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toIntOrNull() ?: 0)
        println("Backend stand-in: $manifestUrl")
    }
}
