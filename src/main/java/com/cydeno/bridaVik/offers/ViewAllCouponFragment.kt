/*
 * Shows a list of coupons under a row of filter chips, where tapping a coupon's apply button
 * either hands it back to a target fragment or shares it. The arguments bundle from newInstance
 * carries three values: the past-coupon flag, the target-fragment flag and the starting filter
 * type. onCreate reads the two flags before the view model is first touched, because the view
 * model's factory reads the past-coupon flag and the filter type. After the view is created,
 * LiveData observers pass the coupon and filter lists to companion helpers that set the list items
 * and toggle which views are visible.
 */
package com.cydeno.bridaVik.offers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.CouponDetails
import com.velvonix.tictokgame.data.model.CouponVariants
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setMargin
import com.velvonix.tictokgame.utils.shareCoupon
import com.cydeno.bridaVik.databinding.FragmentViewAllTicketBinding

class ViewAllCouponFragment : BaseLayoutFragment(), OffersAdapter.OnItemClickListener{
    override fun getLayoutResId(): Int = com.cydeno.bridaVik.R.layout.a0
    private var _binding: FragmentViewAllTicketBinding? = null
    /**
     * Throws if read before onViewCreated sets _binding or after onDestroyView clears it.
     */
    private val binding get() = checkNotNull(_binding)
    private lateinit var offerAdapter: OffersAdapter
    private lateinit var filterAdapter: FilterAdapter
    private var isPastCoupon = false
    /**
     * Chooses the branch taken in onApplyCoupon.
     */
    private var useTargetFragment = false
    /**
     * Built lazily on first access, so that access must come after onCreate has read isPastCoupon
     * from the arguments, or the factory would see false.
     */
    private val viewModel: CouponViewModel by viewModels { createViewModelFactory(this) }

    companion object {
        /**
         * The bundle keys here must match the ones read in onCreate and createViewModelFactory;
         * filterType is stored as a Serializable.
         */
        fun newInstance(isPastCoupon: Boolean = false, useTargetFragment: Boolean = false, filterType: CouponVariants = CouponVariants.ALL,): ViewAllCouponFragment {
            return ViewAllCouponFragment().apply {
                this.arguments = bundleOf("is_past_coupon_fragment" to isPastCoupon, "use_target_fragment" to useTargetFragment, "filter_type" to filterType,)

            }
        }

        /**
         * Runs on every coupon emission and reads the filter items' current value, so the filter
         * row needs both lists to be non-empty.
         */
        private fun updateOffersList(fragment: ViewAllCouponFragment, list: List<CouponDetails>?) {
            // A null or empty coupon list also hides the filter row, even when filter items exist;
            // a non-empty coupon list shows it only when filter items exist.
            if (list.isNullOrEmpty().not()) {
                fragment.binding.rvFilter.isVisible =
                    fragment.viewModel.getFilterItems().value.isNullOrEmpty().not()
                fragment.binding.tvListEmptyMessage.isVisible = false
                fragment.binding.rvData.isVisible = true
                fragment.offerAdapter.setItems(list as List<Nothing>)
            } else {
                fragment.binding.rvFilter.isVisible = false
                fragment.binding.rvData.isVisible = false
                fragment.binding.tvListEmptyMessage.isVisible = true
            }
        }

        /**
         * Runs on its own emissions, so the filter row ends up in whichever state the observer
         * that ran last set.
         */
        private fun updateFilterList(fragment: ViewAllCouponFragment, list: List<FilterAdapter.FilterItem>?) {
            if (list.isNullOrEmpty().not()) {
                fragment.binding.rvFilter.isVisible = true
                fragment.filterAdapter.setItems(list as List<Nothing>)
            } else {
                fragment.binding.rvFilter.isVisible = false
            }
        }

        /**
         * requireArguments throws if the fragment was created without a bundle, so instances
         * should come from newInstance.
         */
        private fun createViewModelFactory(fragment: ViewAllCouponFragment): ViewModelProvider.Factory {
            return CustomFactory {
                CouponViewModel(
                    fragment.isPastCoupon,
                    fragment.requireArguments()
                        .getSerializable("filter_type") as CouponVariants
                )
            }
        }
    }

    private fun setupRecyclerViews() {
        binding.rvFilter.adapter = filterAdapter
        binding.rvData.adapter = offerAdapter

        // Half the dimension goes on each side, with the division done on the truncated Int: 33.6
        // px becomes 33, giving 16 px left and 16 px right.
        val dp16 = getDimensionPx(R.dimen.O1)
        binding.rvFilter.setMargin(
            right = dp16.toInt()/2,
            left = dp16.toInt()/2
        )
        binding.tvListEmptyMessage.text = getStringFromHelper(R.string.Q1)
    }

    private fun observeData() {
        observeViewModel(viewModel)

        // Bound to viewLifecycleOwner, so these callbacks, which touch binding, stop once the view
        // is destroyed.
        viewModel.getCoupons().observe(viewLifecycleOwner) {
            updateOffersList(this, it)
        }

        viewModel.getFilterItems().observe(viewLifecycleOwner) {
            updateFilterList(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle leaves both flags false.
        arguments?.apply {
            isPastCoupon = getBoolean("is_past_coupon_fragment")
            useTargetFragment = getBoolean("use_target_fragment")
        }
        // This is the first access to viewModel, so it runs the factory with the isPastCoupon
        // value just read.
        filterAdapter = FilterAdapter(viewModel)
        // Past coupons are shown without an apply button.
        offerAdapter = OffersAdapter(this, hideApplyButton = isPastCoupon)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the base class returns no child binding.
        _binding = getChildBinding<FragmentViewAllTicketBinding>()!!
        setupRecyclerViews()
        observeData()
    }

    override fun isDarkMode() = false

    /**
     * With a target, this pops back first and then sends RESULT_OK with the coupon keyed by its
     * class's simple name; if targetFragment is null, nothing happens.
     */
    override fun onApplyCoupon(item: CouponDetails) {
        if (useTargetFragment) {
            targetFragment?.let { target ->
                requireActivity().onBackPressed()
                val returnIntent = Intent().apply {
                    putExtra(CouponDetails::class.java.simpleName, item)
                }
                target.onActivityResult(targetRequestCode, Activity.RESULT_OK, returnIntent)
            }
        } else {
            shareCoupon(item, requireContext())
        }
    }

    override fun onCodeCopied(detailDescription: String) {
        // Builds a dialog whose only button is a close button and whose subtitle is the copied
        // coupon's description.
        val standardDialog = StandardDialog.newInstance(
            DialogData.DialogDataSubHeader(
                dialogButtons = DialogButtons.VerticalDialogButtons(
                    listOf(
                        ButtonData(
                            true,
                            text = getStringFromHelper(R.string.b2),
                            type = ButtonType.CLOSE.type
                        )
                    )
                ), subtitle = detailDescription
            )
        )
        // Shown through childFragmentManager, which ties the dialog to this fragment, with no tag.
        standardDialog.show(childFragmentManager, null)
    }

    abstract class Events
}
