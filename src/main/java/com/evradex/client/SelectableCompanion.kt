package com.evradex.client

import com.evradex.client.controllers.SelectorOption

/**
 * Adds selector options from each value's id and label, in array order.
 */
open class SelectableCompanion<T : Selectable>(private val values: Array<T>) : IdEnumCompanion<Int, T>(values) {
  fun getSelectorOptions(): List<SelectorOption> = values.map { SelectorOption(it.id, it.displayName) }
}
