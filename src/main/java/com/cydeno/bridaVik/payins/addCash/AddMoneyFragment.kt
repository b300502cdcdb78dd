/*
 * Drives an add-cash screen as a subclass of BaseAddMoneyFragment: it binds its child layout,
 * feeds a quick-select amount list and a coupon list from the shared viewModel, and redraws parts
 * of the screen from that viewModel's LiveData. The adapters are created in onCreate, the binding
 * is fetched in initViews, and the lists are attached in setupInsetsAndViews. Observers registered
 * in observeParentData redraw the amount strip under the input, the coupon list and the add-cash
 * limit strip. The commission note's visibility is shared between showCommissionInfo, which
 * records in the view's tag whether a note exists, and onKeyboardVisibilityChanged, which reads
 * that tag back. The limit strip's call to action opens ManageAddCashBottomSheet, and limits sent
 * back through onLimitsUpdated go to the viewModel.
 */
package com.cydeno.bridaVik.payins.addCash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayoutManager
import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.DrawableCornerRadii
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.applyRoundedBackground
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithDefaults
import com.velvonix.tictokgame.utils.passThrough
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setMarginEnd
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.FragmentAddCashBinding
import com.cydeno.bridaVik.databinding.ItemTrustBadgeBinding
import com.cydeno.bridaVik.offers.OffersAdapter
import com.cydeno.bridaVik.payins.models.AddCashLimitReach
import com.cydeno.bridaVik.payins.models.AddCashLimitUI
import com.cydeno.bridaVik.payins.models.AddCashUiModel
import com.cydeno.bridaVik.payins.models.CommissionInfo
import com.cydeno.bridaVik.payins.models.PaymentMode
import com.cydeno.bridaVik.payins.models.TrustBadge
import com.cydeno.bridaVik.payins.utils.compoundViews.AddCashButtonView
import java.util.Locale

class AddMoneyFragment : BaseAddMoneyFragment(), ManageAddCashBottomSheet.ManageAddCashListener {
    /**
     * Nullable so the view hierarchy can be released in onDestroyView; it is set in initViews.
     */
    private var binding: FragmentAddCashBinding? = null
    /**
     * Non-null accessor used by the rest of the class; the !! throws if it is read before
     * initViews or after onDestroyView.
     */
    private val binding2: FragmentAddCashBinding
        get() = binding!!
    /**
     * Both lateinit adapters are assigned in onCreate, and any earlier read throws.
     */
    private lateinit var quickSelectAdapter: FilterAdapter
    private lateinit var couponAdapter: OffersAdapter
    /**
     * These overrides hand the base class the concrete views it works with, so each one carries
     * the same lifetime rule as binding2.
     */
    override val inputLayout: FrameLayout
        get() = binding2.addCashInput
    override val backgroundView: View
        get() = binding2.topBar
    override val addCashButton: AddCashButtonView
        get() = binding2.addCashButtonView
    override val userNameView: TextView
        get() = binding2.tvCashBalanceValue
    override fun getLayoutResId(): Int = R.layout.H
    override fun initViews() {
        // The !! makes a missing child binding fail here rather than later at first use.
        binding = getChildBinding<FragmentAddCashBinding>()!!
    }

    override fun setupInsetsAndViews() {
        super.setupInsetsAndViews()
        val binding = binding2
        // A space is appended after the helper string before it is set as the subtitle.
        var text = getStringFromHelper(R.string.w2) + " "
        binding.subtitleText.text = text
        val bankList = binding.bankList
        bankList.adapter = quickSelectAdapter
        // Flexbox is used so the quick-select chips are laid out by wrap and justify rules instead
        // of a single fixed row or column; the two integers are the library's mode constants.
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexWrap = 1
        layoutManager.justifyContent = 4
        bankList.layoutManager = layoutManager
        setUpCouponListRv()
    }

