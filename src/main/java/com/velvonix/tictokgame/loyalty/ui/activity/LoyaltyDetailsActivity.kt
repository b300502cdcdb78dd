/*
 * Hosts one of five loyalty screens in a single container, picked from the FragmentType extra at
 * launch. getIntent and createIntent write that type and a force-fetch flag into the intent.
 * onCreate reads both back, asks the activity-scoped LoyaltyDetailsViewModel to fetch loyalty data
 * with that flag, and on a fresh start commits the matching fragment. The same view model fetches
 * again, with bound set and progress shown, when a result for request 151 comes back OK. The
 * layout-no-limits window flag added in onCreate is cleared in onDestroy.
 */
package com.velvonix.tictokgame.loyalty.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.loyalty.model.LoyaltyDetailsViewModel
import com.velvonix.tictokgame.loyalty.ui.clubLevelAndBenefits.VipLevelBenefitsFragment
import com.velvonix.tictokgame.loyalty.ui.loyaltyBenefits.LoyaltyBenefitsFragment
import com.velvonix.tictokgame.loyalty.ui.loyaltyDetails.LoyaltyDetailsFragment
import com.velvonix.tictokgame.loyalty.ui.pointsHistory.VipPointsHistoryFragment
import com.velvonix.tictokgame.loyalty.ui.redeem.RedeemFragment
import com.velvonix.tictokgame.utils.getColorCompat

class LoyaltyDetailsActivity : BaseLayoutActivity() {
    override fun getLayoutId(): Int = com.velvonix.tictokgame.loyaltyprogram.R.layout.r
    private val viewModel: LoyaltyDetailsViewModel by viewModels()
    override fun shouldUseBrandColors(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 151 with RESULT_OK triggers a refetch; other codes and cancelled
        // results leave the data as it is.
        if (requestCode == 151) {
            if (resultCode == RESULT_OK) {
                viewModel.fetchLoyaltyDetailsData(bound = true, showProgress = true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
        observeEvents(viewModel)
        setGradientBackground(resources.getIntArray(com.velvonix.tictokgame.loyaltyprogram.R.array.i))
        // Lets the window lay out beyond the screen bounds, behind the system bars; onDestroy
        // clears the flag again.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Both extras are expected here: getIntent always puts them, and createIntent builds on
        // getIntent, so intents from either builder carry a type and a flag for these non-null
        // casts.
        val type: FragmentType = intent?.getSerializableExtra(KEY_FRAGMENT_TYPE) as FragmentType
        val forceAPICall: Boolean = intent?.getSerializableExtra(KEY_FORCE_API_CALL) as Boolean
        // Runs on every creation, including after a configuration change, unlike the fragment
        // setup below.
        viewModel.fetchLoyaltyDetailsData(forceAPICall, true)
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.o5))

        // On recreation the fragment manager restores the shown fragment itself; replacing it
        // again would discard that fragment and its state.
        if (savedInstanceState == null) {
            when (type) {
                FragmentType.LoyaltyDetails -> supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.r0,
                        LoyaltyDetailsFragment.newInstance(),
                    )
                    .commit()

                // The history screen starts with no preloaded data passed in.
                FragmentType.VipPoints -> supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.r0,
                        VipPointsHistoryFragment.newInstance(
                            data = null
                        )
                    )
                    .commit()

                FragmentType.RedeemFragment -> supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.r0,
                        RedeemFragment.newInstance()
                    )
                    .commit()

                FragmentType.LevelBenefits -> supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.r0,
                        VipLevelBenefitsFragment()
                    )
                    .commit()

                FragmentType.LoyaltyBenefits -> supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.r0,
                        LoyaltyBenefitsFragment.newInstance()
                    )
                    .commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    companion object {
        /**
         * Packs the fragment type and force flag under the keys from LoyaltyDetailsActivityKt;
         * forceApiCall defaults to false.
         */
        fun getIntent(
            context: Context,
            fragmentType: FragmentType,
            forceApiCall: Boolean = false
        ): Intent {
            val intent = Intent(context, LoyaltyDetailsActivity::class.java)
            intent.putExtras(
                bundleOf(
                    KEY_FRAGMENT_TYPE to fragmentType,
                    KEY_FORCE_API_CALL to forceApiCall
                )
            )
            return intent
        }

        /**
         * The deep links' intent: with hasNewStack the screen starts in a new task, as a link
         * opened from outside the app's own stack does.
         */
        fun createIntent(
            context: Context,
            fragmentType: FragmentType,
            hasNewStack: Boolean = false
        ): Intent {
            // Always uses the default false force flag, so intents built here never request a
            // forced fetch.
            val intent = getIntent(context, fragmentType)
            if (hasNewStack) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }
    }
}
