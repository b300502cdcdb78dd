package com.cydeno.baazi.ui.newMatchMaking.result

import com.cydeno.corelib.engine.models.NextGameInitData
import com.cydeno.corelib.engine.models.OfferDataPacketModel

interface GameResultInterface {
    fun showQuitPopUp(enabled: Boolean, error: String, data: QuitSuccessPopUpData?)
    fun onResultDismissed()
    fun onQuit()
    fun onHome()
    fun onRetry()

    /**
     * Offer defaults to null so callers without one can omit it.
     */
    fun playAgainClicked(offer: OfferDataPacketModel? = null)

    fun showLoading()

    fun showError(error: String)
    fun getSoundHolder(): ResultScreenSoundHolder?
    fun onNextGame(gameInitData: NextGameInitData, offer: OfferDataPacketModel?)
}
