/*
 * Pairs each subscribed Zo Pass preview type with the status badge background drawn from its
 * colour resource, and looks that background up by type.
 */
package com.cydeno.bridaVik.payins.wallet

import android.graphics.drawable.Drawable
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.utils.roundedRect9
import com.cydeno.bridaVik.payins.models.ZoPassPreviewType

enum class ZoPassStatus(val type: ZoPassPreviewType, val drawable: Drawable) {
    TRIAL(ZoPassPreviewType.TrialUser, roundedRect9(R.color.zo_pass_trial)),
    ACTIVE(ZoPassPreviewType.ActiveUser, roundedRect9(R.color.zo_pass_active)),
    PAUSED(ZoPassPreviewType.PausedUser, roundedRect9(R.color.zo_pass_paused)),
    EXPIRED(ZoPassPreviewType.PassExpiredUser, roundedRect9(R.color.zo_pass_expired));

    companion object {
        /**
         * Searches the four entries one by one; returns null for NonSubscriber, the only preview
         * type with no entry here.
         */
        fun findDrawableByType(type: ZoPassPreviewType): Drawable? {
            return entries.find { it.type == type }?.drawable
        }
    }
}
