/*
 * Serializable description of one dialog button: its action type, label and optional deeplink.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import kotlinx.serialization.Serializable

@Serializable
data class FlutterDialogButton(
    @Serializable(with = FlutterErrorDialogActionsSerializer::class)
    val clickType:FlutterErrorDialogActions,
    val text:String,
    val deeplink:String? = null
)
