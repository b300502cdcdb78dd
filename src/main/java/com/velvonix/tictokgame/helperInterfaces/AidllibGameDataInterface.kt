package com.velvonix.tictokgame.helperInterfaces

/**
 * What the app needs from this SDK helper; the helper in unnamed implements it.
 */
interface AidllibGameDataInterface {
    fun setGameId(token: String)

    fun setGameNameAndBalance(bootId: String, balance: Float)

    fun setGameType(gameType: Int)

    fun reset()
}
