/*
 * Serializable player record nested in ChallengeModel; all properties default, so decoded input
 * may omit any.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
class ChallengePlayer {
    var token: String? = ""
    var name: String? = null
    var profilePicUrl: String? = ""
    var cydenoId: String? = ""
    var isChallenger: Boolean = false
}
