package com.cydeno.bridaVik.offers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.CouponDetails
import com.velvonix.tictokgame.data.model.CouponVariants
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.getTrimmedText
import com.velvonix.tictokgame.utils.passThrough
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setLoadingText
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.shareCoupon
import com.cydeno.bridaVik.R
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.bridaVik.databinding.FragmentApplyAllCouponBinding

class ApplyAllCouponFragment: BaseLayoutFragment() {

    private var _binding: FragmentApplyAllCouponBinding? = null
    private val binding get() = _binding!!

    /**
     * Lazy, so arguments are read on first use. Throws if "type" is absent, since the cast is
     * non-null; newInstance always sets it.
     */
    private val couponType by lazy { requireArguments().getSerializable("type") as CouponVariants }

    /**
     * The true fallback applies only when arguments is null. With arguments present but the key
     * missing, getBoolean gives false.
     */
    private val isEnterContestCodeVisible by lazy {
        arguments?.getBoolean("IS_ENTER_CONTEST_CODE_VISIBLE") ?: true
    }

    /**
     * The factory reads couponType, so creating the view model needs the "type" argument.
     */
    private val viewModel: ApplyAllCouponViewModel by viewModels {
        CustomFactory { ApplyAllCouponViewModel(couponType) }
    }

    private lateinit var title: String

