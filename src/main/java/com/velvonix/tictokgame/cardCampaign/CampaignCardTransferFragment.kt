/*
 * Shows campaign cards in a three-column grid, lets the user pick a quantity per card, and runs
 * the transfer through CampaignCardTransferViewModel. Quantity picks from the adapter go to the
 * view model, which pushes UiState values back through uiState2; handleState routes them to the
 * list, the submit button and the quantity counter. Submit asks the view model to continue, and
 * its bottomSheetEvent opens TransferCardBottomSheet; a "result_callback" result on the child
 * fragment manager carrying "mobile_number" then triggers transferCard. The transferResult event
 * shows a dialog whose button posts "campaignCard_result_callback" to the parent and navigates
 * back.
 */
package com.velvonix.tictokgame.cardCampaign

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.cardCampaign.model.CampaignCardSectionModel
import com.velvonix.tictokgame.cardCampaign.model.CardQuantitySelectModel
import com.velvonix.tictokgame.cardCampaign.model.CardTransferMobileInfoModel
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.databinding.LayoutCardSellFragmentBinding
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.uitoolkit.ui.ButtonState
import com.zoplay.entertainment.R

@Suppress("SameParameterValue")
class CampaignCardTransferFragment : BaseLayoutFragment(), CampaignCardView.QuantitySelectListener,
    StandardDialogListener {

    /**
     * Created with the fragment rather than the view, so it outlives view recreation;
     * onDestroyView detaches it from the RecyclerView so the old view is not held.
     */
    private val adapter: CampaignCardRecyclerViewAdapter = CampaignCardRecyclerViewAdapter(this)

    companion object {
        // Packs the card list under "campaign_list" and the mobile info under
        // "mobile_prefix_bundle_key"; any reader of these arguments must use the same keys.
        fun newInstance(
            list: List<CardData>,
            cardTransferMobileInfoModel: CardTransferMobileInfoModel,
        ): CampaignCardTransferFragment {
            val fragment = CampaignCardTransferFragment()
            val args = Bundle().apply {
                putParcelableArrayList("campaign_list", list.toArrayList())
                putParcelable("mobile_prefix_bundle_key", cardTransferMobileInfoModel)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Content is a full render, while ButtonState and UpdateQuantity are partial updates; Content
     * nests the same two types so renderContent can reuse the partial handlers.
     */
    sealed class UiState {
        data class Content(
            val list: List<CampaignCardSectionModel>,
            val buttonState: ButtonState,
            val quantity: UpdateQuantity,
        ) : UiState()
        data class ButtonState(val isEnable: Boolean) : UiState()
        data class UpdateQuantity(val quantity: Int) : UiState()
    }

    private val viewModel: CampaignCardTransferViewModel by viewModels()

    /**
     * Holds the transfer result dialog so it can be dismissed before a new one is shown and when
     * its button is clicked.
     */
    private var dialog: StandardDialog? = null

    /**
     * Dismisses the currently active dialog, if any, and clears its reference.
     */
    private fun dismissDialog() {
        // The reference is cleared only when the dialog is still added; a dialog that was never
        // added or is already gone keeps its reference.
        dialog?.let { currentDialog ->
            if (currentDialog.isAdded) {
                currentDialog.dismissAllowingStateLoss()
                dialog = null
            }
        }
    }

    private var _binding: LayoutCardSellFragmentBinding? = null

    /**
     * Throws if used before onViewCreated sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Zero is formatted as "0" and other values are zero-padded to two digits, so 5 gives "05"
     * while 12 and 123 stay "12" and "123".
     */
    private fun formatQuantity(quantity: Int): String {
        return if (quantity == 0) {
            "%01d".format(quantity)
        } else {
            "%02d".format(quantity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.recyclerView?.adapter = null
        _binding = null
        // The listener is tied to viewLifecycleOwner, and it is also removed explicitly here.
        childFragmentManager.clearFragmentResultListener("result_callback")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(getColorCompat(R.color.kit_indigo))
        // Registered on childFragmentManager, where the bottom sheet is shown; a bundle without
        // "mobile_number" is ignored and no transfer starts.
        childFragmentManager.setFragmentResultListener("result_callback", viewLifecycleOwner) { _, bundle ->
            val mobileNumber = bundle.getString("mobile_number") ?: return@setFragmentResultListener
            viewModel.transferCard(mobileNumber)
        }
        // The binding comes from the base class as a nullable value and is cast to this layout's
        // binding type before setupViews reads it.
        _binding = getChildBinding() as LayoutCardSellFragmentBinding?
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)
        observeUiEvents(viewModel)
        // Every observer here uses viewLifecycleOwner, so none of them fires after the view is
        // destroyed.
        viewModel.uiState2.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
        viewModel.bottomSheetEvent.observe(
            viewLifecycleOwner,
            EventObserver { model ->
                showTransferBottomSheet(model.cardList, model.mobileInfo)
            },
        )
        viewModel.transferResult.observe(
            viewLifecycleOwner,
            EventObserver { model ->
                dismissDialog()
                val lottie = model.lottie
                val iconInfo = DialogImage.DialogImageLottie.DialogLottieUrl(
                    lottieUrl = lottie.url,
                )
                val icon = DialogImageInfo.IconDefaultBg(
                    image = iconInfo,
                )
                // The dialog cannot be dismissed by tapping outside it; its single OK button is
                // handled by this fragment's onButtonClick, which leaves the screen.
                dialog = StandardDialog.newInstance(
                    DialogData.DialogDataSubHeader(
                        title = model.title,
                        bodyText = model.desc,
                        dialogImageInfo = icon,
                        dialogButtons = DialogButtons.VerticalDialogButtons(
                            buttons = listOf(
                                ButtonData(
                                    true,
                                    text = getStringFromHelper(R.string.okay),
                                    type = ButtonType.CLOSE.type,
                                ),
                            ),
                        ),
                        isDismissible = false,
                    ),
                )
                dialog?.show(childFragmentManager, null)
            },
        )
    }

    private fun handleState(state: UiState) {
        when (state) {
            is UiState.Content -> renderContent(state)
            is UiState.ButtonState -> updateButtonState(state)
            is UiState.UpdateQuantity -> updateQuantityText(state)
        }
    }

    private fun renderContent(content: UiState.Content) {
        adapter.setItems(content.list)
        updateButtonState(content.buttonState)
        updateQuantityText(content.quantity)
    }

    private fun setupViews() {
        binding.apply {
            // Background gradient centred on the middle of the top edge, with a radius equal to
            // the screen width in pixels.
            clRoot.background =
                createGradientDrawable(
                    shape = 0,
                    startColor = R.color.kit_bright_lavender,
                    endColor = R.color.kit_royal_purple_0,
                    centerX = 0.5f,
                    centerY = 0f,
                    gradientRadius = getDisplayMetrics2().widthPixels.toFloat(),
                    gradientType = 1,
                )
            tvTitle.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(getColorCompat(R.color.kit_indigo), getColorCompat(R.color.kit_violet_blue_1)),
            )
            // The grid has three spans, and the adapter chooses each position's width: a span size
            // of 3 fills a row, while 1 takes a third of it.
            val layoutManager = GridLayoutManager(context, 3)
            layoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return adapter.getSpanSize(position)
                    }
                }
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // The button's enabled state is set by updateButtonState from view model state; the
            // click only tells the view model to continue.
            btnSubmit.setCydenoClickListener { viewModel.onContinueClicked() }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_card_sell_fragment
    }

    /**
     * Called by the card views through the adapter; the view model recomputes state and sends it
     * back through uiState2.
     */
    override fun onQuantitySelected(cardId: String, quantity: Int) {
        viewModel.updateQuantity(cardId, quantity)
    }

    override fun onLockedTapped() {
        //No Op
    }

    /**
     * Maps the boolean onto the toolkit's two button states.
     */
    private fun updateButtonState(buttonState: UiState.ButtonState) {
        if (buttonState.isEnable) {
            binding.btnSubmit.setButtonState(ButtonState.ENABLED)
        } else {
            binding.btnSubmit.setButtonState(ButtonState.DISABLED)
        }
    }

    private fun updateQuantityText(quantity: UiState.UpdateQuantity) {
        binding.tvQuantity.text = formatQuantity(quantity.quantity)
    }

    /**
     * Uses the same childFragmentManager as the "result_callback" listener, so a result set by the
     * bottom sheet on that manager reaches transferCard.
     */
    private fun showTransferBottomSheet(cardList: List<CardQuantitySelectModel>, mobileInfo: CardTransferMobileInfoModel) {
        val bottomSheetDialogFragment = TransferCardBottomSheet.newInstance(cardList, mobileInfo)
        bottomSheetDialogFragment.show(childFragmentManager, TransferCardBottomSheet::class.simpleName)
    }

    override fun getIcon(): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(getColorCompat(R.color.kit_royal_purple), getColorCompat(R.color.kit_berry_two)),
        )
    }

    /**
     * Which button was pressed is ignored; an empty result is posted to the parent before the back
     * press, so the parent learns that the transfer flow ended.
     */
    override fun onButtonClick(which: Int, button: ButtonData) {
        dismissDialog()
        parentFragmentManager.setFragmentResult("campaignCard_result_callback", bundleOf())
        requireActivity().onBackPressed()
    }

    override fun onDialogCancel() {
        //No Op
    }

    override fun onItemSelected(whichItem: Int) {
        //No Op
    }
}
