package com.evradex.client

/**
 * Represents an enum whose values are identified by an ID.
 */
interface IdEnum<T> {
  /**
   * IdEnumCompanion uses this as a map key, so each value needs a distinct id.
   */
  val id: T
}
