/*
 * Shows a bottom sheet that lays out a withdrawal refund breakdown and refund list taken from its
 * arguments, then passes popup data back when the call-to-action is tapped. newInstance packs both
 * parcelables into the arguments, and lazy properties read them back on first use. onViewCreated
 * sets the binding and then fills the breakdown, the list and the click handler in that order.
 * onDestroyView clears the binding, so requiredBinding only works between those two calls. The
 * callback is taken from a parent fragment on attach and dropped on detach.
 */
package com.cydeno.bridaVik.payouts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setTopMargin
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.bridaVik.databinding.RefundBottomSheetLlItemBinding
import com.cydeno.bridaVik.databinding.RefundsBottomSheetBinding

internal class RefundsBottomSheetFragment : BaseBottomSheetFragment() {

  private var binding: RefundsBottomSheetBinding? = null

  /**
   * Throws NullPointerException if read before onViewCreated or after onDestroyView.
   */
  val requiredBinding get() = binding!!

  /**
   * Read from the arguments on first access, and throws if the RefundsData entry is missing.
   */
  val refundsData: WithdrawalRefundsData by lazy { readRefundsData() }

  val popupData: PopupInfoData by lazy { readPopupData() }

  private val heightRatio: Float = 0.8f

  /**
   * Set in onAttach when the parent fragment implements the interface. If it is still null when
   * the CTA is tapped, the sheet just dismisses.
   */
  var callback: WdPopUpInfoCallback? = null

  override fun getLayoutResId(): Int = com.cydeno.bridaVik.R.layout.K1

  override fun getDimAmount(): Float = heightRatio

  override fun isDarkMode(): Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, com.velvonix.tictokgame.core.R.style.a)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding = findBindingIn(view)

    bindRefundDetails()
    setupRefundsList()
    setupCtaClick()
  }

  override fun onDestroyView() {
    super.onDestroyView()

    binding = null
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (parentFragment as? WdPopUpInfoCallback)?.let { callback = it }
  }

  override fun onDetach() {
    super.onDetach()
    callback = null
  }

  private fun bindRefundDetails() {
    requiredBinding.run {

      val chamferDrawable = ChamferDrawable(
        cornerRadius = 0f,
        chamferSize = dpToPx(16F),
        strokeWidth = dpToPx(2F),
        borderGradientColors = intArrayOf(
          getColorCompat(R.color.l5),
          getColorCompat(R.color.E),
          getColorCompat(R.color.E),
        ),
        backgroundGradientColors = intArrayOf(
          getColorCompat(R.color.o8),
          getColorCompat(R.color.o8),
        ),
        shadowGradientColors = intArrayOf(
          getColorCompat(R.color.Y8),
          getColorCompat(R.color.s9),
          getColorCompat(com.velvonix.tictokgame.core.R.color.s0),
        ),
        gradientHeight = dpToPx(16F),
        rightInset = dpToPx(90F),
        shadowOffset = 28F,
        angle = 45F,
        gradientDirection = ChamferDrawable.GradientDirection.LeftToRight,
      )
      bottomDivider.background = chamferDrawable

      contentLayout.background = createGradientDrawable(
        0,
        strokeColor = R.color.ec,
        cornerRadius = 10F,
      )

      headerLayout.background = createGradientDrawable(
        0,
        strokeColor = R.color.ec,
        cornerRadius = 10F,
      )

      // The first breakdown item fills footnoteText and statusText, the last fills dateText and
      // amountText, and every item in between gets an inflated row. With four items, indices 1 and
      // 2 become rows, and only index 2 gets a top margin. With a single item, only the first
      // branch runs, because when picks the first match.
      refundsData.breakdown?.forEachIndexed { index, refundItemData ->

        keyValueLayout.setVisible()

        when (index) {
          0 -> {
            footnoteText.text = refundItemData.title
            statusText.text = refundItemData.value.formatAmount()
          }

          (refundsData.breakdown?.size ?: 0) - 1 -> {
            dateText.text = refundItemData.title
            amountText.text = refundItemData.value.formatAmount()
          }

          else -> {

            // With attachToRoot set to true, each row is appended to keyValueLayout in breakdown
            // order.
            val bindingItem = DataBindingUtil.inflate<RefundBottomSheetLlItemBinding>(
              LayoutInflater.from(requiredBinding.root.context),
              com.cydeno.bridaVik.R.layout.I1,
              keyValueLayout,
              true,
            )

            bindingItem.run {
              firstText.text = refundItemData.title
              secondText.text = refundItemData.value.formatAmount()
              // The first inflated row sits flush, and each later row is spaced by the H0
              // dimension.
              if (index != 1) root.setTopMargin(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.H0))
            }
          }
        }

        titleText.text = refundsData.description
      }
    }
  }

  private fun setupCtaClick() {
    requiredBinding.cta.setCydenoClickListener { onCtaClicked(it) }
  }

  private fun onCtaClicked(view: View) {
    // popupData is read lazily here, so a missing PopupData argument only fails when the CTA is
    // tapped.
    callback?.onPopupInfo(popupData)
    dismiss()
  }

  private fun setupRefundsList() {

    // With no refund list, the RecyclerView's visibility stays as the layout sets it.
    refundsData.refundList?.let { list ->

      val adapter = RefundsBottomSheetAdapter().apply {
        setItems(list)
      }

      requiredBinding.rvRefunds.run {
        setVisible()
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        this.adapter = adapter
      }
    }
  }

  companion object {

    fun newInstance(refundsData: WithdrawalRefundsData, popupData: PopupInfoData) =
        RefundsBottomSheetFragment().apply {
          // These keys must match the ones read by readRefundsData and readPopupData.
          arguments = bundleOf("RefundsData" to refundsData, "PopupData" to popupData)
        }
  }

  private fun readRefundsData(): WithdrawalRefundsData =
      requireArguments().getParcelable<WithdrawalRefundsData>("RefundsData")!!

  private fun readPopupData(): PopupInfoData =
      requireArguments().getParcelable<PopupInfoData>("PopupData")!!
}
