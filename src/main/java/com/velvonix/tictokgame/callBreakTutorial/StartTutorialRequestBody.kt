/*
 * Serializable wrapper holding only gameId, encoded as a single field.
 */
package com.velvonix.tictokgame.callBreakTutorial

import kotlinx.serialization.Serializable

@Serializable
data class StartTutorialRequestBody(val gameId: Int)  {

 }
