/*
 * Holds a buddy's user type code, status and optional timer; with no arguments it is an offline
 * host with no timer.
 */
package com.cydeno.gameBuddy.data.model

import com.google.gson.annotations.SerializedName
import com.cydeno.gameBuddy.call.BuddyType
import kotlinx.serialization.Serializable

@Serializable
open class HomeGameBuddy(@SerializedName("userType") val userType: Int = BuddyType.HOST.type,
                         @SerializedName("status") val status: BuddyStatus = BuddyStatus.OFFLINE,
                         @SerializedName("timer") val timer: Long? = null) :
    java.io.Serializable
