/*
 * Bottom sheet that lists Info rows taken from its fragment arguments and closes when the CTA is
 * tapped. newInstance puts the list into the arguments Bundle, and infoList reads it back lazily
 * on first use. onViewCreated sets the binding, then builds the views, then wires the button. The
 * binding getter only works after onViewCreated has set _binding.
 */
package com.cydeno.bridaVik.payouts

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setTopMargin
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.cydeno.bridaVik.databinding.NonWithdrawalStreakBottomSheetBinding
import com.cydeno.bridaVik.databinding.NonWithdrawalStreakBottomSheetItemBinding

class NonWithdrawalStreakBottomSheet : BaseBottomSheetFragment() {

    /**
     * Set in onViewCreated; the binding getter throws NullPointerException if it is read before
     * then.
     */
    private var _binding: NonWithdrawalStreakBottomSheetBinding? = null
    private val binding: NonWithdrawalStreakBottomSheetBinding
        get() = _binding!!

    private val heightRatio = 0.8f

    /**
     * The first read takes the list from the arguments. requireArguments throws when the fragment
     * has no arguments, and the !! throws when INFO_DATA holds no list.
     */
    private val infoList : ArrayList<Info> by lazy {
        requireArguments().getParcelableArrayList(INFO_DATA)!!
    }
    companion object {
        private const val INFO_DATA = "INFO_DATA"
        /**
         * Create the sheet through this method, because infoList needs the INFO_DATA argument and
         * the arguments Bundle survives fragment recreation.
         */
        fun newInstance(infoData: ArrayList<Info>): NonWithdrawalStreakBottomSheet {
            return NonWithdrawalStreakBottomSheet().apply {
                arguments = bundleOf(
                    INFO_DATA to infoData,
                )
            }
        }
    }

    override fun getLayoutResId(): Int = com.cydeno.bridaVik.R.layout.j1

    override fun getDimAmount(): Float {
        return heightRatio
    }

    override fun isDarkMode(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, com.cydeno.bridaVik.R.style.b)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes bindView returns this binding type and throws ClassCastException
        // otherwise; it must run before populateInfoViews and bindCta read binding.
        _binding = bindView(view) as NonWithdrawalStreakBottomSheetBinding
        populateInfoViews()
        bindCta()
    }

    private fun populateInfoViews() {
        val binding = binding
        binding.secondDivider.background = ChamferDrawable(
            dpToPx(16f),
            dpToPx(2f),
            intArrayOf(
                getColorCompat(R.color.l5),
                getColorCompat(R.color.t1)
            ),
            intArrayOf(
                getColorCompat(R.color.o8),
                getColorCompat(R.color.o8)
            ),
            intArrayOf(
                getColorCompat(R.color.Y8),
                getColorCompat(R.color.s9),
                getColorCompat(com.velvonix.tictokgame.core.R.color.s0)
            ),
            dpToPx(16f),
            dpToPx(90f),
            28f,
            45f,
            ChamferDrawable.GradientDirection.LeftToRight,
        )
        binding.contentScroll.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            solidColor = R.color.ec,
            radius = 10f,
            strokeWidth = 1f,
            strokeColor = R.color.Xb
        )
        // Each entry inflates its own row. With three entries, index 0 gets the top margin, index
        // 2 hides its divider and index 1 gets neither. A single entry gets both.
        infoList.forEachIndexed { index, info ->
            val itemViewBinding = NonWithdrawalStreakBottomSheetItemBinding.inflate(layoutInflater)
            itemViewBinding.ivBottomSheet.loadImage(info.icon)
            itemViewBinding.streakBottomSheetText.text = info.text
            // Only true switches the font to bold; otherwise the layout's font stays.
            if(info.isBold) {
                itemViewBinding.streakBottomSheetText.setSairaFont(TextWeight.BOLD)
            }
            if(index == infoList.size-1) {
                itemViewBinding.dividerLine.setGone()
            }
            if(index == 0) {
                itemViewBinding.ivBottomSheet.setTopMargin(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.d))
            }
            // Rows are appended in list order.
            binding.buttonContainer.addView(itemViewBinding.root)
        }
    }

    private fun bindCta() {
        binding.cta.setCydenoClickListener {
            dismiss()
        }
    }
}