    /**
     * Keeps the input's top-rounded background and hides the trust badges and commission note
     * while the keyboard is shown. When the keyboard hides, the badges return, but the note
     * returns only if showCommissionInfo stored true in its tag. A missing or non-Boolean tag
     * counts as false, so the note stays hidden until commission info has been bound.
     */
    override fun onKeyboardVisibilityChanged(show: Boolean) {
        val topRoundedCornerRadius = com.velvonix.tictokgame.core.R.dimen.h.getDimensionPx()
        binding2.addCashInput.applyRoundedBackground(
            colors = listOf(com.velvonix.tictokgame.core.R.color.T2.getColorCompat()),
            drawableCornerRadii = DrawableCornerRadii(
                topLeftRadii = topRoundedCornerRadius,
                topRightRadii = topRoundedCornerRadius
            )
        )
        binding2.trustBadges.isVisible = !show
        // The tag remembers whether a commission note is available to show
        binding2.tvCommissionNote.isVisible = if(!show) {
            val isInfoAvailable = (binding2.tvCommissionNote.tag as? Boolean) ?: false
            isInfoAvailable
        }
        else false
    }

    /**
     * Callback from ManageAddCashBottomSheet; each of the three limits may be null and is passed
     * on unchanged to the viewModel.
     */
    override fun onLimitsUpdated(
        limit1: Int?,
        limit2: Int?,
        limit3: Int?,
    ) {
        viewModel.setLimits(limit1, limit2, limit3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both adapters take the viewModel directly, so clicks on list items reach the viewModel
        // without going through this fragment.
        quickSelectAdapter = FilterAdapter(viewModel, layoutRes = R.layout.s0)
        couponAdapter = OffersAdapter(viewModel, callback = OffersItemCallback())
    }

    /**
     * Rebuilds the badge row from scratch on every call. An empty list hides the row; otherwise
     * the old children are removed before inflating, so repeated calls do not pile up duplicates.
     */
    override fun setTrustBadges(trustBadgesList: List<TrustBadge>) {
        val binding = binding2
        if (trustBadgesList.isEmpty()) {
            binding.trustBadges.setGone()
        } else {
            binding.trustBadges.removeAllViews()
            binding.trustBadges.setVisible()

            trustBadgesList.forEachIndexed { index, trustBadge ->
                val itemBinding =
                    ItemTrustBadgeBinding.inflate(LayoutInflater.from(this.context), binding.trustBadges, true)

                // Only the last badge gets an end margin; with 3 badges, index 2 is the one that
                // receives it.
                if (index == trustBadgesList.size - 1) {
                    itemBinding.root.setMarginEnd(com.velvonix.tictokgame.core.R.dimen.d.getDimensionPx())
                }

                itemBinding.badgeLabel.text = trustBadge.title

                // The false flag is passed through to the image loader helper unchanged.
                itemBinding.icon.loadImageWithDefaults(trustBadge.icon, false)
            }
        }
    }

    /**
     * Runs after the base background setup and gives each view its rounded shape.
     */
    override fun applyBackground() {
        super.applyBackground()
        binding2.apply {
            // The commission note and the banner share this corner radius.
            val cornerRadius = com.velvonix.tictokgame.core.R.dimen.A0.getDimensionPx()
            tvCommissionNote.applyRoundedBackground(
                colors = listOf(com.velvonix.tictokgame.core.R.color.f3.getColorCompat()),
                cornerRadius = cornerRadius
            )

            ivBannerImage.applyRoundedBackground(
                colors = listOf(com.cydeno.uitoolkit.R.color.ba.getColorCompat()),
                cornerRadius = cornerRadius
            )

            val topRoundedCornerRadius = com.velvonix.tictokgame.core.R.dimen.h.getDimensionPx()
            // The quick-select background rounds its bottom corners and the input rounds its top
            // corners, both with the same radius.
            viewQuickSelectionBg.applyRoundedBackground(
                colors = listOf(com.velvonix.tictokgame.core.R.color.l3.getColorCompat()),
                drawableCornerRadii = DrawableCornerRadii(
                    bottomLeftRadii = topRoundedCornerRadius,
                    bottomRightRadii = topRoundedCornerRadius
                )
            )

            addCashInput.applyRoundedBackground(
                colors = listOf(com.velvonix.tictokgame.core.R.color.T2.getColorCompat()),
                drawableCornerRadii = DrawableCornerRadii(
                    topLeftRadii = topRoundedCornerRadius,
                    topRightRadii = topRoundedCornerRadius
                )
            )
        }
    }

    /**
     * Registers this screen's observers on top of the base ones, all tied to viewLifecycleOwner so
     * they stop when the view is destroyed.
     */
    override fun observeParentData() {
        super.observeParentData()
        observeCoupons()
        observeCouponEvents()

        viewModel.getQuickSelectItems().observe(
            viewLifecycleOwner,
            Observer {
                setQuickSelectItems(it)
            }
        )

        // The strip has three styles chosen by the data. With null data, everything is hidden and
        // the default input background comes back. With isWarning, only the warning text shows,
        // and the input gets a stroked, rounded border. With isInfo, the description and strip
        // drawable show. A non-null value that is neither warning nor info leaves the views as
        // they were.
        viewModel.getAmountStripDetails().observe(viewLifecycleOwner) { data ->
            val warning = data != null && data.isWarning
            // The flag is true only for non-null warning data; null data passes false.
            setAddCashButtonEnabled(warning, addCashButton)
            if (data == null) {
                inputBinding.apply {
                    couponAmountDescription.setGone()
                    ivInfoButton.setGone()
                    amountStripBg.setGone()
                    tvMinCashWarning.setGone()
                    inputView.background = com.velvonix.tictokgame.core.R.drawable.W.getDrawableCompat()
                }
            } else if (data.isWarning) {
                inputBinding.apply {
                    couponAmountDescription.setGone()
                    ivInfoButton.setGone()
                    amountStripBg.setGone()
                    tvMinCashWarning.setVisible()
                    tvMinCashWarning.text = data.text
                    inputView.applyRoundedBackground(
                        colors = listOf(com.velvonix.tictokgame.core.R.color.T2.getColorCompat()),
                        strokeWidth = com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx(),
                        strokeColor = com.cydeno.uitoolkit.R.color.ib.getColorCompat(),
                        cornerRadius = com.velvonix.tictokgame.core.R.dimen.h.getDimensionPx()
                    )
                }
            } else if (data.isInfo) {
                inputBinding.apply {
                    couponAmountDescription.setVisible()
                    amountStripBg.setVisible()
                    tvMinCashWarning.setGone()
                    couponAmountDescription.text = data.text
                    amountStripBg.background = data.drawable
                    inputView.background = com.velvonix.tictokgame.core.R.drawable.W.getDrawableCompat()
                    // The info button shows only when at least one of infoTitle or infoDesc is
                    // non-null; if either one is present, the dialog opens with the other possibly
                    // null.
                    if (data.infoTitle == null && data.infoDesc == null) ivInfoButton.setGone() else {
                        ivInfoButton.setVisible()
                        ivInfoButton.setCydenoClickListener {
                            val title = data.infoTitle
                            val desc = data.infoDesc
                            // A single close-type button, laid out vertically.
                            val buttons = listOf(ButtonData(true, text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.a2), type = ButtonType.CLOSE.type))
                            val dialogData = DialogData.DialogDataSubHeader(
                                title = title,
                                bodyText = desc,
                                dialogButtons = DialogButtons.VerticalDialogButtons(buttons)
                            )
                            StandardDialog.newInstance(dialogData).show(childFragmentManager, null)
                        }
                    }
                }
            }
        }

        // The when covers the four limit states. GONE hides the strip, and each other state passes
        // its own message resource and enum name to showLimitNudge.
        viewModel.getLimitReach().observe(viewLifecycleOwner) { data ->
            when(data.addCashLimitReach) {
                AddCashLimitReach.GONE -> {
                    binding!!.kycStripBinding.root.setGone()
                }
                AddCashLimitReach.DAILY_SHOW -> {
                    showLimitNudge(R.string.L, data.amount, data.addCashLimitReach.name, data.addCashLimitUI)
                }
                AddCashLimitReach.MONTHLY_SHOW -> {
                    showLimitNudge(R.string.T0, data.amount, data.addCashLimitReach.name, data.addCashLimitUI)
                }
                AddCashLimitReach.WEEKLY_SHOW -> {
                    showLimitNudge(R.string.C2, data.amount, data.addCashLimitReach.name, data.addCashLimitUI)
                }
            }
        }
    }

