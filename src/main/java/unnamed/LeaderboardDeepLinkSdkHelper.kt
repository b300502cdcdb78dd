/*
 * Supplies the LeaderboardDeepLinkProcessor object as the deep-link processor, and never returns
 * null despite the nullable return type.
 */
package unnamed

import com.velvonix.tictokgame.helperInterfaces.LeaderboardDeepLinkInterface
import com.velvonix.tictokgame.util.DeepLinkProcessor
import com.cydeno.leaderboard.utils.LeaderboardDeepLinkProcessor

class LeaderboardDeepLinkSdkHelper : LeaderboardDeepLinkInterface {
    override fun getDeepLinkProcessor(): DeepLinkProcessor? {
        return LeaderboardDeepLinkProcessor
    }
}
