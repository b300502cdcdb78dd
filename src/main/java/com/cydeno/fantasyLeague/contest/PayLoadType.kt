/*
 * Maps integer ids to payload types.
 */
package com.cydeno.fantasyleague.contest

import com.velvonix.tictokgame.utils.requireNotNull

public enum class PayLoadType(public val id: Int) {
  TeamVisibility(0),
  ShowLessMore(1);

  public companion object {
    /**
     * Scans the constants in order and passes requireNotNull null, with a message naming the id,
     * when none matches.
     */
    public fun fromId(id: Int): PayLoadType =
        requireNotNull(
            PayLoadType.values().find { it.id == id },
            "Unknown Payload type found, id: $id"
        )
  }
}
