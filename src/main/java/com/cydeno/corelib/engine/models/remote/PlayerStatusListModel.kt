/*
 * Serializable wrapper holding a mutable list of status entries, empty by default.
 */
package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.Serializable

@Serializable
class PlayerStatusListModel(
    var status: ArrayList<PlayerStatus> = ArrayList()
)
