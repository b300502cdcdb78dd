/*
 * Serializable HomeGameBuddy subtype with an integer type, also usable as a
 * GameBuddyNudgeDataInterface.
 */
package unnamed

import com.velvonix.tictokgame.helperInterfaces.GameBuddyNudgeDataInterface
import com.cydeno.gameBuddy.data.model.HomeGameBuddy
import kotlinx.serialization.Serializable

@Serializable
data class GameBuddyNudgeDataHelper(
    val type: Int = 0
): HomeGameBuddy(), GameBuddyNudgeDataInterface
