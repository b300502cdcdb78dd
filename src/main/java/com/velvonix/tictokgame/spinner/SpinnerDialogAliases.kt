package com.velvonix.tictokgame.spinner

import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.animation.AnimationGhostView
import com.velvonix.tictokgame.animation.GhostViewInfo
import com.velvonix.tictokgame.animation.GhostViewListener
import com.velvonix.tictokgame.animation.LayoutData
import com.velvonix.tictokgame.animation.ViewData
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.databinding.LayoutSpinnerAdditionRewardBinding
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.velvonix.tictokgame.utils.AnimUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The spinner dialog reads the ghost view's parts and fades its views under these names.

/** Builds the ghost view's drawing and layout. */
internal val GhostViewInfo.viewDataProvider: () -> ViewData get() = getViewData

/** The reward type code the ghost view stands for. */
internal val GhostViewInfo.rewardId: Int get() = type

/** The listener the ghost view's animation reports to. */
internal val GhostViewInfo.rewardData: GhostViewListener get() = ghostViewListener

internal val ViewData.drawFunction: (Canvas) -> Unit get() = canvasDrawer

internal val ViewData.bindFunction: (GhostAnimationLayoutBinding, LayoutData?) -> Unit get() = updateLayoutData

internal val ViewData.state: LayoutData? get() = layoutData

/** The ghost layout's drawing view. */
internal val GhostAnimationLayoutBinding.ghostDrawView: AnimationGhostView get() = customView

/** Fades the view out in [owner]'s scope, so the fade is dropped once the owner is destroyed. */
internal fun View.fadeTo(owner: LifecycleOwner) {
    owner.lifecycleScope.launch { AnimUtils.fadeTo(this@fadeTo) }
}

/** Fades the view in from zero in [owner]'s scope. */
internal fun View.fadeFromZeroTo(owner: LifecycleOwner) {
    owner.lifecycleScope.launch { AnimUtils.fadeFromZeroTo(this@fadeFromZeroTo) }
}

/** Fades the view out within [scope]. */
internal fun View.fadeTo(scope: CoroutineScope) {
    scope.launch { AnimUtils.fadeTo(this@fadeTo) }
}

/** Fades the view in from zero within [scope]. */
internal fun View.fadeFromZeroTo(scope: CoroutineScope) {
    scope.launch { AnimUtils.fadeFromZeroTo(this@fadeFromZeroTo) }
}

// The addition-reward card: the dialog reads its two gradient lines and its description under
// these names (SpinnerFragmentNew reads the fields themselves).
internal val LayoutSpinnerAdditionRewardBinding.leftGradientView: View get() = startLine

internal val LayoutSpinnerAdditionRewardBinding.rightGradientView: View get() = endLine

internal val LayoutSpinnerAdditionRewardBinding.tvSubtitle: CydenoTextView get() = tvDesc
