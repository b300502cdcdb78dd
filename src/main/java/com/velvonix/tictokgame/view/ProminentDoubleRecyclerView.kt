/*
 * Shows two horizontally paged rows built from one list, where the user scrolls only the bottom
 * row and the top row follows it. Each bottom scroll step is scaled and replayed on the top row.
 * When the bottom row settles, the top row is snapped to the same adapter position, which reports
 * that position to the listener given in setData. A one-time shimmer marks the top row's centered
 * item. Neither row has an adapter until setData is called.
 */
package com.velvonix.tictokgame.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.SyncedRecyclerViewBinding
import com.velvonix.tictokgame.layoutManager.prominentLayoutManagerHelper.ProminentLayoutManager
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer

class ProminentDoubleRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set once the shimmer has run, after which the top row's idle listener skips it; the
     * startPosition 0 path of setData calls triggerShimmer without checking it.
     */
    private var shimmerShown = false

    /**
     * Receives the position each time the top row is snapped by smoothSnapToPosition; it stays
     * null until setData, so earlier snaps report nothing.
     */
    private var centerViewListener: ProminentDoubleRecyclerviewInterface? = null

    /**
     * Each row needs its own helper because a PagerSnapHelper attaches to one RecyclerView;
     * topSnapHelper also measures how far the top row is from a snapped position.
     */
    private val topSnapHelper = PagerSnapHelper()
    private val bottomSnapHelper = PagerSnapHelper()

    private val binding: SyncedRecyclerViewBinding

    private var topDimension: Float = 0f
    private var bottomDimension: Float = 0f
    init {
        binding = SyncedRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Screen width in dp; below 400 dp the g2 and d2 dimensions are used, otherwise h2 and e2.
        val dpWidth = resources.displayMetrics.widthPixels / resources.displayMetrics.density

        if (dpWidth < 400) {
            topDimension = resources.getDimension(R.dimen.g2)
            bottomDimension = resources.getDimension(R.dimen.d2)
        } else {
            topDimension = resources.getDimension(R.dimen.h2)
            bottomDimension = resources.getDimension(R.dimen.e2)
        }
        topSnapHelper.attachToRecyclerView(binding.topView)
        binding.topView.layoutManager =
            ProminentLayoutManager(
                context,
                binding.topView,
                topDimension,
                -getDimensionPx(R.dimen.g2) * .4f,
                edgeScaling = true
            )

        binding.topView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only the first time the top row comes to rest does it shimmer; the flag skips
                // later settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !shimmerShown) {
                    triggerShimmer(topSnapHelper, binding)
                }
            }
        })

        bottomSnapHelper.attachToRecyclerView(binding.bottomView)
        binding.bottomView.layoutManager =
            ProminentLayoutManager(context, binding.bottomView, bottomDimension, getDimensionPx(R.dimen.r), edgeScaling = false)


        // The top row only follows the bottom row, so its own touches are consumed
        binding.topView.setOnTouchListener { _, _ -> true }

        binding.bottomView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The top row moves by dx times 0.65 times the size ratio: with topDimension 100
                // and bottomDimension 200 the factor is 0.325, so dx 40 becomes 13 px after toInt
                // truncates. The drift this rounding leaves is removed by the snap when the bottom
                // row goes idle.
                val widthRatio = topDimension / bottomDimension
                val visualSyncFactor = 0.65 * widthRatio

                // Posted, so the top row scrolls on a later main-thread pass rather than inside
                // the bottom row's scroll callback.
                binding.topView.post {
                    val scrolledBy = (dx * visualSyncFactor).toInt()
                    binding.topView.scrollBy(scrolledBy, 0)
                }
            }


            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The bottom row's settled item picks the target; if no snap view or position
                    // is found, the top row stays where it is.
                    val centerView = bottomSnapHelper.findSnapView(binding.bottomView.layoutManager) ?: return
                    val centerPosition = binding.bottomView.layoutManager?.getPosition(centerView) ?: return
                    binding.topView.post {
                        binding.topView.smoothSnapToPosition(centerPosition, topSnapHelper)
                    }
                }
            }
        })
    }

    /**
     * Snaps the item at position into place and then tells centerViewListener. If the item has no
     * view yet, the row jumps there without animation and retries on a posted pass, repeating
     * until a view exists. The distance from calculateDistanceToFinalSnap is animated linearly
     * over 100 ms; if no distance is returned, nothing scrolls and no callback fires.
     */
    private fun RecyclerView.smoothSnapToPosition(position: Int, snapHelper: PagerSnapHelper) {
        val lm = layoutManager ?: return
        val view = lm.findViewByPosition(position)
        if (view == null) {
            post {
                scrollToPosition(position)
                post {
                    smoothSnapToPosition(position, snapHelper)
                }
            }
            return
        }

        val snapDistance = snapHelper.calculateDistanceToFinalSnap(lm, view) ?: return
        val (dx, _) = snapDistance

        post {
            centerViewListener?.centerViewCallback(position)

            smoothScrollBy(dx, 0, LinearInterpolator(), 100)

        }

    }

    /**
     * Both adapters get the same list, so positions match between rows. After 500 ms a nonzero
     * startPosition is jumped to on the bottom row and snapped on the top row, which reports it
     * through smoothSnapToPosition. For 0, the shimmer runs and position 0 is reported directly.
     */
    fun <T> setData(
        data: List<T>,
        topViewAdapter: BaseRecyclerViewAdapter<T>,
        bottomViewAdapter: BaseRecyclerViewAdapter<T>,
        prominentDoubleRecyclerviewInterface: ProminentDoubleRecyclerviewInterface,
        startPosition: Int
    ) {
        this.centerViewListener = prominentDoubleRecyclerviewInterface
        val view = binding
        topViewAdapter.setItems(data)
        bottomViewAdapter.setItems(data)


        view.topView.adapter = topViewAdapter
        view.bottomView.adapter = bottomViewAdapter


        if(startPosition != 0) {
            view.bottomView.postDelayed({
                view.bottomView.scrollToPosition(startPosition)
                view.topView.smoothSnapToPosition(startPosition, topSnapHelper)
            }, 500)
        } else {
            view.bottomView.postDelayed({
                triggerShimmer(topSnapHelper, view)
                centerViewListener?.centerViewCallback(startPosition)
            }, 500)
        }
    }


    /**
     * Shimmers the top row's snapped item once (800 ms, no repeats) and sets shimmerShown. If
     * nothing is snapped it returns early and the flag stays unset.
     */
    private fun triggerShimmer(
        snapHelper: PagerSnapHelper,
        view: SyncedRecyclerViewBinding
    ) {
        val snapView = snapHelper.findSnapView(view.topView.layoutManager) ?: return

        applyShimmer(
            snapView,
            ShimmerConfigData(
                baseAlpha = 0f,
                highlightColor = getColorCompat(R.color.A2),
                highlightAlpha = 0.5f,
                baseColor = getColorCompat(R.color.e3),
                cornerRadius = getDimensionPx(R.dimen.Y0).toInt(),
                highlightTiltByAngle = 40f,
                highlightIntensity = 0.01f,
                duration = 800,
                repeatDelay = 0L,
                repeatCount = 0
            )
        )

        shimmerShown = true
    }
}
