/*
 * Orientation choices: PORTRAIT, LANDSCAPE, or EITHER of them.
 */
package com.evradex.client

enum class Orientation {
  PORTRAIT,
  LANDSCAPE,
  EITHER,
}
