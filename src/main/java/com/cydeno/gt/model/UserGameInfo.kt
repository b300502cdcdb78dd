/*
 * Serializable pair of flags: whether the user can play and whether it is a resume.
 */
package com.cydeno.gt.model

import kotlinx.serialization.Serializable

@Serializable
data class UserGameInfo(val canPlay: Boolean, val isResume: Boolean) {
    fun getIsResume(): Boolean = isResume
}
