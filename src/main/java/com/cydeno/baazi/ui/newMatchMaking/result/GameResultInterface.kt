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

    /** Starts the next game at the same boot, as play again does. */
    fun startNextGame(offer: OfferDataPacketModel? = null) = playAgainClicked(offer)
}

/** The host's result sound holder, read as a property. */
val GameResultInterface.soundHolder: ResultScreenSoundHolder?
    get() = getSoundHolder()
