/*
 * Pairs required BondingData with an optional icon that is null when the JSON omits it.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class Bonding(val icon: BackgroundAsset ?= null, val data: BondingData)
