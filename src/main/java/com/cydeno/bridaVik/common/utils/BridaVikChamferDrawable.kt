/*
 * Wraps one prebuilt ChamferDrawable configuration in a sealed type; a caller creates the subclass
 * and reads its chamferDrawable property, which is built with the rest of the object.
 */
package com.cydeno.bridaVik.common.utils

import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable

sealed class BridaVikChamferDrawable {

    class DelayedWithdrawalChamferDrawable : BridaVikChamferDrawable() {
        /**
         * The 16 dp radius is converted once and passed in two argument positions. Every colour is
         * resolved through getColorCompat when the instance is constructed, so a new instance
         * picks up colours at that time.
         */
        val chamferDrawable = 16f.dpToPx().let { radius ->
            ChamferDrawable(
                radius,
                2f.dpToPx(),
                intArrayOf(
                    com.cydeno.uitoolkit.R.color.l5.getColorCompat(),
                    com.cydeno.uitoolkit.R.color.E.getColorCompat(),
                    com.cydeno.uitoolkit.R.color.E.getColorCompat()
                ),
                intArrayOf(
                    com.cydeno.uitoolkit.R.color.o8.getColorCompat(),
                    com.cydeno.uitoolkit.R.color.o8.getColorCompat()
                ),
                intArrayOf(
                    com.cydeno.uitoolkit.R.color.Y8.getColorCompat(),
                    com.cydeno.uitoolkit.R.color.s9.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.s0.getColorCompat()
                ),
                radius,
                90f.dpToPx(),
                28f,
                45f,
                ChamferDrawable.GradientDirection.LeftToRight
            )
        }
    }
}
