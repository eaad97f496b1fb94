/*
 * Selectable first day of the week, with ids 0 and 1 resolved through the companion.
 */
package com.evradex.client

enum class FirstDayOfWeek(override val id: Int) : Selectable {
  SUNDAY(id = 0),
  MONDAY(id = 1),
  ;

  override val displayName: String
    get() = when (this) {
      MONDAY -> Strings.mondayLabel
      SUNDAY -> Strings.sunday
    }

  companion object : SelectableCompanion<FirstDayOfWeek>(values())
}
