/*
 * Hands every ActionType constant to the shared SerializableEnumValueSerializer base.
 */
package com.cydeno.disaster.models

import com.cydeno.disaster.SerializableEnumValueSerializer

object ActionTypeSerializer : SerializableEnumValueSerializer<ActionType>(ActionType.values())
