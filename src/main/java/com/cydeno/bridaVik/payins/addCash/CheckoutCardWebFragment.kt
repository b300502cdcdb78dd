/*
 * Runs a card checkout inside this fragment's frame layout and reports the outcome to the parent
 * through a fragment result keyed "CHECKOUT_CARD_LAUNCH_CODE". onViewCreated binds the view,
 * starts the transaction from the CHECKOUT_KEY and SECURE_URL arguments, registers a back handler
 * and then a payment callback listener. On success the token is posted with CARD_3DS_SUCCESS true,
 * a Failed error posts false, and in both cases the fragment pops itself. What the back button
 * does depends on whether a secure URL was supplied.
 */
package com.cydeno.bridaVik.payins.addCash

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.utils.showShortToast
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.FragmentCheckoutCardBinding
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentCallbackListener
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentErrorType
import com.cydeno.bridaVik.payins.utils.sdkManager.TransactionData
import kotlinx.coroutines.launch
import unnamed.CheckoutSdkHelper

class CheckoutCardWebFragment : BaseLayoutFragment() {

    private var _binding: FragmentCheckoutCardBinding? = null

    /**
     * Throws if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!

    override fun getLayoutResId(): Int = R.layout.fragment_checkout_card

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        // Must run before startCheckout, which reads binding.parentFrameLayout.
        _binding = getChildBinding<FragmentCheckoutCardBinding>()
        startCheckout()

        // Tied to viewLifecycleOwner, so the handler is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPress()
        }

        CheckoutSdkHelper().setupCallbackListener(object : PaymentCallbackListener {
            override fun onSuccess(data: Bundle?) {
                // If the bundle or its token is missing, nothing is posted and the fragment stays
                // open.
                data?.getString("CARD_TOKENISATION_TOKEN")?.let { token ->
                    lifecycleScope.launch {
                        // On success the result is set before popping; the Failed branch below
                        // pops first and then sets the result.
                        setFragmentResult(
                            "CHECKOUT_CARD_LAUNCH_CODE",
                            bundleOf(
                                "CARD_TOKENISATION_TOKEN" to token, "CARD_3DS_SUCCESS" to true
                            )
                        )
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }
            }

            override fun onError(type: PaymentErrorType?) {
                // A null type, or any other subtype, matches the empty else branch and is ignored.
                when (type) {
                    PaymentErrorType.GenericError -> {
                        // A generic error pops the fragment without posting any result, so the
                        // parent receives nothing.
                        dismissProgressDialog()
                        lifecycleScope.launch {
                            requireActivity().supportFragmentManager.popBackStack()
                        }
                    }

                    is PaymentErrorType.Failed, is PaymentErrorType.Canceled -> {
                        if (type is PaymentErrorType.Failed) {
                            lifecycleScope.launch {
                                // The toast is shown only when the message is non-null; the result
                                // carries no token.
                                type.errorMessage?.let { showShortToast(it, requireContext()) }
                                requireActivity().supportFragmentManager.popBackStack()
                                setFragmentResult(
                                    "CHECKOUT_CARD_LAUNCH_CODE",
                                    bundleOf(
                                        "CARD_3DS_SUCCESS" to false
                                    )
                                )
                            }
                        } else {
                            // A cancel leaves the fragment on screen, only dismissing progress and
                            // showing any message.
                            dismissProgressDialog()
                            (type as PaymentErrorType.Canceled).errorMessage?.let { showShortToast(it, requireContext()) }
                        }
                    }

                    else -> {}
                }
            }

            // Not marked override; it forwards the given bundle unchanged as the result after
            // popping.
            fun inProgress(results: Bundle) {
                lifecycleScope.launch {
                    requireActivity().supportFragmentManager.popBackStack()
                    setFragmentResult("CHECKOUT_CARD_LAUNCH_CODE", results)
                }
            }

        })
    }

    /**
     * Initialize and start the checkout flow
     */
    private fun startCheckout() {
        val secureUrl = arguments?.getString("SECURE_URL")
        val checkoutKey = arguments?.getString("CHECKOUT_KEY")
        // If the fragment is detached, no transaction is started; null URL or key values are
        // passed through as they are.
        val activity = activity ?: return
        val checkoutHelper = CheckoutSdkHelper()
        val container = binding.parentFrameLayout

        checkoutHelper.processTransaction(TransactionData.CheckoutData(secureUrl, checkoutKey, activity, container))
    }

    /**
     * Handle back button press with appropriate actions
     */
    private fun handleBackPress() {
        val secureUrl = arguments?.getString("SECURE_URL")

        // A null or empty URL terminates the helper, dismisses progress and pops back; otherwise
        // the whole hosting activity is finished.
        if (secureUrl.isNullOrEmpty()) {
            // Release checkout when user backs out
            val helper = CheckoutSdkHelper()
            helper.terminate(true)

            dismissProgressDialog()
            requireActivity().supportFragmentManager.popBackStack()
        } else {
            // A secure URL was given: close the hosting activity
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * With secureUrl left at null, a back press pops the fragment instead of finishing the
         * activity.
         */
        fun newInstance(pubKey: String, secureUrl: String? = null): CheckoutCardWebFragment {
            return CheckoutCardWebFragment().apply {
                arguments = bundleOf("CHECKOUT_KEY" to pubKey, "SECURE_URL" to secureUrl)
            }
        }
    }
}
