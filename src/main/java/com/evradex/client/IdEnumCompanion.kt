/*
 * Indexes enum values by id once; an unknown id throws MissingIdException.
 */
package com.evradex.client

open class IdEnumCompanion<U, T : IdEnum<U>>(values: Array<T>) {
  private val byId: Map<U, T> = values.associateBy { it.id }
  fun getById(id: U): T = byId[id] ?: throw MissingIdException(id)
}
