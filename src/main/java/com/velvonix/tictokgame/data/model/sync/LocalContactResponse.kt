/*
 * Receives a UserDetails list that Gson reads from the BUDDY_LIST key.
 */
package com.velvonix.tictokgame.data.model.sync

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.model.UserDetails

class LocalContactResponse() {

    @SerializedName("BUDDY_LIST")
    var contacts: List<UserDetails>? = null
}
