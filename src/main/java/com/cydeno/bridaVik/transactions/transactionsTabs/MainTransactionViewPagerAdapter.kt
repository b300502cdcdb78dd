/*
 * Supplies the pages of a ViewPager2 transaction screen, one fragment per entry in tabsData.tabs.
 * Each tab id is mapped through TransactionHistoryPage.fromPageNumber to a history list, daily
 * settlement or purchase history fragment. History lists also receive the adapter's listType and
 * pageName. Without tabs, every position shows the all-transactions list.
 */
package com.cydeno.bridaVik.transactions.transactionsTabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cydeno.bridaVik.common.models.PageName
import com.cydeno.bridaVik.common.models.TransactionHistoryPage
import com.cydeno.bridaVik.transactions.dailySettlementNew.DailySettlementFragment
import com.cydeno.bridaVik.transactions.purchaseHistory.PurchaseHistoryFragmentNew
import com.cydeno.bridaVik.transactions.transactionHistoryNew.TransactionHistoryFragmentNew

class MainTransactionViewPagerAdapter(
    fragment: NewMainTransactionFragment,
    private val pageName: PageName,
    private val tabsData: TransactionTabsData,
    private val listType: Int,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // The page count is the size of tabsData.tabs. When tabs is null or empty it is half the
        // known pages, rounded up: 5 pages give 3 tabs and 4 give 2.
        return tabsData.tabs?.size?.takeIf { it > 0 } ?: ((TransactionHistoryPage.getAllPages().size + 1) / 2)
    }

    override fun createFragment(position: Int): Fragment {
        // Positions past the tab list exist only when tabs is null or empty and getItemCount uses
        // its fallback count. They get the all-transactions list, and this check keeps
        // tabs[position] below in range.
        if (position >= (tabsData.tabs?.size ?: 0)) {
            return TransactionHistoryFragmentNew.newInstance(
                listType,
                pageName,
                TransactionHistoryPage.ALL_TRANSACTIONS,
            )
        }

        if (tabsData.tabs == null) {
            return TransactionHistoryFragmentNew.newInstance(
                listType,
                pageName,
                TransactionHistoryPage.ALL_TRANSACTIONS,
            )
        } else {
            val type = TransactionHistoryPage.fromPageNumber(tabsData.tabs[position].id)
            return when (type) {
                // Both page types share one fragment class and are told apart by the type passed
                // in.
                TransactionHistoryPage.ALL_TRANSACTIONS, TransactionHistoryPage.BUDDY_HOST_CALLS ->
                    TransactionHistoryFragmentNew.newInstance(
                        listType,
                        pageName,
                        type,
                    )

                TransactionHistoryPage.DAILY_SETTLEMENTS -> {
                    DailySettlementFragment()
                }

                TransactionHistoryPage.MY_PURCHASES -> PurchaseHistoryFragmentNew.create()
                else -> throw RuntimeException(Throwable("invalid type"))
            }
        }
    }
}
