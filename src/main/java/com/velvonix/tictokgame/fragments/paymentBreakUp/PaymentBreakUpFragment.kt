/*
 * Shows how a contest entry's cost breaks down and sets up the button that completes or funds it.
 * Lazily read arguments build the view model, and each emission of its breakup live data runs
 * initPriceBreakupUi and then updateAddCashButton. initPriceBreakupUi stores the emission in
 * amountBreakup, which the offer sections, the wallet toggle, the button's click handlers and
 * onActivityResult read later, so those need at least one emission first. The wallet arrow's tag
 * holds the expanded state, and the top-level buildArguments functions write the bundle keys the
 * fragment reads.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.BFragmentCouponBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.offers.CouponsRepository
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CurrencyType
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenBuyVipPoint
import com.velvonix.tictokgame.utils.OpenPaymentActivity
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatToTwoDecimals
import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.handleBlockerResponse
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showShortToast
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import kotlin.math.ceil
import kotlinx.coroutines.launch

class PaymentBreakUpFragment : BaseLayoutFragment() {
  override fun getLayoutResId(): Int = R.layout.b_fragment_coupon

  override fun isDarkMode(): Boolean = false

  /**
   * Casts the base class's child binding, so it throws if the layout inflated for this fragment
   * has a different binding type.
   */
  private val childBindingCoupon: BFragmentCouponBinding
    get() = childBinding as BFragmentCouponBinding

  /**
   * Each argument is read once, on first access, and requireArguments throws if the fragment was
   * created without a bundle; the keys match those written by buildArguments below.
   */
  val parentId: String? by lazy { requireArguments().getString("PARENT_ID") }
  val subcategory: String? by lazy { requireArguments().getString("SUBCATEGORY") }
  /**
   * getInt yields 0 when the key is absent, which differs from the default of 1 that
   * buildArguments writes.
   */
  val ticketCount: Int by lazy { requireArguments().getInt("TICKET_COUNT") }
  val contestIds: ArrayList<String>? by lazy {
    requireArguments().getStringArrayList(
      "CONTEST_IDS"
    )
  }
  /**
   * A missing or wrongly typed variant makes this cast throw on first access, which happens as
   * soon as the view model is created.
   */
  val variants: PaymentBreakupVariants by lazy {
    requireArguments().getSerializable("PRIZE_BREAK_UP_VARIANT") as PaymentBreakupVariants
  }

  /**
   * The factory runs on first access of viewModel and reads the lazy arguments at that moment.
   */
  val viewModel: PaymentBreakUpViewModel by viewModels {
    CustomFactory {
      PaymentBreakUpViewModel(
        variants,
        ticketCount,
        contestIds,
        parentId,
        subcategory
      )
    }
  }

  /**
   * Throws until onViewCreated assigns viewBinding, so any view access must come after that.
   */
  val couponBinding: BFragmentCouponBinding
    get() = viewBinding!!

  private var viewBinding: BFragmentCouponBinding? = null
  /**
   * Assigned at the start of initPriceBreakupUi; reading it before the first live data emission
   * throws, for example from a wallet click that calls toggleWallet with its default argument.
   */
  private lateinit var amountBreakup: AmountBreakupNewResponseItem

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.o5))
    // Must be assigned before observeBreakup and bindListeners, since both go through
    // couponBinding.
    viewBinding = childBindingCoupon
    observeBreakup()
    bindListeners()
  }

  private fun observeBreakup() {
    observeViewModel(viewModel)
    // initPriceBreakupUi runs first because it assigns amountBreakup, which the success click
    // handler set up by updateAddCashButton reads when clicked.
    viewModel.breakUpLiveData.observe(viewLifecycleOwner) { data ->
      initPriceBreakupUi(data)
      updateAddCashButton(data)
    }
  }

  private fun bindListeners() {
    couponBinding.crossImage.setCydenoClickListener { requireActivity().onBackPressed() }

    val walletToggleListener = View.OnClickListener {
      // Read before toggleWallet flips the tag, so the event reports the state before the click:
      // the first click sends false because the tag starts as null.
      val isWalletExpanded = couponBinding.walletArrowImage.tag as? Boolean ?: false
      EventX.post(
        AnalyticsEvent(
          "wallet_drop_down_clicked_1",
          bundleOf(
            "is_expanded" to isWalletExpanded
          )
        )
      )

      toggleWallet()
    }

    // Label and arrow share one listener, so tapping either toggles the same state.
    couponBinding.walletLabel.setOnClickListener(walletToggleListener)
    couponBinding.walletArrowImage.setOnClickListener(walletToggleListener)
  }

  /**
   * Picks one of three button behaviours in priority order: a locked CTA wins over everything,
   * then a deficit of exactly 0.0, then everything else, including a null deficitAmount.
   */
  fun updateAddCashButton(data: AmountBreakupNewResponseItem) {
    // The icon is requested in every case and gets a null URL when there is no locked data.
    couponBinding.addCashButton.loadImage(
      data.ctaLockedData?.iconUrl,
      getDimensionPx(R.dimen.K),
      getDimensionPx(R.dimen.D),
      getDimensionPx(R.dimen.r)
    )

    when {
      data.ctaLockedData != null -> {
        couponBinding.addCashButton.setCydenoClickListener {
          handleBlockerResponse(
            data.ctaLockedData!!.blockerResponse,
            this
          )
        }
      }

      // Exact comparison: a deficit of 0.0 finishes directly, while any other value, even 0.001,
      // falls through to the top-up branch.
      data.deficitAmount?.value == 0.0 -> {
        couponBinding.addCashButton.setCydenoClickListener {
          CouponsRepository.reset()

          // Builds the same result intent as the success path in onActivityResult, sending an
          // empty coupon code when none is set.
          requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().apply {
              putExtra("COUPON_CODE", amountBreakup.couponCode ?: "")
              putExtra("CONTEST_IDS", contestIds)
              putExtra("PARENT_ID", parentId)
            })
          requireActivity().finish()
        }

        couponBinding.addCashButton.setText(getStringFromHelper(R.string.t))
        couponBinding.amountToAddGroup.isVisible = false
      }

      else -> {
        EventX.post(
          AnalyticsEvent(
            "Insufficient_Balance_1",
            bundleOf(
              "Source" to variants
            )
          )
        )
        // The button text, label and click target depend on the deficit's currency type: cash goes
        // to the payment screen, VIP points go to the VIP purchase screen.
        when (CurrencyType.fromValue(data.deficitAmount?.currentType)) {
          CurrencyType.WALLET -> {
            couponBinding.addCashButton.setText(getStringFromHelper(R.string.f))
            couponBinding.amountToBeAddedLabel.setText(getStringFromHelper(R.string.B))
            couponBinding.addCashButton.setCydenoClickListener {
              EventX.post(
                AnalyticsEvent(
                  "Add_Cash_Clicked",
                  bundleOf(
                    "Source" to "Insufficient_Balance",
                    "Type" to parentId
                  )
                )
              )
              // The deficit is rounded up, so 12.3 becomes 13.0f and the top-up covers the
              // shortfall; the code 1992 matches the case handled in onActivityResult.
              EventX.post(
                OpenPaymentActivity(
                  requireActivity(),
                  data.deficitAmount?.value?.let { ceil(it).toFloat() },
                  1992
                )
              )
            }
          }

          CurrencyType.VIP_POINTS -> {
            couponBinding.addCashButton.setText(getStringFromHelper(R.string.K))
            couponBinding.amountToBeAddedLabel.setText(getStringFromHelper(R.string.F4))
            couponBinding.addCashButton.setCydenoClickListener {
              EventX.post(
                AnalyticsEvent(
                  "VIP_Points_CTA_Clicked",
                  bundleOf(
                    "Source" to "Amount_Breakup",
                    "Type" to variants.ticketType.name
                  )
                )
              )
              // offerMetadata is passed when present, otherwise the variant's ticket type name.
              EventX.post(
                OpenBuyVipPoint(
                  requireActivity(),
                  data.deficitAmount?.value?.let { ceil(it).toFloat() },
                  data.offerMetadata ?: variants.ticketType.name
                )
              )
            }
          }
        }
        // The amount-to-add group is shown on every path that is not locked and has no zero
        // deficit.
        couponBinding.amountToAddGroup.isVisible = true
      }
    }
  }

  /**
   * Renders every row from one emission; rows with a null or zero amount are hidden through
   * visibilityHelper.
   */
  fun initPriceBreakupUi(data: AmountBreakupNewResponseItem) {
    amountBreakup = data

    // The amount-to-be-added row appears only for a non-null, non-zero deficit, so negative values
    // are also shown.
    visibilityHelper(
      couponBinding.amountToBeAddedLabel,
      couponBinding.amountToBeAddedValue,
      data.deficitAmount?.value,
      data.deficitAmount?.currentType
    )

    // The count text is always set, then hidden for a single ticket and again below when
    // totalEntries is null.
    couponBinding.totalEntryCount.text = getStringFromHelper(R.string.a4, ticketCount)
    if (ticketCount == 1) {
      couponBinding.totalEntryCount.setGone()
    }

    // A null totalUsed counts as 0.0, so the wallet heading appears only when something was
    // actually drawn from the wallet.
    if ((data.totalUsed?.value ?: 0.0) > 0.0) {
      couponBinding.walletHeadingGroup.isVisible = true
    } else {
      couponBinding.walletHeadingGroup.isVisible = false
    }

    if (data.totalEntries != null) {
      // Formatting runs in a coroutine on lifecycleScope, so the text may be set after this method
      // returns.
      lifecycleScope.launch {
        data.totalEntries?.let {
          couponBinding.totalEntryAmount.text =
            getAmountWithCurrency(
              it.currentType,
              it.value,
              couponBinding.totalEntryAmount.textSize.toInt()
            )
        }
      }
    } else {
      couponBinding.totalEntryAmount.setGone()
      couponBinding.totalEntriesLabel.setGone()
      couponBinding.totalEntryCount.setGone()
    }

    // A null deficit touches none of these views, leaving whatever visibility they had; a deficit
    // of zero or less hides the payable row and the wallet's bottom divider.
    data.deficitAmount?.let { deficit ->
      if (deficit.value > 0.0) {
        couponBinding.amountPayableValue.setVisible()
        couponBinding.amountPayableLabel.setVisible()
        lifecycleScope.launch {
          couponBinding.amountPayableValue.text =
            getAmountWithCurrency(
              deficit.currentType,
              deficit.value,
              couponBinding.amountPayableValue.textSize.toInt()
            )
        }
      } else {
        couponBinding.walletBottomDividerView.setGone()
        couponBinding.amountPayableValue.setGone()
        couponBinding.amountPayableLabel.setGone()
      }
    }

    visibilityHelper(
      couponBinding.transactionFeeLabel,
      couponBinding.transactionFeeAmount,
      data.transactionFees?.value,
      data.transactionFees?.currentType
    )

    visibilityHelper(
      couponBinding.totalLabel,
      couponBinding.totalAmount,
      data.totalAmountWithFees?.value,
      data.totalAmountWithFees?.currentType
    )

    data.textNote?.let {
      couponBinding.noteText.text = it
    }

    // The wallet total is always written, as 0.0 when totalUsed is null, even if the wallet
    // heading was hidden above.
    lifecycleScope.launch {
      couponBinding.walletValue.text =
        getAmountWithCurrency(
          data.totalUsed?.currentType,
          data.totalUsed?.value ?: 0.0,
          couponBinding.walletValue.textSize.toInt()
        )
    }

    // A null bonus percentage is shown as zero.
    couponBinding.walletBonusLabel.text =
      getStringFromHelper(R.string.D, (data.bonusPercentageUsed ?: 0.0).formatToTwoDecimals())
    // Relies on amountBreakup having been assigned at the top of this method.
    bindOfferSections()

    // This must come after walletHeadingGroup's visibility is set above, since it reads that
    // value.
    if (couponBinding.walletHeadingGroup.isVisible.not()) {
      couponBinding.discountBottomDividerView.setGone()
    }

    // Flips the tag on every emission: the first emission finds a null tag and expands the wallet
    // breakdown, and a second emission collapses it again.
    toggleWallet(data)
    couponBinding.addCashButton.enableRippleAndPop(com.cydeno.uitoolkit.R.drawable.bg_ripple_pop, 0.95f, 0.95f, 80L, 160L)

    // Only the WORLD_WAR variant shows the tooltip above the button, tied to the view lifecycle,
    // and it is requested again on each emission.
    when (variants) {
      PaymentBreakupVariants.WORLD_WAR -> {
        AudioTooltip.showTooltip(
          couponBinding.addCashButton,
          AudioTooltip.ToolTipType.WORLD_WAR_JOIN_ATTEMPT.type,
          Gravity.TOP,
          viewLifecycleOwner.lifecycle
        )
      }

      else -> {}
    }
  }

  /**
   * Both sections are filled before updateGroupVisibility, which decides from the same two offers
   * which groups to show.
   */
  fun bindOfferSections() {
    setFreeTicketData()
    setCouponData()
    updateGroupVisibility()
  }

  /**
   * With no coupon offer this returns early and leaves the views as they were;
   * updateGroupVisibility then hides the coupon group because the discount counts as 0.0.
   */
  fun setCouponData() {
    val binding = couponBinding
    val couponOffer =
      amountBreakup
        .findCouponOffer() ?: return

    binding.couponText.text = couponOffer.localizedValue
    lifecycleScope.launch {
      // A null currency type is passed for the discount amount.
      binding.tvCouponDiscount.text =
        getAmountWithCurrency(
          null,
          couponOffer.discount.value,
          binding.tvCouponDiscount.textSize.toInt()
        )
    }
    loadCouponIcon(couponOffer.iconUrl, binding.couponText)

    binding.couponText.background = createGradientDrawable(
      0,
      R.color.e0,
      cornerRadius = 4f,
      strokeWidth = 1f,
      strokeColorId = R.color.i1
    )
  }

  fun setFreeTicketData() {
    val binding = couponBinding
    val freeTicket =
      amountBreakup
        .findTicketOffer() ?: return

    // This local count comes from the offer and hides the fragment's ticketCount property inside
    // this method.
    val ticketCount = freeTicket.count

    // The count label appears only for more than one free ticket: 3 shows it, 1 hides it.
    if (ticketCount > 1) {
      binding.freeTicketCount.setVisible()
      binding.freeTicketCount.text =
        getStringFromHelper(R.string.b4, ticketCount)
    } else {
      binding.freeTicketCount.setGone()
    }

    binding.freeTicketText.text = freeTicket.localizedValue
    lifecycleScope.launch {
      binding.tvFreeTicketDiscount.text =
        getAmountWithCurrency(
          null,
          freeTicket.discount.value,
          binding.tvFreeTicketDiscount.textSize.toInt()
        )
    }
    loadCouponIcon(freeTicket.iconUrl, binding.freeTicketText)

    binding.freeTicketText.background = createGradientDrawable(
      0,
      R.color.e0,
      cornerRadius = 4f,
      strokeWidth = 1f,
      strokeColorId = R.color.i1
    )
  }

  /**
   * Loads a 16 by 16 icon and sets it as the start drawable, so it sits on the leading side in
   * both text directions.
   */
  fun loadCouponIcon(iconUrl: String?, view: CydenoTextView) {
    loadImageDrawable(iconUrl, 16f, 16f, view) { drawable ->
      view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }
  }

  /**
   * A missing offer counts as a 0.0 discount. Both non-zero shows both groups, exactly one
   * non-zero shows only that group, and neither hides the discount heading as well.
   */
  fun updateGroupVisibility() {
    val binding = couponBinding
    val freeTicketDiscount =
      amountBreakup.findTicketOffer()
        ?.discount?.value ?: 0.0

    val couponDiscount =
      amountBreakup.findCouponOffer()
        ?.discount?.value ?: 0.0

    when {
      freeTicketDiscount != 0.0 && couponDiscount != 0.0 -> {
        binding.discountHeadingGroup.setVisible()
        binding.couponGroup.setVisible()
        binding.freeTicketGroup.setVisible()
      }

      freeTicketDiscount != 0.0 -> {
        binding.discountHeadingGroup.setVisible()
        binding.couponGroup.setGone()
        binding.freeTicketGroup.setVisible()
      }

      couponDiscount != 0.0 -> {
        binding.discountHeadingGroup.setVisible()
        binding.couponGroup.setVisible()
        binding.freeTicketGroup.setGone()
      }

      else -> {
        binding.discountHeadingGroup.setGone()
        binding.couponGroup.setGone()
        binding.freeTicketGroup.setGone()
      }
    }
  }

  /**
   * The default argument is read at call time, so a click uses the latest stored emission.
   */
  fun toggleWallet(data: AmountBreakupNewResponseItem = amountBreakup) {
    // The arrow's tag holds the current toggle state and is flipped on every call
    val expanded = !(couponBinding.walletArrowImage.tag as? Boolean ?: false)
    couponBinding.walletArrowImage.tag = expanded

    // The arrow points up at 180 degrees when expanded and returns to 0 when collapsed.
    couponBinding.walletArrowImage.animate()
      .rotation(if (expanded) 180f else 0f)
      .start()

    // When expanded, each wallet source row appears only if its amount is non-zero; collapsing
    // hides all five rows regardless of amount.
    if (expanded) {
      visibilityHelper(
        couponBinding.walletBonusLabel,
        couponBinding.walletBonusValue,
        data.bonusUsed?.value,
        data.bonusUsed?.currentType
      )

      visibilityHelper(
        couponBinding.walletWinningLabel,
        couponBinding.walletWinningValue,
        data.winningUsed?.value,
        data.winningUsed?.currentType
      )

      visibilityHelper(
        couponBinding.walletUnPlayedLabel,
        couponBinding.walletUnPlayedValue,
        data.addCashUsed?.value,
        data.addCashUsed?.currentType
      )

      visibilityHelper(
        couponBinding.promoCoinsLabel,
        couponBinding.promoCoinsValue,
        data.discountPointsUsed?.value,
        data.discountPointsUsed?.currentType
      )

      visibilityHelper(
        couponBinding.vipPointsLabel,
        couponBinding.vipPointsValue,
        data.vipPointsUsedDisplay?.value,
        data.vipPointsUsedDisplay?.currentType
      )
    } else {
      couponBinding.walletBonusLabel.isVisible = false
      couponBinding.walletBonusValue.isVisible = false

      couponBinding.walletWinningLabel.isVisible = false
      couponBinding.walletWinningValue.isVisible = false

      couponBinding.walletUnPlayedLabel.isVisible = false
      couponBinding.walletUnPlayedValue.isVisible = false

      couponBinding.promoCoinsLabel.isVisible = false
      couponBinding.promoCoinsValue.isVisible = false

      couponBinding.vipPointsLabel.isVisible = false
      couponBinding.vipPointsValue.isVisible = false
    }
  }

  /**
   * Hides both views when the amount is null or exactly 0.0; any other value, negative included,
   * is shown with its formatted text set in a coroutine.
   */
  fun visibilityHelper(
    label: TextView,
    value: TextView,
    amount: Double?,
    currencyType: Int?
  ) {
    if (amount != null && amount != 0.0) {
      label.setVisible()
      value.setVisible()
      lifecycleScope.launch {
        value.text = getAmountWithCurrency(currencyType, amount, value.textSize.toInt())
      }
    } else {
      label.setGone()
      value.setGone()
    }
  }

  /**
   * Request codes 151 and 1992 share one handling, and other codes are ignored. RESULT_OK returns
   * the same result as a zero deficit, RESULT_CANCELED shows a toast, and other result codes do
   * nothing.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // 1992 is the request code passed to OpenPaymentActivity
      151,
      1992 -> {
        when (resultCode) {
          Activity.RESULT_OK -> {
            CouponsRepository.reset()

            requireActivity().setResult(
              Activity.RESULT_OK,
              Intent().apply {
                putExtra("COUPON_CODE", amountBreakup.couponCode ?: "")
                putExtra("CONTEST_IDS", contestIds)
                putExtra("PARENT_ID", parentId)
              })
            requireActivity().finish()
          }

          Activity.RESULT_CANCELED -> {
            val message = getStringFromHelper(com.velvonix.tictokgame.network.R.string.j)
            showShortToast(message, requireContext())
          }
        }
      }
    }
  }
}

/**
 * Writes the keys the fragment reads lazily, with a default ticket count of 1, which hides the
 * entry count row.
 */
