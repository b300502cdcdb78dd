/*
 * An image button that shows a play or pause icon, with a tint chosen by its state.
 */
package com.cydeno.priviZa.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.cydeno.priviZa.R

class ButtonPlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    /**
     * The setter swaps both the icon and the tint. The initial PLAY value is stored without
     * running the setter, so this class sets no icon or tint until state is first assigned.
     */
    var state: STATE = STATE.PLAY
        @SuppressLint("NewApi")
        set(value) {
            field = value
            when (value) {
                STATE.PLAY -> {
                    setImageResource(R.drawable.ic_play)
                    imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFA128F"))
                }

                STATE.PAUSE -> {
                    setImageResource(R.drawable.ic_pause)
                    imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFA128F"))
                }

                STATE.RECORD_PLAY -> {
                    setImageResource(R.drawable.ic_play)
                    imageTintList = ColorStateList.valueOf(Color.BLACK)
                }

                STATE.RECORD_PAUSE -> {
                    setImageResource(R.drawable.ic_pause)
                    imageTintList = ColorStateList.valueOf(Color.BLACK)
                }
            }
        }

    /**
     * PLAY and PAUSE pick their icon with the fixed tint parsed from a hex string; the RECORD_
     * variants use the same icons tinted black.
     */
    enum class STATE {
        PLAY, PAUSE, RECORD_PLAY, RECORD_PAUSE
    }
}
