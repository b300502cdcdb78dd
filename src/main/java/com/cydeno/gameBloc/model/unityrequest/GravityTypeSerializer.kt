/*
 * Serializes GravityType by id, using the full list of its values.
 */
package com.cydeno.gameBloc.model.unityrequest

import com.cydeno.basemodule.base.SerializableEnumIdSerializer

object GravityTypeSerializer : SerializableEnumIdSerializer<GravityType>(GravityType.values())