fun buildArguments(
    paymentBreakupVariants: PaymentBreakupVariants,
    contestId: List<String>,
    ticketCount: Int = 1,
    parentId: String? = null,
    subcategory: String? = null

): Bundle {
    // The list is copied into an ArrayList so that the fragment's getStringArrayList read gets
    // that type; null parentId and subcategory are stored as null and read back as null.
    return bundleOf(
        "PRIZE_BREAK_UP_VARIANT" to paymentBreakupVariants,
        "TICKET_COUNT" to ticketCount,
        "CONTEST_IDS" to ArrayList(contestId),
        "PARENT_ID" to parentId,
        "SUBCATEGORY" to subcategory


    )
}

/** [buildArguments] called on the variant. */
@JvmName("buildVariantArguments")
fun PaymentBreakupVariants.buildArguments(
    contestId: List<String>,
    ticketCount: Int = 1,
    parentId: String? = null,
    subcategory: String? = null
): Bundle = buildArguments(this, contestId, ticketCount, parentId, subcategory)

/**
 * [buildArguments] for a rank kings payment: the match ids are the contests paid for, the
 * inventory is the number of tickets, and ctaData carries the amount shown on the pay button.
 */
fun buildArguments(
    variant: PaymentBreakupVariants,
    matchIds: List<String>,
    inventory: Int,
    ctaData: String?
): Bundle = buildArguments(paymentBreakupVariants = variant, contestId = matchIds, ticketCount = inventory).apply {
    // Added on top of the base bundle, whose parent id and subcategory are left null; a null
    // ctaData is stored as a null value.
    putString("CTA_DATA", ctaData)
}

/** [buildArguments] for one payment with the coupon code it is made under. */
fun buildArguments(
    type: PaymentBreakupVariants,
    arguments: List<String>,
    couponCode: String? = null
): Bundle = buildArguments(paymentBreakupVariants = type, contestId = arguments).apply {
    // Added on top of a base bundle that uses the default ticket count of 1 and no parent id or
    // subcategory.
    putString("COUPON_CODE", couponCode)
}

/** [buildArguments] for contests paid from a wallet subcategory. */
fun buildArguments(
    variants: PaymentBreakupVariants,
    contestIds: List<String>,
    paymentSubCategory: String?,
    ticketCount: Int = 1
): Bundle = buildArguments(paymentBreakupVariants = variants, contestId = contestIds, ticketCount = ticketCount, subcategory = paymentSubCategory)
