package com.cydeno.baazi.ui.newMatchMaking.result

interface PLayerWithMicInterface {
  /**
   * The mic icon or its animation of a player's card was tapped. Implementers must accept a null
   * id.
   */
  fun onMicClicked(playerId: String?)
}
