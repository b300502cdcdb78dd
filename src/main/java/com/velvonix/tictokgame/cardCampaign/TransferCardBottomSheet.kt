/*
 * Shows the cards chosen for transfer and collects a recipient phone number, then returns that
 * number to the parent fragment manager. newInstance puts the card list and mobile info into the
 * arguments. Lazy properties read them back on first use, which happens in setupViews after
 * onViewCreated binds the layout. The submit button stays disabled until the typed number reaches
 * the length the input view reports. A button tap and the keyboard's submit action both lead to
 * onSubmitClicked, which validates the number, posts it as a fragment result and dismisses the
 * sheet.
 */
package com.velvonix.tictokgame.cardCampaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.cardCampaign.model.CardQuantitySelectModel
import com.velvonix.tictokgame.cardCampaign.model.CardTransferMobileInfoModel
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.ItemTransferCardInfoBinding
import com.velvonix.tictokgame.databinding.LayoutCardTransferBinding
import com.velvonix.tictokgame.otpView.PhoneNumberInputView
import com.velvonix.tictokgame.utils.createDividerDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getPluralStringRes
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.showShortToast
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.ui.ButtonState
import com.zoplay.entertainment.R

class TransferCardBottomSheet : BaseBottomSheetFragment() {

    /**
     * Set only between onViewCreated and onDestroyView, and cleared afterwards so the sheet does
     * not keep a destroyed view hierarchy.
     */
    private var _binding: LayoutCardTransferBinding? = null

    /**
     * Read from the arguments on first access; readCardList's !! throws if the fragment was built
     * without the card list entry.
     */
    private val cardList: ArrayList<CardQuantitySelectModel> by lazy { readCardList() }

    private val mobileInfo: CardTransferMobileInfoModel by lazy { readMobileInfo() }

    /**
     * Throws if used before onViewCreated or after onDestroyView, so only view lifecycle code may
     * touch it.
     */
    private val binding: LayoutCardTransferBinding get() = _binding!!

    override fun getTheme(): Int {
        return R.style.AdjustResizeUnRoundedBottomSheetStyle
    }

    private fun setupViews() = with(binding) {
        // Starts disabled because the phone field is empty; the phone listener below switches it
        // on and off.
        btnSubmit.setButtonState(ButtonState.DISABLED)
        btnSubmit.setCydenoClickListener { onSubmitClicked() }

        parentContainer.background = ChamferDrawable(
            getDimensionPx(R.dimen.dimen_16),
            getDimensionPx(R.dimen.dimen_2),
            intArrayOf(
                getColorCompat(R.color.kit_hot_pink),
                getColorCompat(R.color.kit_cerise_20),
            ),
            intArrayOf(getColorCompat(R.color.white)),
            intArrayOf(
                getColorCompat(R.color.kit_purple),
                getColorCompat(R.color.kit_purple_two),
                getColorCompat(R.color.darkish_purple_three_1),
            ),
            getDimensionPx(R.dimen.dimen_16),
            getDimensionPx(R.dimen.dimen_90),
            getDimensionPx(R.dimen.dimen_14),
            40f,
            ChamferDrawable.GradientDirection.TopToBottom
        )

        // Inside with(binding), the bare name cardList means the layout's container view, not the
        // fragment's lazy list property.
        cardList.dividerDrawable = createDividerDrawable(
            color = R.color.transparent,
            width = getDisplayMetrics2().widthPixels.toFloat(),
            height = 10f
        )

        phoneNumberView.setupData(
            PhoneNumberInputView.PhoneNumberInputModel(
                countryCode = mobileInfo.countryCode,
                showDropDown = false,
                countryPrefix = mobileInfo.mobilePrefix,
                flagImageUrl = mobileInfo.flagUrl
            )
        )

        phoneNumberView.setupListener(object : PhoneNumberInputView.PhoneNumberListener {
            override fun onPhoneNumberChanged(value: String, phoneNumberLength: Int) {
                // The button is enabled only on an exact length match: with a phoneNumberLength of
                // 10, nine characters keep it disabled and ten enable it.
                if (value.length == phoneNumberLength) {
                    btnSubmit.setButtonState(ButtonState.ENABLED)
                } else {
                    btnSubmit.setButtonState(ButtonState.DISABLED)
                }
            }

            override fun onPhoneNumberSubmitted(number: String, phoneNumberLength: Int) {
                phoneNumberView.hideKeyboard()
                // Sends the keyboard's submit action through the button's click handling, so it
                // follows the same path as a tap.
                btnSubmit.performClick()
            }
        })

        // The qualifier selects the fragment's lazy card list, because the bare name here resolves
        // to binding.cardList.
        this@TransferCardBottomSheet.cardList.forEach { cardInfo ->
            val childBinding = DataBindingUtil.inflate<ItemTransferCardInfoBinding>(
                LayoutInflater.from(context),
                R.layout.item_transfer_card_info,
                binding.cardList,
                true
            )

            with(childBinding) {
                cardCountText.setText(
                    getPluralStringRes(
                        cardInfo.quantity,
                        R.string.x_card,
                        R.string.x_cards
                    )
                )
                cardNameText.setText(cardInfo.name)
            }

        }

        // Runs on every layout pass. Once the height has been capped, the check in
        // adjustCardListHeight fails and nothing more changes.
        cardListScroll.viewTreeObserver.addOnGlobalLayoutListener {
            adjustCardListHeight()
        }
    }

