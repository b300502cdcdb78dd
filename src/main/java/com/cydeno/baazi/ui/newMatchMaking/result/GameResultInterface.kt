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

    /** Starts the offered game at the higher boot, as the next-game flow does. */
    fun startHigherBootGame(gameInitData: NextGameInitData, offer: OfferDataPacketModel?) =
        onNextGame(gameInitData, offer)

    /** The rematch button: play again with the same table. */
    fun onRematchClicked() = playAgainClicked()

    /** The opponent's rematch request was accepted here: play again with them. */
    fun onRematchRequestAccepted() = playAgainClicked()

    /** The rematch request was declined: the result screen is left. */
    fun onRematchRequestDeclined() = onResultDismissed()

    /** The rematch request popup was closed without an answer. */
    fun onRematchRequestClosed() = onResultDismissed()

    /** A player's card was tapped; hosts that show profiles open it. */
    fun openPlayerProfile(cydenoId: String) {}
}

/** The host's result sound holder, read as a property. */
val GameResultInterface.soundHolder: ResultScreenSoundHolder?
    get() = getSoundHolder()
