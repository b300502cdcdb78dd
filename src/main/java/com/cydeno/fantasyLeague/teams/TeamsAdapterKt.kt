/*
 * Shared constants: the card view type and the Bundle key for the payload type.
 */
@file:JvmName("TeamsAdapterKt")

package com.cydeno.fantasyleague.teams

const val ITEM = 1
const val TEAM_CARD_PAYLOAD_TYPE = "TeamCardPayloadType"
