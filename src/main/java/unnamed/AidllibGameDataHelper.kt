package unnamed

import com.base.aidllib.service.CurrentSelectedGameData
import com.velvonix.tictokgame.helperInterfaces.AidllibGameDataInterface

class AidllibGameDataHelper: AidllibGameDataInterface {
    fun setGameId(token: String) {
        CurrentSelectedGameData.gameId = token
    }

    /**
     * bootId is stored as gameName. Every setter writes to the shared CurrentSelectedGameData, so
     * values stay until reset().
     */
    fun setGameNameAndBalance(bootId: String, balance: Float) {
        CurrentSelectedGameData.apply {
            this.gameName = bootId
            this.gameBalance = balance
        }
    }

    fun setGameType(gameType: Int) {
        CurrentSelectedGameData.gameType = gameType
    }

    fun reset() {
        CurrentSelectedGameData.reset()
    }
}