    // Caps the scrollable card list at a fixed maximum height
    private fun adjustCardListHeight() {
        // If the dimension resolves to 1080px, a scroll view laid out at 1200px is set to 1080,
        // while one at 900px keeps its height.
        val threeItemMax = getDimensionPx(R.dimen.dimen_360).toInt()
        if (binding.cardListScroll.height > threeItemMax) {
            binding.cardListScroll.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = threeItemMax
            }
        }
    }

    private fun onSubmitClicked() = with(binding) {
        phoneNumberView.hideKeyboard()
        // This check is separate from the length check that enables the button, so a number of
        // full length can still be rejected here and show the toast.
        if (phoneNumberView.isValidNumber()) {
            Analytics.logEvent("dhoni_campaign_sent_for_transfer")
            // A listener registered for "result_callback" on the parent manager receives the
            // number under "mobile_number". The result is posted before the sheet is dismissed.
            parentFragmentManager.setFragmentResult(
                "result_callback",
                bundleOf("mobile_number" to phoneNumberView.getNumber())
            )
            dismiss()
        } else {
            showShortToast(
                getStringFromHelper(R.string.please_enter_valid_phone),
                requireContext()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = bindView(view) as LayoutCardTransferBinding
        setupViews()
    }

    override fun isExpandOnShow(): Boolean {
        return true
    }

    private fun readCardList(): ArrayList<CardQuantitySelectModel> {
        // The key must match the one written in newInstance, or the !! throws on first access to
        // cardList.
        return requireArguments().getParcelableArrayList<CardQuantitySelectModel>("card_list_bundle_key")!!
    }

    private fun readMobileInfo(): CardTransferMobileInfoModel {
        return requireArguments().getParcelable<CardTransferMobileInfoModel>("mobile_prefix_bundle_key")!!
    }

    override fun getLayoutResId(): Int = R.layout.layout_card_transfer

    companion object {
        fun newInstance(
            cardList: List<CardQuantitySelectModel>,
            cardTransferMobileInfoModel: CardTransferMobileInfoModel
        ): TransferCardBottomSheet {
            val args = Bundle()
            // These keys must match the ones read in readCardList and readMobileInfo.
            args.putParcelableArrayList(
                "card_list_bundle_key",
                cardList.toArrayList()
            )
            args.putParcelable("mobile_prefix_bundle_key", cardTransferMobileInfoModel)
            val fragment = TransferCardBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
