/*
 * Supplies MTSHomeAdapter's row list and handles its play and prize-list requests.
 */
package com.cydeno.mts.adapter

import com.cydeno.mts.model.MTSListModel

interface MTSListDataInterface {
    fun getData(): List<MTSListModel>

    fun onPlayRequested(listModel: MTSListModel)

    fun openPrizeList(
        tournamentId: Int,
        isJoined:Boolean
    )
}
