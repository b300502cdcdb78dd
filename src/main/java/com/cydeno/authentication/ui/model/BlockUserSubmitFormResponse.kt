/*
 * Serializable reply to a blocked-user form submission: a message, plus an optional dialog that is
 * null when absent.
 */
package com.cydeno.authentication.ui.model

import com.velvonix.tictokgame.BlockerDialogInfo
import kotlinx.serialization.Serializable

@Serializable
data class BlockUserSubmitFormResponse(
    val msg:String,
    val dialogInfo: BlockerDialogInfo?=null
)
