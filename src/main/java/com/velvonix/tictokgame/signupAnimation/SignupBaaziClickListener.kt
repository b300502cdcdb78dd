/*
 * Satisfies the card list click listener with handlers that all do nothing, so cards on the signup
 * screen ignore every click and theme change.
 */
package com.velvonix.tictokgame.signupAnimation

import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter

class SignupBaaziClickListener : BaaziAdapter.BaaziClickListener {
    override fun onItemClick(item: BaaziCardDataModel) = Unit

    override fun onSeeAllClicked() = Unit

    override fun onCardClicked(
        item: BaaziCardDataModel,
        position: Int,
        itemSize: Int,
        itemType: String
    ) = Unit

    override fun onThemeChanged() = Unit
}
