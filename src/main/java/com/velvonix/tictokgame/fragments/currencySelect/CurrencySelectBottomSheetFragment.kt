/*
 * Bottom sheet that lists currencies to switch to, opened through show with a CurrencyTogglePoint
 * recording where it was invoked. On view creation it binds the list, starts observing, requests
 * the options and logs an init event. The loaded model fills the notes, the button and the list,
 * and the entry flagged current becomes selectedDetails. Row taps come back through
 * onCurrencySelected, which forwards the pick to the view model. The button calls confirmToggle,
 * and a confirmed change clears cached data and restarts home in a fresh task.
 */
package com.velvonix.tictokgame.fragments.currencySelect

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.FragmentCurrencyExchangeBottomSheetBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartHomeActivity
import java.io.Serializable

class CurrencySelectBottomSheetFragment : BaseBottomSheetFragment(),
    CurrencyListAdapter.CurrencySelect {

    private val currencyViewModel: CurrencyExchangeViewModel by viewModels()
    /**
     * Lazy, and read from the arguments set by show; it throws if the sheet is created without
     * them.
     */
    private val invokeLocation: Serializable by lazy {
        requireArguments().getSerializable("invoke_location")!!
    }
    /**
     * Nullable and cleared in onDestroyView so the sheet keeps no views after they are gone; the
     * !! uses assume the view still exists.
     */
    private var binding: FragmentCurrencyExchangeBottomSheetBinding? = null
    private lateinit var currencyListAdapter: CurrencyListAdapter
    /**
     * The currency flagged current in the last loaded model, not the user's pick; it is null until
     * data arrives or when no entry is flagged.
     */
    private var selectedDetails: ToggleCurrencyDetailsData?= null

    override fun getLayoutResId() = R.layout.fragment_currency_exchange_bottom_sheet
    override fun getViewModel(): BaseViewModel = currencyViewModel
    override fun getTheme(): Int {
        return R.style.e
    }
    /**
     * Alpha 0.3 marks a pick equal to the current currency, which confirmToggle would skip anyway.
     * The button only looks disabled and still receives clicks.
     */
    override fun onCurrencySelected(item: ToggleCurrencyDetailsData) {
        if (selectedDetails?.currencyIso == item.currencyIso) {
            binding!!.btnUpdateCurrency.alpha = .3f
        } else {
            binding!!.btnUpdateCurrency.alpha = 1.0f
        }
        currencyViewModel.setSelectedCurrency(item)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before setupRecyclerView and observeViewModel, which both dereference
        // binding.
        binding = findBindingIn<FragmentCurrencyExchangeBottomSheetBinding>(view)
        setupRecyclerView()
        observeViewModel()
        currencyViewModel.hitToggleCurrencyDetails()
        val invokePoint = invokeLocation as CurrencyTogglePoint
        EventX.post(
            AnalyticsEvent(
                "Currency_Toggle_Init",
                bundleOf(
                    "Source" to invokePoint.point,
                    "Country" to user.interfaceSettings.countryCode
                )
            )
        )
    }
    private fun setupRecyclerView() {
        currencyListAdapter = CurrencyListAdapter(this)
        binding!!.currencyList.adapter = currencyListAdapter
        // Starts dimmed because nothing has been picked yet.
        binding!!.btnUpdateCurrency.alpha = .3f
    }
    private fun observeViewModel() {
        observeUiState()
        currencyViewModel.getToggleCurrencyLiveData().observe(viewLifecycleOwner, ::showCurrencyModel)
        currencyViewModel.getCurrencyChangedEvent().observe(viewLifecycleOwner) {
            // Currency changed: clear cached data and restart home in a fresh task
            EventX.post(ClearAppDataBase(ClearAppDataBase.CurrencyChange))
            EventX.post(StartHomeActivity(requireContext(), Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
    private fun showCurrencyModel(model: ToogleCurrencyModel) {
        binding!!.apply {
            currencyNotes.text = HtmlCompat.fromHtml(model.warningText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            btnUpdateCurrency.text = model.buttonTitle
            // Set again each time a model arrives, replacing the previous listener. It passes
            // selectedDetails as the current currency to compare the pick against.
            btnUpdateCurrency.setCydenoClickListener {
                currencyViewModel.confirmToggle(selectedDetails, invokeLocation as CurrencyTogglePoint)
            }
        }
        // When no entry is flagged current this is null, and confirmToggle will then send any
        // pick.
        selectedDetails = model.data.firstOrNull { it.currentCurrency }
        currencyListAdapter.updateData(model.data, selectedDetails)
    }
    /**
     * Follows the view model's UI state while the view lives: the sheet has no error views, so a
     * network or server error shows its message as a toast.
     */
    override fun observeUiState() {
        currencyViewModel.uiState.observe(viewLifecycleOwner) { state ->
            val message = when (state) {
                is BaseViewModel.UiState.NetworkError -> state.message
                is BaseViewModel.UiState.ServerError -> state.message
                else -> null
            }
            if (!message.isNullOrBlank()) {
                com.velvonix.tictokgame.view.CydenoToast.makeToast(requireContext(), message, android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }
    companion object {
        /**
         * Puts the toggle point in the arguments under "invoke_location", so it survives
         * recreation and is read back by invokeLocation. The sheet is tagged with its class's
         * simple name.
         */
        fun show(fm: FragmentManager, invokeLocation: CurrencyTogglePoint) {
            val sheet = CurrencySelectBottomSheetFragment()
            sheet.arguments = bundleOf("invoke_location" to invokeLocation)
            sheet.show(fm, CurrencySelectBottomSheetFragment::class.simpleName)
        }
    }

}
