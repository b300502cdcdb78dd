/*
 * Binds one rail row of a game list and builds its inner horizontal or grid RecyclerView.
 * bindBaaziData works out the rail type from the model and calls setRailAdapter, then
 * setRailLayoutManager, then pushes the game list into the chosen child adapter. For either step,
 * the current adapter or layout manager is kept when it already fits, so a recycled row keeps its
 * objects. The same pass shows or hides a search icon from a ViewStub. It also restyles the
 * chamfer background through the parent adapter's ChamferDrawableBaaziParameter and, for
 * highlighted titles, plays a Lottie icon that restarts a shimmer on each loop.
 */
package com.velvonix.tictokgame.ui.baazi.adapters

import android.animation.Animator
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.databinding.ItemMelvonorRailBinding
import com.velvonix.tictokgame.databinding.LayoutSearchIconBinding
import com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter.BaaziListType
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.BaaziItemCarouselNewRailAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.BaaziItemNewGridRailAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.BaaziItemNewRailAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.BaaziSeeAllAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.BaaziSeeAllBaseAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.BaaziSeeAllLandScapeAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.BaaziSeeAllPortraitAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.BaaziTwoRailItemAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.BigNumberAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.InternalBaaziListAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.NumberGameAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.TopGameAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.ZigZagAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setLottieAnimation
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer
import com.zoplay.entertainment.R

/**
 * Applies the title shimmer with a fixed config. bindBaaziData calls it from the Lottie listener
 * on animation start and again on every repeat, so the shimmer runs again with each loop of the
 * title icon.
 */
fun startShimmer(shimmerView: View) {
    shimmerView.applyShimmer(
        ShimmerConfigData(
            duration = 1300,
            tilt = 0f,
            leftShade = getColorCompat(R.color.transparent),
            leftShadeAlphaF = 0.2f,
            shimmerColor = getColorCompat(R.color.white_30),
            cornerRadius = getDimensionPx(R.dimen.dimen_10).toInt(),
            delay = 2700,
            intensity = 20f,
            maskWidth = .2f,
            repeatCount = 0
        )
    )
}

/**
 * With the icon, the container gets 18dp of top padding and the stub is inflated once. Later binds
 * reuse the inflated layout and only attach the current listener again. Without the icon, the
 * padding goes back to zero and an inflated icon is hidden. A stub that was never inflated stays
 * that way, so no layout is created for rows that never show the icon.
 */
private fun setupSearchIcon(binding: ItemMelvonorRailBinding, showSearchIcon: Boolean, listener: BaaziAdapter.BaaziItemClickListener) {
    if (showSearchIcon) {
        binding.parentContainer.setPadding(0, 18.dipIntToPx().toInt(), 0, 0)
        binding.liveOpsSearchVs.apply {
            // The inflate listener must be registered before inflate() is called, or the new icon
            // would never get its click handler.
            if (!isInflated) {
                // The icon is bound once the stub has been inflated
                setOnInflateListener { stub, inflated ->
                    val iconBinding = DataBindingUtil.getBinding<LayoutSearchIconBinding>(inflated)
                    iconBinding.bindSearchIconListener(listener)
                }
                // A null viewStub makes this call do nothing, so the icon stays uninflated and
                // unbound.
                viewStub?.inflate()
            } else {
                // A recycled row that already has the icon inflated gets the listener attached
                // again here, so the click goes to the current listener.
                DataBindingUtil.getBinding<LayoutSearchIconBinding>(binding.liveOpsSearchVs.root)
                    .bindSearchIconListener(listener)
            }
        }
    } else {
        binding.parentContainer.setPadding(0, 0, 0, 0)
        // Checking isInflated first means hiding the icon never inflates the stub as a side
        // effect.
        if (binding.liveOpsSearchVs.isInflated) {
            with(DataBindingUtil.getBinding<LayoutSearchIconBinding>(binding.liveOpsSearchVs.root)) {
                this?.root?.setGone()
            }
        }
    }
}

/**
 * Data binding matches these six attributes, in order, to the parameters after the view. So
 * "dataModelIndex" fills index and "adapterViewModel" fills adapter.
 */
