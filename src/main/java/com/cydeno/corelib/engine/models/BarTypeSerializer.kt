/*
 * Serializer for BarType that passes every BarType constant to the SerializableEnumIdSerializer
 * base class.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

object BarTypeSerializer : SerializableEnumIdSerializer<BarType>(BarType.values())
