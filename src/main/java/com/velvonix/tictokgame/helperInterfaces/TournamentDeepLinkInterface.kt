package com.velvonix.tictokgame.helperInterfaces

import com.velvonix.tictokgame.util.DeepLinkProcessor

/**
 * What the app needs from this SDK helper; the helper in unnamed implements it.
 */
interface TournamentDeepLinkInterface {
    val deepLinkProcessor: DeepLinkProcessor?
}
