/*
 * Maps the integer mode codes passed in arguments to the two list modes; fromType finds the entry
 * whose type matches.
 */
package com.cydeno.fantasyleague.myMatches

import com.velvonix.tictokgame.utils.requireNotNull

enum class MatchesState(val type: Int) {
    MyMatchesState(1),
    AllMatchesState(2);

    companion object {
        fun fromType(type: Int) = MatchesState.values().firstOrNull { it.type == type }.requireNotNull("Unknown Match State found type $type")
    }
}
