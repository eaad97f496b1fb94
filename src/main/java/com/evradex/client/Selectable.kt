/*
 * Enum value with an int id and a label shown in selectors.
 */
package com.evradex.client

interface Selectable : IdEnum<Int> {
  val displayName: String
}
