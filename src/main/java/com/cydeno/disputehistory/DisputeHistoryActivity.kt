/*
 * Hosts one of three dispute or ticket screens, picked by a FragmentType enum passed in the
 * launching Intent. The companion start method posts an analytics event and packs the type and an
 * optional argument Bundle as extras. onCreate reads them back, adds the matching fragment to the
 * container with those arguments, and closes the activity when no valid type was given.
 */
package com.cydeno.disputehistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.disputehistory.fragments.DisputeChatHistoryFragment
import com.cydeno.fd_rendavik.ticketDetails.TicketDetailsFragment
import com.cydeno.fd_rendavik.ticketList.TicketListFragment

class DisputeHistoryActivity : BaseLayoutActivity() {
    override fun getLayoutId(): Int = com.cydeno.rendavik.R.layout.activity_dispute_history

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the earlier fragment is expected to come back from saved state, so adding
        // it again here is skipped.
        if (savedInstanceState != null) return

        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.status_bar))
        val fragmentType = intent.getSerializableExtra(EXTRA_FRAGMENT_KEY)
        val extras = intent.getBundleExtra(EXTRA_FRAGMENT_ARGUMENT)
        // The extra is null or of another type when absent or wrong, and then the activity just
        // finishes.
        if (fragmentType is FragmentType) {
            navigator.add(
                com.cydeno.rendavik.R.id.fragment_container,
                fragmentType.fragment,
                null,
                extras
            )
        } else {
            finish()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT_KEY = "bundle_fragment"
        const val EXTRA_FRAGMENT_ARGUMENT = "bundle_fragment_argument"

        fun start(context: Context, fragmentType: FragmentType, bundle: Bundle? = null) {
            EventX.post(AnalyticsEvent("Disputehistory_clicked"));
            val intent = Intent(context, DisputeHistoryActivity::class.java)
                .putExtra(EXTRA_FRAGMENT_ARGUMENT, bundle)
                .putExtra(EXTRA_FRAGMENT_KEY, fragmentType)
            context.startActivity(intent)
        }
    }

    enum class FragmentType {
        DISPUTE_CHAT_HISTORY, TICKET_LIST_PAGE, TICKET_DETAILS_PAGE;

        /**
         * Each read builds a new fragment instance, so callers get a fresh fragment every time.
         */
        val fragment: Fragment
            get() = when (this) {
                DISPUTE_CHAT_HISTORY -> DisputeChatHistoryFragment()
                TICKET_LIST_PAGE -> TicketListFragment()
                TICKET_DETAILS_PAGE -> TicketDetailsFragment()
            }
    }
}
