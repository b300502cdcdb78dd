package com.cydeno.bridaVik.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.databinding.ItemNonWithdrawalStreakDaysBinding
import com.cydeno.bridaVik.databinding.NonWithdrawalStreakDaysBinding
import kotlin.math.tan

/**
 * Row of parallelogram day blocks: the first completedDays blocks get the completed gradient, the
 * rest the remaining-blocks style.
 */
class NonWithdrawalStreakDays @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: NonWithdrawalStreakDaysBinding

    init {
        background = com.velvonix.tictokgame.core.R.color.A2.getDrawableCompat()
        binding = NonWithdrawalStreakDaysBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun drawBlocks(
        gradientList: IntArray,
        angle: Float,
        remainingBlocksGradient: IntArray,
        noStroke: Boolean,
        data: ArrayList<String>,
        completedDays: Int,
        strokeWidth: Float,
        shapePathGradientColor: IntArray,
        horizontal: Boolean
    ) {

        // Holds the number of blocks, not a width; empty data adds no blocks.
        val daysDialogWidth = data.size

        // tan of 30 degrees (in radians) times the height gives the skew width
        val skewSpace = (tan(0.5235987755982988) * height).toFloat()

        // total area which cover width of each days block and skew space
        val totalSpace = if (noStroke) skewSpace * (daysDialogWidth + 1) else skewSpace * daysDialogWidth

        // each days blocks are overlapping each other to give some preview between each days
        val space = (daysDialogWidth - 1) * angle

        // width of each days block: (width + totalSpace - space) shared by all blocks
        // plus a margin of 0.2 of a block on each side
        val dailyBlockWidth = (width + totalSpace - space) / (daysDialogWidth + 2 * 0.2)

        // Example: height 60 gives skewSpace ≈ 34.6; with 7 entries, noStroke true and angle 4,
        // totalSpace ≈ 277.1 and space 24, so a 700 px wide view gets blocks ≈ 128.8 px wide, each
        // after the first shifted back by about 30 px.
        for (i in 0 until daysDialogWidth) {

            // Inflated without a parent; the layout params are set explicitly before the block is
            // added.
            val daysBlockLayoutBinding =
                ItemNonWithdrawalStreakDaysBinding.inflate(LayoutInflater.from(context))

            // each block will occupy equal space by keeping same height and width
            val dailyBlockParamsHorizontal =
                LinearLayout.LayoutParams(dailyBlockWidth.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)

            // overlap each adjacent days blocks
            if (i != 0) dailyBlockParamsHorizontal.marginStart = (-skewSpace + angle).toInt()

            daysBlockLayoutBinding.streakDaysText.layoutParams = dailyBlockParamsHorizontal

            daysBlockLayoutBinding.streakDaysText.text = data[i]

            // Counts from the first block: completedDays at or above the entry count fills every
            // block, zero or less fills none.
            if (i < completedDays) {

                // draw gradient parallelogram background if daily block is in range of completed withdrawal days
                if (i == 0) daysBlockLayoutBinding.streakDaysText.background =
                    ParallelogramBlock(
                        backgroundColors = gradientList,
                        angle = 30f,
                        alternate = true,
                        cornerRadius = com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx(),
                        shapeColors = shapePathGradientColor
                    )
                else daysBlockLayoutBinding.streakDaysText.background = ParallelogramBlock(
                    backgroundColors = gradientList,
                    angle = 30f,
                    cornerRadius = com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx(),
                    shapeColors = shapePathGradientColor
                )

                daysBlockLayoutBinding.streakDaysText.setTextColor(R.color.vc.getColorCompat())
            } else {

                // Only remaining blocks take strokeWidth and horizontal; completed blocks use the
                // ParallelogramBlock defaults for both.
                if (i == 0) {
                    daysBlockLayoutBinding.streakDaysText.background =
                        ParallelogramBlock(
                            backgroundColors = remainingBlocksGradient,
                            angle = 30f,
                            alternate = true,
                            cornerRadius = com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx(),
                            shapeColors = shapePathGradientColor,
                            strokeWidth = strokeWidth,
                            horizontal = horizontal
                        )
                } else {
                    daysBlockLayoutBinding.streakDaysText.background =
                        ParallelogramBlock(
                            backgroundColors = remainingBlocksGradient,
                            angle = 30f,
                            cornerRadius = com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx(),
                            shapeColors = shapePathGradientColor,
                            strokeWidth = strokeWidth,
                            horizontal = horizontal
                        )
                }

                daysBlockLayoutBinding.streakDaysText.setTextColor(R.color.w9.getColorCompat())
            }

            // Blocks are appended in data order, and existing children are never removed, so each
            // call adds another full set of blocks.
            binding.daysContainer.addView(daysBlockLayoutBinding.root)
        }
    }

    /**
     * Shows the streak's days as a row of equal blocks, replacing any row shown before: each block
     * carries its day's text on the given background gradient, rounded by iconCornerRadius unless
     * square, in fontSize px and the first text colour. A multiplier, when there is one, closes the
     * row as one more block ("2x").
     */
    fun setDays(
        backgroundColors: IntArray,
        iconCornerRadius: Float,
        square: Boolean,
        daysList: List<String>,
        multiplier: String?,
        fontSize: Float,
        textColors: IntArray,
    ) {
        binding.daysContainer.removeAllViews()
        val labels = if (multiplier.isNullOrEmpty()) daysList else daysList + multiplier
        labels.forEach { label ->
            val block = ItemNonWithdrawalStreakDaysBinding.inflate(LayoutInflater.from(context))
            block.streakDaysText.layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            block.streakDaysText.text = label
            block.streakDaysText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, fontSize)
            textColors.firstOrNull()?.let { block.streakDaysText.setTextColor(it) }
            block.streakDaysText.background = android.graphics.drawable.GradientDrawable(
                android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
                if (backgroundColors.size == 1) intArrayOf(backgroundColors[0], backgroundColors[0]) else backgroundColors
            ).apply {
                cornerRadius = if (square) 0f else iconCornerRadius
            }
            binding.daysContainer.addView(block.root)
        }
    }

    /**
     * Draws daily blocks in a row inside the layout using a parallelogram shape,
     * once the layout has been measured with a non-zero width.
     *
     * @param gradientList Gradient colors of the completed blocks.
     * @param angle Spacing used between adjacent overlapping blocks.
     * @param remainingBlocksGradient Gradient colors for remaining blocks.
     * @param noStroke If true, one extra skew width is added to the total width.
     * @param data Text shown in each block.
     * @param completedDays Number of completed days.
     * @param strokeWidth Stroke width applied to remaining blocks.
     * @param shapePathGradientColor Gradient color for shape path.
     * @param horizontal Passed on to the remaining blocks.
     */
    fun drawOnLayout(
        gradientList: IntArray,
        angle: Float,
        remainingBlocksGradient: IntArray = intArrayOf(R.color.Ia.getColorCompat(), R.color.Ja.getColorCompat()),
        noStroke: Boolean = true,
        data: ArrayList<String>,
        completedDays: Int,
        strokeWidth: Float = 0f,
        shapePathGradientColor: IntArray,
        horizontal: Boolean = false
    ) {
        // Drawing waits for layout because width and height are zero before measuring, and both
        // feed the block widths.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.root.width != 0) {
                    // Removed before drawing so one drawOnLayout call draws at most once; passes
                    // that still report zero width keep the listener.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    drawBlocks(gradientList, angle, remainingBlocksGradient, noStroke, data, completedDays, strokeWidth, shapePathGradientColor, horizontal)
                }
            }
        })
    }
}