@BindingAdapter("baaziItemAdapter", "baaziItemViewPool", "baaziItemClickListener", "dataModel", "dataModelIndex","adapterViewModel")
fun bindBaaziData(
    parentConstraintLayout: ConstraintLayout,
    baaziData: MelvoNorMergedDataModel,
    prefetchViewPool: PrefetchViewPool,
    clickListener: BaaziAdapter.BaaziItemClickListener,
    index: Int,
    adapter: BaaziAdapter
) {
    val type = BaaziListType.fromType(baaziData.listType)
    // DataBindingUtil.getBinding returns null for a view with no binding, and then the whole body
    // below is skipped.
    val binding = DataBindingUtil.getBinding<ItemMelvonorRailBinding>(parentConstraintLayout)
    binding?.run {
        val recyclerView = this.recyclerView
        // The adapter is chosen before the layout manager, and data is pushed only after both are
        // in place.
        setRailAdapter(
            type = type,
            pool = prefetchViewPool,
            listener = clickListener,
            model = baaziData,
            recyclerView = recyclerView
        )
        setRailLayoutManager(type = type, model = baaziData, recyclerView = recyclerView)
        // The cast needs every adapter that setRailAdapter picks, the see-all ones included, to be
        // an InternalBaaziListAdapter. Otherwise it throws.
        val railAdapter = recyclerView.adapter as InternalBaaziListAdapter
        railAdapter.updateData(items = baaziData.gameList, vPos = index)

        // The search icon shows only on the first row, index 0, and only while the parent adapter
        // has seeAllEnabled.
        setupSearchIcon(this, (index == 0 && adapter.seeAllEnabled), clickListener)
        // Only an explicit true clears the background. A null flag falls through to the styled
        // chamfer.
        if(baaziData.hideRailChamferBackground==true){
            backgroundView.background = null
        }else{
            // The current background is passed in so selectStyle can restyle it in place instead
            // of allocating a new drawable. The background must be null or a ChamferDrawable for
            // the cast to succeed. If chamferParameter is null, the background becomes null.
            // titleHighlighted drives the SS style, so a highlighted title wins over
            // chamferHighlighted.
            backgroundView.background = adapter.chamferParameter?.selectStyle(
                drawable = backgroundView.background as ChamferDrawable?,
                chamferHighlighted = baaziData.chamferHighlighted,
                useSsStyle = baaziData.titleHighlighted
            )
        }

        // Highlighted titles load the Lottie icon from the model, start it, and hook the shimmer
        // to its start and repeat events.
        if (baaziData.titleHighlighted) {
            melvoNorTitleNew.ivTitle.apply {
                setLottieAnimation(lottieUrl = baaziData.lottieTitleIcon)
                playAnimation()
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        startShimmer(melvoNorTitleNew.ivTitleShimmer)
                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        startShimmer(melvoNorTitleNew.ivTitleShimmer)
                    }

                })
            }
        }
    }
}

/**
 * For each type, keeps the RecyclerView's adapter if it already has the needed class and builds a
 * new one otherwise. It then applies the per-bind settings and assigns the result. A reused
 * adapter keeps the pool, listener and compactFlag it was first built with, so a later change to
 * model.threeDRails does not reach it.
 */
