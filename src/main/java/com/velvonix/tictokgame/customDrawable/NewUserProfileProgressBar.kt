package com.velvonix.tictokgame.customDrawable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemProgressBarBinding
import com.velvonix.tictokgame.core.databinding.UserProgressBarBinding
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.createColorGradient
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getFormattedText
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.floor
import kotlin.math.tan

/**
 * Draws a row of slanted blocks with the first floor(blockCount × progress) of them filled,
 * reveals them one by one, then runs a shimmer across the bar.
 */
class NewUserProfileProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: UserProgressBarBinding

    init {
        background = getDrawableCompat(R.color.A2)
        binding = UserProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Waits for the layout to be measured before setting up progress blocks.
     *
     * Why this is important:
     * Progress bar blocks are dynamically created based on the width of the view.
     * If we attempt to create them before the layout has been measured and laid out,
     * `binding.root.width` might return 0 or an incorrect value, leading to improper
     * width or spacing calculations and rendering issues.
     *
     * By using a ViewTreeObserver and waiting for `binding.root.width != 0`,
     * we ensure we only initialize blocks once we know the layout width.
     */
    fun awaitLayout(
        gradientList: List<String>,
        blockCount: Int,
        @FloatRange progress: Float = 0F,
        duration: Long = 500,
        overlap: Float,
        lifecycleScope: CoroutineScope,
        remainingBlocksGradient: List<String> = listOf(getFormattedText(R.color.Z0), getFormattedText(R.color.Y0)),
        roundAllCorners: Boolean = true
    ) {

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout fires repeatedly, and width is 0 until the view is measured, so
                // keep listening until a real width arrives.
                if (binding.root.width == 0) return
                //remove it once, we have width of the view
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // setupBlocks appends to llProgress and does not remove existing children.
                setupBlocks(
                    gradientList = gradientList,
                    blockCount = blockCount,
                    progress = progress,
                    duration = duration,
                    overlap = overlap,
                    scope = lifecycleScope,
                    remainingBlocksGradient = remainingBlocksGradient,
                    roundAllCorners = roundAllCorners
                )


            }
        })
    }

    /**
     * Sets up the progress bar blocks
     * @param gradientList List of color strings for progress blocks gradient
     * @param blockCount Number of progress blocks
     * @param progress Fraction of blocks that are filled
     * @param duration Animation duration in milliseconds
     * @param overlap Overlap amount between blocks
     * @param scope CoroutineScope for running the animation
     * @param remainingBlocksGradient List of color strings for remaining blocks
     * @param roundAllCorners Whether to round all corners
     */
    private fun setupBlocks(
        gradientList: List<String>,
        blockCount: Int,
        progress: Float,
        duration: Long,
        overlap: Float,
        scope: CoroutineScope,
        remainingBlocksGradient: List<String>,
        roundAllCorners: Boolean
    ) {
        with(binding.root) {
            clipToOutline = true
            outlineProvider =
                CurvedOutlineProvider(height.toFloat(), roundAllCorners)
        }
        // offset is how far a 30° slant leans across the full height. For example, a height of 40
        // gives tan(30°) × 40 ≈ 23.1 px.
        val angle = 30f
        val offset = (tan(Math.toRadians(angle.toDouble())) * height).toFloat()
        // One offset is added per block to make up for the negative start margins. One more offset
        // is added when roundAllCorners is true, so the row runs one offset past the right edge,
        // where the outline clips it.
        val totalSpace = (blockCount + if (roundAllCorners != true) 0 else 1) * offset
        val overlaySpace = (blockCount - 1) * overlap
        // width here is still the view's width. The local width declared below only takes effect
        // after this line.
        val spaceForBlocks = width + totalSpace - overlaySpace

        //-------------------------colors configs
        val progressBarGradient: IntArray =
            createColorGradient(gradientList.first(), gradientList.last(), blockCount + 1)
        // Every unfilled block shares this same two-stop gradient.
        val remainingBlocksGradient1 =
            createColorGradient(
                remainingBlocksGradient.first(),
                remainingBlocksGradient.last(),
                2
            )

        // Example: width 300, height 40, 5 blocks, overlap 4, round corners: (300 + 6 × 23.1 − 16)
        // / 5 ≈ 84.5 px per block.
        val width = spaceForBlocks / blockCount
        // Partial blocks round down. For example, progress 0.5 with 5 blocks fills 2.
        val progressBar = floor(blockCount * progress).toInt()
        for (i in 0 until blockCount) {
            val item = ItemProgressBarBinding.inflate(LayoutInflater.from(this.context))
            item.itemBase.apply {
                layoutParams = LinearLayout.LayoutParams(
                    width.toInt(), ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    // The first block shifts left by offset and later blocks by offset − overlap.
                    // The widths above add these amounts back, so the row still covers the view
                    // width.
                    marginStart = ((-offset + when (i) {
                        0 -> 0f
                        else -> (overlap)
                    })).toInt()
                }
                background =
                    if (i < progressBar) ProgressBarBlock(
                        intArrayOf(
                            progressBarGradient[i],
                            progressBarGradient[i + 1]
                        ), 30f, getDimensionPx(R.dimen.g)
                    ) else
                        ProgressBarBlock(
                            remainingBlocksGradient1,
                            30f,
                            getDimensionPx(R.dimen.g)
                        )
            }
            // Blocks start hidden and showItems reveals them in order.
            item.root.visibility = View.GONE
            binding.llProgress.addView(
                item.root
            )

        }
        showItems(
            duration = duration,
            blockCount = blockCount,
            scope = scope
        )
    }

    /**
     * blockCount must be positive, because eachItemTime divides a Long by it.
     */
    private fun showItems(
        duration: Long,
        blockCount: Int,
        scope: CoroutineScope
    ) {
        // Cancelling scope stops the sequence, which can leave later blocks GONE and skip the
        // shimmer.
        scope.launch {
            // Each block will be delayed by eachItemTime milliseconds to create a staggered appearance effect
            val eachItemTime = duration / blockCount

            // Starting at -1 lets one step pass before the first block appears
            for (i in -1 until blockCount) {
                // getChildAt(-1) returns null, so the first pass only waits. Child indices assume
                // llProgress held no earlier blocks.
                binding.llProgress.getChildAt(i)?.visibility = View.VISIBLE
                // Wait eachItemTime ms before showing the next item
                delay(eachItemTime)
            }
            // The shimmer starts 250 ms after the last block appears and is cleared after 2 ×
            // duration.
            delay(250)
            applyShimmer(
                binding.shimmer,
                ShimmerConfigData(
                    duration,
                    0.0f,
                    getColorCompat(R.color.A2),
                    1f,
                    getColorCompat(R.color.a3),
                    height / 2,
                    0L,
                    60f,
                    0.05f,
                    0
                )
            )
            delay(duration * 2)
            binding.shimmer.foreground = null
        }
    }
}
