package unnamed

import com.velvonix.tictokgame.helperInterfaces.GameBuddyModelInterface
import com.cydeno.gameBuddy.data.model.BuddyHomeModel
import com.cydeno.gameBuddy.data.model.ConnectingWidget
import com.cydeno.gameBuddy.data.model.InCallWidget
import com.cydeno.gameBuddy.data.model.LockedWidget
import com.cydeno.gameBuddy.data.model.StartCallWidget
import com.cydeno.gameBuddy.data.model.WidgetState
import kotlinx.serialization.Serializable

/**
 * The buddy widget's data as the social screen's response carries it (BuddyModel.data). It holds
 * the same fields as the buddy home model and is turned into one for BuddyFragment.
 */
@Serializable
data class GameBuddyDataHelper internal constructor(
    val text: String = "",
    val widgetState: WidgetState = WidgetState.COMING_SOON,
    val startCallWidget: StartCallWidget? = null,
    internal val connectingWidget: ConnectingWidget? = null,
    val inCallWidget: InCallWidget? = null,
    val lockedWidget: LockedWidget? = null
) : GameBuddyModelInterface {

    fun toBuddyHomeModel(): BuddyHomeModel =
        BuddyHomeModel(text, widgetState, startCallWidget, connectingWidget, inCallWidget, lockedWidget)
}
