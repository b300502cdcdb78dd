/*
 * Serializable pairing of a loyalty level with its list of benefits.
 */
package com.velvonix.tictokgame.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class Benefits(val loyaltyLvl: Int, val benefits: ArrayList<Benefit>)
