/*
 * Serializable dialog content with a title, a description and one or two buttons.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import kotlinx.serialization.Serializable

@Serializable
data class FlutterDialogModel(
    val title:String,
    val description:String,
    val rightButton: FlutterDialogButton,
    val isDismissable:Boolean = false,
    val leftButton:FlutterDialogButton? = null,
    val errorCode:Int = 0,
)
