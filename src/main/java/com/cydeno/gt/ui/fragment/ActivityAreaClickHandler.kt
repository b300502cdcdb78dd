/*
 * Extends top bar click handling for the team battle screen: the base handler runs first, then a
 * FILTER action opens the fragment's filter bottom sheet.
 */
package com.cydeno.gt.ui.fragment

import android.content.Context
import com.velvonix.tictokgame.data.model.ActionType
import com.velvonix.tictokgame.data.model.ActivityAreaOfferModel
import com.velvonix.tictokgame.data.model.TopBarClickHandler
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.fragments.FilterBottomSheet

class ActivityAreaClickHandler(
   private val teamFragment: TeamBattleFragment,
   context: Context,
   model: ActivityAreaOfferModel
) : TopBarClickHandler(context, model) {
   override fun handleClick(topBarIconData: TopBarIconData) {
      super.handleClick(topBarIconData)
      when (topBarIconData.getActionType()) {
         // Nothing happens when the fragment has no sheet, and the isAdded check stops a repeated
         // tap from showing the sheet while it is already attached.
         ActionType.FILTER.type -> teamFragment.filterSheet?.let { sheet ->
            if (!sheet.isAdded) {
               sheet.show(
                  teamFragment.requireActivity().supportFragmentManager,
                  FilterBottomSheet::class.simpleName
               )
            }
         }
      }
   }
}
