/*
 * Serializer for MicStatus, built from the full list of MicStatus entries.
 */
package com.cydeno.corelib.engine.models.remote

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

object MicSerializer : SerializableEnumIdSerializer<MicStatus>(
    MicStatus.values()
)
