/*
 * Callbacks a fragment uses to reach its host: switching fragments, setting a result, and reading
 * the shared snapshot images.
 */
package com.cydeno.gt

import android.view.View
import android.widget.ImageView
import com.velvonix.tictokgame.core.BaseFragment

interface WWTeamListener {
    fun openTeamFragment(fragmentSource: BaseFragment, sharedView: View, sharedCardView: View, paymentStatus: String?)

    fun setResultCode(resultCode: Int)

    fun getSharedImages(): Pair<ImageView?, ImageView?>
}
