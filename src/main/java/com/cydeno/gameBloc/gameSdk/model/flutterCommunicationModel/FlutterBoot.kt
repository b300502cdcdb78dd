/*
 * Describes one serializable boot option: its amount, breakup, lock state and message, free
 * tickets and permissions.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import com.cydeno.gameBloc.gameSdk.model.apiModels.BootWiseBreakup
import com.cydeno.gameBloc.gameSdk.model.apiModels.Permissions
import kotlinx.serialization.Serializable

/**
 * defaultBoot is the only var field, so it can change after construction.
 */
@Serializable
data class FlutterBoot(
    val bootAmount: Int,
    val breakUpModel: BootWiseBreakup,
    val btnTitle: String,
    var defaultBoot: Boolean,
    val freeTicketCount: Int,
    val lockMsg: String,
    val locked: Boolean,
    val matchDetails: String,
    val matchShortCode: String,
    val permissions: Permissions
)
