/*
 * Serializable pairing of a dialog action type with an optional deeplink.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import kotlinx.serialization.Serializable

@Serializable
data class FlutterDialogButtonCallback(@Serializable(with = FlutterErrorDialogActionsSerializer::class) val clickType:FlutterErrorDialogActions,
                                       val deeplink:String? = null)
