/*
 * Binds the generic SerializableEnumIdSerializer to ResultAudioNudgeIdentifier by handing it every
 * enum constant in declaration order.
 */
package com.cydeno.corelib.engine.models.remote

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

object ResultAudioNudgeIdentifierSerializer :
    SerializableEnumIdSerializer<ResultAudioNudgeIdentifier>(
        ResultAudioNudgeIdentifier.entries.toTypedArray()
    )
