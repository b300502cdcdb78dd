/*
 * Shows a bottom sheet that lists delayed withdrawal transactions and lets the user pick some of
 * them to cancel. The arguments set by createInstance are read lazily, for analytics and for the
 * starting cancelable flag. onViewCreated binds the view, builds the adapter around the view model
 * and observes the view model's response, selection set and UI state. Each response replaces the
 * stored popup data and transaction list, rebinds the header, back arrow and wait text, and can
 * override cancelability. Each selection change rebuilds the cancel button, whose click passes the
 * popup data and the selected IDs to a callback found in onAttach, logs two events and dismisses.
 */
package com.cydeno.bridaVik.common

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.mainContainer
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.model.WithdrawalInfo
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.bridaVik.common.models.DelayedWithdrawalInfoResponse
import com.cydeno.bridaVik.common.models.Transaction
import com.cydeno.bridaVik.common.utils.BridaVikChamferDrawable
import com.cydeno.bridaVik.databinding.DelayedWithdrawalInfoBottomSheetBinding
import com.cydeno.bridaVik.payouts.PopupInfoData
import com.cydeno.bridaVik.payouts.WdPopUpInfoCallback

internal class DelayedWithdrawalInfoBottomSheet : BaseBottomSheetFragment() {

    companion object {
        /**
         * These keys are shared by createInstance, which writes the bundle, and by the lazy
         * properties below, which read it back.
         */
        private const val ARG_TRANSACTION_ID = "TRANSACTION_ID"
        private const val ARG_SOURCE = "SOURCE"
        private const val ARG_DISMISSIBLE = "DISMISSIBLE"

        /**
         * Factory function to create a new instance of DelayedWithdrawalInfoBottomSheet.
         *
         * @param transactionId The ID of the transaction.
         * @param source The source of the information.
         * @param isDismissible Whether the bottom sheet is dismissible.
         */
        fun createInstance(
            transactionId: String? = null,
            source: String,
            isDismissible: Boolean = true,
        ): DelayedWithdrawalInfoBottomSheet =
            DelayedWithdrawalInfoBottomSheet().apply {
                // transactionId may be null, and bundleOf stores that null under its key, so the
                // analytics events below can carry a null Txn_id.
                arguments =
                    bundleOf(
                        ARG_TRANSACTION_ID to transactionId,
                        ARG_SOURCE to source,
                        ARG_DISMISSIBLE to isDismissible,
                    )
            }
    }

    override fun getLayoutResId(): Int = com.cydeno.bridaVik.R.layout.A

    private var viewBinding: DelayedWithdrawalInfoBottomSheetBinding? = null

    /**
     * The non-null view throws if it is read before onViewCreated sets viewBinding or after
     * onDestroyView clears it.
     */
    private val binding: DelayedWithdrawalInfoBottomSheetBinding
        get() = viewBinding!!

    private val withdrawalViewModel by viewModels<DelayedWithdrawalInfoViewModel>()

    override fun getViewModel(): BaseViewModel = withdrawalViewModel

    override fun isExpandOnShow() = true

    override fun isDarkMode(): Boolean = false

    private var adapter: DelayedWithdrawalInfoAdapter? = null
    private val heightRatio = 0.8f
    override fun getDimAmount(): Float = heightRatio
    private var withdrawalInfo: WithdrawalInfo? = null
    private var transactions: List<Transaction>? = null
    private var callback: WdPopUpInfoCallback? = null

    /**
     * Each lazy value is read on first access only, and requireArguments throws if the sheet was
     * created without arguments.
     */
    private val analyticsSource: String by lazy { requireArguments().getString(ARG_SOURCE).orEmpty() }

    private val analyticsTransactionId: String? by lazy { requireArguments().getString(ARG_TRANSACTION_ID) }

    /**
     * getBoolean falls back to false when the key is absent, but createInstance always writes it.
     */
    private val analyticsIsDismissible: Boolean by lazy { requireArguments().getBoolean(ARG_DISMISSIBLE) }

