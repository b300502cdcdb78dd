/*
 * Writes the selected game's id, name, balance and type into the shared CurrentSelectedGameData
 * object, which holds one selection at a time, and has reset clear it through that object's own
 * reset.
 */
package unnamed

import com.base.aidllib.service.CurrentSelectedGameData
import com.velvonix.tictokgame.helperInterfaces.AidllibGameDataInterface

class AidllibGameDataHelper: AidllibGameDataInterface {
    override fun setGameId(token: String) {
        CurrentSelectedGameData.gameId = token
    }

    override fun setGameNameAndBalance(bootId: String, balance: Float) {
        CurrentSelectedGameData.apply {
            // The bootId argument is what gets stored as the game name.
            this.gameName = bootId
            this.gameBalance = balance
        }
    }

    override fun setGameType(gameType: Int) {
        CurrentSelectedGameData.gameType = gameType
    }

    override fun reset() {
        CurrentSelectedGameData.reset()
    }
}
