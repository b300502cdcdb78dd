/*
 * Shows the user's winnings balance in a cancelable full-screen sheet and lets them transfer a
 * whole-number amount of it. initialiseView binds the layout, observes the view model's winnings
 * and transfer-result LiveData, then requests fresh winnings. Each winnings update refreshes the
 * texts and the cached balance that onClick checks input against. A valid tap calls startTransfer;
 * the transfer result opens the blocker flow with the server's dialog, dismisses this sheet and
 * posts a "transfer_winnings" fragment result to the parent.
 */
package com.cydeno.bridaVik.payins.transferWinnings

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.core.BlockerFlowActivity
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.visible
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.TransferWinningsLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject

@AndroidEntryPoint
class TransferWinningsFragment : Hilt_TransferWinningsFragment(TransferWinningsViewModel::class.java, true), OnClickListener{

    @Inject
    lateinit var decimalFormat: DecimalFormat

    /**
     * Holds the last walletWinnings received. It stays 0.0 until the first response, so before
     * then any positive amount fails the check in onClick.
     */
    private var balance = 0.0

    override fun getTheme(): Int = R.style.FullScreenSheet

    override fun isCancelable(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.transfer -> {
                val amount = binding.details.editText?.text.toString().toIntOrNull()
                // toIntOrNull gives null for decimals or text. With a balance of 120.5, "50"
                // transfers 50 and "150" shows the over-balance toast. "abc" matches no branch and
                // shows nothing.
                if (binding.details.editText?.text.isNullOrBlank().not() && amount != null && amount <= balance) {
                    viewModel.startTransfer(amount)
                } else {
                    if (binding.details.editText?.text.isNullOrBlank()) {
                        Toast.makeText(requireContext(), "please enter amount to be transferred", Toast.LENGTH_SHORT).show()
                    } else if (amount != null && amount > balance) {
                        Toast.makeText(requireContext(), "transfer amount cant be more than your winning balance", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun setClickListeners() {
        binding.transfer.setOnClickListener(this)
        binding.transfer.setOnClickListener(this)
    }

    private val viewModel : TransferWinningsViewModel by viewModels()

    lateinit var binding: TransferWinningsLayoutBinding

    override fun initialiseView(view: View) {
        binding = TransferWinningsLayoutBinding.bind(view)
        viewModel.getWinningsData().observe (viewLifecycleOwner) {
            balance = it.walletWinnings
            // At 3 or more transfers the info view is shown, and this observer never hides it
            // again.
            if(it.dailyTransferCount >= 3) {
                binding.info.visible()
            }
            binding.winnings.text = "₹"+decimalFormat.format(it.walletWinnings)
            binding.transferable.text =
                "₹ " + decimalFormat.format(it.transferAmountLeft) + " transferable today"
            binding.dailyTransferCount.text = "(${it.dailyTransferCount} of 3 transfers done)"
            // Each emission resets the field to "100". With winnings under 99, for example 98.5,
            // the field becomes "0", the transfer button is removed and nowritings is shown.
            binding.details.editText?.setText("100")
            if(it.walletWinnings<99){
                binding.details.editText?.setText("0")
                binding.transfer.visibility = View.GONE
                binding.nowritings.visible()
            }
            binding.details.setCompoundDrawables()
        }
        viewModel.getTransferData().observe (viewLifecycleOwner) {
            // The view model copies the new wallet breakup into User before posting the transfer
            // result, so User.defaultUser is already current here.
            dashboardRepo.mLiveWallet.value = User.defaultUser?.walletBreakUp
            // The answer's dialog tells the user the result, through the blocker flow as the wallet's locked transfer does.
            BlockerFlowActivity.startBlockerFlow(requireActivity(), BlockerResponse(it.dialogInfo))
            dismiss()
            // Listeners registered for "transfer_winnings" on the parent's fragment manager
            // receive transfer_done = true.
            parentFragmentManager.setFragmentResult("transfer_winnings", Bundle().apply {
                putBoolean("transfer_done", true)
            })
        }
        // Requests winnings again for each new view, in addition to the fetch in the view model's
        // init. Each response reaches the observer above.
        viewModel.fetchWinnings()
    }

    override fun getLayoutId(): Int {
        return R.layout.transfer_winnings_layout
    }
}
