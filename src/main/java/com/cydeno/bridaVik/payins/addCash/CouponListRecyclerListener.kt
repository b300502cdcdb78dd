package com.cydeno.bridaVik.payins.addCash

import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX

/**
 * Watches the add-cash screen's coupon list: the first time the user drags it, a
 * coupon_list_scrolled analytics event is posted (once per list).
 */
class CouponListRecyclerListener : RecyclerView.OnScrollListener() {
    private var scrollLogged = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !scrollLogged) {
            scrollLogged = true
            EventX.post(AnalyticsEvent("coupon_list_scrolled"))
        }
    }
}
