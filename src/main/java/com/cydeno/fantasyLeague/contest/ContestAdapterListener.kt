/*
 * Callbacks that report contest list events to a listener: data changes, team selection toggles,
 * item moves and removals, amount picks with their option index, and info popup requests, each
 * keyed by list position.
 */
package com.cydeno.fantasyleague.contest

import com.cydeno.fantasyleague.paymentPopUp.FantasyAmountData

interface ContestAdapterListener {

    fun onDataChanged()

    fun onTeamSelectionChanged(isSelected: Boolean, position: Int)

    fun onPositionChanged(fromPosition: Int, toPosition: Int)

    fun onItemRemoved(position: Int)

    fun onAmountSelected(position: Int, selectedAmount: FantasyAmountData, selectedIndex: Int)

    fun onInfoPopupRequested(position: Int, infoPopup: InfoPopUp)
}
