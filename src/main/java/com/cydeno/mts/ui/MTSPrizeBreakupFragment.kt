/*
 * Shows the prize breakup of one tournament: a gradient background, a fixed header row, the total
 * pool amount, an info line and a list of prize rows. The fragment reads its id and its average
 * flag from its arguments. It asks the view model for the breakup in setupViews and fills the
 * screen in updateUi when prizeBreakupEvent delivers a model. setupViews and updateUi both need
 * binding, which onViewCreated assigns before calling them.
 */
package com.cydeno.mts.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.gt.R
import com.cydeno.gt.databinding.FragmentMtsPrizeBreakupBinding
import com.cydeno.mts.adapter.MTSPrizeBreakupAdapter
import com.cydeno.mts.model.MTSPrizeBreakupModel
import com.cydeno.mts.viewModel.MTSHomeViewModel
import kotlinx.coroutines.launch
import com.velvonix.tictokgame.core.R as CoreR

class MTSPrizeBreakupFragment :
    BaseLayoutFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_mts_prize_breakup

    /**
     * Bundle.getInt returns 0 when the key is absent, so a missing argument requests id 0, while
     * requireArguments throws if no arguments were set at all. The value is read lazily on first
     * use, either by the view model factory or by setupViews.
     */
    private val tournamentId by lazy {
        requireArguments().getInt(MTS_TOURNAMENT_ID)
    }

    /**
     * getBoolean returns false when the key is absent, which hides the average column.
     */
    val showAvg by lazy {
        requireArguments().getBoolean(MTS_SHOW_AVG)
    }

    val adapter by lazy { MTSPrizeBreakupAdapter() }

    /**
     * The factory passes the tournament id as teamSize, which matches newInstance storing its
     * teamSize parameter under MTS_TOURNAMENT_ID.
     */
    val viewModel by viewModels<MTSHomeViewModel>(factoryProducer = {
        CustomFactory {
            MTSHomeViewModel(teamSize = tournamentId)
        }
    })

    lateinit var binding: FragmentMtsPrizeBreakupBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the base class supplied a binding of another type.
        binding = childBinding!! as FragmentMtsPrizeBreakupBinding

        setupViews()
        observeData()
    }

    private fun setupViews() {
        // The request is sent before the views are styled, and its result arrives later through
        // prizeBreakupEvent.
        viewModel.getMTSPrizeBreakup(tournamentId)

        binding.rootLayout.background = createGradientDrawable(
            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            startColor = R.color.prize_breakup_gradient_start,
            endColor = R.color.prize_breakup_gradient_end,
            cornerRadius = 0f
        )
        binding.ivBack.setCydenoClickListener {
            requireActivity().onBackPressed()
        }

        // Fills the fixed header row above the list with column titles, all drawn in the shared
        // header text color.
        binding.breakupItem.labelText.text = getStringFromHelper(R.string.prize_breakup_label)
        binding.breakupItem.tvAvgDiff.text = getStringFromHelper(R.string.prize_breakup_avg_diff)
        binding.breakupItem.valueText.text = getStringFromHelper(R.string.prize_breakup_value)

        binding.breakupItem.labelText.setTextColor(getColorCompat(CoreR.color.breakup_header_text))
        binding.breakupItem.tvAvgDiff.setTextColor(getColorCompat(CoreR.color.breakup_header_text))
        binding.breakupItem.valueText.setTextColor(getColorCompat(CoreR.color.breakup_header_text))

        // GONE rather than INVISIBLE, so the average column takes no space in the header when
        // showAvg is false.
        binding.breakupItem.tvAvgDiff.visibility = if(showAvg) View.VISIBLE else View.GONE
    }

    private fun observeData() {
        observeViewModel(viewModel)
        viewModel.prizeBreakupEvent.observe(viewLifecycleOwner) { updateUi(it!!) }
    }

    fun updateUi(model: MTSPrizeBreakupModel) {
        // The amount is set inside a coroutine on the lifecycle owner found from the context. If
        // no owner is found, the safe calls skip the block and the amount text is left as it was.
        requireContext().findLifecycleOwner()?.lifecycleScope?.launch {
            val value = model.poolSize.toDouble()
            // The pool is converted to a double (a pool of 5000 becomes 5000.0) and passed with
            // the text view's current size in pixels.
            binding.amountText.text = getAmountWithCurrency(1, value, binding.amountText.textSize.toInt())
        }

        binding.rankText.text = model.infoText

        // The layout manager, the adapter and the divider are attached here when a model arrives,
        // not in setupViews.
        binding.breakupList.layoutManager = LinearLayoutManager(context)
        binding.breakupList.adapter = adapter
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        dividerItemDecoration.apply {
            // Each divider is a rectangle filled with the divider color and given a 0.5 stroke
            // width.
            setDrawable(createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                solidColor = CoreR.color.divider,
                strokeWidth = .5f
            )
            )
        }
        binding.breakupList.addItemDecoration(dividerItemDecoration)
        // The prize rows are handed to the adapter as an ArrayList.
        adapter.setItems(model.prizes.toArrayList())
    }

    companion object {
        const val MTS_TOURNAMENT_ID = "MTS_TOURNAMENT_ID"
        const val MTS_SHOW_AVG = "MTS_SHOW_AVG"


        /**
         * Returns an arguments bundle, not a fragment, and the caller passes it on to
         * ContainerActivity. teamSize is stored under the tournament id key.
         */
        fun newInstance(teamSize: Int, showAvg: Boolean): Bundle {
            return bundleOf(
                MTS_TOURNAMENT_ID to teamSize,
                MTS_SHOW_AVG to showAvg
            )
        }
    }
}
