/*
 * Hosts the team-tournament screens: on creation it picks a first fragment from the launch
 * intent's extras and places it in fragment_container through navigator. The activity serves as
 * WWTeamListener, so fragments call openTeamFragment to swap in a teams fragment. That call stores
 * bitmap snapshots of two views in leftImage and rightImage, which fragments read back through
 * getSharedImages. The tournament id and the past-tour flag come from intent extras.
 */
package com.cydeno.gt

import android.app.Activity
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.utils.isActivityAlive
import com.cydeno.gt.ui.fragment.newInstance as newTeamSelectionInstance
import com.cydeno.gt.ui.teams.helpers.captureViewToImageView
import com.cydeno.gt.ui.teams.view.TeamsFragmentNew
import com.cydeno.gt.ui.teams.view.newInstance as newTeamsFragmentInstance
import kotlinx.coroutines.launch

class WWNavigatorActivity: BaseLayoutActivity(), WWTeamListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_ww_navigator
    }
    override fun openTeamFragment(fragmentSource: BaseFragment, sharedView: View, sharedCardView: View, paymentStatus: String?) {
        // Returns without doing anything when isActivityAlive reports this activity as not alive.
        if(!isActivityAlive(this)) return
        // Keep image snapshots of the shared views for the transition
        lifecycleScope.launch {
            // The snapshots run in a coroutine on the lifecycle scope, and the fields are what
            // getSharedImages later returns.
            leftImage = captureViewToImageView(sharedView)
            rightImage = captureViewToImageView(sharedCardView)
        }
        val fragment = createTeamsFragment(paymentStatus)

        // The fragment is given the platform no_transition as its shared-element enter transition.
        fragment.sharedElementEnterTransition = TransitionInflater.from(this)
            .inflateTransition(android.R.transition.no_transition)

        val t = supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.fragment_container, fragment)

        // A shared element is added only when paymentStatus is non-null, and that status string
        // becomes the view's transition name.
        paymentStatus?.let { sta ->
                ViewCompat.setTransitionName(sharedView, sta)
            t.addSharedElement(sharedView, sta)
        }
        t.commit()
    }

    override fun setResultCode(resultCode: Int) {
        setResult(Activity.RESULT_OK)
    }

    override fun getSharedImages(): Pair<ImageView?, ImageView?> {
        return Pair(leftImage, rightImage)
    }

    /**
     * Lazy, so the extra is read once, on first use, and defaults to false when absent.
     */
    private val fromPastTour by lazy { intent.getBooleanExtra("fromPastTour", false) }

    private fun isFromPastTour() = fromPastTour

    private val showAnimation by lazy { intent.getBooleanExtra("is_show_animation", false) }

    private fun isShowAnimation() = showAnimation


    private var leftImage : ImageView? = null
    private var rightImage : ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = GlobalTabsProperties.TabType.TEAM_TOURNAMENT
        setGradientBackground(GlobalTabsProperties.getBackgroundGradient(type))
        setStatusBarColor(GlobalTabsProperties.getStatusBarColor(type))
        // When start_selection_animation is true the teams fragment opens directly. Otherwise
        // is_show_animation chooses the team selection fragment (true) or the teams fragment
        // (false).
        val ss = intent.getBooleanExtra("start_selection_animation",false)
        if(ss){
            navigator.replace(R.id.fragment_container, createTeamsFragment(), null)
        }else{
            if(isShowAnimation()) {
                navigator.replace(R.id.fragment_container, newTeamSelectionInstance(intent.getIntExtra("tournamentId",0)), null)
            } else {
                navigator.replace(R.id.fragment_container, createTeamsFragment(), null)
            }
            // Runs after isShowAnimation has been read, so any later read of this intent's extra
            // sees it as absent.
            intent.removeExtra("is_show_animation")
        }
    }

    private fun createTeamsFragment(pStatus: String? = null): TeamsFragmentNew {
        // A missing tournamentId extra gives 0.
        return newTeamsFragmentInstance(intent.getIntExtra("tournamentId", 0), isFromPastTour(), pStatus)
    }

}
