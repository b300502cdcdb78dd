/*
 * Shows the past team tournaments screen. The layout's fragment container gets a top-to-bottom
 * gradient and the status bar is tinted, both from the team tournament tab colors. A
 * PastTournamentFragment is then placed into that container.
 */
package com.cydeno.gt.ui.pastTournaments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.FrameLayout
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.core.BaseActivity
import com.cydeno.gt.R

class PastTourContainerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_past_tour_container)
        findViewById<FrameLayout>(R.id.fragment_container)?.background =
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                GlobalTabsProperties.getGradientColors(GlobalTabsProperties.TabType.TEAM_TOURNAMENT)
            )
        setStatusBarColor(
            GlobalTabsProperties.getStatusBarColor(
                GlobalTabsProperties.TabType.TEAM_TOURNAMENT
            )
        )
        val pastTourFrag = PastTournamentFragment()
        // Replace swaps whatever the container holds for the new list fragment.
        navigator.replace(R.id.fragment_container, pastTourFrag, null)
    }
}
