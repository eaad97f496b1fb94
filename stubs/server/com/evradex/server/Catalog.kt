// Stand-in for the app's backend (see BackendStub.kt): the practice settings, poses and songs it offers,
// and the plain sequence and playlist it builds from the chosen settings. Not the maker's generator.
package com.evradex.server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** One practice setting of the manifest: its options as (id, label) pairs. */
class Setting(
    val type: String,
    val label: String,
    val options: List<Pair<Int, String>>,
    val defaultId: Int,
    val affectsLengthOptions: Boolean = false
) {
    /** The form key the app sends this setting under, e.g. FOCUS_AREA → focusAreaId. */
    val paramName = type.lowercase().split('_')
        .mapIndexed { i, w -> if (i == 0) w else w.replaceFirstChar { it.uppercase() } }.joinToString("") + "Id"

    fun labelOf(id: Int) = options.firstOrNull { it.first == id }?.second
}

class Pose(val english: String, val sanskrit: String) {
    val slug = english.lowercase().replace(' ', '-')
}

class SongData(val id: String, val title: String, val artist: String, val seconds: Int)

object Catalog {
    val settings = listOf(
        Setting("CATEGORY", "Type", listOf(1 to "Full Practice", 2 to "Hatha", 3 to "Restorative", 4 to "Sun Salutations"), 1, true),
        Setting("LEVEL", "Level", listOf(1 to "Beginner 1", 2 to "Beginner 2", 3 to "Intermediate", 4 to "Advanced"), 1),
        Setting("PACE", "Pace", listOf(1 to "Slow", 2 to "Normal", 3 to "Fast"), 2),
        Setting("LENGTH", "Length", listOf(10, 15, 20, 30, 45, 60).map { it to "$it min" }, 20),
        Setting("FOCUS_AREA", "Focus", listOf(1 to "Full Body", 2 to "Hips", 3 to "Back", 4 to "Shoulders"), 1),
        Setting("SAVASANA_LENGTH", "Savasana", listOf(1 to "1 min", 3 to "3 min", 5 to "5 min"), 3),
        Setting("VOICE_ACTOR", "Voice", listOf(1 to "Anna", 2 to "Ben"), 1),
        Setting("PLAYLIST_TYPE", "Music", listOf(1 to "Ambient", 2 to "Acoustic", 3 to "No Music"), 1),
        Setting("VISUAL_TYPE", "Visual", listOf(1 to "Video", 2 to "Still Images"), 1),
    )

    fun setting(type: String) = settings.first { it.type == type }

    private val flow = listOf(
        Pose("Mountain", "Tadasana"),
        Pose("Forward Fold", "Uttanasana"),
        Pose("Plank", "Phalakasana"),
        Pose("Downward Dog", "Adho Mukha Svanasana"),
        Pose("Cobra", "Bhujangasana"),
        Pose("Warrior One", "Virabhadrasana I"),
        Pose("Warrior Two", "Virabhadrasana II"),
        Pose("Triangle", "Trikonasana"),
        Pose("Tree", "Vrksasana"),
        Pose("Bridge", "Setu Bandha Sarvangasana"),
        Pose("Child's Pose", "Balasana"),
    )
    private val savasana = Pose("Corpse", "Savasana")

    private val songs = mapOf(
        1 to listOf(
            SongData("a1", "Morning Mist", "Lumen Fields", 214),
            SongData("a2", "Slow Tide", "Harbor Lights", 187),
            SongData("a3", "Open Sky", "Lumen Fields", 243),
            SongData("a4", "Stillwater", "Nine Pines", 198),
        ),
        2 to listOf(
            SongData("b1", "Cedar Road", "The Quiet Hours", 201),
            SongData("b2", "Paper Boats", "June Avenue", 176),
            SongData("b3", "Late Light", "The Quiet Hours", 229),
        ),
    )

    /** The poses of a practice: one a minute for the chosen length, ending in savasana. */
    fun poses(minutes: Int): List<Pose> =
        (0 until maxOf(1, minutes)).map { i -> if (i == minutes - 1 && minutes > 1) savasana else flow[i % flow.size] }

    fun songsOf(playlistTypeId: Int) = songs[playlistTypeId].orEmpty()
}

/** A generated practice: the settings it was built from (type → option id, the default where none was chosen) and its poses, one a minute. */
class Practice(val sequenceId: String, chosen: Map<String, Int>) {
    val settings = Catalog.settings.associate { it.type to it.defaultId } + chosen
    val minutes = settings.getValue("LENGTH")
    val poses = Catalog.poses(minutes)
    val length = poses.size * 60.0
    val starts = poses.indices.map { it * 60.0 }

