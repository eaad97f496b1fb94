package com.evradex.server

import com.evradex.client.api.*
import kotlinx.serialization.json.Json
import java.net.HttpURLConnection
import java.net.URL

private val strict = Json { }

private fun post(path: String, form: String): String {
    val c = URL("${BackendStub.backend!!.base}/$path").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
    c.outputStream.use { it.write(form.toByteArray()) }
    return (if (c.responseCode < 400) c.inputStream else c.errorStream).readBytes().toString(Charsets.UTF_8)
}

private inline fun <reified T> check(name: String, body: String): T {
    val v = try { strict.decodeFromString<T>(body) } catch (e: Exception) { println("STRICT FAIL $name: ${e.message?.take(300)}"); body.fromJson<T>() }
    println("ok $name")
    return v
}

fun main() {
    BackendStub.start()
    println(System.getProperty("evradex.manifestUrl"))
    val m = check<Manifest>("manifest", post("manifest", "languageOption=SPANISH&timeZone=Europe/Berlin&locale=de_DE"))
    val cred = "cred=" + m.userCredential + "&timeZone=Europe/Berlin&locale=de_DE"
    println("lang=${m.defaultLanguage} settings=${m.sequenceSettings.keys} login=${m.loginUrl} journeys=${m.journeys.size} feedback=${m.feedbackUrl}")
    check<LoginResponse>("login", post("login", "$cred&email=a@b.c&password=abcd")).let { println(it.type) }
    check<SignUpResponse>("signUp", post("signUp", "$cred&email=a@b.c&password=abcd"))
    check<LoginResponse>("login", post("login", "$cred&email=a@b.c&password=x")).let { println(it.type) }
    check<LengthOptionsResponse>("lengths", post("lengthOptions", "$cred&categoryId=4")).let { println(it.lengthOptionIds) }
    val g = check<GenerateResponse>("generate", post("generate", "$cred&lengthId=10&playlistTypeId=1&visualTypeId=1"))
    val seq = g.sequence!!
    println("snap last=${seq.snapTimes.last().seconds} playlist=${g.playlist?.startTimes?.map { it.seconds }}")
    val id = seq.sequenceId
    post("savePractice", "$cred&sequenceId=$id&visualTypeId=1")
    check<SavedPracticesResponse>("saved", post("savedPractices", cred)).let { println(it.practices.map { p -> p.name + p.settings.map { s -> s.type } }) }
    check<Sequence>("visualType", post("setSavedPracticeVisualType", "$cred&sequenceId=$id&visualTypeId=2"))
    post("recordPracticeStarted", "$cred&sequenceId=$id&sequenceTime=0.0")
    post("recordProgress", "$cred&sequenceId=$id&sequenceStartTime=0.0&sequenceEndTime=120.0")
    check<HistoryResponse>("history", post("history", cred)).let { println(it.items.map { i -> "${i.date} ${i.totalTime.seconds} ${i.proportionCompleted}" }) }
    check<PracticeResponse>("practice", post("practice", "$cred&sequenceId=$id&visualTypeId=1"))
    check<RegenPlaylistResponse>("regen", post("regenPlaylist", "$cred&sequenceId=$id&sequenceTime=100&regenType=SKIP&useAppleMusic=false&playlistTypeId=1"))
    check<ChromecastUrlsResponse>("cast", post("chromecastUrls", "$cred&sequenceId=$id&playlistId=p&audioBalance=50"))
    BackendStub.backend!!.postMessage("Hello", "Welcome")
    check<MessageResponse>("message", post("message", cred)).let { println(it.message?.title) }
    BackendStub.backend!!.postSurvey("How?", listOf("Good", "Bad"))
    check<MessageResponse>("survey", post("message", cred)).let { println(it.survey?.surveyAnswers) }
    check<Status>("email", post("updateEmail", "$cred&email=z@b.c"))
    check<SubmitCodeResponse>("code", post("submitCode", "$cred&code=X"))
    check<ForgotPasswordResponse>("forgot", post("forgotPassword", "$cred&email=z@b.c"))
    check<PurchaseMembershipResponse>("purchase", post("recordPurchase", "$cred&purchased=false"))
    check<Manifest>("manifest2", post("manifest", cred)).let { println("${it.email} ${it.latestMessage?.title} ${it.hasPassword}") }
    BackendStub.stop()
    println(System.getProperty("evradex.manifestUrl"))
}
