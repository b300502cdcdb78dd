/*
 * Supplies the TournamentDeepLinkProcessor object as the deep-link processor; the getter returns
 * that same object on every access.
 */
package unnamed

import com.velvonix.tictokgame.helperInterfaces.TournamentDeepLinkInterface
import com.velvonix.tictokgame.tournament.TournamentDeepLinkProcessor
import com.velvonix.tictokgame.util.DeepLinkProcessor

class TournamentDeepLinkSdkHelper : TournamentDeepLinkInterface {
    override val deepLinkProcessor: DeepLinkProcessor?
        get() = TournamentDeepLinkProcessor
}