    /**
     * Shows a limit nudge either as a toast or in the inline strip, then logs that it was seen. In
     * the toast branch the text is a fixed string, so message and amount are used only by the
     * strip. Any addCashLimitUI other than TOAST, null included, takes the strip branch.
     */
    fun showLimitNudge(@StringRes message: Int, amount: Double, limitType: String?, addCashLimitUI: AddCashLimitUI?) {
        if (addCashLimitUI == AddCashLimitUI.TOAST) {
            showToast(getStringFromHelper(R.string.M2))
        } else {
            binding2.kycStripBinding.apply {
                mainViewRoot.setBackgroundColor(com.cydeno.uitoolkit.R.color.ec.getColorCompat())
                icon.setRemoteBackground("no_land_support/withdrawal_pending.webp")
                title.setGone()
                // The description is built from the formatted amount and the lowercased message
                // string, both filled into a single template.
                desc.setText(
                    getStringFromHelper(
                        R.string.L2,
                        amount.formatAmount(),
                        getStringFromHelper(message).lowercase(Locale.ROOT)
                    )
                )
                // ROOT locale keeps the case change the same whatever the device language.
                cta.text = getStringFromHelper(R.string.M0).uppercase(Locale.ROOT)
                cta.paint.isUnderlineText = true
                cta.setCydenoClickListener {
                    EventX.post(AnalyticsEvent("AC_Limit_ManageSettings_Clicked"))
                    // Opening the sheet with childFragmentManager ties it to this fragment.
                    ManageAddCashBottomSheet.newInstance().show(childFragmentManager, null)
                }
                root.setVisible()
            }
        }

        // Posted in both branches. The ?.name.toString() turns a null UI type into the literal
        // string "null" rather than omitting the parameter.
        EventX.post(
            AnalyticsEvent(
                event = "AC_limit_Nudge_Seen",
                params = bundleOf(
                    "limit_type" to limitType,
                    "ui_type" to addCashLimitUI?.name.toString()
                )
            )
        )


    }

