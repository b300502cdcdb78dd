/*
 * Hosts a single fragment chosen through intent extras or an offers deep link, so several screens
 * can share one activity. Callers build the launch intent through the companion, which stores a
 * FragmentType and an optional argument Bundle under private keys. On first creation, onCreate
 * lets handleDeepLink overwrite the type from the link path, then reads both extras back and
 * places a fresh fragment with those arguments into the container view. Activity results are
 * passed on to the attached fragments.
 */
package com.cydeno.bridaVik.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.navigator.transitions.StaticTransitionType
import com.velvonix.tictokgame.navigator.transitions.applyFragmentTransition
import com.velvonix.tictokgame.navigator.transitions.startActivityWithTransition
import com.velvonix.tictokgame.util.AppLinksUtils
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.offers.OffersBaseFragment
import com.cydeno.bridaVik.offers.ViewAllOfferFragment
import com.cydeno.bridaVik.payouts.TdsFragment
import com.cydeno.bridaVik.payouts.WithdrawMoneyFragment

class ContainerActivity : BaseLayoutActivity() {

    enum class FragmentType {
        TDS_FRAGMENT, MY_OFFERS_NEW, WITHDRAW_MONEY, VIEW_ALL_OFFERS_FRAGMENT;

        /**
         * Builds a new fragment instance on every call; the exhaustive when makes adding an enum
         * constant without a branch a compile error.
         */
        fun getFragment(): Fragment {
            return when (this) {
                TDS_FRAGMENT -> TdsFragment()
                MY_OFFERS_NEW -> OffersBaseFragment()
                WITHDRAW_MONEY -> WithdrawMoneyFragment()
                VIEW_ALL_OFFERS_FRAGMENT -> ViewAllOfferFragment()
            }

        }
    }

    companion object {
        private const val BUNDLE_KEY_FRAGMENT_ARGUMENT: String = "bundle_fragment_argument"
        private const val BUNDLE_KEY_FRAGMENT: String = "bundle_fragment"

        // Deep link path segments that open the offers screen
        private const val OFFER_BENEFITS: String = "offer_benefits"
        private const val ALL_OFFERS: String = "allOffers"

        /**
         * Launches createIntent's intent with the given transition; the target fragment gets
         * bundle, which may be null, as its arguments.
         */
        fun openWithTransition(
            activity: Activity,
            fragmentType: FragmentType,
            bundle: Bundle?,
            transitionType: StaticTransitionType
        ) {
            activity.startActivityWithTransition(
                createIntent(activity, fragmentType, bundle),
                transitionType
            )
        }

        fun createIntent(activity: Activity, fragmentType: FragmentType, bundle: Bundle?): Intent {
            // The enum is stored as a Serializable extra and read back in onCreate with
            // getSerializableExtra.
            return Intent(activity.baseContext, ContainerActivity::class.java)
                .putExtra(BUNDLE_KEY_FRAGMENT_ARGUMENT, bundle)
                .putExtra(BUNDLE_KEY_FRAGMENT, fragmentType)
        }
    }

    /**
     * When a link's first path segment is offer_benefits or allOffers, this replaces any fragment
     * type extra with MY_OFFERS_NEW; other paths leave the extras unchanged.
     */
    private fun handleDeepLink() {
        intent
            .data
            ?.run {
                when (AppLinksUtils.getFirstPathSegment(this)) {
                    OFFER_BENEFITS,
                    ALL_OFFERS ->
                        intent.putExtra(BUNDLE_KEY_FRAGMENT, FragmentType.MY_OFFERS_NEW)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.a
    }

    override fun shouldCheckLogin(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPortraitOrientation()
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment it already holds, so returning
        // here avoids stacking a second copy.
        if (savedInstanceState != null) return

        // Must run before the extras are read so a matching deep link decides the fragment type.
        handleDeepLink()
        val fragmentType: FragmentType? =
            (intent.getSerializableExtra(BUNDLE_KEY_FRAGMENT) as? FragmentType)
        val fragmentArgument = intent.getBundleExtra(BUNDLE_KEY_FRAGMENT_ARGUMENT)

        if (fragmentType != null) {
            supportFragmentManager
                .beginTransaction()
                .applyFragmentTransition(StaticTransitionType.SlideInSlideOut)
                .replace(
                    R.id.C1,
                    fragmentType.getFragment().apply { this.arguments = fragmentArgument },
                    this::class.java.simpleName
                ).commit()
        } else {
            // With no type from the extras or a deep link there is nothing to show, so the
            // activity closes at once.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to each fragment attached directly to this activity's fragment
        // manager.
        for (frag in supportFragmentManager.fragments)
            frag.onActivityResult(requestCode, resultCode, data)
    }

}
