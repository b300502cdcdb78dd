/*
 * A ConstraintLayout carousel card that inflates its layout when constructed and can hold one
 * Counter timer, which the companion's stopTimer cancels and clears from outside the class.
 */
package com.cydeno.zoTV.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.dpToPx
import com.cydeno.zoTV.databinding.BigCarouselCardViewLayoutBinding

class BigCarouselCardView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr) {

    val binding: BigCarouselCardViewLayoutBinding = BigCarouselCardViewLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true)

    /**
     * 6dp converted to pixels, computed once for each view.
     */
    val spacingPx = 6f.dpToPx().toInt()

    var countdown: Counter? = null

    private fun cancelTimer() {
        countdown?.apply { cancel() }
        // Clearing the reference after cancelling makes repeated calls do nothing and leaves room
        // for a new timer to be stored.
        countdown = null
    }

    companion object {

        fun stopTimer(view: BigCarouselCardView) {
            view.cancelTimer()
        }

    }

}