private fun setRailAdapter(
    type: BaaziAdapter.BaaziListType,
    pool: PrefetchViewPool,
    listener: BaaziAdapter.BaaziItemClickListener,
    model: MelvoNorMergedDataModel,
    recyclerView: RecyclerView
) {
    // Tells the RecyclerView that changes to the adapter's contents do not change its own size, so
    // it can skip a relayout on item updates.
    recyclerView.setHasFixedSize(true)
    val adapter = when (type) {
        // The class check is the only reuse test. For example, a row that was SINGLE_RAIL and is
        // rebound as SINGLE_RAIL keeps its adapter, while a switch to DOUBLE_RAIL replaces it.
        BaaziAdapter.BaaziListType.SINGLE_RAIL -> if (recyclerView.adapter !is BaaziItemNewRailAdapter) {
            BaaziItemNewRailAdapter(
                parentPrefetchViewPool = pool,
                listener = listener,
                compactFlag = model.threeDRails
            )
        } else {
            recyclerView.adapter
        }

        BaaziAdapter.BaaziListType.DOUBLE_RAIL -> {
            if (recyclerView.adapter !is BaaziTwoRailItemAdapter) {
                BaaziTwoRailItemAdapter(pool, listener)
            } else {
                recyclerView.adapter
            }
        }

        BaaziAdapter.BaaziListType.CAROUSEL_RAIL -> {
            if (recyclerView.adapter !is BaaziItemCarouselNewRailAdapter) {
                BaaziItemCarouselNewRailAdapter(
                    parentPrefetchViewPool = pool,
                    listener = listener,
                    compactFlag = model.threeDRails
                )
            } else {
                recyclerView.adapter
            }
        }
        BaaziAdapter.BaaziListType.NUMBER_RAIL -> {
            if (recyclerView.adapter !is TopGameAdapter) {
                TopGameAdapter(pool, listener,model.threeDRails)
            } else {
                recyclerView.adapter
            }
        }
        BaaziAdapter.BaaziListType.NEW_NUMBER_RAIL -> {
            if (recyclerView.adapter !is NumberGameAdapter) {
                NumberGameAdapter(pool, listener)
            } else {
                recyclerView.adapter
            }
        }
        BaaziAdapter.BaaziListType.NUMBER_BIG_RAIL -> {
            if (recyclerView.adapter !is BigNumberAdapter) {
                BigNumberAdapter(pool, listener)
            } else {
                recyclerView.adapter
            }
        }
        BaaziAdapter.BaaziListType.ZIGZAG_RAIL -> {
            if (recyclerView.adapter !is ZigZagAdapter) {
                ZigZagAdapter(pool, listener)
            } else {
                recyclerView.adapter
            }
        }
        BaaziAdapter.BaaziListType.GRID -> {
            if (recyclerView.adapter !is BaaziItemNewGridRailAdapter) {
                // A null gridSize falls back to 3, the same default setRailLayoutManager uses for
                // the span count, so the adapter and grid agree.
                BaaziItemNewGridRailAdapter(pool, listener, model.gridSize ?: 3)
            } else {
                recyclerView.adapter
            }
        }
        BaaziAdapter.BaaziListType.SEE_ALL_RAIL -> {
            val baseAdapter =
                if (recyclerView.adapter !is BaaziSeeAllAdapter) BaaziSeeAllAdapter(
                    parentPrefetchViewPool = pool,
                    listener = listener,
                    adapterParams = SeeAllAdapterParams(
                        0f,
                        if (model.threeDRails == true) 8f else 10f,
                        8f,
                        3
                    )
                ) else recyclerView.adapter as BaaziSeeAllAdapter
            // Expansion is set on every bind, reused adapters included, so the see-all state
            // always follows the model.
            baseAdapter.setExpanded(model.seeAllExpanded)
            baseAdapter
        }
        BaaziAdapter.BaaziListType.LANDSCAPE_3D_RAIL -> {
            val baseAdapter = if (recyclerView.adapter !is BaaziSeeAllLandScapeAdapter) BaaziSeeAllLandScapeAdapter(
                parentPrefetchViewPool = pool,
                listener = listener,
                SeeAllAdapterParams(10f, 8f, 8f, 4)
            ) else recyclerView.adapter as BaaziSeeAllLandScapeAdapter
            baseAdapter.setExpanded(model.seeAllExpanded)
            baseAdapter
        }
        BaaziAdapter.BaaziListType.PORTRAIT_3D_RAIL -> {
            val baseAdapter = if (recyclerView.adapter !is BaaziSeeAllPortraitAdapter) BaaziSeeAllPortraitAdapter(
                parentPrefetchViewPool = pool,
                listener = listener,
                SeeAllAdapterParams(10f, 8f, 8f, 4)
            ) else recyclerView.adapter as BaaziSeeAllPortraitAdapter
            baseAdapter.setExpanded(model.seeAllExpanded)
            baseAdapter
        }
    }
    // See-all adapters skip infinite scrolling. Every other adapter takes the model's isAutoScroll
    // flag on each bind.
    if (adapter !is BaaziSeeAllBaseAdapter) {
        (adapter as InternalBaaziListAdapter).setInfiniteScroll(model.isAutoScroll)
    }

    recyclerView.adapter = adapter
}

