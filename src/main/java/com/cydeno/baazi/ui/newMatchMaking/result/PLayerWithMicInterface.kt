package com.cydeno.baazi.ui.newMatchMaking.result

interface PLayerWithMicInterface {
  /**
   * Implementers must accept a null micStatus.
   */
  fun updateMicStatus(micStatus: String?)
}