    private fun setupViews() {
        binding.divider.background = BridaVikChamferDrawable.DelayedWithdrawalChamferDrawable().chamferDrawable
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own adapter; the fragment's adapter must already exist, which
            // onViewCreated ensures by creating it before calling setupViews.
            adapter = this@DelayedWithdrawalInfoBottomSheet.adapter
        }
    }

    private fun onCancelConfirmClicked(
        selectedTransactionIds: Set<String>,
        button: View,
    ) {
        // If no response has arrived yet, the callback is skipped, but the event is still logged
        // and the sheet still dismisses.
        withdrawalInfo?.let { info ->
            callback?.onPopupInfo(
                PopupInfoData(
                    info,
                    null,
                    0,
                    ArrayList(selectedTransactionIds),
                ),
            )
        }
        trackCancelClicked(selectedTransactionIds.size)
        dismiss()
    }

    private fun onBackClicked(
        info: DelayedWithdrawalInfoResponse,
        view: View,
    ) {
        // A sheet that is not dismissible closes the whole host activity instead of just itself.
        if (info.isDismissible) {
            dismiss()
        } else {
            requireActivity().finish()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = bindView(view) as DelayedWithdrawalInfoBottomSheetBinding
        Analytics.logEvent(
            "WD_Cancel_Drawer_API_Init",
            bundleOf(
                "Source" to analyticsSource,
                "Txn_id" to analyticsTransactionId,
            ),
        )
        // The adapter has to be created before setupViews, or the RecyclerView would be given
        // null.
        adapter = DelayedWithdrawalInfoAdapter(withdrawalViewModel)
        // This is only the starting value: bindResponse replaces it with the response's
        // isDismissible flag.
        isCancelable = analyticsIsDismissible
        observeViewModel()
        setupViews()
    }

    private fun observeViewModel() {
        observeUiState()

        withdrawalViewModel.getDelayedWithdrawalInfo().observe(viewLifecycleOwner) { info ->
            bindResponse(info)
        }

        withdrawalViewModel.getSelectedTransactionIds().observe(viewLifecycleOwner) { ids ->
            onSelectionChanged(ids)
        }

        withdrawalViewModel.uiState.observe(viewLifecycleOwner) { state ->
            applyUiState(state)
        }
    }

    private fun bindResponse(info: DelayedWithdrawalInfoResponse) {
        withdrawalInfo = info.popupData
        transactions = info.transactions
        // The server flag wins over the ARG_DISMISSIBLE argument from this point on.
        isCancelable = info.isDismissible
        binding.headerText.text = info.description
        binding.backArrow.visibility = if (info.isDismissible) View.VISIBLE else View.GONE
        updateTransactions(info.transactions)
        trackOpened(info.transactions)
        // The back arrow listener is set again on each response, so it always acts on the latest
        // info.
        setupBackAndWait(info)
    }

    private fun onSelectionChanged(selectedIds: Set<String>) {
        updateCancelButton(selectedIds)
    }

    private fun applyUiState(state: BaseViewModel.UiState<*>) {
        // The Content state gives a flat background color, and every other state shows the
        // chamfered drawable.
        when (state) {
            is BaseViewModel.UiState.Content -> mainContainer?.setBackgroundColor(getColorCompat(R.color.A2))
            else -> mainContainer?.background = BridaVikChamferDrawable.DelayedWithdrawalChamferDrawable().chamferDrawable
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.f)
    }

    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback =
            when {
                // The host activity is checked before the parent fragment, so an activity that
                // implements the callback takes priority.
                context is WdPopUpInfoCallback -> context
                parentFragment is WdPopUpInfoCallback -> parentFragment as WdPopUpInfoCallback
                else -> null
            }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    /**
     * The binding is released with the view, so any later binding access throws. The callback is
     * cleared here as well as in onDetach.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        callback = null
    }

    private fun updateCancelButton(selectedTransactionIds: Set<String>) {
        binding.run {
            // For example, with 5 transactions, selecting 2 takes this branch with string v,
            // selecting all 5 takes the next branch with string u, and selecting none disables the
            // button. If the transaction list is null or empty, any non-empty selection lands
            // here.
            if (selectedTransactionIds.isNotEmpty() &&
                (transactions?.isNotEmpty() != true || selectedTransactionIds.size != transactions?.size)
            ) {
                cancelButton.text = getStringFromHelper(com.cydeno.bridaVik.R.string.v)
                cancelButton.buttonState = ButtonState.ENABLED
                // The listener captures this exact selection set, and it is replaced on each
                // selection change, so a click always sends the latest set.
                cancelButton.setCydenoClickListener { view ->
                    onCancelConfirmClicked(selectedTransactionIds, view)
                }
            } else if (selectedTransactionIds.isNotEmpty() && selectedTransactionIds.size == transactions?.size) {
                cancelButton.text = getStringFromHelper(com.cydeno.bridaVik.R.string.u)
                cancelButton.buttonState = ButtonState.ENABLED
                cancelButton.setCydenoClickListener { view ->
                    onCancelConfirmClicked(selectedTransactionIds, view)
                }
            } else {
                cancelButton.buttonState = ButtonState.DISABLED
                cancelButton.text = getStringFromHelper(com.cydeno.bridaVik.R.string.v)
                // Removing the listener means a disabled button cannot trigger a cancel, whatever
                // its visual state.
                cancelButton.setCydenoClickListener(null)
            }
        }
    }

    private fun setupBackAndWait(info: DelayedWithdrawalInfoResponse) {
        binding.run {
            backArrow.setCydenoClickListener { view ->
                onBackClicked(info, view)
            }
            if (info.isDismissible) {
                waitText.setGone()
            } else {
                waitText.setVisible()
                // The same dimension is applied to all four sides, widening the wait text's tap
                // target evenly.
                val touchArea = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.h).toInt()
                waitText.setCydenoOnClickListener(
                    TouchAreaConfig(touchArea, touchArea, touchArea, touchArea),
                ) { view ->
                    Analytics.logEvent(
                        "WD_Cancel_Drawer_Exit_Clicked",
                        bundleOf(
                            "Source" to analyticsSource,
                            "Txn_id" to analyticsTransactionId,
                            "count_of_txn" to transactions?.size,
                        ),
                    )
                    // Exiting from the wait text always finishes the activity, unlike the back
                    // arrow, which depends on isDismissible.
                    requireActivity().finish()
                }
            }
        }
    }

    private fun updateTransactions(transactions: List<Transaction>) {
        adapter?.setItems(transactions)
    }

    /**
     * This logs once per response, so the event fires again each time the view model emits new
     * info.
     */
    private fun trackOpened(transactions: List<Transaction>) {
        Analytics.logEvent(
            "WD_Cancel_Drawer_Opened",
            bundleOf(
                "Source" to analyticsSource,
                "Txn_id" to analyticsTransactionId,
                "count_of_txn" to transactions.size,
            ),
        )
    }

    /**
     * Both events carry the same source, transaction ID, total count and selected count. The total
     * is null if no response has set transactions yet.
     */
    private fun trackCancelClicked(selectedCount: Int) {
        Analytics.logEvent(
            "WD_Cancel_Drawer_Cancel_CTA_Clicked",
            bundleOf(
                "Source" to analyticsSource,
                "Txn_id" to analyticsTransactionId,
                "count_of_txn" to transactions?.size,
                "count_of_txns_selected" to selectedCount,
            ),
        )

        Analytics.logEvent(
            "WD_Cancel_Pop-up_Loaded",
            bundleOf(
                "Source" to analyticsSource,
                "Txn_id" to analyticsTransactionId,
                "count_of_txn" to transactions?.size,
                "count_of_txns_selected" to selectedCount,
            ),
        )
    }
}