/**
 * Horizontal lists are created only when there is no layout manager or a grid is present.
 * GridLayoutManager extends LinearLayoutManager, so the grid check is what stops a grid from being
 * taken as a fitting linear manager. Grid types delegate to setGridLayoutManager, which keeps a
 * grid whose span count already matches.
 */
private fun setRailLayoutManager(
    type: BaaziAdapter.BaaziListType,
    model: MelvoNorMergedDataModel,
    recyclerView: RecyclerView
) {
    when (type) {
        BaaziAdapter.BaaziListType.SINGLE_RAIL,
        BaaziAdapter.BaaziListType.NUMBER_RAIL,
        BaaziAdapter.BaaziListType.NEW_NUMBER_RAIL -> if (recyclerView.layoutManager == null || recyclerView.layoutManager is GridLayoutManager) recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, HORIZONTAL, false)

        // Two-span horizontal grids lay the items out in two rows that scroll sideways.
        BaaziAdapter.BaaziListType.DOUBLE_RAIL,
        BaaziAdapter.BaaziListType.ZIGZAG_RAIL -> recyclerView.setGridLayoutManager(
            spanCount = 2,
            orientation = HORIZONTAL
        )

        BaaziAdapter.BaaziListType.CAROUSEL_RAIL,
        BaaziAdapter.BaaziListType.NUMBER_BIG_RAIL -> if (recyclerView.layoutManager == null ||
            recyclerView.layoutManager is GridLayoutManager
        ) recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, HORIZONTAL, false)

        // Here the vertical span count comes from the model, defaulting to 3 when gridSize is
        // null.
        BaaziAdapter.BaaziListType.GRID -> recyclerView.setGridLayoutManager(
            spanCount = model.gridSize ?: 3,
            orientation = VERTICAL
        )

        BaaziAdapter.BaaziListType.SEE_ALL_RAIL -> recyclerView.setGridLayoutManager(
            spanCount = 3,
            orientation = VERTICAL
        )
        BaaziAdapter.BaaziListType.LANDSCAPE_3D_RAIL,
        BaaziAdapter.BaaziListType.PORTRAIT_3D_RAIL -> recyclerView.setGridLayoutManager(
            spanCount = 4,
            orientation = VERTICAL
        )
    }
}

// Keeps the current grid layout manager when the span count is already the requested one
private fun RecyclerView.setGridLayoutManager(spanCount: Int, orientation: Int) {
    // Only the span count is compared, so a grid with the same span keeps its orientation. For
    // example, a row bound as DOUBLE_RAIL (2 spans, horizontal) and then as GRID with gridSize 2
    // keeps the horizontal grid.
    if (layoutManager !is GridLayoutManager || (layoutManager as GridLayoutManager).spanCount != spanCount)
        layoutManager = GridLayoutManager(this.context, spanCount, orientation, false)
}

/**
 * Does nothing when the binding is null. Otherwise it builds a new gradient-border background for
 * the icon frame on each call and sets a click handler with an 18dp touch-area config that reports
 * onSeeAllClicked.
 */
private fun LayoutSearchIconBinding?.bindSearchIconListener(listener: BaaziAdapter.BaaziItemClickListener) {
    this?.apply {
        liveOpsSearchFl.let {
            it.background = GradientBorderDrawable(
                borderGradientColors = intArrayOf(getColorCompat(R.color.kit_black_30)),
                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                backgroundGradientColors = intArrayOf(
                    getColorCompat(R.color.white_10),
                    getColorCompat(R.color.white_30)
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderWidth = getDimensionPx(R.dimen.dimen_1),
                cornerRadius = getDimensionPx(R.dimen.dimen_8)
            )

            it.setCydenoOnClickListener(
                TouchAreaConfig(18.dipIntToPx().toInt())
            ) {
                listener.onSeeAllClicked()
            }
        }
    }
}
