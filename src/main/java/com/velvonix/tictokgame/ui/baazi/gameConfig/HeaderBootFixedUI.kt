/*
 * Contract for a UI that shows a list of top-bar icons wired to a click handler, and that shows a
 * game video.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.data.model.TopBarClickHandler
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.model.melvonor.GameVideoData

interface HeaderBootFixedUI {
    fun showTopBarIcons(
        iconDatas: List<TopBarIconData>,
        topBarClickHandler: TopBarClickHandler,
    )

    fun showGameVideo(gameVideo: GameVideoData)
}
