/*
 * Hosts the add-money flow by waiting for its view model to emit a screen type, then placing
 * either the US or the standard add-money child into its container with the amount and coupon code
 * it was created with. A child can post a result under "add_cash_refresh_data" to make the view
 * model fetch the add-cash data again. The stored result is cleared when the view is destroyed.
 */
package com.cydeno.bridaVik.payins.addCash

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.payins.models.ScreenType

class AddMoneyParentFragment : BaseLayoutFragment() {
    companion object {
        /**
         * Both values travel in the arguments bundle; couponCode may be null, and only the
         * standard child reads it back.
         */
        fun newInstance(amount: Double, couponCode: String?): AddMoneyParentFragment =
            AddMoneyParentFragment().apply {
                arguments =
                    bundleOf(
                        "bundle_deficit_amount" to amount,
                        "bundle_coupon_code" to couponCode,
                    )
            }
    }

    override fun getLayoutResId(): Int = R.layout.I
    override fun isDarkMode(): Boolean = false

    override fun getIconResId(): Int? = com.velvonix.tictokgame.core.R.color.n3

    private val viewModel: AddMoneyParentViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so results arrive only while this view is at least started.
        registerRefreshListener()
        setupObservers(savedInstanceState)
    }

    private fun registerRefreshListener() {
        childFragmentManager.setFragmentResultListener(
            "add_cash_refresh_data",
            viewLifecycleOwner,
            ::handleRefreshResult,
        )
    }

    private fun handleRefreshResult(
        requestKey: String,
        result: Bundle,
    ) {
        // Request key and bundle contents are ignored: any result posted under the key reloads the
        // data.
        viewModel.getAddCashData()
    }

    private fun setupObservers(savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver<Int> { screenType ->
                if (savedInstanceState == null) {
                    // Only built on a fresh creation, because after a restore the fragment manager
                    // recreates the previously added child itself.
                    val fragment: BaseAddMoneyFragment =
                        if (ScreenType.isUsScreen(screenType)) {
                            // A missing amount argument falls back to 0.0.
                            AddMoneyUSFragment.newInstance(
                                requireArguments().getDouble(
                                    "bundle_deficit_amount",
                                    0.0,
                                ),
                            )
                        } else {
                            AddMoneyFragment.newInstance(
                                requireArguments().getDouble(
                                    "bundle_deficit_amount",
                                    0.0,
                                ),
                                requireArguments().getString("bundle_coupon_code"),
                            )
                        }
                    navigator.replaceFragmentTo(
                        R.id.j,
                        childFragmentManager,
                        fragment,
                        null,
                        null,
                        false,
                        null,
                        false,
                    )
                }
            },
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any result still stored under the key so it is not delivered to a listener
        // registered by a later view.
        childFragmentManager.clearFragmentResult("add_cash_refresh_data")
    }
}
