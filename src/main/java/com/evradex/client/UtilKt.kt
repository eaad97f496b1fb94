/*
 * Shared helpers: a bullet glyph, the current time as a Duration in seconds since the epoch, and
 * lookups that map each app type to its image, title, icon and description.
 */
package com.evradex.client

import com.evradex.Duration
import com.evradex.client.api.AppType
import com.evradex.client.resources.Images

/**
 * A bullet followed by the text-presentation variation selector, so it is drawn as text rather
 * than as emoji.
 */
val bullet = "\u2022\uFE0E"

/** The current time, as the time since the epoch. */
fun now() = Duration(System.currentTimeMillis() / 1000.0)

/**
 * Read afresh on every access, so two reads can differ.
 */
val now: Duration get() = now()

/**
 * Each lookup is a when expression with no else branch, so a new AppType value stops compilation
 * until every lookup maps it.
 */
fun imageFor(type: AppType) = when (type) {
    AppType.ORIGINAL -> Images.originalAppImage
    AppType.INTRO -> Images.introAppImage
    AppType.HIIT -> Images.hiitAppImage
    AppType.BARRE -> Images.barreAppImage
    AppType.SEVEN -> Images.sevenAppImage
    AppType.PRENATAL -> Images.prenatalAppImage
}

fun titleFor(type: AppType) = when (type) {
    AppType.ORIGINAL -> Strings.yoga
    AppType.INTRO -> Strings.yogaForBeginners
    AppType.HIIT -> Strings.hiit
    AppType.BARRE -> Strings.barre
    AppType.SEVEN -> Strings.sevenMinute
    AppType.PRENATAL -> Strings.prenatalYoga
}

fun iconFor(type: AppType) = when (type) {
    AppType.ORIGINAL -> Images.originalAppIcon
    AppType.INTRO -> Images.introAppIcon
    AppType.HIIT -> Images.hiitAppIcon
    AppType.BARRE -> Images.barreAppIcon
    AppType.SEVEN -> Images.sevenAppIcon
    AppType.PRENATAL -> Images.prenatalAppIcon
}

/**
 * Matches titleFor except for PRENATAL, which uses Strings.prenatal.
 */
fun descriptionFor(type: AppType) = when (type) {
    AppType.ORIGINAL -> Strings.yoga
    AppType.INTRO -> Strings.yogaForBeginners
    AppType.HIIT -> Strings.hiit
    AppType.BARRE -> Strings.barre
    AppType.SEVEN -> Strings.sevenMinute
    AppType.PRENATAL -> Strings.prenatal
}
