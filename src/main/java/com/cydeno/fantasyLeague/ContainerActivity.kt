package com.cydeno.fantasyleague

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyleague.contestDetails.ContestDetailsFragment
import com.cydeno.fantasyleague.contestTab.ContestTabFragment
import com.cydeno.fantasyleague.howToPlay.HowToPlayTabsFragment
import com.cydeno.fantasyleague.myMatches.MyMatchesFragment
import com.cydeno.fantasyleague.teampreview.TeamPreviewFragment

/**
 * Hosts one fantasy screen, chosen by the FragmentType extra, with its arguments bundle. Screens
 * reached from it are pushed on the same container (R.id.C0). The activity closes when no valid
 * type is passed.
 */
class ContainerActivity : BaseLayoutActivity() {

    companion object {
        private const val BUNDLE_FRAGMENT = "bundle_fragment"
        private const val BUNDLE_FRAGMENT_ARGUMENT = "bundle_fragment_argument"

        fun createIntent(context: Context, fragmentType: FragmentType, bundle: Bundle?): Intent =
            Intent(context, ContainerActivity::class.java)
                .putExtra(BUNDLE_FRAGMENT, fragmentType)
                .putExtra(BUNDLE_FRAGMENT_ARGUMENT, bundle)

        fun launch(context: Context, fragmentType: FragmentType, bundle: Bundle? = null) {
            context.startActivity(createIntent(context, fragmentType, bundle))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_fantasy_container

    override fun shouldUseBrandColors(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the hosted fragment itself.
        if (savedInstanceState != null) return
        val fragmentType = intent.getSerializableExtra(BUNDLE_FRAGMENT)
        if (fragmentType is FragmentType) {
            val fragment = fragmentType.getFragment()
            navigator.add(
                R.id.C0, fragment, fragment::class.java.canonicalName,
                intent.getBundleExtra(BUNDLE_FRAGMENT_ARGUMENT)
            )
        } else {
            finish()
        }
    }

    /**
     * Each value maps to one fragment class; getFragment builds a new instance on every call.
     */
    enum class FragmentType {
        CONTEST_TAB_FRAGMENT, CONTEST_DETAILS_FRAGMENT, TEAM_PREVIEW_FRAGMENT, HOW_TO_PLAY_FRAGMENT,
        MY_MATCHES_FRAGMENT;

        fun getFragment(): Fragment = when (this) {
            CONTEST_TAB_FRAGMENT -> ContestTabFragment()
            CONTEST_DETAILS_FRAGMENT -> ContestDetailsFragment()
            TEAM_PREVIEW_FRAGMENT -> TeamPreviewFragment()
            HOW_TO_PLAY_FRAGMENT -> HowToPlayTabsFragment()
            MY_MATCHES_FRAGMENT -> MyMatchesFragment()
        }
    }
}
