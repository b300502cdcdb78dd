/*
 * Shows a bottom sheet listing past spinner rewards, built from a PastRewardDetails that
 * newInstance stores in the fragment arguments under DATA. On view creation the details are read
 * once; if they are absent the sheet dismisses itself, otherwise initUi fills the header, footer,
 * list and styled backgrounds. The adapter gets this sheet as its SpinnerPastRewardsItemListener,
 * so a row tap reaches onClick, which forwards the deeplink to the callback found in onAttach and
 * then dismisses. The binding is usable only between onViewCreated and onDestroyView.
 */
package com.velvonix.tictokgame.spinner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.setDebouncedClickListener
import com.velvonix.tictokgame.databinding.PastRewardBottomSheetBinding
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.spinner.model.PastRewardDetails
import com.velvonix.tictokgame.spinner.model.SpinnerAsset
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithDefaults
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.zoplay.entertainment.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpinnerPastRewardsBottomSheet: BaseBottomSheetFragment(), SpinnerPastRewardsItemListener{
    private var _binding: PastRewardBottomSheetBinding?= null
    /**
     * Throws if read before onViewCreated sets the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private var adapter: SpinnerPastRewardsAdapter? = null

    /**
     * Resolved in onAttach and cleared in onDestroy; when null, a row tap still dismisses the
     * sheet but reports nothing.
     */
    private var callBack:PastRewardsBottomSheetCallBack ?= null

    private fun readDetailsArgument(): PastRewardDetails? = requireArguments().getParcelable(DATA)
    /**
     * Read on first access; requireArguments throws if the sheet was built without arguments, so
     * create it through newInstance.
     */
    private val details: PastRewardDetails? by lazy { readDetailsArgument() }
    /**
     * Evaluated once, when the fragment instance is constructed.
     */
    private val isLowPerformanceDevice = DevicePerformance.peekPerformanceClass() == DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE
    private fun createAssetHelper(): SpinnerAssetHelper = SpinnerAssetHelper(viewLifecycleOwner, isLowPerformanceDevice)
    /**
     * Lazy because viewLifecycleOwner throws before a view exists; its first use is inside initUi,
     * after the view is created.
     */
    private val assetHelper: SpinnerAssetHelper by lazy { createAssetHelper() }



    companion object {
        const val DATA = "DATA"

        val className = SpinnerPastRewardsBottomSheet::class.simpleName

        /** The tag the sheet is shown under. */
        fun getSheetTag(): String? = className

        /**
         * Putting the data in arguments lets the framework restore it when it recreates the
         * fragment, unlike a constructor parameter.
         */
        fun newInstance(data: PastRewardDetails) = SpinnerPastRewardsBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(DATA, data)
            }
        }
    }

    override fun getLayoutResId(): Int  = R.layout.past_reward_bottom_sheet

    override fun isExpandOnShow(): Boolean  = true

    /**
     * The parent fragment is checked first, so a hosting fragment takes precedence over the
     * activity when both implement the callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callBack =
            parentFragment as? PastRewardsBottomSheetCallBack
                ?: context as? PastRewardsBottomSheetCallBack
    }

    override fun onClick(deeplink: String) {
        callBack?.handlePastRewardsCallback(deeplink)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it happens in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AdjustResizeUnRoundedBottomSheetStyle)
    }

    override fun onDestroy() {
        super.onDestroy()
        callBack = null
        adapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Animations are stopped while the views are still reachable, just before the binding
        // reference is dropped.
        binding.toolTipArrow.clearAnimation()
        binding.toolTipMessage.clearAnimation()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding= findBindingIn(view)
        // Missing or unparcelable details leave nothing to show, so the sheet closes instead of
        // rendering empty.
        if (details == null) {
            dismiss()
            return
        }
        // The let is needed because a delegated property cannot be smart cast after the null
        // check.
        details?.let { details ->
            initUi(details)
        }
    }

    private fun initUi(details: PastRewardDetails) {
          adapter = SpinnerPastRewardsAdapter(this).apply {
              setItems(details.pastRewards)
          }
          binding.apply {
              toolTipMessage.background = createGradientDrawable(topLeftRadius = 10f, strokeWidth = 1f, strokeColor = R.color.kit_white_40,
                  orientation = GradientDrawable.Orientation.BOTTOM_TOP, startColor = R.color.violet_90, endColor = R.color.violet_80)


              val gradientColors = intArrayOf(
                  getColorCompat(R.color.kit_hot_pink),
                  getColorCompat(R.color.kit_barbie_pink_2),
                  getColorCompat(R.color.kit_barbie_pink_2)
              )
              val strokeColors = intArrayOf(
                  getColorCompat(R.color.kit_pale_grey_2),
              )
              val shadowColors = intArrayOf(
                  getColorCompat(R.color.kit_purple),
                  getColorCompat(R.color.kit_purple_two),
                  getColorCompat(R.color.darkish_purple_three_1)
              )
              // The top edge is drawn by ChamferDrawable from dimension resources, the three
              // colour arrays and a top-to-bottom gradient.
              topChamfer.background = ChamferDrawable(
                  getDimensionPx(R.dimen.dimen_16),
                  getDimensionPx(R.dimen.dimen_1),
                  gradientColors,
                  strokeColors,
                  shadowColors,
                  getDimensionPx(R.dimen.dimen_16),
                  getDimensionPx(R.dimen.dimen_80),
                  getDimensionPx(R.dimen.dimen_12dp),
                  40f,
                  ChamferDrawable.GradientDirection.TopToBottom
              )

              rewardsList.adapter = adapter
              loadImageWithDefaults(headerIcon, details.header.icon, true)
              headerText.text = details.header.title
              footerText.text = details.footerText
              rewardAmountText.text = details.header.amount
              // The info icon and tooltip appear only when the header carries infoDetails;
              // otherwise the icon is hidden.
              details.header.infoDetails?.let { tooltip ->
                  infoIcon.setVisible()
                  assetHelper.setImageFile(infoIcon, SpinnerAsset.IC_PAST_REWARD_INFO)
                  toolTipMessage.text = tooltip.text
                  // Both the header text and the icon open the same tooltip.
                  listOf(headerText, infoIcon).forEach { clickTarget ->
                      clickTarget.setDebouncedClickListener {
                          // Fade the tooltip in, then fade it out once its duration has passed
                          lifecycleScope.launch {
                              with(AnimUtils) {
                                  toolTipMessage.apply {
                                      // Clearing any running animation and resetting alpha to zero
                                      // makes each tap fade in from fully hidden, even mid-fade.
                                      clearAnimation()
                                      alpha = 0f
                                      fadeIn()
                                  }
                                  toolTipArrow.apply {
                                      clearAnimation()
                                      alpha = 0f
                                      fadeIn()
                                  }
                              }
                              // delay takes milliseconds, so tooltip.duration is the visible time
                              // in ms before both views fade out.
                              delay(tooltip.duration)
                              listOf(toolTipMessage, toolTipArrow).forEach {
                                  with(AnimUtils) { it.fadeOut() }
                              }
                          }
                      }
                  }
              } ?: run {
                  infoIcon.setGone()
              }
          }
    }


}
