/*
 * Serializes AmountType by passing all its values to the base serializer, with WALLET given as
 * default.
 */
package com.cydeno.zoTV.models

import com.velvonix.tictokgame.utils.SerializableEnumIntDefaultValueSerializer

object AmountTypeSerializer :
	SerializableEnumIntDefaultValueSerializer<AmountType>(AmountType.values(), AmountType.WALLET)
