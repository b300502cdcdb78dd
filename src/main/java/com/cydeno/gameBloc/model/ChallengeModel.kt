/*
 * Serializable challenge record for two players; defaulted fields let decoding omit keys.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
class ChallengeModel {
    var rake: Float = 0.1f
    var roomId: String = ""
    var gameId: Int = 0
    var isAnonymous: Boolean = false
    var bootId: Int = 0
    var matchShortCode: String = ""
    var bootAmount: Int = 0
    /**
     * Null until assigned or present in decoded data.
     */
    var challengee: ChallengePlayer? = null
    var challenger: ChallengePlayer? = null
}