    val title get() = listOfNotNull(
        Catalog.setting("LENGTH").labelOf(minutes),
        Catalog.setting("CATEGORY").labelOf(settings.getValue("CATEGORY"))
    ).joinToString(" ")

    /** SequenceSettingPair list: the label of each chosen option of the practice details (the settings the app shows there). */
    fun settingPairs(): List<JsonObject> = Catalog.settings.filter { it.type in detailTypes }.mapNotNull { s ->
        settings[s.type]?.let { id -> s.labelOf(id)?.let { obj("type" to s.type, "label" to it) } }
    }

    private val detailTypes = setOf("CATEGORY", "LENGTH", "LEVEL", "FOCUS_AREA", "PACE")

    fun poseListItems(): List<JsonObject> = poses.map {
        obj("name" to it.english, "sanskritName" to it.sanskrit, "imageUrlSuffix" to "poses/${it.slug}.png", "libraryUrlSuffix" to it.slug)
    }

    fun toSequence(base: String, visualTypeId: Int): JsonElement {
        val countdownValues = mutableListOf("")
        val countdownTimes = mutableListOf(0.0)
        val subtitles = mutableListOf<String>()
        val subtitleTimes = mutableListOf<Double>()
        poses.forEachIndexed { i, pose ->
            subtitles += "Come into ${pose.english}."; subtitleTimes += starts[i]
            subtitles += "Hold ${pose.english} and breathe."; subtitleTimes += starts[i] + 30
            val end = starts[i] + 60
            for (n in 5 downTo 1) { countdownValues += "$n"; countdownTimes += end - n }
            countdownValues += ""; countdownTimes += end
        }
        val media = "$base/media/$sequenceId"
        return obj(
            "sequenceId" to sequenceId,
            "englishNames" to poses.map { it.english },
            "sanskritNames" to poses.map { it.sanskrit },
            "nameTimes" to starts,
            "poseListItems" to poseListItems(),
            "poseListItemTimes" to starts,
            "snapTimes" to starts + length,
            "subtitles" to subtitles,
            "subtitleTimes" to subtitleTimes,
            "countdownValues" to countdownValues,
            "countdownTimes" to countdownTimes,
            // The offline download: the app names its file by the last segment, so each practice and visual type has its own
            "stitchedVideoUrl" to "$media/stitched-$sequenceId-$visualTypeId.mp4",
            "videosUrl" to "$media/video-$visualTypeId.mp4",
            "cuesUrl" to "$media/cues-${settings["VOICE_ACTOR"]}.m4a",
            "visualTypeId" to visualTypeId,
            "postPracticeMessage" to "You practiced for $minutes minutes.",
            "trackerLabel" to "Yoga",
        )
    }
}

/** A playlist for a practice: songs back to back from time 0, their start times adding up to cover the practice. */
class PlaylistData(val playlistId: String, val sequenceId: String, val playlistTypeId: Int, val songs: List<SongData>, val startTimes: List<Double>) {
    fun songAt(time: Double) = startTimes.indexOfLast { it <= time }.takeIf { it >= 0 }?.let { songs[it] }

    fun toJson(base: String) = obj(
        "playlistId" to playlistId,
        "songs" to songs.map { songJson(base, it) },
        "startTimes" to startTimes,
        "playlistTypeId" to playlistTypeId,
        "url" to "$base/media/playlist/$playlistId.m4a",
    )

    companion object {
        fun songJson(base: String, s: SongData) = obj(
            "id" to s.id, "title" to s.title, "artist" to s.artist, "artwork" to "artwork/${s.id}.jpg",
            "playStoreUrl" to "https://play.google.com/store/search?q=" + java.net.URLEncoder.encode("${s.title} ${s.artist}", "UTF-8"),
            "previewUrl" to "$base/media/songs/${s.id}.m4a",
        )

        /**
         * Keeps [kept] songs (with their start times) and fills from [from] to [length] with songs of the type,
         * leaving out [avoid], continuing the catalogue after the last kept song.
         */
        fun build(
            id: String, sequenceId: String, typeId: Int, length: Double,
            kept: List<Pair<SongData, Double>> = emptyList(), from: Double = 0.0, avoid: Set<String> = emptySet()
        ): PlaylistData {
            val songs = kept.map { it.first }.toMutableList()
            val times = kept.map { it.second }.toMutableList()
            val pool = Catalog.songsOf(typeId).filter { it.id !in avoid }.ifEmpty { Catalog.songsOf(typeId) }
            var next = songs.lastOrNull()?.let { last -> pool.indexOfFirst { it.id == last.id } + 1 } ?: 0
            var t = from
            while (pool.isNotEmpty() && t < length) {
                val song = pool[next++ % pool.size]
                songs += song; times += t; t += song.seconds
            }
            return PlaylistData(id, sequenceId, typeId, songs, times)
        }
    }
}
