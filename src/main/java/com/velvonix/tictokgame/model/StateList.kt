/*
 * Serializable holder for a list of State values, read from the JSON key "stateList", with value
 * equality over that list.
 */
package com.velvonix.tictokgame.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class StateList(@SerialName("stateList") val states: List<State>) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StateList) return false

    // List equality is ordered and uses State.equals, so enabled flags never affect the result.
    if (states != other.states) return false

    return true
  }

  override fun hashCode(): Int {
    return states.hashCode()
  }

  override fun toString(): String {
    return "StateList(states=$states)"
  }
}
