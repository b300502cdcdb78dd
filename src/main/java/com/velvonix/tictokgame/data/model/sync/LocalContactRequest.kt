/*
 * Wraps a list of UserDetails as a request body, and Gson writes the list under the CONTACTS key.
 */
package com.velvonix.tictokgame.data.model.sync

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.model.UserDetails
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["LocalContacts"])
@Serializable
class LocalContactRequest {

    /**
     * Stays null unless assigned.
     */
    @SerializedName("CONTACTS")
    var contacts: List<UserDetails>? = null
}
