/*
 * Callback through which the team list adapter reports a tapped item position.
 */
package com.cydeno.gt.ui.teamInfo.view.adapter

internal interface ITeamInfoAdapter {
    fun onItemClick(adapterPosition: Int)
}
