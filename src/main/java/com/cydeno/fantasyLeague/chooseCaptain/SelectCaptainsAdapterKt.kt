/*
 * Payload markers that choose which captain icons the adapter rebinds.
 */
package com.cydeno.fantasyleague.chooseCaptain

const val UPDATE_CAPTAIN = "UPDATE_CAPTAIN"
const val UPDATE_VICE_CAPTAIN = "UPDATE_VICE_CAPTAIN"
const val UPDATE_CAPTAIN_AND_VC = "UPDATE_CAPTAIN_AND_VC"
