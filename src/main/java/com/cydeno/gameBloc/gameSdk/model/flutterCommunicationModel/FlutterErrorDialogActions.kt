/*
 * Error dialog actions, each with a distinct integer id; the annotation makes kotlinx
 * serialization use FlutterErrorDialogActionsSerializer instead of enum names.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import com.cydeno.basemodule.base.SerializableEnumId
import kotlinx.serialization.Serializable

@Serializable(with = FlutterErrorDialogActionsSerializer::class)
enum class FlutterErrorDialogActions(override val id: Int) : SerializableEnumId {
	DEEPLINK(0),
	QUIT(1),
	CHANGE_TABLE(2),
	CLOSE(3)
}
