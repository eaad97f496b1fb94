package com.evradex.client

/** An angle on the length dial, where a full turn is one hour. */
data class Angle(val degrees: Double) : Comparable<Angle> {
    fun normalizedDegrees() = (degrees % 360 + 360) % 360
    fun normalized() = Angle(normalizedDegrees())
    fun toRadians() = Math.toRadians(degrees)
    fun abs() = Angle(kotlin.math.abs(degrees))

    operator fun plus(other: Angle) = Angle(degrees + other.degrees)
    operator fun minus(other: Angle) = Angle(degrees - other.degrees)
    override fun compareTo(other: Angle) = degrees.compareTo(other.degrees)

    companion object {
        fun degrees(degrees: Number) = Angle(degrees.toDouble())
        fun radians(radians: Double) = Angle(Math.toDegrees(radians))
        /** The angle of [minutes] on the dial: one hour is a full turn. */
        fun hours(minutes: Number) = Angle(minutes.toDouble() * 6)
        fun zero() = Angle(0.0)
    }
}
