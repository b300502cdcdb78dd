/*
 * Binds a TopBannerModel to a banner view by showing the view, setting its text, tinting its
 * background and choosing its icon. It can also hide the view when a countdown ends. Only one
 * Counter is held, and each new countdown cancels the previous one.
 */
package com.cydeno.baazi

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gameBloc.model.TopBannerModel

class TopBannerInfoHolder(val view : View) {
    private val titleView: TextView = view.requireViewById<TextView>(R.id.W0)
    private val iconView: ImageView = view.requireViewById<ImageView>(R.id.u0)
    private var countdownCounter : Counter? = null
    private val noTimeValue = -1

    fun bind(topBannerModel: TopBannerModel) {
        view.setVisible()
        titleView.text = topBannerModel.message
        // An existing GradientDrawable is reused and recolored in place; any other background is
        // replaced with a new drawable that has a 4f corner radius.
        val backgroundDrawable = if(view.background is GradientDrawable) {
            view.background as GradientDrawable
        } else {
            createGradientDrawable(0, cornerRadius = 4f)
        }

        // bgColor is expected without a leading '#'; for example, "FF0000" becomes "#FF0000"
        // before parsing.
        backgroundDrawable.setColor(("#${topBannerModel.bgColor}").parseColorOrDefault())
        view.background = backgroundDrawable
        iconView.setImageResource(
            when(topBannerModel.icon) {
                // Only icon codes 1 to 3 map to a drawable; any other code passes resource id 0.
                1 -> R.drawable.d
                2 -> com.velvonix.tictokgame.core.R.drawable.A0
                3 -> R.drawable.e
                else -> 0
            }
        )

        //When display time is unlimited
        if(topBannerModel.dismissTime == noTimeValue) {
            // A dismissTime of -1 stops any countdown left over from an earlier bind, so the
            // banner stays visible.
            countdownCounter?.cancel()
        } else {
            // Converts seconds to milliseconds, so 5 becomes 5000L. The Long multiplier keeps
            // large values from overflowing Int.
            startCountdown(topBannerModel.dismissTime * 1000L)
        }
    }

    fun startCountdown(millis : Long) {
        // Cancels any running counter first, so only one counter is held and started at a time.
        countdownCounter?.cancel()
        countdownCounter = Counter.Builder(millis).setFinishListener(object : Counter.CounterFinishListener {
            override fun onFinish() {
                view.setInvisible()
            }
        }).build()
        countdownCounter?.start()
    }
}
