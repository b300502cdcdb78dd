/*
 * Builds the ghost-view descriptions that show a shimmer placeholder over live-ops offers. The two
 * public factories wrap private builders and visibility checks in lambdas. The shimmer drawable
 * and its size are therefore created only when getViewData is invoked, using the view's width and
 * height at that moment, which are zero if it has not been laid out yet. Both factories tag their
 * info with the Offers reward type. Only the full-view variant reacts to binding, hiding and
 * restoring the first offer item through callbacks supplied by the caller.
 */
package com.velvonix.tictokgame.animation

import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.engagementNudge.RewardType
import com.velvonix.tictokgame.liveops.LiveOpsFullView
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerDrawable
import com.zoplay.entertainment.R

object LiveOpsGhostViewHelper {

    /**
     * Creates a shimmer-based ghost view data for the given view
     */
    private fun createShimmerGhostData(view: View): ViewData {
        // Each call makes a fresh drawable, so ghost views never share shimmer state.
        val shimmerDrawable = ShimmerDrawable()
        // The radius comes from R.dimen.dimen_4 and is truncated to whole pixels; the shimmer
        // keeps the default builder but overrides it with a 600 ms duration and a 160 ms start
        // delay.
        shimmerDrawable.setCornerRadius(R.dimen.dimen_4.getDimensionPx().toInt())
        shimmerDrawable.setShimmer(
            createDefaultShimmerBuilder()
                .setDuration(600L)
                .setStartDelay(160L)
                .build()
        )

        return view.createViewData(
            LayoutData(
                shimmerData = ShimmerData(
                    size = Size(view.width, view.height),
                    shimmerDrawable = shimmerDrawable
                )
            )
        )
    }

    /**
     * Checks if the ghost view should be shown based on whether the view is on screen
     */
    private fun isGhostViewVisible(view: View): Boolean {
        // This delegates to isViewOnScreen, unlike the RecyclerView check below, which reads only
        // the visibility flag.
        return view.isViewOnScreen()
    }

    /**
     * Creates a shimmer-based ghost view data for the given RecyclerView
     */
    private fun createRecyclerShimmerGhostData(view: RecyclerView): ViewData {
        // This repeats the drawable setup of createShimmerGhostData, and changes to one are not
        // mirrored in the other.
        val shimmerDrawable = ShimmerDrawable()
        shimmerDrawable.setCornerRadius(R.dimen.dimen_4.getDimensionPx().toInt())
        shimmerDrawable.setShimmer(
            createDefaultShimmerBuilder()
                .setDuration(600L)
                .setStartDelay(160L)
                .build()
        )

        return view.createViewData(
            LayoutData(
                shimmerData = ShimmerData(
                    size = Size(view.width, view.height),
                    shimmerDrawable = shimmerDrawable
                )
            )
        )
    }

    /**
     * Checks if the RecyclerView ghost view should be shown based on view visibility
     */
    private fun isRecyclerViewVisible(view: RecyclerView): Boolean {
        // Only the view's own flag is read, so a VISIBLE list inside a hidden parent still counts
        // as visible.
        return view.visibility == View.VISIBLE
    }

    /**
     * Creates ghost view info for the first offer item in LiveOpsFullView
     */
    fun createLiveOpsFullViewGhostData(
        liveOpsView: LiveOpsFullView,
        onHideFirstItem: () -> Unit,
        onShowFirstItem: () -> Unit
    ): GhostViewInfo {
        // The view is read once here, and the lambdas below keep this reference even if
        // liveOpsView later returns a different ghostOfferView.
        val offerView = liveOpsView.ghostOfferView

        return GhostViewInfo(
            getViewData = { createShimmerGhostData(offerView) },
            type = RewardType.Offers.type,
            ghostViewListener = object : GhostViewListener {
                override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
                    // Binding and unbinding are paired: the caller's first item is hidden while
                    // the ghost is bound and shown again on unbind.
                    onHideFirstItem()
                }

                override fun onViewUnbound(
                    customView: GhostAnimationLayoutBinding,
                    bundle: Bundle
                ) {
                    onShowFirstItem()
                }
            },
            isViewVisible = { isGhostViewVisible(offerView) }
        )
    }

    /**
     * Creates ghost animation data for the RecyclerView
     */
    fun createRecyclerViewGhostData(
        liveOpsRecyclerView: RecyclerView
    ): GhostAnimationData {
        // This wraps the info with the Offers type, and its listener does nothing, so binding
        // leaves the list's items untouched.
        return GhostAnimationData(
            GhostViewInfo(
                getViewData = { createRecyclerShimmerGhostData(liveOpsRecyclerView) },
                type = RewardType.Offers.type,
                ghostViewListener = object : GhostViewListener {
                    override fun onViewBound(
                        customView: GhostAnimationLayoutBinding,
                        bundle: Bundle
                    ) {

                    }

                    override fun onViewUnbound(
                        customView: GhostAnimationLayoutBinding,
                        bundle: Bundle
                    ) {

                    }
                },
                isViewVisible = { isRecyclerViewVisible(liveOpsRecyclerView) }
            ),
            null,
            RewardType.Offers.type,
            false
        )
    }
}
