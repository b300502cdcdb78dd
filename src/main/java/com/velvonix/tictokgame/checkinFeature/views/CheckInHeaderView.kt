/*
 * Builds the check-in header, a remote image that slides up into place above a title and a
 * subtitle. The texts get gradient fills, strokes and custom drawable backgrounds. Calling set
 * caps the text widths and starts the image load. It then queues a post that pushes the image down
 * by its own height, styles both texts and the backgrounds, and launches the slide-up. The post
 * and the delayed coroutine share the image's translationY, so the offset must be set first and
 * the animation later brings it back to zero.
 */
package com.velvonix.tictokgame.checkinFeature.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.checkinFeature.customDrawables.BulgedTrapezium
import com.velvonix.tictokgame.databinding.CheckInHeaderBinding
import com.velvonix.tictokgame.utils.applyGlowBackground
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.zoplay.entertainment.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckInHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read once at construction, so the text width caps below are fractions of this width and do
     * not follow later size changes.
     */
    private val screenWidth = getDisplayMetrics().widthPixels
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val binding = CheckInHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private var translationOffset: Float = 0f // Starting offset of the header image before it slides in
    private fun setInitialTranslation(view: View, binding: CheckInHeaderBinding) {
        // The image height is only known after layout, which is why this runs inside a post; read
        // earlier it would be zero and no slide would show.
        translationOffset = binding.ivHeader.height.toFloat()
        binding.ivHeader.translationY = translationOffset
    }

    /**
     * Slides the header image up into place after a short delay.
     */
    private fun startAnimation() {
        // The coroutine is tied to the owner's lifecycle scope; when no owner is found from the
        // context, no animation runs.
        context.findLifecycleOwner()?.lifecycleScope?.launch {
            // The 250 ms wait gives the post queued in set time to apply the offset, so the slide
            // starts from below instead of from the resting position.
            delay(250)
            binding.ivHeader.animate().translationY(0f).setDuration(1_000).start()
        }
    }

    fun updateTextMaxWidths() {
        // For a 1080 px wide screen this caps the title at 432 px and the subtitle at 648 px.
        binding.tvTitle.maxWidth = (screenWidth * 0.4f).toInt()
        binding.tvSubTitle.maxWidth = (screenWidth * 0.6f).toInt()
    }

    fun set(data: HeaderData) {
        updateTextMaxWidths()

        binding.ivHeader.loadImageWithListener(
            imageUrl = data.imageUrl,
            disableDiskCache = true,
        )

        binding.ivHeader.post {
            setInitialTranslation(this, binding)
        }

        binding.tvTitle.apply {
            update(
                1,
                1,
                textGradient = intArrayOf(
                    getColorCompat(R.color.kit_white),
                    getColorCompat(R.color.kit_white)
                ),
                strokeGradient = intArrayOf(
                    getColorCompat(R.color.kit_very_dark_purple_2),
                    getColorCompat(R.color.kit_very_dark_purple_2_20)
                ),
                strokeWidth = getDimensionPx(R.dimen.dimen_1)
            )
            background = BulgedTrapezium()
            text = data.title
        }

        binding.tvSubTitle.apply {
            text = data.subTitle
            update(
                1,
                1,
                textGradient = intArrayOf(
                    getColorCompat(R.color.kit_white),
                    getColorCompat(R.color.kit_light_pink_4)
                ),
                strokeGradient = intArrayOf(
                    getColorCompat(R.color.kit_very_dark_purple_3),
                    getColorCompat(R.color.kit_pink_7)
                ),
                strokeWidth = getDimensionPx(R.dimen.dimen_1)
            )
            background = GradientBorderDrawable(
                backgroundGradientColors = intArrayOf(
                    getColorCompat(R.color.kit_pink_6),
                    getColorCompat(R.color.kit_purple_26)
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderWidth = getDimensionPx(R.dimen.dimen_1),
                borderGradientColors = intArrayOf(
                    getColorCompat(R.color.kit_light_pink_3),
                    getColorCompat(R.color.kit_light_pink_3)
                ),
                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                cornerRadius = getDimensionPx(R.dimen.dimen_4)
            )

        }

        binding.vBackgroundThreeD.background = createGradientDrawable(
            0,
            R.color.kit_very_dark_purple,
            cornerRadius = 4.0f
        )

        binding.bottomThreeDContainer.applyGlowBackground(
            color = getColorCompat(R.color.kit_light_pink_60),
            radius = getDimensionPx(R.dimen.dimen_12),
        )


        // Each call to set launches another delayed slide, so repeated calls animate the image
        // again.
        startAnimation()
    }

}
