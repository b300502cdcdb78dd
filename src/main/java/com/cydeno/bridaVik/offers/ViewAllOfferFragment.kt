/*
 * Shows tickets or coupons as a tabbed pager, chosen by an offer type passed in the fragment
 * arguments. onCreate reads that type, and onViewCreated uses it to pick both the adapter's pages
 * and the tab labels, each resolved through the matching tab enum by page index. Each tab enum
 * pairs a page index with a label string and a factory for the page fragment. The pager and the
 * tab strip agree only while those indices run from zero without gaps. The view binding is valid
 * only between onViewCreated and onDestroyView.
 */
package com.cydeno.bridaVik.offers

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.data.model.CouponVariants
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.FragmentViewAllBinding

class ViewAllOfferFragment : BaseLayoutFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_view_all

    override fun getIconResId(): Int = com.velvonix.tictokgame.core.R.color.offers_icon

    lateinit var offerType: OfferType

    private var _binding: FragmentViewAllBinding? = null
    /**
     * Throws if read before onViewCreated sets the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    enum class OfferType(@StringRes val titleRes: Int) {
        TICKET(com.velvonix.tictokgame.core.R.string.tickets),
        COUPON(com.velvonix.tictokgame.core.R.string.coupons)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold an OfferType under KEY_OFFER_TYPE; without them offerType stays
        // uninitialized and onViewCreated throws on its first read.
        arguments?.let {
            offerType = it.getSerializable(KEY_OFFER_TYPE) as OfferType
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the destroyed view's binding is not kept while the fragment itself lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentViewAllBinding>()!!
        val tabLayout = binding.tabLayout
        val viewPager: ViewPager2 = binding.viewPager
        viewPager.adapter = OfferAdapter(this, offerType)

        // The mediator asks for a label for each page; for COUPON, page 1 maps to PAST_COUPONS and
        // its past_coupons string.
        TabLayoutMediator(tabLayout, viewPager) { tab, page ->
            tab.text = getStringFromHelper(
                when (offerType) {
                    OfferType.TICKET -> TicketTabs.findByPageNumber(page).resId
                    OfferType.COUPON -> CouponsTabs.findByPageNumber(page).resId
                }
            )
        }.attach()
        binding.titleText.text = getStringFromHelper(offerType.titleRes)
    }

    companion object

    class OfferAdapter(fragment: Fragment, private val offerType: OfferType) :
        FragmentStateAdapter(fragment) {

        /**
         * Either type gets two pages, since each tab enum has two constants.
         */
        override fun getItemCount(): Int {
            return when (offerType) {
                OfferType.TICKET -> TicketTabs.values().size
                OfferType.COUPON -> CouponsTabs.values().size
            }
        }

        /**
         * A new fragment is built through the enum's factory lambda each time the pager asks for a
         * position.
         */
        override fun createFragment(position: Int): Fragment {
            return when (offerType) {
                OfferType.TICKET -> TicketTabs.findByPageNumber(position).getFragment()
                OfferType.COUPON -> CouponsTabs.findByPageNumber(position).getFragment()
            }
        }
    }

    enum class TicketTabs(
        val pageNumber: Int,
        val resId: Int,
        val getFragment: () -> Fragment
    ) {
        AVAILABLE_TICKETS(
            0,
            com.velvonix.tictokgame.core.R.string.available_tickets,
            { ViewAllTicketFragment.newInstance() }
        ),
        PAST_TICKETS(
            1,
            com.velvonix.tictokgame.core.R.string.past_tickets,
            { ViewAllTicketFragment.newInstance(true) }
        );

        companion object {
            /**
             * Searches the constants in order; an index with no matching pageNumber, such as 2,
             * throws instead of returning null.
             */
            fun findByPageNumber(pageNumber: Int): TicketTabs {
                return values().find {
                    it.pageNumber == pageNumber
                } ?: throw RuntimeException("TicketTabs: invalid page number")
            }
        }
    }

    enum class CouponsTabs(
        val pageNumber: Int,
        val resId: Int,
        val getFragment: () -> Fragment
    ) {
        /**
         * The label reuses the same coupons string that OfferType.COUPON shows as the screen
         * title.
         */
        AVAILABLE_COUPONS(
            0,
            com.velvonix.tictokgame.core.R.string.coupons,
            { ApplyAllCouponFragment.newInstance(CouponVariants.ALL, "") }
        ),
        PAST_COUPONS(
            1,
            com.velvonix.tictokgame.core.R.string.past_coupons,
            { ViewAllCouponFragment.newInstance(true) }
        );

        companion object {
            fun findByPageNumber(pageNumber: Int): CouponsTabs {
                return values().find {
                    it.pageNumber == pageNumber
                } ?: throw RuntimeException("CouponsTabs: invalid page number")
            }
        }
    }
}
