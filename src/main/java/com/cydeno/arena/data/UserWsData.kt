/*
 * Serializable pairing of a WSData user record with its JoinInfo.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class UserWsData(val user : WSData, val joinInfo : JoinInfo)
