/*
 * Passes every UiRetryCallback constant, from values(), to the shared SerializableEnumId
 * serializer base.
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

object RetryCallbackSerializer : SerializableEnumIdSerializer<UiRetryCallback>(UiRetryCallback.values())
