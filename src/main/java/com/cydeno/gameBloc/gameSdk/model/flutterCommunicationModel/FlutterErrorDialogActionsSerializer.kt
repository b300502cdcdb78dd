/*
 * Supplies every FlutterErrorDialogActions constant to SerializableEnumIdSerializer, giving the
 * enum's annotation a concrete serializer object.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

object FlutterErrorDialogActionsSerializer : SerializableEnumIdSerializer<FlutterErrorDialogActions>(
	FlutterErrorDialogActions.values()
)
