/*
 * Serializable state record whose equality and hash depend only on id and name, not the enabled
 * flag.
 */
package com.velvonix.tictokgame.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class State(var stateId: Int = 0, var name: String = "") {
  /**
   * Left out of serialization, so a decoded State always starts with enabled false.
   */
  @Transient
  var enabled: Boolean = false

  /**
   * Same check as equals, but typed to State, so callers need no type test.
   */
  fun sameAs(other: State): Boolean {
    if (this === other) return true
    if (stateId != other.stateId) return false
    if (name != other.name) return false
    return true
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is State) return false

    if (stateId != other.stateId) return false
    if (name != other.name) return false

    return true
  }

  /**
   * Uses the same two fields as equals; for example, stateId 2 gives 62 plus the name's hash.
   */
  override fun hashCode(): Int {
    var result = stateId
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String {
    return "State(id=$stateId, name=$name)"
  }
}
