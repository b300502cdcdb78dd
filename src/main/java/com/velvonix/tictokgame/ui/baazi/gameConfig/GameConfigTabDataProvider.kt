package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.model.melvonor.GameBootModelWithDefaultBoot

/**
 * @brief Provides the default boot model for a game config tab.
 */
interface GameConfigTabDataProvider : ContainerHeight {

    /**
     * The return is nullable, so callers must handle a missing boot model.
     */
    fun getDefaultBootModel(isError: Boolean): GameBootModelWithDefaultBoot?

}
