/*
 * Shows the US add-cash screen on top of the shared add-money base class, supplying the views the
 * base needs from a child view binding and feeding view-model data into the amount view. The
 * binding is set in initViews and cleared in onDestroyView, so every binding-backed property and
 * handler works only between those two calls. observeParentData wires one-shot fragment events and
 * three LiveData streams (amount strip, quick-select list, coupon timer) into the amount view.
 * bindAddCashUi sets up that view and the balance messaging before handing the model on to the
 * base class, and newInstance passes the deficit amount through the arguments bundle.
 */
package com.cydeno.bridaVik.payins.addCash

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.FragmentAddCashUsBinding
import com.cydeno.bridaVik.payins.models.AddCashUiModel
import com.cydeno.bridaVik.payins.models.AmountStripUS
import com.cydeno.bridaVik.payins.models.CommonCouponTimerUiModel
import com.cydeno.bridaVik.payins.models.QuickSelectionAmountWithTag
import com.cydeno.bridaVik.payins.models.TrustBadge
import com.cydeno.bridaVik.payins.utils.compoundViews.AddCashButtonView

class AddMoneyUSFragment : BaseAddMoneyFragment() {


    /**
     * The nullable backing field lets the binding be dropped with the view, while the getter
     * throws if it is read before initViews or after onDestroyView.
     */
    private var _binding: FragmentAddCashUsBinding? = null
    private val binding: FragmentAddCashUsBinding
        get() = _binding!!

    override fun getLayoutResId(): Int = R.layout.fragment_add_cash_us

    override val addCashButton: AddCashButtonView
        get() = binding.addCashButtonView
    override val inputLayout: FrameLayout
        get() = binding.amountView.addCashInputView
    override val backgroundView: View
        get() = binding.topBar

    override val userNameView: TextView
        get() = binding.walletBalanceValue

    override fun initViews() {
        // The double-bang makes a missing child binding fail here at setup rather than later
        // inside a handler.
        _binding = getChildBinding<FragmentAddCashUsBinding>()!!
    }

    override fun setupInsetsAndViews() {
        // Base setup runs first, then the back arrow is wired to the activity's back handling.
        super.setupInsetsAndViews()
        binding.vBackArrow.setCydenoClickListener {
            requireActivity().onBackPressed()
        }

    }

    override fun onKeyboardVisibilityChanged(open: Boolean) {
        // Trust badges hide while the keyboard is open and reappear when it closes.
        binding.trustBadges.isVisible = open.not()
    }

    override fun setTrustBadges(trustBadgesList: List<TrustBadge>) {
        binding.trustBadges.setData(trustBadgesList)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun observeParentData() {
        super.observeParentData()
        viewModel.fragmentEvents.observe(viewLifecycleOwner, EventObserver {
            // The when covers all four subclasses of the sealed event type, so a new subclass
            // needs a branch here to be handled.
            when (it) {
                AddMoneyUSFragmentEvents.NotifyRemoveQuickSelectItemSelection -> {
                    binding.amountView.pauseQuickPay()
                }

                AddMoneyUSFragmentEvents.NotifySelectPreviousQuickSelectItem -> {
                    binding.amountView.resumeQuickPay()
                }

                is AddMoneyUSFragmentEvents.UpdatePaymentCta -> {
                    // The button state comes from the event's disable flag as given, and the label
                    // is replaced with ctaText.
                    setAddCashButtonEnabled(
                        isEnabled = it.disable,
                        addCashButtonView = addCashButton
                    )
                    addCashButton.setAddNowText(text = it.ctaText)
                }

                is AddMoneyUSFragmentEvents.UpdateQuickSelectListEvent -> {
                    // The positions are copied into a mutable set before the amount view gets
                    // them, so any repeated position counts once.
                    binding.amountView.updateQuickSelectPositions(
                        quickSelectList = it.quickSelectionAmountList,
                        positionList = it.positionList.toMutableSet()
                    )
                }
            }
        })
        // These observers are bound to viewLifecycleOwner, so they stop with the view before the
        // binding is cleared.
        viewModel.amountStrip.observe(viewLifecycleOwner) { handleAmountStrip(it) }
        viewModel.quickSelectList.observe(viewLifecycleOwner) { handleQuickSelectList(it) }
        viewModel.couponTimer.observe(viewLifecycleOwner) { handleCouponTimer(it) }

    }

    private fun handleAmountStrip(stripData: AmountStripUS?) {
        // The button state follows whether the strip is an ErrorStrip. The strip must be non-null,
        // because the double-bang below throws on a null emission.
        val isInputError = stripData is AmountStripUS.ErrorStrip
        setAddCashButtonEnabled(
            isEnabled = isInputError,
            addCashButtonView = binding.addCashButtonView
        )
        binding.amountView.handleAmountStrip(
            stripData!!,
            inputBinding = this@AddMoneyUSFragment.requireBinding,
            listener = viewModel
        )

    }

    private fun handleQuickSelectList(quickSelectList: List<QuickSelectionAmountWithTag>?) {
        // A null list from the LiveData throws here.
        binding.amountView.setQuickSelect(quickSelectList!!)
    }

    private fun handleCouponTimer(couponTimer: CommonCouponTimerUiModel?) {
        // A null timer value throws here, as with the other two streams.
        binding.amountView.handleFragmentTimerStrip(
            data = couponTimer!!,
            listener = viewModel
        )
    }

    override fun bindAddCashUi(addCashUiModel: AddCashUiModel) {
        // The quick-select title comes from the screen type's string id, and lifecycleScope ties
        // work launched by the amount view to the fragment's lifecycle.
        binding.amountView.setupScreen(
            addCashUiModel.screenType,
            viewModel,
            getStringFromHelper(addCashUiModel.screenType.quickSelectTitleTextId),
            lifecycleScope
        )

        //messages
        if (addCashUiModel.isLowBalance) {
            // A low balance switches to the low-balance subtitle and colours the wallet balance
            // with the low-balance colour; otherwise the regular subtitle and colour are used.
            binding.subtitleText.text = getStringFromHelper(R.string.add_cash_low_balance_subtitle)
            binding.walletBalanceValue.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.low_balance_text))
        } else {
            binding.subtitleText.text = getStringFromHelper(R.string.add_cash_subtitle)
            binding.walletBalanceValue.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.wallet_balance_text))
        }
        // The base class binds its shared parts after the screen-specific ones.
        super.bindAddCashUi(addCashUiModel)
    }

    sealed class AddMoneyUSFragmentEvents {
        data object NotifyRemoveQuickSelectItemSelection : AddMoneyUSFragmentEvents()
        data object NotifySelectPreviousQuickSelectItem : AddMoneyUSFragmentEvents()
        data class UpdatePaymentCta(val disable: Boolean, val ctaText: String) :
            AddMoneyUSFragmentEvents()

        data class UpdateQuickSelectListEvent(
            val quickSelectionAmountList: List<QuickSelectionAmountWithTag>,
            val positionList: Set<Int>
        ) : AddMoneyUSFragmentEvents()
    }

    companion object {

        fun newInstance(deficitAmount: Double) = AddMoneyUSFragment().apply {
            val bundle = Bundle()
            // The deficit is stored under the "bundle_deficit_amount" key; this class does not
            // read it back itself.
            bundle.putDouble("bundle_deficit_amount", deficitAmount)
            arguments = bundle

        }

    }

}