    /**
     * The base class binds the shared parts of the model first, then the commission section is
     * drawn here.
     */
    override fun bindAddCashUi(addCashUiModel: AddCashUiModel) {
        super.bindAddCashUi(addCashUiModel)
        showCommissionInfo(addCashUiModel.commissionInfo)
    }

    private fun setUpCouponListRv() {
        binding2.rvCouponList.adapter = couponAdapter
        // A new listener is added on each call, so this is meant to run once per view.
        binding2.rvCouponList.addOnScrollListener(CouponListRecyclerListener())
    }

    /**
     * Replaces the adapter's items on each emission and shows the list only when it is non-empty.
     * When coupons exist, the bottom layout's top margin is set to 75dp converted to pixels, with
     * the other margins zeroed. An empty list hides the list and leaves the margin as it was last
     * set.
     */
    private fun observeCoupons() {
        viewModel.getCouponList().observe(viewLifecycleOwner) {
            couponAdapter.setItems(it)
            val couponsExist = it.isNotEmpty()
            binding2.rvCouponList.isVisible = couponsExist
            if (couponsExist) {
                val distanceFromBottomInPx =
                    75F.dpToPx()
                val bottomLayoutParams = binding2.bottomLayout.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is truncated to an Int, so a fractional pixel value such as 196.9
                // becomes 196.
                bottomLayoutParams.setMargins(0, distanceFromBottomInPx.toInt(), 0, 0)
                binding2.bottomLayout.layoutParams = bottomLayoutParams
            }
        }
    }

