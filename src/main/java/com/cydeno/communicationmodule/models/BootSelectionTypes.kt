/*
 * Closed set of boot selection kinds, each tagged with a fixed selectionType string.
 */
package com.cydeno.communicationmodule.models

sealed class BootSelectionTypes(val selectionType: String) {

  data object GameCardClick : BootSelectionTypes(selectionType = "baazi")

  /**
   * The only variant that carries game parameters; formatId and the session id may be null.
   */
  data class DuringGamePlayConfig(
    val gameId: Int,
    val gameMode: Int,
    val formatId: String?,
    val gameEngine: Int,
    val matchmakingType: Int,
    val gamePlayJourneySessionId: String?
  ) : BootSelectionTypes(selectionType = "howToPlay")
}
