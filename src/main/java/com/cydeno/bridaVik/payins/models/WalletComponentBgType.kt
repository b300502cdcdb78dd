/*
 * Maps a wallet item's list position to a numeric background type and resolves that type to a
 * gradient drawable. typeForPosition produces an Int that can be stored, for example in
 * WalletComponent.bgType, and findDrawable turns it back into a drawable. Each entry's drawable is
 * built once, when the enum is initialised, and that same instance is returned on every lookup.
 */
package com.cydeno.bridaVik.payins.models

import android.graphics.drawable.GradientDrawable
import com.cydeno.bridaVik.common.utils.gradientLeftRight
import com.cydeno.bridaVik.common.utils.gradientRounded8Left
import com.cydeno.bridaVik.common.utils.gradientRounded8Vertical
import com.cydeno.bridaVik.common.utils.gradientRounded8
import com.cydeno.bridaVik.common.utils.gradientRounded8Alt

enum class WalletComponentBgType(val type: Int, val drawable: GradientDrawable) {
    SingularObject(1, gradientRounded8Alt()),
    ListStartObject(2, gradientRounded8Vertical()),
    ListMiddleObject(3, gradientLeftRight()),
    ListEndObject(4, gradientRounded8()),
    VipPointsBg(5, gradientRounded8Left())

    ;

    companion object {
        fun typeForPosition(
            position: Int,
            size: Int
        ) = when (position) {
            -1 -> {
                VipPointsBg.type
            }

            else -> {
                when {
                    // The size check comes before the position checks, so a lone item at 0 gets
                    // SingularObject; with size 3, positions 0, 1 and 2 give types 2, 3 and 4.
                    size == 1 -> SingularObject.type
                    position == 0 -> ListStartObject.type
                    position == size - 1 -> ListEndObject.type
                    else -> ListMiddleObject.type
                }
            }
        }

        /**
         * An unmatched type falls back to the middle-object drawable instead of returning null.
         */
        fun findDrawable(type: Int) = entries.find { it.type == type }?.drawable ?: ListMiddleObject.drawable
    }
}
