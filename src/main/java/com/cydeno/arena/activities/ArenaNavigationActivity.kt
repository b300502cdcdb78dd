/*
 * Hosts one of three fragments chosen by the launching intent. launch packs a FragmentType and an
 * optional argument Bundle into extras. On first creation, onCreate reads them back, builds the
 * matching fragment and adds it to container R.id.w0 through the base class's navigator. It
 * finishes if the type extra is missing or is not a FragmentType. With saved state present,
 * onCreate adds nothing.
 */
package com.cydeno.arena.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.utils.passThrough
import com.cydeno.arena.R
import com.cydeno.arena.singlePlayerTournament.ui.ArenaMyTournamentHomeFragment
import com.cydeno.arena.ui.fragments.ArenaPastDetailsFragment
import com.cydeno.arena.ui.fragments.PastArenaFragment

class ArenaNavigationActivity : BaseLayoutActivity() {
    enum class FragmentType {
        PAST_ARENA, PAST_ARENA_DETAILS, MY_TOURNAMENT;

        /**
         * Constructs a new fragment on every read, so two accesses never return the same instance.
         */
        val fragment: Fragment
            get() = when(this) {
                PAST_ARENA -> PastArenaFragment()
                PAST_ARENA_DETAILS -> ArenaPastDetailsFragment()
                ArenaNavigationActivity.FragmentType.MY_TOURNAMENT -> ArenaMyTournamentHomeFragment()
            }
    }


    companion object {
        /**
         * The enum travels as a Serializable extra. A null bundle is stored as a null extra and
         * read back as null.
         */
        fun launch(context: Context, fragmentType: FragmentType, bundle: Bundle? = null) {
            val intent = Intent(context, ArenaNavigationActivity::class.java)
                .putExtra("bundle_fragment_argument", bundle)
                .putExtra("bundle_fragment", fragmentType)
            context.startActivity(intent)
        }
    }

    private fun showFragment(fragment: Fragment, newFragment: Boolean, bundle: Bundle?, tag: String? = null) {
        if (newFragment) {
            navigator.add(R.id.w0, fragment, tag, bundle)
        } else {
            navigator.add(R.id.w0, fragment, tag, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first creation adds a fragment. After recreation savedInstanceState is
        // non-null, and returning here avoids adding it a second time.
        if (savedInstanceState != null) {
            return
        }

        val fragmentType = intent.getSerializableExtra("bundle_fragment")
        val fragmentArguments = intent.getBundleExtra("bundle_fragment_argument")

        // A missing extra reads as null and fails this check, so the activity finishes.
        if (fragmentType is FragmentType) {
            val fragment = fragmentType.fragment
            showFragment(fragment, newFragment = false, fragmentArguments)
        } else finish()
    }

    override fun getLayoutId(): Int =
        R.layout.f

}
