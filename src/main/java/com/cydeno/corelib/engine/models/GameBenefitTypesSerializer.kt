/*
 * Serializer for GameBenefitTypes, built by passing every constant to
 * SerializableEnumIdSerializer.
 */
package com.cydeno.corelib.engine.models

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

object GameBenefitTypesSerializer : SerializableEnumIdSerializer<GameBenefitTypes>(GameBenefitTypes.values())
