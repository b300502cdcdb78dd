/*
 * Hosts the leaderboard screens in the R.id.r container. On creation it sets up the layout binding
 * and status bar color, then shows CentralLeaderboardFragment for the tab_id query parameter of
 * the launching intent's URI. When that fragment reports a see-all action, the activity pushes
 * ActiveLeaderboardFragment with the given list and component through addToBackStack.
 */
package com.cydeno.leaderboard.ui.activity

import android.os.Bundle
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.data.model.CachedComponentModel
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.leaderboard.R
import com.cydeno.leaderboard.ui.fragment.ActiveLeaderboardFragment
import com.cydeno.leaderboard.ui.fragment.CentralLeaderboardFragment
import com.cydeno.leaderboard.ui.models.ActiveLeaderBoardItem

class CentralLeaderboardActivity : BaseLayoutActivity(), CentralLeaderboardFragment.CentralLeaderboardFragmentListener {

    override fun getLayoutId(): Int =
        R.layout.a

    fun showCentralLeaderboardFragment(){
        // A missing URI or tab_id parameter produces an empty tab id, and the fragment is still
        // shown.
        val tabId = intent.data?.getQueryParameter("tab_id") ?: ""
        navigator.replace(
            R.id.r,
            CentralLeaderboardFragment.newInstance(tabId),
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getContentBinding<androidx.databinding.ViewDataBinding>()
        setStatusBarColor(getColorCompat(R.color.f))
        // This runs on every onCreate, including recreation with a saved state, so the container's
        // fragment is replaced anew each time.
        showCentralLeaderboardFragment()
    }

    override fun onLeaderboardSeeAll(
        leaderboardList: List<ActiveLeaderBoardItem>,
        component: CachedComponentModel?
    ) {
        navigator.addToBackStack(
            R.id.r,
            ActiveLeaderboardFragment.newInstance(leaderboardList, component),
            null,
            "ActiveLeaderboardFragment"
        )
    }
}