    /**
     * Maps each coupon event to the matching RecyclerView change notification instead of reloading
     * the whole list. Calling passThrough on the result makes the when an expression, which the
     * compiler requires to cover every subclass of AddMoneyFragmentEvents.
     */
    private fun observeCouponEvents() {
        viewModel.getCouponEvents().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is AddMoneyFragmentEvents.NotifyCouponSelectionChanged -> {
                    // Both rows are rebound so each one redraws its own state, and then the list
                    // scrolls to the new one.
                    couponAdapter.notifyItemChanged(it.newPosition)
                    couponAdapter.notifyItemChanged(it.oldPosition)
                    binding2.rvCouponList.smoothScrollToPosition(it.newPosition)
                }

                is AddMoneyFragmentEvents.NotifyCouponInserted -> {
                    couponAdapter.notifyItemInserted(it.position)
                    // Forced visible because the list can be hidden after an earlier empty
                    // emission.
                    binding2.rvCouponList.isVisible = true
                    binding2.rvCouponList.smoothScrollToPosition(it.position)
                }

                is AddMoneyFragmentEvents.NotifyCouponChanged -> {
                    couponAdapter.notifyItemChanged(it.position)
                    binding2.rvCouponList.smoothScrollToPosition(it.position)
                }

                is AddMoneyFragmentEvents.NotifyCouponDataChange -> {
                    // Rebinds rows 0 through size minus 1; a size of 0 notifies nothing.
                    couponAdapter.notifyItemRangeChanged(0, it.size)
                }
            }.passThrough()
        })
    }

    /**
     * A null commissionInfo changes nothing, so the note and banner keep whatever state they had
     * before.
     */
    private fun showCommissionInfo(commissionInfo: CommissionInfo?) {
        commissionInfo?.let { info ->
            if (!info.commissionNote.isNullOrEmpty()) {
                binding2.tvCommissionNote.text = info.commissionNote
                // The tag is what onKeyboardVisibilityChanged reads back to decide whether the
                // note can reappear.
                binding2.tvCommissionNote.tag = true
                binding2.tvCommissionNote.setVisible()
            } else {
                binding2.tvCommissionNote.tag = false
                binding2.tvCommissionNote.setGone()
            }

            // Without bannerInfo the banner is not touched. With it, the image is loaded and
            // shown, but a click handler is added only when the deeplink is non-empty.
            info.bannerInfo?.let { bannerInfo ->
                if(!bannerInfo.deeplink.isNullOrEmpty()) {
                    binding2.ivBannerImage.setCydenoClickListener {
                        AppLinksUtils.handleDeepLink(requireContext(), bannerInfo.deeplink)
                    }
                }
                binding2.ivBannerImage.loadImageWithDefaults(
                    bannerInfo.imageUrl,
                    true,
                    com.velvonix.tictokgame.core.R.drawable.s0
                )
                binding2.ivBannerImage.setVisible()
            }
        }
    }

    private fun setQuickSelectItems(items: List<FilterAdapter.FilterItem>) {
        quickSelectAdapter.setItems(items)
    }

    /**
     * Nulling the binding releases the views while the fragment itself lives on, after which
     * binding2 throws. The child fragment manager's result listener under "MIN_KYC_RESULT" is also
     * cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        childFragmentManager.clearFragmentResultListener("MIN_KYC_RESULT")
    }

    companion object {
        /**
         * Packs the deficit amount and the optional coupon code into the arguments under fixed
         * keys; couponCode may be null.
         */
        fun newInstance(deficitAmount: Double, couponCode: String?): AddMoneyFragment {
            return AddMoneyFragment().apply {
                arguments = Bundle().apply {
                    putDouble("bundle_deficit_amount", deficitAmount)
                    putString("bundle_coupon_code", couponCode)
                }
            }
        }
    }

    /**
     * Coupon list change events, each handled in observeCouponEvents with a matching adapter
     * notification.
     */
    sealed class AddMoneyFragmentEvents {
        /**
         * Unlike the other events, position is a var and defaults to 0.
         */
        data class NotifyCouponInserted(var position: Int = 0) : AddMoneyFragmentEvents()
        data class NotifyCouponDataChange(val size: Int) : AddMoneyFragmentEvents()
        data class NotifyCouponChanged(val position: Int) : AddMoneyFragmentEvents()
        data class NotifyCouponSelectionChanged(val newPosition: Int, val oldPosition: Int) : AddMoneyFragmentEvents()

    }

    /**
     * Screen-level events; none of them are handled in this class.
     */
    sealed class Events {
        data class UpdateDefaultAmount(val defaultAmount: String?) : Events()
        data object RefreshData : Events()
        data object HideKeyboard : Events()
        data class ShowToast(val message: String) : Events()
        /**
         * isInsignificantBalanceInPaytmWallet defaults to false, so callers pass it only when it
         * applies.
         */
        data class NavigateToPaymentModeFragment(
            val amount: Double,
            val tokenAmount: Double,
            val couponCode: String?,
            val isInsignificantBalanceInPaytmWallet: Boolean = false,
        ) : Events()

        data class TriggerNetBankingFragment(
            val paymentModel: PaymentMode,
            val orderInfo: OrderInfo,
        ) : Events()

        data class TriggerFinalPaymentActivity(
            val paymentModel: PaymentMode,
            val orderInfo: OrderInfo,
        ) : Events()

        data class OpenPayInForm(val formData: GetFormDataApiResponse, val paymentMethodId: Int) :
            Events()

        data class HandleBlockerResponse(val blockerResponse: BlockerResponse?) : Events()
    }
}
