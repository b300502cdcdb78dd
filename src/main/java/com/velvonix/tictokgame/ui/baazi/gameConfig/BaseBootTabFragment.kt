/*
 * Base fragment for config tabs. It returns its parent fragment as a GameConfigTabDataProvider, or
 * null when there is no parent or the parent is not one.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import com.velvonix.tictokgame.core.BaseLayoutFragment

abstract class BaseBootTabFragment : BaseLayoutFragment() {

    fun getConfigTabDataProvider(): GameConfigTabDataProvider? {
        return parentFragment.takeIf { it is GameConfigTabDataProvider }
            ?.let { it as? GameConfigTabDataProvider }
    }
}
