/*
 * When its animation ends, passes the bottom-sheet list to the fragment's download-or-proceed step
 * unless the shared flag is set.
 */
package com.cydeno.authentication.auth.fragment

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.cydeno.authentication.auth.model.MigrateBottomSheet
import kotlin.jvm.internal.Ref

class StartingDownloadListener(val bool: Ref.BooleanRef, val fragment: PlayStoreToGoldMigrateFragment, val migrateBottomSheetList: List<MigrateBottomSheet>, lifecycle: Lifecycle) :
    LifecycleAwareAnimatorListener(lifecycle) {
    override fun handleEnd(animation: Animator) {
        super.handleEnd(animation)

        // The shared flag is read when the animation ends, so changes made after construction
        // count.
        if (!bool.element) {
            fragment.handleApkDownloadOrProceed(migrateBottomSheetList)
        }
    }
}
