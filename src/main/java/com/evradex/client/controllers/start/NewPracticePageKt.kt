/*
 * State for NewPracticePage's length dial: its shown angle and the animating flag.
 */
@file:JvmName("NewPracticePageKt")

package com.evradex.client.controllers.start

import com.evradex.client.Angle

var currentAngle: Angle = Angle.zero()

var animating: Boolean = false
