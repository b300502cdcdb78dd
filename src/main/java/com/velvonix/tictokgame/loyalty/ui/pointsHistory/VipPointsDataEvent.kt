/*
 * Sealed set of list events: show the empty view, report a range of positions, or stop loading.
 */
package com.velvonix.tictokgame.loyalty.ui.pointsHistory

sealed class VipPointsDataEvent {
    object EmptyListView : VipPointsDataEvent()
    class ItemRangeEvent(val positionStart: Int, val itemCount: Int) : VipPointsDataEvent()
    object StopListLoading : VipPointsDataEvent()
}
