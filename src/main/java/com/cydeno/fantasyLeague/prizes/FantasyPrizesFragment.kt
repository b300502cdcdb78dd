/*
 * Shows a contest's prize buckets and, when the view model supplies one, an updated prize pool.
 * newInstance stores the ids and the match status in the arguments, and lazy properties read them
 * back on first access. The view model is built by a factory from the contest and match ids.
 * onViewCreated first takes the child binding, then styles the backgrounds, configures the list
 * and starts observing. Bucket lists go straight to the adapter, and pool updates reveal and fill
 * the pool section. The binding is cleared in onDestroyView, so it can only be used between those
 * two callbacks.
 */
package com.cydeno.fantasyleague.prizes

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getGradientDrawable
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setBottomMargin
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toAmountText
import com.cydeno.fantasyLeague.databinding.FantasyPrizesFragmentBinding
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.model.BucketData
import com.cydeno.fantasyleague.model.UpdatedPoolData
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.fantasyLeague.R as FantasyR
import com.cydeno.uitoolkit.R as ToolkitR

class FantasyPrizesFragment : BaseLayoutFragment() {

    companion object {
        /**
         * Every value is stored as an Int argument under a private key. This lets the fragment
         * rebuild its state when the system recreates it.
         */
        fun newInstance(
            contestId: Int,
            matchId: Int,
            matchStatus: Int,
            sportId: Int
        ) = FantasyPrizesFragment().apply {
            arguments = Bundle().apply {
                putInt(CONTEST_ID, contestId)
                putInt(MATCH_ID, matchId)
                putInt(MATCH_STATUS, matchStatus)
                putInt(SPORT_ID, sportId)
            }
        }

        private const val CONTEST_ID = "contest_id"
        private const val MATCH_ID = "match_id"
        private const val MATCH_STATUS = "match_status"
        private const val SPORT_ID = "sport_id"
    }

    private var _binding: FantasyPrizesFragmentBinding? = null
    /**
     * Throws NullPointerException if accessed before onViewCreated assigns the binding or after
     * onDestroyView clears it.
     */
    private val binding: FantasyPrizesFragmentBinding
        get() = _binding!!

    /**
     * requireArguments throws if the fragment was created without arguments. A missing key reads
     * as 0, which is the default for Bundle.getInt.
     */
    private val contestId: Int by lazy { requireArguments().getInt(CONTEST_ID) }
    private val matchId: Int by lazy { requireArguments().getInt(MATCH_ID) }
    private val matchStatus: Int by lazy { requireArguments().getInt(MATCH_STATUS) }

    /**
     * Created together with the fragment rather than the view, so the same adapter is attached
     * again after the view is recreated.
     */
    private val adapter = FantasyPrizesAdapter()

    override fun getLayoutResId(): Int = FantasyR.layout.s

    /**
     * The factory lambda runs only when the view model is first created for this fragment, and
     * that is the moment contestId and matchId are first read.
     */
    private val viewModel: FantasyPrizesViewModel by viewModels {
        CustomFactory {
            FantasyPrizesViewModel(
                contestId = contestId,
                matchId = matchId
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the setup calls, because each of them reads binding.
        _binding = childBinding as FantasyPrizesFragmentBinding
        setupBackgrounds()
        setupRecyclerView()
        observeData()
    }

    private fun setupRecyclerView() {
        // Live and UpComing matches get no bottom margin. Every other status, including any value
        // that fromValue does not map, gets 60f.
        when (MatchStatus.fromValue(matchStatus)) {
            MatchStatus.Live,
            MatchStatus.UpComing -> binding.prizesRecyclerView.setBottomMargin(0f)

            else -> binding.prizesRecyclerView.setBottomMargin(60f)
        }
        binding.prizesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The qualified this is required because inside apply a plain adapter would refer to
            // the RecyclerView's own property.
            adapter = this@FantasyPrizesFragment.adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeData() {
        observeViewModel(viewModel)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
        // callbacks never reach the nulled binding.
        viewModel.getBuckets.observe(
            viewLifecycleOwner,
            ::updateAdapterList
        )
        viewModel.getUpdatedPool.observe(
            viewLifecycleOwner,
            ::applyPoolUpdate
        )
    }

    private fun setupBackgrounds() {
        binding.apply {
            rootLayout.background = getGradientDrawable(
                shapeType = 0,
                startColor = ToolkitR.color.K7,
                endColor = ToolkitR.color.m0,
                orientationForDrawable = GradientDrawable.Orientation.TOP_BOTTOM
            )
            // This layered drawable is built here but applied to topDivider. bottomDivider gets a
            // plain three-colour gradient instead.
            val lineLayer = createLayerBackground()
            bottomDivider.background = getGradientDrawable(
                shapeType = 0,
                startColor = ToolkitR.color.rc,
                centerColor = ToolkitR.color.N3,
                endColor = ToolkitR.color.rc
            )
            topDivider.background = lineLayer
            titleText.text = getStringFromHelper(FantasyR.string.j1)
            subtitleText.text = getStringFromHelper(FantasyR.string.o1)
        }
    }

    /**
     * LayerDrawable draws its layers in list order. The first layer is a top-to-bottom gradient
     * with radius 10, a 1-unit stroke and a 1-unit inset on each side. The second layer, with the
     * same radius, is drawn over it.
     */
    private fun createLayerBackground(): LayerDrawable {
        val drawables = arrayListOf<Drawable>().apply {
            val baseLayer = getGradientDrawable(
                shapeType = 0,
                startColor = R.color.q,
                endColor = R.color.t,
                orientationForDrawable = GradientDrawable.Orientation.TOP_BOTTOM,
                radius = 10f,
                strokeWidth = 1f,
                strokeColor = R.color.Z2,
                insetLeft = 1f,
                insetTop = 1f,
                insetRight = 1f,
                insetBottom = 1f
            )
            val maskLayer = getGradientDrawable(
                shapeType = 0,
                radius = 10f
            )
            add(baseLayer)
            add(maskLayer)
        }
        return LayerDrawable(drawables.toTypedArray())
    }

    /**
     * Reveals the pool section whenever an update arrives; nothing here hides it again.
     */
    private fun bindPoolData(item: UpdatedPoolData) {
        binding.apply {
            updatedPoolGroup.setVisible()
            gradientTitle.text = item.updatedPoolAmount.toAmountText(true)
            // The chamfer divider spans the screen width minus 140dp. On a 1080px-wide screen at
            // density 3, that is 1080 - 420 = 660px.
            val dividerWidth = resources.displayMetrics.widthPixels - dpToPx(140f)
            footerDivider.background = ChamferDrawable(
                dpToPx(16f),
                dpToPx(1f),
                intArrayOf(
                    getColorCompat(ToolkitR.color.N3),
                    getColorCompat(ToolkitR.color.N3),
                    getColorCompat(ToolkitR.color.N3)
                ),
                intArrayOf(getColorCompat(ToolkitR.color.Dc), getColorCompat(R.color.X2)),
                intArrayOf(getColorCompat(R.color.A2)),
                dpToPx(16f),
                dividerWidth,
                0f,
                45f,
                ChamferDrawable.GradientDirection.TopToBottom
            )

            footerText.text = item.updatedPoolText
            amountText.text = item.updatedPoolDescription
        }
    }

    /**
     * The list passed in is handed straight to the adapter, and each emission replaces the
     * displayed cards with the new buckets.
     */
    private fun updateAdapterList(data: ArrayList<BucketData>) {
        adapter.setItems(data)
    }

    private fun applyPoolUpdate(data: UpdatedPoolData) {
        bindPoolData(data)
    }
}
