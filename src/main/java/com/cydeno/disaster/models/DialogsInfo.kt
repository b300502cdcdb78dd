/*
 * Holds three DialogInfo values in one kotlinx-serializable object.
 */
package com.cydeno.disaster.models

import kotlinx.serialization.Serializable

@Serializable
data class DialogsInfo(
    val tryAgainDialogInfo: DialogInfo,

    val maxRetriesDialogInfo: DialogInfo,

    val restartApplicationDialogInfo: DialogInfo
)
