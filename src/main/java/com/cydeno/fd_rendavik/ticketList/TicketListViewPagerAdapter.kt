/*
 * Supplies the ticket screen's ViewPager2 with one child fragment per page kind, in the order of
 * the list it is given. When it creates a page's fragment, it posts an analytics event for that
 * page.
 */
package com.cydeno.fd_rendavik.ticketList

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.disputehistory.fragments.DisputeChatsFragment

class TicketListViewPagerAdapter(
    fragment: TicketListFragment,
    private val fragments: List<TicketListFragment.TicketListPage>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    /**
     * FragmentStateAdapter calls this when it needs a page's fragment, so an event is posted each
     * time a fragment is created, not on each tab tap.
     */
    override fun createFragment(position: Int): Fragment {
        return when (fragments[position]) {
            TicketListFragment.TicketListPage.MY_TICKET -> {
                EventX.post(AnalyticsEvent("CS_Support_ticket_history_tickettab_clicked"))
                MyTicketsFragment()
            }
            TicketListFragment.TicketListPage.RECENT_CHAT -> {
                EventX.post(AnalyticsEvent("CS_Support_ticket_history_chattab_clicked"))
                DisputeChatsFragment()
            }
        }
    }
}
