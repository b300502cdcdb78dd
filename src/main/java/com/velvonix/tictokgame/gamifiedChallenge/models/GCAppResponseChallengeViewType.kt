/*
 * Challenge view states as a serializable enum whose type strings match the constant names, which
 * serialization encodes instead of type.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
enum class GCAppResponseChallengeViewType (val type: String) {
    DRAFT("DRAFT"),
    RANDOMISE("RANDOMISE"),
    RANDOMISE_ACCEPT("RANDOMISE_ACCEPT"),
    STARTED("STARTED"),
    FAILED("FAILED"),
    TERMINATED("TERMINATED"),
    COMPLETED("COMPLETED"),
    REWARDED("REWARDED")
}
