/*
 * Binds every ActionType value to the shared enum-id serializer base class.
 */
package com.cydeno.gameBloc.model.baazi

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

object ActionTypeSerializer: SerializableEnumIdSerializer<ActionType>(ActionType.values())
