package com.evradex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A length of time, or a time since the epoch, in seconds. In JSON it is a number of seconds. */
@Serializable(with = Duration.Serializer::class)
data class Duration(val value: Double) : Comparable<Duration> {
    val seconds get() = value
    val inMinutes get() = value / 60
    val inWholeMilliseconds get() = (value * 1000).toLong()

    fun toMillis() = inWholeMilliseconds
    fun toSeconds() = seconds
    fun toMinutes() = inMinutes
    fun epochMillis() = toMillis()
    fun abs() = Duration(kotlin.math.abs(value))

    operator fun plus(other: Duration) = Duration(value + other.value)
    operator fun minus(other: Duration) = Duration(value - other.value)
    operator fun times(factor: Number) = Duration(value * factor.toDouble())
    operator fun div(other: Duration) = value / other.value
    override fun compareTo(other: Duration) = value.compareTo(other.value)

    companion object {
        val zero = Duration(0.0)
    }

    object Serializer : KSerializer<Duration> {
        override val descriptor = PrimitiveSerialDescriptor("com.evradex.Duration", PrimitiveKind.DOUBLE)
        override fun serialize(encoder: Encoder, value: Duration) = encoder.encodeDouble(value.value)
        override fun deserialize(decoder: Decoder) = Duration(decoder.decodeDouble())
    }
}

fun fromSeconds(seconds: Number) = Duration(seconds.toDouble())

fun Double.fromSeconds() = fromSeconds(this)

fun fromMinutes(minutes: Number) = Duration(minutes.toDouble() * 60)

fun seconds(seconds: Double) = fromSeconds(seconds)

val Number.seconds get() = fromSeconds(this)

val Number.milliseconds get() = Duration(toDouble() / 1000)

val Int.minutes get() = fromMinutes(this)

fun Double.toDuration() = fromSeconds(this)

fun abs(duration: Duration) = duration.abs()

/** The index of the last time at or before [time] (0 when [time] comes before them all), for sorted times. */
fun List<Duration>.binarySearch(time: Duration): Int {
    val index = binarySearch(time, 0, size)
    return if (index >= 0) index else maxOf(-index - 2, 0)
}

fun <T> Iterable<T>.sumDurations(selector: (T) -> Duration) = fold(Duration.zero) { sum, item -> sum + selector(item) }

fun <T, R> Iterable<T>.mapToSet(transform: (T) -> R) = map(transform).toSet()
