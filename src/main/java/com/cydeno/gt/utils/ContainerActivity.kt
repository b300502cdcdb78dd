package com.cydeno.gt.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.tutorial.GameTutorialFragment
import com.cydeno.mts.ui.MTSPrizeBreakupFragment
import com.cydeno.mts.ui.MtsDetailsFragment

/**
 * Hosts one full-screen fragment of the team and multi-table tournaments, chosen by FragmentType,
 * with the arguments given to start.
 */
class ContainerActivity : BaseActivity() {

    /**
     * Each type holds a factory, so every launch gets a new fragment.
     */
    enum class FragmentType(val getFragment: () -> Fragment) {
        GAME_TUTORIAL({ GameTutorialFragment() }),
        MTS_PRIZE_BREAKUP({ MTSPrizeBreakupFragment() }),
        MTS_DETAILS_FRAGMENT({ MtsDetailsFragment() }),
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.c)
        supportActionBar?.hide()
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            val type = intent.getSerializableExtra(EXTRA_FRAGMENT_TYPE) as? FragmentType
            if (type == null) {
                finish()
                return
            }
            navigator.add(R.id.p0, type.getFragment(), null, intent.getBundleExtra(EXTRA_FRAGMENT_ARGUMENTS))
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT_TYPE = "bundle_fragment"
        private const val EXTRA_FRAGMENT_ARGUMENTS = "bundle_fragment_argument"

        fun start(context: Context, type: FragmentType, arguments: Bundle) {
            context.startActivity(
                Intent(context, ContainerActivity::class.java)
                    .putExtra(EXTRA_FRAGMENT_TYPE, type)
                    .putExtra(EXTRA_FRAGMENT_ARGUMENTS, arguments)
            )
        }
    }
}
