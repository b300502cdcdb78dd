/*
 * Hosts one fragment chosen by an enum passed in the launching Intent. createIntent (or start,
 * which launches it directly) puts the FragmentType under "bundle_fragment" and an optional
 * argument Bundle under "bundle_fragment_argument". onCreate reads both keys back, builds the
 * fragment and places it in the container with a slide transition.
 */
package com.cydeno.authentication.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.navigator.transitions.StaticTransitionType
import com.velvonix.tictokgame.navigator.transitions.applyFragmentTransition
import com.cydeno.authentication.R
import com.cydeno.authentication.utils.createLanguageFragment

class ContainerActivity : BaseLayoutActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun shouldCheckLogin(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the key is absent this is null, which fails the is-check below.
        val fragmentName = intent.getSerializableExtra("bundle_fragment")
        val bundle = intent.getBundleExtra("bundle_fragment_argument")

        // A missing or non-FragmentType extra closes the activity instead of leaving the container
        // empty.
        if (fragmentName is FragmentType) {
            val fragment = supportFragmentManager.beginTransaction()
                .applyFragmentTransition(StaticTransitionType.SlideInSlideOut)
            fragment.replace(
                R.id.fragment_container,
                fragmentName.getFragment().apply {
                    // A null bundle leaves the fragment with no arguments.
                    arguments = bundle
                },
                ContainerActivity::class.java.simpleName
            ).commit()
        } else {
            finish()
        }
    }

    companion object {
        fun start(
            activity: Activity, fragmentType: FragmentType, bundle: Bundle?
        ) {
            activity.startActivity(createIntent(activity, fragmentType, bundle))
        }

        fun createIntent(
            activity: Activity,
            fragmentType: FragmentType,
            bundle: Bundle?
        ): Intent {
            // These key strings must match the ones read in onCreate, or the activity finishes at
            // once.
            return Intent(activity.baseContext, ContainerActivity::class.java).putExtra("bundle_fragment_argument", bundle)
                .putExtra("bundle_fragment", fragmentType)
        }
    }

    enum class FragmentType {
        LANGUAGE_FRAGMENT;

        fun getFragment(): Fragment {
            return when (this) {
                // The when has no else branch, so a new enum constant will not compile until it
                // gets a branch here.
                LANGUAGE_FRAGMENT -> createLanguageFragment()
            }
        }
    }
}
