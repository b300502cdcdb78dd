/*
 * Serializable mutable record of a user's id, name, picture and an Int mode; strings default to
 * empty.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
class BaaziUserAction {

    var uId = ""
    var name = ""
    var profilePic = ""
    var mode = 0

    enum class MODE(val type: Int) {
        NONE(0),
        SEND_FRIEND_REQUEST(1),
        BLOCK_AUDIO(2);

        companion object
    }

}