    companion object {
        /**
         * Creates a new instance of ApplyAllCouponFragment with the specified coupon type and optional title and enter contest code flags.
         *
         * @param couponType The type of coupon to be applied.
         * @param title The title to display in the fragment. Defaults to the standard coupon title string if not provided.
         * @param isEnterContestCodeVisible Whether the coupon code field and apply button should be visible. Defaults to true.
         * @return A new instance of ApplyAllCouponFragment.
         */
        fun newInstance(
            couponType: CouponVariants,
            title: String = getStringFromHelper(CoreR.string.w),
            isEnterContestCodeVisible: Boolean = true
        ): ApplyAllCouponFragment {
            val fragment = ApplyAllCouponFragment()
            fragment.arguments = bundleOf(
                "title" to title,
                "type" to couponType,
                "IS_ENTER_CONTEST_CODE_VISIBLE" to isEnterContestCodeVisible
            )
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the default string only when "title" is missing or null. An empty title
        // passed explicitly is kept and hides the header.
        title = requireArguments().getString("title", getStringFromHelper(CoreR.string.w))
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every binding access before this point throws, because binding unwraps _binding with !!.
        _binding = getChildBinding<FragmentApplyAllCouponBinding>()!!
        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Sets up the title, coupon input and buttons, then shows ViewAllCouponFragment.
     */
    private fun setupViews() {
        setupTabs()
        setupCouponFragment()
    }

    /**
     * Sets up the title, close button, coupon input, apply and reset buttons.
     * Hides the title and close button when the title is empty.
     */
    private fun setupTabs() {
        binding.tvTitle.text = title
        if (title.isEmpty()) {
            binding.tvTitle.isVisible = false
            binding.ivCross.isVisible = false
        }
        binding.ivCross.setCydenoClickListener { onBackClick() }
        setupCouponButton()
        binding.etCouponCode.hint = getStringFromHelper(CoreR.string.A0)
        binding.ivResetCoupon.setCydenoClickListener { onResetClick() }
        manageEnterContestCode()
    }

    /**
     * Creates ViewAllCouponFragment right away and adds it once the current message has been handled.
     */
    private fun setupCouponFragment() {
        // Whether a target fragment exists is passed in, so the child can tell if a result is
        // expected.
        val couponFragment = ViewAllCouponFragment.newInstance(false, targetFragment != null, couponType)
        // Results are passed on to this fragment's own target with request code 102
        couponFragment.setTargetFragment(targetFragment, 102)
        // The transaction is queued on the main looper, so it runs after onViewCreated returns
        // rather than inside it.
        Handler().post { addViewAllCouponFragment(couponFragment) }
    }

    private fun manageEnterContestCode() {
        if (!isEnterContestCodeVisible) {
            binding.etCouponCode.setGone()
            binding.btApply.setGone()
        } else {
            binding.etCouponCode.setVisible()
            binding.btApply.setVisible()
        }
    }

    /**
     * Handles the back button click event.
     * Navigates back to the previous screen in the navigation stack.
     */
    private fun onBackClick() {
        requireActivity().onBackPressed()
    }

    /**
     * Sets up the coupon button click listener and text.
     * A click applies the entered coupon code.
     */
    private fun setupCouponButton() = with(binding) {
        btApply.text = getStringFromHelper(CoreR.string.o)
        btApply.setCydenoClickListener { onApplyClick() }
    }

    private fun onApplyClick() = with(binding) {
        viewModel.onApplyManualCouponClicked(etCouponCode.getTrimmedText())
    }

    /**
     * Undoes the error state from ShowCouponError: clears the text, restores the color, re-enables
     * input, and swaps the reset icon back for the apply button.
     */
    private fun onResetClick() = with(binding) {
        etCouponCode.setText("")
        etCouponCode.setTextColor(getColorCompat(CoreR.color.M1))
        etCouponCode.isEnabled = true
        btApply.isVisible = true
        ivResetCoupon.isVisible = false
    }

    /**
     * Observes ViewModel events and responds appropriately.
     * Shows coupon errors and hands an applied coupon to the target fragment, or shares it when there is none.
     */
    private fun observeViewModel() {
        viewModel.getEvents().observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is Events.ShowCouponError -> {
                    // The error replaces the typed code inside the input itself, uppercased and
                    // locked, until reset is tapped.
                    binding.etCouponCode.setText(event.getMessage().uppercase())
                    binding.etCouponCode.setTextColor(getColorCompat(CoreR.color.x1))
                    binding.etCouponCode.isEnabled = false
                    binding.ivResetCoupon.isVisible = true
                    binding.btApply.isVisible = false
                }

                is Events.CallTargetFragment -> {
                    // With no target, the coupon is shared instead of returned.
                    if(targetFragment == null)
                        shareCoupon(event.getCouponDetails(), requireContext())
                    else{
                        // The screen is popped before the result is delivered to the target.
                        requireActivity().onBackPressed()
                        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().apply {
                            // The receiver must read the extra under the same key, CouponDetails'
                            // simple class name.
                            putExtra(CouponDetails::class.java.simpleName, event.getCouponDetails())
                        })
                    }
                }
            }.passThrough()
        })
        viewModel.getLoading().observe(viewLifecycleOwner) { isLoading ->
            updateApplyState(isLoading)
        }
    }

    /**
     * Updates the UI state for the apply button based on the loading state.
     *
     * @param isLoading Whether the coupon application is in progress.
     */
    private fun updateApplyState(isLoading: Boolean) {
        if (isLoading) {
            // Input stays disabled while loading, so the code cannot change mid-request.
            binding.btApply.setLoadingText("")
            binding.etCouponCode.isEnabled = false
        } else {
            binding.btApply.text = getStringFromHelper(CoreR.string.o)
            binding.btApply.isClickable = true
            binding.etCouponCode.isEnabled = true
        }
    }

    /**
     * Replaces the child fragment container with the given ViewAllCouponFragment.
     */
    private fun addViewAllCouponFragment(couponFragment: ViewAllCouponFragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.J2, couponFragment, null)
            .commit()
    }

    /**
     * Sealed, so the when in observeViewModel must handle every subtype. Adding one requires a new
     * branch there.
     */
    sealed class Events {
        class ShowCouponError(private val message: String) : Events() {
            fun getMessage(): String {
                return message
            }
        }

        class CallTargetFragment(private val couponDetails: CouponDetails) : Events() {
            fun getCouponDetails(): CouponDetails {
                return couponDetails
            }
        }
    }
}
