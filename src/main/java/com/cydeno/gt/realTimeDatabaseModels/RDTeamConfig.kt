/*
 * Holds team configs and a timestamp for Firebase Realtime Database mapping; the defaults give it
 * a no-argument constructor, and unknown fields are ignored.
 */
package com.cydeno.gt.realTimeDatabaseModels

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties
import com.cydeno.gt.model.TeamConfig

@Keep
@IgnoreExtraProperties
data class RDTeamConfig(
    val data: List<TeamConfig> = ArrayList(),
    val timeStamp:Long=0L
)
